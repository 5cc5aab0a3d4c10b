package app.fonts.fragment;

import android.widget.ListView;

import app.ui.adapter.HelpAdapter;

import com.drabeto.text.stylish.fonts.R;

import java.util.List;

public final class ListAdapterUpdater implements Runnable {

	public final HelpFragment fragment;
	public final List items;

	@Override
	public final void run() {
		// getView() and getActivity() are checked because the fragment may have lost its view or host before this
		// posted task runs.
		if (fragment.getView() != null && fragment.getActivity() != null) {
			ListView listView = fragment.getView().findViewById(R.id.listView);
			listView.setAdapter(new HelpAdapter(fragment.getActivity(), items));
		}
	}

	public ListAdapterUpdater(HelpFragment helpFragment, List items) {
		this.fragment = helpFragment;
		this.items = items;
	}
}
