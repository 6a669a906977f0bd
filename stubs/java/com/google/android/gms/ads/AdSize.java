/* Stand-in for the Google Mobile Ads SDK (not on Maven Central): a plain no-fill ad. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
