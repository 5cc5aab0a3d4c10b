/*
 * Pairs two string-array resources by index into HelpItem entries, each question with its answer.
 * It then posts a ListAdapterUpdater to the main looper to show them.
 */
package app.fonts.fragment;

import android.os.Handler;
import android.os.Looper;

import app.ui.model.HelpItem;

import com.drabeto.text.stylish.fonts.R;

import java.util.ArrayList;

public final class StringArrayLoader implements Runnable {

	public final HelpFragment helpFragment;

	@Override
	public final void run() {
		String[] questions = helpFragment.getResources().getStringArray(R.array.one);
		String[] answers = helpFragment.getResources().getStringArray(R.array.two);
		
		ArrayList<HelpItem> items = new ArrayList<>();
		// The answers array must have at least as many entries as the questions array; any extra
		// answers are ignored.
		for (int i = 0; i < questions.length; i++) {
			items.add(new HelpItem(questions[i], answers[i]));
		}
		
		new Handler(Looper.getMainLooper()).postDelayed(
			new ListAdapterUpdater(helpFragment, items), 0L);
	}

	public StringArrayLoader(HelpFragment helpFragment) {
		this.helpFragment = helpFragment;
	}
}
