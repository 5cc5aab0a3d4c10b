package app.fonts.fragment;

import android.text.TextWatcher;

/**
 * The watcher on Repeat text's text field; PreviewUpdateTask reads its fragment.
 */
public abstract class EffectHolder implements TextWatcher {
    public final RepeatTextFragment fragment;

    public EffectHolder(RepeatTextFragment fragment) {
        this.fragment = fragment;
    }
}
