package app.fonts.fragment;

import android.view.View;
import android.widget.GridView;

public final class GridToggleListener implements View.OnClickListener {

	public final ProNameFragment fragment;
	public final GridView gridView;

	@Override
	public final void onClick(View view) {
		ProNameFragment proNameFragment = this.fragment;
		GridView gridView = this.gridView;
		// The loading flag doubles as the grid's visibility state; 8 is GONE and 0 is VISIBLE, so
		// each tap flips both.
		if (proNameFragment.loading) {
			gridView.setVisibility(8);
			proNameFragment.loading = false;
		} else {
			gridView.setVisibility(0);
			proNameFragment.loading = true;
		}
	}

	public GridToggleListener(ProNameFragment proNameFragment, GridView gridView) {
		this.fragment = proNameFragment;
		this.gridView = gridView;
	}
}
