/*
 * Rebuilds a DecorationFragment's styled list for a text and position, then binds a fresh
 * ItemAdapter over it. run may be called from any thread, because all of its work is posted to the
 * main looper. Nothing happens if the fragment has no view when the post runs.
 */
package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.ItemAdapter;

import com.drabeto.text.stylish.fonts.R;

public class DecorationUpdateTask implements Runnable {

	public final DecorationFragment fragment;
	public final String text;
	public final int position;

	public DecorationUpdateTask(DecorationFragment fragment, String text, int position) {
		this.fragment = fragment;
		this.text = text;
		this.position = position;
	}

	@Override
	public void run() {
		new Handler(Looper.getMainLooper()).post(
			new Runnable() {
				@Override
				public void run() {
					try {
						if (fragment.getView() != null) {
							// The list is built here, on the main thread, as a shown adapter may read it.
							// Empty text is replaced with a default phrase so the decoration list is
							// never built from nothing.
							if (text.equals("")) {
								DecorationFragment.buildStyledItems(fragment, "text decoration", position);
							} else {
								DecorationFragment.buildStyledItems(fragment, text, position);
							}
							// The recycler view is looked up and given a linear layout manager
							// only on the first run; later runs reuse the cached reference.
							if (fragment.mRecyclerView == null) {
								fragment.mRecyclerView = fragment.getView().findViewById(R.id.recyclerView);
								fragment.mRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
							}
							// A new adapter is made on every run instead of notifying the old one,
							// so mAdapter always refers to the adapter currently shown.
							fragment.mAdapter = new ItemAdapter(fragment.getActivity(), fragment.mItems,
								new int[] {
									fragment.getResources().getColor(R.color.purple),
									fragment.getResources().getColor(R.color.purple_lowalpha)
								});
							fragment.mRecyclerView.setAdapter(fragment.mAdapter);
						}
					} catch (Exception ex) {
						Log.i("error_tag", ex.toString());
						ex.printStackTrace();
					}
				}
			});
	}
}
