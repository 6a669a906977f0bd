package com.galvitor.android.apps.calculator.life.Activities;

import com.google.android.gms.ads.AdListener;

final class MainActivity$3 extends AdListener {
    final MainActivity activity;

    MainActivity$3(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    /**
     * Load failures are ignored, and the container keeps whatever it showed before.
     */
    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }
}
