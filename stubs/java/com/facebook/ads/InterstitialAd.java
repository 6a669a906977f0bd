/* Stand-in for the Facebook Audience Network SDK (not on Maven Central): a plain no-fill ad. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        // Always false, since a load never fills.
        return false;
    }

    public boolean show() {
        return false;
    }
}
