/*
 * Click handler that cancels its dialog and opens the store details page for this app's own
 * package, built from a fixed URL prefix plus context.getPackageName().
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.text.TextHelper;

public class StoreLinkListener implements View.OnClickListener {
    
    public final Dialog dialog;
    public final Context context;
    
    public StoreLinkListener(EmptyHost forAds, Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }
    
    @Override
    public void onClick(View view) {
        dialog.cancel();
        Intent goToPlayStore = new Intent(Intent.ACTION_VIEW);
        goToPlayStore.setData(Uri.parse(TextHelper.createSimpleBuilder("https://play.google.com/store/apps/details?id=").append(context.getPackageName()).toString()));
        context.startActivity(goToPlayStore);
    }
}
