package com.galvitor.android.apps.calculator.life.Activities;

import com.galvitor.android.apps.calculator.life.R;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import unnamed.NativeAdWrapper;

/**
 * Loaded-ad callback that inflates ad_custom_layout and makes it the only child of the activity's
 * adContainer.
 */
final class MainActivity$2 implements NativeAdWrapper.OnAdLoadedListener {
    final MainActivity activity;

    MainActivity$2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdLoaded(NativeAdWrapper NativeAdWrapper) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_custom_layout, null);
        MainActivity.access$3400(NativeAdWrapper, adView);
        // Clearing before adding keeps a single ad in the container.
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(adView);
    }
}
