/*
 * Click handler for a dialog button: cancels the dialog, then stores the rated flag through
 * MoreAppsFragment.markRated for the host fragment.
 */
package app.fonts.fragment;

import android.app.Dialog;
import android.view.View;

public class DialogRateListener implements View.OnClickListener{

    public final MoreAppsFragment host;
    public final Dialog dialog;

    public DialogRateListener(MoreAppsFragment host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        MoreAppsFragment.markRated(host);
    }
}
