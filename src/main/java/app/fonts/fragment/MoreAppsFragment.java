/*
 * Shows a grid of eight menu entries, each an icon, label and color, built from three parallel
 * arrays once the view exists. onCreateView inflates the layout, then onViewCreated fills its
 * GridView through MoreItemsAdapter and routes taps to a MenuItemClickListener that receives this
 * fragment. markRated is static and takes the fragment as an argument, so listeners such as
 * DialogRateListener can write the rated flag to shared preferences.
 */
package app.fonts.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.drabeto.text.stylish.fonts.R;

import java.util.ArrayList;

import app.ui.adapter.MoreItemsAdapter;
import app.ui.model.IconItem;

public class MoreAppsFragment extends Fragment {
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.more_frag, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Builds the grid only while getActivity() is non-null; otherwise the view stays empty.
        if(getActivity() != null) {
            // icons
            int[] iconIds = new int[]{R.drawable.ic_android_black_24dp, R.drawable.ic_stars_black_24dp, R.drawable.ic_share_black_24dp,
            R.drawable.ic_security_black_24dp, R.drawable.ic_mail_black_24dp, R.drawable.ic_feedback_black_24dp, R.drawable.ringtoneapp,
                                  R.drawable.notificationapp};
            // labels
            String[] labels = new String[]{"More Apps", "Rate Us", "Share", "Privacy Policy", "Contact", "Feedback", "Name Ringtone", "Get Deleted Message"};
            // item colors
            int[] colors = new int[]{getResources().getColor(R.color.red), getResources().getColor(R.color.purple), getResources().getColor(R.color.darkgreen), getResources().getColor(R.color.darkblue),
                                     getResources().getColor(R.color.darkyellow), getResources().getColor(R.color.darkgrey),getResources().getColor(R.color.darkgrey),getResources().getColor(R.color.darkgrey)};
            
            ArrayList<IconItem> items = new ArrayList<IconItem>();
            // The three arrays are read at the same index, so they must stay the same length;
            // iconIds sets the count, and a shorter labels or colors array would throw
            // ArrayIndexOutOfBoundsException here.
            for(int i = 0; i < iconIds.length; i++) {
                items.add(new IconItem(iconIds[i], labels[i], colors[i]));
            }
            
            GridView gridView = view.findViewById(R.id.listView);
            gridView.setAdapter(new MoreItemsAdapter(getActivity(), items));
            gridView.setOnItemClickListener(new MenuItemClickListener(this));
        }
    }
    
    /**
     * getContext() is null once the fragment is detached, so callers must invoke this while host
     * is still attached.
     */
    public static void markRated(MoreAppsFragment host) {
        // commit() writes synchronously on the calling thread. The file and key are both "rated".
        host.getContext().getSharedPreferences("rated", Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit();
    }
}
