/*
 * Sets text on a TextView from a posted runnable, and does nothing when the view is null.
 */
package app.fonts.fragment;

import android.widget.TextView;

public final class NullSafeTextSetter implements Runnable {
    public final TextView view;
    public final String text;

    @Override
    public final void run() {
        if (view != null) {
            view.setText(text);
        }
    }

    public NullSafeTextSetter(TextView view, String text) {
        this.view = view;
        this.text = text;
    }
}
