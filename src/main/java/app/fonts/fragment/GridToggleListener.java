package app.fonts.fragment;

import android.view.View;
import android.widget.GridView;

public final class GridToggleListener implements View.OnClickListener {

	public final ProNameFragment fragment;
	public final GridView gridView;

	@Override
	public final void onClick(View view) {
		// The loading flag doubles as the grid's visibility state, so each tap flips both.
		if (fragment.loading) {
			gridView.setVisibility(View.GONE);
			fragment.loading = false;
		} else {
			gridView.setVisibility(View.VISIBLE);
			fragment.loading = true;
		}
	}

	public GridToggleListener(ProNameFragment proNameFragment, GridView gridView) {
		this.fragment = proNameFragment;
		this.gridView = gridView;
	}
}
