/*
 * Runs a screen of money calculators for percentage, EMI, discount, return on investment, simple
 * interest and tip, plus a mortgage rate slider. Each calculator is a panel shown in place of
 * menuLayout. Six onClickListenor_ methods clear their panel's fields, swap menuLayout for the
 * panel and install a button listener. That listener reads each input as 0 when empty, computes,
 * and writes only finite results. onBackPressed reverses the swap, sometimes after an interstitial
 * ad. onCreate must run first: it binds every view field the other methods use and starts a
 * Facebook native banner that falls back to an AdMob ad on error.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdHelper;

/**
 * Which of menuLayout and the panels is visible is the only navigation state; the open methods set
 * it and onBackPressed reads it to decide what Back does.
 */
public class Activity_banking extends Activity {
    /**
     * Static, so every instance and every calculator shares it. The pattern .### allows at most
     * three fraction digits and no forced integer digit, so 1234.5678 prints as 1234.568 and 0.5
     * as .5. Rounding is half-even, and the decimal separator follows the default locale.
     */
    static DecimalFormat formatter = new DecimalFormat(".###");
    /**
     * Input and output views of the calculators, bound once in onCreate; the click listeners read
     * the EditTexts and write the TextViews.
     */
    EditText emiPrincipalInput;
    EditText emiTermInput;
    EditText discountPriceInput;
    EditText discountPercentInput;
    TextView discountResultView;
    TextView discountAmountView;
    EditText roiGainInput;
    TextView roiResultView;
    EditText roiCostInput;
    EditText simplePrincipalInput;
    EditText simpleRateInput;
    EditText simpleTimeInput;
    TextView simpleResultView;
    EditText tipBillInput;
    EditText tipPercentInput;
    EditText tipPeopleInput;
    TextView tipAmountView;
    TextView tipPerPersonView;
    TextView tipTotalView;

    /**
     * The card opens the currency converter. nativeAdContainer receives the Facebook native
     * banner, and nativeAppInstallContainer receives the AdMob app install ad used when that
     * banner fails.
     */
    RelativeLayout currencyCard;
    NativeAdLayout nativeAdContainer;
    RelativeLayout nativeAppInstallContainer;


    /**
     * One panel per calculator, each paired with the button whose listener the matching open
     * method installs; mortgagePanel has no button here.
     */
    private LinearLayout percentagePanel;
    private Button percentageButton;
    private LinearLayout emiPanel;
    private Button emiButton;
    private LinearLayout discountPanel;
    private Button discountButton;
    private LinearLayout roiPanel;
    private Button roiButton;
    private LinearLayout simpleInterestPanel;
    private Button simpleInterestButton;
    private LinearLayout tipPanel;
    private Button tipButton;
    private RelativeLayout mortgagePanel;
    /**
     * Kept in a field so onAdLoaded can compare the delivered ad with this instance before filling
     * the template from it.
     */
    NativeBannerAd nativeBannerAd;
    LinearLayout nativeBannerView;

    /**
     * Parsed inputs of the calculators. As fields they keep the last click's values until that
     * calculator's next click overwrites them, and nothing else in the class reads them in
     * between.
     */
    double percentRate;
    double percentBase;
    /**
     * Shared by every calculator and overwritten on each click. The discount calculator stores the
     * amount taken off here; the others store their displayed result.
     */
    double lastResult;
    double emiPrincipal;
    double emiAnnualRate;
    double emiMonths;
    double discountPrice;
    double discountPercent;
    double discountFraction;
    double discountedPrice;
    double roiGain;
    double roiCost;
    double simplePrincipal;
    double simpleRate;
    double simpleTime;
    double tipPeople;
    double tipBill;
    double tipPercent;
    EditText percentInput;
    EditText percentBaseInput;

    LinearLayout menuLayout;
    TextView percentResultView;
    TextView percentErrorView;
    TextView emiResultView;
    EditText emiRateInput;

    /**
     * Rate chosen on the mortgage seek bar, set to progress divided by 100; the class reads it
     * only to build the slider's label.
     */
    private Double mortgageRate = 0.00;


    /**
     * setContentView must come before any findViewById, and every view field is bound before the
     * ad listener and the card listener that use them are attached. The banner request starts near
     * the end, so its callbacks come after the views exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banking_screen);
        // Each lookup depends on banking_screen containing that id; a missing one leaves the field
        // null, and the first method to use it throws.
        menuLayout = (LinearLayout) findViewById(R.id.menuLayout);
        percentInput = (EditText) findViewById(R.id.percentInput);
        percentBaseInput = (EditText) findViewById(R.id.percentBaseInput);
        percentResultView = (TextView) findViewById(R.id.percentResultView);
        percentagePanel = (LinearLayout) findViewById(R.id.percentagePanel);
        percentageButton = (Button) findViewById(R.id.percentageButton);
        percentErrorView = (TextView) findViewById(R.id.percentErrorView);
        currencyCard = findViewById(R.id.currency_card);
        emiResultView = (TextView) findViewById(R.id.emiResultView);
        emiRateInput = (EditText) findViewById(R.id.emiRateInput);
        emiPrincipalInput = (EditText) findViewById(R.id.emiPrincipalInput);
        emiTermInput = (EditText) findViewById(R.id.emiTermInput);
        emiPanel = (LinearLayout) findViewById(R.id.emiPanel);
        emiButton = (Button) findViewById(R.id.emiButton);
        discountPanel = (LinearLayout) findViewById(R.id.discountPanel);
        discountAmountView = (TextView) findViewById(R.id.discountAmountView);
        discountResultView = (TextView) findViewById(R.id.discountResultView);
        discountPriceInput = (EditText) findViewById(R.id.discountPriceInput);
        discountPercentInput = (EditText) findViewById(R.id.discountPercentInput);
        discountButton = (Button) findViewById(R.id.discountButton);
        roiGainInput = (EditText) findViewById(R.id.roiGainInput);
        roiResultView = (TextView) findViewById(R.id.roiResultView);
        roiPanel = (LinearLayout) findViewById(R.id.roiPanel);
        roiCostInput = (EditText) findViewById(R.id.roiCostInput);
        roiButton = (Button) findViewById(R.id.roiButton);
        simplePrincipalInput = (EditText) findViewById(R.id.simplePrincipalInput);
        simpleRateInput = (EditText) findViewById(R.id.simpleRateInput);
        simpleTimeInput = (EditText) findViewById(R.id.simpleTimeInput);
        simpleResultView = (TextView) findViewById(R.id.simpleResultView);
        simpleInterestPanel = (LinearLayout) findViewById(R.id.simpleInterestPanel);
        simpleInterestButton = (Button) findViewById(R.id.simpleInterestButton);
        tipPanel = (LinearLayout) findViewById(R.id.tipPanel);
        tipBillInput = (EditText) findViewById(R.id.tipBillInput);
        tipPercentInput = (EditText) findViewById(R.id.tipPercentInput);
        tipPeopleInput = (EditText) findViewById(R.id.tipPeopleInput);
        tipAmountView = (TextView) findViewById(R.id.tipAmountView);
        tipPerPersonView = (TextView) findViewById(R.id.tipPerPersonView);
        tipTotalView = (TextView) findViewById(R.id.tipTotalView);
        tipButton = (Button) findViewById(R.id.tipButton);
        mortgagePanel = (RelativeLayout) findViewById(R.id.mortgagePanel);
        // These two use the generic findViewById, so the result type comes from the field being
        // assigned and needs no cast.
        nativeAdContainer =  findViewById(R.id.native_ad_container);
        nativeAppInstallContainer =  findViewById(R.id.add_container);

        // The placement id comes from AdHelper. The listener is attached before loadAd below, so a
        // quick response cannot arrive unheard.
        nativeBannerAd = new NativeBannerAd(this, AdHelper.facebookNativeBannerId);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            // On a Facebook failure the error is logged and an AdMob native app install ad is
            // requested instead. Any exception while building or starting that request is caught
            // and dropped, so the screen carries on without an ad.
            @Override
            public void onError(Ad ad, AdError adError) {
                try {
                {
                    Log.e("fb_error", " "+adError.getErrorMessage());
                    // The loader takes this activity as its context and the AdMob unit id from
                    // AdHelper.
                    AdLoader.Builder builder = new AdLoader.Builder(Activity_banking.this, AdHelper.adMobNativeAdId);
                    builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                        @Override
                        public void onAppInstallAdLoaded(NativeAppInstallAd nativeAd) {
                            // The root of ad_custom_layout must be a NativeAppInstallAdView, or
                            // this cast throws. Inflating with a null parent drops the root's
                            // layout attributes, and the container's addView below gives it
                            // default ones.
                            NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater().inflate(R.layout.ad_custom_layout, null);
                            // Each asset view is registered with the ad view before it is filled,
                            // so the SDK knows which child plays which role.
                            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                            adView.setImageView(adView.findViewById(R.id.ad_image));
                            adView.setBodyView(adView.findViewById(R.id.ad_body));
                            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                            // The large image is optional. With no images the image view keeps
                            // whatever the layout gave it, and when several arrive only the first
                            // is used.
                            List<NativeAd.Image> images = nativeAd.getImages();
                            if (images.size() > 0) {
                                ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
                            }
                            // The ad is bound only after every asset view is registered and
                            // filled, so the view is complete when the SDK takes it over.
                            adView.setNativeAd(nativeAd);
                            // Clearing the container first makes a later fallback ad replace the
                            // earlier one rather than sit beside it.
                            nativeAppInstallContainer.removeAllViews();
                            nativeAppInstallContainer.addView(adView);
                        }
                    });
                    // Failures of the fallback load are ignored, so nativeAppInstallContainer
                    // stays as it was.
                    AdListener adListener = new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                        }
                    };

                    // Attaches that listener, builds the loader and sends a default request; the
                    // result arrives in onAppInstallAdLoaded above.
                    builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());
                } }catch (Exception e)
                 { }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback for another ad object or one that arrives after the field was
                // cleared, so only the banner created in onCreate is shown.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                nativeBannerAd.unregisterView();

                // The template is inflated with attachToRoot false, so the container's layout
                // parameters apply without attaching it. The addView call below does the single
                // attachment. The unregisterView call above releases views bound by an earlier
                // load before new ones are registered at the end.
                LayoutInflater inflater = LayoutInflater.from(Activity_banking.this);
                // Add the Ad view into the ad container.
                nativeBannerView = (LinearLayout) inflater.inflate(R.layout.fb_native_banner_template, nativeAdContainer, false);
                nativeAdContainer.addView(nativeBannerView);
                // Add the AdChoices icon
                RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
                // The options view is built from the banner and the outer container. The choices
                // container is cleared and the view placed at index 0, so only one options icon
                // shows.
                AdOptionsView adOptionsView = new AdOptionsView(Activity_banking.this, nativeBannerAd, nativeAdContainer);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
                // The template must contain each of these ids. A missing one gives null, and the
                // matching setText or registration call below throws.
                TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
                TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
                AdIconView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
                Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                // INVISIBLE rather than GONE keeps the button's space in the row when the ad has
                // no call to action, so the other views do not shift.
                nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


                // Only the title and the call-to-action button respond to taps. The icon view is
                // passed separately as the ad's icon, and the whole template as the ad view.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                nativeBannerAd.registerViewForInteraction(nativeBannerView, nativeAdIconView, clickableViews);
            }

            // Click and impression events need no handling on this screen.
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Starts the request. The listener above then either fills nativeAdContainer or falls back
        // to AdMob.
        nativeBannerAd.loadAd();
        // Opens Currency_Converter as a new activity on top of this one, so Back there returns to
        // whatever panel or menu was showing here.
        currencyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Activity_banking.this, Currency_Converter.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Unlike the other open methods, this clears no fields and installs no button listener; it
     * attaches a seek bar listener that labels the chosen rate. A seek bar holds one such
     * listener, so opening again replaces the previous one.
     */
    public void onClickListenor_mortgage_calculator_layout(View view) {

        menuLayout.setVisibility(View.GONE);
        mortgagePanel.setVisibility(View.VISIBLE);
        // Both views are looked up on each open and captured by the listener, so banking_screen
        // must contain these ids.
        TextView percentageTextView = (TextView) findViewById(R.id.textView_slider);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar_percentage);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                // Divides by 100.0 rather than 100, so the fraction survives: progress 350 gives
                // 3.5, where integer division would give 3.
                mortgageRate = progress / 100.0;
                // Keeps only the text before the first space of the resource and appends the
                // number; with a resource whose first word were Rate:, progress 350 would show
                // Rate:3.5.
                String mortgageString = getResources().getString(R.string.mortgage_interest_rate);
                String mortgageNewString = null;
                if (mortgageString.contains(" ")) {
                    int firstSpaceIndex = mortgageString.indexOf(" ");
                    mortgageNewString = mortgageString.substring(0, firstSpaceIndex);
                }
                percentageTextView.setText(mortgageNewString + String.valueOf(mortgageRate));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Shows the tip panel with every input and output blank, so results from an earlier visit
     * never appear beside empty inputs. It then installs the compute listener on tipButton,
     * replacing any earlier one.
     */
    public void onClickListenor_tip(View view) {
        menuLayout.setVisibility(View.GONE);
        tipPanel.setVisibility(View.VISIBLE);
        tipBillInput.setText("");
        tipPercentInput.setText("");
        tipPeopleInput.setText("");
        tipAmountView.setText("");
        tipPerPersonView.setText("");
        tipTotalView.setText("");
        tipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard before showing results. With no focused view there is no
                // window token to pass, so the hide is skipped.
                InputMethodManager inputManager = (InputMethodManager) Activity_banking.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = Activity_banking.this.getCurrentFocus();
                if (focusedView != null) {
                    inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // An empty field counts as 0. Any other text must parse as a double; if it does
                // not, NumberFormatException skips the rest, and the result views keep their
                // cleared or earlier text.
                try {
                    if (tipBillInput.getText().toString().equals("")) {
                        tipBill = 0;

                    } else {
                        tipBill = Double.parseDouble(tipBillInput.getText().toString());

                    }

                    if (tipPercentInput.getText().toString().equals("")) {

                        tipPercent = 0;

                    } else {
                        tipPercent = Double.parseDouble(tipPercentInput.getText().toString());
                    }


                    if (tipPeopleInput.getText().toString().equals("")) {
                        tipPeople = 0;
                    } else {
                        tipPeople = Double.parseDouble(tipPeopleInput.getText().toString());

                    }

                    // The percent is taken of the bill: a bill of 80 at 15 percent gives a tip of
                    // 12 and a total of 92, and split among 4 people each pays 23.
                    double tipAmount = (tipPercent / 100) * tipBill;
                    double tipTotal = tipBill + tipAmount;
                    // With every field empty the total is 0, and 0/0 gives NaN; with a bill but no
                    // people the share is infinite. The checks below turn these into an empty field.
                    double tipPerPersonDouble = tipTotal / tipPeople;

                    if (Double.isNaN(tipTotal)) {
                        tipTotalView.setText("");

                    } else {
                        // The double is joined to " $" before String.valueOf and never passes
                        // through formatter, so the total prints in Java's default form, for
                        // example 92.0 $.
                        tipTotalView.setText(String.valueOf(tipTotal + " $"));
                    }

                    if (Double.isNaN(tipAmount)) {
                        tipAmountView.setText("");

                    } else {
                        // The tip amount is shown the same way, so a tip of 12 reads 12.0 $.
                        tipAmountView.setText(String.valueOf(tipAmount + " $"));
                    }

                    if (Double.isNaN(tipPerPersonDouble) || Double.isInfinite(tipPerPersonDouble)) {
                        tipPerPersonView.setText("");

                    } else {
                        tipPerPersonView.setText(String.valueOf(tipPerPersonDouble + " $"));

                    }
                } catch (NumberFormatException e) {
                    // The parse error only goes to the stack trace; nothing on screen reports it.
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Clears the simple interest fields and result, swaps the menu for the panel and installs the
     * compute listener, replacing any earlier one on simpleInterestButton.
     */
    public void onClickListenor_simple_interes(View view) {
        simplePrincipalInput.setText("");
        simpleRateInput.setText("");
        simpleTimeInput.setText("");
        simpleResultView.setText("");
        menuLayout.setVisibility(View.GONE);
        simpleInterestPanel.setVisibility(View.VISIBLE);
        simpleInterestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same keyboard hiding as the other calculators, skipped when nothing has focus.
                InputMethodManager inputManager = (InputMethodManager) Activity_banking.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = Activity_banking.this.getCurrentFocus();
                if (focusedView != null) {
                    inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Text that Double.parseDouble cannot read, such as a lone ".", lands in the catch,
                // and the result view then keeps its cleared or previous text.
                try {
                    // An empty field counts as 0, so with no rate or time the result equals the
                    // principal: a principal of 500 alone gives 500.
                    if (simplePrincipalInput.getText().toString().equals("")) {
                        simplePrincipal = 0;
                    } else {
                        simplePrincipal = Double.parseDouble(simplePrincipalInput.getText().toString());

                    }
                    if (simpleRateInput.getText().toString().equals("")) {
                        simpleRate = 0;
                    } else {
                        simpleRate = Double.parseDouble(simpleRateInput.getText().toString());


                    }

                    if (simpleTimeInput.getText().toString().equals("")) {
                        simpleTime = 0;

                    } else {
                        simpleTime = Double.parseDouble(simpleTimeInput.getText().toString());

                    }
                    // Computes the total amount, principal plus interest. The rate is a percent, so it
                    // is divided by 100: principal 1000, rate 5 and time 2 give 1000 × 1.1 = 1100.
                    lastResult = simplePrincipal * ((simpleTime * simpleRate / 100) + 1);
                    // Double.parseDouble accepts text such as NaN or Infinity, and an overflowing
                    // product is infinite; either case leaves the result blank.
                    if (Double.isNaN(lastResult) || Double.isInfinite(lastResult)) {
                        simpleResultView.setText("");

                    } else {
                        // formatter rounds to at most three decimals: 1000 at a rate of 3.333 for
                        // 1 year gives 1033.33.
                        simpleResultView.setText(String.valueOf(formatter.format(lastResult)));

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Clears the gain, cost and result views, swaps the menu for the ROI panel and installs the
     * compute listener, replacing any earlier one on roiButton.
     */
    public void onClickListenor_return_on_investment(View view) {
        roiGainInput.setText("");
        roiCostInput.setText("");
        roiResultView.setText("");
        menuLayout.setVisibility(View.GONE);
        roiPanel.setVisibility(View.VISIBLE);
        roiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputManager = (InputMethodManager) Activity_banking.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = Activity_banking.this.getCurrentFocus();
                if (focusedView != null) {
                    inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                try {
                    // An empty gain or cost counts as 0, which feeds the NaN and infinity cases
                    // described below.
                    if (roiGainInput.getText().toString().equals("")) {
                        roiGain = 0;
                    } else {
                        roiGain = Double.parseDouble(roiGainInput.getText().toString());

                    }

                    if (roiCostInput.getText().toString().equals("")) {
                        roiCost = 0;
                    } else {
                        roiCost = Double.parseDouble(roiCostInput.getText().toString());
                    }

                    // Expresses gain as a percentage of cost: gain 50 and cost 200 give 25. With
                    // both fields empty, 0/0 gives NaN; a cost of 0 alone gives an infinite return.
                    // Both show an empty result.
                    lastResult = (roiGain / roiCost) * 100.0;

                    try {
                        if (Double.isNaN(lastResult) || Double.isInfinite(lastResult)) {
                            roiResultView.setText("");

                        } else {
                            // formatter trims the percentage: a gain of 1 on a cost of 3 gives
                            // 33.333..., shown as 33.333.
                            roiResultView.setText(String.valueOf(formatter.format(lastResult)));

                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears the price, percent and both outputs, swaps the menu for the discount panel and
     * installs the compute listener on discountButton, replacing any earlier one.
     */
    public void onClickListenor_discount_calculator(View view) {
        discountPriceInput.setText("");
        discountPercentInput.setText("");
        discountResultView.setText("");
        discountAmountView.setText("");
        menuLayout.setVisibility(View.GONE);
        discountPanel.setVisibility(View.VISIBLE);
        discountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputManager = (InputMethodManager) Activity_banking.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = Activity_banking.this.getCurrentFocus();
                if (focusedView != null) {
                    inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Empty inputs count as 0, so an empty percent shows the full price and 0 off.
                // Unparsable text stops the calculation in the catch below.
                try {
                    if (discountPriceInput.getText().toString().equals("")) {
                        discountPrice = 0;
                    } else {
                        discountPrice = Double.parseDouble(discountPriceInput.getText().toString());
                    }
                    if (discountPercentInput.getText().toString().equals("")) {
                        discountPercent = 0;
                    } else {
                        discountPercent = Double.parseDouble(discountPercentInput.getText().toString());
                    }
                    // Turns the percent into a fraction: 15 becomes 0.15.
                    discountFraction = discountPercent / 100.0;

                    // lastResult is the amount taken off and discountedPrice what remains: a price
                    // of 200 at 15 percent gives 30 off and 170 to pay.
                    lastResult = discountFraction * discountPrice;
                    discountedPrice = discountPrice - lastResult;
                    // Nothing limits the percent, so 150 on a price of 200 yields 300 off and a
                    // price of -100.
                    discountResultView.setText(String.valueOf(formatter.format(discountedPrice)));
                    discountAmountView.setText(String.valueOf(formatter.format(lastResult)));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Clears the EMI inputs and result, swaps the menu for the panel and installs the compute
     * listener on emiButton, replacing any earlier one.
     */
    public void onClickListenor_emi_calc(View view) {
        emiResultView.setText("");
        emiRateInput.setText("");
        emiPrincipalInput.setText("");
        emiTermInput.setText("");
        menuLayout.setVisibility(View.GONE);
        emiPanel.setVisibility(View.VISIBLE);


        emiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputManager = (InputMethodManager) Activity_banking.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = Activity_banking.this.getCurrentFocus();
                if (focusedView != null) {
                    inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The principal, annual percent rate and term in months are read in turn, each
                // empty field counting as 0.
                try {
                    if (emiPrincipalInput.getText().toString().equals("")) {
                        emiPrincipal = 0;
                    } else {
                        emiPrincipal = Double.parseDouble(emiPrincipalInput.getText().toString());
                    }
                    if (emiRateInput.getText().toString().equals("")) {
                        emiAnnualRate = 0;
                    } else {
                        emiAnnualRate = Double.parseDouble(emiRateInput.getText().toString());
                    }
                    if (emiTermInput.getText().toString().equals("")) {
                        emiMonths = 0;
                    } else {
                        emiMonths = Double.parseDouble(emiTermInput.getText().toString());
                    }
                    // Converts the annual percent to a monthly fraction: 12 becomes 0.01.
                    Double monthlyInterestRate = (emiAnnualRate / 100.0) / 12;
                    // Compounding over the term: (1 + r) raised to the month count, about 1.126825
                    // for r 0.01 over 12 months.
                    double compoundFactor = Math.pow(1 + monthlyInterestRate, emiMonths);

                    // A rate of 0 makes this difference 0, and 0 × 1 / 0 is NaN, so a zero-rate
                    // loan shows a blank result. A term of 0 with a positive rate divides by 0 and
                    // gives infinity, which is also blank.
                    double difference = compoundFactor - 1.0;

                    // Annuity factor r(1+r)^n / ((1+r)^n − 1): 0.01 × 1.126825 / 0.126825 is about
                    // 0.0888488.
                    double paymentQuotient = monthlyInterestRate * compoundFactor / difference;

                    // Scales the factor by the principal: 12000 gives a monthly payment of about
                    // 1066.1855, shown as 1066.185.
                    lastResult = paymentQuotient * emiPrincipal;

                    // Uses the same NaN and infinity test as the other calculators. The catch below
                    // covers inputs above that cannot be parsed.
                    if (Double.isNaN(lastResult) || Double.isInfinite(lastResult)) {
                        emiResultView.setText("");

                    } else {
                        emiResultView.setText(String.valueOf(formatter.format(lastResult)));

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Clears both inputs and the result, swaps the menu for the percentage panel and installs the
     * compute listener on percentageButton, replacing any earlier one.
     */
    public void onClickListenor_percentage_calc(View view) {

        percentInput.setText("");
        percentBaseInput.setText("");

        percentResultView.setText("");
        menuLayout.setVisibility(View.GONE);
        percentagePanel.setVisibility(View.VISIBLE);

        percentageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputManager = (InputMethodManager) Activity_banking.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusedView = Activity_banking.this.getCurrentFocus();
                if (focusedView != null) {
                    inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                try {
                    // An empty rate or base counts as 0, so either one alone gives a result of 0.
                    if (percentInput.getText().toString().equals("")) {
                        percentRate = 0;
                    } else {
                        percentRate = Double.parseDouble(percentInput.getText().toString());
                    }
                    if (percentBaseInput.getText().toString().equals("")) {
                        percentBase = 0;
                    } else {
                        percentBase = Double.parseDouble(percentBaseInput.getText().toString());

                    }
                    // Takes rate percent of base: a rate of 20 and a base of 150 give 30, shown as
                    // 30 %.
                    lastResult = (percentRate / 100) * percentBase;
                    // Only a finite result reaches percentResultView; otherwise percentErrorView
                    // is set to empty text.
                    if (Double.isNaN(lastResult) || Double.isInfinite(lastResult)) {
                        percentErrorView.setText("");

                    } else {
                        percentResultView.setText(formatter.format(lastResult) + " %");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Checks the panels in a fixed order and acts on the first visible one. For that panel it
     * shows a loaded Facebook interstitial if there is one, otherwise a loaded AdMob one. While an
     * ad shows, the panel stays up and is swapped for the menu only in the ad's dismiss or close
     * callback. With no ad ready the swap happens at once, and with no panel visible Back takes
     * the default path.
     */
    @Override
    public void onBackPressed() {
        if (percentagePanel.getVisibility() == View.VISIBLE) {
            // The interstitials are shared AdHelper objects. The listener is set right after show
            // and replaces whatever listener an earlier Back press left on them.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {

                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // The swap back to the menu waits until the ad is dismissed, after which
                        // AdHelper.loadFacebookInterstitial is called with this activity.
                        percentagePanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_banking.this);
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
            } else if (AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {

                // Reached only when no Facebook interstitial is loaded and an AdMob one is.
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Same swap as the Facebook branch, done when the AdMob ad closes,
                        // followed by a call to AdHelper's AdMob loader.
                        percentagePanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_banking.this);
                    }
                });
            } else {
                // No interstitial is ready, so the menu returns immediately and the AdMob loader
                // is called.
                percentagePanel.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }
        } else if (emiPanel.getVisibility() == View.VISIBLE) {
            // The EMI panel gets the same three-way choice between a Facebook ad, an AdMob ad and
            // an immediate swap.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {

                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Hides the EMI panel and shows the menu once the Facebook ad is
                        // dismissed, then calls AdHelper.loadAdMobInterstitial.
                        emiPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_banking.this);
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
            } else if (AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {

                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        // Hides the EMI panel only after the AdMob ad closes.
                        emiPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_banking.this);
                    }
                });
            } else {
                // No ad is ready for the EMI panel, so the swap back to the menu happens straight
                // away.
                emiPanel.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }

        } else if (emiPanel.getVisibility() == View.VISIBLE) {
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {

                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        emiPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_banking.this);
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
            }

        } else if (simpleInterestPanel.getVisibility() == View.VISIBLE) {
            // Simple interest panel: the same choice, with the panel kept visible until the ad is
            // dismissed or closed.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {

                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        simpleInterestPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        // After the Facebook ad is dismissed, AdHelper.loadFacebookInterstitial is
                        // called with this activity.
                        AdHelper.loadFacebookInterstitial(Activity_banking.this);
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
            } else if (AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {

                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        simpleInterestPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_banking.this);
                    }
                });
            } else {
                // No ad is ready, so the simple interest panel closes at once.
                simpleInterestPanel.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }
        } else if (tipPanel.getVisibility() == View.VISIBLE) {
            // Tip panel: the same choice; its fields keep their values until the next open clears
            // them.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {

                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Hides the tip panel only after the Facebook ad is dismissed.
                        tipPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_banking.this);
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
            } else if (AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {

                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        tipPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_banking.this);
                    }
                });
            } else {
                // No ad is ready, so the tip panel closes at once.
                tipPanel.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }
        } else if (mortgagePanel.getVisibility() == View.VISIBLE) {

            // Mortgage panel: the same choice; the seek bar listener stays attached until the next
            // open replaces it.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {

                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Hides the mortgage panel only after the Facebook ad is dismissed.
                        mortgagePanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_banking.this);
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
            } else if (AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {

                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        mortgagePanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_banking.this);
                    }
                });
            } else {
                // No ad is ready, so the mortgage panel closes at once.
                mortgagePanel.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }
        } else if (discountPanel.getVisibility() == View.VISIBLE) {

            // Discount panel: the same choice between the two interstitials and an immediate swap.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {

                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Hides the discount panel only after the Facebook ad is dismissed.
                        discountPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_banking.this);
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
            } else if (AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {

                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        discountPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_banking.this);
                    }
                });
            } else {
                // No ad is ready, so the discount panel closes at once.
                discountPanel.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }
        } else if (roiPanel.getVisibility() == View.VISIBLE) {

            // ROI panel, last in the order: the same choice as the panels before it.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {

                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Hides the ROI panel only after the Facebook ad is dismissed.
                        roiPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_banking.this);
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
            } else if (AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {

                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdClosed() {
                        roiPanel.setVisibility(View.GONE);
                        menuLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_banking.this);
                    }
                });
            } else {
                // No ad is ready, so the ROI panel closes at once.
                roiPanel.setVisibility(View.GONE);
                menuLayout.setVisibility(View.VISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }
        } else {
            // No calculator panel is visible, so the menu is showing and Back takes Activity's
            // default handling, which finishes this screen.
            super.onBackPressed();
        }
    }
}
