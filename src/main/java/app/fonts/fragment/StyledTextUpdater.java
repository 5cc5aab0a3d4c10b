package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Recomputes the repeated text from a count typed in source and posts the result to the main
 * thread.
 */
public final class StyledTextUpdater implements Runnable {

    public final CountWatcher owner;
    public final Editable source;
    public final EditText input;
    public final CheckBox checkBox;
    public final TextView output;

    @Override
    public final void run() {
        // An empty count is skipped.
        if (!source.toString().isEmpty()) {
            int count;
            try {
                count = Integer.valueOf(source.toString());
            } catch (NumberFormatException e) {
                // A count that is not a number, or too large for an int, leaves the output as it is.
                return;
            }
            // Invoke the parent's text processing logic
            String result = owner.fragment.repeatText(
                    input.getText().toString(),
                    count,
                    checkBox.isChecked()
            );

            // Post UI update to main thread
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // setText must run on the main thread, hence the post.
            mainHandler.post(() -> output.setText(result));
        }
    }

    public StyledTextUpdater(CountWatcher owner, Editable source, EditText input, CheckBox checkBox, TextView output) {
        this.owner = owner;
        this.source = source;
        this.input = input;
        this.checkBox = checkBox;
        this.output = output;
    }
}
