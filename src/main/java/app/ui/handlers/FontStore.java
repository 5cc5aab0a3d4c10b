package app.ui.handlers;

import android.content.Context;

import com.drabeto.text.stylish.fonts.R;

/**
 * Decorations for Text decoration (prefixes[i] and suffixes[i] go around the text) and the
 * symbols of Pro name's grid, read from string arrays.
 */
public class FontStore {
    public final Context context;
    public final String[] prefixes;
    public final String[] suffixes;

    public FontStore(Context context) {
        this.context = context;
        // Both arrays are read once here and paired by index, so their lengths must match.
        prefixes = context.getResources().getStringArray(R.array.prefixes);
        suffixes = context.getResources().getStringArray(R.array.suffixes);
    }

    /**
     * Read again on every call, unlike prefixes and suffixes.
     */
    public String[] getStyleNames() {
        return context.getResources().getStringArray(R.array.symbols);
    }
}
