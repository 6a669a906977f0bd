/* Stand-in for the Facebook Audience Network SDK (not on Maven Central): a plain no-fill ad. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared by the ad types: a load never fills and reports its error later on the main looper. */
abstract class NoFillAd implements Ad {
    AdListener listener;

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError("No fill"));
            }
        });
    }
}
