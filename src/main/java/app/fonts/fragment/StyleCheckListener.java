/*
 * Re-runs the repeat computation whenever the checkbox is toggled. It starts StyleComputeTask on a
 * new thread with the new checked state.
 */
package app.fonts.fragment;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

public final class StyleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RepeatTextFragment owner;
    public final EditText textInput;
    public final EditText sizeInput;
    public final TextView output;

    /**
     * The state is taken from the callback argument rather than read back from the box, and each
     * toggle starts its own thread.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        (new Thread(new StyleComputeTask(owner, textInput, sizeInput, isChecked, output))).start();
    }

    public StyleCheckListener(RepeatTextFragment owner, EditText textInput, EditText sizeInput, TextView output) {
        this.owner = owner;
        this.textInput = textInput;
        this.sizeInput = sizeInput;
        this.output = output;
    }
}
