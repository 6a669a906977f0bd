/*
 * Shared steps and scenario bodies for Robolectric tests of converter screens that have the same
 * keypad, unit picker and panels. A subclass first sets activity, through openFromStart or
 * directly, and every helper then acts on it. click and tap perform a click and then drain the
 * main looper. choose and pick change panels and assert which panels must show afterwards.
 * waitUntil polls for work that finishes on other threads. The scenario methods chain these steps
 * and assert results, so a subclass only wraps each one in a @Test.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.Start;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import unnamed.AdHelper;
import unnamed.TextRecord;

/**
 * The steps that the converter screens' tests share (MainActivityTest, OthertoolTest, PhysicsTest):
 * the screens have the same keypad, unit picker and panels. Holds the activity under test.
 */
abstract class ConverterScreen<A extends Activity> {

    /**
     * The screen that every instance helper acts on. It is null until openFromStart or a subclass
     * sets it, so calling a helper before that throws NullPointerException.
     */
    A activity;

    /** Taps the label on Start and opens the screen it starts. */
    void openFromStart(String label, Class<A> screen) {
        // Start goes through its full lifecycle so its views exist. The Intent it fires is
        // captured from its shadow rather than delivered, and screen is then built with that
        // Intent, so getIntent on the screen returns it.
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        tap(start.findViewById(android.R.id.content), label);
        Intent started = shadowOf(start).getNextStartedActivity();
        activity = Robolectric.buildActivity(screen, started).setup().get();
        // Drains work posted while the screen was created, so each test begins on a settled
        // screen.
        idle();
    }

    /** Opens a category from the grid and waits for its converter with the keypad. */
    void choose(int tile) {
        click(tile);
        // The converter layout must show and the grid (from_panel) must be hidden before the
        // keypad is checked. If that never happens within waitUntil's 500 rounds, the step fails
        // with "timed out".
        waitUntil(() -> visible(R.id.relative_layout_) && !visible(R.id.from_panel));
        assertVisible(R.id.numpad_panel);
    }

    /**
     * The value is typed before the units are picked. Callers then read a result for the picked
     * pair, so the screen must convert again after each pick.
     */
    void kmToMile(String value) {
        choose(R.id.length);
        type(value);
        pick(R.id.from_unit_button, "kilomet", "kilometer");
        pick(R.id.to_unit_button, "mile", "mile");
    }

    /**
     * Each character is looked up as a key tag on the keypad. A character with no key makes
     * findViewWithTag return null, which throws NullPointerException. The looper is not drained
     * between keys.
     */
    void type(String digits) {
        View keypad = activity.findViewById(R.id.numpad_panel);
        for (char c : digits.toCharArray()) {
            keypad.findViewWithTag(String.valueOf(c)).performClick();
        }
    }

    /** Opens a unit selector, searches when a query is given, and taps the named unit's row among those shown. */
    void pick(int selector, String query, String name) {
        click(selector);
        assertVisible(R.id.unitlist_Panel);
        // With a null query the whole list is scanned. The same search view and list ids are used
        // whichever selector was opened.
        if (query != null) {
            search(R.id.from_search_view, query);
        }
        ListView list = activity.findViewById(R.id.to_unit_list_view);
        ListAdapter adapter = list.getAdapter();
        // Rows are matched on the exact TextRecord name, and the first match wins. So "kilomet"
        // only narrows the list, while "kilometer" selects the row. performItemClick runs the
        // listener synchronously, and the picker must be closed right after it.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((TextRecord) adapter.getItem(i)).name)) {
                list.performItemClick(adapter.getView(i, null, list), i, i);
                assertFalse(visible(R.id.unitlist_Panel));
                return;
            }
        }
        // Reached when no shown row has the name, for example when the query has filtered that row
        // out.
        throw new AssertionError("no row " + name);
    }

    /** Types the query into the picker's or the listing's search and waits for its list to change. */
    void search(int searchView, String query) {
        // before is captured ahead of the query, and the wait polls that same object, so this only
        // works when filtering updates the adapter in place. A query that leaves the count
        // unchanged, such as one matching every row, ends in the timeout.
        ListAdapter before = searchView == R.id.from_search_view ? pickerAdapter()
                : ((ListView) activity.findViewById(R.id.listing_list)).getAdapter();
        int count = before.getCount();
        ((SearchView) activity.findViewById(searchView)).setQuery(query, false);
        waitUntil(() -> before.getCount() != count);
    }

    /**
     * Read fresh on every call, so it returns whatever adapter the picker list holds at that
     * moment.
     */
    ListAdapter pickerAdapter() {
        return ((ListView) activity.findViewById(R.id.to_unit_list_view)).getAdapter();
    }

    /** Clicks the control showing the label. */
    static void tap(View root, String label) {
        // Only touchable descendants are searched. The first TextView whose text equals label
        // exactly is clicked, and because buttons are TextViews, keypad keys such as "⌫" are found
        // this way.
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        // Thrown when no touchable TextView shows exactly this label.
        throw new AssertionError("no control " + label);
    }

    /**
     * Draining after the click lets posted UI updates land before the caller's next assert.
     */
    void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks only the view's own flag, so a VISIBLE view inside a GONE parent still counts as
     * visible.
     */
    boolean visible(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    void assertVisible(int id) {
        // The resource entry name is the failure message, so a failed assert names the view.
        assertTrue(activity.getResources().getResourceEntryName(id), visible(id));
    }

    /** Runs posted work until the condition holds; filters and the category switch use threads. */
    static void waitUntil(BooleanSupplier condition) {
        // 500 rounds with a 10 ms sleep each give roughly five seconds before "timed out". The
        // looper is drained before every check, so the loop idles once even when the condition
        // already holds.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep lets background threads progress. The idle at the top of the next
                // round then runs whatever they posted to the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /**
     * Picks kilometer → mile in Length and → kelvin in Temperature, then opens the screen in a new
     * process, which reads the preferences from disk (those this process holds are dropped), and
     * converts with the pair that comes back.
     */
    void pairsComeBackInANewProcess(Class<A> screen) throws ReflectiveOperationException {
        kmToMile("5");
        // Back from a converter returns to the grid, where the next tile can be clicked.
        activity.onBackPressed();
        choose(R.id.temperature);
        pick(R.id.to_unit_button, null, "kelvin");
        activity.onBackPressed();
        // sSharedPrefsCache is static, so set takes null as the target object. Emptying it makes
        // the next preferences lookup load the file again instead of reusing the in-memory copy.
        Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        cache.set(null, null);
        // Built without an Intent, so the pairs asserted below can only come from what was written
        // to disk.
        activity = Robolectric.buildActivity(screen).setup().get();
        choose(R.id.length);
        assertEquals("kilometer", text(R.id.from_unit_textview));
        assertEquals("mile", text(R.id.to_unit_textview));
        type("5");
        // 5 km divided by 1.609344 km per mile is 3.1068559…, hence the prefix check.
        assertTrue(text(R.id.resultText_view).startsWith("3.10685"));
        activity.onBackPressed();
        choose(R.id.temperature);
        assertEquals("kelvin", text(R.id.to_unit_textview));
    }

    /** Copies 5 kilometer to mile: the clipboard holds the line that the screen shows. */
    void copyPutsKmToMileOnTheClipboard() {
        kmToMile("5");
        click(R.id.converter_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the two ends of the line are compared, so the digits after 3.10685 and the exact
        // spacing in between are left free.
        assertTrue(copied, copied.startsWith("5   kilometer  = 3.10685"));
        assertTrue(copied, copied.endsWith("   mile"));
    }

    /**
     * Types 50, makes it -50, deletes back to a lone "-" and swaps: the last value, -5 kilometer,
     * converts the other way; then a dot and 5 make -0.5 mile.
     */
    void swapAndDotAfterALoneMinus() {
        // Trace: "50", then ± gives "-50", ⌫ gives "-5", and ⌫ gives "-". After the swap the last
        // value -5 is read in mile: -5 × 1.609344 = -8.04672. Then "." and "5" make "-0.5", and
        // -0.5 × 1.609344 = -0.804672.
        kmToMile("50");
        View keypad = activity.findViewById(R.id.numpad_panel);
        tap(keypad, "±");
        tap(keypad, "⌫");
        tap(keypad, "⌫");
        assertEquals("-", text(R.id.inputText_view));
        click(R.id.converter_swap);
        assertEquals("mile", text(R.id.from_unit_textview));
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("-8.04672"));
        tap(keypad, ".");
        keypad.findViewWithTag("5").performClick();
        assertEquals("-0.5", text(R.id.inputText_view));
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("-0.804672"));
    }

    /**
     * Goes back from the favourites list while both interstitials hold an ad: one ad shows, and
     * when it closes the list is gone and the grid is back.
     */
    void backFromTheFavouritesListShowsOneAd() {
        // Opens the favourites list first, so the back press under test comes from that list.
        click(R.id.converter_favorites_button);
        LoadedFacebookAd facebook = new LoadedFacebookAd(activity);
        LoadedAdMobAd adMob = new LoadedAdMobAd(activity);
        // The fakes go into the static AdHelper fields that the screen reads on back, and they are
        // cleared at the end of the scenario.
        AdHelper.facebookInterstitial = facebook;
        AdHelper.adMobInterstitial = adMob;
        activity.onBackPressed();
        assertTrue(facebook.shown);
        assertFalse(adMob.shown);
        // The grid returns only after the dismissal callback runs. The test fires it through the
        // listener the screen registered, then idles so the posted changes land.
        facebook.listener.onInterstitialDismissed(facebook);
        idle();
        assertFalse(visible(R.id.list_panel));
        assertVisible(R.id.from_panel);
        AdHelper.facebookInterstitial = null;
        AdHelper.adMobInterstitial = null;
    }

    /** An interstitial that holds an ad until it is shown. */
    static class LoadedFacebookAd extends com.facebook.ads.InterstitialAd {
        /**
         * Holds the listener the screen registers, so the test can fire onInterstitialDismissed
         * itself.
         */
        com.facebook.ads.InterstitialAdListener listener;
        boolean shown;

        LoadedFacebookAd(Context context) {
            super(context, "loaded");
        }

        @Override
        public void setAdListener(com.facebook.ads.InterstitialAdListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isAdLoaded() {
            // Reports loaded until show has been called once, after which it reports false.
            return !shown;
        }

        @Override
        public boolean show() {
            shown = true;
            return true;
        }
    }

    /** An interstitial that holds an ad until it is shown. */
    static class LoadedAdMobAd extends com.google.android.gms.ads.InterstitialAd {
        boolean shown;

        LoadedAdMobAd(Context context) {
            super(context);
        }

        @Override
        public boolean isLoaded() {
            // Like the Facebook fake, it counts as loaded only until shown.
            return !shown;
        }

        @Override
        public void show() {
            shown = true;
        }
    }

    /**
     * Runs every task already due on the paused main looper.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
