/*
 * Builds a list of decorated variants of the user's text: the text is optionally mapped through a
 * glyph table, wrapped in each prefix and suffix pair held by a FontStore, and tagged with a
 * random color from a resource array. onViewCreated creates that store and starts a thread that
 * fills the style spinner. loadItems does each rebuild on a worker thread. mItems is reused across
 * rebuilds rather than replaced.
 */
package app.fonts.fragment;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemAdapter;
import app.ui.handlers.FontStore;
import app.ui.model.ColorTextItem;

import com.drabeto.text.stylish.fonts.R;

import java.util.ArrayList;
import java.util.Random;

public class DecorationFragment extends Fragment {
    public RecyclerView mRecyclerView;
    public ArrayList<ColorTextItem> mItems;
    public ItemAdapter mAdapter;
    public FontStore mTextArt;

    /**
     * Requires mTextArt to be set, which onViewCreated does. It returns the same list object held
     * in mItems, so a holder of that list sees the new contents.
     */
    public static ArrayList buildStyledItems(DecorationFragment fragment, String input, int styleIndex) {
        ArrayList<ColorTextItem> items = fragment.mItems;
        if (items != null) {
            items.clear();
        } else {
            // Only the first call allocates. Later calls clear the existing list in place.
            fragment.mItems = new ArrayList<>();
        }
        // Read through the store's context, which stays set once the fragment is detached.
        int[] colors = fragment.mTextArt.context.getResources().getIntArray(R.array.colors);
        FontStore store = fragment.mTextArt;
        String styled;
        // Every character is lowercased first, so 'A' and 'a' pick the same glyph. The table needs
        // at least 36 entries for the digit lookups. Traced: 'c' gives index 2, '5' gives 5 - 1 +
        // 26 = 30, and '0' gives 35.
        if (styleIndex != 0) {
            // Index 0 is "Normal"; the others select a comma-separated glyph table
            String[] glyphs = store.context.getResources().getStringArray(R.array.texts)[styleIndex - 1].split(",");
            StringBuilder builder = new StringBuilder();
            for (char c : input.toCharArray()) {
                char lower = Character.toLowerCase(c);
                String glyph = String.valueOf(lower);
                // Glyph tables list a-z first, then 1-9, then 0; other characters stay as they are
                if (lower >= 'a' && lower <= 'z') {
                    glyph = glyphs[lower - 'a'];
                } else if (lower >= '1' && lower <= '9') {
                    glyph = glyphs[lower - '1' + 26];
                } else if (lower == '0') {
                    glyph = glyphs[35];
                }
                builder.append(glyph);
            }
            styled = builder.toString();
        } else {
            styled = input;
        }
        ArrayList<String> texts = new ArrayList<>();
        // Prefixes and suffixes are paired by index, so suffixes must be at least as long as
        // prefixes. One text is produced per prefix.
        for (int i = 0; i < store.prefixes.length; i++) {
            texts.add(store.prefixes[i] + styled + store.suffixes[i]);
        }
        // Colors are drawn independently for each item, so repeats are possible and a rebuild
        // recolors every item.
        Random random = new Random();
        for (int i = 0; i < texts.size(); i++) {
            fragment.mItems.add(new ColorTextItem(texts.get(i), colors[random.nextInt(colors.length)]));
        }
        return fragment.mItems;
    }

    /**
     * When an adapter already exists, TextUpdateTask is started; on the first load,
     * DecorationUpdateTask is started. Both run off the main thread.
     */
    public static void loadItems(DecorationFragment fragment, int styleIndex, String input) {
        (fragment.mAdapter != null
                ? new Thread(new TextUpdateTask(fragment, input, styleIndex))
                : new Thread(new DecorationUpdateTask(fragment, input, styleIndex))).start();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.text_art_frag, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (getActivity() != null) {
            // This must be assigned before SpinnerLoader starts, because that task reads
            // mTextArt.context.
            mTextArt = new FontStore(getActivity());
            EditText editText = view.findViewById(R.id.edit_query);
            Spinner spinner = view.findViewById(R.id.spinner1);
            new Thread(new SpinnerLoader(this, spinner, editText)).start();
        }
    }
}
