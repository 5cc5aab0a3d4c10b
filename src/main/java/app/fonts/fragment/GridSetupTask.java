/*
 * Fills a grid with the fragment's style names, then refreshes the fragment's list at position 0
 * with the field's current text.
 */
package app.fonts.fragment;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import com.drabeto.text.stylish.fonts.R;

public final class GridSetupTask implements Runnable {

	public final GridHolder holder;
	public final GridView gridView;
	public final EditText editText;

	@Override
	public final void run() {
		// If the activity, grid, names or field is missing, neither the adapter nor the list
		// refresh happens.
		if (holder.fragment.getActivity() != null && gridView != null && holder.fragment.styleNames != null && editText != null) {
			ArrayAdapter adapter = new ArrayAdapter<>(holder.fragment.getActivity(), R.layout.griditem, holder.fragment.styleNames);
			gridView.setAdapter(adapter);
			// The text is passed as it is, so an empty field gives an empty string here.
			holder.fragment.updateList(0, editText.getText().toString());
		}
	}

	public GridSetupTask(GridHolder holder, GridView gridView, EditText editText) {
		this.holder = holder;
		this.gridView = gridView;
		this.editText = editText;
	}
}
