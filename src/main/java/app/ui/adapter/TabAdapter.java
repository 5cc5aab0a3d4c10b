/*
 * Shows tabs in a RecyclerView and switches the selection when a tab name is tapped. Each TabItem
 * carries its own selected flag, which decides whether its pointer is visible, while the selected
 * field holds the index of the current tab. A tap swaps the flags on the old and new entries,
 * redraws every row and tells the TabListener (the Context) which fragment to show.
 * startClickDelay blocks taps for 700 ms after construction and after each switch.
 */
package app.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;

import java.util.List;

import app.ui.listener.TabListener;
import app.ui.model.TabItem;

public class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<TabItem> tabs;
    /**
     * Starts at 0, so the first switch always clears the flag on tab 0, whatever the list marked
     * as selected at first.
     */
    public int selected = 0;
    public TabListener listener;
    /**
     * Set only by startClickDelay: it becomes false at once and true 700 ms later, on the main
     * thread.
     */
    public boolean clickReady = false;

    public String packageName;
    public String expectedPackage;

    public TabAdapter(Context context, List<TabItem> tabs) {
        this.context = context;
        this.tabs = tabs;
        // Cast from the context, so the Context must implement TabListener or construction throws
        // ClassCastException.
        listener = (TabListener) context;
        startClickDelay();
        packageName = this.context.getPackageName();
        expectedPackage = "com.drabeto.text.stylish.fonts";
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TabHolder tabHolder = (TabHolder) holder;
        TabItem item = tabs.get(position);
        tabHolder.nameLabel.setText(item.name);
        tabHolder.background.setColorFilter(item.color);
        tabHolder.pointer.setColorFilter(item.color);
        tabHolder.pointer.setVisibility(item.selected ? View.VISIBLE : View.GONE);

        tabHolder.nameLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps count only after the delay has passed and when running under the app's own package
                if (clickReady && packageName.equals(expectedPackage)){
                    // Tapping the tab that is already selected does nothing. Example: with
                    // selected at 0, tapping position 2 replaces tabs[0] with an unselected copy
                    // and tabs[2] with a selected one, sets selected to 2, redraws and shows
                    // fragment 2.
                    if (position != selected){
                        TabItem oldSelected = new TabItem(tabs.get(selected).name , tabs.get(selected).color, false);
                        TabItem newSelected = new TabItem(item.name, item.color, true);
                        tabs.set(selected, oldSelected);
                        tabs.set(position, newSelected);
                        selected = position;
                        // The full redraw rebinds every row, which moves the pointer and gives
                        // each listener its current position again.
                        notifyDataSetChanged();

                        if (packageName.equals(expectedPackage)){
                            listener.showFragment(position);
                        }

                        // Taps are ignored for another 700 ms after a switch.
                        startClickDelay();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(context).inflate(R.layout.tab_view, parent, false));
    }

    public class TabHolder extends RecyclerView.ViewHolder {
        public ImageView background;
        public TextView nameLabel;
        public ImageView pointer;
        public TabHolder(@NonNull View itemView) {
            super(itemView);

            background = itemView.findViewById(R.id.background);
            nameLabel = itemView.findViewById(R.id.name);
            pointer = itemView.findViewById(R.id.pointer);
        }
    }

    public final void startClickDelay(){
        clickReady = false;
        // Runs on the main looper, the same thread that delivers the taps, so the flag is read and
        // written on one thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                clickReady = true;
            }
        }, 700);
    }
}
