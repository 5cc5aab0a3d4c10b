/*
 * Keeps the activity's interstitialAd field in step with the load result, storing a loaded ad and
 * clearing the field on failure; each loaded ad also gets a ClearAdCallback that clears the field
 * again on dismissal.
 */
package app.ui.handlers;

import com.drabeto.text.stylish.fonts.Main2Activity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadListener extends InterstitialAdLoadCallback {
    public final Main2Activity activity;

    public AdLoadListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.activity.interstitialAd = interstitialAd;

        // Passing this listener lets the dismiss callback reach the same activity through its
        // activity field.
        FullScreenContentCallback callback = new ClearAdCallback(this);
        interstitialAd.setFullScreenContentCallback(callback);
    }
}
