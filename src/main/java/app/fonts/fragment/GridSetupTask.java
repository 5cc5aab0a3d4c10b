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
		GridHolder fragment = this.holder;
		GridView gridView = this.gridView;
		EditText editText = this.editText;
		// Every piece is checked because the task may run after the view or activity is gone.
		if (fragment.fragment.getActivity() != null && gridView != null && fragment.fragment.styleNames != null && editText != null) {
			ArrayAdapter adapter = new ArrayAdapter<>(fragment.fragment.getActivity(), R.layout.griditem, fragment.fragment.styleNames);
			gridView.setAdapter(adapter);
			// After filling the grid, the list is refreshed at index 0 with the current edit text.
			fragment.fragment.updateList(0, editText.getText().toString());
		}
	}

	public GridSetupTask(GridHolder holder, GridView gridView, EditText editText) {
		this.holder = holder;
		this.gridView = gridView;
		this.editText = editText;
	}
}
