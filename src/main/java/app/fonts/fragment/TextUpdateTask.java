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
		// Builds the list off the main thread, then notifies the existing adapter on the main
		// looper; worker must already be set.
		DecorationFragment.buildStyledItems(fragment, text, position);
		new Handler(Looper.getMainLooper()).post(
			new Runnable() {
				@Override
				public void run() {
					fragment.mAdapter.notifyDataSetChanged();
					fragment.getClass();
				}
			});
	}
}
