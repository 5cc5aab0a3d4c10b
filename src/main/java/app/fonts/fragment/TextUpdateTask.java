package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;

public class TextUpdateTask implements Runnable {

	public final DecorationFragment fragment;
	public final String text;
	public final int position;

	public TextUpdateTask(DecorationFragment fragment, String text, int position) {
		this.fragment = fragment;
		this.text = text;
		this.position = position;
	}

	@Override
	public void run() {
		// Rebuilds the list on the main looper, the thread the shown adapter reads it on, and
		// notifies that adapter; worker must already be set.
		new Handler(Looper.getMainLooper()).post(
			new Runnable() {
				@Override
				public void run() {
					DecorationFragment.buildStyledItems(fragment, text, position);
					fragment.mAdapter.notifyDataSetChanged();
				}
			});
	}
}
