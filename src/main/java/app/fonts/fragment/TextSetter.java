package app.fonts.fragment;

import android.widget.TextView;

/**
 * Main-thread runnable that sets the given text on the view.
 */
public final class TextSetter implements Runnable {
    public final TextView view;
    public final String text;

    @Override
    public final void run() {
        TextView view = this.view;
        String text = this.text;
        // The value is read but never used.
        int defaultIndex = RepeatTextFragment.DEFAULT_INDEX;
        view.setText(text);
    }

    public TextSetter(TextView view, String text) {
        this.view = view;
        this.text = text;
    }
}
