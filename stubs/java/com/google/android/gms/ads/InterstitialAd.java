/* Stand-in for the Google Mobile Ads SDK (not on Maven Central): a plain no-fill ad. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdListener.reportNoFill(() -> adListener);
    }

    public boolean isLoaded() {
        // Always false, since a load never fills.
        return false;
    }

    public void show() {
    }
}
