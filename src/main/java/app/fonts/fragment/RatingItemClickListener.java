/*
 * Handles a choice in the rating dialog. The fifth entry onward opens the app's store page, and
 * earlier entries only show a thanks toast.
 */
package app.fonts.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.util.text.TextHelper;

public class RatingItemClickListener implements AdapterView.OnItemClickListener {
    public final MoreAppsFragment owner;

    public final Dialog dialog;

    public RatingItemClickListener(MoreAppsFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dialog is cancelled first, whichever entry was picked.
        dialog.cancel();

        // Handle rating based on position
        if (position > 3) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(
                    Uri.parse(
                            TextHelper.createSimpleBuilder(
                                            "https://play.google.com/store/apps/details?id=")
                                    .append(owner.getContext().getPackageName())
                                    .toString()));
            owner.startActivity(intent);
        } else {
            Toast.makeText(owner.getContext(), "Thanks for rating", Toast.LENGTH_SHORT).show();
        }

        // This runs in both branches, so any choice counts as rated.
        MoreAppsFragment.markRated(owner);
    }
}
