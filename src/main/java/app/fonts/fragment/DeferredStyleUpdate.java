package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Like StyleComputeTask, but reads the checkbox state on the worker thread and posts through
 * NullSafeTextSetter.
 */
public final class DeferredStyleUpdate implements Runnable {
    public final RepeatTextFragment owner;
    public final EditText textInput;
    public final EditText sizeInput;
    public final CheckBox checkBox;
    public final TextView output;

    @Override
    public final void run() {
        // Empty count means no update.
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

        // Call the main logic
        String result = owner.repeatText(
                textInput.getText().toString(),
                count,
                checkBox.isChecked()
        );

        // Post the UI update with no delay
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // A delay of 0 still queues the update behind pending main-thread messages.
        mainHandler.postDelayed(new NullSafeTextSetter(output, result), 0L);
    }

    public DeferredStyleUpdate(RepeatTextFragment owner, EditText textInput, EditText sizeInput, CheckBox checkBox, TextView output) {
        this.owner = owner;
        this.textInput = textInput;
        this.sizeInput = sizeInput;
        this.checkBox = checkBox;
        this.output = output;
    }
}
