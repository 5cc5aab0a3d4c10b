/*
 * Reloads the decoration list whenever the spinner selection changes, pairing the new position
 * with the field's current text.
 */
package app.fonts.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

	public final DecorationFragment fragment;
	public final EditText editText;

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		String text = editText.getText().toString();
		// Unlike SpinnerClickListener, this uses no placeholder, so an empty field passes an empty
		// string.
		DecorationFragment.loadItems(fragment, position, text);
	}

	/**
	 * Clearing the selection leaves the list unchanged.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	public SpinnerSelectListener(DecorationFragment fragment, EditText editText) {
		this.fragment = fragment;
		this.editText = editText;
	}
}
