/*
 * Runs a unit converter screen. Picking a category loads parallel string arrays into unitRecords
 * and sets unitType; the user then picks a from unit and a to unit and types a number on a keypad.
 * Each key edits the inputText string and calls recalculate, which parses it and passes the two
 * unit codes to convert; convert maps unitType to one UnitConverter method, and the result goes to
 * resultView. The last pair for each category is kept as a type:from:to string in
 * recentSelections, written to shared preferences when the converter is left by back press and
 * read back by restoreUnits on the next category pick. Panel visibility is the only record of
 * which screen is showing, and onBackPressed steps back through the panels, showing a loaded
 * interstitial first when one is ready.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvitor.android.apps.calculator.life.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.FavoritesAdapter;
import unnamed.FavoritesDatabase;
import unnamed.AdHelper;
import unnamed.SearchAdapter;
import unnamed.TextRecord;
import unnamed.UnitConverter;
import unnamed.UnitListAdapter;
import unnamed.ValueRecord;

/**
 * Screen state lives in panel visibility: categoryPanel holds the category grid, mainPanel the
 * converter, unitListPanel the unit list, favoritesPanel the saved pairs and calculatorPanel the
 * calculator. No field records which panel is current, so handlers such as onBackPressed and the
 * backspace handler test visibility to decide what to do.
 */
public class Activity_physics extends Activity {

    /**
     * Static, so the value is shared by every instance of the activity. Both unit button handlers
     * set this to false and isSecondTabActive to true.
     */
    public static  Boolean isFirstTabActive=false;
    public static Boolean isSecondTabActive=false;
     /**
      * displayView shows inputText in converter mode, and resultView shows the converted value.
      * The two code views hold each side's unit code as text, and the restoreUnits fallback parses
      * them back into the unit indices.
      */
     private TextView displayView,fromUnitNameView,toUnitNameView, toUnitSymbolView,fromUnitSymbolView,fromUnitCodeView,toUnitCodeView,resultView;
    private RelativeLayout unitListPanel, categoryPanel, mainPanel;
    /**
     * Hidden while a unit list is open. A pick, a category selection or the top-level back branch
     * for the unit list shows it again.
     */
    private LinearLayout numpadPanel;
    /**
     * Holds the id last passed to selectUnitType, whether or not a case matched it.
     */
    int selectedCategoryId;
    /**
     * expressionView and partialResultView belong to the calculator panel. The backspace handler
     * edits them only while calculatorPanel is visible.
     */
    private TextView expressionView;
    private TextView partialResultView;
    private LinearLayout fromUnitButton, toUnitButton;
    /**
     * Search box over the unit list, whose text filters unitAdapter. A pick collapses and hides it
     * again.
     */
    private SearchView unitSearch;
    /**
     * favoritesList shows the saved pairs from favoritesDatabase. unitList shows the units of the
     * current category and serves both unit buttons.
     */
    private ListView favoritesList,unitList;
    private SearchView toSearchView;
    private TextView searchTextView;
    private RelativeLayout favoritesPanel,calculatorPanel;
    /**
     * Built from unitRecords when a list opens with unitListState 0. It stays null until the first
     * open, and the search handler catches the exception that a null adapter causes.
     */
    UnitListAdapter unitAdapter;
    private  SearchAdapter searchAdapter;
    private UnitConverter converter;
    FavoritesAdapter favoritesAdapter;
    /**
     * In-memory copy of the saved favorites, reloaded by onClickListenerFavoritesList. The delete
     * handler removes an entry by list position and deletes the database row by the id held in the
     * row text.
     */
    ArrayList<ValueRecord> favorites;
    FavoritesDatabase favoritesDatabase;
    /**
     * The banner is loaded once, from onCreate. On load, nativeAdContainer is inflated into
     * nativeAdLayout, while nativeAppAdContainer takes the AdMob fallback ad.
     */
    NativeBannerAd nativeBannerAd;
    LinearLayout nativeAdContainer;
    RelativeLayout nativeAppAdContainer;
    NativeAdLayout nativeAdLayout;
    /**
     * Last number parsed from inputText. recalculate and the toggle keep it when inputText is
     * empty or a lone "-", so in those states they convert the previous value. selectUnitType
     * resets it to 1.0.
     */
    double inputValue = 0;

    /**
     * Takes only the values 0 and 1: the button handlers and selectUnitType write 0, and a unit
     * pick writes 1.
     */
    int unitListState = 0;
/**
 * Category key. convert maps it to a UnitConverter method, saved pairs store it as their first
 * field, and the favorites click sets it from a row heading. It starts empty; an empty key matches
 * no case in convert, so any result shown before a category is chosen reads 0.0.
 */
String unitType  = "";
/**
 * Resource ids of the current category's arrays, set by selectUnitType. Of the four, only
 * symbolArrayId is read again later, by the toggle, which takes symbols straight from that array.
 */
int nameArrayId;
int symbolArrayId;
int refArrayId;
int codeArrayId;
 /**
  * Unit codes passed to convert, which are also used as positions in unitRecords. The default pair
  * is 0 and 1.
  */
 int fromUnitIndex = 0;
 int toUnitIndex = 1;
    Boolean isUpdating = false;
    /**
     * Records of the current category, one per array position. It is null until selectUnitType
     * loads a category, and each load replaces it with a new list, so any code that indexes it
     * needs a category loaded first.
     */
    List<TextRecord> unitRecords=null;
/**
 * Only ever set to false, through clearPending.
 */
boolean pendingFlag = false;
/**
 * The backspace handler splits the calculator expression at this string and applies it to the two
 * halves.
 */
String operator="";
/**
 * Saved unit pairs as "type:from:to" strings. updateSelections removes a type's old entry before
 * adding its new one. restoreSelection may replace this set with a copy loaded from preferences.
 */
Set<String> recentSelections;

/**
 * The number being typed, kept as text so partial forms such as "", "-", "0." and "-12." can be
 * shown. Each editing handler changes it, shows it, and most then call recalculate.
 */
private String inputText;

    /**
     * Finds the views, starts the banner ad load, and wires the unit buttons, the two search boxes
     * and the favorites list. No category data is loaded here, so unitRecords stays null until
     * selectUnitType runs. The wiring sits in one try block with an empty catch; if a step throws,
     * every listener after it is left unset.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492899);

        // Starts empty; a stored set, when one exists, replaces it on the first category load.
        recentSelections = new HashSet<String>();
        inputText = "";

        // Initialize UnitConverter
        converter = new UnitConverter();

        // Stays empty until the favorites list is opened.
        favorites = new ArrayList<ValueRecord>();
        favoritesDatabase = new FavoritesDatabase(getApplicationContext());

        displayView = (TextView) findViewById(R.id.inputText_view);
        // Each id looked up here must exist in the content layout. An id that is not there gives
        // null, and the first use of that field throws NullPointerException.
        fromUnitNameView = (TextView) findViewById(R.id.from_unit_textview);
        toUnitNameView = (TextView) findViewById(R.id.to_unit_textview);
        toUnitSymbolView = (TextView) findViewById(R.id.to_unit_symbol_textview);
        fromUnitSymbolView = (TextView) findViewById(R.id.from_unit_symbol_textview);
        fromUnitCodeView = (TextView) findViewById(R.id.from_unit_code_textview);
        toUnitCodeView = (TextView) findViewById(R.id.to_unit_code_textview);
        resultView = (TextView) findViewById(R.id.resultText_view);

        unitListPanel = (RelativeLayout) findViewById(R.id.unitlist_Panel);
        categoryPanel = (RelativeLayout) findViewById(R.id.from_panel);
        mainPanel = (RelativeLayout) findViewById(R.id.relative_layout_);
        numpadPanel = (LinearLayout) findViewById(R.id.numpad_panel);

        expressionView = (TextView) findViewById(R.id.expression_textview);
        partialResultView = (TextView) findViewById(R.id.result_partial_textview);

        fromUnitButton = (LinearLayout) findViewById(R.id.from_unit_button);
        toUnitButton = (LinearLayout) findViewById(R.id.to_unit_button);

        unitSearch = (SearchView) findViewById(R.id.from_search_view);
        favoritesList = (ListView) findViewById(R.id.from_unit_list_view);
        unitList = (ListView) findViewById(R.id.to_unit_list_view);

        favoritesPanel = (RelativeLayout) findViewById(R.id.list_panel);
        calculatorPanel = (RelativeLayout) findViewById(R.id.calculatorLayout);

        nativeAdLayout = (NativeAdLayout)findViewById(R.id.native_list_adfree);
        nativeAppAdContainer = (RelativeLayout) findViewById(R.id.native_list_admob_appinstall);

        // The listener is attached before loadAd is called below, so the load result reaches it.
        nativeBannerAd = new NativeBannerAd(this, AdHelper.facebookNativeBannerId);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                try {
                    Log.e("fb_error"," "+error.getErrorMessage());
                    AdLoader.Builder builder = new AdLoader.Builder(Activity_physics.this, AdHelper.adMobNativeAdId);

                    // App install ads will be rendered with this template
                    builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                        @Override
                        public final void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
                            // Inflated with no parent. The view is attached only after its fields
                            // are filled, through the addView call below.
                            NativeAppInstallAdView view = (NativeAppInstallAdView) getLayoutInflater()
                                    .inflate(2131492941, null);

                            view.setHeadlineView(view.findViewById(R.id.ad_headline));
                            view.setImageView(view.findViewById(R.id.ad_image));
                            view.setBodyView(view.findViewById(R.id.ad_body));
                            view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
                            view.setIconView(view.findViewById(R.id.ad_app_icon));

                            ((TextView) view.getHeadlineView()).setText(appInstallAd.getHeadline());
                            ((TextView) view.getBodyView()).setText(appInstallAd.getBody());
                            ((Button) view.getCallToActionView()).setText(appInstallAd.getCallToAction());
                            ((ImageView) view.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());


                            List<NativeAd.Image> images = appInstallAd.getImages();
                            // The main image is set only when the ad supplies at least one image;
                            // otherwise the layout's image view keeps whatever it had.
                            if (images.size() > 0) {

                                ((ImageView) view.getImageView()).setImageDrawable(images.get(0).getDrawable());
                            }

                            // setNativeAd links the view to the ad before display. Calling
                            // removeAllViews first means a later load replaces the old ad view
                            // instead of adding a second one beside it.
                            view.setNativeAd(appInstallAd);
                            nativeAppAdContainer.removeAllViews();
                            nativeAppAdContainer.addView(view);
                        }
                    });

                    AdLoader adLoader =
                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                }
                            }).build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                } catch (Exception e){

                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdLayout nativeAdLayout = Activity_physics.this.nativeAdLayout;
                // Renders only for this activity's own banner object; a callback for any other ad
                // is ignored.
                if (nativeBannerAd != null && nativeBannerAd == ad) {
                    // Unregister last ad
                    nativeBannerAd.unregisterView();

                    LayoutInflater inflater = LayoutInflater.from(Activity_physics.this);
                    // Add the Ad view into the ad container.

                    nativeAdContainer= (LinearLayout) inflater.inflate(2131492939, nativeAdLayout, false);
                    nativeAdLayout.addView(nativeAdContainer);

                    // Create native UI using the ad metadata.
                    RelativeLayout adChoicesContainer = (RelativeLayout) nativeAdContainer.findViewById(R.id.ad_choices_container);
                    // The ad choices view is inserted at the first position after its container is
                    // cleared.
                    AdOptionsView adOptionsView = new AdOptionsView(Activity_physics.this, nativeBannerAd, nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);

                    // Create native UI using the ad metadata.
                    TextView nativeAdTitle = (TextView) nativeAdContainer.findViewById(R.id.native_ad_title);
                    TextView nativeAdSocialContext = (TextView) nativeAdContainer.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = (TextView) nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
                    AdIconView nativeAdIconView = (AdIconView) nativeAdContainer.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = (Button) nativeAdContainer.findViewById(R.id.native_ad_call_to_action);


                    // Set the Text.
                    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space, so the row does not
                    // shift when an ad has no call to action.
                    nativeAdCallToAction.setVisibility(
                            nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    nativeBannerAd.registerViewForInteraction(
                            nativeAdContainer,
                            nativeAdIconView,
                            clickableViews);
                }
            }

            // Clicks, impressions and media downloads need no handling on this screen.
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

        nativeBannerAd.loadAd();



        try {
            // Opens the unit list for the from side: it shows the search box and the list panel
            // and hides the keypad. The picked record's code becomes fromUnitIndex, and the result
            // is recalculated at once.
            fromUnitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    isSecondTabActive=true;
                    isFirstTabActive=false;

                    View unitRow=  getLayoutInflater().inflate(2131492952,null);
                    TextView nameView=(TextView)unitRow.findViewById(R.id.left_tab_button_old);
                    TextView valueView=(TextView)unitRow.findViewById(R.id.right_tab_button_old);
                    valueView.setVisibility(View.GONE);
                    nameView.setVisibility(View.VISIBLE);

                    unitSearch.setVisibility(View.VISIBLE);
                    // unitListState 0 means the adapter is rebuilt from unitRecords on open.
                    // A pick sets it to 1, so later opens keep the existing adapter and its filter
                    // until selectUnitType resets it.
                    if (unitListState == 0){
                            unitAdapter = new UnitListAdapter(Activity_physics.this, unitRecords);
                        unitList.setAdapter(unitAdapter);
                        unitListState = 0;
                    }


                    // Opening the list hides the keypad; a pick shows it again.
                    unitListPanel.setVisibility(View.VISIBLE);
                    numpadPanel.setVisibility(View.INVISIBLE);
                    // Both unit buttons share unitList, and each click replaces its item
                    // listener. A pick therefore updates the side whose button was tapped last.
                    unitList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            unitListState = 1;
                            unitListPanel.setVisibility(View.INVISIBLE);
                            numpadPanel.setVisibility(View.VISIBLE);
                            // The record is read through the adapter rather than taken from
                            // unitRecords by position.
                            TextRecord picked = (TextRecord) parent.getItemAtPosition(position);
                            fromUnitSymbolView.setText(picked.symbol);
                            fromUnitNameView.setText(picked.name);
                            fromUnitCodeView.setText(String.valueOf(picked.index));
                            // fromUnitIndex takes the unit code in the record's index, not the list position.
                            // The index must hold an integer string, or parseInt throws
                            // NumberFormatException.
                            fromUnitIndex = Integer.parseInt(picked.index);


                            // recalculate uses the new fromUnitIndex with the current inputText,
                            // so the result follows the pick without further input.
                            recalculate();
                            clearPending();

                            // Collapsing, hiding and unfocusing the search box, then forcing the
                            // soft keyboard hidden, returns the screen to the keypad.
                            unitSearch.setIconified(true);
                            unitSearch.setVisibility(View.INVISIBLE);
                            unitSearch.setFocusable(false);

                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);



                        }
                    });
                }
            });

            // Mirrors the from button for the to side: the panel changes and the adapter rule are
            // the same, but a pick updates the to views and toUnitIndex.
            toUnitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isSecondTabActive=true;
                    isFirstTabActive=false;

                    unitSearch.setVisibility(View.VISIBLE);
                    unitListPanel.setVisibility(View.VISIBLE);
                    numpadPanel.setVisibility(View.INVISIBLE);

                    if (unitListState == 0) {
                        unitAdapter = new UnitListAdapter(Activity_physics.this, unitRecords);
                        unitList.setAdapter(unitAdapter);
                        unitListState = 0;
                    }

                    View unitRow=  getLayoutInflater().inflate(2131492952,null);
                    TextView nameView=(TextView)unitRow.findViewById(R.id.left_tab_button_old);
                    TextView valueView=(TextView)unitRow.findViewById(R.id.right_tab_button_old);
                    valueView.setVisibility(View.GONE);
                    nameView.setVisibility(View.VISIBLE);

                    unitList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            unitListState = 1;
                            unitListPanel.setVisibility(View.INVISIBLE);
                            numpadPanel.setVisibility(View.VISIBLE);

                            TextRecord picked = (TextRecord) parent.getItemAtPosition(position);
                            toUnitNameView.setText(picked.name);
                            toUnitSymbolView.setText(picked.symbol);
                            toUnitCodeView.setText(String.valueOf(picked.index));
                            // toUnitIndex takes the code in the record's index, not the list position, in the
                            // same way as the from side.
                            toUnitIndex = Integer.parseInt(picked.index);

                            // Recalculated so the displayed result uses the new to unit straight
                            // away.
                            recalculate();
                            clearPending();

                            unitSearch.setIconified(true);
                            unitSearch.setVisibility(View.INVISIBLE);
                            unitSearch.setFocusable(false);

                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                        }
                    });
                }
            });

            // Second search box, whose text filters searchAdapter rather than the unit list.
            toSearchView = (SearchView) findViewById(R.id.to_search_view);
            // The text field inside the SearchView is found by its platform id name. The lookup
            // must succeed: a null here makes the setTextColor call below throw into the outer
            // catch, and the favorites listeners after it are then never set.
            searchTextView = (TextView) findViewById(toSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null));

            // A tap on the collapsed search icon expands it into an editable field.
            unitSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("item_name", "Search Unit");
                    unitSearch.setIconified(false);
                }
            });

            unitSearch.setQueryHint("Select Units");
            // Filters as the user types, and an empty query passes "" to clear the filter.
            // Returning false from both methods leaves the SearchView's own handling in place.
            unitSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    if (query.length() == 0) {
                        // clear filter
                        try {
                            // Throws if unitAdapter is still null. The exception is logged, and
                            // the list stays as it is.
                            unitAdapter.getUnitFilter().filter("");
                        } catch (Exception e) {
                            Log.e("ExceptionOne", String.valueOf(e));
                        }
                    } else {
                        try {
                            unitAdapter.getUnitFilter().filter(query);
                        } catch (Exception e) {
                            Log.e("ExceptionTwo", String.valueOf(e));
                        }
                    }
                    return false;
                }
            });
            // Sets the search field's text colour once, at setup.
            searchTextView.setTextColor(Color.WHITE);
            toSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    // Filter failures, including a null searchAdapter, are logged and not
                    // thrown.
                    if (query.length() == 0) {
                        // clear filter
                        try {
                            searchAdapter.getSearchFilter().filter("");
                        } catch (Exception e) {
                            Log.e("ExceptionOne", String.valueOf(e));
                        }
                    } else {
                        try {
                            searchAdapter.getSearchFilter().filter(query);
                        } catch (Exception e) {
                            Log.e("ExceptionTwo", String.valueOf(e));
                        }
                    }
                    return false;
                }
            });

            // Reopens a saved pair. It loads the pair's category, points both sides at the saved
            // units, recalculates and shows the converter.
            favoritesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    TextView fromText = (TextView) view.findViewById(R.id.from_text);
                    TextView searchText = (TextView) view.findViewById(R.id.searchTitle);
                    // from_text in a search row holds colon-separated fields. Parts 0 and 1 are
                    // the from and to positions in unitRecords, and the long-click handler reads
                    // part 3 as the stored record id.
                    final String[] rowFields = fromText.getText().toString().split(":");
                    String heading = searchText.getText().toString();

                    // The row heading, lowercased, becomes the category key. In every case of
                    // selectUnitType, unitType equals that case's own id name, so getIdentifier
                    // can turn the key back into the id the switch expects.
                    unitType = heading.toLowerCase();

                    // getIdentifier returns 0 when no id has that name. selectUnitType then
                    // matches no case, and the previous category's records stay loaded.
                    int categoryId = getResources().getIdentifier(unitType, "id", getPackageName());
                    // selectUnitType runs first so that unitRecords holds the new category before
                    // parts 0 and 1 index into it. The saved pair it restores is then replaced by
                    // the pair from the row.
                    selectUnitType(categoryId);



                    // Parts 0 and 1 index unitRecords for names and symbols and are then stored
                    // unchanged as the unit indices, so on this path positions and codes must
                    // agree. The code views are not updated here.
                    fromUnitNameView.setText(unitRecords.get(Integer.parseInt(rowFields[0])).name);
                    toUnitNameView.setText(unitRecords.get(Integer.parseInt(rowFields[1])).name);
                    fromUnitSymbolView.setText(unitRecords
                            .get(Integer.parseInt(rowFields[0])).symbol);
                    toUnitSymbolView.setText(unitRecords.get(Integer.parseInt(rowFields[1])).symbol);
                    fromUnitIndex = Integer.parseInt(rowFields[0]);
                    toUnitIndex = Integer.parseInt(rowFields[1]);



                    recalculate();
                    clearPending();

                    // Hides the list and the category grid and shows the converter. The panel
                    // switch posted by selectUnitType also shows mainPanel.
                    favoritesPanel.setVisibility(View.INVISIBLE);
                    categoryPanel.setVisibility(View.INVISIBLE);
                    mainPanel.setVisibility(View.VISIBLE);
                }
            });

            // A long press asks before deleting a saved pair. Returning true consumes the long
            // press, so the item click handler does not also run for it.
            favoritesList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                    TextView fromText = (TextView) view.findViewById(R.id.from_text);
                    // The row fields are parsed before the dialog opens, so the confirm handler
                    // uses the id of the row that was long-pressed.
                    final String[] rowFields = fromText.getText().toString().split(":");

                    DialogInterface.OnClickListener clearListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int button) {
                            // One listener serves both buttons and tells them apart by the button
                            // code. On confirm, the pair leaves the in-memory list by row position
                            // and the database by the id in part 3, and then the adapter redraws.
                            switch (button) {
                                case AlertDialog.BUTTON_POSITIVE:
                                    favorites.remove(position);
                                    favoritesDatabase.deleteFavorite(Integer.parseInt(rowFields[3]));
                                    favoritesAdapter.notifyDataSetChanged();
                                    break;
                                case AlertDialog.BUTTON_NEGATIVE:
                                    return;
                            }
                        }
                    };

                    // The message and both button labels come from string resources.
                    new AlertDialog.Builder(Activity_physics.this).setMessage(getResources().getString(2131623990)).setPositiveButton(2131624235, clearListener).setNegativeButton(2131624127, clearListener).show();

                    return true;
                }
            });
        }catch (Exception e){
        }
    }

    // Backspace button listener
    public void onClickListenerBackSpace(View view) {
        if (calculatorPanel.getVisibility() == View.VISIBLE) {
            if (inputText.length() != 0) {
                // Removes the last character. An already empty expression skips to clearing the
                // partial result.
                inputText = (new StringBuilder(inputText).deleteCharAt(inputText.length() - 1)).toString();
                expressionView.setText(inputText);

                final String expressionText = inputText;
                expressionView.setText(expressionText);

                // An expression holding any operator character is split at the first occurrence of
                // operator, and both halves are parsed. For example, "12+34" trimmed to "12+3"
                // with operator "+" gives first 12.0 and second 3.0, so the partial result is
                // 15.0. "12+" leaves an empty right half, so the partial result is cleared and the
                // method returns. Parse errors are not caught here.
                if (expressionText.contains("+") || expressionText.contains("-") || expressionText.contains("*") || expressionText.contains("/")) {
                    String second = expressionText.substring(expressionText.indexOf(operator) + 1, expressionText.length());
                    if (second.equals("")) {
                        partialResultView.setText("");
                        return;
                    }
                    double endNumber = Double.parseDouble(second);
                    Log.e("halfend", String.valueOf(endNumber));
                    String first = expressionText.substring(0, expressionText.indexOf(operator));
                    double firstnumber = Double.parseDouble(first);
                    Log.e("halfstart", String.valueOf(firstnumber));
                    String result = "";

                    // An operator other than these four leaves result empty, which clears the
                    // partial result.
                    switch (operator) {
                        case "+":
                            result = String.valueOf(firstnumber + endNumber);
                            break;
                        case "-":
                            result = String.valueOf(firstnumber - endNumber);
                            break;
                        case "*":
                            result = String.valueOf(firstnumber * endNumber);
                            break;
                        case "/":
                            result = String.valueOf(firstnumber / endNumber);
                            break;
                    }
                    partialResultView.setText(result);
                }
                // Clears the partial result once the expression has been fully deleted.
                if (inputText.length() == 0) {
                    partialResultView.setText("");

                }
            } else {
                partialResultView.setText("");

            }
        } else {
            // Converter mode. When a character is removed and text remains, the method returns
            // after recalculate. When the text becomes empty, or was already empty, resultView is
            // cleared. For "5", the delete gives "", recalculate converts the old inputValue, and
            // that result is then blanked.
            if (inputText.length() != 0) {
                inputText = (new StringBuilder(inputText).deleteCharAt(inputText.length() - 1)).toString();

            displayView.setText(inputText);

                recalculate();
                if (inputText.length() != 0) {
                    return;
                }
            }
            resultView.setText("");

        }
    }

    // C button listener
    public void onClickListenerOfCompleteCross(View v) {
        inputText = "";

        // The display shows "0" while inputText is empty. The number handler shows inputText
        // itself, so the first digit replaces the "0" instead of following it.
        displayView.setText("0");
        resultView.setText("0");

        expressionView.setText(inputText);
        partialResultView.setText("");
    }

    // Copy button listener
    public void onClickListenerCopy(View view) {
        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData myClip;
        String text = displayView.getText().toString() + "   " +
                fromUnitNameView.getText().toString() + "  = " + resultView.getText().toString() + "   " + toUnitNameView.getText().toString();
        // The clip label is "simple text", and a toast confirms the copy.
        myClip = ClipData.newPlainText("simple text", text);
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(getApplicationContext(), "Your Data has Copied. ",
                Toast.LENGTH_LONG).show();
    }


    // toggle buttons
    public void onClickListenerToggle(View view) {
        try {
            if (fromUnitNameView != null) {
                try {
                    // Unit indices are used as positions in unitRecords, and the code index found
                    // there is used again as a position to fetch the name. Codes and list
                    // positions must therefore agree. Any exception here is swallowed and the
                    // names stay as they were.
                    fromUnitNameView.setText(unitRecords.get(Integer.parseInt(unitRecords.get(toUnitIndex).index)).name);
                    toUnitNameView.setText(unitRecords.get(Integer.parseInt(unitRecords.get(fromUnitIndex).index)).name);
                } catch (Exception ignored) {
                }
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }


        // Symbols are read from the symbol array directly by index, without going through
        // unitRecords.
        List<String> unitSymbolItems = new ArrayList<String>(Arrays.asList(getResources().getStringArray(symbolArrayId)));

        // Each side gets the other side's symbol, read while the indices still hold their old
        // values.
        toUnitSymbolView.setText(unitSymbolItems.get(fromUnitIndex));
        fromUnitSymbolView.setText(unitSymbolItems.get(toUnitIndex));

        // With empty input or a lone "-", the previous inputValue is converted.
        if (!inputText.equals("") && !inputText.equals("-")) {
            // Any other text must parse as a double. A NumberFormatException here leaves the names
            // and symbols swapped but the indices unchanged.
            inputValue = Double.parseDouble(inputText);
        }
        resultView.setText(convert(toUnitIndex, fromUnitIndex, inputValue) + "");
        Log.d("jdoe2",convert(toUnitIndex, fromUnitIndex, inputValue)+"");
        // The indices are swapped last, after both convert calls, which read the old indices in
        // reverse order.
        int lastFromPos = fromUnitIndex;
        fromUnitIndex = toUnitIndex;
        toUnitIndex = lastFromPos;
    }

    // handling all number digits
    public void onClickListenerNumber(View v) {

        inputText = inputText + v.getTag().toString();

        displayView.setText(inputText);

        recalculate();
    }

    /**
     * Shows the saved pairs in the list panel in place of the category grid.
     */
    public void onClickListenerFavoritesList(View view) {
        // Reloads from the database on each open and builds a new adapter, so long-press positions
        // refer to this fresh list.
        favorites = favoritesDatabase.getFavorites();
        favoritesAdapter = new FavoritesAdapter(this, favorites);
        favoritesList.setAdapter(favoritesAdapter);
        categoryPanel.setVisibility(View.INVISIBLE);
        favoritesPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Category grid click. The view's id must match a case in selectUnitType for a category to
     * load.
     */
    public void onClickListenor(View view) {

        selectUnitType(view.getId());
    }


    /**
     * Reads the saved pairs from the "spinnerPrefs" file, then applies them. From API 24,
     * getSharedPreferences throws SecurityException for MODE_WORLD_READABLE, so that mode is used
     * only on M and below. Both modes use the same file name.
     */
    private void loadSavedUnits() {
        SharedPreferences prefs = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            prefs = getSharedPreferences("spinnerPrefs", MODE_PRIVATE);
            restoreSelection(prefs);
        } else {
            prefs = getSharedPreferences("spinnerPrefs", MODE_WORLD_READABLE);
            restoreSelection(prefs);
        }
    }

    private void restoreSelection(SharedPreferences prefs) {

        if (prefs.getStringSet("inputspinner_prefrance_set_for_cashe", null) != null) {
            // A stored set replaces the in-memory one. With no stored key, the set created in
            // onCreate stays in use. It is a copy: the set returned by the preferences must not
            // be modified.
            recentSelections = new HashSet<>(prefs.getStringSet("inputspinner_prefrance_set_for_cashe", null));
            // Both branches go on to restoreUnits; only the source of recentSelections differs.
            restoreUnits();
        } else {
            restoreUnits();
        }
    }

    /**
     * Applies the first saved type:from:to entry whose type equals unitType, and otherwise falls
     * back to the first two units. Saved numbers are used as positions in unitRecords and then
     * mapped back through index, so codes and positions must agree. The fallback needs at least
     * two units.
     */
    private void restoreUnits() {
        Boolean found = false;
        if (recentSelections != null) {
            // HashSet order is unspecified, so the loop relies on updateSelections keeping one
            // entry per type. For "length:2:5" with unitType "length", the names and symbols come
            // from records 2 and 5, and the indices from those records' codes. This path leaves
            // the code views as they were.
            for (String s : recentSelections) {
                String[] pairFields = s.split(":");
                if (pairFields[0].equals(unitType)) {
                    found = true;
                    fromUnitNameView.setText(unitRecords.get(Integer.parseInt(pairFields[1])).name);
                    toUnitNameView.setText(unitRecords.get(Integer.parseInt(pairFields[2])).name);
                    fromUnitSymbolView.setText(unitRecords
                            .get(Integer.parseInt(pairFields[1])).symbol);
                    toUnitSymbolView.setText(unitRecords.get(Integer.parseInt(pairFields[2])).symbol);
                    fromUnitIndex = Integer.parseInt(unitRecords.get(Integer.parseInt(pairFields[1])).index);
                    toUnitIndex = Integer.parseInt(unitRecords.get(Integer.parseInt(pairFields[2])).index);
                    recalculate();
                    break;
                }
            }
        }

        // The fallback fills the code views first and then parses them back. A code that is not an
        // integer shows a toast and leaves both indices as they were, and recalculate still runs
        // with them.
        if (!found) {
            fromUnitNameView.setText(unitRecords.get(0).name);
            toUnitNameView.setText(unitRecords.get(1).name);
            fromUnitSymbolView.setText(unitRecords
                    .get(0).symbol);
            toUnitSymbolView.setText(unitRecords.get(1).symbol);
            fromUnitCodeView.setText(String.valueOf(unitRecords.get(0).index));
            toUnitCodeView.setText(String.valueOf(unitRecords.get(1).index));

            try {
                fromUnitIndex = Integer.parseInt(fromUnitCodeView.getText().toString());
                toUnitIndex = Integer.parseInt(toUnitCodeView.getText().toString());


            } catch (NumberFormatException e) {
                Toast.makeText(Activity_physics.this, "text" + e.getMessage(), Toast.LENGTH_SHORT).show();

            }
            recalculate();
        }
    }

    /**
     * Parses inputText into inputValue when it holds a number, then converts with the current
     * pair. Empty text and a lone "-" keep the previous inputValue. The result is shown in Java's
     * double text form: 100 shows as "100.0", and values below 0.001 or from 10,000,000 up use
     * scientific notation such as "1.0E-4". Text that cannot be parsed throws
     * NumberFormatException to the caller.
     */
    public final void recalculate() {


        if (inputText.equals("")) {
            inputText = "";
        } else if (!inputText.equals("-")) {
            inputValue = Double.parseDouble(inputText);
        }

        resultView.setText(convert(fromUnitIndex, toUnitIndex, inputValue) + "");


    }

        /*
         *  refArr  keep names of the array which hold the units reference

        */
    private List<TextRecord> loadUnitItems(int nameArr, int symbolArr, int codeArr, int refArr) {

        List<String> unitNameItems = new ArrayList<String>(Arrays.asList(getResources().getStringArray(nameArr)));
        List<String> unitSymbolItems = new ArrayList<String>(Arrays.asList(getResources().getStringArray(symbolArr)));
        List<String> unitCodeItems = new ArrayList<String>(Arrays.asList(getResources().getStringArray(codeArr)));
        List<String> unitReferenceItems = new ArrayList<String>(Arrays.asList(getResources().getStringArray(refArr)));
        if (unitNameItems.size() < 0) {
            return null;
        } else {
            // Each load creates a new list object. This is why, after a category change, a list
            // open with unitListState 0 must build a new adapter to show it.
            unitRecords= new ArrayList<TextRecord>();


            // count indexes all four lists together.
            int count = 0;
            do {
                TextRecord unitItem = new TextRecord();
                unitItem.name = unitNameItems.get(count);
                unitItem.symbol = unitSymbolItems.get(count);
                unitItem.key = unitReferenceItems.get(count);
                Log.d("sizeee",unitReferenceItems.get(count));
                unitItem.index = unitCodeItems.get(count);

                unitRecords.add(unitItem);
                count++;

            } while (count != unitNameItems.size());

            return unitRecords;
        }


    }

    /**
     * Toggles a leading minus on inputText. Empty or single-character text is left alone, so "5"
     * cannot become "-5" and a lone "-" stays as it is. "12" becomes "-12", and "-12" has its
     * first character deleted to give "12".
     */
    public void onClickListenerMinesPlus(View v) {

        if (!inputText.equals("")) {
            if (inputText.length() == 1) {
            } else {


                if (inputText.contains("-")) {
                    inputText = (new StringBuilder(inputText).deleteCharAt(0)).toString();

                    // The removal path recalculates here and again after updating the display;
                    // both calls give the same result.
                    recalculate();

                } else {
                    inputText = "-" + inputText;
                }
                displayView.setText(inputText);
                recalculate();
            }

        }}

    public void onClickListenerDot(View v) {
        // A number gets at most one '.'. Empty input or a lone "-" becomes "0." or "-0." and
        // returns before recalculate, so the result still shows the previous value. "3" becomes
        // "3.", which parses as 3.0.
        if (inputText.contains(".")) {
            return;

        } else if (inputText.equals("") || inputText.equals("-")) {
            inputText = inputText + "0.";
            displayView.setText(inputText);
            return;
        } else {
            inputText = inputText + ".";
        }
        displayView.setText(inputText);
        recalculate();
    }



    /**
     * Loads a category. It sets the display to 1 and inputValue to 1.0, loads the matching arrays
     * into unitRecords, restores the saved pair and then switches to the converter. inputText is
     * not cleared, so leftover text overrides the 1.0 at the next recalculate. An id with no case
     * leaves the previous category loaded, but the saved pair is still restored and the panels
     * still switch.
     */
    public final void selectUnitType(int id) {
        displayView.setText("1");
        inputValue = 1.0;
        selectedCategoryId = id;
        switch (id) {

            // Each case sets unitListState to 0 so the next list open rebuilds the adapter from
            // the new unitRecords. It also sets unitType to the key convert and the saved pairs
            // use.
            case R.id.angle:
            // angle unit
            unitListState = 0;
            // Each case passes its four arrays to loadUnitItems in the order name, symbol, code,
            // reference, and the four must have matching lengths.
            nameArrayId = 2130903040;
            symbolArrayId = 2130903041;
            codeArrayId = 2130903064;
            refArrayId = 2130903042;
            // Every unitType string set in this switch has a case in convert, so each category
            // here converts through its own UnitConverter method.
            unitType = "angle";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.area:
            // area unit
            unitListState = 0;
            nameArrayId = 2130903066;
            symbolArrayId = 2130903067;
            codeArrayId = 2130903069;
            refArrayId = 2130903068;
            unitType = "area";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.charge:
            // electric charge unit
            unitListState = 0;
            nameArrayId = 2130903043;
            symbolArrayId = 2130903070;
            codeArrayId = 2130903071;
            refArrayId = 2130903044;
            unitType = "charge";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.chemical:
            // chemical unit
            unitListState = 0;
            nameArrayId = 2130903072;
            symbolArrayId = 2130903073;
            codeArrayId = 2130903075;
            refArrayId = 2130903074;
            unitType = "chemical";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.concentration:
            // concentration unit
            unitListState = 0;
            nameArrayId = 2130903078;
            symbolArrayId = 2130903077;
            codeArrayId = 2130903076;
            refArrayId = 2130903079;
            unitType = "concentration";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.conductence:
            // conductance unit
            unitListState = 0;
            nameArrayId = 2130903081;
            symbolArrayId = 2130903082;
            codeArrayId = 2130903080;
            refArrayId = 2130903083;
            unitType = "conductence";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.conductivity:
            // electric conductivity unit
            unitListState = 0;
            nameArrayId = 2130903045;
            symbolArrayId = 2130903046;
            codeArrayId = 2130903048;
            refArrayId = 2130903047;
            unitType = "conductivity";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.cooking:
            // cooking unit
            unitListState = 0;
            // Here unitType is set before the array ids. The order within a case has no effect,
            // because loadUnitItems does not read unitType.
            unitType = "cooking";
            nameArrayId = 2130903084;
            symbolArrayId = 2130903085;
            codeArrayId = 2130903087;
            refArrayId = 2130903086;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.current:
            // current unit
            unitListState = 0;
            nameArrayId = 2130903088;
            symbolArrayId = 2130903093;
            codeArrayId = 2130903095;
            refArrayId = 2130903094;
            unitType = "current";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.currentdensity:
            // current density unit
            unitListState = 0;
            nameArrayId = 2130903089;
            symbolArrayId = 2130903090;
            codeArrayId = 2130903092;
            refArrayId = 2130903091;
            unitType = "currentdensity";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.data:
            // data unit
            unitListState = 0;
            unitType = "data";
            nameArrayId = 2130903096;
            symbolArrayId = 2130903097;
            codeArrayId = 2130903099;
            refArrayId = 2130903098;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.datatransfer:
            // data transfer unit
            unitListState = 0;
            unitType = "datatransfer";
            nameArrayId = 2130903100;
            symbolArrayId = 2130903101;
            codeArrayId = 2130903103;
            refArrayId = 2130903102;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.density:
            // density unit
            unitListState = 0;
            nameArrayId = 2130903105;
            symbolArrayId = 2130903106;
            codeArrayId = 2130903104;
            refArrayId = 2130903107;
            unitType = "density";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.digital_image_res:
            // digital image resolution unit
            unitListState = 0;
            nameArrayId = 2130903108;
            symbolArrayId = 2130903109;
            codeArrayId = 2130903111;
            refArrayId = 2130903110;
            unitType = "digital_image_res";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.electricfield:
            // electric field unit
            unitListState = 0;
            nameArrayId = 2130903112;
            symbolArrayId = 2130903113;
            codeArrayId = 2130903115;
            refArrayId = 2130903114;
            unitType = "electricfield";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.energy:
            // energy unit
            unitListState = 0;
            unitType = "energy";
            nameArrayId = 2130903116;
            symbolArrayId = 2130903119;
            codeArrayId = 2130903118;
            refArrayId = 2130903117;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.flow:
            // flow unit
            unitListState = 0;
            nameArrayId = 2130903120;
            symbolArrayId = 2130903121;
            codeArrayId = 2130903123;
            refArrayId = 2130903122;
            unitType = "flow";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.force:
            // force unit
            unitListState = 0;
            unitType = "force";
            nameArrayId = 2130903124;
            symbolArrayId = 2130903125;
            codeArrayId = 2130903127;
            refArrayId = 2130903126;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.frequency:
            // frequency unit
            unitListState = 0;
            nameArrayId = 2130903129;
            symbolArrayId = 2130903130;
            codeArrayId = 2130903128;
            refArrayId = 2130903131;
            unitType = "frequency";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.fuel:
            // fuel unit
            unitListState = 0;
            unitType = "fuel";
            nameArrayId = 2130903132;
            symbolArrayId = 2130903136;
            codeArrayId = 2130903138;
            refArrayId = 2130903137;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.fueleffeciency:
            // fuel effeciency unit
            unitListState = 0;
            nameArrayId = 2130903133;
            symbolArrayId = 2130903134;
            codeArrayId = 2130903049;
            refArrayId = 2130903135;
            unitType = "fueleffeciency";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.heatcapacity:
            // heat capacity unit
            unitListState = 0;
            nameArrayId = 2130903139;
            symbolArrayId = 2130903142;
            codeArrayId = 2130903141;
            refArrayId = 2130903140;
            unitType = "heatcapacity";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.heatdensity:
            // heat density unit
            unitListState = 0;
            nameArrayId = 2130903144;
            symbolArrayId = 2130903145;
            codeArrayId = 2130903143;
            refArrayId = 2130903146;
            unitType = "heatdensity";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.illumination:
            // illumination unit
            unitListState = 0;
            nameArrayId = 2130903147;
            symbolArrayId = 2130903148;
            codeArrayId = 2130903150;
            refArrayId = 2130903149;
            unitType = "illumination";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.inductance:
            // inductance unit
            unitListState = 0;
            nameArrayId = 2130903151;
            symbolArrayId = 2130903152;
            codeArrayId = 2130903154;
            refArrayId = 2130903153;
            unitType = "inductance";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.inertia:
            // inertia unit
            unitListState = 0;
            nameArrayId = 2130903050;
            symbolArrayId = 2130903051;
            codeArrayId = 2130903155;
            refArrayId = 2130903052;
            unitType = "inertia";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.length:
            // length unit
            unitListState = 0;
            nameArrayId = 2130903156;
            symbolArrayId = 2130903157;
            codeArrayId = 2130903159;
            refArrayId = 2130903158;
            unitType = "length";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.luminance:
            // luminance unit
            unitListState = 0;
            nameArrayId = 2130903160;
            symbolArrayId = 2130903161;
            codeArrayId = 2130903163;
            refArrayId = 2130903162;
            unitType = "luminance";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.magnet:
            // magnet unit
            unitListState = 0;
            nameArrayId = 2130903053;
            symbolArrayId = 2130903054;
            codeArrayId = 2130903056;
            refArrayId = 2130903055;
            unitType = "magnet";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.permeability:
            // permeability unit
            unitListState = 0;
            nameArrayId = 2130903164;
            symbolArrayId = 2130903167;
            codeArrayId = 2130903166;
            refArrayId = 2130903165;
            unitType = "permeability";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.power:
            // power unit
            unitListState = 0;
            unitType = "power";
            nameArrayId = 2130903168;
            symbolArrayId = 2130903169;
            codeArrayId = 2130903171;
            refArrayId = 2130903170;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.prefix:
            // prefix unit
            unitListState = 0;
            nameArrayId = 2130903172;
            symbolArrayId = 2130903173;
            codeArrayId = 2130903057;
            refArrayId = 2130903174;
            unitType = "prefix";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.pressure:
            // pressure unit
            unitListState = 0;
            unitType = "pressure";
            nameArrayId = 2130903175;
            symbolArrayId = 2130903176;
            codeArrayId = 2130903178;
            refArrayId = 2130903177;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.radiation:
            // radiation unit
            unitListState = 0;
            nameArrayId = 2130903058;
            symbolArrayId = 2130903059;
            codeArrayId = 2130903061;
            refArrayId = 2130903060;
            unitType = "radiation";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.resistivity:
            // resistivity unit
            unitListState = 0;
            nameArrayId = 2130903179;
            symbolArrayId = 2130903180;
            codeArrayId = 2130903182;
            refArrayId = 2130903181;
            unitType = "resistivity";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.solution:
            // solution unit
            unitListState = 0;
            nameArrayId = 2130903185;
            symbolArrayId = 2130903186;
            codeArrayId = 2130903188;
            refArrayId = 2130903187;
            unitType = "solution";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.sound:
            // sound unit
            unitListState = 0;
            nameArrayId = 2130903189;
            symbolArrayId = 2130903190;
            codeArrayId = 2130903192;
            refArrayId = 2130903191;
            unitType = "sound";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.speed:
            // speed unit
            unitListState = 0;
            unitType = "speed";
            nameArrayId = 2130903193;
            symbolArrayId = 2130903194;
            codeArrayId = 2130903196;
            refArrayId = 2130903195;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.surfacetension:
            // surface tension unit
            unitListState = 0;
            nameArrayId = 2130903198;
            symbolArrayId = 2130903197;
            codeArrayId = 2130903200;
            refArrayId = 2130903199;
            unitType = "surfacetension";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.temperature:
            // temperature unit
            unitListState = 0;
            unitType = "temperature";
            nameArrayId = 2130903201;
            symbolArrayId = 2130903202;
            codeArrayId = 2130903204;
            refArrayId = 2130903203;
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.time:
            // time unit
            unitListState = 0;
            nameArrayId = 2130903205;
            symbolArrayId = 2130903206;
            codeArrayId = 2130903208;
            refArrayId = 2130903207;
            unitType = "time";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.torque:
            // torque unit
            unitListState = 0;
            nameArrayId = 2130903209;
            symbolArrayId = 2130903210;
            codeArrayId = 2130903212;
            refArrayId = 2130903211;
            unitType = "torque";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.typography:
            // typography unit
            unitListState = 0;
            nameArrayId = 2130903215;
            symbolArrayId = 2130903214;
            codeArrayId = 2130903213;
            refArrayId = 2130903216;
            unitType = "typography";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.velocity:
            // velocity unit
            unitListState = 0;
            nameArrayId = 2130903217;
            symbolArrayId = 2130903218;
            codeArrayId = 2130903220;
            refArrayId = 2130903219;
            unitType = "velocity";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.viscosity:
            // viscosity unit
            unitListState = 0;
            nameArrayId = 2130903221;
            symbolArrayId = 2130903222;
            codeArrayId = 2130903224;
            refArrayId = 2130903223;
            unitType = "viscosity";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.volume:
            // volume unit
            unitListState = 0;
            nameArrayId = 2130903225;
            symbolArrayId = 2130903226;
            codeArrayId = 2130903062;
            refArrayId = 2130903227;
            unitType = "volume";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;

            case R.id.weight:
            // weight unit
            unitListState = 0;
            nameArrayId = 2130903229;
            symbolArrayId = 2130903230;
            codeArrayId = 2130903232;
            refArrayId = 2130903231;
            unitType = "weight";
            loadUnitItems(nameArrayId, symbolArrayId, codeArrayId, refArrayId);
            break;
        }

        // This must come after the switch, because restoreUnits reads the unitRecords and unitType
        // that the matching case has just set.
        loadSavedUnits();
        // The loading work above has already run on the calling thread. The thread only posts the
        // panel switch to the UI thread and then dismisses the progress dialog.
        final ProgressDialog progress = ProgressDialog.show(this, "Unit Convertor", "Wroking");
        Thread loadingThread = new Thread() {
            @Override
            public void run() {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Hides the unit list if it is open, hides the category grid, and
                            // shows the converter with its keypad.
                            if (unitListPanel.getVisibility() == View.VISIBLE) {
                                unitListPanel.setVisibility(View.INVISIBLE);
                            }
                            categoryPanel.setVisibility(View.INVISIBLE);
                            mainPanel.setVisibility(View.VISIBLE);
                            numpadPanel.setVisibility(View.VISIBLE);
                        }
                    });
                } catch (Exception e) {
                }
                // Runs on the background thread once the runnable has been queued, which may be
                // before the panel switch has run.
                progress.dismiss();
            }
        };
        loadingThread.start();
    }


    /**
     * Clears pendingFlag and returns the assigned value, which is always false.
     */
    public final boolean clearPending() {
        return pendingFlag = false;
    }


    /**
     * Writes the pair set to the same "spinnerPrefs" file and key that restoreSelection reads,
     * choosing the file mode by API level in the same way as loadSavedUnits.
     */
    public final void saveSelections(Set<String> selections) {
        SharedPreferences prefs = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            prefs = getSharedPreferences("spinnerPrefs", MODE_PRIVATE);
            writeSelections(prefs, selections);
        } else {
            prefs = getSharedPreferences("spinnerPrefs", MODE_WORLD_READABLE);
            writeSelections(prefs, selections);
        }
    }

    private void writeSelections(SharedPreferences prefs, Set<String> selections) {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        // commit writes synchronously on the calling thread, and its success result is ignored.
        // Its callers here are onBackPressed and the ad callbacks it registers.
        prefsEditor.putStringSet("inputspinner_prefrance_set_for_cashe", selections);
        prefsEditor.commit();
    }


    /**
     * Replaces this category's entry with the current pair and returns the same set object. With
     * unitType "length", fromUnitIndex 2 and toUnitIndex 5, any earlier "length:..." entry is
     * removed and "length:2:5" is added. The numbers stored are the unit codes, which restoreUnits
     * later reads as positions.
     */
    public final Set<String> updateSelections() {
        String entry = this.unitType + ":" + this.fromUnitIndex + ":" + this.toUnitIndex;


        removeSelectionForUnit();

        this.recentSelections.add(entry);


        return this.recentSelections;
    }


    /**
     * Removes the first entry whose type field equals unitType. It returns right after remove, so
     * the for-each loop never advances past a change to the set, which would throw
     * ConcurrentModificationException.
     */
    private void removeSelectionForUnit() {

        if (recentSelections != null) {
            for (String s : recentSelections) {
                String[] split = s.split(":");
                if (split[0].equals(unitType)) {
                    recentSelections.remove(s);
                    return;
                }
            }
        }
    }

    /**
     * Works in two steps: unitType picks a case number, and the number picks a UnitConverter
     * method that is called with from, to and value. For "speed", c is 6, and the result is
     * convertSpeed(from, to, value). An unknown or empty unitType leaves c at -1, no case matches,
     * and 0.0 is returned. A new category needs the same number in both switches.
     */
    private double convert(int from, int to, double value) {

        int c = -1;
        // Matching is case-sensitive. A heading lowercased by the favorites click can only match
        // the lowercase keys here.
        switch (unitType) {
            case "length":
                c = 0;
                break;
            case "Magnetic_Flux":
                c = 29;
                break;
            case "area":
                c = 1;
                break;
            case "weight":
                c = 2;
                break;
            case "volume":
                c = 3;
                break;
            case "temperature":
                c = 4;
                break;
            case "time":
                c = 5;
                break;
            case "speed":
                c = 6;
                break;
            case "power":
                c = 7;
                break;
            case "pressure":
                c = 8;
                break;
            case "fuel":
                c = 9;
                break;
            case "data":
                c = 10;
                break;
            case "cooking":
                c = 11;
                break;
            case "energy":
                c = 12;
                break;
            case "force":
                c = 13;
                break;
            case "datatransfer":
                c = 14;
                break;
            case "current":
                c = 15;
                break;
            case "digital_image_res":
                c = 16;
                break;
            case "electricfield":
                c = 17;
                break;
            case "resistivity":
                c = 18;
                break;
            case "chemical":
                c =19 ;
                break;
            case "sound":
                c =20;
                break;
            case "velocity":
                c =21;
                break;
            case "conductence":
                c =22;
                break;
            case "radiation":
                c =23;
                break;
            case "radiation_dose_equivalent":
                c =24;
                break;
            case "radiation_exposure":
                c =25;
                break;
            case "torque":
                c =26;
                break;
            case "latent_heat":
                c =27;
                break;
            case "magnet":
                c =28;
                break;

            case "Magnetic_Flux_Density":
                c = 30;
            break;
            case "inertia":
                c = 31;
            break;
            case "charge":
                c = 32;
            break;
            case "angle":
                c = 33;
            break;
            case "conductivity":
                c = 34;
            break;
            case "prefix":
                c = 35;
            break;
            case "density":
                c = 36;
            break;
               case "heatdensity":
                c = 37;
            break;
            case "heatcapacity":
                    c = 38;
            break;
            case "fueleffeciency":
                    c = 39;
            break;
            case "currentdensity":
                    c = 40;
            break;
            case "viscosity":
                    c = 41;
            break;
            case "concentration":
                    c = 42;
            break;
            case "flow":
                    c = 43;
            break;
            case "surfacetension":
                    c = 44;
            break;
            case "solution":
                    c = 45;
            break;
            case "inductance":
                    c = 46;
            break;
            case "permeability":
                    c = 47;
            break;
            case "luminance":
                    c = 48;
            break;
            case "frequency":
                    c = 49;
            break;
            case "illumination":
                    c = 50;
            break;
            case "typography":
                    c = 51;
            break;
        }



        // Returned unchanged when c matches no case below.
        double finalValue = 0.0;

        switch (c) {
            case 0:
                finalValue = converter.convertLength(from,to,value);
                break;
            case 29:
                finalValue = converter.convertMagneticFlux(from,to,value);
                break;
            case 30:
                finalValue = converter.convertMagneticFluxDensity(from,to,value);
                break;
            case 1:
                finalValue = converter.convertArea(from,to,value);
                break;
            case 2:
                finalValue = converter.convertWeight(from,to,value);
                break;
            case 3:
                finalValue = converter.convertVolume(from,to,value);
                break;
            case 4:
                finalValue = converter.convertTemperature(from,to,value);
                break;
            case 5:
                finalValue = converter.convertTime(from,to,value);
                break;
            case 6:
                finalValue = converter.convertSpeed(from, to, value);
                break;
            case 7:
                finalValue = converter.convertPower(from,to,value);
                break;
            case 8:
                finalValue = converter.convertPressure(from,to,value);
                break;
            case 9:
                finalValue = converter.convertFuelConsumption(from,to,value);
                break;
            case 10:
                finalValue = converter.convertDigitalSize(from,to,value);
                break;
            case 11:
                finalValue = converter.convertCooking(from,to,value);
                break;
            case 12:
                finalValue = converter.convertEnergy(from,to,value);
                break;
            case 13:
                finalValue = converter.convertForce(from,to,value);
                break;
            case 14:
                finalValue = converter.convertDataTransfer(from,to,value);
                break;
            case 15:
                finalValue = converter.convertCurrent(from,to,value);

                break;
            case 16:
                finalValue = converter.convertDigitalImageResolution(from,to,value);

                break;
            case 17:
                finalValue = converter.convertElectricField(from,to,value);
                break;
            case 18:
                finalValue = converter.convertResistivity(from,to,value);
                break;
            case 19:
            finalValue = converter.convertChemical(from,to,value);
            break;
            case 20:
            finalValue = converter.convertDecibel(from,to,value);
            break;
            case 21:
            finalValue = converter.convertVelocity(from,to,value);
            break;
            case 22:
            finalValue = converter.convertConductance(from,to,value);
            break;
            case 23:
            finalValue = converter.convertRadiation(from,to,value);
            break;
            case 24:
            finalValue = converter.convertRadiationDoseEquivalent(from,to,value);
            break;
            case 25:
            finalValue = converter.convertRadiationExposure(from,to,value);
            break;
            case 26:
            finalValue = converter.convertTorque(from,to,value);
            break;
            case 27:
            finalValue = converter.convertLatentHeat(from,to,value);
            break;
            case 28:
            finalValue = converter.convertMagnet(from,to,value);
            break;
            case 31:
            finalValue = converter.convertInertia(from,to,value);
            break;
            case 32:
            finalValue = converter.convertCharge(from,to,value);
            break;
            case 33:
            finalValue = converter.convertAngle(from,to,value);
            break;
            case 34:
            finalValue = converter.convertConductivity(from,to,value);
            break;
            case 35:
            finalValue = converter.convertPrefix(from,to,value);
            break;
            case 36:
            finalValue = converter.convertDensity(from,to,value);
            break;
            case 37:
            finalValue = converter.convertHeatDensity(from,to,value);
            break;
            case 38:
            finalValue = converter.convertHeatCapacity(from,to,value);
            break;
            case 39:
            finalValue = converter.convertFuelEfficiency(from,to,value);
            break;
            case 40:
            finalValue = converter.convertCurrentDensity(from,to,value);
            break;
            case 41:
            finalValue = converter.convertViscosity(from,to,value);
            break;
            case 42:
            finalValue = converter.convertConcentration(from,to,value);
            break;
            case 43:
            finalValue = converter.convertFlow(from,to,value);
            break;
            case 44:
            finalValue = converter.convertSurfaceTension(from,to,value);
            break;
            case 45:
            finalValue = converter.convertSolution(from,to,value);
            break;
            case 46:
            finalValue = converter.convertInductance(from,to,value);
            break;
            case 47:
            finalValue = converter.convertPermeability(from,to,value);
            break;
            case 48:
            finalValue = converter.convertLuminance(from,to,value);
            break;
            case 49:
            finalValue = converter.convertFrequency(from,to,value);
            break;
            case 50:
            finalValue = converter.convertIllumination(from,to,value);
            break;
            case 51:
            finalValue = converter.convertTypography(from,to,value);
            break;

        }
        return finalValue;

    }


    // Steps back through the panels, showing a loaded interstitial first
    @Override
    public void onBackPressed() {
        // inputText is cleared on every back press before any panel is tested, so typed input is
        // lost even when an ad delays the panel change. Panels are checked in this order:
        // calculatorPanel, unitListPanel, mainPanel, favoritesPanel. Only when none is visible does
        // the activity take the default back action. At each step a loaded Facebook interstitial
        // is shown first, otherwise a loaded AdMob one, and the panel change waits for that ad's
        // dismiss or close callback. With neither ad loaded, the change happens at once. The error
        // handlers are empty, so an ad that fails while showing leaves the panels as they were.
        inputText = "";
        // Calculator panel first: it is hidden and the converter shown, either at once or when the
        // ad closes.
        if(calculatorPanel.getVisibility()==View.VISIBLE) {
            // The Facebook interstitial is shared through AdHelper, so setAdListener replaces any
            // listener an earlier back press attached; only this step's dismiss callback acts.
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {

                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        calculatorPanel.setVisibility(View.INVISIBLE);
                        mainPanel.setVisibility(View.VISIBLE);
                        // An interstitial shows only once, so a new one is requested after each
                        // dismissal, ready for a later back press.
                        AdHelper.loadFacebookInterstitial(Activity_physics.this);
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
                // The AdMob path has the same shape as the Facebook one: it shows the ad, then
                // sets a listener whose onAdClosed changes the panels and requests the next ad.
                AdHelper.adMobInterstitial.show();
                AdHelper.adMobInterstitial.setAdListener(new AdListener() {

                    @Override
                    public void onAdClosed() {
                        calculatorPanel.setVisibility(View.INVISIBLE);
                        mainPanel.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_physics.this);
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
                // With no ad ready, the panel changes at once, and only an AdMob load is
                // requested.
                calculatorPanel.setVisibility(View.INVISIBLE);
                mainPanel.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(Activity_physics.this);
            }
        }else if(unitListPanel.getVisibility()==View.VISIBLE){
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        unitListPanel.setVisibility(View.INVISIBLE);
                        mainPanel.setVisibility(View.VISIBLE);
                        numpadPanel.setVisibility(View.VISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_physics.this);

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
                    public void onAdClosed() {
                        unitListPanel.setVisibility(View.INVISIBLE);
                        mainPanel.setVisibility(View.VISIBLE);
                        numpadPanel.setVisibility(View.VISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_physics.this);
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
                unitListPanel.setVisibility(View.INVISIBLE);
                mainPanel.setVisibility(View.VISIBLE);
                numpadPanel.setVisibility(View.VISIBLE);
                AdHelper.loadAdMobInterstitial(Activity_physics.this);
            }
        }else if(mainPanel.getVisibility()==View.VISIBLE){
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // updateSelections runs before saveSelections receives the set, so the
                        // stored set already holds this category's current pair.
                        saveSelections(updateSelections());
                        categoryPanel.setVisibility(View.VISIBLE);
                        mainPanel.setVisibility(View.INVISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_physics.this);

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
                    public void onAdClosed() {
                        // This saves in the same way as the Facebook path, so both ad paths
                        // persist the pair before showing categoryPanel.
                        saveSelections(updateSelections());

                        categoryPanel.setVisibility(View.VISIBLE);
                        mainPanel.setVisibility(View.INVISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_physics.this);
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
                saveSelections(updateSelections());

                categoryPanel.setVisibility(View.VISIBLE);
                mainPanel.setVisibility(View.INVISIBLE);
                AdHelper.loadAdMobInterstitial(Activity_physics.this);
            }
        } else if(favoritesPanel.getVisibility()==View.VISIBLE){
            if (AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                AdHelper.facebookInterstitial.show();
                AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        favoritesPanel.setVisibility(View.INVISIBLE);
                        AdHelper.loadFacebookInterstitial(Activity_physics.this);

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
                    public void onAdClosed() {
                        favoritesPanel.setVisibility(View.INVISIBLE);
                        AdHelper.loadAdMobInterstitial(Activity_physics.this);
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
                favoritesPanel.setVisibility(View.INVISIBLE);
                AdHelper.loadAdMobInterstitial(Activity_physics.this);
            }
            // In the same back press, one hidden panel is then restored. categoryPanel is checked
            // first, then mainPanel, then unitListPanel, and only the first match acts. While
            // favoritesPanel waits for an ad shown above, that ad serves this press: a second one
            // would replace its listener.
            boolean listWaitsForAd = favoritesPanel.getVisibility() == View.VISIBLE;
            // While the list waits for an ad, these checks fall through to the else branches, so
            // the hidden panel is restored at once behind the ad, and the list hides when the ad
            // closes.
            if (categoryPanel.getVisibility() == View.INVISIBLE) {
                if (!listWaitsForAd && AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                    AdHelper.facebookInterstitial.show();
                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            categoryPanel.setVisibility(View.VISIBLE);
                            AdHelper.loadFacebookInterstitial(Activity_physics.this);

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
                } else if (!listWaitsForAd && AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {
                    AdHelper.adMobInterstitial.show();
                    AdHelper.adMobInterstitial.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            categoryPanel.setVisibility(View.VISIBLE);
                            AdHelper.loadAdMobInterstitial(Activity_physics.this);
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
                    categoryPanel.setVisibility(View.VISIBLE);
                    AdHelper.loadAdMobInterstitial(Activity_physics.this);
                }
            } else if (mainPanel.getVisibility() == View.INVISIBLE) {
                // Tried only when categoryPanel is not INVISIBLE.
                if (!listWaitsForAd && AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                    AdHelper.facebookInterstitial.show();
                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            mainPanel.setVisibility(View.VISIBLE);
                            AdHelper.loadFacebookInterstitial(Activity_physics.this);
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
                } else if (!listWaitsForAd && AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {
                    AdHelper.adMobInterstitial.show();
                    AdHelper.adMobInterstitial.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            mainPanel.setVisibility(View.VISIBLE);
                            AdHelper.loadAdMobInterstitial(Activity_physics.this);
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
                    mainPanel.setVisibility(View.VISIBLE);
                    AdHelper.loadAdMobInterstitial(Activity_physics.this);
                }
            } else if (unitListPanel.getVisibility() == View.VISIBLE) {
                if (!listWaitsForAd && AdHelper.facebookInterstitial != null && AdHelper.facebookInterstitial.isAdLoaded()) {
                    AdHelper.facebookInterstitial.show();
                    AdHelper.facebookInterstitial.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            unitListPanel.setVisibility(View.INVISIBLE);
                            mainPanel.setVisibility(View.VISIBLE);
                            AdHelper.loadFacebookInterstitial(Activity_physics.this);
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
                } else if (!listWaitsForAd && AdHelper.adMobInterstitial != null && AdHelper.adMobInterstitial.isLoaded()) {
                    AdHelper.adMobInterstitial.show();
                    AdHelper.adMobInterstitial.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            unitListPanel.setVisibility(View.INVISIBLE);
                            mainPanel.setVisibility(View.VISIBLE);
                            AdHelper.loadAdMobInterstitial(Activity_physics.this);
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
                    unitListPanel.setVisibility(View.INVISIBLE);
                    mainPanel.setVisibility(View.VISIBLE);
                    AdHelper.loadAdMobInterstitial(Activity_physics.this);
                }
            }
        }else {
            // No panel test matched, so the default back action runs, which finishes the activity.
            super.onBackPressed();
        }
    }

}
