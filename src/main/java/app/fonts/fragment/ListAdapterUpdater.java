package app.fonts.fragment;

import android.widget.ListView;

import app.ui.adapter.HelpAdapter;

import com.drabeto.text.stylish.fonts.R;

import java.util.List;

public final class ListAdapterUpdater implements Runnable {

	public final HelpFragment host;
	public final List items;

	@Override
	public final void run() {
		b.l.b.m fragment = this.host;
		List items = this.items;
		// H and g() are checked because the fragment may have lost its view or host before this
		// posted task runs.
		if (fragment.H != null && fragment.g() != null) {
			ListView listView = fragment.H.findViewById(R.id.listView);
			listView.setAdapter(new HelpAdapter(fragment.g(), items));
		}
	}

	public ListAdapterUpdater(HelpFragment helpFragment, List items) {
		this.host = helpFragment;
		this.items = items;
	}
}
