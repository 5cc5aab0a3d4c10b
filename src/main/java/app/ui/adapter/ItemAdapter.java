/*
 * Shows styled text entries in a RecyclerView, each with a 1-based number, a copy button and a tap
 * action. onBindViewHolder writes the entry's text, tints the icons with colors[0] and the
 * background with colors[1], and wires three click handlers. The copy icon puts the text on the
 * system clipboard and shows a toast. The dropdown icon and the whole row both hand the text and
 * colors[0] to the CopyListener, which is the Context itself.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabeto.text.stylish.fonts.R;

import java.util.List;

import app.ui.listener.CopyListener;
import app.ui.model.ColorTextItem;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ColorTextItem> items;
    /**
     * Needs at least two entries: index 0 tints the number, copy and dropdown icons, and index 1
     * fills the row background.
     */
    public final int[] colors;
    /**
     * Obtained by casting the context, so the Context passed in must implement CopyListener or the
     * constructor throws ClassCastException.
     */
    public final CopyListener listener;


    public ItemAdapter(Context context, List<ColorTextItem> items, int[] colors) {
        this.context = context;
        this.items = items;
        this.colors = colors;
        listener = (CopyListener) context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed rather than thrown, including an index past the
        // list or a colors array shorter than two. The views set before the failure keep their new
        // values, and the rest keep whatever the recycled holder showed.
        try {
            ItemHolder itemHolder = (ItemHolder) holder;
            ColorTextItem item = items.get(position);
            itemHolder.textLabel.setText(item.text);
            itemHolder.numberIcon.setColorFilter(colors[0]);
            itemHolder.backgroundView.setBackgroundColor(colors[1]);
            // Rows are numbered from 1.
            itemHolder.numberLabel.setText(String.valueOf(position + 1));
            itemHolder.dropdownIcon.setColorFilter(colors[0]);
            itemHolder.copyIcon.setColorFilter(colors[0]);

            // Listeners are replaced on every bind, so each one captures the item for the current
            // position. The clipboard entry uses the text as both its label and its content.
            itemHolder.copyIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        String label = item.text;
                        ClipData clipData = ClipData.newPlainText(label, label);
                        clipboardManager.setPrimaryClip(clipData);
                        Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_SHORT).show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            // This handler and the row's own handler below do the same thing: either tap opens the
            // share dialog through the listener with the text and colors[0].
            itemHolder.dropdownIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showShareDialog(item.text, colors[0]);
                }
            });

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.showShareDialog(item.text, colors[0]);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 builds an AdHolder from the container layout. Any other value builds an
        // ItemHolder from the item layout, which is the holder type onBindViewHolder casts to.
        if (viewType == 0){
            return new AdHolder(LayoutInflater.from(context).inflate(R.layout.container, parent, false));
        }
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item, parent, false));
    }

    // Every row currently uses the item layout
    @Override
    public int getItemViewType(int position) {
        if (position == 5){
            return 1;
        }
        else if (position == items.size() - 1){
            return 1;
        }
        return 1;
    }

    /**
     * Looks up the six row views once, when the holder is created, so that binding only sets
     * values on them.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView dropdownIcon;
        public ImageView copyIcon;
        public TextView textLabel;
        public TextView numberLabel;
        public ImageView numberIcon;
        public ImageView backgroundView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            dropdownIcon = itemView.findViewById(R.id.dropdown);
            copyIcon = itemView.findViewById(R.id.copy);
            textLabel = itemView.findViewById(R.id.text);
            numberLabel = itemView.findViewById(R.id.num);
            numberIcon = itemView.findViewById(R.id.imgnum);
            backgroundView = itemView.findViewById(R.id.background);
        }
    }

    public class AdHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public Button installButton;
        public AdHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.linear);
            installButton = itemView.findViewById(R.id.install_btn);

            installButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=whats.deleted.messages.recovery.deletemsgrecovery"));
                        context.startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
