package com.galvitor.android.apps.calculator.life.Activities;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

final class MainActivity$31 implements NativeAdListener {
    final MainActivity activity;

    MainActivity$31(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        try {
            Log.e("fb_error", " " + adError.getErrorMessage());
            MainActivity.access$3200(this.activity);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Only the activity's current nativeBanner is handled. Callbacks for another ad, or after
        // it is cleared, are dropped.
        if (this.activity.nativeBanner == null || this.activity.nativeBanner != ad) {
            return;
        }
        MainActivity.access$3300(this.activity, this.activity.nativeBanner);
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }
}
