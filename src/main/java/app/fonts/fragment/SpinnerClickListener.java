/*
 * On a click, reloads the decoration list for the spinner's current position using the field's
 * text.
 */
package app.fonts.fragment;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

public class SpinnerClickListener implements View.OnClickListener {

	public final DecorationFragment fragment;
	public final EditText editText;
	public final Spinner spinner;

	@Override
	public void onClick(View v) {
		String text = editText.getText().toString();
		// An empty field is replaced with a placeholder phrase so the list still shows sample
		// output.
		if (text.isEmpty()) {
			DecorationFragment.loadItems(fragment, spinner.getSelectedItemPosition(), "type something");
			Log.i("textchanged", "empty");
		} else {
			DecorationFragment.loadItems(fragment, spinner.getSelectedItemPosition(), text);
		}
	}

	public SpinnerClickListener(DecorationFragment fragment, EditText editText, Spinner spinner) {
		this.fragment = fragment;
		this.editText = editText;
		this.spinner = spinner;
	}
}
