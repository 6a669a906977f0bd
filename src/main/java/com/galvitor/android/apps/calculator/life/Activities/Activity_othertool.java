package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AdHelper;
import unnamed.CompassSensor;
import unnamed.ContextHolder;
import unnamed.FavoritesAdapter;
import unnamed.FavoritesDatabase;
import unnamed.SearchAdapter;
import unnamed.TextRecord;
import unnamed.UnitConverter;
import unnamed.UnitListAdapter;
import unnamed.ValueRecord;

/**
 * Public methods that take one View and return nothing serve as click handlers; this class
 * registers none of them itself, so their names must stay as they are. All screen state lives in
 * the instance fields below and is shared by those handlers, the list listeners set up in onCreate
 * and the ad callbacks.
 */
public class Activity_othertool extends Activity {

    /**
     * Static, so each onCreate replaces the value left by any earlier instance of this activity.
     * It is built from the application context, which outlives the activity, rather than from the
     * activity itself.
     */
    private static ContextHolder contextHolder;
    /**
     * Pattern with no required integer digit and at most three fraction digits, used for the loan
     * payment: 12.3456 prints as 12.346 and 0.5 as .5, with no leading zero.
     */
    private static DecimalFormat paymentFormat = new DecimalFormat(".###");
    private static DecimalFormat pointFormat = new DecimalFormat(".");
    /**
     * Static flags shared by every instance: the unit pickers set listOpened and clear
     * searchOpened, and listingOnClickListener does the reverse.
     */
    public static Boolean searchOpened = Boolean.FALSE;
    public static Boolean listOpened = Boolean.FALSE;

    RelativeLayout favoritesLayout;
    /**
     * List last read from FavoritesDatabase; checkFavorite and onClickListenerFavoritesList each
     * replace it with a fresh read, and the long-press delete removes a row from whichever list it
     * holds at that moment.
     */
    ArrayList<ValueRecord> favorites;
    SharedPreferences preferences;
    EditText rashiNameInput;
    EditText rashiNumberInput;
    EditText rasiResultInput;
    RelativeLayout toolDetailLayout;
    Integer listingSearchTextId;
    TextView calculatorExpressionText;
    ListView unitList;
    ListView currencyList;
    RelativeLayout unitListLayout;
    TextView fromUnitNameText;
    TextView toUnitNameText;
    /**
     * One string per category in the form category:fromUnit:toUnit, kept to a single entry per
     * category by rememberSelection. readSelections replaces it with a copy of the stored set, and
     * saveSelections writes it back.
     */
    Set<String> savedSelections;
    /**
     * Text typed on the keypad, shared by the converter and the simple calculator. onBackPressed,
     * onClickListenerOfCompleteCross and the calculator opener reset it to empty; updateResult and
     * evaluateExpression read it as a number or an expression.
     */
    String currentInput;
    TextView inputValueText;
    EditText loanAmountInput;
    EditText paymentCountInput;
    EditText effectiveInterestInput;
    EditText tenorsInput;
    LinearLayout fromUnitSelector;
    LinearLayout toUnitSelector;
    LinearLayout mortgageLayout;
    RelativeLayout toolScreenLayout;
    TextView currencySearchText;
    TextView listingSearchText;
    EditText rentalAreaInput;
    EditText timeDifferenceInput;
    EditText rentValueInput;
    EditText daysInput;
    EditText khachiAmountInput;
    TextView elapsedDateText;
    EditText firstBhartiyInput;
    EditText secondBhartiyInput;
    EditText thirdBhartiyInput;
    TextView bhartiyResultText;
    TextView todaysHinduDataText;
    Button galgvaraResultButton;
    Button mortgageButton;
    Button houseRentalButton;
    Button salaryCalculationButton;
    Button rentalCalculationButton;
    Button timeDifferenceButton;
    Button conversionButton;
    Button differenceButton;
    Button currencyButton;
    Button firstBhartiyButton;
    Button secondBhartiyButton;
    UnitListAdapter unitAdapter;
    List<TextRecord> listingRecords;
    RelativeLayout allUnitsLayout;
    ListView allUnitsList;
    TextView listingUnitNameText;
    SearchView listingSearch;
    TextView listingUnitSymbolText;
    EditText listingValueInput;
    LinearLayout simpleCalculatorKeys;
    RelativeLayout categoryLayout;
    EditText galgvaraInput;
    EditText salaryInput;
    EditText rasiInput;
    EditText lakhenaTolaInput;
    TextView dateDifferenceResultText;
    TextView currencyInfoText;
    TextView currencyResultPathText;
    TextView calendarIconLabel;
    TextView rasiText;
    TextView galgvaraResultText;
    TextView grahanaResultText;
    private SearchAdapter searchAdapter;
    private RelativeLayout otherToolLayout;
    private ImageView molityEquivalentIcon;
    private TextView bangoliCurrencyText;
    private TextView bhartiyCalendarText;
    private RelativeLayout converterLayout;
    private LinearLayout converterContentLayout;
    private CompassSensor compassSensor;
    private UnitConverter unitConverter;
    private ListView favoritesList;
    private ImageView favoriteButton;
    private EditText salaryRentInput;
    private TextView calculatorResultText;
    private TextView resultValueText;
    private TextView convertedDateText;
    private TextView calendarTodayText;
    private TextView valenceResultText;
    private TextView rentResultText;
    private TextView conversionTypeText;
    private TextView currencyText;
    private SearchView currencySearch;
    private SearchView unitSearch;
    Button dateDifferenceButton;
    TextView equivalentOutputText;
    TextView fromUnitSymbolText;
    TextView fromUnitIndexText;
    TextView toUnitSymbolText;
    TextView toUnitIndexText;
    /**
     * View id of the category last chosen in selectCategory; onClicklistenerForFavorites stores it
     * with each new favourite.
     */
    int selectedCategoryId;
    Spinner secondaryDateSpinner;
    EditText fourthInput;
    EditText thirdInput;
    EditText secondInput;
    EditText firstInput;
    TextView dateDifferenceText;
    TextView calendarRajaText;
    TextView calendarAnndataText;
    TextView calendarMantriText;
    ImageView calendarIcon;
    NativeAdLayout nativeAdContainer;
    RelativeLayout adMobNativeContainer;
    private RelativeLayout simpleCalculatorLayout;
    private EditText valenceFactorInput;
    private EditText numberInput;
    private TextView moleText;
    NativeBannerAd nativeBannerAd;
    LinearLayout nativeBannerView;
    private RelativeLayout khachuKhichuLayout;
    LinearLayout mainLayout;
    FavoritesAdapter favoritesAdapter;
    LinearLayout formatPickLayout;
    Spinner dateFormatSpinner;
    EditText firstDateInput;
    EditText secondDateInput;
    EditText thirdDateInput;
    TextView dateSelectionText;
    ImageView formatPickerIcon;
    /**
     * Resource ids of the current category's string arrays, all set together in selectCategory:
     * unit names, symbols, keys and converter indexes. Entries at the same position in the four
     * arrays describe one unit.
     */
    int namesArrayId;
    int symbolsArrayId;
    int keysArrayId;
    int indexesArrayId;
    LinearLayout dateDifferenceLayout;
    InterstitialAd interstitialAd;
    int screenMode;
    TextView todaysHinduDateText;
    FavoritesDatabase favoritesDatabase;
    DecimalFormat twoDigitFormat;
    EditText grahanaInput;
    Boolean firstState = Boolean.FALSE;
    Boolean secondState = Boolean.FALSE;
    Boolean thirdState = Boolean.FALSE;
    private int clickCount = 0;
    private String codeAlphabet = "@#$%*?|/123456789ABCDEFGHJKMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    /**
     * 0 means the next picker opening builds a fresh UnitListAdapter over unitRecords; a pick sets
     * 1 so later openings reuse that adapter and its current filter. Every category case in
     * selectCategory resets it to 0 so the new category's list is shown.
     */
    int unitListState = 0;
    Integer currencySearchTextId = null;
    /**
     * True when category, fromUnit and toUnit match a stored favourite; checkFavorite recomputes
     * it from the database and onClicklistenerForFavorites changes it on a toggle.
     */
    boolean isFavoritePair = false;
    /**
     * Converter unit indexes of the source and target, as parsed from the index arrays; they start
     * at 0 and 1 and are replaced when a category restores or a picker sets a pair.
     */
    int fromUnit = 0;
    int toUnit = 1;
    List<TextRecord> unitRecords = null;
    /**
     * The single operator sign in the calculator expression, set at the moment the sign is
     * appended; evaluateExpression splits the text at the first occurrence of this sign.
     */
    String operator = "";
    int selectedTab = 1;
    String adRemoveSku = "unitconverter.adremove";
    private Double lastValue = 0.0;
    private boolean isCalculated = false;
    /**
     * Lower-case category key such as length. convert, the favourites checks and the saved
     * selections all compare this exact string, so its letter case matters.
     */
    String category = "";
    double previousValue = 0.0;
    int precision = 15;
    /**
     * Last number parsed from currentInput. An empty input or a lone minus sign leaves it
     * unchanged, so the last number is converted again; selectCategory resets it to 1.
     */
    double inputValue = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so it has to be set first; an id missing
        // from the layout gives null, which then fails at the first call on that view.
        setContentView(2131492898);

        mainLayout = (LinearLayout) findViewById(2131296290);
        firstBhartiyInput = (EditText) findViewById(2131296536);
        secondBhartiyInput = (EditText) findViewById(2131296537);
        thirdBhartiyInput = (EditText) findViewById(2131296538);
        secondBhartiyButton = (Button) findViewById(2131296834);
        bhartiyResultText = (TextView) findViewById(2131296824);
        elapsedDateText = (TextView) findViewById(2131296444);
        todaysHinduDataText = (TextView) findViewById(2131296863);
        firstBhartiyButton = (Button) findViewById(2131296833);
        calendarRajaText = (TextView) findViewById(2131296749);
        calendarAnndataText = (TextView) findViewById(2131296750);
        calendarMantriText = (TextView) findViewById(2131296751);
        bangoliCurrencyText = (TextView) findViewById(2131296322);
        bhartiyCalendarText = (TextView) findViewById(2131296339);
        todaysHinduDateText = (TextView) findViewById(2131296413);
        rashiNameInput = (EditText) findViewById(2131296533);
        rashiNumberInput = (EditText) findViewById(2131296534);
        currencyInfoText = (TextView) findViewById(2131296496);
        currencyResultPathText = (TextView) findViewById(2131296567);
        currencyButton = (Button) findViewById(2131296845);
        secondaryDateSpinner = (Spinner) findViewById(2131296905);
        fourthInput = (EditText) findViewById(2131296542);
        thirdInput = (EditText) findViewById(2131296543);
        secondInput = (EditText) findViewById(2131296544);
        firstInput = (EditText) findViewById(2131296545);
        dateDifferenceButton = (Button) findViewById(2131296836);
        dateDifferenceText = (TextView) findViewById(2131296906);
        calendarIcon = (ImageView) findViewById(2131296902);
        calendarIconLabel = (TextView) findViewById(2131296904);
        formatPickLayout = (LinearLayout) findViewById(2131296318);
        dateFormatSpinner = (Spinner) findViewById(2131296320);
        firstDateInput = (EditText) findViewById(2131296539);
        secondDateInput = (EditText) findViewById(2131296540);
        thirdDateInput = (EditText) findViewById(2131296541);
        differenceButton = (Button) findViewById(2131296835);
        dateSelectionText = (TextView) findViewById(2131296321);
        formatPickerIcon = (ImageView) findViewById(2131296317);
        convertedDateText = (TextView) findViewById(2131296319);
        timeDifferenceButton = (Button) findViewById(2131296848);
        timeDifferenceInput = (EditText) findViewById(2131296532);
        dateDifferenceResultText = (TextView) findViewById(2131296482);
        daysInput = (EditText) findViewById(2131296535);
        simpleCalculatorKeys = (LinearLayout) findViewById(2131296587);
        conversionButton = (Button) findViewById(2131296849);
        currencyText = (TextView) findViewById(2131296704);
        rentalAreaInput = (EditText) findViewById(2131296307);
        rentValueInput = (EditText) findViewById(2131296676);
        khachiAmountInput = (EditText) findViewById(2131296648);
        houseRentalButton = (Button) findViewById(2131296844);
        rentResultText = (TextView) findViewById(2131296692);
        twoDigitFormat = new DecimalFormat("00.00");
        grahanaResultText = (TextView) findViewById(2131296694);
        lakhenaTolaInput = (EditText) findViewById(2131296677);
        grahanaInput = (EditText) findViewById(2131296443);
        salaryRentInput = (EditText) findViewById(2131296687);
        rentalCalculationButton = (Button) findViewById(2131296847);
        salaryCalculationButton = (Button) findViewById(2131296846);
        valenceFactorInput = (EditText) findViewById(2131296865);
        salaryInput = (EditText) findViewById(2131296628);
        rasiText = (TextView) findViewById(2131296693);
        calendarTodayText = (TextView) findViewById(2131296691);
        valenceResultText = (TextView) findViewById(2131296808);
        effectiveInterestInput = (EditText) findViewById(2131296530);
        tenorsInput = (EditText) findViewById(2131296531);
        mortgageButton = (Button) findViewById(2131296843);
        mortgageLayout = (LinearLayout) findViewById(2131296711);
        conversionTypeText = (TextView) findViewById(2131296809);
        loanAmountInput = (EditText) findViewById(2131296528);
        paymentCountInput = (EditText) findViewById(2131296529);
        molityEquivalentIcon = (ImageView) findViewById(2131296593);
        moleText = (TextView) findViewById(2131296872);
        equivalentOutputText = (TextView) findViewById(2131296873);
        compassSensor = new CompassSensor(this);
        dateDifferenceLayout = (LinearLayout) findViewById(2131296360);
        rasiInput = (EditText) findViewById(2131296675);
        numberInput = (EditText) findViewById(2131296864);
        galgvaraInput = (EditText) findViewById(2131296597);
        rasiResultInput = (EditText) findViewById(2131296503);
        galgvaraResultButton = (Button) findViewById(2131296369);
        galgvaraResultText = (TextView) findViewById(2131296695);
        fromUnitSelector = (LinearLayout) findViewById(2131296546);
        toUnitSelector = (LinearLayout) findViewById(2131296547);
        unitSearch = (SearchView) findViewById(2131296732);
        interstitialAd = new InterstitialAd(this);
        toolScreenLayout = (RelativeLayout) findViewById(2131296728);
        screenMode = 1;
        toolDetailLayout = (RelativeLayout) findViewById(2131296504);
        // Favourites are read and written through this one database object for the life of the
        // activity; it is built from the application context.
        favoritesDatabase = new FavoritesDatabase(getApplicationContext());
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        favoritesLayout = (RelativeLayout) findViewById(2131296463);
        favoritesList = (ListView) findViewById(2131296461);
        favorites = new ArrayList<>();
        favoriteButton = (ImageView) findViewById(2131296462);
        unitList = (ListView) findViewById(2131296525);
        currencyList = (ListView) findViewById(2131296526);
        unitListLayout = (RelativeLayout) findViewById(2131296527);
        savedSelections = new HashSet<>();
        listingUnitSymbolText = (TextView) findViewById(2131296888);
        calculatorExpressionText = (TextView) findViewById(2131296754);
        calculatorResultText = (TextView) findViewById(2131296755);
        // One converter instance serves every call to convert, whichever category is active.
        unitConverter = new UnitConverter();
        listingRecords = new ArrayList<>();
        fromUnitIndexText = (TextView) findViewById(2131296878);
        toUnitIndexText = (TextView) findViewById(2131296880);
        toUnitSymbolText = (TextView) findViewById(2131296881);
        fromUnitSymbolText = (TextView) findViewById(2131296879);
        listingUnitNameText = (TextView) findViewById(2131296885);
        listingValueInput = (EditText) findViewById(2131296549);
        allUnitsLayout = (RelativeLayout) findViewById(2131296582);
        allUnitsList = (ListView) findViewById(2131296586);
        otherToolLayout = (RelativeLayout) findViewById(2131296300);
        converterLayout = (RelativeLayout) findViewById(2131296371);
        converterContentLayout = (LinearLayout) findViewById(2131296370);
        khachuKhichuLayout = (RelativeLayout) findViewById(2131296569);
        fromUnitNameText = (TextView) findViewById(2131296470);
        toUnitNameText = (TextView) findViewById(2131296736);
        inputValueText = (TextView) findViewById(2131296524);
        resultValueText = (TextView) findViewById(2131296548);
        simpleCalculatorLayout = (RelativeLayout) findViewById(2131296757);
        currentInput = "";
        categoryLayout = (RelativeLayout) findViewById(2131296596);
        listingSearch = (SearchView) findViewById(2131296883);
        // Resolves the platform id android:id/search_src_text, the editable text field inside a
        // SearchView, by name at run time; getIdentifier gives the same value for both search
        // views, since the id belongs to the platform.
        listingSearchTextId = new Integer(listingSearch.getContext().getResources().getIdentifier("android:id/search_src_text", null, null));
        currencySearch = (SearchView) findViewById(2131296731);
        listingSearchTextId = new Integer(listingSearch.getContext().getResources().getIdentifier("android:id/search_src_text", null, null));
        currencySearchTextId = new Integer(currencySearch.getContext().getResources().getIdentifier("android:id/search_src_text", null, null));
        // Looked up on the listing search view itself, so it finds that view's own text field;
        // listingOnClickListener later colours this field black.
        listingSearchText = (TextView) listingSearch.findViewById(listingSearchTextId);
        currencySearchText = (TextView) findViewById(currencySearchTextId);

        // The banner placement id comes from AdHelper. The listener below is attached before
        // loadAd is called further down, so a result that arrives is handled by it.
        nativeBannerAd = new NativeBannerAd(Activity_othertool.this, AdHelper.facebookNativeBannerId);

        nativeBannerAd.setAdListener(new NativeAdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // When the Facebook banner fails, an AdMob native app-install ad is requested
                // instead and placed in adMobNativeContainer. Any exception while building or
                // starting that request is caught and ignored, which leaves the ad area empty.
                try {
                    Log.e("fb_error", " " + adError.getErrorMessage());

                    AdLoader.Builder builder = new AdLoader.Builder(Activity_othertool.this, AdHelper.adMobNativeAdId);

                    // On load, each asset of the app-install ad is copied into a freshly inflated
                    // ad view, which is then tied to the ad and placed in the container.
                    builder.forAppInstallAd(
                            new NativeAppInstallAd.OnAppInstallAdLoadedListener() {

                                @Override
                                public void onAppInstallAdLoaded(NativeAppInstallAd nativeAd) {

                                    // Show the app install ad.

                                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                                            .inflate(2131492941, null);
                                    // Headline and body are later cast to TextView, the call to
                                    // action to Button and the icon and image to ImageView, so the
                                    // inflated layout must give these children those types.
                                    adView.setHeadlineView(adView.findViewById(2131296314));
                                    adView.setImageView(adView.findViewById(2131296315));
                                    adView.setBodyView(adView.findViewById(2131296312));
                                    adView.setCallToActionView(adView.findViewById(2131296313));
                                    adView.setIconView(adView.findViewById(2131296311));

                                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                                    ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());

                                    // The main image is optional: with an empty image list the
                                    // image view keeps whatever the layout gave it, and only the
                                    // first image is used when there are several.
                                    List<NativeAd.Image> assetImages = nativeAd
                                            .getImages();
                                    if (assetImages.size() > 0) {
                                        ((ImageView) adView.getImageView()).setImageDrawable(assetImages
                                                .get(0).getDrawable());
                                    }

                                    adView.setNativeAd(nativeAd);

                                    // Clearing first keeps a single ad in the container even if
                                    // this callback runs more than once.
                                    adMobNativeContainer.removeAllViews();
                                    adMobNativeContainer.addView(adView);

                                }
                            });

                    // Failures of the fallback load are ignored, so the container stays as it was.
                    AdLoader adLoader = builder
                            .withAdListener(new AdListener() {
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
                // Only the banner currently held in nativeBannerAd is shown; a callback carrying
                // any other Ad object returns at once and changes nothing.
                if (nativeBannerAd != null) {
                    if (nativeBannerAd != ad) {
                        return;
                    }
                    // Inflate Native Banner Ad into Container
                    showNativeBanner(nativeBannerAd);

                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        // request ad
        nativeBannerAd.loadAd();

        // Both ad containers are used only inside the ad callbacks above, not while the rest of
        // onCreate runs.
        nativeAdContainer = (NativeAdLayout) findViewById(2131296464);
        adMobNativeContainer = (RelativeLayout) findViewById(2131296499);
        contextHolder = new ContextHolder(getApplicationContext());

        // Any exception while wiring the listeners below is caught and ignored, and the listeners
        // after the failing step are then not installed.
        try {
            fromUnitSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listOpened = true;
                    searchOpened = false;
                    View unitRow = getLayoutInflater().inflate(2131492952,
                            null);
                    TextView nameView = (TextView) unitRow.findViewById(2131296890);
                    TextView valueView = (TextView) unitRow.findViewById(2131296887);
                    valueView.setVisibility(View.GONE);
                    nameView.setVisibility(View.VISIBLE);
                    unitSearch.setVisibility(View.VISIBLE);
                    // A new adapter is built over the current unitRecords only when the state is
                    // 0, that is on first use or after a category change; otherwise the adapter
                    // from the last pick, with its filter, is kept.
                    if (0 == unitListState) {
                        unitAdapter = new UnitListAdapter(Activity_othertool.this, unitRecords);
                        unitList.setAdapter(unitAdapter);
                        unitListState = 0;
                    }
                    // The list covers the converter content while it is open; a pick, or the back
                    // key, hides the list and shows the converter content again.
                    unitListLayout.setVisibility(View.VISIBLE);
                    converterContentLayout.setVisibility(View.INVISIBLE);
                    // The item listener is replaced on every opening, so a pick from the shared
                    // unitList writes the source fields when opened from here and the target
                    // fields when opened from toUnitSelector.
                    unitList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Setting 1 lets the next opening reuse this adapter instead of
                            // building a new one.
                            unitListState = 1;
                            unitListLayout.setVisibility(View.INVISIBLE);
                            converterContentLayout.setVisibility(View.VISIBLE);
                            // The tapped row is read from the adapter, whose rows a search may
                            // have narrowed.
                            TextRecord picked = (TextRecord) parent.getItemAtPosition(position);
                            fromUnitSymbolText.setText(picked.symbol);
                            fromUnitNameText.setText(picked.name);
                            fromUnitIndexText.setText(String.valueOf(picked.index));
                            // fromUnit takes the converter index stored in the record, not the
                            // list position, so a list narrowed by search still converts with the
                            // unit that was tapped; the index text must hold a whole number.
                            fromUnit = Integer.parseInt(picked.index);
                            // The result is recomputed with the new source before checkFavorite
                            // compares the new pair against the database.
                            updateResult();
                            checkFavorite();
                            // Collapses and hides the search box, stops it taking focus and keeps
                            // the soft keyboard hidden for this window after the pick.
                            unitSearch.setIconified(
                                    true);
                            unitSearch.setVisibility(View.INVISIBLE);
                            unitSearch.setFocusable(
                                    false);
                            Activity_othertool.this
                                    .getWindow().
                                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }
                    });

                }
            });

            // Same flow as the source picker, but a pick writes the target unit's name, symbol,
            // index text and toUnit.
            toUnitSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    listOpened = true;
                    searchOpened = false;
                    unitSearch.setVisibility(View.VISIBLE);
                    unitListLayout.setVisibility(View.VISIBLE);
                    converterContentLayout.setVisibility(View.INVISIBLE);
                    if (0 == unitListState) {
                        unitAdapter = new UnitListAdapter(Activity_othertool.this, unitRecords);
                        unitList.setAdapter(unitAdapter);
                        unitListState = 0;
                    }
                    View unitRow = getLayoutInflater().inflate(2131492952,
                            null);
                    TextView nameView = (TextView) unitRow.findViewById(2131296890);
                    TextView valueView = (TextView) unitRow.findViewById(2131296887);
                    valueView.setVisibility(View.GONE);
                    nameView.setVisibility(View.VISIBLE);
                    unitList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            unitListState = 1;
                            unitListLayout.setVisibility(View.INVISIBLE);
                            converterContentLayout.setVisibility(View.VISIBLE);
                            // The tapped row is read from the adapter, as in the source picker.
                            TextRecord picked = (TextRecord) parent.getItemAtPosition(position);
                            toUnitNameText.setText(picked.name);
                            toUnitSymbolText.setText(picked.symbol);
                            toUnitIndexText.setText(String.valueOf(picked.index));
                            // Example: tapping a row whose index text is 3 sets toUnit to 3,
                            // whatever that row's position in a filtered list.
                            toUnit = Integer.parseInt(picked.index);
                            updateResult();
                            checkFavorite();
                            unitSearch.setIconified(
                                    true);
                            unitSearch.setVisibility(View.INVISIBLE);
                            unitSearch.setFocusable(
                                    false);
                            Activity_othertool.this
                                    .getWindow().
                                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        }
                    });

                }
            });

            // Finds the currency search view again and re-resolves its inner text field by the
            // platform id; that field is coloured white below.
            currencySearch = (SearchView) findViewById(2131296731);
            currencySearchText = (TextView) findViewById(currencySearch.getContext().getResources()
                    .getIdentifier("android:id/search_src_text", null, null));
            // A tap on the unit search box expands it so the user can type at once.
            unitSearch.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "Search Unit");
                    unitSearch.setIconified(false);
                }
            });
            unitSearch.setQueryHint("Select Units");

            unitSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String query) {
                    // Empty text resets the filter to the full list. The filter is the picker
                    // list's own, as the listing replaces unitAdapter. Exceptions, such as no
                    // adapter built yet, are logged and ignored.
                    if (query.length() == 0) {

                        try {
                            ((UnitListAdapter) unitList.getAdapter()).getUnitFilter().filter("");

                        } catch (Exception ex) {

                            Log.e("ExceptionOne", String.valueOf(ex));
                        }

                    } else {
                        try {
                            ((UnitListAdapter) unitList.getAdapter()).getUnitFilter().filter(query);

                        } catch (Exception ex) {
                            Log.e("ExceptionTwo", String.valueOf(ex));
                        }

                    }

                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
            });

            // White text for the currency search field; the listing search field is set black in
            // listingOnClickListener.
            currencySearchText.setTextColor(Color.WHITE);
            // Filters through searchAdapter. As with the unit search, empty text passes an empty
            // string to restore the full list, and any exception, such as a NullPointerException
            // when no adapter is set, is logged under the same tags and ignored.
            currencySearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String query) {
                    if (query.length() == 0) {

                        try {
                            searchAdapter.getSearchFilter().filter("");

                        } catch (Exception ex) {

                            Log.e("ExceptionOne", String.valueOf(ex));
                        }

                    } else {
                        try {
                            searchAdapter.getSearchFilter().filter(query);

                        } catch (Exception ex) {
                            Log.e("ExceptionTwo", String.valueOf(ex));
                        }

                    }

                    // Returning false leaves the SearchView to carry out its own default handling
                    // of the text change.
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false lets the SearchView perform its default submit action.
                    return false;
                }
            });

            // Opens a stored favourite. The row's first text view holds colon-separated fields,
            // the first two being source and target and the fourth the database key, and a second
            // text view holds the category name.
            favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                    String[] rowFields = ((TextView) view.findViewById(2131296508))
                            .getText()
                            .toString().split(":");
                    String currType = ((TextView) view.findViewById(2131296375))
                            .getText().toString();
                    // The category name is lower-cased and looked up as a view id name in this
                    // package, so a stored category must match the id name of its category view;
                    // for example Length resolves the id named length. An unmatched name gives 0,
                    // which falls to selectCategory's default case.
                    category = currType.toLowerCase();
                    // selectCategory must run before the lines below, since it loads unitRecords
                    // for the favourite's category before they index into it; it also restores the
                    // saved pair, which these lines then overwrite.
                    selectCategory(getResources().getIdentifier(category, "id", getPackageName()));

                    fromUnitNameText.setText(unitRecords.get(Integer.parseInt(rowFields[0])).name);
                    toUnitNameText.setText(unitRecords.get(Integer.parseInt(rowFields[1])).name);
                    fromUnitSymbolText.setText(unitRecords.get(Integer.parseInt(rowFields[0])).symbol);
                    toUnitSymbolText.setText(unitRecords.get(Integer.parseInt(rowFields[1])).symbol);
                    // The stored numbers serve both as list positions for the names and symbols
                    // and as converter indexes, and the two agree where a category's index array
                    // counts 0, 1, 2 in order.
                    fromUnit = Integer.parseInt(rowFields[0]);
                    toUnit = Integer.parseInt(rowFields[1]);
                    updateResult();
                    checkFavorite();

                    // Both the favourites panel and the category grid are hidden so the converter
                    // shows alone with the favourite's pair.
                    favoritesLayout.setVisibility(View.INVISIBLE);
                    categoryLayout.setVisibility(View.INVISIBLE);
                    converterLayout.setVisibility(View.VISIBLE);

                }
            });
            // A long press asks for confirmation before a favourite is deleted.
            favoritesList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position,
                                               long id) {
                    // Field 3 of the row text is the database key passed to deleteFavorite; both
                    // the fields and the position are final so the dialog listener can read them
                    // later.
                    final String[] rowFields = ((TextView) view.findViewById(2131296508))
                            .getText()
                            .toString().split(":");
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    // Removes the row at the pressed position from the list and
                                    // the database row by its key, then tells the adapter so the
                                    // list redraws without the row.
                                    favorites.remove(position);
                                    favoritesDatabase.deleteFavorite(Integer.parseInt(rowFields[3]));
                                    favoritesAdapter.notifyDataSetChanged();
                                    break;

                                case DialogInterface.BUTTON_NEGATIVE:
                                    break;
                            }
                        }
                    };
                    AlertDialog.Builder builder = new AlertDialog.Builder(Activity_othertool.this);
                    builder.setMessage(getResources().getString(2131623990))
                            .setPositiveButton(2131624235, dialogClickListener)
                            .setNegativeButton(2131624127, dialogClickListener).show();
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // for the same touch.
                    return true;
                }
            });

        } catch (Exception e) {

        }

    }

    @Override
    public void onStop() {
        // Persists the saved unit pairs each time the activity stops, before the superclass call
        // runs.
        saveSelections(savedSelections);
        super.onStop();
    }

    public final void saveSelections(Set<String> selections) {
        // For apps targeting Android N or later, MODE_WORLD_READABLE throws a SecurityException,
        // so versions above M use MODE_PRIVATE. Both branches write the same spinnerPrefs file
        // that selectCategory reads with the same test.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            writeSelections(getSharedPreferences("spinnerPrefs", MODE_PRIVATE), selections);
        } else {
            writeSelections(getSharedPreferences("spinnerPrefs", MODE_WORLD_READABLE), selections);
        }

    }

    /**
     * Appends the tapped key's tag to the input and recomputes at once; for example pressing 1
     * then 2 gives 12 and the result for 12.
     */
    public void onClickListenerNumber(View v) {
        currentInput = currentInput + v.getTag().toString();
        inputValueText.setText(currentInput);
        updateResult();
    }

    /**
     * Parses currentInput into inputValue unless it is empty or a lone minus sign, which cannot be
     * parsed; in those cases the last inputValue is converted again. The result is printed with
     * Double's own toString, so 1000 shows as 1000.0, 0.0001 as 1.0E-4 and 10000000 as 1.0E7.
     */
    public final void updateResult() {
        if (!currentInput.equals("") && !currentInput.equals("-")) {
            inputValue = Double.parseDouble(currentInput);
        }
        double result = convert(fromUnit, toUnit, inputValue);
        resultValueText.setText(result + "");
    }

    /**
     * Clears the converter input and the calculator display together. inputValue keeps its last
     * number until the next key press parses a new one from the empty input.
     */
    public void onClickListenerOfCompleteCross(View v) {
        currentInput = "";
        inputValueText.setText("0");
        resultValueText.setText("0");
        calculatorExpressionText.setText(currentInput);
        calculatorResultText.setText("");

    }

    /**
     * Deletes the last character of currentInput in whichever mode is open: with the calculator
     * visible the expression is evaluated again, otherwise the converter result is recomputed. An
     * already empty input only blanks the result.
     */
    public void onClickListenerBackSpace(View v) {
        if (simpleCalculatorLayout.getVisibility() == View.VISIBLE) {
            if (currentInput.length() != 0) {
                StringBuilder stringBuilder = new StringBuilder(currentInput);
                stringBuilder.deleteCharAt(currentInput.length() - 1);
                currentInput = stringBuilder.toString();
                calculatorExpressionText.setText(currentInput);
                // Re-evaluating after the delete keeps the result in step with the text; for
                // example 12+3 becomes 12+ and the result is cleared, because the part after the
                // sign is empty.
                evaluateExpression(currentInput);
                if (currentInput.length() == 0) {
                    calculatorResultText.setText("");
                }
            } else {
                calculatorResultText.setText("");
            }
        } else {
            if (currentInput.length() != 0) {
                StringBuilder stringBuilder = new StringBuilder(currentInput);
                stringBuilder.deleteCharAt(currentInput.length() - 1);
                currentInput = stringBuilder.toString();
                inputValueText.setText(currentInput);
                // For example 125 becomes 12 and the result shows 12 converted. Deleting the last
                // digit recomputes with the previous inputValue and then blanks the result.
                updateResult();
                if (currentInput.length() == 0) {
                    resultValueText.setText("");
                }

            } else {
                resultValueText.setText("");
            }
        }
    }

    /**
     * Opens the simple calculator over the converter, discarding the current input, so a partial
     * number does not carry between the calculator and the converter.
     */
    public void onClickListenerSimpleCalculatorLayout(View v) {
        currentInput = "";
        simpleCalculatorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the converter to the category of the given view id: sets the four array ids and the
     * category key, reloads unitRecords, restores the last saved pair, rechecks the favourite
     * state and shows the converter. The input shows 1 and inputValue is 1, so the first result
     * converts one unit.
     */
    public final void selectCategory(int id) {
        inputValueText.setText("1");
        inputValue = 1.0;
        selectedCategoryId = id;
        // Every category case resets unitListState so the next picker opening builds an adapter
        // over the new records, and sets category to the exact key convert looks up.
        // loadUnitRecords must finish before the stored selection is read below, since
        // restoreSelection indexes into unitRecords.
        switch (id) {
            case 2131296306:
                unitListState = 0;
                namesArrayId = 2130903040;
                symbolsArrayId = 2130903041;
                indexesArrayId = 2130903064;
                keysArrayId = 2130903042;
                // Example: this case sets angle, which convert maps to 33 and so to convertAngle.
                category = "angle";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296316:
                unitListState = 0;
                namesArrayId = 2130903066;
                symbolsArrayId = 2130903067;
                indexesArrayId = 2130903069;
                keysArrayId = 2130903068;
                category = "area";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296380:
                unitListState = 0;
                namesArrayId = 2130903043;
                symbolsArrayId = 2130903070;
                indexesArrayId = 2130903071;
                keysArrayId = 2130903044;
                category = "charge";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296382:
                unitListState = 0;
                namesArrayId = 2130903072;
                symbolsArrayId = 2130903073;
                indexesArrayId = 2130903075;
                keysArrayId = 2130903074;
                category = "chemical";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296401:
                unitListState = 0;
                namesArrayId = 2130903078;
                symbolsArrayId = 2130903077;
                indexesArrayId = 2130903076;
                keysArrayId = 2130903079;
                category = "concentration";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296402:
                unitListState = 0;
                namesArrayId = 2130903081;
                symbolsArrayId = 2130903082;
                indexesArrayId = 2130903080;
                keysArrayId = 2130903083;
                category = "conductence";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296403:
                unitListState = 0;
                namesArrayId = 2130903045;
                symbolsArrayId = 2130903046;
                indexesArrayId = 2130903048;
                keysArrayId = 2130903047;
                category = "conductivity";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296408:
                unitListState = 0;
                category = "cooking";
                namesArrayId = 2130903084;
                symbolsArrayId = 2130903085;
                indexesArrayId = 2130903087;
                keysArrayId = 2130903086;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296416:
                unitListState = 0;
                namesArrayId = 2130903088;
                symbolsArrayId = 2130903093;
                indexesArrayId = 2130903095;
                keysArrayId = 2130903094;
                category = "current";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296417:
                unitListState = 0;
                namesArrayId = 2130903089;
                symbolsArrayId = 2130903090;
                indexesArrayId = 2130903092;
                keysArrayId = 2130903091;
                category = "currentdensity";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296421:
                unitListState = 0;
                category = "data";
                namesArrayId = 2130903096;
                symbolsArrayId = 2130903097;
                indexesArrayId = 2130903099;
                keysArrayId = 2130903098;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296423:
                unitListState = 0;
                category = "datatransfer";
                namesArrayId = 2130903100;
                symbolsArrayId = 2130903101;
                indexesArrayId = 2130903103;
                keysArrayId = 2130903102;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296427:
                unitListState = 0;
                namesArrayId = 2130903105;
                symbolsArrayId = 2130903106;
                indexesArrayId = 2130903104;
                keysArrayId = 2130903107;
                category = "density";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296433:
                unitListState = 0;
                namesArrayId = 2130903108;
                symbolsArrayId = 2130903109;
                indexesArrayId = 2130903111;
                keysArrayId = 2130903110;
                category = "digital_image_res";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296448:
                unitListState = 0;
                namesArrayId = 2130903112;
                symbolsArrayId = 2130903113;
                indexesArrayId = 2130903115;
                keysArrayId = 2130903114;
                category = "electricfield";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296453:
                unitListState = 0;
                category = "energy";
                namesArrayId = 2130903116;
                symbolsArrayId = 2130903119;
                indexesArrayId = 2130903118;
                keysArrayId = 2130903117;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296477:
                unitListState = 0;
                namesArrayId = 2130903120;
                symbolsArrayId = 2130903121;
                indexesArrayId = 2130903123;
                keysArrayId = 2130903122;
                category = "flow";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296478:
                unitListState = 0;
                category = "force";
                namesArrayId = 2130903124;
                symbolsArrayId = 2130903125;
                indexesArrayId = 2130903127;
                keysArrayId = 2130903126;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296483:
                unitListState = 0;
                namesArrayId = 2130903129;
                symbolsArrayId = 2130903130;
                indexesArrayId = 2130903128;
                keysArrayId = 2130903131;
                category = "frequency";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296491:
                unitListState = 0;
                category = "fuel";
                namesArrayId = 2130903132;
                symbolsArrayId = 2130903136;
                indexesArrayId = 2130903138;
                keysArrayId = 2130903137;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296492:
                unitListState = 0;
                namesArrayId = 2130903133;
                symbolsArrayId = 2130903134;
                indexesArrayId = 2130903049;
                keysArrayId = 2130903135;
                category = "fueleffeciency";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296505:
                unitListState = 0;
                namesArrayId = 2130903139;
                symbolsArrayId = 2130903142;
                indexesArrayId = 2130903141;
                keysArrayId = 2130903140;
                category = "heatcapacity";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296506:
                unitListState = 0;
                namesArrayId = 2130903144;
                symbolsArrayId = 2130903145;
                indexesArrayId = 2130903143;
                keysArrayId = 2130903146;
                category = "heatdensity";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296516:
                unitListState = 0;
                namesArrayId = 2130903147;
                symbolsArrayId = 2130903148;
                indexesArrayId = 2130903150;
                keysArrayId = 2130903149;
                category = "illumination";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296520:
                unitListState = 0;
                namesArrayId = 2130903151;
                symbolsArrayId = 2130903152;
                indexesArrayId = 2130903154;
                keysArrayId = 2130903153;
                category = "inductance";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296521:
                unitListState = 0;
                namesArrayId = 2130903050;
                symbolsArrayId = 2130903051;
                indexesArrayId = 2130903155;
                keysArrayId = 2130903052;
                category = "inertia";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296569:
                unitListState = 0;
                namesArrayId = 2130903156;
                symbolsArrayId = 2130903157;
                indexesArrayId = 2130903159;
                keysArrayId = 2130903158;
                category = "length";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296590:
                unitListState = 0;
                namesArrayId = 2130903160;
                symbolsArrayId = 2130903161;
                indexesArrayId = 2130903163;
                keysArrayId = 2130903162;
                category = "luminance";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296591:
                unitListState = 0;
                namesArrayId = 2130903053;
                symbolsArrayId = 2130903054;
                indexesArrayId = 2130903056;
                keysArrayId = 2130903055;
                category = "magnet";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296661:
                unitListState = 0;
                namesArrayId = 2130903164;
                symbolsArrayId = 2130903167;
                indexesArrayId = 2130903166;
                keysArrayId = 2130903165;
                category = "permeability";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296668:
                unitListState = 0;
                category = "power";
                namesArrayId = 2130903168;
                symbolsArrayId = 2130903169;
                indexesArrayId = 2130903171;
                keysArrayId = 2130903170;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296669:
                unitListState = 0;
                namesArrayId = 2130903172;
                symbolsArrayId = 2130903173;
                indexesArrayId = 2130903057;
                keysArrayId = 2130903174;
                category = "prefix";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296670:
                unitListState = 0;
                category = "pressure";
                namesArrayId = 2130903175;
                symbolsArrayId = 2130903176;
                indexesArrayId = 2130903178;
                keysArrayId = 2130903177;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296681:
                unitListState = 0;
                namesArrayId = 2130903058;
                symbolsArrayId = 2130903059;
                indexesArrayId = 2130903061;
                keysArrayId = 2130903060;
                category = "radiation";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296689:
                unitListState = 0;
                namesArrayId = 2130903179;
                symbolsArrayId = 2130903180;
                indexesArrayId = 2130903182;
                keysArrayId = 2130903181;
                category = "resistivity";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296765:
                unitListState = 0;
                namesArrayId = 2130903185;
                symbolsArrayId = 2130903186;
                indexesArrayId = 2130903188;
                keysArrayId = 2130903187;
                category = "solution";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296766:
                unitListState = 0;
                namesArrayId = 2130903189;
                symbolsArrayId = 2130903190;
                indexesArrayId = 2130903192;
                keysArrayId = 2130903191;
                category = "sound";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296768:
                unitListState = 0;
                category = "speed";
                namesArrayId = 2130903193;
                symbolsArrayId = 2130903194;
                indexesArrayId = 2130903196;
                keysArrayId = 2130903195;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296789:
                unitListState = 0;
                namesArrayId = 2130903198;
                symbolsArrayId = 2130903197;
                indexesArrayId = 2130903200;
                keysArrayId = 2130903199;
                category = "surfacetension";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296800:
                unitListState = 0;
                category = "temperature";
                namesArrayId = 2130903201;
                symbolsArrayId = 2130903202;
                indexesArrayId = 2130903204;
                keysArrayId = 2130903203;
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case com.galvitor.android.apps.calculator.life.R.id.time:
                unitListState = 0;
                namesArrayId = 2130903205;
                symbolsArrayId = 2130903206;
                indexesArrayId = 2130903208;
                keysArrayId = 2130903207;
                category = "time";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296860:
                unitListState = 0;
                namesArrayId = 2130903209;
                symbolsArrayId = 2130903210;
                indexesArrayId = 2130903212;
                keysArrayId = 2130903211;
                category = "torque";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296876:
                unitListState = 0;
                namesArrayId = 2130903215;
                symbolsArrayId = 2130903214;
                indexesArrayId = 2130903213;
                keysArrayId = 2130903216;
                category = "typography";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296895:
                unitListState = 0;
                namesArrayId = 2130903217;
                symbolsArrayId = 2130903218;
                indexesArrayId = 2130903220;
                keysArrayId = 2130903219;
                category = "velocity";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296899:
                unitListState = 0;
                namesArrayId = 2130903221;
                symbolsArrayId = 2130903222;
                indexesArrayId = 2130903224;
                keysArrayId = 2130903223;
                category = "viscosity";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296901:
                unitListState = 0;
                namesArrayId = 2130903225;
                symbolsArrayId = 2130903226;
                indexesArrayId = 2130903062;
                keysArrayId = 2130903227;
                category = "volume";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            case 2131296908:
                unitListState = 0;
                namesArrayId = 2130903229;
                symbolsArrayId = 2130903230;
                indexesArrayId = 2130903232;
                keysArrayId = 2130903231;
                category = "weight";
                loadUnitRecords(namesArrayId, symbolsArrayId, indexesArrayId, keysArrayId);
                break;
            // An unknown id, such as the 0 that an unmatched favourite name resolves to, leaves
            // the arrays, category and unitRecords from the previous choice.
            default:
                // do nothing
                break;
        }
        // Uses the same version test as saveSelections, so both sides open the same preferences
        // file in the same mode.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            readSelections(getSharedPreferences("spinnerPrefs", MODE_PRIVATE));
        } else {
            readSelections(getSharedPreferences("spinnerPrefs", MODE_WORLD_READABLE));
        }
        // checkFavorite then recomputes isFavoritePair for the pair just restored.
        isFavoritePair = false;
        checkFavorite();
        // The background thread posts the panel switch to the UI thread with runOnUiThread and
        // then dismisses the dialog. The view changes sit inside the posted Runnable because views
        // may be changed only from the UI thread.
        final ProgressDialog progress = ProgressDialog.show(this, "Unit Convertor", "Wroking");
        new Thread() {
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Closes an open picker list so it does not cover the new category's
                            // converter.
                            if (unitListLayout.getVisibility() == View.VISIBLE) {
                                unitListLayout.setVisibility(View.INVISIBLE);
                            }

                            categoryLayout.setVisibility(View.INVISIBLE);
                            converterLayout.setVisibility(View.VISIBLE);
                            converterContentLayout.setVisibility(View.VISIBLE);
                        }
                    });
                } catch (Exception e) {

                }
                progress.dismiss();
            }
        }.start();
    }

    /**
     * Reloads all favorites from the database on every call and reports whether the current
     * category and unit pair is stored. A null list counts as not a favorite.
     */
    public final boolean checkFavorite() {
        // Matches on the category string and both converter indexes; a stored row with a null
        // category is skipped, and the first match ends the search.
        isFavoritePair = false;
        favorites = favoritesDatabase.getFavorites();
        if (null != favorites) {
            for (ValueRecord valueRecord : favorites) {
                if (null != valueRecord.category && valueRecord.category.equals(category)
                        && valueRecord.fromUnit == fromUnit
                        && valueRecord.toUnit == toUnit) {
                    isFavoritePair = true;
                    break;
                }
            }
        }
        return isFavoritePair;
    }

    /**
     * Category views route here; the view's own id picks the case in selectCategory, so each such
     * view id must be one of its cases.
     */
    public void onClickListenor(View v) {
        selectCategory(v.getId());
    }

    /**
     * Toggles the current pair: if it is not stored, it is added with the category view id, names
     * array id, category key and both units; otherwise it is removed by category and units.
     */
    public void onClicklistenerForFavorites(View view) {

        if (!checkFavorite()) {
            // A returned 0 skips the toast. The flag and the button image below are then set
            // without looking at the returned value.
            if (favoritesDatabase.addFavorite(selectedCategoryId, namesArrayId, category, fromUnit, toUnit) != 0L) {

                Toast.makeText(getApplicationContext(), "Your data has added in Favorties", Toast.LENGTH_LONG).show();
            }

            isFavoritePair = true;
            favoriteButton.setBackgroundResource(2131231018);
        } else {

            // Only a true result from removeFavorite updates the button image and the flag;
            // otherwise both stay as they were.
            if (favoritesDatabase.removeFavorite(category, fromUnit, toUnit)) {

                Toast.makeText(getApplicationContext(), "Your data has deleted in Favorties", Toast.LENGTH_LONG).show();
                favoriteButton.setBackgroundResource(2131231017);
                isFavoritePair = false;
            }
        }
    }

    /**
     * Shows the saved pairs in the favourites panel in place of the category grid.
     */
    public void onClickListenerFavoritesList(View view) {
        // Reads favourites afresh and binds a new adapter, so the list reflects additions and
        // removals made since the last opening.
        favorites = favoritesDatabase.getFavorites();
        favoritesAdapter = new FavoritesAdapter(this, favorites);
        favoritesList.setAdapter(favoritesAdapter);
        categoryLayout.setVisibility(View.INVISIBLE);
        favoritesLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the all-units listing: when there is a number to show, it converts inputValue from the
     * current source unit into every unit of the category and lists the results, then sets up the
     * listing search.
     */
    public void listingOnClickListener(View v) {

        listOpened = false;
        searchOpened = true;
        View unitRow = getLayoutInflater().inflate(2131492952, null);
        TextView nameView = (TextView) unitRow.findViewById(2131296890);
        TextView valueView = (TextView) unitRow.findViewById(2131296887);
        valueView.setVisibility(View.VISIBLE);
        nameView.setVisibility(View.GONE);
        // Skipped when the listing input is empty and inputValue is 0, so nothing is listed for a
        // zero value with no typed text; the search set-up below still runs.
        if (!listingValueInput.getText().toString().equals("") || inputValue != 0.0) {

            // An empty listing input is filled with inputValue only while the listing is hidden,
            // so opening it shows the converter's number, for example 1.0 right after a category
            // change.
            if (listingValueInput.getText().toString().equals("")) {
                if (allUnitsLayout.getVisibility() == View.INVISIBLE) {
                    listingValueInput.setText(String.valueOf(inputValue), TextView.BufferType.EDITABLE);
                }
            } else {
                // A lone dot cannot be parsed, so it becomes 0. with the cursor placed after it,
                // and the rows then show conversions of 0.
                if (listingValueInput.getText().toString().equals(".")) {
                    listingValueInput.setText("0.");
                    inputValue = 0.0;
                    listingValueInput.setSelection(2);
                } else {
                    // Otherwise the typed listing value replaces inputValue, which also changes
                    // what updateResult converts while currentInput is empty.
                    inputValue = Double.parseDouble(listingValueInput.getText().toString());
                }
            }

            listingUnitNameText.setText(fromUnitNameText.getText().toString());
            listingUnitSymbolText.setText(fromUnitSymbolText.getText().toString());
            allUnitsLayout.setVisibility(View.VISIBLE);
            converterLayout.setVisibility(View.INVISIBLE);
            // Rows are built by list position against fromUnit's converter index. unitAdapter now
            // holds this listing adapter, and the listing search below filters through that field.
            listingRecords = buildListingRecords(fromUnit, inputValue, namesArrayId, symbolsArrayId);
            unitAdapter = new UnitListAdapter(Activity_othertool.this, listingRecords);
            try {
                allUnitsList.setAdapter(unitAdapter);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        listingSearchText.setTextColor(Color.BLACK);
        // The hint is wrapped in font markup so it shows in the colour given there instead of the
        // default hint colour.
        listingSearch.setQueryHint(Html.fromHtml("<font color =  #dcdada>" + getResources().getString(2131624178) + "</font>"));
        listingSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Queries over 34 characters are cut to 34 with setQuery, which changes the text
                // and so calls this method again with the shortened query; that second call does
                // the filtering.
                if (newText.length() > 34) {
                    listingSearch.setQuery(newText.substring(0, 34), false);
                } else {
                    unitAdapter.getUnitFilter().filter(newText);
                }


                return false;

            }
        });
    }


    /**
     * Builds one row per unit name, holding number converted from unit source into the unit at
     * position i, in a new list, so unitRecords, which the pickers and favorites read, stays as it
     * is. Positions are used as converter indexes here. The symbols array needs at least as many
     * entries as the names array. The loop body runs before its size check, so the names array
     * must hold at least one entry. A missing array resource returns null.
     */
    private List<TextRecord> buildListingRecords(int source, double number, int nameArray, int symbolArray) {
        try {
            List<String> names = new ArrayList<String>(Arrays.asList(getResources().getStringArray(nameArray)));
            List<String> symbols = new ArrayList<String>(Arrays.asList(getResources().getStringArray(symbolArray)));
            int i = 0;

            List<TextRecord> values = new ArrayList<>();
            if (names.size() >= 0) {
                do {
                    TextRecord tr = new TextRecord();
                    tr.name = names.get(i);
                    tr.symbol = symbols.get(i);
                    // Example: with source 0 and number 1.0, the row at position 2 holds
                    // convert(0, 2, 1.0) for the current category, printed with Double's toString.
                    tr.value = String.valueOf(convert(source, i, number));
                    values.add(tr);
                    i++;
                } while (i != names.size());
            }
            return values;
        } catch (Resources.NotFoundException nf) {
            Log.e("ExceptionOne", String.valueOf(nf));
            // A missing array is logged and yields null, which the caller hands to the adapter as
            // the row list.
            return null;
        }
    }

    /**
     * Rebuilds unitRecords from the chosen category's four arrays, keeping name, symbol, key and
     * index of one unit at the same position. The names array sets the count: the other three need
     * at least as many entries, and names must hold one or more since the loop body runs before
     * its test. A new list is made, so adapters built earlier keep the previous category's list.
     */
    private List<TextRecord> loadUnitRecords(int nameArray, int symbolArray, int indexArray, int keyArray) {

        List<String> names = new ArrayList<String>(Arrays.asList(getResources().getStringArray(nameArray)));
        List<String> symbols = new ArrayList<String>(Arrays.asList(getResources().getStringArray(symbolArray)));
        List<String> indexes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(indexArray)));
        List<String> keys = new ArrayList<String>(Arrays.asList(getResources().getStringArray(keyArray)));

        if (names.size() < 0) {
            return null;
        }
        unitRecords = new ArrayList<>();
        int i = 0;
        do {
            TextRecord tr = new TextRecord();
            tr.name = names.get(i);
            tr.symbol = symbols.get(i);
            tr.key = keys.get(i);
            Log.d("sizeee", keys.get(i));
            // The index stays text; the pickers, the toggle and restoreSelection parse it with
            // Integer.parseInt, so each entry must be a whole number.
            tr.index = indexes.get(i);
            unitRecords.add(tr);
            i++;
        } while (i != names.size());
        return unitRecords;
    }

    /**
     * Converts number from unit index from to unit index to within the current category. The
     * category string must match one of the case labels exactly, including letter case. Any other
     * value leaves categoryNumber at -1, and the result is 0.0. Both indexes are the converter's own
     * unit indexes, as read from the index arrays.
     */
    private double convert(int from, int to, double number) {
        int categoryNumber = -1;
        switch (category) {
            case "datatransfer":
                categoryNumber = 14;
                break;
            case "heatcapacity":
                categoryNumber = 38;
                break;
            case "currentdensity":
                categoryNumber = 40;
                break;
            case "conductence":
                categoryNumber = 22;
                break;
            case "charge":
                categoryNumber = 32;
                break;
            case "energy":
                categoryNumber = 12;
                break;
            case "pressure":
                categoryNumber = 8;
                break;
            case "permeability":
                categoryNumber = 47;
                break;
            case "length":
                categoryNumber = 0;
                break;
            case "magnet":
                categoryNumber = 28;
                break;
            case "radiation":
                categoryNumber = 23;
                break;
            case "prefix":
                categoryNumber = 35;
                break;
            case "surfacetension":
                categoryNumber = 44;
                break;
            case "torque":
                categoryNumber = 26;
                break;
            case "volume":
                categoryNumber = 3;
                break;
            case "weight":
                categoryNumber = 2;
                break;
            case "inertia":
                categoryNumber = 31;
                break;
            case "typography":
                categoryNumber = 51;
                break;
            case "Magnetic_Flux_Density":
                categoryNumber = 30;
                break;
            case "concentration":
                categoryNumber = 42;
                break;
            case "radiation_exposure":
                categoryNumber = 25;
                break;
            case "frequency":
                categoryNumber = 49;
                break;
            case "area":
                categoryNumber = 1;
                break;
            case "data":
                categoryNumber = 10;
                break;
            case "flow":
                categoryNumber = 43;
                break;
            case "fuel":
                categoryNumber = 9;
                break;
            case "time":
                categoryNumber = 5;
                break;
            case "angle":
                categoryNumber = 33;
                break;
            case "force":
                categoryNumber = 13;
                break;
            case "power":
                categoryNumber = 7;
                break;
            case "sound":
                categoryNumber = 20;
                break;
            case "speed":
                categoryNumber = 6;
                break;
            case "latent_heat":
                categoryNumber = 27;
                break;
            case "temperature":
                categoryNumber = 4;
                break;
            case "digital_image_res":
                categoryNumber = 16;
                break;
            case "conductivity":
                categoryNumber = 34;
                break;
            case "cooking":
                categoryNumber = 11;
                break;
            case "fueleffeciency":
                categoryNumber = 39;
                break;
            case "current":
                categoryNumber = 15;
                break;
            case "luminance":
                categoryNumber = 48;
                break;
            case "inductance":
                categoryNumber = 46;
                break;
            case "solution":
                categoryNumber = 45;
                break;
            case "chemical":
                categoryNumber = 19;
                break;
            case "density":
                categoryNumber = 36;
                break;
            case "electricfield":
                categoryNumber = 17;
                break;
            case "viscosity":
                categoryNumber = 41;
                break;
            case "resistivity":
                categoryNumber = 18;
                break;
            case "radiation_dose_equivalent":
                categoryNumber = 24;
                break;
            case "Magnetic_Flux":
                categoryNumber = 29;
                break;
            case "illumination":
                categoryNumber = 50;
                break;
            case "heatdensity":
                categoryNumber = 37;
                break;
            case "velocity":
                categoryNumber = 21;
                break;
            default:
                break;
        }


        // categoryNumber only links the name switch above to the converter methods. A new category
        // needs an entry in both switches carrying the same number.
        switch (categoryNumber) {
            // Example: category length gives 0 in the first switch and reaches convertLength(from,
            // to, number) here.
            case 0:
                return unitConverter.convertLength(from, to, number);
            case 1:
                return unitConverter.convertArea(from, to, number);
            case 2:
                return unitConverter.convertWeight(from, to, number);
            case 3:
                return unitConverter.convertVolume(from, to, number);
            case 4:
                return unitConverter.convertTemperature(from, to, number);
            case 5:
                return unitConverter.convertTime(from, to, number);
            case 6:
                return unitConverter.convertSpeed(from, to, number);
            case 7:
                return unitConverter.convertPower(from, to, number);
            case 8:
                return unitConverter.convertPressure(from, to, number);
            case 9:
                return unitConverter.convertFuelConsumption(from, to, number);
            case 10:
                return unitConverter.convertDigitalSize(from, to, number);
            case 11:
                return unitConverter.convertCooking(from, to, number);
            case 12:
                return unitConverter.convertEnergy(from, to, number);
            case 13:
                return unitConverter.convertForce(from, to, number);
            case 14:
                return unitConverter.convertDataTransfer(from, to, number);
            case 15:
                return unitConverter.convertCurrent(from, to, number);
            case 16:
                return unitConverter.convertDigitalImageResolution(from, to, number);
            case 17:
                return unitConverter.convertElectricField(from, to, number);
            case 18:
                return unitConverter.convertResistivity(from, to, number);
            case 19:
                return unitConverter.convertChemical(from, to, number);
            case 20:
                return unitConverter.convertDecibel(from, to, number);
            case 21:
                return unitConverter.convertVelocity(from, to, number);
            case 22:
                return unitConverter.convertConductance(from, to, number);
            case 23:
                return unitConverter.convertRadiation(from, to, number);
            case 24:
                return unitConverter.convertRadiationDoseEquivalent(from, to, number);
            case 25:
                return unitConverter.convertRadiationExposure(from, to, number);
            case 26:
                return unitConverter.convertTorque(from, to, number);
            case 27:
                return unitConverter.convertLatentHeat(from, to, number);
            case 28:
                return unitConverter.convertMagnet(from, to, number);
            case 29:
                return unitConverter.convertMagneticFlux(from, to, number);
            case 30:
                return unitConverter.convertMagneticFluxDensity(from, to, number);
            case 31:
                return unitConverter.convertInertia(from, to, number);
            case 32:
                return unitConverter.convertCharge(from, to, number);
            case 33:
                return unitConverter.convertAngle(from, to, number);
            case 34:
                return unitConverter.convertConductivity(from, to, number);
            case 35:
                return unitConverter.convertPrefix(from, to, number);
            case 36:
                return unitConverter.convertDensity(from, to, number);
            case 37:
                return unitConverter.convertHeatDensity(from, to, number);
            case 38:
                return unitConverter.convertHeatCapacity(from, to, number);
            case 39:
                return unitConverter.convertFuelEfficiency(from, to, number);
            case 40:
                return unitConverter.convertCurrentDensity(from, to, number);
            case 41:
                return unitConverter.convertViscosity(from, to, number);
            case 42:
                return unitConverter.convertConcentration(from, to, number);
            case 43:
                return unitConverter.convertFlow(from, to, number);
            case 44:
                return unitConverter.convertSurfaceTension(from, to, number);
            case 45:
                return unitConverter.convertSolution(from, to, number);
            case 46:
                return unitConverter.convertInductance(from, to, number);
            case 47:
                return unitConverter.convertPermeability(from, to, number);
            case 48:
                return unitConverter.convertLuminance(from, to, number);
            case 49:
                return unitConverter.convertFrequency(from, to, number);
            case 50:
                return unitConverter.convertIllumination(from, to, number);
            case 51:
                return unitConverter.convertTypography(from, to, number);
            default:
                return 0.0;
        }
    }

    /**
     * Appends the key's tag to the shared input and evaluates the whole expression, so the result
     * updates on every digit.
     */
    public void onClickLisenerForNumberOfSimpleCalculator(View view) {
        currentInput = currentInput + view.getTag().toString();
        evaluateExpression(currentInput);
    }

    /**
     * Shows the expression and, if it holds an operator sign, splits it at the first occurrence of
     * operator and applies that operator to the two numbers. Example: 12*3 gives start 12, end 3
     * and the result 36.0.
     */
    private void evaluateExpression(String value) {
        calculatorExpressionText.setText(value);
        if (value.contains("+") || value.contains("-") || value.contains("*") || value.contains("/")) {
            String endPart = value.substring(value.indexOf(operator) + 1, value.length());
            // The part after the sign is still empty just after the operator is pressed, for
            // example 12+, so the result is cleared until a digit follows.
            if (endPart.equals("")) {
                calculatorResultText.setText("");
            } else {
                double end = Double.parseDouble(endPart);
                Log.e("halfend", String.valueOf(end));
                String startPart = value.substring(0, value.indexOf(operator));
                double start = Double.parseDouble(startPart);
                Log.e("halfstart", String.valueOf(start));
                String result = "";
                switch (operator) {
                    case "+":
                        result = String.valueOf(start + end);
                        break;
                    case "-":
                        result = String.valueOf(start - end);
                        break;
                    case "*":
                        result = String.valueOf(start * end);

                        break;
                    case "/":
                        // This is double division: 5/0 gives Infinity and 0/0 gives NaN, and those
                        // words are what the result shows.
                        result = String.valueOf(start / end);
                        break;
                }
                calculatorResultText.setText(result);
            }
        }

    }

    /**
     * Appends an operator only to a non-empty input that holds no sign yet, so an expression has
     * at most one operator; a second press leaves the text as it was and only redraws it.
     */
    public void onClickLisenerForOprationOfSimpleCalculator(View view) {
        if (!currentInput.equals("")) {
            if (!currentInput.contains("+") && !currentInput.contains("-") && !currentInput.contains("*") && !currentInput.contains("/")) {
                int id = view.getId();
                // The sign to append is chosen by the pressed view's id, and operator is set to
                // the same sign so evaluateExpression can find it.
                if (id == 2131296666) {
                    currentInput = currentInput + "+";
                    operator = "+";
                } else if (id == 2131296603) {
                    currentInput = currentInput + "-";
                    operator = "-";
                } else if (id == com.galvitor.android.apps.calculator.life.R.id.multiply) {
                    currentInput = currentInput + "*";
                    operator = "*";
                } else if (id == 2131296440) {
                    currentInput = currentInput + "/";
                    operator = "/";
                }


            }
            calculatorExpressionText.setText(currentInput);
        }


    }

    /**
     * Swaps source and target: names and symbols trade places, the result is computed with the
     * units in swapped order, and then the two unit fields are exchanged.
     */
    public void onClickListenerToggle(View view) {

        try {
            if (fromUnitNameText != null) {
                try {
                    // Each name is found through the index text stored at the other unit's
                    // position; where index and position agree this is simply the other unit's
                    // name. Any exception here is caught and the names stay as they were.
                    fromUnitNameText.setText(unitRecords.get(Integer.parseInt(unitRecords.get(toUnit).index)).name);
                    toUnitNameText.setText(unitRecords.get(Integer.parseInt(unitRecords.get(fromUnit).index)).name);
                } catch (Exception e) {
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Symbols are read from the category's symbols array by position, using the converter
        // indexes as positions.
        List<String> symbols = new ArrayList<>(Arrays.asList(getResources().getStringArray(symbolsArrayId)));
        toUnitSymbolText.setText(symbols.get(fromUnit));

        fromUnitSymbolText.setText(symbols.get(toUnit));

        // Same parse rule as updateResult, so the swapped result uses the number currently typed,
        // or the last inputValue when the input is empty or a lone minus sign.
        if (!currentInput.equals("") && !currentInput.equals("-")) {

            inputValue = Double.parseDouble(currentInput);

        }
        // result of converting with the two units swapped
        resultValueText.setText(convert(toUnit, fromUnit, inputValue) + "");
        Log.d("jdoe2", convert(toUnit, fromUnit, inputValue) + "");
        // The fields are exchanged only after the result is shown. Example: with from 0, to 1 and
        // input 5, the result shows convert(1, 0, 5), then fromUnit becomes 1 and toUnit 0.
        int previousToUnit = toUnit;
        toUnit = fromUnit;
        fromUnit = previousToUnit;

    }

    /**
     * Copies one line built from the shown value, source name, result and target name, such as 5
     * A  = 10.0   B, to the clipboard and confirms with a toast.
     */
    public void onClickListenerCopy(View copy_view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(
                ClipData.newPlainText("simple text", inputValueText.getText().toString() + "   " + fromUnitNameText.getText().toString() + "  = " + resultValueText.getText().toString() + "   " + toUnitNameText.getText().toString()));
        Toast.makeText(getApplicationContext(), "Your Data has Copied. ", Toast.LENGTH_LONG).show();
    }

    /**
     * Flips the sign of a typed number of two or more characters: a text holding a minus sign
     * loses its first character, any other gains a leading minus. Example: 12 becomes -12 and back
     * to 12; a single character is left as it is.
     */
    public void onClickListenerMinesPlus(View view) {
        if (!currentInput.equals("")) {
            if (currentInput.length() != 1) {
                if (currentInput.contains("-")) {
                    StringBuilder stringBuilder = new StringBuilder(currentInput);
                    stringBuilder.deleteCharAt(0);
                    currentInput = stringBuilder.toString();
                    updateResult();
                } else {
                    currentInput = "-" + currentInput;
                }
                inputValueText.setText(currentInput);
                updateResult();
            }

        }
    }

    /**
     * Allows a single decimal point. An empty input or a lone "-" becomes "0." or "-0." without
     * recomputing, so the result keeps its previous value until a digit follows.
     */
    public void onClickListenerDot(View view) {
        if (!currentInput.contains(".")) {
            if (currentInput.equals("") || currentInput.equals("-")) {
                currentInput = currentInput + "0.";
                inputValueText.setText(currentInput);
            } else {
                currentInput = currentInput + ".";
                inputValueText.setText(currentInput);
                updateResult();
            }
        }
    }

    /**
     * commit writes the set before returning, so it is stored by the time onStop or the back press
     * that called it goes on.
     */
    private void writeSelections(SharedPreferences prefs, Set<String> selections) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("inputspinner_prefrance_set_for_cashe", selections);
        editor.commit();
    }


    /**
     * Drops this category's previous entry and then adds category:fromUnit:toUnit, so the set
     * holds at most one pair per category; for example length:0:3 replaces length:2:5. The same
     * set is returned for saveSelections to write.
     */
    public final Set<String> rememberSelection() {
        String value = category + ":" + fromUnit + ":" + toUnit;
        removeSelection();
        savedSelections.add(value);

        return savedSelections;
    }


    /**
     * Applies the first saved entry whose category part equals category. Fields 1 and 2 are read
     * as positions into unitRecords for the names and symbols, and the converter indexes are taken
     * from those records.
     */
    private void restoreSelection() {
        Boolean restored = false;
        if (null != savedSelections) {
            for (String p : savedSelections) {
                String[] pairFields = p.split(":");

                if (pairFields[0].equals(category)) {
                    fromUnitNameText.setText(unitRecords.get(Integer.parseInt(pairFields[1])).name);
                    toUnitNameText.setText(unitRecords.get(Integer.parseInt(pairFields[2])).name);
                    fromUnitSymbolText.setText(unitRecords.get(Integer.parseInt(pairFields[1])).symbol);
                    toUnitSymbolText.setText(unitRecords.get(Integer.parseInt(pairFields[2])).symbol);
                    restored = true;
                    fromUnit = Integer.parseInt(unitRecords.get(Integer.parseInt(pairFields[1])).index);
                    toUnit = Integer.parseInt(unitRecords.get(Integer.parseInt(pairFields[2])).index);
                    updateResult();
                    break;
                }
            }
        }

        // Without a saved pair the first two units become source and target, so every category
        // needs at least two unit records.
        if (!restored) {
            fromUnitNameText.setText(unitRecords.get(0).name);
            toUnitNameText.setText(unitRecords.get(1).name);
            fromUnitSymbolText.setText(unitRecords.get(0).symbol);
            toUnitSymbolText.setText(unitRecords.get(1).symbol);

            // The indexes go through the index text views and are parsed back; a non-numeric index
            // shows the parse error in a toast and leaves the previous units in place.
            fromUnitIndexText.setText(String.valueOf(unitRecords.get(0).index));
            toUnitIndexText.setText(String.valueOf(unitRecords.get(1).index));
            try {
                fromUnit = Integer.parseInt(fromUnitIndexText.getText().toString());
                toUnit = Integer.parseInt(toUnitIndexText.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(Activity_othertool.this, "text" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            updateResult();
        }
    }

    /**
     * Replaces savedSelections with the stored set when one exists, then restores the pair for the
     * current category in either case.
     */
    private void readSelections(SharedPreferences prfs) {
        if (prfs.getStringSet("inputspinner_prefrance_set_for_cashe", null) != null) {

            // copy, the set returned by the preferences must not be modified
            savedSelections = new HashSet<>(prfs.getStringSet("inputspinner_prefrance_set_for_cashe", null));
            restoreSelection();
        } else {
            restoreSelection();
        }

    }

    /**
     * Removes the first entry for the current category. The break after the removal is needed:
     * continuing a for-each loop over the HashSet after removing from it would throw
     * ConcurrentModificationException.
     */
    private void removeSelection() {
        if (savedSelections != null) {
            for (String p : savedSelections) {
                String[] pairFields = p.toString().split(":");
                if (pairFields[0].equals(category)) {
                    savedSelections.remove(p);
                    break;
                }
            }
        }
    }

    /**
     * Opens the Stopwatch activity on top of this one.
     */
    public void onClickListenor_stop_watch(View view) {
        startActivity(new Intent(Activity_othertool.this, Stopwatch.class));
    }

    /**
     * Computes the monthly loan payment from three text fields and shows it; a checked box adds a
     * fee of 0.1 percent of the loan amount.
     */
    public void calculateMonthlyPayment_mortagage(View view) {

        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View focusedView = getCurrentFocus();
        // Hides the soft keyboard first, and only when some view holds focus, because the window
        // token is taken from that view.
        if (focusedView != null) {
            imm.hideSoftInputFromWindow(focusedView.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        TextView paymentView = (TextView) findViewById(2131296690);

        CheckBox reverseMortgageEnabled = (CheckBox) findViewById(com.galvitor.android.apps.calculator.life.R.id.checkbox);

        final EditText loanEt = (EditText) findViewById(2131296303);

        final EditText interestEt = (EditText) findViewById(2131296304);

        final EditText loanMonthsEt = (EditText) findViewById(2131296305);

        Double mortgagePayment = 0.0;

        Double loanAmount = 0.0;

        Double annualInterest = 0.0;

        Double monthlyInterest = 0.0;

        Double loanLengthMonths = 0.0;

        Double reverseMonthlyPayment = 0.0;

        Double reverseMortgageFee = 0.0;

        // Text that Double.parseDouble cannot read, such as a lone ".", leaves the payment as it was.
        try {
            // An empty field counts as 0.
            if (loanEt.getText().toString().equals("")) {
                loanAmount = 0.0;
            } else {
                loanAmount = Double.parseDouble(loanEt.getText().toString());
            }

            if (interestEt.getText().toString().equals("")) {
                annualInterest = 0.0;
            } else {
                annualInterest = Double.parseDouble(interestEt.getText().toString());
            }


            if (loanMonthsEt.getText().toString().equals("")) {
                loanLengthMonths = 0.0;
            } else {
                loanLengthMonths = Double.parseDouble(loanMonthsEt.getText().toString());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // Example: a loan of 100000 gives a fee of 100.
        reverseMortgageFee = loanAmount * 0.001;

        //Convert the yearly interest rate in percent into a monthly decimal rate;
        monthlyInterest = annualInterest / 1200.0;


        //monthly mortgage payment formula;
        //P [ I (1 + I)N ] / [ (1 + I)N - 1 ];
        if (reverseMortgageEnabled.isChecked()) {
            // Annuity payment P*i/(1-(1+i)^-n) plus the fee. Example: 100000 at 6 percent over 360
            // months gives i = 0.005 and a payment of about 599.55, or about 699.55 with the fee.
            mortgagePayment = ((loanAmount * (monthlyInterest / (1 - Math.pow((1 + monthlyInterest), -loanLengthMonths)))) + reverseMortgageFee);
            // Zero interest makes the formula 0/0, which is NaN and shows as two dots; zero months
            // with some interest and a non-zero loan gives Infinity, which is not NaN and is
            // printed by DecimalFormat.
            if (Double.isNaN(mortgagePayment)) {
                paymentView.setText("..");
            } else {
                paymentView.setText("" + paymentFormat.format(mortgagePayment));
            }

        } else {
            mortgagePayment = (loanAmount * (monthlyInterest / (1 - Math.pow((1 + monthlyInterest), -loanLengthMonths))));

            if (Double.isNaN(mortgagePayment)) {
                paymentView.setText("..");
            } else {
                paymentView.setText("" + paymentFormat.format(mortgagePayment));
            }
        }

    }

    /**
     * Clears currentInput, then closes the first visible panel in this order: simple calculator,
     * unit list, converter, all-units listing, favourites, tool screen; with none of them visible
     * the activity closes as usual. Each branch first shows a loaded Facebook interstitial, else a
     * loaded AdMob one, and makes the panel change when that ad is dismissed; with no ad ready the
     * change is immediate.
     */
    @Override
    public void onBackPressed() {

        currentInput = "";
        if (simpleCalculatorLayout.getVisibility() == View.VISIBLE) {
            // The listener is attached right after show and carries the panel change, which runs
            // only once the user dismisses the ad; the next Facebook interstitial is requested at
            // that point.
            if (null != AdHelper.facebookInterstitial && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        simpleCalculatorLayout.setVisibility(View.INVISIBLE);
                        converterLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_othertool.this);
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
            } else if (null != AdHelper.adMobInterstitial && AdHelper.adMobInterstitial.isLoaded()) {
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        simpleCalculatorLayout.setVisibility(View.INVISIBLE);
                        converterLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_othertool.this);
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
                // With no ad ready the panel changes now and an AdMob interstitial is requested
                // for a later press.
                simpleCalculatorLayout.setVisibility(View.INVISIBLE);
                converterLayout.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(this);
            }

        } else if (unitListLayout.getVisibility() == View.VISIBLE) {
            // The picker list is checked after the calculator and before the converter, since it
            // sits over the converter content while open.
            if (null != AdHelper.facebookInterstitial && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        unitListLayout.setVisibility(View.INVISIBLE);
                        converterLayout.setVisibility(View.VISIBLE);
                        converterContentLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_othertool.this);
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
            } else if (null != AdHelper.adMobInterstitial && AdHelper.adMobInterstitial.isLoaded()) {
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        unitListLayout.setVisibility(View.INVISIBLE);
                        converterLayout.setVisibility(View.VISIBLE);
                        converterContentLayout.setVisibility(View.VISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_othertool.this);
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
                unitListLayout.setVisibility(View.INVISIBLE);
                converterLayout.setVisibility(View.VISIBLE);
                converterContentLayout.setVisibility(View.VISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }

        } else if (converterLayout.getVisibility() == View.VISIBLE) {
            // Leaving the converter saves this category's unit pair and then shows the category
            // grid.
            if (null != AdHelper.facebookInterstitial && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                        // rememberSelection runs first, updating the set that saveSelections then
                        // writes.
                        saveSelections(rememberSelection());
                        categoryLayout.setVisibility(View.VISIBLE);
                        converterLayout.setVisibility(View.INVISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_othertool.this);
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
            } else if (null != AdHelper.adMobInterstitial && AdHelper.adMobInterstitial.isLoaded()) {
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        saveSelections(rememberSelection());
                        categoryLayout.setVisibility(View.VISIBLE);
                        converterLayout.setVisibility(View.INVISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_othertool.this);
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
                saveSelections(rememberSelection());
                categoryLayout.setVisibility(View.VISIBLE);
                converterLayout.setVisibility(View.INVISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }

        } else if (allUnitsLayout.getVisibility() == View.VISIBLE) {
            // From the all-units listing, back returns to the converter that the listing covered.
            if (null != AdHelper.facebookInterstitial && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        categoryLayout.setVisibility(View.INVISIBLE);
                        converterLayout.setVisibility(View.VISIBLE);
                        allUnitsLayout.setVisibility(View.INVISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_othertool.this);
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
            } else if (null != AdHelper.adMobInterstitial && AdHelper.adMobInterstitial.isLoaded()) {
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        categoryLayout.setVisibility(View.INVISIBLE);
                        converterLayout.setVisibility(View.VISIBLE);
                        allUnitsLayout.setVisibility(View.INVISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_othertool.this);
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
                categoryLayout.setVisibility(View.INVISIBLE);
                converterLayout.setVisibility(View.VISIBLE);
                allUnitsLayout.setVisibility(View.INVISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }

        } else if (favoritesLayout.getVisibility() == View.VISIBLE) {
            if (null != AdHelper.facebookInterstitial && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        favoritesLayout.setVisibility(View.INVISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_othertool.this);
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
            } else if (null != AdHelper.adMobInterstitial && AdHelper.adMobInterstitial.isLoaded()) {
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        favoritesLayout.setVisibility(View.INVISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_othertool.this);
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
                favoritesLayout.setVisibility(View.INVISIBLE);
                AdHelper.loadAdMobInterstitial(this);
            }


            // After the favorites list is hidden, the screen beneath it is restored: the category
            // grid if it is hidden, otherwise the converter if it is hidden, otherwise the unit
            // list is closed. These checks run at once, not after any ad is closed. While the list
            // waits for an ad shown above, that ad serves this press: a second one would replace its
            // listener.
            boolean listWaitsForAd = favoritesLayout.getVisibility() == View.VISIBLE;
            if (categoryLayout.getVisibility() == View.INVISIBLE) {
                if (!listWaitsForAd && null != AdHelper.facebookInterstitial && AdHelper.facebookInterstitial.isAdLoaded()) {
                    AdHelper.facebookInterstitial.show();
                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            categoryLayout.setVisibility(View.VISIBLE);

                            AdHelper.loadFacebookInterstitial(Activity_othertool.this);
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
                } else if (!listWaitsForAd && null != AdHelper.adMobInterstitial && AdHelper.adMobInterstitial.isLoaded()) {
                    AdHelper.adMobInterstitial.show();
                    AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            categoryLayout.setVisibility(View.VISIBLE);

                            AdHelper.loadAdMobInterstitial(Activity_othertool.this);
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
                    categoryLayout.setVisibility(View.VISIBLE);
                    AdHelper.loadAdMobInterstitial(this);
                }

            } else if (converterLayout.getVisibility() == View.INVISIBLE) {
                if (!listWaitsForAd && null != AdHelper.facebookInterstitial && AdHelper.facebookInterstitial.isAdLoaded()) {
                    AdHelper.facebookInterstitial.show();
                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            converterLayout.setVisibility(View.VISIBLE);

                            AdHelper.loadFacebookInterstitial(Activity_othertool.this);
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
                } else if (!listWaitsForAd && null != AdHelper.adMobInterstitial && AdHelper.adMobInterstitial.isLoaded()) {
                    AdHelper.adMobInterstitial.show();
                    AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            converterLayout.setVisibility(View.VISIBLE);

                            AdHelper.loadAdMobInterstitial(Activity_othertool.this);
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
                    converterLayout.setVisibility(View.VISIBLE);
                    AdHelper.loadAdMobInterstitial(this);
                }

            } else if (unitListLayout.getVisibility() == View.VISIBLE) {
                if (!listWaitsForAd && null != AdHelper.facebookInterstitial && AdHelper.facebookInterstitial.isAdLoaded()) {
                    AdHelper.facebookInterstitial.show();
                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            unitListLayout.setVisibility(View.INVISIBLE);
                            converterLayout.setVisibility(View.VISIBLE);

                            AdHelper.loadFacebookInterstitial(Activity_othertool.this);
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
                } else if (!listWaitsForAd && null != AdHelper.adMobInterstitial && AdHelper.adMobInterstitial.isLoaded()) {
                    AdHelper.adMobInterstitial.show();
                    AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            unitListLayout.setVisibility(View.INVISIBLE);
                            converterLayout.setVisibility(View.VISIBLE);

                            AdHelper.loadAdMobInterstitial(Activity_othertool.this);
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
                    unitListLayout.setVisibility(View.INVISIBLE);
                    converterLayout.setVisibility(View.VISIBLE);

                    AdHelper.loadAdMobInterstitial(this);
                }

            }
        } else if (toolScreenLayout.getVisibility() == View.VISIBLE) {
            // Back from the tool screen shows otherToolLayout in its place.
            if (null != AdHelper.facebookInterstitial && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        otherToolLayout.setVisibility(View.VISIBLE);
                        toolScreenLayout.setVisibility(View.INVISIBLE);

                        AdHelper.loadFacebookInterstitial(Activity_othertool.this);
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
            } else if (null != AdHelper.adMobInterstitial && AdHelper.adMobInterstitial.isLoaded()) {
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        otherToolLayout.setVisibility(View.VISIBLE);
                        toolScreenLayout.setVisibility(View.INVISIBLE);

                        AdHelper.loadAdMobInterstitial(Activity_othertool.this);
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
                otherToolLayout.setVisibility(View.VISIBLE);
                toolScreenLayout.setVisibility(View.INVISIBLE);

                AdHelper.loadAdMobInterstitial(this);
            }

        } else {
            // With no panel above visible, the default back handling finishes the activity.
            super.onBackPressed();
        }
    }

    /**
     * Builds the Facebook native banner view in nativeAdContainer from the loaded ad's advertiser
     * name, social context, sponsored label and icon, and registers the title and call-to-action
     * button as its clickable parts.
     */
    private void showNativeBanner(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(Activity_othertool.this);
        // Inflate the Ad view.
        nativeBannerView = (LinearLayout)
                inflater.inflate(2131492939, nativeAdContainer, false);
        // Inflated with the container as parent for layout parameters but not attached, then added
        // here once.
        nativeAdContainer.addView(nativeBannerView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = (RelativeLayout) nativeBannerView.findViewById(2131296287);
        // The ad options view goes first in its container after clearing it, so the container
        // never holds more than this one copy.
        AdOptionsView adOptionsView = new AdOptionsView(Activity_othertool.this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = (TextView) nativeBannerView.findViewById(2131296624);
        TextView nativeAdSocialContext = (TextView) nativeBannerView.findViewById(2131296622);
        TextView nativeAdSponsoredLabel = (TextView) nativeBannerView.findViewById(2131296623);
        AdIconView nativeAdIconView = (AdIconView) nativeBannerView.findViewById(2131296625);
        Button nativeAdCallToAction = (Button) nativeBannerView.findViewById(2131296617);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(
                nativeBannerView, nativeAdIconView, clickableViews);
    }

}
