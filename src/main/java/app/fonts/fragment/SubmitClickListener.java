/*
 * On a click, refreshes the fragment's list at position 0 with the field's text, or with a
 * placeholder phrase when the field is empty.
 */
package app.fonts.fragment;

import android.view.View;
import android.widget.EditText;

public final class SubmitClickListener implements View.OnClickListener {

	public final ProNameFragment fragment;
	public final EditText editText;

	@Override
	public final void onClick(View view) {
		String input = editText.getText().toString().isEmpty() ? "Write something" : editText.getText().toString();
		fragment.updateList(0, input);
	}

	public SubmitClickListener(ProNameFragment proNameFragment, EditText editText) {
		this.fragment = proNameFragment;
		this.editText = editText;
	}
}
