/*
 * Handles a tap on the style-name grid. It hides the grid, records in the fragment that it is
 * hidden, and inserts the tapped name at the text field's cursor.
 */
package app.fonts.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

public final class GridItemClickListener implements AdapterView.OnItemClickListener {

	public final ProNameFragment fragment;
	public final GridView gridView;
	public final EditText editText;

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		gridView.setVisibility(View.GONE);
		// Keeping this flag in step with the visibility lets GridToggleListener's next tap show
		// the grid again.
		fragment.gridShown = false;
		editText.getText().insert(editText.getSelectionStart(), fragment.styleNames[position]);
	}

	public GridItemClickListener(ProNameFragment proNameFragment, GridView gridView, EditText editText) {
		this.fragment = proNameFragment;
		this.gridView = gridView;
		this.editText = editText;
	}
}
