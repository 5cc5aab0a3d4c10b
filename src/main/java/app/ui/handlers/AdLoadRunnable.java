/*
 * Builds a default ad request and starts an asynchronous interstitial load for the activity, with
 * an AdLoadListener receiving the result and writing the ad onto the activity.
 */
package app.ui.handlers;

import com.drabeto.text.stylish.fonts.Main2Activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadRunnable implements Runnable {
    public final Main2Activity activity;

    public AdLoadRunnable(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        InterstitialAdLoadCallback callback = new AdLoadListener(activity);
        // This call returns at once; the outcome arrives later through the callback, not as a
        // return value.
        InterstitialAd.load(activity, adUnitId, adRequest, callback);
    }
}
