/*
 * Robolectric tests of MainActivity, each opened from Start's "Unit Converter" control and driven
 * through the ConverterScreen helpers. The first group walks whole tasks: picking units, swapping,
 * copying, favourites, the all-units listing, the calculator and loan panels, the stopwatch and
 * remembered pairs. The second group pins down the rules those tasks rest on, partly by calling
 * UnitListAdapter and FavoritesDatabase directly. Favourites are read back through a new
 * FavoritesDatabase, so those checks go through storage rather than the screen.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.MainActivity;
import com.galvitor.android.apps.calculator.life.Activities.Stopwatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.FavoritesDatabase;
import unnamed.TextRecord;
import unnamed.UnitListAdapter;
import unnamed.ValueRecord;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ConverterScreen<MainActivity> {

    @Before
    public void openFromStart() {
        // Runs before every test, so each test starts on the category grid of a newly opened
        // MainActivity.
        openFromStart("Unit Converter", MainActivity.class);
    }

    // ---- the jobs ----

    @Test
    public void lengthKilometreToMileFromTheKeypad() {
        chooseLength();
        type("5");
        pick(R.id.from_unit_button, "kilomet", "kilometer");
        pick(R.id.to_unit_button, null, "mile");
        assertEquals("5", text(R.id.inputText_view));
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("3.10685"));
        assertEquals("kilometer", text(R.id.from_unit_textview));
        assertEquals("mile", text(R.id.to_unit_textview));
    }

    @Test
    public void pickerSearchNarrowsTheUnits() {
        chooseLength();
        activity.findViewById(R.id.from_unit_button).performClick();
        // The full count is taken before searching. The upper-case "MILE" must still narrow the
        // list, and every remaining name, lower-cased, contains "mile".
        int all = pickerAdapter().getCount();
        search(R.id.from_search_view, "MILE");
        ListAdapter shown = pickerAdapter();
        assertTrue(shown.getCount() > 0 && shown.getCount() < all);
        for (int i = 0; i < shown.getCount(); i++) {
            assertTrue(((TextRecord) shown.getItem(i)).name.toLowerCase().contains("mile"));
        }
    }

    @Test
    public void swapExchangesUnitsAndConvertsBack() {
        kmToMile("5");
        click(R.id.converter_swap);
        assertEquals("mile", text(R.id.from_unit_textview));
        assertEquals("kilometer", text(R.id.to_unit_textview));
        // 5 mile × 1.609344 = 8.04672 km.
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("8.04672"));
    }

    @Test
    public void copyPutsTheConversionOnTheClipboard() {
        copyPutsKmToMileOnTheClipboard();
    }

    @Test
    public void starSavesThenRemovesThePair() {
        kmToMile("5");
        View star = activity.findViewById(R.id.favorite_star);
        star.performClick();
        assertEquals("Your data has added in Favorties", ShadowToast.getTextOfLatestToast());
        // The star's background drawable changes to show the saved state. The single stored row
        // records the category as "length".
        assertSameDrawable(R.drawable.converter_star_on, star);
        List<ValueRecord> saved = new FavoritesDatabase(activity).getFavorites();
        assertEquals(1, saved.size());
        assertEquals("length", saved.get(0).category);

        star.performClick();
        assertEquals("Your data has deleted in Favorties", ShadowToast.getTextOfLatestToast());
        assertSameDrawable(R.drawable.converter_star_off, star);
        assertTrue(new FavoritesDatabase(activity).getFavorites().isEmpty());
    }

    @Test
    public void favouriteOpensItsPairAndLongPressDeletesIt() {
        kmToMile("5");
        click(R.id.favorite_star);
        activity.onBackPressed();
        assertVisible(R.id.from_panel);

        click(R.id.converter_favorites_button);
        assertVisible(R.id.list_panel);
        ListView list = activity.findViewById(R.id.from_unit_list_view);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("length", ((TextView) row.findViewById(R.id.searchTitle)).getText().toString());
        // A favourite row shows the category and the pair with an arrow, and it hides from_text.
        // Clicking it opens the converter through the category switch, which runs on a thread,
        // hence the wait.
        assertEquals("kilometer \u2192 mile", ((TextView) row.findViewById(R.id.pair_text)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.from_text).getVisibility());
        list.performItemClick(row, 0, 0);
        waitUntil(() -> visible(R.id.relative_layout_));
        assertFalse(visible(R.id.list_panel));
        assertEquals("kilometer", text(R.id.from_unit_textview));
        assertEquals("mile", text(R.id.to_unit_textview));

        activity.onBackPressed();
        click(R.id.converter_favorites_button);
        row = list.getAdapter().getView(0, null, list);
        // The long-press listener is called directly for row 0. Confirming the positive button
        // empties both the list and the database.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Delete this favourite?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(new FavoritesDatabase(activity).getFavorites().isEmpty());

        // Back from the favourites list returns to the grid.
        activity.onBackPressed();
        assertVisible(R.id.from_panel);
        assertFalse(visible(R.id.list_panel));
    }

    @Test
    public void allUnitsListingShowsTheValueInEveryUnit() {
        kmToMile("5");
        click(R.id.converter_listing_button);
        assertVisible(R.id.listing_panel);
        assertEquals("kilometer", text(R.id.listing_title));
        ListView listing = activity.findViewById(R.id.listing_list);
        ListAdapter rows = listing.getAdapter();
        // The listing has one row per unit and is titled with the from unit. Its mile row shows
        // the same 3.10685… as the converter.
        assertEquals(unitCount(), rows.getCount());
        TextRecord mile = find(rows, "mile");
        assertTrue(mile.value, mile.value.startsWith("3.10685"));
        View row = rows.getView(0, null, listing);
        assertEquals(View.VISIBLE, row.findViewById(R.id.right_tab_button_old).getVisibility());

        search(R.id.listing_search, "mile");
        assertTrue(listing.getAdapter().getCount() < unitCount());

        // Back steps out one level at a time, from the listing to the converter, then the grid,
        // then the activity finishes.
        activity.onBackPressed();
        assertVisible(R.id.relative_layout_);
        assertFalse(visible(R.id.listing_panel));
        activity.onBackPressed();
        assertVisible(R.id.from_panel);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void simpleCalculatorAddsTwelveAndThree() {
        chooseLength();
        click(R.id.converter_calculator_button);
        assertVisible(R.id.calculatorLayout);
        View calculator = activity.findViewById(R.id.calculatorLayout);
        calculator.findViewWithTag("1").performClick();
        calculator.findViewWithTag("2").performClick();
        click(R.id.plus);
        calculator.findViewWithTag("3").performClick();
        assertEquals("12+3", text(R.id.expression_textview));
        // The digits are found by tag and the operator by id. 12 + 3 gives the partial result as a
        // double, "15.0".
        assertEquals("15.0", text(R.id.result_partial_textview));

        activity.onBackPressed();
        assertFalse(visible(R.id.calculatorLayout));
        assertVisible(R.id.relative_layout_);
    }

    @Test
    public void loanPaymentIsTheMonthlyAnnuity() {
        // This is the standard annuity: with r = 0.06 / 12 = 0.005, the payment 100000 × r / (1 −
        // 1.005^−360) ≈ 599.55. An amount of "." leaves the earlier payment in place.
        enterLoan("100000", "6", "360");
        click(R.id.converter_loan_button);
        assertEquals("599.551", text(R.id.loan_payment));
        enterLoan(".", "6", "360");
        click(R.id.converter_loan_button);
        assertEquals("a lone point leaves the payment", "599.551", text(R.id.loan_payment));
    }

    @Test
    public void stopwatchButtonStartsTheStopwatch() {
        click(R.id.converter_stopwatch_button);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Stopwatch.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bothRememberedPairsComeBackInANewProcess() throws ReflectiveOperationException {
        pairsComeBackInANewProcess(MainActivity.class);
    }

    // ---- the rules they rest on ----

    @Test
    public void aPickAfterTheListingReadsThePickerList() {
        kmToMile("5");
        click(R.id.converter_listing_button);
        activity.onBackPressed();
        pick(R.id.from_unit_button, "meter", "meter");
        assertEquals("meter", text(R.id.from_unit_textview));
        // After the listing closes, the pick must read the picker list: 5 m / 1609.344 =
        // 0.0031068…. The later swap shows that mile stayed as the to unit.
        assertTrue(text(R.id.resultText_view).startsWith("0.00310685"));
        click(R.id.converter_swap);
        assertEquals("mile", text(R.id.from_unit_textview));
    }

    @Test
    public void unitFilterMatchesSymbolsIgnoringCaseAndAnEmptyQueryRestoresAll() {
        List<TextRecord> units = new ArrayList<>();
        units.add(record("metre", "m"));
        units.add(record("foot", "ft"));
        units.add(record("inch", "in"));
        UnitListAdapter adapter = new UnitListAdapter(activity, units);
        // "FT" matches foot through its symbol, ignoring case. Filtering finishes on another
        // thread, hence the waits, and an empty query restores all three rows. Unlike in the
        // listing, right_tab_button_old is hidden in these rows.
        adapter.getUnitFilter().filter("FT");
        waitUntil(() -> adapter.getCount() == 1);
        assertEquals("foot", adapter.getItem(0).name);
        adapter.getUnitFilter().filter("");
        waitUntil(() -> adapter.getCount() == 3);
        View row = adapter.getView(0, null, null);
        assertEquals(View.GONE, row.findViewById(R.id.right_tab_button_old).getVisibility());
    }

    @Test
    public void favouritesAreRemovedOnlyForTheirOwnPairAndId() {
        FavoritesDatabase db = new FavoritesDatabase(activity);
        // addFavorite returns the row id. Removing ("length", 2, 1) fails because from and to are
        // reversed, and deleting by id leaves only the area row, with its own pair 1 to 2.
        long first = db.addFavorite(R.id.length, 0, "length", 1, 2);
        db.addFavorite(R.id.area, 0, "area", 1, 2);
        assertFalse(db.removeFavorite("length", 2, 1));
        db.deleteFavorite((int) first);
        List<ValueRecord> left = db.getFavorites();
        assertEquals(1, left.size());
        assertEquals("area", left.get(0).category);
        assertEquals(1, left.get(0).fromUnit);
        assertEquals(2, left.get(0).toUnit);
        assertTrue(db.removeFavorite("area", 1, 2));
    }

    @Test
    public void calculatorTakesOneOperatorAndBackspaceEditsIt() {
        chooseLength();
        click(R.id.converter_calculator_button);
        View calculator = activity.findViewById(R.id.calculatorLayout);
        // The leading minus does not enter the expression, and multiply after divide is not taken:
        // the result is 8/2 with a partial result of 4.0. Backspace then removes the extra 2.
        click(R.id.minus);
        calculator.findViewWithTag("8").performClick();
        click(R.id.divide);
        click(R.id.multiply);
        calculator.findViewWithTag("2").performClick();
        assertEquals("8/2", text(R.id.expression_textview));
        assertEquals("4.0", text(R.id.result_partial_textview));
        calculator.findViewWithTag("2").performClick();
        tap(calculator, "⌫");
        assertEquals("8/2", text(R.id.expression_textview));
        assertEquals("1", text(R.id.inputText_view));
    }

    @Test
    public void converterBackspaceToEmptyBlanksTheResultAndClearResets() {
        kmToMile("5");
        View keypad = activity.findViewById(R.id.numpad_panel);
        tap(keypad, "⌫");
        // Deleting the only digit leaves the result blank. C then sets both the input and the
        // result to "0".
        assertEquals("", text(R.id.resultText_view));
        tap(keypad, "C");
        assertEquals("0", text(R.id.inputText_view));
        assertEquals("0", text(R.id.resultText_view));
    }

    @Test
    public void loanWithNoFieldFocusedCountsTheEmptyFieldsAsZero() {
        click(R.id.converter_loan_button);
        // With no field focused, the empty fields count as zero, and a zero rate shows "..".
        assertEquals("..", text(R.id.loan_payment));
    }

    @Test
    public void loanAtZeroRateShowsDotsAndTheFeeAddsATenthOfAPercent() {
        enterLoan("100000", "0", "360");
        click(R.id.converter_loan_button);
        assertEquals("..", text(R.id.loan_payment));
        enterLoan("100000", "6", "360");
        click(R.id.checkbox);
        click(R.id.converter_loan_button);
        // The fee adds 0.1 % of the amount: 100000 × 0.001 = 100, so 599.551 becomes 699.551.
        assertEquals("699.551", text(R.id.loan_payment));
    }

    @Test
    public void inertiaConvertsWithItsOwnTable() {
        choose(R.id.inertia);
        type("2");
        assertEquals("kilogram square centimeter", text(R.id.to_unit_textview));
        // 2 in the default from unit shows as 20000 kilogram square centimeter, a factor of 10000.
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("20000"));
    }

    @Test
    public void aLoneMinusKeepsTheLastValueForSwapAndTakesADot() {
        swapAndDotAfterALoneMinus();
    }

    @Test
    public void backFromTheFavouritesListWithAdsLoadedShowsOneAdThenTheGrid() {
        backFromTheFavouritesListShowsOneAd();
    }

    // ---- steps ----

    private void chooseLength() {
        choose(R.id.length);
    }

    private void enterLoan(String amount, String rate, String months) {
        ((TextView) activity.findViewById(R.id.loan_amount)).setText(amount);
        ((TextView) activity.findViewById(R.id.loan_rate)).setText(rate);
        TextView monthsField = activity.findViewById(R.id.loan_months);
        monthsField.setText(months);
        // the field typed in last has the focus (Robolectric answers getCurrentFocus from its shadow)
        monthsField.requestFocus();
        shadowOf(activity).setCurrentFocus(monthsField);
    }

    private int unitCount() {
        // Counts the entries of the string array with this resource id; the listing must have the
        // same number of rows.
        return activity.getResources().getStringArray(2130903156).length;
    }

    private static TextRecord find(ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (name.equals(((TextRecord) adapter.getItem(i)).name)) {
                return (TextRecord) adapter.getItem(i);
            }
        }
        // Fails the test when no row has the exact name.
        throw new AssertionError("no row " + name);
    }

    private static TextRecord record(String name, String symbol) {
        // Only name and symbol are set; the filter test needs nothing more.
        TextRecord record = new TextRecord();
        record.name = name;
        record.symbol = symbol;
        return record;
    }

    private void assertSameDrawable(int drawable, View view) {
        assertNotNull(view.getBackground());
        // getDrawable returns a new Drawable on each call, so the comparison uses the constant
        // state the drawables share.
        assertEquals(activity.getDrawable(drawable).getConstantState(), view.getBackground().getConstantState());
    }
}
