/*
 * Builds the first styled list for a TextFragment off the main thread. After a 500 ms delay, it
 * hands that list to a new ItemAdapter on the main looper. TextFragment starts it on its own
 * thread with a fixed sample phrase once the list's layout manager is set.
 */
package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;

import app.ui.adapter.ItemAdapter;

import com.drabeto.text.stylish.fonts.R;

public class AdapterSetupTask implements Runnable {

	public final TextFragment fragment;
	public final String text;

	@Override
	public void run() {
		try {
			fragment.textItems = TextFragment.fillTextItems(fragment, text);
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						// Binding is skipped if the fragment has lost its activity or list, or
						// runs under a different package name.
						if (!(fragment.getActivity() == null) && fragment.recyclerView != null && "com.drabeto.text.stylish.fonts".equals(fragment.getContext().getPackageName())) {
							fragment.textAdapter = new ItemAdapter(
								fragment.getActivity(), fragment.textItems, 
								new int[] {fragment.getActivity().getResources().getColor(R.color.red), fragment.getResources().getColor(R.color.redlowalpha)});
							fragment.recyclerView.setAdapter(fragment.textAdapter);
						}
					}
				}, 500L);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public AdapterSetupTask(TextFragment fragment, String text) {
		this.fragment = fragment;
		this.text = text;
	}
}
