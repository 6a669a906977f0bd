/*
 * Robolectric tests of Currency_Converter against a local HTTP server that StandIn.start launches
 * once for the whole class. Each test opens the screen and drives the keypad and currency list
 * through helpers that click and then drain the main looper. It then asserts the texts, the
 * clipboard, toasts and dialogs. Rate fetches go through an AsyncTask executor, replaced in
 * @Before, that runs each one synchronously and counts it in fetches. A test can swap the handler
 * bound to RateHandler.PATH to make fetches fail, and @After binds a normal RateHandler again.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.Currency_Converter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import standin.RateHandler;

/** The currency screen against the stand-in rate service (stubs/standin/rates_per_usd.csv). */
@RunWith(RobolectricTestRunner.class)
public class CurrencyConverterTest {
    /**
     * The toast text that three tests expect: after a failed first load, after a failed fetch
     * following a pick, and after an answer with no rate.
     */
    private static final String SLOW = "Internet service is slow or not connected.";
    private static HttpServer server;
    /**
     * JUnit makes a new instance for each test, so the count starts at 0; the offline test depends
     * on that.
     */
    private int fetches;
    private Currency_Converter activity;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        server.stop(0);
    }

    @Before
    public void countFetches() {
        // Each rate fetch runs at once on the calling thread, so a test can count them.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            fetches++;
            task.run();
        });
    }

    @After
    public void restoreRates() {
        // The server is static and shared, so without this a failing handler set by one test would
        // also answer the next test.
        serveRates(new RateHandler());
    }

    /** The rate service answers through handler until the test ends. */
    private static void serveRates(HttpHandler handler) {
        // HttpServer.createContext throws IllegalArgumentException for a path that is already
        // bound, so the old context is removed first.
        server.removeContext(RateHandler.PATH);
        server.createContext(RateHandler.PATH, handler);
    }

    private void open() {
        activity = Robolectric.buildActivity(Currency_Converter.class).setup().get();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String... keys) {
        for (String key : keys) {
            // Keys are looked up by tag inside converterLayout, and a tag can be longer than one
            // character, such as "00".
            activity.findViewById(R.id.converterLayout).findViewWithTag(key).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void pick(int opener, String query, String code) {
        click(opener);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listContainer).getVisibility());
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.listView);
        shadowOf(list).clickFirstItemContainingText(code);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedAmountIsConvertedAtTheServedRateFromTheDefaultPair() {
        open();
        // The default pair, with nothing picked, is XOF to GMD.
        assertEquals("XOF", text(R.id.fromCodeText).getText().toString());
        assertEquals("Gambian Dalasi", text(R.id.toNameText).getText().toString());
        type("1", "0", "0");
        // 100 × 70 / 603.5
        assertEquals("D 11.6", text(R.id.resultText).getText().toString());
        // The rate lines keep two decimals: 70 / 603.5 = 0.1159… shows as 0.12, and 603.5 / 70 =
        // 8.6214… shows as 8.62. The result 11.599… appears as "11.6", so a trailing zero is
        // dropped there.
        assertEquals("CFA 1 =  D 0.12", text(R.id.rateText).getText().toString());
        assertEquals("D 1 =  CFA 8.62", text(R.id.inverseRateText).getText().toString());
    }

    @Test
    public void currenciesArePickedFromTheListWithAndWithoutASearch() {
        open();
        pick(R.id.fromCurrencyLayout, "", "USD");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.converterLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listContainer).getVisibility());
        pick(R.id.toFlagImage, "ind", "INR");
        assertEquals("USD", text(R.id.fromCodeText).getText().toString());
        assertEquals("INR", text(R.id.toCodeText).getText().toString());
        assertEquals("Indian Rupee", text(R.id.toNameText).getText().toString());
        type("1", "0", "0");
        assertEquals("$", text(R.id.fromSymbolText).getText().toString());
        // 100 USD shows as "₹ 8400", so a whole result is written without decimals.
        assertEquals("₹ 8400", text(R.id.resultText).getText().toString());
    }

    @Test
    public void rateBelowOneThousandthIsTakenAsServed() {
        open();
        pick(R.id.fromFlagImage, "", "IDR");
        pick(R.id.toCurrencyLayout, "", "USD");
        // The "00" key appends two zeros, so these four taps enter 100000. The rate, 1 / 15800 ≈
        // 0.0000633, is used unrounded; otherwise the result would not come out as 6.33.
        type("1", "00", "00", "0");
        // 100000 / 15800
        assertEquals("$ 6.33", text(R.id.resultText).getText().toString());
    }

    @Test
    public void swapExchangesTheCurrenciesAndConvertsBack() {
        open();
        type("1", "0", "0");
        click(R.id.swapButton);
        assertEquals("GMD", text(R.id.fromCodeText).getText().toString());
        assertEquals("XOF", text(R.id.toCodeText).getText().toString());
        assertEquals("West African CFA Franc", text(R.id.toNameText).getText().toString());
        assertEquals("D", text(R.id.fromSymbolText).getText().toString());
        // The amount 100 survives the swap and now converts back: 100 × 603.5 / 70 = 862.142…
        // shows as 862.14.
        assertEquals("CFA 862.14", text(R.id.resultText).getText().toString());
    }

    @Test
    public void copyPutsTheConversionOnTheClipboard() {
        open();
        type("1", "0", "0");
        click(R.id.copyLayout);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The format is: amount, three spaces, from code, two spaces, "= ", the result with its
        // symbol, three spaces, then the to code.
        assertEquals("100   XOF  = D 11.6   GMD", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Your Data has Copied. ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backspaceAndClearEditTheAmount() {
        open();
        type("1", "0", "0", ".", "5");
        click(R.id.backspaceLayout);
        // Backspace turns "100.5" into "100.", and the result still reads 100 as the amount. Clear
        // then sets the amount to "0" and the result to a single space.
        assertEquals("100.", text(R.id.amountText).getText().toString());
        assertEquals("D 11.6", text(R.id.resultText).getText().toString());
        click(R.id.clearButton);
        assertEquals("0", text(R.id.amountText).getText().toString());
        assertEquals(" ", text(R.id.resultText).getText().toString());
    }

    @Test
    public void offlineShowsTheDialogAndFetchesNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen shows its offline alert when a key is typed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        type("5");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog is a subclass of AlertDialog, so this check rules out the please-wait
        // dialog. Nothing reaches the executor, the result stays empty and no ad view is added.
        assertFalse(dialog instanceof ProgressDialog);
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.currency_offline_title), shadowOf(dialog).getTitle().toString());
        assertEquals(0, fetches);
        assertEquals("", text(R.id.resultText).getText().toString());
        assertEquals(0, ((android.view.ViewGroup) activity.findViewById(R.id.admob_google)).getChildCount());
    }

    @Test
    public void aFailedFirstLoadClosesThePleaseWaitDialog() {
        // Closing the exchange without sending headers makes every rate request fail.
        serveRates(HttpExchange::close);
        open();
        // The first load opens a ProgressDialog, and after the failure it must be dismissed rather
        // than left showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(SLOW, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedFetchAfterAPickAppliesNoEarlierRate() {
        open();
        type("1", "0", "0");
        serveRates(HttpExchange::close);
        // The pick starts a fetch for XOF to USD, which fails. The screen keeps its last shown
        // result instead of applying the old XOF to GMD rate to the new pair.
        pick(R.id.toCurrencyLayout, "", "USD");
        // Not "$ 11.6": the XOF→GMD rate is not applied to XOF→USD
        assertEquals("D 11.6", text(R.id.resultText).getText().toString());
        assertEquals(SLOW, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerWithoutARateShowsTheMessage() {
        open();
        type("1", "0", "0");
        serveRates(exchange -> {
            // A 200 response with a valid two-byte JSON body but no rate in it, which the screen
            // treats like a failed fetch.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        // Typing "0" makes 1000 and starts a fetch that gets the empty answer, so the toast shows
        // and the old result stays.
        type("0");
        assertEquals(SLOW, ShadowToast.getTextOfLatestToast());
        assertEquals("D 11.6", text(R.id.resultText).getText().toString());
    }
}
