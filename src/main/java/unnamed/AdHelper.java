/*
 * Keeps ad and app-list state in static fields that every caller shares: the Facebook and AdMob
 * placement and ad-unit id strings, the newest interstitial from each network, a more-apps link
 * and two lists of AppInfo. Each load method builds a fresh interstitial from its id field and
 * starts the request at once, so the static field always refers to the most recent request.
 * isNetworkAvailable gives a plain connectivity check.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public final class AdHelper {

    public static String facebookPlacementId1 = "YOUR_FACEBOOK_PLACEMENT_ID_1";
    public static String facebookNativeBannerId = "YOUR_FACEBOOK_PLACEMENT_ID_2";
    public static String facebookInterstitialId = "YOUR_FACEBOOK_PLACEMENT_ID_3";

    public static String adMobBannerId = "YOUR_ADMOB_AD_UNIT_ID_1";
    public static String adMobAdUnitId2 = "YOUR_ADMOB_AD_UNIT_ID_2";
    public static String interstitialAdUnitId = "YOUR_ADMOB_AD_UNIT_ID_3";
    public static String adMobAdUnitId4 = "YOUR_ADMOB_AD_UNIT_ID_4";
    public static String adMobNativeAdId = "YOUR_ADMOB_AD_UNIT_ID_5";


    /**
     * Null until the matching load method runs, then replaced on every later call.
     */
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static InterstitialAd adMobInterstitial;
    public static String moreAppsUrl = "https://moreapps.example/view/apps";

    public static List<AppInfo> appList = new ArrayList<>();
    public static List<AppInfo> otherAppList = new ArrayList<>();
    /**
     * Returns false when there is no active network at all; a network that is still connecting
     * counts as available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static void loadAdMobInterstitial(Context context){
        // A new instance is made on each call, so the earlier one stops being reachable through
        // this field.
        adMobInterstitial = new InterstitialAd(context);
        // The id is read at call time, so assigning interstitialAdUnitId before calling changes
        // which unit is requested.
        adMobInterstitial.setAdUnitId(AdHelper.interstitialAdUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
    }

    public static void loadFacebookInterstitial(Context context){
        // Uses facebookInterstitialId as it stands at call time; loadAd starts the request
        // straight away.
        facebookInterstitial = new com.facebook.ads.InterstitialAd(context,facebookInterstitialId);
        facebookInterstitial.loadAd();
    }

}
