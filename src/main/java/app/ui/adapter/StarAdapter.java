/*
 * Adapter that shows one text row per string in labels, inflating stat_layout and reusing recycled
 * rows through a Holder stored as the view's tag. getItem returns null and getItemId returns 0, so
 * callers work with positions only.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drabeto.text.stylish.fonts.R;

public class StarAdapter extends BaseAdapter {
    
    public String[] labels;
    public Context context;
    
    public StarAdapter(String[] labels, Context context) {
        this.labels = labels;
        this.context = context;
    }
    
    @Override
    public int getCount() {
        return labels.length;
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
    public View getView(int position, View cachedView, ViewGroup parent) {
        Holder holder;
        // A null cachedView means there is no row to recycle: inflate one and keep its TextView in
        // a Holder tag, so later reuses skip findViewById.
        if(cachedView == null) {
            cachedView = LayoutInflater.from(context).inflate(R.layout.stat_layout, parent, false);
            holder = new Holder();
            holder.label = cachedView.findViewById(R.id.text);
            cachedView.setTag(holder);
        } else holder = (Holder) cachedView.getTag();
        
        holder.label.setText(labels[position]);
        return cachedView;
    }
    
    public class Holder {
        public TextView label;
    }
}
