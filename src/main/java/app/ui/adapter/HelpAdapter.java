/*
 * Feeds a ListView with one fixed video row followed by one row per help item. getCount adds one
 * to the list size, getItemViewType gives position 0 type 0 and every other position type 1, and
 * getView inflates and binds the layout for that type. Each row keeps its looked-up views in a
 * holder stored as the view's tag, so recycled rows skip the findViewById calls.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabeto.text.stylish.fonts.R;

import java.util.List;

import app.ui.model.HelpItem;

public class HelpAdapter extends BaseAdapter {
    public Context context;
    public List<HelpItem> items;

    public HelpAdapter(Context context, List<HelpItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The extra row is the video entry, so an empty list still gives a count of 1 and shows
        // only that row.
        return items.size() + 1;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns. ListView then only hands back a
        // convertView inflated for the same type, which keeps the tag casts below matched to their
        // holders.
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0){
            if (convertView == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.watch_vide, parent, false);
                WatchVideoHolder watchVideoHolder = new WatchVideoHolder();
                watchVideoHolder.label = convertView.findViewById(R.id.text);
                convertView.setTag(watchVideoHolder);
            }
            WatchVideoHolder watchVideoHolder = (WatchVideoHolder) convertView.getTag();
            watchVideoHolder.label.setText(context.getString(R.string.watchvideo));
            // The listener is set again on every bind and replaces any earlier one. A tap opens
            // the fixed link through whichever app handles ACTION_VIEW for it.
            watchVideoHolder.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://youtu.be/kE0cp5tKAYk"));
                    context.startActivity(intent);
                }
            });
        } else {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.help_item, parent, false);
                HelpItemHolder helpItemHolder = new HelpItemHolder();
                helpItemHolder.titleView = convertView.findViewById(R.id.one);
                helpItemHolder.bodyView = convertView.findViewById(R.id.two);
                convertView.setTag(helpItemHolder);
            }
            // For example, position 1 reads items.get(0) and position 3 reads items.get(2).
            HelpItemHolder helpItemHolder = (HelpItemHolder) convertView.getTag();
            // Row 0 is the video entry, so help items start one row later
            HelpItem helpItem = items.get(position - 1);
            helpItemHolder.titleView.setText(helpItem.title);
            helpItemHolder.bodyView.setText(helpItem.body);
            }
        return convertView;
    }

    /**
     * Holders are plain field bags kept in the row's tag so that getView can reuse the views it
     * already looked up.
     */
    public class HelpItemHolder {
        public TextView titleView;
        public TextView bodyView;
    }

    public class WatchVideoHolder{
        public TextView label;
    }
}
