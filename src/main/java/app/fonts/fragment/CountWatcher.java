package app.fonts.fragment;

import android.text.TextWatcher;

/**
 * The watcher on Repeat text's count field; StyledTextUpdater reads its fragment.
 */
public abstract class CountWatcher implements TextWatcher {
    /**
     * Final, so one watcher stays bound to the one fragment it was built with.
     */
    public final RepeatTextFragment fragment;

    /**
     * The fragment is set once here and never replaced.
     */
    public CountWatcher(RepeatTextFragment fragment) {
        this.fragment = fragment;
    }
}
