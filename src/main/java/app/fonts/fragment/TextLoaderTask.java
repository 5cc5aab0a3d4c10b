package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TextLoaderTask implements Runnable {

	public final TextFragment fragment;
	public final String text;

	@Override
	public void run() {
		if (fragment.textItems != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// The list the adapter reads changes only here, on the main thread.
						fragment.textItems.clear();
						// An empty text clears the list without notifying the adapter.
						if (!text.equals("")) {
							fragment.textItems = TextFragment.fillTextItems(fragment, text);
							if (fragment.textAdapter != null) {
								// Adapters must be told of changes on the UI thread.
								fragment.textAdapter.notifyDataSetChanged();
							}
						}
					}
				});
		} else {
			Log.i("list_tag", "list null");
		}
	}

	public TextLoaderTask(TextFragment fragment, String text) {
		this.fragment = fragment;
		this.text = text;
	}
}
