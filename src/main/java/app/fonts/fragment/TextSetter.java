/*
 * Sets text on a TextView when the runnable is posted to the main looper.
 */
package app.fonts.fragment;

import android.widget.TextView;

public final class TextSetter implements Runnable {
    public final TextView view;
    public final String text;

    @Override
    public final void run() {
        // Unlike NullSafeTextSetter, there is no null check, so view must be non-null.
        view.setText(text);
    }

    public TextSetter(TextView view, String text) {
        this.view = view;
        this.text = text;
    }
}
