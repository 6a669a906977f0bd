/* Stand-in for the Facebook Audience Network SDK (not on Maven Central): a plain no-fill ad. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        // Stays empty; the real view shows the AdChoices icon.
        super(context);
    }
}
