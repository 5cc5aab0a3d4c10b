package app.fonts.fragment;

import android.text.TextWatcher;

/**
 * The watcher on Repeat text's text field; PreviewUpdateTask reads its fragment.
 */
public abstract class QueryWatcher implements TextWatcher {
    /**
     * Final, so one watcher stays bound to the one fragment it was built with.
     */
    public final RepeatTextFragment fragment;

    /**
     * The fragment is set once here and never replaced.
     */
    public QueryWatcher(RepeatTextFragment fragment) {
        this.fragment = fragment;
    }
}
