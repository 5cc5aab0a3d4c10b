/*
 * Sets the activity's stored interstitial to null once the user dismisses it, reaching the
 * activity through the owning AdLoadListener.
 */
package app.ui.handlers;

import com.google.android.gms.ads.FullScreenContentCallback;

public class ClearAdCallback extends FullScreenContentCallback {
    public final AdLoadListener adCallbackOwner;

    public ClearAdCallback(AdLoadListener adCallbackOwner) {
        this.adCallbackOwner = adCallbackOwner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.adCallbackOwner.activity.interstitialAd = null;
    }
}
