package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Background task that repeats textInput's text sizeInput times and hands the result to TextSetter
 * on the main thread.
 */
public final class StyleComputeTask implements Runnable {
    public final RepeatTextFragment owner;
    public final EditText textInput;
    public final EditText sizeInput;
    public final boolean checked;
    public final TextView output;

    @Override
    public final void run() {
        // Without a count there is nothing to compute.
        if (sizeInput.getText().toString().isEmpty()) {
            return;
        }
        int count;
        try {
            count = Integer.valueOf(sizeInput.getText().toString());
        } catch (NumberFormatException e) {
            // A count that is not a number, or too large for an int, leaves the output as it is.
            return;
        }

        // Call the parent class method to perform the main operation
        String result = owner.repeatText(
                textInput.getText().toString(),
                count,
                checked
        );

        // Post the UI update on the main thread
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // TextSetter does no null check on output.
        mainHandler.post(new TextSetter(output, result));
    }

    public StyleComputeTask(RepeatTextFragment owner, EditText textInput, EditText sizeInput, boolean checked, TextView output) {
        this.owner = owner;
        this.textInput = textInput;
        this.sizeInput = sizeInput;
        this.checked = checked;
        this.output = output;
    }
}
