package app.fonts.fragment;

import android.text.TextWatcher;

/**
 * The watcher on Repeat text's count field; StyledTextUpdater reads its fragment.
 */
public abstract class FontStyleWatcher implements TextWatcher {
    public final RepeatTextFragment fragment;

    public FontStyleWatcher(RepeatTextFragment fragment) {
        this.fragment = fragment;
    }
}
