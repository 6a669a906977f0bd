/*
 * Shows a fullscreen splash screen, makes sure the shared app list in AdHelper has entries, then
 * opens the Start screen. When online, the list comes from a network request. When offline or when
 * the request fails, it comes from a JSON copy kept in default shared preferences under
 * "datalist", and each successful response rewrites that copy. When online, an interstitial ad is
 * requested and Start opens once the ad is closed or fails to load; offline, Start opens after a
 * fixed delay. The request runs asynchronously, so the list can still be filling after Start
 * opens.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import com.galvitor.android.apps.calculator.life.R;
import com.galvitor.android.apps.calculator.life.retrofit.ApiInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AdHelper;
import unnamed.AppInfo;
import unnamed.DataResponse;
import unnamed.RetrofitClient;

/**
 * A loading screen, using Admob
 */
public class SplashScreen extends Activity {
    InterstitialAd interstitialAd;
    /**
     * Delay in milliseconds, used only on the offline path: 3000 means Start opens about three
     * seconds after creation.
     */
    private final int splashDelay = 3000;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Remove the activity title */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /* Remove the notification bar */
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_splash);

        // A list that already has entries is kept as it is, so it is not fetched again. The saved
        // list is read twice: once to test for null and once to assign.
        if (AdHelper.appList != null) {
            if (AdHelper.appList.size() == 0) {
                if (AdHelper.isNetworkAvailable(this))
                    fetchAppList();
                else if (SplashScreen.loadSavedList(this, "datalist") != null)
                    AdHelper.appList = SplashScreen.loadSavedList(this, "datalist");
            }
        } else if (AdHelper.isNetworkAvailable(this))
            fetchAppList();
        else if (SplashScreen.loadSavedList(this, "datalist") != null)
            AdHelper.appList = SplashScreen.loadSavedList(this, "datalist");


        /*If online*/
        if (AdHelper.isNetworkAvailable(this)) {
            // The ad object is created only when online; offline it stays null and the Handler
            // path below is used instead.
            interstitialAd = new InterstitialAd(SplashScreen.this);
            // set the ad unit ID
            interstitialAd.setAdUnitId(AdHelper.interstitialAdUnitId);

            AdRequest areq = new AdRequest.Builder()
                    .build();
            // Load ads into Interstitial Ads
            interstitialAd.loadAd(areq);
            // This listener drives navigation when online: the activity leaves the splash only
            // through onAdFailedToLoad or onAdClosed.
            interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                // Without this branch a failed ad load would leave the user on the splash screen.
                public void onAdFailedToLoad(int errorCode) {
                    Intent i = new Intent(SplashScreen.this, Start.class);
                    startActivity(i);
                    // Finishing removes the splash from the back stack, so Back from Start does
                    // not return here.
                    finish();

                }

                // Empty, like onAdLeftApplication: navigation waits for the ad to be closed.
                public void onAdOpened() {

                }

                public void onAdLeftApplication() {

                }

                public void onAdClosed() {
                    Intent i = new Intent(SplashScreen.this, Start.class);
                    startActivity(i);
                    finish();
                }
            });
        } else {
            // Open the start screen after the splash delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent ii = new Intent(SplashScreen.this, Start.class);
                    startActivity(ii);
                    finish();
                }
            }, splashDelay);
        }

    }

    /**
     * Requests the app list asynchronously; the callbacks run later and update AdHelper.appList
     * and the saved copy.
     */
    private void fetchAppList() {


        ApiInterface apiService = RetrofitClient.getRetrofit().create(ApiInterface.class);

        Call<DataResponse> call = apiService.getApps();

        call.enqueue(new Callback<DataResponse>() {
            @Override
            public void onResponse(Call<DataResponse> call, Response<DataResponse> response) {
                // An error status brings no body: the saved list is used, as on a failed request.
                if (response.body() == null) {
                    // A null throwable is passed; onFailure does not read it.
                    onFailure(call, null);
                    return;
                }

                // Each item is copied field by field into a new AppInfo and appended, so entries
                // already in the list are kept.
                for (int a = 0; a < response.body().data.size(); a++) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.appIcon = response.body().data.get(a).appIcon;
                    appInfo.appName = response.body().data.get(a).appName;
                    appInfo.appLink = response.body().data.get(a).appLink;
                    AdHelper.appList.add(appInfo);

                    // Persist the list as JSON under "datalist"
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getBaseContext()).edit();
                    // The whole list is serialized on every pass. For three items the copy is
                    // written three times, and the last write holds all three plus any earlier
                    // entries. commit writes synchronously.
                    String json = new Gson().toJson(AdHelper.appList);
                    editor.putString("datalist", json);
                    editor.commit();
                }

            }

            @Override
            public void onFailure(Call<DataResponse> call, Throwable t) {
                // When the request fails, the list is replaced by the saved copy under "datalist",
                // if there is one.
                ArrayList<AppInfo> saved = loadSavedList(SplashScreen.this, "datalist");
                // With no saved copy, the list is left as it was.
                if (saved != null)
                    AdHelper.appList = saved;
            }
        });

    }

    /**
     * Returns null when the key is absent: getString yields null, and Gson returns null for null
     * input.
     */
    public static ArrayList<AppInfo> loadSavedList(Context mContext, String key) {

        SharedPreferences settings;
        List<AppInfo> list;
        settings = PreferenceManager.getDefaultSharedPreferences(mContext);
        String json = settings.getString(key, null);
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds AppInfo
        // objects rather than maps.
        Type type = new TypeToken<List<AppInfo>>() {
        }.getType();
        list = gson.fromJson(json, type);
        // The cast relies on Gson's default of creating an ArrayList for a List type.
        return (ArrayList<AppInfo>) list;
    }

}
