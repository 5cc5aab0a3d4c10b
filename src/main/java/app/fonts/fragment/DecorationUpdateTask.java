package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.ItemAdapter;

import com.drabeto.text.stylish.fonts.R;

public class DecorationUpdateTask implements Runnable {

	public final TextArtFragment fragment;
	public final String text;
	public final int position;

	public DecorationUpdateTask(TextArtFragment fragment, String text, int position) {
		this.fragment = fragment;
		this.text = text;
		this.position = position;
	}

	@Override
	public void run() {
		// Empty text is replaced with a default phrase so the decoration list is never built from
		// nothing.
		if (text.equals("")) {
			TextArtFragment.buildStyledList(fragment, "text decoration", position);
		} else {
			TextArtFragment.buildStyledList(fragment, text, position);
		}

		new Handler(Looper.getMainLooper()).post(
			new Runnable() {
				@Override
				public void run() {
					try {
						if (fragment.H != null) {
							// The RecyclerView is looked up lazily and given a layout manager only
							// the first time.
							if (fragment.recyclerView == null) {
								fragment.recyclerView = fragment.H.findViewById(R.id.recyclerView);
								fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.g()));
							}
							// A new adapter is built every run, so previous adapters are dropped
							// rather than notified.
							fragment.worker = new ItemAdapter(fragment.g(), fragment.items,
								new int[] {
									fragment.y().getColor(R.color.purple),
									fragment.y().getColor(R.color.purple_lowalpha)
								});
							fragment.recyclerView.setAdapter(fragment.worker);
						}
					} catch (Exception ex) {
						Log.i("error_tag", ex.toString());
						ex.printStackTrace();
					}
				}
			});
	}
}
