/* Stand-in for Google Mobile Ads' internal log (not served here): writes to the Android log. */
package gms.ads.internal;

import android.util.Log;

public class AdsLog {

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
