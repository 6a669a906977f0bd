/*
 * Provides one screen of small math tools (Roman numerals, decimal to fraction, GCD and LCM, area,
 * volume), each in a layout that replaces the menu layout while it is open. Each public
 * View-taking handler hides the menu, shows one tool layout and installs a click listener. That
 * listener parses the inputs, with empty text counting as zero, and writes the answer to a
 * TextView. The area and volume handlers add a spinner whose selection relabels the inputs and
 * swaps in a per-shape button listener. onCreate loads a Facebook native banner with an AdMob
 * fallback, and onBackPressed returns to the menu, first showing an AdHelper interstitial when one
 * is loaded.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdHelper;

public class Activity_maths extends Activity {
    /**
     * Menu of tools. Every tool handler sets it GONE, and onBackPressed sets it VISIBLE again when
     * it hides the open tool layout.
     */
    private LinearLayout menuLayout;
    private Button romanButton, volumeButton, decimalButton, gcdButton, areaButton;
    private LinearLayout romanLayout, decimalLayout, gcdLayout, areaLayout, volumeLayout;
    private EditText romanInput, decimalInput;
    private TextView romanResult, decimalResult;
    private TextView areaLabel1, areaLabel2, areaLabel3, areaTitle;
    private ImageView areaImage;
    private Spinner areaSpinner;
    private int selectedPosition = 0;
    private Spinner volumeSpinner;
    private TextView volumeLabel1, volumeLabel2, volumeLabel3, volumeTitle;
    private EditText volumeInput4;

    private ImageView volumeImage;

    /**
     * Created in onCreate; onAdLoaded compares the callback's ad with this field by reference
     * before inflating it.
     */
    NativeBannerAd nativeBannerAd;
    /**
     * Root of the inflated banner template, assigned in inflateAd and added to nativeAdLayout.
     */
    LinearLayout adContentView;
    EditText areaInput1;
    EditText areaInput2;
    EditText areaInput3;
    TextView volumeResult;
    EditText volumeInput1;
    EditText volumeInput2;
    EditText volumeInput3;
    EditText gcdInput1;
    TextView gcdResult;
    TextView lcmResult;
    EditText gcdInput2;

    TextView areaResult;
    /**
     * Receives the Facebook banner view from inflateAd and is also handed to the AdOptionsView.
     */
    NativeAdLayout nativeAdLayout;
    /**
     * Holds the AdMob fallback ad; it is emptied before each fallback view is added, so it carries
     * one ad view at a time.
     */
    RelativeLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which otherwise find
        // nothing and return null.
        setContentView(R.layout.activity_maths);
        menuLayout = findViewById(R.id.menuLayout);
        romanButton = findViewById(R.id.romanButton);
        romanLayout = findViewById(R.id.romanLayout);
        romanInput = findViewById(R.id.romanInput);
        romanResult = findViewById(R.id.romanResult);

        decimalInput = findViewById(R.id.decimalInput);
        decimalResult = findViewById(R.id.decimalResult);
        decimalLayout = findViewById(R.id.decimalLayout);
        decimalButton = findViewById(R.id.decimalButton);

        volumeResult = findViewById(R.id.volumeResult);
        volumeLayout = findViewById(R.id.volumeLayout);
        volumeSpinner = findViewById(R.id.volumeSpinner);
        volumeInput1 = findViewById(R.id.volumeInput1);
        volumeInput2 = findViewById(R.id.volumeInput2);
        volumeInput3 = findViewById(R.id.volumeInput3);
        volumeInput4=findViewById(R.id.volumeInput4);
        volumeLabel1 = findViewById(R.id.volumeLabel1);
        volumeLabel2 = findViewById(R.id.volumeLabel2);
        volumeLabel3 = findViewById(R.id.volumeLabel3);
        volumeImage = findViewById(R.id.volumeImage);
        volumeButton = findViewById(R.id.volumeButton);
        volumeTitle = findViewById(R.id.volumeTitle);

        gcdInput1 = findViewById(R.id.gcdInput1);
        gcdResult = findViewById(R.id.gcdResult);
        lcmResult = findViewById(R.id.lcmResult);
        gcdButton = findViewById(R.id.gcdButton);
        gcdLayout = findViewById(R.id.gcdLayout);
        gcdInput2 = findViewById(R.id.gcdInput2);

        areaLayout = findViewById(R.id.areaLayout);
        areaSpinner = findViewById(R.id.areaSpinner);
        areaInput1 = findViewById(R.id.areaInput1);
        areaInput2 = findViewById(R.id.areaInput2);
        areaInput3 = findViewById(R.id.areaInput3);
        areaLabel1 = findViewById(R.id.areaLabel1);
        areaLabel2 = findViewById(R.id.areaLabel2);
        areaLabel3 = findViewById(R.id.areaLabel3);
        areaImage = findViewById(R.id.areaImage);
        areaTitle = findViewById(R.id.areaTitle);
        areaButton = findViewById(R.id.areaButton);
        areaResult = findViewById(R.id.areaResult);

        nativeAdLayout=findViewById(R.id.native_ad_container);
        adContainer=findViewById(R.id.ad_container);
        nativeBannerAd = new NativeBannerAd(Activity_maths.this,AdHelper.facebookNativeBannerId);
        // The placement id comes from AdHelper; the listener is attached before loadAd at the end
        // of onCreate, so every load callback reaches it.
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            // On a Facebook failure the error is logged and an AdMob native app install ad is
            // requested for adContainer instead. Any exception while building or starting that
            // request is swallowed, leaving the screen without an ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                try {
                    Log.e("fb_error"," "+adError.getErrorMessage());
                    // Fall back to an AdMob native app install ad
                    AdLoader adLoader = new AdLoader.Builder(Activity_maths.this, AdHelper.adMobNativeAdId)
                            .forAppInstallAd(nativeAd -> {
                                // Runs when AdMob delivers an app install ad: the custom layout is
                                // inflated without a parent, its asset views are registered on the
                                // NativeAppInstallAdView, and then they are filled from the ad.
                                NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                                        .inflate(R.layout.ad_custom_layout, null);
                                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                                adView.setImageView(adView.findViewById(R.id.ad_image));
                                adView.setBodyView(adView.findViewById(R.id.ad_body));
                                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                                adView.setIconView(adView.findViewById(R.id.ad_app_icon));

                                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                                // The icon drawable goes straight into the icon view.
                                NativeAd.Image icon = nativeAd.getIcon();
                                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());

                                // Only the first image is shown; with an empty list the image view
                                // keeps whatever the layout gave it.
                                java.util.List<NativeAd.Image> images = nativeAd.getImages();
                                if (images.size() > 0) {
                                    ((ImageView) adView.getImageView())
                                            .setImageDrawable(images.get(0).getDrawable());
                                }

                                // Attaches the ad to the populated view, so the SDK handles clicks
                                // and impressions for it.
                                adView.setNativeAd(nativeAd);

                                // Clearing first keeps adContainer at a single ad view if this
                                // callback runs more than once.
                                Activity_maths.this.adContainer.removeAllViews();
                                Activity_maths.this.adContainer.addView(adView);
                            })
                            .withAdListener(new AdListener() {
                                // A failed AdMob load is ignored, so adContainer keeps its current
                                // content.
                                @Override public void onAdFailedToLoad(int i) {}
                            })
                            .build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                    return;
                }catch (Exception e){
                    return;
                }
            }


            @Override
            public void onAdLoaded(Ad ad) {
                // If the field is null or refers to a different ad object, the callback does
                // nothing.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeBannerAd.loadAd();
    }

    /**
     * Builds the banner view in several steps. It inflates the template into nativeAdLayout and
     * places the AdChoices view in its container. It then fills the text fields from the ad and
     * registers the view so that the title and button take clicks.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Drops any view previously registered for this ad, before registerViewForInteraction at
        // the end binds the new one.
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the inflated root can be cast to LinearLayout and added
        // explicitly on the next line. Each call adds another child to nativeAdLayout.
        adContentView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_template, nativeAdLayout, false);
        nativeAdLayout.addView(adContentView);

        RelativeLayout adChoicesContainer = adContentView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        // The AdChoices container is emptied and the options view inserted at index 0, so the
        // container holds exactly that view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = adContentView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContentView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContentView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adContentView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adContentView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are passed as clickable views; the icon
        // view is handed over separately as the ad's icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adContentView, nativeAdIconView, clickableViews);
    }

    /**
     * Opens the area tool. It clears the three inputs, swaps the menu for the area layout, reloads
     * the shape spinner from R.array.spArea and installs the selection handler that configures the
     * form. areaResult is not cleared here, so a previous answer stays until the next calculation.
     */
    public void onClickListenor_area(View v) {
        areaInput1.setText("");
        areaInput2.setText("");
        areaInput3.setText("");
        menuLayout.setVisibility(View.GONE);
        areaLayout.setVisibility(View.VISIBLE);
        // Each opening builds a new adapter, so the spinner starts again from the array's first
        // item.
        ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.spArea));
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaSpinner.setAdapter(areaAdapter);
        // areaButton gets its listener only from the selection handler below, so it computes
        // nothing until a shape has been reported as selected.
        areaSpinner.setSelection(0);
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Runs on every change of shape. Each branch adjusts the labels, the visible inputs,
            // the picture and the title, then replaces areaButton's click listener, so the button
            // always computes the shape selected last.
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectedPosition = areaSpinner.getSelectedItemPosition();
                // Shapes are matched by the item's displayed text. An item whose text is not
                // exactly Circle, Rectangle, Triangle or Trapezoid changes nothing and leaves the
                // previous listener in place.
                if (areaSpinner.getSelectedItem().toString().equals("Circle")) {
                    areaLabel1.setText(getResources().getString(R.string.area_radius));
                    areaLabel2.setVisibility(View.GONE);
                    areaLabel3.setVisibility(View.GONE);
                    areaInput2.setVisibility(View.GONE);
                    areaInput3.setVisibility(View.GONE);
                    areaImage.setImageResource(R.drawable.ic_circle);
                    areaTitle.setText(getResources().getString(R.string.circle));
                    areaButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hides the soft keyboard from the focused view's window before
                            // computing, and skips this when nothing has focus. Every calculation
                            // handler in this class opens with the same step.
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                assert imm != null;
                                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            try {
                                double radius = 0;
                                // Empty text counts as zero. Text that parseDouble rejects, such
                                // as a lone minus sign, throws NumberFormatException, which is
                                // caught below and leaves the old result on screen.
                                if (!areaInput1.getText().toString().equals("")) {
                                    radius = Double.parseDouble(areaInput1.getText().toString());
                                }
                                // Uses 3.14 for pi: a radius of 2 gives 2 * 2 * 3.14 = 12.56.
                                // String.valueOf prints doubles with a decimal point, so an empty
                                // radius shows 0.0.
                                areaResult.setText(String.valueOf(radius * radius * 3.14));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (areaSpinner.getSelectedItem().toString().equals("Rectangle")) {
                    // Shows the second input and its label again, since Circle may have hidden
                    // them, and hides the third input.
                    areaInput2.setVisibility(View.VISIBLE);
                    areaLabel2.setVisibility(View.VISIBLE);
                    areaLabel1.setText(getResources().getString(R.string.length));
                    areaLabel2.setText(getResources().getString(R.string.breadth));
                    areaInput3.setVisibility(View.GONE);
                    areaImage.setImageResource(R.drawable.ic_shape_square);
                    areaTitle.setText(getResources().getString(R.string.rectangle));
                    areaButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                assert imm != null;
                                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            try {
                                double length = 0, breadth = 0;
                                if (!areaInput1.getText().toString().equals("")) {
                                    length = Double.parseDouble(areaInput1.getText().toString());
                                }
                                if (!areaInput2.getText().toString().equals("")) {
                                    breadth = Double.parseDouble(areaInput2.getText().toString());
                                }
                                // A length of 4 and a breadth of 2.5 give 10.0; an empty breadth
                                // counts as 0 and gives 0.0.
                                areaResult.setText(String.valueOf(length * breadth));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (areaSpinner.getSelectedItem().toString().equals("Triangle")) {
                    // Uses the same two inputs as the rectangle; only the formula, picture and
                    // title differ.
                    areaLabel1.setText(getResources().getString(R.string.length));
                    areaLabel2.setText(getResources().getString(R.string.breadth));
                    areaInput3.setVisibility(View.GONE);
                    areaInput2.setVisibility(View.VISIBLE);
                    areaLabel2.setVisibility(View.VISIBLE);
                    areaImage.setImageResource(R.drawable.ic_shape_triangle);
                    areaTitle.setText(getResources().getString(R.string.triangle));
                    areaButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                assert imm != null;
                                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            try {
                                double length = 0, breadth = 0;
                                if (!areaInput1.getText().toString().equals("")) {
                                    length = Double.parseDouble(areaInput1.getText().toString());
                                }
                                if (!areaInput2.getText().toString().equals("")) {
                                    breadth = Double.parseDouble(areaInput2.getText().toString());
                                }
                                // Half of length times breadth: 6 and 4 give 12.0.
                                areaResult.setText(String.valueOf(0.5 * length * breadth));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } else if (areaSpinner.getSelectedItem().toString().equals("Trapezoid")) {
                    // The only branch that makes all three labels and inputs visible, including
                    // the first pair.
                    areaLabel1.setText(getResources().getString(R.string.length));
                    areaLabel2.setText(getResources().getString(R.string.breadth));
                    areaLabel3.setText(getResources().getString(R.string.height));
                    areaLabel1.setVisibility(View.VISIBLE);
                    areaLabel2.setVisibility(View.VISIBLE);
                    areaLabel3.setVisibility(View.VISIBLE);
                    areaInput1.setVisibility(View.VISIBLE);
                    areaInput2.setVisibility(View.VISIBLE);
                    areaInput3.setVisibility(View.VISIBLE);
                    areaImage.setImageResource(R.drawable.ic_shape_trapezium);
                    areaTitle.setText(getResources().getString(R.string.trapezoid));
                    areaButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                assert imm != null;
                                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            try {
                                double length = 0, breadth = 0, height = 0;
                                if (!areaInput1.getText().toString().equals("")) {
                                    length = Double.parseDouble(areaInput1.getText().toString());
                                }
                                if (!areaInput2.getText().toString().equals("")) {
                                    breadth = Double.parseDouble(areaInput2.getText().toString());
                                }
                                if (!areaInput3.getText().toString().equals("")) {
                                    height = Double.parseDouble(areaInput3.getText().toString());
                                }
                                // Half the sum of the two parallel sides times the height: 3 and 5
                                // with a height of 2 give 0.5 * 8 * 2 = 8.0.
                                areaResult.setText(String.valueOf(0.5 * (length + breadth) * height));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }


            }

            // Nothing changes when the selection is cleared; the last shape's listener stays on
            // the button.
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

    }

    /**
     * Opens the GCD and LCM tool with both inputs and both results cleared, and sets the button to
     * compute both values from the two numbers.
     */
    public void onClickListenor_gcdlcm(View v) {
        gcdInput1.setText("");
        gcdInput2.setText("");
        gcdResult.setText("");
        lcmResult.setText("");
        menuLayout.setVisibility(View.GONE);
        gcdLayout.setVisibility(View.VISIBLE);
        gcdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    assert imm != null;
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                try {
                    // Empty fields count as zero. The second field, number2, seeds the Euclidean
                    // loop below as the starting gcd.
                    double number2 = 0, number1 = 0;
                    if (!gcdInput2.getText().toString().equals("")) {
                        number2 = Double.parseDouble(gcdInput2.getText().toString());
                    }
                    if (!gcdInput1.getText().toString().equals("")) {
                        number1 = Double.parseDouble(gcdInput1.getText().toString());
                    }
                    // gcd starts as the second input and ends as the GCD. lcm holds the product
                    // of both inputs before the loop changes number1.
                    double gcd = number2;
                    double lcm = number2 * number1;
                    // Euclidean algorithm
                    while (number1 != 0.0) {
                        // Each pass replaces (gcd, number1) with (number1, gcd % number1) until
                        // the remainder is zero. For 12 in the first field and 18 in the second,
                        // (18, 12) becomes (12, 6) and then (6, 0), leaving a gcd of 6. Double %
                        // is a floating remainder, so decimals also work: 1.5 and 0.5 give 0.5.
                        double temp = number1;
                        number1 = gcd % number1;
                        gcd = temp;
                    }
                    // The product divided by the GCD: 216 / 6 = 36 for 12 and 18. When both inputs
                    // are zero the loop never runs and this is 0 / 0, which is NaN.
                    lcm = (lcm / gcd);


                    // A NaN LCM, as with two zero inputs, is shown as two dots instead of the text
                    // NaN.
                    if (Double.isNaN(lcm)) {
                        lcmResult.setText("..");
                    } else {
                        lcmResult.setText(String.valueOf(lcm));
                    }


                    // With two zero inputs the GCD itself is 0.0 and is printed. With one zero
                    // input the GCD is the other number and the LCM is 0.0.
                    if (Double.isNaN(gcd)) {
                        gcdResult.setText("..");
                    } else {
                        gcdResult.setText(String.valueOf(gcd));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Opens the volume tool. It clears the result and all four inputs, swaps the menu for the
     * volume layout and fills the solid spinner from R.array.spVolume. As with area, the button
     * gets its listener from the selection handler.
     */
    public void onClickListenor_volume(View v) {
        volumeResult.setText("");

        volumeInput1.setText("");
        volumeInput2.setText("");
        volumeInput3.setText("");
        volumeInput4.setText("");
        menuLayout.setVisibility(View.GONE);
        volumeLayout.setVisibility(View.VISIBLE);
        ArrayAdapter<String> volumeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.spVolume));
        volumeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        volumeSpinner.setAdapter(volumeAdapter);
        volumeSpinner.setSelection(0);
        volumeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Each branch is matched on the item's displayed text. It sets the labels and visible
            // inputs, clears the inputs it uses and the result, and replaces volumeButton's
            // listener. volumeInput4 is hidden in all four branches.
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectedPosition = areaSpinner.getSelectedItemPosition();
                if (volumeSpinner.getSelectedItem().toString().equals("Cone")) {
                    volumeInput1.setVisibility(View.VISIBLE);
                    volumeInput2.setVisibility(View.VISIBLE);
                    volumeInput3.setVisibility(View.GONE);
                    volumeInput4.setVisibility(View.GONE);
                    volumeLabel1.setText(getResources().getString(R.string.radius));
                    volumeLabel2.setText("H");
                    volumeLabel3.setVisibility(View.GONE);

                    // Switching solids wipes the values already entered, unlike switching shapes
                    // in the area tool.
                    volumeInput1.setText("");
                    volumeInput2.setText("");
                    volumeResult.setText("");
                    volumeImage.setImageResource(R.drawable.ic_cone);
                    volumeTitle.setText(getResources().getString(R.string.cone));
                    volumeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            double height = 0;
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                assert imm != null;
                                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            try {
                                double radius = 0;
                                if (!volumeInput1.getText().toString().equals("")) {
                                    radius = Double.parseDouble(volumeInput1.getText().toString());
                                }
                                if (!volumeInput2.getText().toString().equals("")) {
                                    height = Double.parseDouble(volumeInput2.getText().toString());
                                }
                                // Uses 3.141 for pi, and height / 3 is a double division. A radius
                                // of 3 and a height of 4 give 9 * 3.141 * 4 / 3, about 37.69.
                                double result = radius * radius * 3.141 * (height / 3);

                                // parseDouble accepts the texts NaN and Infinity, so a NaN result
                                // is possible, for example an infinite radius with a zero height.
                                // It is shown as two dots.
                                if (Double.isNaN(result)) {
                                    volumeResult.setText("..");
                                } else {
                                    volumeResult.setText(String.valueOf(result));
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (volumeSpinner.getSelectedItem().toString().equals("Cylinder")) {
                    // Uses the same radius and height inputs as Cone; only the formula, picture
                    // and title differ.
                    volumeLabel1.setText(getResources().getString(R.string.radius));
                    volumeLabel2.setText("H");
                    volumeLabel3.setVisibility(View.GONE);

                    volumeInput1.setVisibility(View.VISIBLE);
                    volumeInput2.setVisibility(View.VISIBLE);
                    volumeInput3.setVisibility(View.GONE);
                    volumeInput4.setVisibility(View.GONE);
                    volumeInput1.setText("");
                    volumeInput2.setText("");
                    volumeResult.setText("");
                    volumeImage.setImageResource(R.drawable.ic_cylinder);
                    volumeTitle.setText(getResources().getString(R.string.cylinder));
                    volumeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            double height = 0;
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                assert imm != null;
                                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            try {
                                double radius = 0;
                                if (!volumeInput1.getText().toString().equals("")) {
                                    radius = Double.parseDouble(volumeInput1.getText().toString());
                                }
                                if (!volumeInput2.getText().toString().equals("")) {
                                    height = Double.parseDouble(volumeInput2.getText().toString());
                                }
                                // A radius of 2 and a height of 5 give 4 * 3.141 * 5 = 62.82.
                                double result = radius * radius * 3.141 * height;

                                if (Double.isNaN(result)) {
                                    volumeResult.setText("..");
                                } else {
                                    volumeResult.setText(String.valueOf(result));
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (volumeSpinner.getSelectedItem().toString().equals("Cube")) {
                    // Three inputs carry W, L and H as both labels and hints; the title comes from
                    // R.string.cuboid.
                    volumeLabel1.setText("W");
                    volumeLabel2.setText("L");
                    volumeLabel3.setText("H");
                    volumeLabel3.setVisibility(View.VISIBLE);

                    volumeInput1.setVisibility(View.VISIBLE);
                    volumeInput2.setVisibility(View.VISIBLE);
                    volumeInput3.setVisibility(View.VISIBLE);
                    volumeInput4.setVisibility(View.GONE);
                    volumeInput1.setText("");
                    volumeInput2.setText("");
                    volumeInput3.setText("");
                    volumeInput1.setHint("W");
                    volumeInput2.setHint("L");
                    volumeInput3.setHint("H");
                    volumeResult.setText("");
                    volumeImage.setImageResource(R.drawable.ic_cube);
                    volumeTitle.setText(getResources().getString(R.string.cuboid));
                    volumeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            double height = 0, length = 0;
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                assert imm != null;
                                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            try {
                                double width = 0;
                                if (!volumeInput1.getText().toString().equals("")) {
                                    width = Double.parseDouble(volumeInput1.getText().toString());
                                }
                                if (!volumeInput2.getText().toString().equals("")) {
                                    length = Double.parseDouble(volumeInput2.getText().toString());
                                }
                                if (!volumeInput3.getText().toString().equals("")) {
                                    height = Double.parseDouble(volumeInput3.getText().toString());
                                }
                                // A plain product: 2, 3 and 4 give 24.0.
                                double result = width * length * height;

                                // Unlike Cone and Cylinder, there is no NaN check here, so a NaN
                                // product is printed as NaN.
                                volumeResult.setText(String.valueOf(result));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (volumeSpinner.getSelectedItem().toString().equals("Tent")) {
                    // Uses the same three inputs as Cube; only the picture, title and formula
                    // differ.
                    volumeLabel1.setText("W");
                    volumeLabel2.setText("L");
                    volumeLabel3.setText("H");
                    volumeLabel3.setVisibility(View.VISIBLE);

                    volumeInput1.setVisibility(View.VISIBLE);
                    volumeInput2.setVisibility(View.VISIBLE);
                    volumeInput3.setVisibility(View.VISIBLE);
                    volumeInput4.setVisibility(View.GONE);
                    volumeInput1.setText("");
                    volumeInput2.setText("");
                    volumeInput3.setText("");
                    volumeInput1.setHint("W");
                    volumeInput2.setHint("L");
                    volumeInput3.setHint("H");
                    volumeResult.setText("");
                    volumeImage.setImageResource(R.drawable.ic_tent);
                    volumeTitle.setText(getResources().getString(R.string.volume_tent));
                    volumeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            double height = 0, length = 0;
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                assert imm != null;
                                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                            try {
                                double width = 0;
                                if (!volumeInput1.getText().toString().equals("")) {
                                    width = Double.parseDouble(volumeInput1.getText().toString());
                                }
                                if (!volumeInput2.getText().toString().equals("")) {
                                    length = Double.parseDouble(volumeInput2.getText().toString());
                                }
                                if (!volumeInput3.getText().toString().equals("")) {
                                    height = Double.parseDouble(volumeInput3.getText().toString());
                                }
                                // Half of width times length times height: 4, 6 and 3 give 36.0.
                                double result = width * 0.5 * length * height;

                                volumeResult.setText(String.valueOf(result));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            // A cleared selection keeps the last solid's listener on the button.
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });

    }

    /**
     * Opens the decimal-to-fraction tool with the input and result cleared; the button converts
     * the parsed number with decimalToFraction.
     */
    public void onClickListenor_decimal_to_fraction(View v) {
        decimalInput.setText("");
        decimalResult.setText("");
        menuLayout.setVisibility(View.GONE);
        decimalLayout.setVisibility(View.VISIBLE);
        decimalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    assert imm != null;
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                try {
                    double number = 0;
                    if (!decimalInput.getText().toString().equals("")) {
                        // Empty text becomes 0, which decimalToFraction turns into 0.0/1.0.
                        number = Double.parseDouble(decimalInput.getText().toString());
                    }

                    String fraction = decimalToFraction(number);
                    decimalResult.setText(fraction);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Continued fraction approximation of a decimal number
    private static String decimalToFraction(double number) {
        // Builds successive continued-fraction convergents h/k of number until one lies within a
        // relative error of 1e-6. It returns that convergent as two doubles joined by a slash. For
        // 0.75 the convergents are 0/1, then 1/1, then 3/4; 3/4 matches exactly and yields
        // 3.0/4.0.
        double tolerance = 1.0E-6;
        // Negative input is converted as its absolute value with a minus prefix, so -0.5 gives
        // -1.0/2.0.
        if (number < 0) {
            return "-" + decimalToFraction(-number);
        }
        // Seeds the recurrence h(n) = a * h(n-1) + h(n-2), and the same for k, with h(-1)=1,
        // k(-1)=0, h(-2)=0 and k(-2)=1. The first convergent is therefore floor(number)/1.
        double fractionNumerator = 1;
        double fractionDenominator = 0;
        double fractionNumerator_prev = 0;
        double fractionDenominator_prev = 1;
        double decimalPart = number;

        while (true) {
            // a is the next continued-fraction term, the integer part of what remains.
            double wholeNumber = Math.floor(decimalPart);
            double newNumerator = wholeNumber * fractionNumerator + fractionNumerator_prev;
            double newDenominator = wholeNumber * fractionDenominator + fractionDenominator_prev;

            // The fractional remainder is inverted below to produce the next term. When the
            // remainder is exactly zero this gives Infinity, but by then the convergent equals
            // number exactly and the check returns first.
            decimalPart = decimalPart - wholeNumber;

            decimalPart = 1 / decimalPart;

            // The tolerance is scaled by number, which makes it a relative error. For an input of
            // 0 the allowed error is 0, and the first convergent 0/1 meets it. When a new
            // convergent misses, both pairs shift down one step.
            if (Math.abs(number - (newNumerator / newDenominator)) > tolerance * number) {
                fractionDenominator_prev = fractionDenominator;
                fractionDenominator = newDenominator;
                fractionNumerator_prev = fractionNumerator;
                fractionNumerator = newNumerator;
            } else {
                // Doubles concatenate with .0, so an input of 2 returns 2.0/1.0.
                return newNumerator + "/" + newDenominator;
            }
        }
    }

    /**
     * Opens the Roman numeral tool and sets the button to convert the entered integer with
     * MainActivity.toRoman. The input text is kept from the last visit. The old result is cleared
     * only when the input field holds focus at this moment.
     */
    public void onClickListenorromannumreals(View v) {
        menuLayout.setVisibility(View.GONE);
        romanLayout.setVisibility(View.VISIBLE);
        if (romanInput.hasFocus()) {
            romanResult.setText("");
        }
        romanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    assert imm != null;
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                int value = 0;
                // Empty text is passed to toRoman as 0.
                if (!romanInput.getText().toString().equals("")) {
                    value = Integer.parseInt(romanInput.getText().toString());
                }
                romanResult.setText(MainActivity.toRoman(value));

            }
        });

    }

    /**
     * Leaves whichever tool layout is visible and returns to the menu, checking the tools in the
     * order Roman, GCD, area, decimal, volume. With no tool open it falls through to the default
     * back behaviour. The same three-way branch is written out once per tool, so a change to one
     * branch must be repeated in the others.
     */
    @Override
    public void onBackPressed() {
        // Order of preference: a loaded Facebook interstitial, then a loaded AdMob interstitial,
        // otherwise an immediate switch back.
        if (romanLayout.getVisibility() == View.VISIBLE) {
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                // The switch back to the menu happens in the dismissal callback, so the tool
                // layout stays visible under the ad until the user closes it. A fresh Facebook
                // interstitial is then requested.
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        romanLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_maths.this);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }else if(AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()){
                // Same pattern for AdMob: onAdClosed hides the tool, shows the menu and requests
                // the next AdMob interstitial.
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    public void onAdClosed() {
                        romanLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_maths.this);
                    }
                    public void onAdFailedToLoad(int i) {}
                    public void onAdLeftApplication() {}
                    public void onAdOpened() {}
                    public void onAdLoaded() {}
                });
            }else {
                // No ad is ready, so the switch is immediate, and only an AdMob interstitial is
                // requested for next time.
                romanLayout.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(this);
                }
        }
        else if (gcdLayout.getVisibility() == View.VISIBLE) {
            // Same three-way choice as the Roman branch, applied to gcdLayout.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        gcdLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_maths.this);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }else if(AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()){
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    public void onAdClosed() {
                        gcdLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_maths.this);
                    }
                    public void onAdFailedToLoad(int i) {}
                    public void onAdLeftApplication() {}
                    public void onAdOpened() {}
                    public void onAdLoaded() {}
                });
            }else {
                gcdLayout.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(this);
            }
        }
        else if (areaLayout.getVisibility() == View.VISIBLE) {
            // Same three-way choice, applied to areaLayout.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        areaLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_maths.this);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }else if(AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()){
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    public void onAdClosed() {
                        areaLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_maths.this);
                    }
                    public void onAdFailedToLoad(int i) {}
                    public void onAdLeftApplication() {}
                    public void onAdOpened() {}
                    public void onAdLoaded() {}
                });
            }else {
                areaLayout.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(this);
            }
        }
        else if (decimalLayout.getVisibility() == View.VISIBLE) {
            // Same three-way choice, applied to decimalLayout.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        decimalLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_maths.this);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }else if(AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()){
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    public void onAdClosed() {
                        decimalLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_maths.this);
                    }
                    public void onAdFailedToLoad(int i) {}
                    public void onAdLeftApplication() {}
                    public void onAdOpened() {}
                    public void onAdLoaded() {}
                });
            }else {
                decimalLayout.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(this);
            }
        }
        else if (volumeLayout.getVisibility() == View.VISIBLE) {
            // Same three-way choice, applied to volumeLayout.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        volumeLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_maths.this);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
            }else if(AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()){
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    public void onAdClosed() {
                        volumeLayout.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_maths.this);
                    }
                    public void onAdFailedToLoad(int i) {}
                    public void onAdLeftApplication() {}
                    public void onAdOpened() {}
                    public void onAdLoaded() {}
                });
            }else {
                volumeLayout.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(this);
            }
        }

        else {

            // No tool layout is visible, so the menu is showing and back goes to Activity's
            // default handling, which finishes this screen.
            super.onBackPressed();
        }

    }

}
