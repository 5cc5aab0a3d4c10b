/*
 * Shows or hides the style-name grid on each click, using the fragment's gridShown flag as the
 * record of its current state.
 */
package app.fonts.fragment;

import android.view.View;
import android.widget.GridView;

public final class GridToggleListener implements View.OnClickListener {

	/**
	 * gridShown is shared with GridItemClickListener, which clears it when a name is picked.
	 */
	public final ProNameFragment fragment;
	public final GridView gridView;

	@Override
	public final void onClick(View view) {
		// Each tap flips the grid's visibility and gridShown together.
		if (fragment.gridShown) {
			gridView.setVisibility(View.GONE);
			fragment.gridShown = false;
		} else {
			gridView.setVisibility(View.VISIBLE);
			fragment.gridShown = true;
		}
	}

	public GridToggleListener(ProNameFragment proNameFragment, GridView gridView) {
		this.fragment = proNameFragment;
		this.gridView = gridView;
	}
}
