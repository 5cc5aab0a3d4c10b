/*
 * RecyclerView adapter that shows each ColorTextItem as a numbered row with copy and share
 * controls. The context passed in must implement CopyListener, because the constructor casts it;
 * taps on the dropdown icon or the whole row call its showShareDialog with the item text and
 * colors[0]. colors[0] tints the icons and colors[1] fills the text background, so the array needs
 * at least two entries. getItemViewType returns 1 for every position, so onCreateViewHolder takes
 * its ItemHolder branch for each row.
 */
package app.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;

import java.util.List;

import app.ui.listener.CopyListener;
import app.ui.model.ColorTextItem;

public class TextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    public CopyListener listener;
    public Context context;
    public List<ColorTextItem> items;
    public int[] colors;
    
    public TextListAdapter(Context context, List<ColorTextItem> items, int[] colors) {
        this.context = context;
        this.items = items;
        this.colors = colors;
        // The cast throws ClassCastException when the context, for example an Activity, does not
        // implement CopyListener.
        listener = (CopyListener) context;
        notifyDataSetChanged();
    }

	@Override
	public int getItemViewType(int position) {
		// Every position reports type 1; onBindViewHolder casts to ItemHolder without a check,
		// which holds only while this method never returns 0.
		return 1;
	}
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder item, int position) {
        final ItemHolder holder = (ItemHolder) item;
        final ColorTextItem text = items.get(position);
        
        holder.textView.setText(text.text);
        holder.numberIcon.setColorFilter(text.color);
        holder.textView.setBackgroundColor(colors[1]);
        // Numbers are 1-based: position 0 shows "1".
        holder.numberText.setText(String.valueOf(position+1));
        holder.dropdownIcon.setColorFilter(colors[0]);
        holder.copyIcon.setColorFilter(colors[0]);
        
        // Listeners are set again on every bind, so a recycled row copies and shares its current
        // item rather than the one it first showed.
        holder.copyIcon.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    try{
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The item text serves as both the clip label and its content.
                        ClipData clip = ClipData.newPlainText(text.text, text.text);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            });
            
        holder.dropdownIcon.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    listener.showShareDialog(text.text, colors[0]);
                }
            });
            
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    listener.showShareDialog(text.text, colors[0]);
                }
            });
    }
	
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 0 would inflate the container layout into an AdHolder; every other type gets a
		// preloaded_item row.
		if(viewType == 0) return new AdHolder(LayoutInflater.from(context).inflate(R.layout.container, parent, false));
		else return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.preloaded_item, parent, false));
    }
    
    @Override
    public int getItemCount() {
        return items.size();
    }

    // RecyclerView holder
    public class ItemHolder extends RecyclerView.ViewHolder{
        public ImageView dropdownIcon;
        public ImageView copyIcon;
        public TextView textView;
        public TextView numberText;
        public ImageView numberIcon;
        
        public ItemHolder(View view){
            super(view);
            dropdownIcon = view.findViewById(R.id.dropdown);
            copyIcon = view.findViewById(R.id.copy);
            textView = view.findViewById(R.id.text);
            numberText = view.findViewById(R.id.num);
            numberIcon = view.findViewById(R.id.imgnum);
        }
    }
	
	public class AdHolder extends RecyclerView.ViewHolder{
		public LinearLayout container;
		public Button installButton;
		
		public AdHolder(View view){
			super(view);
			container = view.findViewById(R.id.linear);
			installButton = view.findViewById(R.id.install_btn);
			// Opens a fixed store page through an ACTION_VIEW intent; any exception from
			// startActivity is caught and its stack trace printed.
			installButton.setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						try{
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, 
                                                              Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp"));
                            context.startActivity(browserIntent);
						}catch(Exception e){
							e.printStackTrace();
						}
					}
				});
		}
	}
}
