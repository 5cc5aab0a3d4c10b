/*
 * Closes a progress dialog and then shows the activity's stored interstitial.
 */
package app.ui.handlers;

import android.app.ProgressDialog;

import com.drabeto.text.stylish.fonts.Main2Activity;

public final class DismissDialogRunnable implements Runnable {
    public final Main2Activity activity;
    public final ProgressDialog dialog;

    public DismissDialogRunnable(Main2Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.cancel();
        // Requires a loaded ad: AdLoadListener and ClearAdCallback set this field to null after a
        // failed load or a dismissal.
        activity.interstitialAd.show(activity);
    }
}
