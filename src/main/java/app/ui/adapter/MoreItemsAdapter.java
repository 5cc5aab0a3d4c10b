/*
 * Fills an AdapterView with a fixed eight entries from a list of icon items, each showing the
 * item's title and icon in the item's colour. getView reuses recycled rows through a holder kept
 * in the view tag. It then applies rules by position: positions 0, 6 and 7 show an extra label,
 * and positions 6 and 7 drop the colour tint from their icon.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabeto.text.stylish.fonts.R;

import java.util.List;

import app.ui.model.IconItem;

public class MoreItemsAdapter extends BaseAdapter {
    public final Context context;
    public final List<IconItem> items;

    public MoreItemsAdapter(Context context, List<IconItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // Fixed at eight whatever the list size. The items list must hold at least eight entries,
        // or getView throws IndexOutOfBoundsException for the missing positions.
        return 8;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.more_items, parent, false);
            ItemHolder itemHolder = new ItemHolder();
            itemHolder.icon = convertView.findViewById(R.id.image);
            itemHolder.label = convertView.findViewById(R.id.text);
            itemHolder.adLabel = convertView.findViewById(R.id.ad);
            convertView.setTag(itemHolder);
        }
        ItemHolder itemHolder = (ItemHolder) convertView.getTag();
        IconItem item = items.get(position);
        itemHolder.label.setText(item.title);
        itemHolder.icon.setImageResource(item.icon);
        itemHolder.icon.setColorFilter(item.color);
        itemHolder.label.setTextColor(item.color);

        // Visibility is set in every branch because a recycled row may still carry the previous
        // position's setting. For example, a row reused from position 6 at position 2 must be
        // hidden again.
        if (position == 0){
            itemHolder.adLabel.setVisibility(View.VISIBLE);
        } else if (position == 6){
            itemHolder.adLabel.setVisibility(View.VISIBLE);
        } else if (position == 7){
            itemHolder.adLabel.setVisibility(View.VISIBLE);
        } else {
            itemHolder.adLabel.setVisibility(View.GONE);
        }

        // Overrides the tint applied above. Positions 6 and 7 get a fully transparent filter, so
        // their images keep their own colours, while every other position is tinted with
        // item.color again.
        if (position == 6){
            itemHolder.icon.setColorFilter(Color.TRANSPARENT);
        } else if (position == 7){
            itemHolder.icon.setColorFilter(Color.TRANSPARENT);
        } else {
            itemHolder.icon.setColorFilter(item.color);
        }
        return convertView;
    }

    public class ItemHolder{
        public ImageView icon;
        public TextView label;
        public TextView adLabel;
    }
}
