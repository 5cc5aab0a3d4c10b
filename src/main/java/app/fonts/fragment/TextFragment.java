/*
 * Shows a screen that turns typed text into many styled variants, each in a random color, in a
 * recycler view. onCreateView inflates and keeps rootView, which onViewCreated then searches.
 * After wiring the button, onViewCreated starts AdapterSetupTask to fill and bind the first list,
 * and each button press starts TextLoaderTask to refill it. Both tasks call fillTextItems, which
 * writes into the fragment's textItems.
 */
package app.fonts.fragment;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemAdapter;
import app.ui.handlers.FontVariants;
import app.ui.model.ColorTextItem;
import app.util.text.TextHelper;

import com.drabeto.text.stylish.fonts.R;

import java.util.ArrayList;
import java.util.Random;

public class TextFragment extends Fragment {

	// Constants
	public static final int DEFAULT_POSITION = 0;

	// Instance variables
	public View rootView;
	public ItemAdapter textAdapter;
	public FontVariants textGenerator;
	public ArrayList<ColorTextItem> textItems;
	public RecyclerView recyclerView;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Without an activity nothing is wired, so the button and list stay inactive.
		if (getActivity() != null) {
			try {
				EditText query = rootView.findViewById(R.id.edit_query);
				textItems = new ArrayList<>();
				textGenerator = new FontVariants(getActivity());
				recyclerView = rootView.findViewById(R.id.recyclerView);
				rootView.findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							String queryText = query.getText().toString();
							// An empty query is replaced with a placeholder phrase so the list is
							// never filled from nothing.
							if (queryText.isEmpty()) {
								Thread thread = new Thread(new TextLoaderTask(TextFragment.this, "type something"));
								thread.start();
								Log.i("textchanged", "empty");
							} else {
								Log.i("textchanged", TextHelper.createSimpleBuilder("length ").append(queryText.length()).toString());
								Thread thread = new Thread(new TextLoaderTask(TextFragment.this, queryText));
								thread.start();
							}
						}
					});
				
				recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
				new Thread(new AdapterSetupTask(this, "fancy text")).start();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.stylish_text_frag, container, false);
		return rootView;
	}

	public static ArrayList fillTextItems(TextFragment fragment, String text) {
		// The existing list is cleared and reused, so an adapter already holding it sees the new
		// contents; a new list is made only when none exists.
		if (fragment.textItems != null) {
			fragment.textItems.clear();
		} else {
			fragment.textItems = new ArrayList<>();
		}
		
		if (fragment.getActivity() != null) {
			// Each variant gets a color picked at random from this array; with five colors,
			// nextInt(5) gives an index from 0 to 4. The array must not be empty, because
			// nextInt(0) throws.
			int[] colors = fragment.getActivity().getResources().getIntArray(R.array.colors);
			ArrayList variants = fragment.textGenerator.styleVariants(text);
			Random random = new Random();
			for (int i = 0; i < variants.size(); i++) {
				fragment.textItems.add(new ColorTextItem((String) variants.get(i), colors[random.nextInt(colors.length)]));
			}
		} else {
			// With no activity the list stays empty and is returned that way.
			Log.i("stylish_tag", "null");
		}
		return fragment.textItems;
	}
}
