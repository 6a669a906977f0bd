/* Stand-in for the Facebook Audience Network SDK (not on Maven Central): a plain no-fill ad. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
