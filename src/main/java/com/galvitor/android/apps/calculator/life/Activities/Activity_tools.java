/*
 * Hosts a tools screen that switches between a menu, a compass panel and a jewellery price
 * calculator by changing which layout is visible, and opens separate stopwatch and scientific
 * calculator activities. onCreate binds the views and starts loading a Facebook native banner,
 * falling back to an AdMob app-install native ad if that load fails. Opening the compass registers
 * two sensor listeners on the accelerometer and magnetometer. Those listeners are stopped when the
 * user backs out of the compass or the activity is destroyed. On a sub-panel, a back press may
 * first show an interstitial held by AdHelper, and the menu returns only once that ad is closed.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.Log;

import com.galvitor.android.apps.calculator.life.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdHelper;
import unnamed.CompassListener;
import unnamed.CompassSensor;

/**
 * All panels live in one content view; the click handlers and onBackPressed hide one panel and
 * show another rather than starting new screens.
 */
public class Activity_tools extends Activity {
    Sensor accelerometer;
    Sensor magnetometer;
    RelativeLayout adContainer;
    /**
     * Last azimuth passed to the compass animation. It starts at 0, and each rotation begins from
     * its negation.
     */
    float currentAzimuth;
    private Button calculateButton;
    private RelativeLayout compassLayout;
    private LinearLayout menuLayout;
    ImageView compassImage;
    private TextView degreeText;
    private TextView magneticText;
    private CompassSensor orientationHelper;
    private EditText quantityField;
    private EditText priceField;
    private EditText taxField;
    private EditText serviceField;
    /**
     * Inputs and results of the jewellery calculation, overwritten on each Calculate tap; if a
     * later field fails to parse, the values parsed earlier in that tap remain.
     */
    double quantity;
    double unitPrice;
    double taxRate;
    double serviceRate;
    double serviceCharge;
    double total;
    private LinearLayout jewelleryLayout;
    private TextView resultText;
    NativeAdLayout nativeAdLayout;
    private SensorManager sensorManager;
    LinearLayout nativeAdView;
    NativeBannerAd nativeBannerAd;
    SensorEventListener sensorListener;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sub_tools);
        // findViewById searches the content view, so every lookup here depends on setContentView
        // having run first.
        this.compassLayout = (RelativeLayout) findViewById(R.id.compassLayout);
        this.menuLayout = (LinearLayout) findViewById(R.id.menuLayout);
        this.compassImage = (ImageView) findViewById(R.id.compassImage);
        this.degreeText = (TextView) findViewById(R.id.degreeText);
        this.magneticText = (TextView) findViewById(R.id.directionText);

        // The helper is only built here; its sensors are registered later, when the compass is
        // opened.
        this.orientationHelper = new CompassSensor(this);
        this.quantityField = (EditText) findViewById(R.id.quantityField);
        this.priceField = (EditText) findViewById(R.id.priceField);
        this.taxField = (EditText) findViewById(R.id.taxField);
        this.serviceField = (EditText) findViewById(R.id.serviceField);
        this.jewelleryLayout = (LinearLayout) findViewById(R.id.jewellery);
        this.calculateButton = (Button) findViewById(R.id.calculateButton);
        this.resultText = (TextView) findViewById(R.id.resultText);
        // Two ad containers are used: the Facebook banner goes into nativeAdLayout and the AdMob
        // fallback into adContainer.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        adContainer = findViewById(R.id.main_native_ad_container);

        // The banner uses the Facebook placement id from AdHelper; loadAd at the end of onCreate
        // reports its result through adListener.
        nativeBannerAd = new NativeBannerAd(this, AdHelper.facebookNativeBannerId);
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to an AdMob native ad
                try {
                    // Logs the Facebook error, then requests an AdMob native app-install ad in its
                    // place.
                    Log.e("fb_error", " " + adError.getErrorMessage());

                    // Any exception while setting up or loading the fallback is caught and dropped
                    // below, so the screen then shows no fallback ad.
                    AdLoader.Builder builder = new AdLoader.Builder(Activity_tools.this, AdHelper.adMobNativeAdId);
                    builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                        @Override
                        public void onAppInstallAdLoaded(NativeAppInstallAd nativeAd) {
                            // Inflated without a parent; it is attached to adContainer only after
                            // all assets are bound.
                            NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_custom_layout, null);
                            // Each asset view is registered with the ad view before it is filled,
                            // so the getters below return these same views.
                            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                            adView.setImageView(adView.findViewById(R.id.ad_image));
                            adView.setBodyView(adView.findViewById(R.id.ad_body));
                            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                            List<NativeAd.Image> images;
                            images = nativeAd.getImages();
                            // Only the first image is shown; with an empty list the image view
                            // keeps what the layout gives it.
                            if (images.size() > 0) {
                                ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
                            }
                            // Called after all asset views are bound and filled, so the ad
                            // gets a complete view.
                            adView.setNativeAd(nativeAd);
                            // Clearing first leaves this ad view as the container's only child.
                            adContainer.removeAllViews();
                            adContainer.addView(adView);
                        }
                    });

                    // Load failures are ignored, leaving adContainer as it was.
                    AdLoader adLoader = builder.withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                        }
                    }).build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                } catch (Exception e) {

                }

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the banner held in the field.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeBannerAd.unregisterView();

                // Add the Ad view into the ad container.
                LayoutInflater inflater = LayoutInflater.from(Activity_tools.this);
                // Inflate the Ad view.
                nativeAdView = (LinearLayout)inflater.inflate(R.layout.fb_native_banner_template, nativeAdLayout, false);
                // Inflated with attachToRoot false so layout params come from nativeAdLayout, then
                // added explicitly.
                nativeAdLayout.addView(nativeAdView);


                // Add the AdOptionsView
                RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
                // The options view is placed at index 0 of a container emptied just before.
                AdOptionsView adOptionsView = new AdOptionsView(Activity_tools.this, nativeBannerAd, nativeAdLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space in the row when the ad has
                // no call to action.
                nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                // Only the title and call-to-action button are registered as clickable; the icon
                // view is passed as its own argument.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is set before loadAd so onAdLoaded or onError receives the result.
        nativeBannerAd.setAdListener(adListener);
        nativeBannerAd.loadAd();
    }

    /**
     * Clears the four inputs and switches from the menu to the calculator panel; each call
     * replaces the Calculate button's click listener.
     */
    public void onClickListenor_jewlery(View view) {
        quantityField.setText("");
        priceField.setText("");
        taxField.setText("");
        serviceField.setText("");

        this.menuLayout.setVisibility(View.GONE);
        jewelleryLayout.setVisibility(View.VISIBLE);
        this.calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // An empty field counts as 0. Any other text must be a number Double.parseDouble
                    // accepts, or the catch below leaves the result as it was.
                    if (quantityField.getText().toString().equals("")) {
                        quantity = 0;
                    } else {
                        quantity = Double.parseDouble(quantityField.getText().toString());
                    }
                    if (priceField.getText().toString().equals("")) {
                        unitPrice = 0;
                    } else {
                        unitPrice = Double.parseDouble(priceField.getText().toString());
                    }
                    if (taxField.getText().toString().equals("")) {
                        taxRate = 0;
                    } else {
                        taxRate = Double.parseDouble(taxField.getText().toString());
                    }

                    if (serviceField.getText().toString().equals("")) {
                        serviceRate = 0;
                    } else {
                        serviceRate = Double.parseDouble(serviceField.getText().toString());
                    }
                    // Tax applies to the subtotal, and the service charge applies to subtotal plus
                    // tax. For 2 items at 50 with 10% tax and 5% service: subtotal 100, tax 10,
                    // grossTotal 110, service 5.5, total 115.5.
                    Double subtotal = quantity * unitPrice;
                    Double tax = subtotal * (taxRate / 100);
                    Double grossTotal = subtotal + tax;
                    serviceCharge = grossTotal * (serviceRate / 100);
                    // Recomputes quantity * unitPrice instead of reusing subtotal; the sum equals
                    // grossTotal + serviceCharge.
                    total = (quantity * unitPrice) + tax + serviceCharge;
                    // Shown as the raw double text, such as 115.5, with no rounding or currency
                    // format.
                    resultText.setText(String.valueOf(total));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The orientation helper and a separate CompassListener are both registered on the
     * accelerometer and magnetometer.
     */
    public void onClickListenor_compass(View view) {
        // Start the orientation sensor helper on both of its sensors
        orientationHelper.sensorManager.registerListener(orientationHelper, orientationHelper.accelerometer, SensorManager.SENSOR_DELAY_GAME);
        orientationHelper.sensorManager.registerListener(orientationHelper, orientationHelper.magnetometer, SensorManager.SENSOR_DELAY_GAME);
        // The helper reports azimuth changes through this callback, which turns compassImage.
        orientationHelper.listener = new CompassSensor.OrientationListener() {
            @Override
            public void onAzimuthChanged(float azimuthChangedTo) {
                // Negated angles turn the image opposite to the reported azimuth around its
                // centre. A change from 30 to 45 degrees animates the image from -30 to -45.
                RotateAnimation rotateAnimation = new RotateAnimation(
                        -currentAzimuth,
                        -azimuthChangedTo,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                );

                // Saved before the animation starts so the next change animates from this angle.
                currentAzimuth = azimuthChangedTo;
                rotateAnimation.setDuration(500);
                rotateAnimation.setRepeatCount(0);
                // fillAfter keeps the image at the end angle once the 500 ms animation finishes
                // instead of snapping back.
                rotateAnimation.setFillAfter(true);
                compassImage.startAnimation(rotateAnimation);
            }
        };

        Activity_tools.this.getResources().getDrawable(R.drawable.gradient_bg3);
        menuLayout.setVisibility(View.GONE);
        compassLayout.setVisibility(View.VISIBLE);
        // These fields back the CompassListener that updates compassImage, degreeText and
        // magneticText; onBackPressed later unregisters sensorListener from this sensorManager.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorListener = new CompassListener(sensorManager, compassImage, degreeText, magneticText);
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    /** Releases both compass listeners if the activity goes while the compass is open. */
    @Override
    protected void onDestroy() {
        orientationHelper.stop();
        orientationHelper.sensorManager.unregisterListener(sensorListener);
        super.onDestroy();
    }

    /**
     * Starts Stopwatch on top of this activity, which stays in the back stack.
     */
    public void onClickListenor_stop_watch(View view) {
        Intent intent = new Intent(Activity_tools.this, Stopwatch.class);
        startActivity(intent);
    }

    /**
     * Starts ScientificCal on top of this activity, which stays in the back stack.
     */
    public void onClickListenor_scientific_calculator(View view) {
        Intent intent = new Intent(Activity_tools.this, ScientificCal.class);
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // With the compass open, back closes the panel instead of leaving. A ready interstitial is
        // shown first, Facebook before AdMob, and the panel closes only when that ad is dismissed.
        if (this.compassLayout.getVisibility() == View.VISIBLE) {
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                // On dismissal, stops both compass listeners, restores the menu and loads a new
                // Facebook interstitial for the next time.
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        orientationHelper.stop();
                        sensorManager.unregisterListener(sensorListener);
                        compassLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_tools.this);
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }
                });
            } else if (AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {
                AdHelper.adMobInterstitial.show();
                // Same cleanup when the AdMob ad closes, followed by a new AdMob interstitial
                // request.
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        orientationHelper.stop();
                        sensorManager.unregisterListener(sensorListener);
                        compassLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_tools.this);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });

            } else {
                // With no interstitial ready, the panel closes at once and an AdMob interstitial
                // load starts.
                orientationHelper.stop();
                sensorManager.unregisterListener(sensorListener);
                compassLayout.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(this);
            }
            // Returning keeps the calculator check below from also running on the same press.
            return;
        }
        // The calculator panel follows the same order of showing an ad and then closing, without
        // sensor cleanup.
        if (this.jewelleryLayout.getVisibility() == View.VISIBLE) {
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        jewelleryLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_tools.this);
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }
                });
            } else if (AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        jewelleryLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_tools.this);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });

            } else {
                jewelleryLayout.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(this);
            }
        } else {
            // Back reaches the default behaviour and leaves the activity only when neither
            // sub-panel is visible.
            super.onBackPressed();
        }
    }

}
