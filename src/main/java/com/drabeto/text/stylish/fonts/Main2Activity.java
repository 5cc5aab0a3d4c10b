/*
 * Hosts a horizontal tab strip built from two parallel resource arrays and swaps the fragment for
 * a chosen tab index into R.id.container. Text is shared through a bottom sheet holding the text
 * and a grid of icons tinted in the caller's color. While the activity is resumed, a local
 * broadcast with action "main2" shows an update dialog. Back on any other tab returns to the first
 * tab; on the first tab, the first press stores a "rated" flag and shows a rating dialog, and
 * later presses close the activity.
 */
package com.drabeto.text.stylish.fonts;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.DelayedAdLoaderListener;
import app.ui.handlers.DismissDialogRunnable;
import app.ui.handlers.FeedbackClickListener;
import app.ui.handlers.MenuItemClickListener;
import app.ui.handlers.PopupMenuClickListener;
import app.ui.handlers.ReviewRequestClickListener;
import app.ui.handlers.ShareItemClickListener;
import app.ui.listener.CopyListener;
import app.ui.listener.TabListener;
import app.ui.model.TabItem;
import app.ui.adapter.EmptyHost;
import app.ui.adapter.StoreLinkListener;
import app.ui.adapter.TabAdapter;
import app.fonts.fragment.EmojiTextFragment;
import app.fonts.fragment.HelpFragment;
import app.fonts.fragment.MoreAppsFragment;
import app.fonts.fragment.PreloadedArtFragment;
import app.fonts.fragment.ProNameFragment;
import app.fonts.fragment.RepeatTextFragment;
import app.fonts.fragment.DecorationFragment;
import app.fonts.fragment.TextFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab selection and sharing are both driven from here through the TabListener and CopyListener
 * callbacks. interstitialAd, handler and adLoadRunnable are never assigned in this class; it only
 * null-checks and clears them.
 */
public class Main2Activity extends AppCompatActivity implements TabListener, CopyListener {

    public static final int NONE = 0;
    /**
     * Replaced in onBackPressed; its selected field decides whether back goes to the first tab or
     * to the rating and exit path.
     */
    public TabAdapter tabAdapter;
    public InterstitialAd interstitialAd;
    public Handler handler;
    public Runnable adLoadRunnable;

    /**
     * Registered in onResume and unregistered in onPause, so the update dialog appears only while
     * this activity is in the foreground, and each matching broadcast opens a new dialog.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A fresh EmptyHost is made for each broadcast and handed to the update button's
            // listener together with the dialog.
            EmptyHost emptyHost = new EmptyHost();
            try {
                final Dialog dialog = new Dialog(Main2Activity.this);
                ConstraintLayout emptyRoot = new ConstraintLayout(Main2Activity.this);
                // With a non-null root and no attach flag, inflate attaches update_bg to emptyRoot
                // and returns emptyRoot, so layout is that wrapper and the cast holds whatever
                // update_bg's own root type is.
                ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(Main2Activity.this).inflate(R.layout.update_bg, emptyRoot);
                dialog.setContentView(layout);
                // The transparent window background leaves only the inflated layout's own drawing
                // visible.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();
                // findViewById searches descendants, so it finds the button inside the inflated
                // content beneath the wrapper.
                View update = layout.findViewById(R.id.update);
                update.setOnClickListener(new StoreLinkListener(
                        emptyHost, dialog, Main2Activity.this));
            } catch (Exception e) {
                // Any exception while building or showing the dialog is only printed, so a failed
                // broadcast leaves neither a dialog nor a crash.
                e.printStackTrace();
            }
        }
    };

    /**
     * The same data string is shown in the sheet and passed to ShareItemClickListener, while color
     * tints the text, the grid icons and the extras image.
     */
    @Override
    public void showShareDialog(final String data, final int color) {

        try {
            Dialog dialog = new BottomSheetDialog(Main2Activity.this);
            View emptyRoot = new ConstraintLayout(Main2Activity.this);

            // As in the update dialog, this returns emptyRoot with the dropdown content attached
            // to it.
            View layout = LayoutInflater.from(Main2Activity.this).inflate(
                    R.layout.dropdown, (ViewGroup) emptyRoot);

            GridView sharing = layout.findViewById(R.id.sharing);
            // The adapter gets the caller's color, so all six share icons take the same tint.
            sharing.setAdapter(new ShareAdapter(Main2Activity.this, color));
            sharing.setOnItemClickListener(new ShareItemClickListener(
                    Main2Activity.this, data));
            ((TextView) layout.findViewById(R.id.text)).setText(data);
            ((TextView) layout.findViewById(R.id.text)).setTextColor(color);
            // This must come before the parent lookup below, because layout gets a parent only
            // once the sheet adopts it; clearing that parent's background leaves just the layout's
            // own background.
            dialog.setContentView(layout);
            ((ImageView) layout.findViewById(R.id.extras)).setColorFilter(color);
            ((View) layout.getParent()).setBackgroundColor(Color.TRANSPARENT);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Indices 0 to 7 each open one fragment, for example 3 opens ProNameFragment; any other index
     * changes nothing in the container but still reaches the ad check.
     */
    @Override
    public void showFragment(final int index) {

        // replace removes whatever fragment sits in the container, so only one tab fragment lives
        // there at a time.
        switch (index) {
            case 0: {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.container, new TextFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 1: {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.container, new DecorationFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 2: {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.container, new EmojiTextFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 3: {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.container, new ProNameFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 4: {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.container, new RepeatTextFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 5: {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.container, new PreloadedArtFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 6: {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.container, new HelpFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 7: {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(R.id.container, new MoreAppsFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
        }

        // When an interstitial is present, a non-cancellable "Showing ad" dialog blocks input, and
        // after 1000 ms on the main looper DismissDialogRunnable receives the activity and that
        // dialog.
        if (interstitialAd != null) {
            ProgressDialog pDialog = new ProgressDialog(Main2Activity.this);
            pDialog.setMessage("Showing ad");
            pDialog.setCancelable(false);
            pDialog.show();
            new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogRunnable(
                    Main2Activity.this, pDialog), 1000);
        }
    }

    /**
     * super is never called, so back never leaves through the default path: it resets the tab,
     * shows the rating dialog, or calls finish().
     */
    @Override
    public void onBackPressed() {

        // Back from any other tab returns to the first one
        if (tabAdapter.selected != 0) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.container, new TextFragment());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
            // A fresh adapter from createTabs marks item 0 as selected again, so the highlighted
            // tab matches the TextFragment just put in the container.
            tabAdapter = new TabAdapter(Main2Activity.this, createTabs());
            ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(tabAdapter);
        } else {
            String PREFS_NAME = "rated";

            // The file name and the key are both "rated".
            if (getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getBoolean("rated", false)) {
                // Once the rating prompt has been seen, back on the first tab resets EmptyHost,
                // drops the pending ad load and the ad reference, and closes the app.
                EmptyHost.reset();
                // Removing the pending runnable keeps a delayed ad load from running once the
                // activity is finishing.
                if (handler != null && adLoadRunnable != null) {
                    handler.removeCallbacks(adLoadRunnable);
                }
                if (interstitialAd != null) {
                    interstitialAd = null;
                }
                finish();
            } else {
                // The rating dialog is offered only once
                getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
                        .edit()
                        .putBoolean("rated", true)
                        .commit();
                // The flag is written synchronously before the dialog appears, so the next back
                // press on the first tab closes the activity whichever button is tapped.
                final Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_custom);
                // Back and outside touches cannot dismiss the dialog; only the cancel and allow
                // listeners receive it.
                dialog.setCancelable(false);
                // The dialog spans the full width and wraps its content in height.
                dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                Button cancel = dialog.findViewById(R.id.cancel);
                Button allow = dialog.findViewById(R.id.allow);
                cancel.setOnClickListener(new FeedbackClickListener(this, dialog));
                allow.setOnClickListener(new ReviewRequestClickListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * The first tab's TextFragment is placed in the container to match item 0, which createTabs
     * marks as selected; ads are initialized last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The tabs scroll horizontally in one row in their natural order.
        recyclerView.setLayoutManager(new LinearLayoutManager(Main2Activity.this, RecyclerView.HORIZONTAL, false));
        tabAdapter = new TabAdapter(Main2Activity.this, createTabs());
        recyclerView.setAdapter(tabAdapter);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, new TextFragment());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
        // One popup is built here and reused on every tap of the more icon.
        ImageView more = findViewById(R.id.more);
        PopupMenu popup = new PopupMenu(this, more);
        popup.inflate(R.menu.mainmenu);
        popup.setOnMenuItemClickListener(new MenuItemClickListener(this));
        more.setOnClickListener(new PopupMenuClickListener(popup));
        MobileAds.initialize(this, new DelayedAdLoaderListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // This pairs with the registration in onResume, so the receiver is held only between
        // resume and pause.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(
                updateReceiver, new IntentFilter("main2"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * One TabItem is made for each entry in colors, with labels read from tabs at the same index,
     * so tabs needs at least as many entries as colors; with three colors the items are (tabs[0],
     * colors[0], true), (tabs[1], colors[1], false), (tabs[2], colors[2], false).
     */
    public final List<TabItem> createTabs() {
        List<TabItem> items = new ArrayList<>();
        int colors[] = getResources().getIntArray(R.array.colors);
        String tabs[] = getResources().getStringArray(R.array.tabs);
        for (int i = 0; i < colors.length; i++)
            items.add(i == 0 ? new TabItem(tabs[i], colors[i], true) : new TabItem(tabs[i], colors[i], false));
        return items;
    }

    /**
     * Grid adapter for the share sheet; a cell is known only by its position, since getItem
     * returns null and getItemId returns 0 for every cell.
     */
    public class ShareAdapter extends BaseAdapter {

        public final Context context;
        public final int color;
        public final int icons[];

        public ShareAdapter(Context context, int color) {
            this.context = context;
            this.color = color;
            // The order of this array fixes what each position shows: 0 is the copy icon and 5 is
            // the twitter icon.
            icons = new int[]{
                    R.drawable.t_copy,
                    R.drawable.t_share,
                    R.drawable.ic_insta,
                    R.drawable.t_fb,
                    R.drawable.t_whatsapp,
                    R.drawable.t_twitter};
        }

        @Override
        public int getCount() {

            // One cell for each icon.
            return icons.length;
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
            // A view is inflated only when none is recycled, and its holder is stored in the tag
            // so later binds skip findViewById and casting.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.image, parent, false);
                IconHolder holder = new IconHolder();
                // The root of R.layout.image must itself be an ImageView for this cast to work.
                holder.icon = (ImageView) convertView;
                convertView.setTag(holder);
            }
            IconHolder holder = (IconHolder) convertView.getTag();
            // Icon and tint are set on every bind because a recycled view may still show another
            // position's icon.
            holder.icon.setImageResource(icons[position]);
            holder.icon.setColorFilter(color);
            return convertView;
        }

        /**
         * Holder kept in each cell's tag so getView can reach the ImageView directly.
         */
        public class IconHolder {

            public ImageView icon;
        }
    }
}
