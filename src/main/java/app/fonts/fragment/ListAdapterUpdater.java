package app.fonts.fragment;

import androidx.fragment.app.Fragment;
import android.widget.ListView;

import app.ui.adapter.HelpAdapter;

import com.drabeto.text.stylish.fonts.R;

import java.util.List;

public final class ListAdapterUpdater implements Runnable {

	public final HelpFragment host;
	public final List items;

	@Override
	public final void run() {
		Fragment fragment = this.host;
		List items = this.items;
		// getView() and getActivity() are checked because the fragment may have lost its view or host before this
		// posted task runs.
		if (fragment.getView() != null && fragment.getActivity() != null) {
			ListView listView = fragment.getView().findViewById(R.id.listView);
			listView.setAdapter(new HelpAdapter(fragment.getActivity(), items));
		}
	}

	public ListAdapterUpdater(HelpFragment helpFragment, List items) {
		this.host = helpFragment;
		this.items = items;
	}
}
