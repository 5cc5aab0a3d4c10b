/*
 * Runs when ad initialization completes and schedules the interstitial load 40 seconds later, by
 * posting an AdLoadRunnable on a new Handler.
 */
package app.ui.handlers;

import android.os.Handler;

import com.drabeto.text.stylish.fonts.Main2Activity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class DelayedAdLoaderListener implements OnInitializationCompleteListener {
    public final Main2Activity activity;

    public DelayedAdLoaderListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // load the interstitial ad 40 seconds after initialization
        activity.handler = new Handler();
        // Handler and runnable are both kept on the activity rather than locally, so the activity
        // holds references to the pending post; the no-argument Handler uses the calling thread's
        // looper.
        activity.adLoadRunnable = new AdLoadRunnable(activity);
        activity.handler.postDelayed(activity.adLoadRunnable, 40000L);
    }
}
