/* Stand-in for Google Mobile Ads (not served here): told when a shown ad is dismissed. */
package com.google.android.gms.ads;

public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
