package app.fonts.fragment;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;

import app.ui.handlers.FontStore;
import app.ui.handlers.FontVariants;
import app.ui.adapter.ItemAdapter;
import app.ui.model.ColorTextItem;

import java.util.ArrayList;
import java.util.Random;

/**
 * Fragment that previews style variants of a typed name, with a grid for picking a style and a
 * list of styled results.
 */
public class ProNameFragment extends Fragment {

    public String[] styleNames;


    public FontStore fontStore;
    public FontVariants styleLoader;
    public static final int DEFAULT_INDEX = 0;

    public ArrayList<ColorTextItem> items;

    public ItemAdapter adapter;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pro_name_frag, container, false);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            fontStore = new FontStore(getActivity());
            styleLoader = new FontVariants(getActivity());

            EditText editTextQuery = view.findViewById(R.id.edit_query);

            TextView textChoose =  view.findViewById(R.id.textChoose1);
            GridView grid = view.findViewById(R.id.gridView);
            grid.setOnItemClickListener(new GridItemClickListener(this, grid, editTextQuery));
            textChoose.setOnClickListener(new GridToggleListener(this,grid));

            // Style variants and names are loaded off the main thread, and the grid is set up on
            // the main looper afterwards.
            Thread thread = new Thread(new GridHolder(this) {
                @Override
                public void run() {
                    ArrayList<String> styleTexts = styleLoader.styleVariants("text style");
                    styleNames = fontStore.getStyleNames();
                    // Index 0 is kept for the unstyled entry so grid positions line up with the
                    // variants after it.
                    styleTexts.add(DEFAULT_INDEX, "Normal");
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The 500 ms delay only postpones the grid setup; it does not wait for
                    // anything to finish.
                    handler.postDelayed(new GridSetupTask(this, grid, editTextQuery), 500);
                }
            });
            thread.start();

            // Set up submit button
            view.findViewById(R.id.go).setOnClickListener(new SubmitClickListener(this, editTextQuery));

        }

    }
    /**
     * Whether the symbol grid is shown; GridToggleListener and GridItemClickListener keep it in step.
     */
    public boolean gridShown = false;

    /**
     * Reuses the same items list rather than replacing it, so an adapter built over it sees new
     * contents after the notify call. It is called on the main thread, where the adapter reads the
     * list.
     */
    public final ArrayList buildItems(String query) {
        if (items != null) {
            items.clear();
        } else {
            items = new ArrayList<>();
        }

        int[] colors = fontStore.context.getResources().getIntArray(R.array.colors);

        // Text items with their colors
        ArrayList<String> styleTexts = styleLoader.styleVariants(query);
        // The raw query goes first, at DEFAULT_INDEX, followed by its styled variants.
        styleTexts.add(DEFAULT_INDEX, query);

        // Generate random colors for each text item
        Random r = new Random();
        for (int i = 0; i < styleTexts.size(); i++) {
            String text = styleTexts.get(i);
            int color = colors[r.nextInt(colors.length)];
            items.add(new ColorTextItem(text, color));
        }
        return items;
    }

    /**
     * The index parameter is unused. The first call creates the adapter, and later calls refill
     * the shared list and notify the adapter.
     */
    public final void updateList(int index, final String query) {
        Thread thread = null;
        if (adapter != null) {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The list is rebuilt on the main looper, where the adapter reads it, and
                            // adapter.notifyDataSetChanged() tells the adapter at once.
                            buildItems(query);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        } else {
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    final String text;
                    // An empty query falls back to "pro gamer", so the first list is never empty
                    // of text. Later refreshes pass the query through as it is.
                    if (!query.equals("")) {
                        text = query;
                    } else {
                        text = "pro gamer";
                    }

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The view may already be gone by the time this runs, so getView() is
                                // checked before it is used.
                                if (getView() != null) {
                                    // Text items with their colors, built on the main thread like
                                    // every later rebuild of the same list
                                    buildItems(text);
                                    RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);

                                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    int[] bg = {getResources().getColor(R.color.darkblue), getResources().getColor(R.color.darkbluelowalpha)};

                                    // Set up adapter for the RecyclerView
                                    adapter = new ItemAdapter(getActivity(), items, bg);
                                    recyclerView.setAdapter(adapter);

                                }
                            } catch (Exception e) {
                                Log.i("error_tag", e.toString());
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }
        thread.start();

    }

}
