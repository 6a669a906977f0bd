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
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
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
 * Most state lives in instance fields that the click handlers read and write in turn. For a
 * conversion to show the right numbers, expression, numericValue, currentUnitKey, the selected
 * pair and the four array ids must agree with each other. Handlers that take a View read at most
 * its id or tag, so one handler can serve many buttons.
 */
public class MainActivity extends Activity {

    /**
     * Static, so it stays across activity instances. Each onCreate replaces it with a new holder
     * built on the application context.
     */
    static private ContextHolder calcCache;
    /**
     * The pattern has no required integer digit and up to three fraction digits, and it is used
     * for the mortgage payment: 1234.56789 prints as 1234.568 and 0.5 as .5.
     */
    static private DecimalFormat trimFormat = new DecimalFormat(".###");
    static private DecimalFormat dotFormat = new DecimalFormat(".");
    /**
     * Static, so the adapter can read them without a reference to this activity. The unit pickers
     * set searchMode true and listingMode false, and the listing sets the reverse, so once either
     * has run the two hold opposite values.
     */
    public static Boolean listingMode = Boolean.FALSE;   //used in  Unit List adapter
    public static Boolean searchMode = Boolean.FALSE;//used in  Unit List adapter
    /**
     * Opened with the application context in onCreate. isFavorite, the favorites panel, the
     * favorite toggle and the long-press delete all read or write through it.
     */
    FavoritesDatabase favoritesDb;
    /**
     * Set in onCreate with the pattern 00.00, which pads to two integer and two fraction digits:
     * 5.5 formats as 05.50.
     */
    DecimalFormat twoDigitFormat;
    RelativeLayout favoritesLayout;
    /**
     * Replaced by the list from getFavorites on each isFavorite call and each opening of the
     * favorites panel. isFavorite checks it for null before iterating.
     */
    ArrayList<ValueRecord> favorites;
    SharedPreferences prefs;
    EditText leftField;
    EditText rightField;
    RelativeLayout bottomPanel;
    Integer searchTextId;
    TextView expressionView;
    ListView leftUnitList;
    ListView rightUnitList;
    RelativeLayout unitPickerPanel;
    TextView leftUnitLabel;
    TextView rightUnitLabel;
    /**
     * Holds one "category:source:target" string per category, for example "length:2:5".
     * addCacheKey removes the category's old entry before adding the new one, and loadCache
     * replaces the whole set with a copy of the saved one.
     */
    Set<String> cacheKeys;
    /**
     * The typed input as text, shared by the converter keypad and the simple calculator; an empty
     * string means nothing is typed. onBackPressed and onClickListenerSimpleCalculatorLayout clear
     * it, so each screen starts from an empty input.
     */
    String expression;
    TextView displayView;
    EditText sourceUnit;
    EditText targetUnit;
    EditText sourceValue;
    EditText targetValue;
    LinearLayout leftSelector;
    LinearLayout rightSelector;
    TextView leftValueLabel;
    TextView leftValueLabel2;
    TextView shareLabel2;
    TextView formulaLabel;
    TextView copyLabel;
    TextView inputTitleLabel;
    TextView resultTitleLabel;
    TextView selectedTitleLabel;
    TextView keypadLabel;
    LinearLayout searchContainer;
    RelativeLayout toolScreenLayout;
    TextView searchTextView;
    TextView listingSearchText;
    SharedPreferences settingsPrefs;
    EditText inputA;
    EditText inputB;
    EditText inputC;
    EditText inputD;
    EditText inputE;
    TextView titleLabel;
    EditText inputF;
    EditText inputG;
    EditText inputH;
    TextView titleLabel2;
    TextView subtitleLabel;
    Button searchButton;
    UnitListAdapter unitAdapter;
    List<TextRecord> listingRecords;
    RelativeLayout listingPanel;
    ListView listingView;
    TextView listingTitle;
    SearchView listingSearch;
    TextView listingSymbol;
    EditText listingInput;
    LinearLayout keypadLayout;
    RelativeLayout categoryLayout;
    EditText resultInput;
    EditText conversionInput;
    EditText conversionInput2;
    Random random;
    EditText shareInput;
    TextView shareLabel;
    TextView timeLabel;
    TextView timeLabel2;
    EditText fieldA;
    EditText fieldB;
    TextView monthlyLabel;
    TextView sectionLabelB;
    TextView sectionLabelC;
    TextView sectionLabelD;
    ImageView bannerImage;
    NativeAdLayout nativeAdLayout;
    RelativeLayout adView;
    private ImageView iconImage;
    private TextView titleLabelC;
    private TextView titleLabelD;
    private RelativeLayout conversionLayout;
    private LinearLayout unitLayout;
    private CompassSensor menuHelper;
    private TextView headerLabel;
    private EditText searchInput;
    private UnitConverter unitConverter;
    private ListView favoritesList;
    private ImageView favoriteIcon;
    private EditText searchField;
    private EditText searchField2;
    private TextView expressionResult;
    Button keyButton1;
    Button keyButton2;
    Button keyButton3;
    Button keyButton4;
    Button keyButton5;
    Button keyButton6;
    Button keyButton7;
    Button keyButton8;
    Button keyButton9;
    Button keyButton10;
    Button keyButton11;
    EditText labelInput;
    EditText labelInput2;
    TextView hintLabel;
    TextView leftUnitSymbol;
    TextView leftUnitIndex;
    TextView rightUnitSymbol;
    TextView rightUnitIndex;
    /**
     * The category button id last passed to selectUnit. onClicklistenerForFavorites stores it with
     * each new favorite.
     */
    int selectedOprationButtonId;
    Spinner unitSpinner;
    EditText spinnerInputA;
    EditText spinnerInputB;
    private TextView resultLabel;
    private TextView statusLabel;
    private SearchView toSearchView;
    private SearchView unitSearch;
    private RelativeLayout simpleCalculatorLayout;
    private TextView searchInputText;
    NativeBannerAd nativeBanner;
    LinearLayout nativeBannerLayout;
    private RelativeLayout overlayPanel2;
    LinearLayout mainContainer;
    FavoritesAdapter favoritesAdapter;
    SearchAdapter searchAdapter;
    RelativeLayout mainPanel;
    LinearLayout topLayout;
    Spinner unitSpinnerB;
    EditText numberInputA;
    EditText numberInputB;
    EditText numberInputC;
    TextView resultCaption;
    ImageView iconView;
    // string-array resources of the selected unit category
    int nameArrayId;
    int symbolArrayId;
    int keyArrayId;
    int indexArrayId;
    LinearLayout buttonBar;
    InterstitialAd interstitialAd;
    int selectedMode;
    Boolean flagC = Boolean.FALSE;
    Boolean flagD = Boolean.FALSE;
    Boolean favoritesCleared = Boolean.FALSE;
    int count = 0;
    String characterSet = "@#$%*?|/123456789ABCDEFGHJKMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    /**
     * Holds 0 while the pickers need a new adapter over unitRecords and 1 after a unit has been
     * picked. selectUnit sets it back to 0 for every known category.
     */
    int unitListState = 0;
    Integer searchTextIdBoxed = null;
    boolean isFavoritePair = false;
    boolean flagF = false;
    Boolean flagA = Boolean.TRUE;
    Boolean flagB = Boolean.FALSE;
    /**
     * Passed to convertValue as from and to. The defaults 0 and 1 are the values in use before any
     * category is chosen.
     */
    int selectedSourceUnit = 0;
    int selectedTargetUnit = 1;
    /**
     * Unit records of the current category. Rebuilt by buildUnitList.
     */
    List<TextRecord> unitRecords = null;
    /**
     * The operator of the simple calculator's expression; evaluateExpression splits the text at
     * its first occurrence. Only the operator buttons set it, and clearing the expression does not
     * clear it.
     */
    String operator = "";
    int multiplyOFTrueIdAndFalseID = 1;
    String currentUnitKey = "";
    double lastValue = 0.0;
    int digits = 15;
    /**
     * The last parsed input. updateResult leaves it unchanged while the expression is empty or a
     * lone "-", so the result keeps showing the conversion of the previous number. selectUnit sets
     * it to 1.0.
     */
    double numericValue = 0.0;

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout having been set first; before this call
        // they would return null.
        setContentView(2131492916);

        // Shown at once and cancelled by the runnable posted below after 1000 ms. The rest of
        // onCreate does not wait for it.
        final ProgressDialog progressDialog2=ProgressDialog.show(MainActivity.this,"","Loading. Please wait...",true);
        progressDialog2.setIndeterminate(true);

        // The Handler is created on the main thread, so the runnable runs there, once, about a
        // second later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try{
                progressDialog2.cancel();

                // flagD receives the stored "Isboxshowed" flag, which is false when the key is
                // absent. Only IllegalArgumentException is caught here.
                settingsPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                flagD = settingsPrefs.getBoolean("Isboxshowed", false);
                flagD.booleanValue();
                }
                catch (IllegalArgumentException e)
                {
                    e.printStackTrace();
                }
            }
        },1000);

        this.random = new Random();

        mainContainer = (LinearLayout)findViewById(2131296290);
        inputF = (EditText)findViewById(2131296536);
        inputG = (EditText)findViewById(2131296537);
        inputH = (EditText)findViewById(2131296538);

        keyButton10 = (Button)findViewById(2131296834);
        titleLabel2 = (TextView)findViewById(2131296824);
        titleLabel = (TextView)findViewById(2131296444);
        subtitleLabel = (TextView)findViewById(2131296863);
        keyButton9 = (Button)findViewById(2131296833);
        sectionLabelB = (TextView)findViewById(2131296749);
        sectionLabelC = (TextView)findViewById(2131296750);
        sectionLabelD = (TextView)findViewById(2131296751);
        titleLabelC = (TextView)findViewById(2131296322);
        titleLabelD = (TextView)findViewById(2131296339);
        headerLabel = (TextView)findViewById(2131296413);
        leftField = (EditText)findViewById(2131296533);
        rightField = (EditText)findViewById(2131296534);
        timeLabel = (TextView)findViewById(2131296496);
        timeLabel2 = (TextView)findViewById(2131296567);
        keyButton8 = (Button)findViewById(2131296845);

        unitSpinner = (Spinner)findViewById(2131296905);
        spinnerInputA = (EditText)findViewById(2131296542);
        spinnerInputB = (EditText)findViewById(2131296543);
        fieldA = (EditText)findViewById(2131296544);
        fieldB = (EditText)findViewById(2131296545);
        keyButton11 = (Button)findViewById(2131296836);
        monthlyLabel = (TextView)findViewById(2131296906);
        bannerImage = (ImageView)findViewById(2131296902);
        leftValueLabel = (TextView)findViewById(2131296904);

        topLayout = (LinearLayout)findViewById(2131296318);
        unitSpinnerB = (Spinner)findViewById(2131296320);
        numberInputA = (EditText)findViewById(2131296539);
        numberInputB = (EditText)findViewById(2131296540);
        numberInputC = (EditText)findViewById(2131296541);
        keyButton7 = (Button)findViewById(2131296835);
        resultCaption = (TextView)findViewById(2131296321);
        this.iconView = (ImageView)findViewById(2131296317);
        this.statusLabel = (TextView)findViewById(2131296319);
        keyButton5 = (Button)findViewById(2131296848);
        inputB = (EditText)findViewById(2131296532);
        this.shareLabel = (TextView)findViewById(2131296482);
        inputD = (EditText)findViewById(2131296535);
        keypadLayout = (LinearLayout)findViewById(2131296587);
        keyButton6 = (Button)findViewById(2131296849);
        this.keypadLabel = (TextView)findViewById(2131296704);
        inputA = (EditText)findViewById(2131296307);
        inputC = (EditText)findViewById(2131296676);
        inputE = (EditText)findViewById(2131296648);
        keyButton2 = (Button)findViewById(2131296844);
        this.inputTitleLabel = (TextView)findViewById(2131296692);
        this.twoDigitFormat = new DecimalFormat("00.00");
        this.resultTitleLabel = (TextView)findViewById(2131296694);
        conversionInput2 = (EditText)findViewById(2131296677);
        searchInput = (EditText)findViewById(2131296443);
        shareInput = (EditText)findViewById(2131296687);
        keyButton4 = (Button)findViewById(2131296847);
        keyButton3 = (Button)findViewById(2131296846);
        labelInput = (EditText)findViewById(2131296865);
        searchField2 = (EditText)findViewById(2131296628);
        leftValueLabel2 = (TextView)findViewById(2131296693);
        this.formulaLabel = (TextView)findViewById(2131296691);
        this.copyLabel = (TextView)findViewById(2131296808);
        sourceValue = (EditText)findViewById(2131296530);
        targetValue = (EditText)findViewById(2131296531);
        keyButton1 = (Button)findViewById(2131296843);
        searchContainer = (LinearLayout)findViewById(2131296711);
        selectedTitleLabel = (TextView)findViewById(2131296809);
        sourceUnit = (EditText)findViewById(2131296528);
        targetUnit = (EditText)findViewById(2131296529);
        iconImage = (ImageView)findViewById(2131296593);
        searchInputText = (TextView)findViewById(2131296872);
        hintLabel = (TextView)findViewById(2131296873);
        this.menuHelper = new CompassSensor(this);
        buttonBar = (LinearLayout)findViewById(2131296360);
        conversionInput =(EditText)findViewById(2131296675);

        labelInput2 = (EditText)findViewById(2131296864);
        resultInput = (EditText)findViewById(2131296597);
        searchField =(EditText)findViewById(2131296503);
        searchButton = (Button)findViewById(2131296369);
        shareLabel2 = (TextView)findViewById(2131296695);
        leftSelector = (LinearLayout)findViewById(2131296546);
        rightSelector = (LinearLayout)findViewById(2131296547);
        unitSearch = (SearchView)findViewById(2131296732);
        interstitialAd = new InterstitialAd(this);
        toolScreenLayout = (RelativeLayout)findViewById(2131296728);
        selectedMode = 1;

        bottomPanel = (RelativeLayout) findViewById(2131296504);

        // Both the database helper and the preferences are built on the application context rather
        // than on the activity.
        this.favoritesDb = new FavoritesDatabase(getApplicationContext());
        this.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.favoritesLayout = (RelativeLayout) findViewById(2131296463);
        this.favoritesList = (ListView) findViewById(2131296461);
        this.favorites = new ArrayList<>();
        this.favoriteIcon = (ImageView) findViewById(2131296462);
        this.leftUnitList = (ListView) findViewById(2131296525);
        this.rightUnitList = (ListView) findViewById(2131296526);
        this.unitPickerPanel = (RelativeLayout) findViewById(2131296527);

        // Starts empty. Each time a category is opened while a saved set exists, loadCache
        // replaces it with a copy of that set.
        cacheKeys = new HashSet<>();

        this.listingSymbol = (TextView)findViewById(2131296888);
        expressionView = (TextView)findViewById(2131296754);
        expressionResult = (TextView)findViewById(2131296755);

        // One converter serves every category; convertValue picks its method by currentUnitKey.
        this.unitConverter = new UnitConverter();
        this.listingRecords = new ArrayList<>();

        leftUnitIndex = (TextView)findViewById(2131296878);
        rightUnitIndex = (TextView)findViewById(2131296880);
        rightUnitSymbol = (TextView)findViewById(2131296881);
        leftUnitSymbol = (TextView)findViewById(2131296879);
        this.listingTitle = (TextView)findViewById(2131296885);
        this.listingInput = (EditText)findViewById(2131296549);
        this.listingPanel = (RelativeLayout)findViewById(2131296582);
        this.listingView = (ListView)findViewById(2131296586);
        this.mainPanel = (RelativeLayout)findViewById(2131296300);
        this.conversionLayout = (RelativeLayout)findViewById(2131296371);
        this.unitLayout = (LinearLayout)findViewById(2131296370);
        this.overlayPanel2 = (RelativeLayout)findViewById(2131296569);
        this.leftUnitLabel = (TextView)findViewById(2131296470);
        this.rightUnitLabel = (TextView)findViewById(2131296736);
        this.displayView = (TextView)findViewById(2131296524);

        resultLabel = (TextView)findViewById(2131296548);
        simpleCalculatorLayout = (RelativeLayout)findViewById(2131296757);
        this.expression = "";

        categoryLayout = (RelativeLayout)findViewById(2131296596);
        this.listingSearch = (SearchView)findViewById(2131296883);
        // Looks up by name the framework id of the text field inside a SearchView, so its text and
        // hint colors can be set. listingSearchText is the listing search field and
        // searchTextView the field inside toSearchView.
        searchTextId = new Integer(listingSearch.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null));

        toSearchView = (SearchView)findViewById(2131296731);

        // Repeats the lookup above with the same name, so searchTextId keeps the same value.
        searchTextId = new Integer(listingSearch.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null));

        // getIdentifier resolves the same framework name again, so this holds the same number as
        // searchTextId. What differs is where each id is looked up below.
        searchTextIdBoxed = new Integer(toSearchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null));

        // Searched inside listingSearch, so this finds that SearchView's own text field.
        listingSearchText = (TextView)listingSearch.findViewById(searchTextId);

        // Searched over the activity's whole layout, which returns the first view in the hierarchy
        // that carries that id.
        searchTextView = (TextView)findViewById(searchTextIdBoxed);

        // The banner loads asynchronously. A load calls onAdLoaded, which shows the banner, or
        // onError, which requests the AdMob fallback.
        this.nativeBanner = new NativeBannerAd(this, AdHelper.facebookNativeBannerId);
        this.nativeBanner.setAdListener(new NativeAdListener()
        {
            @Override
            public void onAdLoaded(Ad ad)
            {
                // A callback for any ad other than the current nativeBanner is ignored.
                if (nativeBanner == null || nativeBanner != ad)
                {
                    return;
                }
                showNativeBanner(MainActivity.this, nativeBanner);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("fb_error", " " + adError.getErrorMessage());
                // fall back to an AdMob app install ad
                loadAppInstallAd(MainActivity.this);
            }

            @Override
            public void onAdClicked(Ad ad) {}

            @Override
            public void onLoggingImpression(Ad ad) {}

            @Override
            public void onMediaDownloaded(Ad ad) {}
        });
        this.nativeBanner.loadAd();

        // showNativeBanner adds the Facebook banner layout to this container. adView is the one
        // the AdMob fallback fills.
        nativeAdLayout = (NativeAdLayout) findViewById(2131296464);

        adView = (RelativeLayout) findViewById(2131296499);

        calcCache = new ContextHolder(getApplicationContext());

        // Runs once per preference store. When "IsremoveFavorties" is false or absent, the flag is
        // set and committed first, and then every row of the favorties table is deleted. commit
        // writes synchronously, so the flag is stored before the delete runs.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        favoritesCleared = defaultSharedPreferences.getBoolean("IsremoveFavorties", false);
        if(favoritesCleared==false)
        {

            SharedPreferences.Editor editor2 = defaultSharedPreferences.edit();
            favoritesCleared=true;
            editor2.putBoolean("IsremoveFavorties",favoritesCleared);
            editor2.commit();

            SQLiteDatabase sqLiteDatabase = favoritesDb.getReadableDatabase();
            sqLiteDatabase.execSQL("delete from favorties");
            sqLiteDatabase.close();
        }

        // The empty catch at the end swallows any exception thrown while the listeners below are
        // wired, and any listener after the failing step is then not set.
        try
        {

            // Opens the picker for the source unit. The list, the adapter and the search are
            // shared with the target picker; only the item click listener differs.
            leftSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    searchMode = true;
                    listingMode = false;
                    View unitRow = getLayoutInflater().inflate(2131492952,null);
                    TextView nameView = (TextView) unitRow.findViewById(2131296890) ;
                    TextView valueView = (TextView) unitRow.findViewById(2131296887) ;

                    valueView.setVisibility(View.GONE);
                    nameView.setVisibility(View.VISIBLE);

                    // The unit search appears with the picker and is hidden again after a pick.
                    unitSearch.setVisibility(View.VISIBLE);
                    // unitListState is 0 after a category change, so the picker gets a fresh adapter
                    // over the new list. After a pick it is 1, and the existing adapter is reused
                    // along with any filter.
                    if (unitListState==0)
                    {
                        unitAdapter = new UnitListAdapter(MainActivity.this, unitRecords);
                        leftUnitList.setAdapter(unitAdapter);
                        unitListState=0;
                    }

                    unitPickerPanel.setVisibility(View.VISIBLE);
                    unitLayout.setVisibility(View.INVISIBLE);

                    // A new listener is set on each opening and replaces the previous one. Both
                    // selectors install theirs on leftUnitList, so a pick updates the source or
                    // the target depending on which selector was tapped last.
                    leftUnitList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            unitListState=1;

                            unitPickerPanel.setVisibility(View.INVISIBLE);
                            unitLayout.setVisibility(View.VISIBLE);

                            // The tapped row is read from the adapter, whose rows a search may
                            // have narrowed.
                            TextRecord picked = (TextRecord) adapterView.getItemAtPosition(i);
                            leftUnitSymbol.setText(picked.symbol);
                            leftUnitLabel.setText(picked.name);
                            leftUnitIndex.setText(String.valueOf(picked.index));
                            // The selection takes the record's index value, the same field
                            // restoreSelection reads.
                            selectedSourceUnit = Integer.parseInt(picked.index);

                            // Recomputes the result for the new pair, and isFavorite then
                            // refreshes isFavoritePair. Neither call changes the favorite icon.
                            updateResult();

                            isFavorite();

                            // Collapses the search view before it is hidden.
                            unitSearch.setIconified(true);

                            unitSearch.setVisibility(View.INVISIBLE);
                            unitSearch.setFocusable(false);
                            // Sets the window's soft input mode so that the keyboard stays hidden
                            // after the pick.
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        }
                    });

                }
            });

            // Opens the same picker for the target unit. Apart from the fields the listener
            // writes, it repeats the source selector.
            rightSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    searchMode = true;
                    listingMode = false;
                    unitSearch.setVisibility(View.VISIBLE);
                    unitPickerPanel.setVisibility(View.VISIBLE);
                    unitLayout.setVisibility(View.INVISIBLE);

                    // The target picker also uses leftUnitList, so both pickers show the same
                    // adapter and any filter typed into either of them.
                    if (unitListState==0)
                    {
                        unitAdapter = new UnitListAdapter(MainActivity.this, unitRecords);
                        leftUnitList.setAdapter(unitAdapter);
                        unitListState=0;
                    }

                    View unitRow = getLayoutInflater().inflate(2131492952,null);
                    TextView nameView = (TextView) unitRow.findViewById(2131296890) ;
                    TextView valueView = (TextView) unitRow.findViewById(2131296887) ;

                    valueView.setVisibility(View.GONE);
                    nameView.setVisibility(View.VISIBLE);

                    leftUnitList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            unitListState=1;

                            unitPickerPanel.setVisibility(View.INVISIBLE);
                            unitLayout.setVisibility(View.VISIBLE);

                            TextRecord picked = (TextRecord) adapterView.getItemAtPosition(i);
                            rightUnitLabel.setText(picked.name);
                            rightUnitSymbol.setText(picked.symbol);
                            rightUnitIndex.setText(String.valueOf(picked.index));
                            selectedTargetUnit = Integer.parseInt(picked.index);

                            updateResult();

                            isFavorite();

                            unitSearch.setIconified(true);

                            unitSearch.setVisibility(View.INVISIBLE);
                            unitSearch.setFocusable(false);
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        }
                    });

                }
            });

            // Looked up again by id; it is the same view found earlier in onCreate.
            toSearchView = (SearchView) findViewById(2131296731);

            // Looks up toSearchView's inner text field again, here so its text can be set to white.
            searchTextView = (TextView) findViewById(toSearchView.getContext().getResources()
                    .getIdentifier("android:id/search_src_text", null, null));

            // Tapping the collapsed search expands it so that a query can be typed.
            unitSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "Search Unit");

                    unitSearch.setIconified(false);

                }
            });

            unitSearch.setQueryHint("Select Units");

            unitSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String text) {
                    // An empty query filters with "" to bring back the whole list. The filter is
                    // the picker list's own, as the listing replaces unitAdapter. Exceptions,
                    // such as no adapter yet, are only logged. Returning false leaves the default
                    // handling to SearchView.
                    if (text.length()==0) {
                        try {
                            ((UnitListAdapter) leftUnitList.getAdapter()).getUnitFilter().filter("");
                        }catch (Exception e)
                        {
                            Log.e("ExceptionOne", String.valueOf(e));

                        }

                    }else {
                        try {
                            ((UnitListAdapter) leftUnitList.getAdapter()).getUnitFilter().filter(text);
                        }
                        catch (Exception e)
                        {
                            Log.e("ExceptionTwo", String.valueOf(e));

                        }

                    }
                    return false;
                }
            });

            searchTextView.setTextColor(Color.WHITE);

            // Filters searchAdapter the same way the picker search filters the unit list. While
            // searchAdapter is null the call throws, and the exception is only logged.
            toSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String text) {
                    if (text.length()==0) {
                        try {
                            searchAdapter.getSearchFilter().filter("");
                        }catch (Exception e)
                        {
                            Log.e("ExceptionOne", String.valueOf(e));

                        }

                    }else {

                        try {
                            searchAdapter.getSearchFilter().filter(text);}
                        catch (Exception e)
                        {
                            Log.e("ExceptionTwo", String.valueOf(e));

                        }
                    }

                    return false;
                }
            });

            // Opens a favorite. The row's text holds colon-separated fields whose first two are
            // the source and the target. The category label, lowercased, is taken as the name of
            // an id resource that selectUnit switches on.
            favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    TextView rowText = (TextView) view.findViewById(2131296508);
                    String rowFields[] = rowText.getText ().toString().split(":");
                    TextView categoryLabel = (TextView) view.findViewById(2131296375);
                    currentUnitKey = categoryLabel.getText().toString().toLowerCase();

                    // getIdentifier returns 0 when no id resource has that name, and selectUnit's
                    // default case then keeps the previous category's arrays.
                    int resourceId = getResources().getIdentifier(currentUnitKey, "id", getPackageName());
                    // selectUnit rebuilds unitRecords for the category and restores
                    // its saved pair. The labels and selection below must be set after it, so the
                    // favorite's pair overrides the restored one.
                    selectUnit(resourceId);

                    // Fields 0 and 1 serve here as positions into the rebuilt unitRecords, and
                    // below as the selection values themselves.
                    leftUnitLabel.setText(unitRecords.get(Integer.parseInt(rowFields[0])).name);
                    rightUnitLabel.setText(unitRecords.get(Integer.parseInt(rowFields[1])).name);

                    leftUnitSymbol.setText(unitRecords.get(Integer.parseInt(rowFields[0])).symbol);
                    rightUnitSymbol.setText(unitRecords.get(Integer.parseInt(rowFields[1])).symbol);

                    selectedSourceUnit = Integer.parseInt(rowFields[0]);
                    selectedTargetUnit = Integer.parseInt(rowFields[1]);
                    // The result and the favorite flag are recomputed for the favorite's pair. The
                    // conversion panel then replaces both the favorites panel and the grid.
                    updateResult();

                    isFavorite();
                    favoritesLayout.setVisibility(View.INVISIBLE);
                    categoryLayout.setVisibility(View.INVISIBLE);
                    conversionLayout.setVisibility(View.VISIBLE);
                }
            });

            // A long press asks for confirmation before deleting. The row's fourth colon-separated
            // field, parsed as an int, is the value passed to deleteFavorite.
            favoritesList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                    TextView rowText = (TextView) view.findViewById(2131296508);
                    final String rowFields[] = rowText.getText ().toString().split(":");
                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    //Yes button clicked
                                    favorites.remove(i);
                                    // The list entry is removed by its position i and the database
                                    // row by the number from the row text. notifyDataSetChanged
                                    // then redraws the list.
                                    favoritesDb.deleteFavorite(Integer.parseInt(rowFields[3 ]));
                                    favoritesAdapter.notifyDataSetChanged();
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    //No button clicked
                                    break;
                            }
                        }
                    };

                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    // The message and both button labels come from string resources. Both buttons
                    // share one listener, which switches on the button that was pressed.
                    builder.setMessage(getResources().getString(2131623990)).setPositiveButton(2131624235,dialogClickListener)
                            .setNegativeButton(2131624127,dialogClickListener).show();
                    // Returning true consumes the long press, so no item click follows it.
                    return true;
                }
            });

        }
        catch (Exception e)
        {
        }

    }

    /**
     * Writes cacheKeys to the preferences whenever the activity stops, so pairs held only in
     * memory are kept.
     */
    @Override
    public void onStop() {
        saveCache(cacheKeys);
        super.onStop();
    }

    /**
     * Writes the pair set to the "spinnerPrefs" store. Android 7.0 and later throw
     * SecurityException for MODE_WORLD_READABLE, so versions above API 23 open the store with
     * MODE_PRIVATE. Both modes name the same file, and selectUnit reads it with the same
     * branching.
     */
    public final void saveCache(Set<String> cacheKeys) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            SharedPreferences spinnerPrefs = this.getSharedPreferences(

                    "spinnerPrefs", Context.MODE_PRIVATE);
            this.writeCache(spinnerPrefs, cacheKeys);
        }
        else{
            SharedPreferences spinnerPrefs = this.getSharedPreferences(

                    "spinnerPrefs", Context.MODE_WORLD_READABLE);
            this.writeCache(spinnerPrefs, cacheKeys);
        }

    }

    /**
     * Appends the pressed key's tag text to the input and converts again, so the view must carry a
     * tag. For example, "12" with a key tagged "5" becomes "125", and the result shows the
     * conversion of 125.0.
     */
    public void onClickListenerNumber(View view) {

        this.expression = (this.expression + view.getTag().toString());
        this.displayView.setText(this.expression);
        updateResult();
    }

    /**
     * Parses the input and writes the converted value to resultLabel. The concatenation formats
     * the double as Double.toString does, so 5000.0 prints as 5000.0 and 0.0001 as 1.0E-4. The
     * selected pair is passed as from and to, and a currentUnitKey with no case in convertValue
     * gives 0.0.
     */
    public final void updateResult(){

        // An empty input or a lone minus cannot be parsed, so numericValue keeps its previous
        // value for this conversion.
        if (expression.equals("") || expression.equals("-"))
        {

        }
        else {
            // An input such as "12." parses as 12.0.
            numericValue = Double.parseDouble(this.expression);
        }

        this.resultLabel.setText(""+convertValue(this.selectedSourceUnit, this.selectedTargetUnit, this.numericValue));
    }

    /**
     * Clears the input of both screens at once. The converter display and result go to "0", and
     * the calculator's text and result become empty. numericValue and operator keep their values.
     */
    public void onClickListenerOfCompleteCross(View view)
    {
        this.expression = "";
        this.displayView.setText("0");
        this.resultLabel.setText("0");

        this.expressionView.setText(this.expression);
        this.expressionResult.setText("");
    }

    /**
     * Deletes the last character of whichever input is active: the simple calculator while
     * simpleCalculatorLayout is visible, otherwise the converter.
     */
    public void onClickListenerBackSpace(View view)
    {
        if (this.simpleCalculatorLayout.getVisibility() == View.VISIBLE)
        {
            if (this.expression.length() != 0)
            {
                // Calculator path: "12+3" becomes "12+", and evaluateExpression then finds nothing
                // after the operator and clears the result.
                this.expression = new StringBuilder(this.expression).deleteCharAt(this.expression.length() - 1).toString();
                this.expressionView.setText(this.expression);
                evaluateExpression(this.expression);
                if (this.expression.length() == 0)
                {
                    this.expressionResult.setText("");
                    return;
                }
                return;
            }
            this.expressionResult.setText("");
            return;
        }
        // Converter path: "125" becomes "12" and the result is recomputed. When the last character
        // goes, updateResult keeps the previous numericValue, and the label is then cleared below.
        if (this.expression.length() != 0)
        {
            this.expression = new StringBuilder(this.expression).deleteCharAt(this.expression.length() - 1).toString();
            this.displayView.setText(this.expression);
            updateResult();
            if (this.expression.length() != 0)
            {
                return;
            }
        }
        // Reached when the input is already empty or has just lost its last character, so the
        // result is blank whenever nothing is typed.
        this.resultLabel.setText("");
    }

    /**
     * Opens the simple calculator over the converter. expression is shared by the converter and
     * the simple calculator, so opening the calculator starts from an empty input.
     */
    public void onClickListenerSimpleCalculatorLayout(View view)
    {
        this.expression = "";
        // The converter's panels are not hidden here. Closing the calculator with back shows
        // conversionLayout again.
        this.simpleCalculatorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the category whose button id is given. It resets the input to 1, rebuilds
     * unitRecords from the category's string arrays, restores the saved pair and
     * refreshes the favorite state. An unknown id keeps the previous category's arrays and list,
     * but the saved pair is still reloaded.
     */
    public final void selectUnit(int id){

        // The display and numericValue restart at 1 for the new category. expression is not
        // changed here; back presses clear it, so when the grid is reached by back it is empty and
        // restoreSelection's updateResult converts this 1.0.
        displayView.setText("1");

        this.numericValue = 1.0;
        // Kept for onClicklistenerForFavorites, which stores it with each new favorite.
        this.selectedOprationButtonId = id;

        // each category selects its name, symbol, index and key arrays
        switch (id) {

            case 2131296306: {
                // Resetting unitListState makes the next opening of a unit picker install a fresh
                // adapter over the new list. Every case does this.
                unitListState = 0;
                nameArrayId = 2130903040;
                symbolArrayId = 2130903041;
                indexArrayId = 2130903064;
                keyArrayId = 2130903042;
                // currentUnitKey must equal a case label of convertValue. It is also the prefix of
                // this category's cache entry and the category stored with its favorites.
                currentUnitKey = "angle";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296316: {
                unitListState = 0;
                nameArrayId = 2130903066;
                symbolArrayId = 2130903067;
                indexArrayId = 2130903069;
                keyArrayId = 2130903068;
                currentUnitKey = "area";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296380: {
                unitListState = 0;
                nameArrayId = 2130903043;
                symbolArrayId = 2130903070;
                indexArrayId = 2130903071;
                keyArrayId = 2130903044;
                currentUnitKey = "charge";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296382: {
                unitListState = 0;
                nameArrayId = 2130903072;
                symbolArrayId = 2130903073;
                indexArrayId = 2130903075;
                keyArrayId = 2130903074;
                currentUnitKey = "chemical";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296401: {
                unitListState = 0;
                nameArrayId = 2130903078;
                symbolArrayId = 2130903077;
                indexArrayId = 2130903076;
                keyArrayId = 2130903079;
                currentUnitKey = "concentration";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296402: {
                unitListState = 0;
                nameArrayId = 2130903081;
                symbolArrayId = 2130903082;
                indexArrayId = 2130903080;
                keyArrayId = 2130903083;
                currentUnitKey = "conductence";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296403: {
                unitListState = 0;
                nameArrayId = 2130903045;
                symbolArrayId = 2130903046;
                indexArrayId = 2130903048;
                keyArrayId = 2130903047;
                currentUnitKey = "conductivity";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296408: {
                unitListState = 0;
                currentUnitKey = "cooking";
                nameArrayId = 2130903084;
                symbolArrayId = 2130903085;
                indexArrayId = 2130903087;
                keyArrayId = 2130903086;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296416: {
                unitListState = 0;
                nameArrayId = 2130903088;
                symbolArrayId = 2130903093;
                indexArrayId = 2130903095;
                keyArrayId = 2130903094;
                currentUnitKey = "current";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296417: {
                unitListState = 0;
                nameArrayId = 2130903089;
                symbolArrayId = 2130903090;
                indexArrayId = 2130903092;
                keyArrayId = 2130903091;
                currentUnitKey = "currentdensity";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296421: {
                unitListState = 0;
                currentUnitKey = "data";
                nameArrayId = 2130903096;
                symbolArrayId = 2130903097;
                indexArrayId = 2130903099;
                keyArrayId = 2130903098;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296423: {
                unitListState = 0;
                currentUnitKey = "datatransfer";
                nameArrayId = 2130903100;
                symbolArrayId = 2130903101;
                indexArrayId = 2130903103;
                keyArrayId = 2130903102;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296427: {
                unitListState = 0;
                nameArrayId = 2130903105;
                symbolArrayId = 2130903106;
                indexArrayId = 2130903104;
                keyArrayId = 2130903107;
                currentUnitKey = "density";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296433: {
                unitListState = 0;
                nameArrayId = 2130903108;
                symbolArrayId = 2130903109;
                indexArrayId = 2130903111;
                keyArrayId = 2130903110;
                currentUnitKey = "digital_image_res";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296448: {
                unitListState = 0;
                nameArrayId = 2130903112;
                symbolArrayId = 2130903113;
                indexArrayId = 2130903115;
                keyArrayId = 2130903114;
                currentUnitKey = "electricfield";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296453: {
                unitListState = 0;
                currentUnitKey = "energy";
                nameArrayId = 2130903116;
                symbolArrayId = 2130903119;
                indexArrayId = 2130903118;
                keyArrayId = 2130903117;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296477: {
                unitListState = 0;
                nameArrayId = 2130903120;
                symbolArrayId = 2130903121;
                indexArrayId = 2130903123;
                keyArrayId = 2130903122;
                currentUnitKey = "flow";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296478: {
                unitListState = 0;
                currentUnitKey = "force";
                nameArrayId = 2130903124;
                symbolArrayId = 2130903125;
                indexArrayId = 2130903127;
                keyArrayId = 2130903126;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296483: {
                unitListState = 0;
                nameArrayId = 2130903129;
                symbolArrayId = 2130903130;
                indexArrayId = 2130903128;
                keyArrayId = 2130903131;
                currentUnitKey = "frequency";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296491: {
                unitListState = 0;
                currentUnitKey = "fuel";
                nameArrayId = 2130903132;
                symbolArrayId = 2130903136;
                indexArrayId = 2130903138;
                keyArrayId = 2130903137;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296492: {
                unitListState = 0;
                nameArrayId = 2130903133;
                symbolArrayId = 2130903134;
                indexArrayId = 2130903049;
                keyArrayId = 2130903135;
                currentUnitKey = "fueleffeciency";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296505: {
                unitListState = 0;
                nameArrayId = 2130903139;
                symbolArrayId = 2130903142;
                indexArrayId = 2130903141;
                keyArrayId = 2130903140;
                currentUnitKey = "heatcapacity";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296506: {
                unitListState = 0;
                nameArrayId = 2130903144;
                symbolArrayId = 2130903145;
                indexArrayId = 2130903143;
                keyArrayId = 2130903146;
                currentUnitKey = "heatdensity";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296516: {
                unitListState = 0;
                nameArrayId = 2130903147;
                symbolArrayId = 2130903148;
                indexArrayId = 2130903150;
                keyArrayId = 2130903149;
                currentUnitKey = "illumination";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296520: {
                unitListState = 0;
                nameArrayId = 2130903151;
                symbolArrayId = 2130903152;
                indexArrayId = 2130903154;
                keyArrayId = 2130903153;
                currentUnitKey = "inductance";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296521: {
                unitListState = 0;
                nameArrayId = 2130903050;
                symbolArrayId = 2130903051;
                indexArrayId = 2130903155;
                keyArrayId = 2130903052;
                currentUnitKey = "inertia";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296569: {
                unitListState = 0;
                nameArrayId = 2130903156;
                symbolArrayId = 2130903157;
                indexArrayId = 2130903159;
                keyArrayId = 2130903158;
                currentUnitKey = "length";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296590: {
                unitListState = 0;
                nameArrayId = 2130903160;
                symbolArrayId = 2130903161;
                indexArrayId = 2130903163;
                keyArrayId = 2130903162;
                currentUnitKey = "luminance";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296591: {
                unitListState = 0;
                nameArrayId = 2130903053;
                symbolArrayId = 2130903054;
                indexArrayId = 2130903056;
                keyArrayId = 2130903055;
                currentUnitKey = "magnet";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296661: {
                unitListState = 0;
                nameArrayId = 2130903164;
                symbolArrayId = 2130903167;
                indexArrayId = 2130903166;
                keyArrayId = 2130903165;
                currentUnitKey = "permeability";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296668: {
                unitListState = 0;
                currentUnitKey = "power";
                nameArrayId = 2130903168;
                symbolArrayId = 2130903169;
                indexArrayId = 2130903171;
                keyArrayId = 2130903170;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296669: {
                unitListState = 0;
                nameArrayId = 2130903172;
                symbolArrayId = 2130903173;
                indexArrayId = 2130903057;
                keyArrayId = 2130903174;
                currentUnitKey = "prefix";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296670: {
                unitListState = 0;
                currentUnitKey = "pressure";
                nameArrayId = 2130903175;
                symbolArrayId = 2130903176;
                indexArrayId = 2130903178;
                keyArrayId = 2130903177;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296681: {
                unitListState = 0;
                nameArrayId = 2130903058;
                symbolArrayId = 2130903059;
                indexArrayId = 2130903061;
                keyArrayId = 2130903060;
                currentUnitKey = "radiation";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296689: {
                unitListState = 0;
                nameArrayId = 2130903179;
                symbolArrayId = 2130903180;
                indexArrayId = 2130903182;
                keyArrayId = 2130903181;
                currentUnitKey = "resistivity";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296765: {
                unitListState = 0;
                nameArrayId = 2130903185;
                symbolArrayId = 2130903186;
                indexArrayId = 2130903188;
                keyArrayId = 2130903187;
                currentUnitKey = "solution";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296766: {
                unitListState = 0;
                nameArrayId = 2130903189;
                symbolArrayId = 2130903190;
                indexArrayId = 2130903192;
                keyArrayId = 2130903191;
                currentUnitKey = "sound";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296768: {
                unitListState = 0;
                currentUnitKey = "speed";
                nameArrayId = 2130903193;
                symbolArrayId = 2130903194;
                indexArrayId = 2130903196;
                keyArrayId = 2130903195;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296789: {
                unitListState = 0;
                nameArrayId = 2130903198;
                symbolArrayId = 2130903197;
                indexArrayId = 2130903200;
                keyArrayId = 2130903199;
                currentUnitKey = "surfacetension";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296800: {
                unitListState = 0;
                currentUnitKey = "temperature";
                nameArrayId = 2130903201;
                symbolArrayId = 2130903202;
                indexArrayId = 2130903204;
                keyArrayId = 2130903203;
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            // A switch label must be a compile-time constant. The R.id field used here is one,
            // like the literal ids of the other cases.
            case com.galvitor.android.apps.calculator.life.R.id.time: {
                unitListState = 0;
                nameArrayId = 2130903205;
                symbolArrayId = 2130903206;
                indexArrayId = 2130903208;
                keyArrayId = 2130903207;
                currentUnitKey = "time";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296860: {
                unitListState = 0;
                nameArrayId = 2130903209;
                symbolArrayId = 2130903210;
                indexArrayId = 2130903212;
                keyArrayId = 2130903211;
                currentUnitKey = "torque";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296876: {
                unitListState = 0;
                nameArrayId = 2130903215;
                symbolArrayId = 2130903214;
                indexArrayId = 2130903213;
                keyArrayId = 2130903216;
                currentUnitKey = "typography";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296895: {
                unitListState = 0;
                nameArrayId = 2130903217;
                symbolArrayId = 2130903218;
                indexArrayId = 2130903220;
                keyArrayId = 2130903219;
                currentUnitKey = "velocity";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296899: {
                unitListState = 0;
                nameArrayId = 2130903221;
                symbolArrayId = 2130903222;
                indexArrayId = 2130903224;
                keyArrayId = 2130903223;
                currentUnitKey = "viscosity";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296901: {
                unitListState = 0;
                nameArrayId = 2130903225;
                symbolArrayId = 2130903226;
                indexArrayId = 2130903062;
                keyArrayId = 2130903227;
                currentUnitKey = "volume";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            case 2131296908: {
                unitListState = 0;
                nameArrayId = 2130903229;
                symbolArrayId = 2130903230;
                indexArrayId = 2130903232;
                keyArrayId = 2130903231;
                currentUnitKey = "weight";
                buildUnitList(nameArrayId, symbolArrayId, indexArrayId, keyArrayId);
                break;
            }
            default:
                break;
        }

        // Reads the pair set with the same mode choice as saveCache. loadCache calls
        // restoreSelection whether or not a set was saved.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {

            SharedPreferences spinnerPrefs = this.getSharedPreferences(

                    "spinnerPrefs", Context.MODE_PRIVATE);
            this.loadCache(spinnerPrefs);
        }
        else{
            SharedPreferences spinnerPrefs = this.getSharedPreferences(

                    "spinnerPrefs", Context.MODE_WORLD_READABLE);
            this.loadCache(spinnerPrefs);
        }

        // isFavoritePair is reset here and recomputed by isFavorite just below, for the pair
        // restored from the cache.
        isFavoritePair = false;

        isFavorite();

        // The panel switch is posted to the UI thread with runOnUiThread, because views may only
        // be changed there. The worker thread then dismisses the dialog, which can happen before
        // the posted switch has run.
        final ProgressDialog progress = ProgressDialog.show(MainActivity.this,
                "Unit Convertor","Wroking");

        new Thread() {
            public void run() {
                try {

                    runOnUiThread(new Runnable() {
                        public void run() {

                            // Shows the conversion panel in place of the grid and any open picker.
                            if (unitPickerPanel.getVisibility() == View.VISIBLE) {
                                unitPickerPanel.setVisibility(View.INVISIBLE);
                            }

                            categoryLayout.setVisibility(View.INVISIBLE);
                            conversionLayout.setVisibility(View.VISIBLE);
                            unitLayout.setVisibility(View.VISIBLE);

                        }
                    });

                } catch (Exception e) {
                }
                progress.dismiss();
            }
        }.start();

    }

    /**
     * Returns whether the current category, source and target form a saved favorite, and stores
     * that answer in isFavoritePair. Each call reloads favorites from the database and replaces the
     * list held in favorites. A null result from the database counts as no favorite.
     */
    public final boolean isFavorite()
    {
        this.isFavoritePair = false;
        // Reloading on every call means that favorites added or removed elsewhere are seen at
        // once.
        this.favorites = this.favoritesDb.getFavorites();
        if (this.favorites != null) {
            Iterator<ValueRecord> iterator = this.favorites.iterator();
            while (iterator.hasNext())
            {
                ValueRecord vo = iterator.next();
                // The category, source and target must all match exactly.
                if ((vo.category != null) && (vo.category.equals(this.currentUnitKey)) &&
                        (vo.fromUnit == this.selectedSourceUnit) && (vo.toUnit == this.selectedTargetUnit)) {
                    this.isFavoritePair = true;
                    break;
                }
            }
        }
        return this.isFavoritePair;
    }

    /**
     * Category buttons pass their own id, which is the key selectUnit switches on.
     */
    public void onClickListenor(View view) {
        this.selectUnit(view.getId());
    }

    /**
     * Toggles the current pair as a favorite. When isFavorite finds no match, addFavorite stores
     * the button id, the name array, the category key and the pair; a nonzero return shows a
     * toast, and the icon and flag change either way. Otherwise removeFavorite deletes the match,
     * and only a true return changes the icon and flag.
     */
    public void onClicklistenerForFavorites(View view) {
        if (!isFavorite()) {
            if (favoritesDb.addFavorite(selectedOprationButtonId, nameArrayId, currentUnitKey, selectedSourceUnit, selectedTargetUnit) != 0L) {
                Toast.makeText(getApplicationContext(), "Your data has added in Favorties", Toast.LENGTH_LONG).show();
            }
            isFavoritePair = true;
            favoriteIcon.setBackgroundResource(2131231018);
            return;
        }
        if (favoritesDb.removeFavorite(currentUnitKey, selectedSourceUnit, selectedTargetUnit)) {
            Toast.makeText(getApplicationContext(), "Your data has deleted in Favorties", Toast.LENGTH_LONG).show();
            favoriteIcon.setBackgroundResource(2131231017);
            isFavoritePair = false;
        }
    }

    /**
     * Shows the saved pairs in the favourites panel in place of the category grid.
     */
    public void onClickListenerFavoritesList(View view) {
        favorites = favoritesDb.getFavorites();
        // A new adapter over the freshly loaded list, so rows added or deleted since the last
        // opening are shown.
        favoritesAdapter = new FavoritesAdapter(this, favorites);
        favoritesList.setAdapter(favoritesAdapter);
        categoryLayout.setVisibility(View.INVISIBLE);
        favoritesLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the input converted into every unit of the category. With an empty listing input and a
     * numericValue of 0, the panel is not opened and only the search is set up.
     */
    public void listingOnClickListener(View view) {
        searchMode = Boolean.FALSE;
        listingMode = Boolean.TRUE;
        View unitRow = getLayoutInflater().inflate(2131492952, null);
        TextView nameView = (TextView) unitRow.findViewById(2131296890);
        ((TextView) unitRow.findViewById(2131296887)).setVisibility(View.VISIBLE);
        nameView.setVisibility(View.GONE);
        // With an empty listing input and a value of 3.0, the input is filled with "3.0" if the
        // panel is still hidden. An input of "." becomes "0.", with a value of 0 and the cursor
        // after the dot. Any other text is parsed into numericValue.
        if (!listingInput.getText().toString().equals("") || numericValue != 0.0) {
            if (listingInput.getText().toString().equals("")) {
                if (listingPanel.getVisibility() == View.INVISIBLE) {
                    listingInput.setText(String.valueOf(numericValue), TextView.BufferType.EDITABLE);
                }
            } else if (listingInput.getText().toString().equals(".")) {
                listingInput.setText("0.");
                numericValue = 0.0;
                listingInput.setSelection(2);
            } else {
                numericValue = Double.parseDouble(listingInput.getText().toString());
            }
            listingTitle.setText(leftUnitLabel.getText().toString());
            listingSymbol.setText(leftUnitSymbol.getText().toString());
            listingPanel.setVisibility(View.VISIBLE);
            conversionLayout.setVisibility(View.INVISIBLE);
            // Built from the source unit, so each row shows the input converted from the left
            // unit. The records are new, and unitRecords stays untouched.
            listingRecords = buildValueList(selectedSourceUnit, numericValue, nameArrayId, symbolArrayId);
            // unitAdapter now refers to the listing adapter. The picker search filters the adapter
            // it reads back from leftUnitList, not this field.
            unitAdapter = new UnitListAdapter(this, listingRecords);
            try {
                listingView.setAdapter(unitAdapter);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        listingSearchText.setTextColor(Color.BLACK);
        // The hint text comes from a string resource wrapped in an HTML font tag, which
        // Html.fromHtml turns into a colored span.
        listingSearch.setQueryHint(Html.fromHtml("<font color =  #dcdada>" + getResources().getString(2131624178) + "</font>"));
        listingSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                // Queries longer than 34 characters are cut to 34 with setQuery(..., false). That
                // call does not submit, but it calls this listener again with the shorter text,
                // and that second call does the filtering.
                if (text.length() > 34) {
                    listingSearch.setQuery(text.substring(0, 34), false);
                } else {
                    unitAdapter.getUnitFilter().filter(text);
                }
                return false;
            }
        });
    }

    /**
     * Builds one record per unit of the category: name from the name array, symbol from the symbol
     * array, and value holding the input converted from the source unit to that unit, in a new list,
     * so unitRecords, which the pickers and favorites read, stays as it is. A missing
     * resource array makes it return null.
     */
    private List<TextRecord> buildValueList(int source, double number, int nameArray, int symbolArray)
    {
        try
        {
            ArrayList<String> names = new ArrayList<>(Arrays.asList(getResources().getStringArray(nameArray)));
            ArrayList<String> symbols = new ArrayList<>(Arrays.asList(getResources().getStringArray(symbolArray)));
            // j is never negative, so the loop always starts. The name array must not be empty,
            // since position 0 is read before the size test, and the symbol array must be at least
            // as long.
            int j = names.size();
            List<TextRecord> values = new ArrayList<>();
            if (j >= 0)
            {
                int i = 0;
                do
                {
                    // Example: names [a, b, c], source 0 and number 2 give records whose values
                    // are convertValue(0,0,2), (0,1,2) and (0,2,2). The list position is passed as
                    // the target.
                    TextRecord record = new TextRecord();
                    record.name = names.get(i);
                    record.symbol = symbols.get(i);
                    // String.valueOf uses the same Double.toString format as the result label.
                    record.value = String.valueOf(convertValue(source, i, number));
                    values.add(record);
                    i += 1;
                } while (i != names.size());
            }

            return values;
        }
            catch(Resources.NotFoundException w)
            {
                // Only a missing resource is caught. listingOnClickListener then hands the null
                // list to UnitListAdapter.
                Log.e("ExceptionOne", String.valueOf(w));
                return null;
            }

    }

    /**
     * Fills unitRecords for the pickers. At each position it takes name from the name
     * array, symbol from the symbol array, key from the key array and index from the index array.
     * The other three arrays must be at least as long as the name array. The name array must not
     * be empty, because the do-while reads position 0 before it compares the size.
     */
    private List<TextRecord> buildUnitList(int nameArray, int symbolArray,int indexArray,int keyArray)
    {

        int j;
        ArrayList<String> names = new ArrayList<>(Arrays.asList(getResources().getStringArray(nameArray)));
        ArrayList<String> symbols = new ArrayList<>(Arrays.asList(getResources().getStringArray(symbolArray)));
        ArrayList<String> indexes = new ArrayList<>(Arrays.asList(getResources().getStringArray(indexArray)));
        ArrayList<String> keys = new ArrayList<>(Arrays.asList(getResources().getStringArray(keyArray)));
        j = names.size();
        if (j >= 0)
        {
            // A new list on every call, so adapters built over the previous category's list keep
            // that list until the pickers install a new adapter.
            unitRecords = new ArrayList<>();
            int i = 0;
            do
            {
                TextRecord record = new TextRecord();
                record.name = names.get(i);
                record.symbol = symbols.get(i);
                record.key = keys.get(i);

                Log.d("sizeee",  keys.get(i));

                record.index = indexes.get(i);
                unitRecords.add(record);
                i += 1;
            } while (i != names.size());
        }
        // Returns the same list it assigned to unitRecords; selectUnit uses only the field.
        return unitRecords;
    }

    /**
     * Dispatches on currentUnitKey to the UnitConverter method of that category. from is the
     * source unit and to the target unit. A key without a case returns 0.0.
     */
    private double convertValue(int from, int to, double number)
    {
        switch (this.currentUnitKey)
        {
            // A default label may come first. A String switch matches by equals whatever the label
            // order, so 0.0 is returned only when no case matches, for instance while
            // currentUnitKey is still "".
            default:
                return 0.0D;

            case "length":
                return this.unitConverter.convertLength(from,to, number);

            case "area":
                return this.unitConverter.convertArea(from,to, number);

            case "weight":
                return this.unitConverter.convertWeight(from,to, number);

            case "volume":
                return this.unitConverter.convertVolume(from,to, number);

            case "temperature":
                return this.unitConverter.convertTemperature(from,to, number);
            case "fuel":
                return this.unitConverter.convertFuelConsumption
                        (from,to, number);
            case "time":
                return this.unitConverter.convertTime(from,to, number);
            case "speed":
                return this.unitConverter.convertSpeed(from,to, number);
            case "pressure":
                return this.unitConverter.convertPressure(from,to, number);
            case "power":
                return this.unitConverter.convertPower(from,to, number);
            case "digital_image_res":
                return this.unitConverter.convertDigitalImageResolution(from,to, number);
            case "energy":
                return this.unitConverter.convertEnergy(from,to, number);
            case "force":
                return this.unitConverter.convertForce(from,to, number);
            case "data":
                return this.unitConverter.convertDigitalSize(from,to, number);
            case "cooking":
                return this.unitConverter.convertCooking(from,to, number);
            case "datatransfer":
                return this.unitConverter.convertDataTransfer
                        (from,to, number);
            case "current":
                return this.unitConverter.convertCurrent(from,to, number);
            case "electricfield":
                return this.unitConverter.convertElectricField(from,to, number);
            case "resistivity":
                return this.unitConverter.convertResistivity(from,to, number);
            case "chemical":
                return this.unitConverter.convertChemical(from,to, number);
            case "sound":
                return this.unitConverter.convertDecibel(from,to, number);
            case "velocity":
                return this.unitConverter.convertVelocity(from,to, number);
            case "conductence":
                return this.unitConverter.convertConductance(from,to, number);
            case "radiation":
                return this.unitConverter.convertRadiation(from,to, number);
            case "radiation_dose_equivalent":
                return this.unitConverter.convertRadiationDoseEquivalent(from,to, number);
            case "radiation_exposure":
                return this.unitConverter.convertRadiationExposure(from,to, number);
            case "torque":
                return this.unitConverter.convertTorque(from,to, number);
            case "latent_heat":
                return this.unitConverter.convertLatentHeat(from,to, number);
            case "magnet":
                return this.unitConverter.convertMagnet(from,to, number);
            case "Magnetic_Flux":
                return this.unitConverter.convertMagneticFlux(from,to, number);
            case "Magnetic_Flux_Density":
                return this.unitConverter.convertMagneticFluxDensity
                        (from,to, number);
            case "inertia":
                return this.unitConverter.convertInertia(from,to, number);
            case "charge":
                return this.unitConverter.convertCharge(from,to, number);
            case "angle":
                return this.unitConverter.convertAngle(from,to, number);
            case "conductivity":
                return this.unitConverter.convertConductivity(from,to, number);
            case "prefix":
                return this.unitConverter.convertPrefix(from,to, number);
            case "density":
                return this.unitConverter.convertDensity(from,to, number);
            case "heatdensity":
                return this.unitConverter.convertHeatDensity(from,to, number);
            case "heatcapacity":
                return this.unitConverter.convertHeatCapacity(from,to, number);
            case "fueleffeciency":
                return this.unitConverter.convertFuelEfficiency(from,to, number);
            case "currentdensity":
                return this.unitConverter.convertCurrentDensity(from,to, number);
            case "viscosity":
                return this.unitConverter.convertViscosity(from,to, number);
            case "concentration":
                return this.unitConverter.convertConcentration(from,to, number);
            case "flow":
                return this.unitConverter.convertFlow(from,to, number);
            case "surfacetension":
                return this.unitConverter.convertSurfaceTension(from,to, number);
            case "solution":
                return this.unitConverter.convertSolution(from,to, number);
            case "inductance":
                return this.unitConverter.convertInductance(from,to, number);
            case "permeability":
                return this.unitConverter.convertPermeability(from,to, number);
            case "luminance":
                return this.unitConverter.convertLuminance(from,to, number);
            case "frequency":
                return this.unitConverter.convertFrequency(from,to, number);
            case "illumination":
                return this.unitConverter.convertIllumination(from,to, number);
            case "typography":
                return this.unitConverter.convertTypography(from,to, number);

        }

    }

    /**
     * Appends the tag and evaluates again, so the result follows each key: "12+" followed by "3"
     * gives "12+3" and shows 15.0.
     */
    public void onClickLisenerForNumberOfSimpleCalculator(View view) {
        this.expression = this.expression + view.getTag().toString();
        evaluateExpression(this.expression);
    }

    // evaluates "left<operator>right" of the simple calculator
    private void evaluateExpression(String text) {
        expressionView.setText(text);
        // Only text that contains one of the four operator characters is evaluated. Plain numbers
        // leave the result as it is.
        if (text.contains("+") || text.contains("-") || text.contains("*") || text.contains("/")) {
            // The split is at the first occurrence of the stored operator. For "12+3" with
            // operator "+", indexOf gives 2, the end part is "3" and the start is "12".
            int indexOf = text.indexOf(this.operator);
            String endPart = text.substring(indexOf + 1, text.length());
            if (endPart.equals("")) {
                expressionResult.setText("");
                return;
            }
            // A trailing operator on its own, as in "12+", has already cleared the result above,
            // so no empty string reaches parseDouble.
            double end = Double.parseDouble(endPart);
            Log.e("halfend", String.valueOf(end));
            double start = Double.parseDouble(text.substring(0, text.indexOf(this.operator)));
            Log.e("halfstart", String.valueOf(start));
            String result = "";
            switch (this.operator) {
                case "+":
                    result = String.valueOf(start + end);
                    break;
                case "-":
                    result = String.valueOf(start - end);
                    break;
                case "*":
                    result = String.valueOf(start * end);
                    break;
                // Double division: "4/0" gives Infinity and "0/0" gives NaN, and String.valueOf
                // shows them as those words.
                case "/":
                    result = String.valueOf(start / end);
                    break;
                default:
                    break;
            }
            expressionResult.setText(result);
        }
    }

    /**
     * An operator is added only when the input is non-empty and holds none of the four operator
     * characters, so the expression gets at most one. The button id picks the character, and the
     * display is refreshed even when nothing was added.
     */
    public void onClickLisenerForOprationOfSimpleCalculator(View view) {
        if (!expression.equals("")) {
            if (!expression.contains("+") && !expression.contains("-") && !expression.contains("*") && !expression.contains("/")) {
                int id = view.getId();
                if (id == 2131296440) {
                    expression = expression + "/";
                    operator = "/";
                } else if (id == 2131296603) {
                    expression = expression + "-";
                    operator = "-";
                } else if (id == com.galvitor.android.apps.calculator.life.R.id.multiply) {
                    expression = expression + "*";
                    operator = "*";
                } else if (id == 2131296666) {
                    expression = expression + "+";
                    operator = "+";
                }
            }
            expressionView.setText(expression);
        }
    }

    /**
     * Swaps source and target. The result is computed with the target as from and the source as to
     * before the fields are swapped, so it equals the conversion for the new pair. For example,
     * source 0, target 3 and value 5 show convertValue(3, 0, 5), after which the source is 3 and
     * the target 0.
     */
    public void onClickListenerToggle(View view) {
        try {
            if (leftUnitLabel != null) {
                try {
                    // Each side's label is found by using the other side's index value as a list
                    // position. Any failure here is swallowed and leaves the labels unchanged.
                    leftUnitLabel.setText(unitRecords.get(Integer.parseInt(unitRecords.get(selectedTargetUnit).index)).name);
                    rightUnitLabel.setText(unitRecords.get(Integer.parseInt(unitRecords.get(selectedSourceUnit).index)).name);
                } catch (Exception e) {
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        // The symbols are read from the category's symbol array by position, using the selection
        // values.
        List<String> symbols = new ArrayList<>(Arrays.asList(getResources().getStringArray(symbolArrayId)));
        rightUnitSymbol.setText(symbols.get(selectedSourceUnit));
        leftUnitSymbol.setText(symbols.get(selectedTargetUnit));
        // An empty expression or a lone "-" keeps the last parsed value instead of failing in
        // parseDouble.
        if (!expression.equals("") && !expression.equals("-")) {
            numericValue = Double.parseDouble(expression);
        }
        resultLabel.setText("" + convertValue(selectedTargetUnit, selectedSourceUnit, numericValue));
        Log.d("alden2", "" + convertValue(selectedTargetUnit, selectedSourceUnit, numericValue));
        int previousTarget = selectedTargetUnit;
        selectedTargetUnit = selectedSourceUnit;
        selectedSourceUnit = previousTarget;
    }

    /**
     * Copies one line built from the display, the left label, the result and the right label.
     * Display 5 and result 500.0 give "5   " + left name + "  = 500.0   " + right name.
     */
    public void onClickListenerCopy(View view) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("simple text",
                        displayView.getText().toString() + "   " + leftUnitLabel.getText().toString() + "  = "
                                + resultLabel.getText().toString() + "   " + rightUnitLabel.getText().toString()));
        Toast.makeText(getApplicationContext(), "Your Data has Copied. ", Toast.LENGTH_LONG).show();
    }

    /**
     * Toggles a leading minus on inputs of two or more characters: "12" becomes "-12" and "-12"
     * becomes "12". A single character is left alone, so "5" cannot be negated.
     */
    public void onClickListenerMinesPlus(View view) {
        if (!expression.equals("") && expression.length() != 1) {
            if (expression.contains("-")) {
                expression = new StringBuilder(expression).deleteCharAt(0).toString();
                updateResult();
            } else {
                expression = "-" + expression;
            }
            displayView.setText(expression);
            updateResult();
        }
    }

    /**
     * Allows a single decimal point. On an empty input or a lone "-" it writes "0." or "-0."
     * without calling updateResult, so the shown result stays as it was.
     */
    public void onClickListenerDot(View view) {
        if (!expression.contains(".")) {
            if (expression.equals("") || expression.equals("-")) {
                expression = expression + "0.";
                displayView.setText(expression);
                return;
            }
            // When no dot is present, the dot is appended and the result recomputed: "12" becomes
            // "12." and converts 12.0.
            expression = expression + ".";
            displayView.setText(expression);
            updateResult();
        }
    }

    /**
     * Stores the whole set under one key and commits synchronously, so the write has finished when
     * saveCache returns.
     */
    private void writeCache(SharedPreferences sharedPreferences, Set<String> cacheKeys) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putStringSet("inputspinner_prefrance_set_for_cashe", cacheKeys);
        edit.commit();
    }

    /**
     * Records the current pair for the current category and returns the live set for saveCache.
     * With key "length", source 2 and target 5, it removes any older "length:" entry and then adds
     * "length:2:5".
     */
    public final Set<String> addCacheKey() {
        String cacheKey = this.currentUnitKey + ":" + this.selectedSourceUnit + ":" + this.selectedTargetUnit;
        this.removeCacheKey();
        this.cacheKeys.add(cacheKey);
        return this.cacheKeys;
    }

    /**
     * Restores the source and target pair saved for the current category, or units 0 and 1 when
     * none is saved. It reads unitRecords, so it must run after buildUnitList has
     * filled that list for the current category.
     */
    private void restoreSelection() {
        Boolean restored = false;
        Set<String> cacheKeys_ = cacheKeys;

        if (cacheKeys_ != null) {
            for (String k : cacheKeys_) {
                // An entry "length:2:5" splits into "length", "2" and "5".
                String pairFields[] = k.toString().split(":");

                // When the entry's category matches, the stored numbers are used as positions into
                // unitRecords for the labels and the symbols.
                if (pairFields[0].equals(MainActivity.this.currentUnitKey)) {
                    //sorece to target
                    MainActivity.this.leftUnitLabel.setText(unitRecords.get(Integer.parseInt(pairFields[1])).name);
                    MainActivity.this.rightUnitLabel.setText(unitRecords.get(Integer.parseInt(pairFields[2])).name);

                    leftUnitSymbol.setText(unitRecords.get(Integer.parseInt(pairFields[1])).symbol);
                    rightUnitSymbol.setText(unitRecords.get(Integer.parseInt(pairFields[2])).symbol);

                    restored = true;

                    // The selection stores the record's index value rather than the list position
                    // taken from the cache entry.
                    selectedSourceUnit = Integer.parseInt(unitRecords.get(Integer.parseInt(pairFields[1]
                    )).index);
                    selectedTargetUnit = Integer.parseInt(unitRecords.get(Integer.parseInt(pairFields[2]
                    )).index);

                    // Converts for the restored pair and stops at the first matching entry.
                    updateResult();
                    break;
                }
            }
        }

        if (restored == false) {
            // Falls back to the first two units of the list, so a category needs at least two
            // units.
            MainActivity.this.leftUnitLabel.setText(unitRecords.get(0).name);
            MainActivity.this.rightUnitLabel.setText(unitRecords.get(1).name);

            MainActivity.this.leftUnitSymbol.setText(unitRecords.get(0).symbol);
            MainActivity.this.rightUnitSymbol.setText(unitRecords.get(1).symbol);

            // The index labels carry the selection values, which are parsed back just below.
            MainActivity.this.leftUnitIndex.setText(String.valueOf(unitRecords.get(0).index));
            MainActivity.this.rightUnitIndex.setText(String.valueOf(unitRecords.get(1).index));

            try {

                // The index must parse as an int. A bad value only shows a toast and keeps the
                // previous selection.
                selectedSourceUnit = Integer.parseInt(MainActivity.this.leftUnitIndex.getText().toString());
                selectedTargetUnit = Integer.parseInt(MainActivity.this.rightUnitIndex.getText().toString());

            } catch (NumberFormatException e) {
                Toast.makeText(this, "text"+e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            updateResult();

        }
    }

    private void loadCache(SharedPreferences sharedPreferences) {
        // A null result means no set was ever saved, and cacheKeys then keeps its current
        // in-memory set.
        if (sharedPreferences.getStringSet("inputspinner_prefrance_set_for_cashe",null)!=null)
        {

            // copy, the set returned by the preferences must not be modified
            cacheKeys = new HashSet<>(sharedPreferences.getStringSet("inputspinner_prefrance_set_for_cashe",null));
            restoreSelection();
        }else
        {
            restoreSelection();
        }
    }

    // drops the stored selection of the current unit category
    private void removeCacheKey() {
        // The removal inside the for-each loop is followed at once by a return, so the iterator
        // never advances after the change and no ConcurrentModificationException can arise. Only
        // the first matching entry is removed, which is enough while addCacheKey keeps one entry
        // per category.
        Set<String> cacheKeys_ = cacheKeys;
        if (cacheKeys_ != null) {
            for (String k : cacheKeys_) {
                if (k.toString().split(":")[0].equals(currentUnitKey)) {
                    cacheKeys.remove(k);
                    return;
                }
            }
        }
    }

    /**
     * Opens the stopwatch as a separate activity on top of this one.
     */
    public void onClickListenor_stop_watch(View view) {
        startActivity(new Intent(this, Stopwatch.class));
    }

    /**
     * Computes a fixed monthly payment with the annuity formula P·r / (1 − (1 + r)^−n), where r is
     * the yearly percent divided by 1200 and n is the number of months. The checkbox adds a fee of
     * 0.1% of the amount. Example: 100000 at 6 over 360 months gives r = 0.005 and about 599.55 a
     * month, or about 699.55 with the fee.
     */
    public void calculateMonthlyPayment_mortagage(View view) {
        // Hides the soft keyboard of the focused view, if there is one, before the inputs are
        // read.
        View focusedView = getCurrentFocus();
        if (focusedView != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        TextView paymentView = (TextView) findViewById(2131296690);
        CheckBox feeBox = (CheckBox) findViewById(com.galvitor.android.apps.calculator.life.R.id.checkbox);
        EditText amountInput = (EditText) findViewById(2131296303);
        EditText rateInput = (EditText) findViewById(2131296304);
        EditText monthsInput = (EditText) findViewById(2131296305);
        // Text that Double.parseDouble cannot read, such as a lone ".", leaves the payment as it was.
        try {
            Double amount;
            // An empty field counts as 0.
            if (amountInput.getText().toString().equals("")) {
                amount = 0.0;
            } else {
                amount = Double.parseDouble(amountInput.getText().toString());
            }
            Double rate = rateInput.getText().toString().equals("") ? Double.valueOf(0.0)
                    : Double.valueOf(Double.parseDouble(rateInput.getText().toString()));
            Double months;
            if (monthsInput.getText().toString().equals("")) {
                months = 0.0;
            } else {
                months = Double.parseDouble(monthsInput.getText().toString());
            }
            Double fee = amount * 0.001;
            Double monthlyRate = rate / 1200.0;
            if (feeBox.isChecked()) {
                Double payment = amount * (monthlyRate / (1.0 - Math.pow(monthlyRate + 1.0, -months))) + fee;
                // A rate of 0 makes r / (1 − 1) equal 0/0, which is NaN, and ".." is shown. Zero
                // months with a positive rate and amount divide by zero into Infinity, which is
                // not NaN and goes to the formatter.
                if (Double.isNaN(payment.doubleValue())) {
                    paymentView.setText("..");
                    return;
                }
                // trimFormat prints at most three decimals.
                paymentView.setText("" + trimFormat.format(payment));
                return;
            }
            Double payment = amount * (monthlyRate / (1.0 - Math.pow(monthlyRate + 1.0, -months)));
            if (Double.isNaN(payment.doubleValue())) {
                paymentView.setText("..");
                return;
            }
            paymentView.setText("" + trimFormat.format(payment));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Roman numeral greedily from the largest value down, which relies on the
     * LinkedHashMap keeping insertion order. For 1994, M leaves 994, CM leaves 94, XC leaves 4 and
     * IV leaves 0, giving MCMXCIV. Zero gives an empty string, and so does a negative number,
     * because every quotient is then zero or negative and repeat adds nothing.
     */
    public static String toRoman(int number) {
        LinkedHashMap<String, Integer> numerals = new LinkedHashMap<>();
        numerals.put("M", 1000);
        numerals.put("CM", 900);
        numerals.put("D", 500);
        numerals.put("CD", 400);
        numerals.put("C", 100);
        numerals.put("XC", 90);
        numerals.put("L", 50);
        numerals.put("XL", 40);
        numerals.put("X", 10);
        numerals.put("IX", 9);
        numerals.put("V", 5);
        numerals.put("IV", 4);
        numerals.put("I", 1);
        String roman = "";
        for (Map.Entry<String, Integer> entry : numerals.entrySet()) {
            // number / value counts how many times the symbol fits, and the remainder carries on
            // to the next smaller value.
            roman = roman + repeat(entry.getKey(), number / entry.getValue().intValue());
            number %= entry.getValue().intValue();
        }
        return roman;
    }

    /**
     * Concatenates text the given number of times; a count of zero or less gives an empty string.
     */
    private static String repeat(String text, int times) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < times; index++) {
            builder.append(text);
        }
        return builder.toString();
    }

    /**
     * Each back press closes the innermost open screen. The checks run in this order:
     * simpleCalculatorLayout, unit picker, conversion layout, listing panel, favorites panel, then
     * toolScreenLayout. Only when none is open does the activity itself go back.
     */
    @Override
    public void onBackPressed()
    {
        // Cleared on every press before any branch runs, so whichever screen comes back starts
        // with an empty input.
        this.expression = "";

        if (this.simpleCalculatorLayout.getVisibility()==View.VISIBLE)
        {
            // Each panel branch follows one pattern. If the Facebook interstitial is loaded, it is
            // shown and the panel change waits for its dismissal. Otherwise a loaded AdMob
            // interstitial is used the same way, and failing both, the panel changes at once.
            // After an ad closes, a new ad of that network is requested; the path without an ad
            // requests an AdMob one.
            if (AdHelper.facebookInterstitial!=null && AdHelper.facebookInterstitial.isAdLoaded())
            {
                AdHelper.facebookInterstitial.show();
                // The listener is replaced on each show, so the dismissal carries out the panel
                // change of the press that showed the ad.
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener()
                {
                    @Override
                    public void onInterstitialDismissed(Ad ad)
                    {
                        simpleCalculatorLayout.setVisibility(View.INVISIBLE);
                        conversionLayout.setVisibility(View.VISIBLE);
                        // The next Facebook interstitial is requested only after this one has been
                        // dismissed.
                        AdHelper.loadFacebookInterstitial(MainActivity.this);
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
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                });
            }
            else if (AdHelper.adMobInterstitial!=null && AdHelper.adMobInterstitial.isLoaded())
            {
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        simpleCalculatorLayout.setVisibility(View.INVISIBLE);
                        conversionLayout.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(MainActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {}

                    @Override
                    public void onAdOpened() {}

                    @Override
                    public void onAdLeftApplication() {}

                    @Override
                    public void onAdLoaded() {}
                });
            }
            else
            {
                simpleCalculatorLayout.setVisibility(View.INVISIBLE);
                conversionLayout.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(this);
            }
        }
        else
        {
            // Closing the picker shows the conversion panel and its unit row again.
            if (this.unitPickerPanel.getVisibility()==View.VISIBLE)
            {
                if (AdHelper.facebookInterstitial!=null && AdHelper.facebookInterstitial.isAdLoaded()
                        )
                {
                    AdHelper.facebookInterstitial.show();
                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener()
                    {
                        @Override
                        public void onInterstitialDismissed(Ad ad)
                        {
                            unitPickerPanel.setVisibility(View.INVISIBLE);
                            conversionLayout.setVisibility(View.VISIBLE);
                            unitLayout.setVisibility(View.VISIBLE);
                            AdHelper.loadFacebookInterstitial(MainActivity.this);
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
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    });
                }
                else if (AdHelper.adMobInterstitial!=null && AdHelper.adMobInterstitial.isLoaded())
                {
                    AdHelper.adMobInterstitial.show();
                    AdHelper.adMobInterstitial.setAdListener(new AdListener()
                    {
                        @Override
                        public void onAdClosed()
                        {
                            unitPickerPanel.setVisibility(View.INVISIBLE);
                            conversionLayout.setVisibility(View.VISIBLE);
                            unitLayout.setVisibility(View.VISIBLE);
                            AdHelper.loadAdMobInterstitial(MainActivity.this);
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {}

                        @Override
                        public void onAdOpened() {}

                        @Override
                        public void onAdLeftApplication() {}

                        @Override
                        public void onAdLoaded() {}
                    });
                }
                else
                {
                    unitPickerPanel.setVisibility(View.INVISIBLE);
                    conversionLayout.setVisibility(View.VISIBLE);
                    unitLayout.setVisibility(View.VISIBLE);
                    AdHelper.loadAdMobInterstitial(MainActivity.this);
                }

            }
            else
            {
                // Leaving the conversion panel returns to the category grid.
                if (this.conversionLayout.getVisibility()==View.VISIBLE)
                {
                    if (AdHelper.facebookInterstitial!=null && AdHelper.facebookInterstitial.isAdLoaded())
                    {
                        AdHelper.facebookInterstitial.show();
                        AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener()
                        {
                            @Override
                            public void onInterstitialDismissed(Ad ad)
                            {
                                // Leaving the conversion layout saves the current pair for the
                                // category before the category grid is shown, so selectUnit
                                // restores that pair next time.
                                MainActivity.this.saveCache(MainActivity.this.addCacheKey());
                                categoryLayout.setVisibility(View.VISIBLE);
                                conversionLayout.setVisibility(View.INVISIBLE);
                                AdHelper.loadFacebookInterstitial(MainActivity.this);
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {}

                            @Override
                            public void onAdLoaded(Ad ad) {}

                            @Override
                            public void onAdClicked(Ad ad) {}

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {}

                            @Override
                            public void onLoggingImpression(Ad ad) {}
                        });
                    }
                    else if (AdHelper.adMobInterstitial!=null && AdHelper.adMobInterstitial.isLoaded())
                    {
                        AdHelper.adMobInterstitial.show();
                        AdHelper.adMobInterstitial.setAdListener(new AdListener()
                        {
                            @Override
                            public void onAdClosed()
                            {
                                MainActivity.this.saveCache(MainActivity.this.addCacheKey());
                                categoryLayout.setVisibility(View.VISIBLE);
                                conversionLayout.setVisibility(View.INVISIBLE);
                                AdHelper.loadAdMobInterstitial(MainActivity.this);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {}

                            @Override
                            public void onAdOpened() {}

                            @Override
                            public void onAdLeftApplication() {}

                            @Override
                            public void onAdLoaded() {}
                        });
                    }
                    else
                    {
                        // Without an ad, the pair is saved and the grid is shown at once.
                        saveCache(addCacheKey());
                        categoryLayout.setVisibility(View.VISIBLE);
                        conversionLayout.setVisibility(View.INVISIBLE);
                        AdHelper.loadAdMobInterstitial(MainActivity.this);
                    }

                }
                else
                {
                    // The listing panel gives way to the conversion panel, and the grid stays
                    // hidden.
                    if (this.listingPanel.getVisibility()==View.VISIBLE)
                    {
                        if (AdHelper.facebookInterstitial!=null && AdHelper.facebookInterstitial.isAdLoaded()
                                )
                        {
                            AdHelper.facebookInterstitial.show();
                            AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener()
                            {
                                @Override
                                public void onInterstitialDismissed(Ad ad)
                                {
                                    categoryLayout.setVisibility(View.INVISIBLE);
                                    conversionLayout.setVisibility(View.VISIBLE);
                                    listingPanel.setVisibility(View.INVISIBLE);
                                    AdHelper.loadFacebookInterstitial(MainActivity.this);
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
                                public void onInterstitialDisplayed(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            });
                        }
                        else if (AdHelper.adMobInterstitial!=null && AdHelper.adMobInterstitial.isLoaded())
                        {
                            AdHelper.adMobInterstitial.show();
                            AdHelper.adMobInterstitial.setAdListener(new AdListener()
                            {
                                @Override
                                public void onAdClosed()
                                {
                                    categoryLayout.setVisibility(View.INVISIBLE);
                                    conversionLayout.setVisibility(View.VISIBLE);
                                    listingPanel.setVisibility(View.INVISIBLE);
                                    AdHelper.loadAdMobInterstitial(MainActivity.this);
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {}

                                @Override
                                public void onAdOpened() {}

                                @Override
                                public void onAdLeftApplication() {}

                                @Override
                                public void onAdLoaded() {}
                            });
                        }
                        else
                        {
                            categoryLayout.setVisibility(View.INVISIBLE);
                            conversionLayout.setVisibility(View.VISIBLE);
                            listingPanel.setVisibility(View.INVISIBLE);
                            AdHelper.loadAdMobInterstitial(MainActivity.this);
                        }

                    }
                    else
                    {
                        // The favorites panel closes first, and the checks that follow bring back
                        // the screen underneath it.
                        if (this.favoritesLayout.getVisibility()==View.VISIBLE)
                        {
                            if (AdHelper.facebookInterstitial!=null && AdHelper.facebookInterstitial.isAdLoaded())
                            {
                                AdHelper.facebookInterstitial.show();
                                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener()
                                {
                                    @Override
                                    public void onInterstitialDismissed(Ad ad)
                                    {
                                        favoritesLayout.setVisibility(View.INVISIBLE);
                                        AdHelper.loadFacebookInterstitial(MainActivity.this);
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
                                    public void onInterstitialDisplayed(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                });
                            }
                            else if (AdHelper.adMobInterstitial!=null && AdHelper.adMobInterstitial.isLoaded())
                            {
                                AdHelper.adMobInterstitial.show();
                                AdHelper.adMobInterstitial.setAdListener(new AdListener()
                                {
                                    @Override
                                    public void onAdClosed()
                                    {
                                        favoritesLayout.setVisibility(View.INVISIBLE);
                                        AdHelper.loadAdMobInterstitial(MainActivity.this);
                                    }

                                    @Override
                                    public void onAdFailedToLoad(int i) {}

                                    @Override
                                    public void onAdOpened() {}

                                    @Override
                                    public void onAdLeftApplication() {}

                                    @Override
                                    public void onAdLoaded() {}
                                });
                            }
                            else
                            {
                                favoritesLayout.setVisibility(View.INVISIBLE);
                                AdHelper.loadAdMobInterstitial(MainActivity.this);
                            }

                            // Once the favorites panel is closed, the next screen comes back: the
                            // category grid if hidden, else the conversion layout, else the picker
                            // is closed. While the panel waits for an ad shown above, that ad serves
                            // this press: a second one would replace its listener.
                            boolean panelWaitsForAd = favoritesLayout.getVisibility()==View.VISIBLE;
                            // Opening favorites hides the grid, so a hidden grid is shown again
                            // here.
                            if (categoryLayout.getVisibility()==View.INVISIBLE)
                            {
                                if (!panelWaitsForAd && AdHelper.facebookInterstitial!=null && AdHelper.facebookInterstitial.isAdLoaded())
                                {
                                    AdHelper.facebookInterstitial.show();
                                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener()
                                    {
                                        @Override
                                        public void onInterstitialDismissed(Ad ad)
                                        {
                                            categoryLayout.setVisibility(View.VISIBLE);
                                            AdHelper.loadFacebookInterstitial(MainActivity.this);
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
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    });
                                }
                                else if (!panelWaitsForAd && AdHelper.adMobInterstitial!=null && AdHelper.adMobInterstitial.isLoaded())
                                {
                                    AdHelper.adMobInterstitial.show();
                                    AdHelper.adMobInterstitial.setAdListener(new AdListener()
                                    {
                                        @Override
                                        public void onAdClosed()
                                        {
                                            categoryLayout.setVisibility(View.VISIBLE);
                                            AdHelper.loadAdMobInterstitial(MainActivity.this);
                                        }

                                        @Override
                                        public void onAdFailedToLoad(int i) {}

                                        @Override
                                        public void onAdOpened() {}

                                        @Override
                                        public void onAdLeftApplication() {}

                                        @Override
                                        public void onAdLoaded() {}
                                    });
                                }
                                else
                                {
                                    categoryLayout.setVisibility(View.VISIBLE);
                                    AdHelper.loadAdMobInterstitial(MainActivity.this);
                                }

                            }
                            else if (conversionLayout.getVisibility()==View.INVISIBLE)
                            {
                                // A hidden conversion panel is shown again, with an ad first when
                                // one is loaded and none is already pending for this press.
                                if (!panelWaitsForAd && AdHelper.facebookInterstitial!=null && AdHelper.facebookInterstitial.isAdLoaded())
                                {
                                    AdHelper.facebookInterstitial.show();
                                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener()
                                    {
                                        @Override
                                        public void onInterstitialDismissed(Ad ad)
                                        {
                                            conversionLayout.setVisibility(View.VISIBLE);
                                            AdHelper.loadFacebookInterstitial(MainActivity.this);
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
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    });
                                }
                                else if (!panelWaitsForAd && AdHelper.adMobInterstitial!=null && AdHelper.adMobInterstitial.isLoaded())
                                {
                                    AdHelper.adMobInterstitial.show();
                                    AdHelper.adMobInterstitial.setAdListener(new AdListener()
                                    {
                                        @Override
                                        public void onAdClosed()
                                        {
                                            conversionLayout.setVisibility(View.VISIBLE);
                                            AdHelper.loadAdMobInterstitial(MainActivity.this);
                                        }

                                        @Override
                                        public void onAdFailedToLoad(int i) {}

                                        @Override
                                        public void onAdOpened() {}

                                        @Override
                                        public void onAdLeftApplication() {}

                                        @Override
                                        public void onAdLoaded() {}
                                    });
                                }
                                else
                                {
                                    conversionLayout.setVisibility(View.VISIBLE);
                                    AdHelper.loadAdMobInterstitial(MainActivity.this);
                                }

                            }
                            else if (unitPickerPanel.getVisibility()==View.VISIBLE)
                            {
                                if (!panelWaitsForAd && AdHelper.facebookInterstitial!=null && AdHelper.facebookInterstitial.isAdLoaded())
                                {
                                    AdHelper.facebookInterstitial.show();
                                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener()
                                    {
                                        @Override
                                        public void onInterstitialDismissed(Ad ad)
                                        {
                                            unitPickerPanel.setVisibility(View.INVISIBLE);
                                            conversionLayout.setVisibility(View.VISIBLE);
                                            AdHelper.loadFacebookInterstitial(MainActivity.this);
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
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    });
                                }
                                else if (!panelWaitsForAd && AdHelper.adMobInterstitial!=null && AdHelper.adMobInterstitial.isLoaded())
                                {
                                    AdHelper.adMobInterstitial.show();
                                    AdHelper.adMobInterstitial.setAdListener(new AdListener()
                                    {
                                        @Override
                                        public void onAdClosed()
                                        {
                                            unitPickerPanel.setVisibility(View.INVISIBLE);
                                            conversionLayout.setVisibility(View.VISIBLE);
                                            AdHelper.loadAdMobInterstitial(MainActivity.this);
                                        }

                                        @Override
                                        public void onAdFailedToLoad(int i) {}

                                        @Override
                                        public void onAdOpened() {}

                                        @Override
                                        public void onAdLeftApplication() {}

                                        @Override
                                        public void onAdLoaded() {}
                                    });
                                }
                                else
                                {
                                    unitPickerPanel.setVisibility(View.INVISIBLE);
                                    conversionLayout.setVisibility(View.VISIBLE);
                                    AdHelper.loadAdMobInterstitial(MainActivity.this);
                                }
                            }
                        }
                        else
                        {
                            // The tool screen closes back to mainPanel.
                            if (this.toolScreenLayout.getVisibility()==View.VISIBLE)
                            {
                                if (AdHelper.facebookInterstitial!=null && AdHelper.facebookInterstitial.isAdLoaded())
                                {
                                    AdHelper.facebookInterstitial.show();
                                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener()
                                    {
                                        @Override
                                        public void onInterstitialDismissed(Ad ad)
                                        {
                                            mainPanel.setVisibility(View.VISIBLE);
                                            toolScreenLayout.setVisibility(View.INVISIBLE);
                                            AdHelper.loadFacebookInterstitial(MainActivity.this);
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
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    });
                                }
                                else if (AdHelper.adMobInterstitial!=null && AdHelper.adMobInterstitial.isLoaded())
                                {
                                    AdHelper.adMobInterstitial.show();
                                    AdHelper.adMobInterstitial.setAdListener(new AdListener()
                                    {
                                        @Override
                                        public void onAdClosed()
                                        {
                                            mainPanel.setVisibility(View.VISIBLE);
                                            toolScreenLayout.setVisibility(View.INVISIBLE);
                                            AdHelper.loadAdMobInterstitial(MainActivity.this);
                                        }

                                        @Override
                                        public void onAdFailedToLoad(int i) {}

                                        @Override
                                        public void onAdOpened() {}

                                        @Override
                                        public void onAdLeftApplication() {}

                                        @Override
                                        public void onAdLoaded() {}
                                    });
                                }
                                else
                                {
                                    mainPanel.setVisibility(View.VISIBLE);
                                    toolScreenLayout.setVisibility(View.INVISIBLE);
                                    AdHelper.loadAdMobInterstitial(MainActivity.this);
                                }
                            }
                            else
                            {
                                // No panel is open, so the default back handling of Activity
                                // finishes the activity.
                                super.onBackPressed();
                            }

                        }

                    }
                }
            }
        }
    }

    /**
     * Fallback when the Facebook banner fails: loads an AdMob app install ad, which is inflated
     * from the app install layout and becomes adView's only child. Load failures are ignored.
     */
    static void loadAppInstallAd(final MainActivity activity) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, AdHelper.adMobNativeAdId);
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                // Inflates the app install layout without a parent, fills it, and then makes it
                // adView's only child.
                NativeAppInstallAdView appInstallAdView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(2131492941, null);
                populateAppInstallAdView(appInstallAd, appInstallAdView);
                // Clearing first means that a second fallback load replaces the earlier ad view
                // rather than adding another one.
                activity.adView.removeAllViews();
                activity.adView.addView(appInstallAdView);
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {}
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills the Facebook banner layout from the loaded ad and registers it for clicks.
     * unregisterView first detaches the ad from any views it was registered with before. The
     * layout takes its layout parameters from nativeAdLayout but is attached with addView, and
     * only the title and the call-to-action button are registered as clickable, with adIconView as
     * the icon view.
     */
    static void showNativeBanner(MainActivity activity, NativeBannerAd ad) {
        ad.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        activity.nativeBannerLayout = (LinearLayout) inflater.inflate(2131492939, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.nativeBannerLayout);
        RelativeLayout adChoicesContainer = (RelativeLayout) activity.nativeBannerLayout.findViewById(2131296287);
        // The AdOptionsView goes into the cleared choices container at position 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, ad, activity.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView titleView = (TextView) activity.nativeBannerLayout.findViewById(2131296624);
        TextView socialContextView = (TextView) activity.nativeBannerLayout.findViewById(2131296622);
        TextView sponsoredView = (TextView) activity.nativeBannerLayout.findViewById(2131296623);
        AdIconView adIconView = (AdIconView) activity.nativeBannerLayout.findViewById(2131296625);
        Button callToActionButton = (Button) activity.nativeBannerLayout.findViewById(2131296617);
        callToActionButton.setText(ad.getAdCallToAction());
        // When the ad has no call to action, the button is hidden but keeps its space.
        callToActionButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(ad.getAdvertiserName());
        socialContextView.setText(ad.getAdSocialContext());
        sponsoredView.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        ad.registerViewForInteraction(activity.nativeBannerLayout, adIconView, clickableViews);
    }

    /**
     * Registers each asset view with the NativeAppInstallAdView before setting its content, and
     * calls setNativeAd last, which binds the ad to the view. The headline, body, call to action
     * and icon are set every time, and the large image only when the ad has at least one.
     */
    static void populateAppInstallAdView(NativeAppInstallAd appInstallAd, NativeAppInstallAdView appInstallAdView) {
        appInstallAdView.setHeadlineView(appInstallAdView.findViewById(2131296314));
        appInstallAdView.setImageView(appInstallAdView.findViewById(2131296315));
        appInstallAdView.setBodyView(appInstallAdView.findViewById(2131296312));
        appInstallAdView.setCallToActionView(appInstallAdView.findViewById(2131296313));
        appInstallAdView.setIconView(appInstallAdView.findViewById(2131296311));
        ((TextView) appInstallAdView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) appInstallAdView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) appInstallAdView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) appInstallAdView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        List<NativeAd.Image> images = appInstallAd.getImages();
        // Only the first image is shown.
        if (images.size() > 0) {
            ((ImageView) appInstallAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        appInstallAdView.setNativeAd(appInstallAd);
    }
}
