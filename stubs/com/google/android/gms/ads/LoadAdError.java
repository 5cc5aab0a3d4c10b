/* Stand-in for Google Mobile Ads (not served here): a failed load's error. */
package com.google.android.gms.ads;

public class LoadAdError {
}
