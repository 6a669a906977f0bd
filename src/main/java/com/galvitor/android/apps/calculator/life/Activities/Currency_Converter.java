/*
 * Converts a typed amount between two currencies picked from a database-backed list, using a rate
 * downloaded for each pair. Keypad, backspace and clear handlers edit the amountInput string, and
 * each typed key, backspace, pick or swap calls fetchRate, which builds apiUrl and, when a network
 * is up, starts a RateFetchTask. The task's background step stores the response body in
 * responseJson, and its UI-thread step strips that body to the rate digits, multiplies it by the
 * amount and fills the result and both rate lines. Picking a currency hides the converter, shows
 * the list and sets one of two static flags that the item click reads and clears, while
 * SearchQueryListener filters that list.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdHelper;
import unnamed.AlertDialogs;
import unnamed.CurrencyAdapter;
import unnamed.CurrencyDatabase;
import unnamed.CurrencyRecord;

public class Currency_Converter extends Activity  {

    /**
     * Static, so shared by every instance of the activity; a picker handler sets one of them, and
     * the list's item click checks selectingFrom first, then selectingTo, and resets the one it
     * acted on.
     */
    public static Boolean selectingFrom = false;
    public static Boolean selectingTo = false;
    public JSONObject responseObject = null;
    public LinearLayout backspaceLayout;
    public LinearLayout fromCurrencyLayout;
    public LinearLayout toCurrencyLayout;
    public LinearLayout copyLayout;
    String adRemoveSku = "unitconverter.adremove";

    ImageView fromFlagImage;
    ImageView toFlagImage;
    ImageView swapButton;

    TextView fromCodeText;
    TextView toCodeText;
    TextView fromNameText;
    TextView toNameText;

    TextView resultText;
    TextView rateText;
    TextView inverseRateText;
    TextView fromSymbolText;
    TextView clearButton ;
    TextView  amountText;

    Button keypadButton1;
    Button keypadButton2;
    Button keypadButton3;
    Button keypadButton4;
    Button keypadButton5;
    Button keypadButton6;
    Button keypadButton7;
    Button keypadButton8;
    Button keypadButton9;
    Button keypadButton10;
    Button keypadButton11;
    Button keypadButton12;

    DecimalFormat decimalFormat;
    public RelativeLayout converterLayout;
    public LinearLayout listContainer;
    ListView currencyList;
    SearchView searchView;
    TextView searchTextView;
    CurrencyAdapter currencyAdapter;

    private ProgressDialog progressDialog;

    /**
     * Positions in currencies of the shown source and target; the item click, the swap and the
     * keypad's symbol lookup all index currencies with them.
     */
    int fromIndex;
    int toIndex;

    Boolean unusedFlagI = false;
    Boolean unusedFlagJ = false;

    String apiUrl;
    /**
     * The typed amount as text, e.g. "12.5"; fetchRate overwrites it with whatever amount it is
     * passed, so calls that pass amountText's text reset it to what is shown.
     */
    String amountInput = "";
    String rateString;
    String convertedAmount;
    String fromCurrencySymbol;
    String toCurrencySymbol;
    /**
     * Body of the last rate response, or "" after a failed or non-JSON read; written on the
     * background thread and read in onPostExecute.
     */
    String responseJson;
    String pastDate;
    String todayDate;

    private static final String adUnitId = null;
    private IOException connectionError;
    private IOException ioError;
    private ArrayList<CurrencyRecord> currencies;
    /**
     * True from onCreate until a RateFetchTask finishes; while set, that task shows and then
     * dismisses the progress dialog.
     */
    Boolean isFirstLoad = false;
    CurrencyDatabase currencyStore ;
    private LinearLayout adContainer;

    /**
     * Wires one keypad key, whose tag is the text it adds. A digit is appended, the display is
     * resized and a new fetch starts; a dot goes to onClickListenerDot, and only once something
     * has been typed.
     */
    private void bindKeypadButton(Button button) {
        button.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                String valueToAppend = v.getTag().toString();
                if (!valueToAppend.equals(".")) {

                    amountInput = amountInput + valueToAppend;
                    if(!amountInput.isEmpty()& !amountText.getText().toString().isEmpty()) {
                        decimalFormat.format(Double.parseDouble(amountText.getText().toString()));
                        // Over 8 characters shrinks amount and symbol to 20, under 8 restores 30,
                        // and exactly 8 keeps the current size, so typing "12345678" stays at 30
                        // and the next digit drops it to 20.
                        if (amountInput.length() > 8) {
                            amountText.setTextSize(20);
                            fromSymbolText.setTextSize(20);

                        } else if (amountInput.length() < 8) {
                            amountText.setTextSize(30);
                            fromSymbolText.setTextSize(30);

                        }
                    }
                    // fetchRate assigns amountInput to itself here; the task reads it later, when
                    // the response arrives.
                    fetchRate(amountInput,
                            fromCodeText.getText().toString(),
                            toCodeText.getText().toString());
                    amountText.setText(amountInput);
                    // Refreshes the symbol from the current source entry, so it follows fromIndex
                    // after a pick or swap.
                    fromSymbolText.setText(currencies.get(fromIndex).symbols);
                    return;
                }
                // A dot as the first key is ignored, so the amount can't start with ".".
                if (amountInput.length() != 0) {
                    onClickListenerDot(v);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_converter);//Setting Layout

        //search view
        searchView = (SearchView) findViewById(R.id.searchView);
        // Looks up the SearchView's inner text field by its platform id so its text colour can be
        // set further down.
        searchTextView = (TextView) searchView.findViewById(searchView.getContext()
                .getResources().getIdentifier("android:id/search_src_text", null, null));
        fromCurrencyLayout = (LinearLayout) findViewById(R.id.fromCurrencyLayout);
        toCurrencyLayout = (LinearLayout) findViewById(R.id.toCurrencyLayout);
        decimalFormat = new DecimalFormat("#.##");

        // initialize all the view from the layout
        fromFlagImage = (ImageView) findViewById(R.id.fromFlagImage);
        toFlagImage = (ImageView) findViewById(R.id.toFlagImage);
        amountText = (TextView) findViewById(R.id.amountText);
        resultText = (TextView) findViewById(R.id.resultText);
        swapButton = (ImageView) findViewById(R.id.swapButton);
        fromNameText = (TextView) findViewById(R.id.fromNameText);
        toNameText = (TextView) findViewById(R.id.toNameText);
        fromCodeText = (TextView) findViewById(R.id.fromCodeText);
        toCodeText = (TextView) findViewById(R.id.toCodeText);
        rateText = (TextView) findViewById(R.id.rateText);
        inverseRateText = (TextView) findViewById(R.id.inverseRateText);
        converterLayout = (RelativeLayout) findViewById(R.id.converterLayout);
        listContainer = (LinearLayout) findViewById(R.id.listContainer);
        currencyList = (ListView) findViewById(R.id.listView);
        keypadButton1 = (Button) findViewById(R.id.keypadButton1);
        keypadButton2 = (Button) findViewById(R.id.keypadButton2);
        keypadButton3 = (Button) findViewById(R.id.keypadButton3);
        keypadButton4 = (Button) findViewById(R.id.keypadButton4);
        keypadButton5 = (Button) findViewById(R.id.keypadButton5);
        keypadButton6 = (Button) findViewById(R.id.keypadButton6);
        keypadButton7 = (Button) findViewById(R.id.keypadButton7);
        keypadButton8 = (Button) findViewById(R.id.keypadButton8);
        keypadButton9 = (Button) findViewById(R.id.keypadButton9);
        keypadButton10 = (Button) findViewById(R.id.keypadButton10);
        keypadButton11 = (Button) findViewById(R.id.keypadButton11);
        keypadButton12 = (Button) findViewById(R.id.keypadButton12);
        fromSymbolText = (TextView) findViewById(R.id.fromSymbolText);
        copyLayout = (LinearLayout) findViewById(R.id.copyLayout);
        copyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) Currency_Converter.this.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied line is amountInput, the source code, " = ", resultText (which
                // already starts with the target symbol) and the target code, joined with spaces;
                // for 12 at rate 0.85 the number part reads 10.2.
                ClipData clip = ClipData.newPlainText("simple text",amountInput+"   " +fromCodeText.getText().toString()+"  = " +resultText.getText().toString()+"   " +toCodeText.getText().toString() );
                clipboard.setPrimaryClip(clip);
                Toast.makeText(Currency_Converter.this.getApplicationContext(), "Your Data has Copied. ", Toast.LENGTH_LONG).show();
            }
        });
        backspaceLayout = (LinearLayout) findViewById(R.id.backspaceLayout);
        backspaceLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (amountInput.length() != 0) {
                    // Drops the last character, e.g. "12." becomes "12"; the font rule after it is
                    // the keypad's (over 8 gives 20, under 8 gives 30).
                    amountInput = new StringBuilder(amountInput).deleteCharAt(amountInput.length() - 1).toString();
                    decimalFormat.format(Double.parseDouble(amountText.getText().toString()));
                    if (amountInput.length() > 8) {
                        amountText.setTextSize(20);
                        fromSymbolText.setTextSize(20);

                    } else if (amountInput.length() < 8) {
                        amountText.setTextSize(30);
                        fromSymbolText.setTextSize(30);

                    }
                    amountText.setText(amountInput);
                    // Deleting the last character blanks both fields and skips the fetch; anything
                    // left is converted again.
                    if (amountInput.length() == 0) {
                        amountText.setText("");
                        resultText.setText("");
                    } else {
                        fetchRate(amountInput,
                                fromCodeText.getText().toString(),
                                toCodeText.getText().toString());
                    }
                } else {
                    // Backspace on an empty amount only blanks the display.
                    amountText.setText("");
                }
            }
        });
        clearButton = (TextView) findViewById(R.id.clearButton);
        clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Resets the amount and blanks the result and both rate lines without a fetch;
                // amountText shows "0" while amountInput is empty.
                amountInput = "";
                amountText.setText("0");
                resultText.setText(" ");
                rateText.setText(" ");
                inverseRateText.setText("");

            }
        });
        bindKeypadButton(keypadButton1);
        bindKeypadButton(keypadButton2);
        bindKeypadButton(keypadButton3);
        bindKeypadButton(keypadButton4);
        bindKeypadButton(keypadButton5);
        bindKeypadButton(keypadButton6);
        bindKeypadButton(keypadButton7);
        bindKeypadButton(keypadButton8);
        bindKeypadButton(keypadButton9);
        bindKeypadButton(keypadButton10);
        bindKeypadButton(keypadButton11);
        bindKeypadButton(keypadButton12);

        /**
         * Fetch currency from database
         * */

        currencyStore = new CurrencyDatabase(this);
        // The order of this list decides which entries the fixed default positions below select.
        currencies = currencyStore.getAllCurrencies();

        /**
         * Initialize view to the default source and target currencies*/

        fromIndex = 149;
        // Defaults are positions 149 and 49 in currencies, so the list must hold at least 150
        // entries or get throws IndexOutOfBoundsException.
        toIndex = 49;

        fromCodeText.setText(currencies.get(fromIndex).shortName);
        fromNameText.setText(currencies.get(fromIndex).longName);
        fromSymbolText.setText(currencies.get(fromIndex).symbols);
        // Flag images are drawables named after the lower-cased code, e.g. code "ABC" loads
        // drawable "abc"; a code with no such drawable gives id 0.
        fromFlagImage.setImageResource(this.getResources().getIdentifier(fromCodeText.getText().toString().toLowerCase(), "drawable", this.getPackageName()));

        toCodeText.setText(currencies.get(toIndex).shortName);
        toNameText.setText(currencies.get(toIndex).longName);
        toFlagImage.setImageResource(this.getResources().getIdentifier(toCodeText.getText().toString().toLowerCase(), "drawable", this.getPackageName()));

        // Set before the first fetch so its task shows the blocking progress dialog; if the device
        // is offline no task runs and the flag stays true for the next fetch.
        isFirstLoad = true;
        // The first fetch uses whatever text the layout puts in amountText as the amount.
        fetchRate(amountText.getText().toString(),
                fromCodeText.getText().toString(),
                toCodeText.getText().toString());

        // Both dates use yyyy-MM-dd; pastDate is seven days before today, and adding to
        // DAY_OF_YEAR rolls over month and year boundaries.
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = sdf.format(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_YEAR, -7); // one week back
        pastDate = sdf.format(cal.getTime());
        // The four picker handlers differ only in the flag they set; each hides the converter,
        // shows the list and builds a fresh adapter over the full currencies list.
        fromCurrencyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectingFrom = true;
                Currency_Converter.this.converterLayout.setVisibility(View.GONE);
                Currency_Converter.this.listContainer.setVisibility(View.VISIBLE);
                Currency_Converter.this.currencyAdapter = new CurrencyAdapter(Currency_Converter.this, Currency_Converter.this.currencies);
                Currency_Converter.this.currencyList.setAdapter(Currency_Converter.this.currencyAdapter);
            }
        });
        toCurrencyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectingTo = true;
                Currency_Converter.this.converterLayout.setVisibility(View.GONE);
                Currency_Converter.this.listContainer.setVisibility(View.VISIBLE);
                Currency_Converter.this.currencyAdapter = new CurrencyAdapter(Currency_Converter.this, Currency_Converter.this.currencies);
                Currency_Converter.this.currencyList.setAdapter(Currency_Converter.this.currencyAdapter);
            }
        });
        fromFlagImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                selectingFrom = true;
                Currency_Converter.this.converterLayout.setVisibility(View.GONE);
                Currency_Converter.this.listContainer.setVisibility(View.VISIBLE);
                Currency_Converter.this.currencyAdapter = new CurrencyAdapter(Currency_Converter.this, Currency_Converter.this.currencies);
                Currency_Converter.this.currencyList.setAdapter(Currency_Converter.this.currencyAdapter);
            }
        });
        toFlagImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Currency_Converter.selectingTo = true;
                Currency_Converter.this.converterLayout.setVisibility(View.GONE);
                Currency_Converter.this.listContainer.setVisibility(View.VISIBLE);
                Currency_Converter.this.currencyAdapter = new CurrencyAdapter(Currency_Converter.this, Currency_Converter.this.currencies);
                Currency_Converter.this.currencyList.setAdapter(Currency_Converter.this.currencyAdapter);
            }
        });


        currencyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After a search the list shows the adapter's filtered rows: find the picked one
                // in the full list.
                position = currencies.indexOf(currencyAdapter.getItem(position));

                // The branch that runs copies the picked entry into its side, returns to the
                // converter, clears the query and refetches before clearing its flag.
                if (selectingFrom) {
                    // position comes from indexOf, which matches by equals and gives -1 if the
                    // adapter's item is not in currencies.
                    fromIndex = position;

                    fromSymbolText.setText(currencies.get(position).symbols);
                    fromCodeText.setText(currencies.get(position).shortName);
                    fromNameText.setText(currencies.get(position).longName);
                    fromFlagImage.setImageResource(getResources().getIdentifier(fromCodeText.getText().toString().toLowerCase(), "drawable", getPackageName()));

                    listContainer.setVisibility(View.GONE);
                    converterLayout.setVisibility(View.VISIBLE);
                    searchView.setQuery("", false);
                    searchView.clearFocus();

                    // Passes amountText's text, so amountInput becomes the displayed amount for
                    // this fetch.
                    fetchRate(amountText.getText().toString(),
                            fromCodeText.getText().toString(),
                            toCodeText.getText().toString());
                    selectingFrom = false;
                } else if (selectingTo) {
                    toIndex = position;

                    toCodeText.setText(currencies.get(position).shortName);
                    toNameText.setText(currencies.get(position).longName);
                    toFlagImage.setImageResource(getResources().getIdentifier(toCodeText.getText().toString().toLowerCase(), "drawable", getPackageName()));

                    listContainer.setVisibility(View.GONE);
                    converterLayout.setVisibility(View.VISIBLE);
                    searchView.setQuery("", false);
                    searchView.clearFocus();

                    fetchRate(amountText.getText().toString(),
                            fromCodeText.getText().toString(),
                            toCodeText.getText().toString());
                    selectingTo = false;
                }
            }
        });
        swapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String fromcode = fromCodeText.getText().toString();
                String tocode = toCodeText.getText().toString();
                String fromname = fromNameText.getText().toString();
                String toname = toNameText.getText().toString();

                // The source flag's id is read before any text changes; once the code texts are
                // swapped it could no longer be found from fromCodeText.
                int resID = getResources().getIdentifier(fromCodeText.getText().toString().toLowerCase(), "drawable", getPackageName());

                fromFlagImage.setImageResource(getResources().getIdentifier(toCodeText.getText().toString().toLowerCase(), "drawable", getPackageName()));
                toFlagImage.setImageResource(resID);

                fromCodeText.setText(tocode);
                toCodeText.setText(fromcode);
                fromNameText.setText(toname);
                toNameText.setText(fromname);
                // Swaps the indices through a temporary so fromIndex and toIndex keep naming the
                // shown entries.
                int previousFromIndex = Currency_Converter.this.fromIndex;
                fromIndex = Currency_Converter.this.toIndex;
                toIndex = previousFromIndex;
                // The source symbol is read from the database by the new source code; if that
                // record has none, fromCurrencySymbol keeps its previous value. The target symbol
                // is refreshed only in onPostExecute.
                CurrencyRecord fromcurrencyRecord = currencyStore.findCurrency(fromCodeText.getText().toString());
                if (fromcurrencyRecord.symbols != null) {
                    fromCurrencySymbol = fromcurrencyRecord.symbols;
                }
                fromSymbolText.setText(fromCurrencySymbol);

                fetchRate(amountText.getText().toString(),
                        fromCodeText.getText().toString(),
                        toCodeText.getText().toString());
            }
        });
        // Forces black search text, and a black hint through an HTML font tag.
        searchTextView.setTextColor(Color.BLACK);
        searchView.setQueryHint(Html.fromHtml("<font color = #000000>Search...</font>"));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        try {
            // Create an ad.

            adContainer = (LinearLayout) findViewById(R.id.admob_google);

            // A banner is added only when AdHelper reports a network; a missing admob_google view
            // makes findViewById return null, and the NullPointerException from addView is
            // swallowed, leaving no ad.
            if(AdHelper.isNetworkAvailable(this)) {

                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(AdHelper.adMobBannerId);
                adContainer.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            }

        } catch (NullPointerException e) {
        }
    }

    /**
     * Appends a dot only when amountInput has none yet, then shows and converts the amount, so
     * "12" becomes "12." and still converts as 12.
     */
    public void onClickListenerDot(View v) {

        if (!amountInput.contains(".")  && !amountText.equals("") && !amountText.equals("0")) {
            amountInput = amountInput + ".";
            amountText.setText(amountInput);

            fetchRate(amountInput,
                    fromCodeText.getText().toString(),
                    toCodeText.getText().toString());

        }
    }

    /**
     * True only when an active network exists and reports connected; no active network gives null
     * and so false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds the request URL from the serverurl and apikey string resources, e.g. codes AAA and
     * BBB give serverurl + "AAA_BBB&compact=ultra&apiKey=" + key. The task reads apiUrl and
     * amountInput from fields, so both are set before it starts.
     */
    public final void fetchRate(String amount, String fromCurrency, String toCurrency) {
        apiUrl = this.getResources().getString(R.string.serverurl) + fromCurrency + "_" + toCurrency + "&compact=ultra&apiKey=" + getResources().getString(R.string.apikey);
        amountInput = amount;
        // check if we have internet connection.
        if (!isNetworkAvailable()) {
            // if not, display an error dialog
            new AlertDialogs.AlertBuilder(this).withTitle().withMessage().withPositiveButton(new DialogInterface.OnClickListener() {
                // The button's handler does nothing, so no retry is made and the shown result
                // stays as it was.
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create().show();
        } else {
            // Each call starts a new task; it uses the field values current when it runs.
            new RateFetchTask().execute();
        }
    }

    /**
     * Accepts text that parses as a JSON object or as a JSON array; "" fails both parses and
     * returns false.
     */
    public final boolean isValidJson(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException ex) {
            try {
                new JSONArray(json);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Raw AsyncTask whose parameters and result go unused; all data passes through the activity's
     * fields.
     */
    final class RateFetchTask extends AsyncTask {
        protected final void onPreExecute() {
            super.onPreExecute();
            // Only the first fetch shows the non-cancelable dialog; onPostExecute dismisses it
            // whatever the answer.
            if (Currency_Converter.this.isFirstLoad) {
                Currency_Converter.this.progressDialog = new ProgressDialog(Currency_Converter.this);
                Currency_Converter.this.progressDialog.setMessage("Please wait...");
                Currency_Converter.this.progressDialog.setCancelable(false);
                Currency_Converter.this.progressDialog.show();
            }
        }

        /**
         * Runs off the UI thread; only the network read and field writes happen here.
         */
        protected final Object doInBackground(Object[] params) {
            return this.fetchRateData();
        }

        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // An invalid response shows a toast and returns before anything is updated; the
                // first-load dialog is still dismissed in the finally block.
                if (!Currency_Converter.this.isValidJson(Currency_Converter.this.responseJson)) {
                    Toast.makeText(Currency_Converter.this, "Internet service is slow or not connected.", Toast.LENGTH_LONG).show();
                    return;
                }
                // text first holds the amount to convert and is later reused for the formatted
                // result.
                String text = Currency_Converter.this.amountInput;
                // Strip the compact response down to the rate digits
                String rawRate = Currency_Converter.this.responseJson;
                // Turns the compact body into bare rate digits: {"AAA_BBB":0.85} loses braces and
                // quotes, then every character but digits, commas and dots, leaving "0.85".
                rawRate = rawRate.replace("{", "");
                rawRate = rawRate.replace("}", "");
                rawRate = rawRate.replace("\"", "");
                rawRate = rawRate.replaceAll("[^\\d,.]", "");
                // Converts only when amountText has text ("0" included); an empty amountText
                // leaves the result and rate lines as they were.
                if (!Currency_Converter.this.amountText.getText().toString().isEmpty() || Currency_Converter.this.amountText.getText().toString().equals("0")) {
                    Currency_Converter.this.rateString = rawRate;
                    // The inverse is 1 / rate, e.g. 1 / 0.85 ≈ 1.1765, which is shown later as
                    // 1.18.
                    double inverseRate = 1.0 / Double.parseDouble(Currency_Converter.this.rateString);
                    try {
                        // If the amount doesn't parse, e.g. "", the exception is only logged and
                        // convertedAmount keeps its earlier value.
                        Currency_Converter.this.convertedAmount = String.valueOf(Double.parseDouble(text) * Double.parseDouble(Currency_Converter.this.rateString));
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    // Both symbols are looked up by the shown codes; a record without a symbol
                    // leaves the previous one in its field.
                    CurrencyRecord currencyRecord = Currency_Converter.this.currencyStore.findCurrency(Currency_Converter.this.fromCodeText.getText().toString());
                    if (currencyRecord.symbols != null) {
                        Currency_Converter.this.fromCurrencySymbol = currencyRecord.symbols;
                    }
                    currencyRecord = Currency_Converter.this.currencyStore.findCurrency(Currency_Converter.this.toCodeText.getText().toString());
                    if (currencyRecord.symbols != null) {
                        Currency_Converter.this.toCurrencySymbol = currencyRecord.symbols;
                    }
                    // Over 6 formatted characters uses size 20, and over 12 also allows two lines;
                    // 6 or fewer uses 30 on one line. E.g. 12 × 0.85 formats as "10.2", 4
                    // characters, so 30.
                    text = Currency_Converter.this.decimalFormat.format(Double.parseDouble(Currency_Converter.this.convertedAmount));
                    if (text.length() > 6) {
                        if (text.length() < 13) {
                            Currency_Converter.this.resultText.setTextSize(20);

                        } else if (text.length() > 12) {
                            Currency_Converter.this.resultText.setTextSize(20);
                            Currency_Converter.this.resultText.setMaxLines(2);
                        }
                    } else {
                        Currency_Converter.this.resultText.setTextSize(30);
                        if (text.length() < 11) {
                            Currency_Converter.this.resultText.setMaxLines(1);
                        }
                    }
                    double directRate = Double.parseDouble(Currency_Converter.this.rateString);
                    // Set text to textviews
                    Currency_Converter.this.fromSymbolText.setText(Currency_Converter.this.fromCurrencySymbol);
                    // decimalFormat "#.##" keeps at most two decimals and drops trailing zeros, so
                    // 10.20 shows as 10.2; the rate line then reads source symbol, " 1 = ", target
                    // symbol, "0.85".
                    Currency_Converter.this.resultText.setText(Currency_Converter.this.toCurrencySymbol + " " + Currency_Converter.this.decimalFormat.format(Double.parseDouble(Currency_Converter.this.convertedAmount)));
                    Currency_Converter.this.rateText.setText(Currency_Converter.this.fromCurrencySymbol + " 1" + " = " + " " + Currency_Converter.this.toCurrencySymbol + " " + Currency_Converter.this.decimalFormat.format(directRate));
                    Currency_Converter.this.inverseRateText.setText(Currency_Converter.this.toCurrencySymbol + " 1" + " = " + " " + Currency_Converter.this.fromCurrencySymbol + " " + Currency_Converter.this.decimalFormat.format(inverseRate));
                   }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            } catch (NumberFormatException ex) {
                // An answer without a numeric rate, such as {}, updates nothing, like an invalid one.
                Toast.makeText(Currency_Converter.this, "Internet service is slow or not connected.", Toast.LENGTH_LONG).show();
            } finally {
                // Runs on every exit, including the early return, so the first-load dialog can't
                // stay up; clearing the flag here means later fetches show no dialog.
                if (Currency_Converter.this.isFirstLoad) {
                    Currency_Converter.this.progressDialog.dismiss();
                    Currency_Converter.this.isFirstLoad = false;
                }
            }
        }

        /**
         * Always returns null; the outcome is passed only through responseJson. A non-JSON body
         * or an IOException sets it to "", which triggers the toast, so no earlier rate is
         * applied to the current pair.
         */
        private Void fetchRateData() {
            HttpURLConnection connection = null;
            BufferedReader bufferedReader = null;
            try {
                URL url = new URL(Currency_Converter.this.apiUrl);
                // connect() and getInputStream() throw IOException when no connection is made, and
                // HttpURLConnection's getInputStream also throws on an error status; both land in
                // the outer catch that clears responseJson.
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // Read the input stream into a String
                InputStream inputStream = connection.getInputStream();
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                // bufferedReader is assigned before this try, so the finally below closes it
                // without a null check.
                try {
                    String inputLine;
                    StringBuffer sb = new StringBuffer();
                    // Lines are joined without separators, and each one is also written to the
                    // debug log.
                    while ((inputLine = bufferedReader.readLine()) != null) {
                        sb.append(inputLine);
                        Log.d("Response: ", "> " + inputLine);
                    }
                    String rateData = sb.toString();
                    if (Currency_Converter.this.isValidJson(rateData)) {
                        try {
                            Currency_Converter.this.responseObject = new JSONObject(rateData);
                            // Stores the body as sent: re-serialising it would write a rate
                            // below 0.001 in exponent form, which the digit stripping mangles.
                            Currency_Converter.this.responseJson = rateData;
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }

                    } else {
                        Currency_Converter.this.responseJson = "";
                    }
                } catch (MalformedURLException ex) {
                    ex.printStackTrace();
                } catch (IOException ex) {
                    // A read failure partway through the body clears responseJson and is kept in
                    // ioError.
                    Currency_Converter.this.responseJson = "";
                    Currency_Converter.this.ioError = ex;
                    Currency_Converter.this.ioError.printStackTrace();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (MalformedURLException ex) {
                ex.printStackTrace();
                if (connection != null) {
                    connection.disconnect();
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException ex) {
                // A failure to connect or open the stream clears responseJson and is kept in
                // connectionError; the connection and reader are released if they were opened.
                Currency_Converter.this.responseJson = "";
                Currency_Converter.this.connectionError = ex;
                Currency_Converter.this.connectionError.printStackTrace();
                if (connection != null) {
                    connection.disconnect();
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        }

    }
}
