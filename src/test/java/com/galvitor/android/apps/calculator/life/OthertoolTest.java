/*
 * Exercises the other-tools converter screen through helpers inherited from ConverterScreen, which
 * supply the activity field plus typing, clicking, picking, waiting and visibility checks. The
 * first group follows user jobs: choosing cooking from the category grid, converting, swapping,
 * copying, starring a pair and reopening it from favourites, the unit listing, the simple
 * calculator, the loan form and the stopwatch button. The second group pins the rules those jobs
 * rest on, such as which list a pick reads after the listing was open and how the keypad treats a
 * lone minus. Back steps out one level at a time: panel, converter, grid, then the activity
 * closes.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.Activity_othertool;
import com.galvitor.android.apps.calculator.life.Activities.Stopwatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FavoritesDatabase;
import unnamed.TextRecord;

@RunWith(RobolectricTestRunner.class)
public class OthertoolTest extends ConverterScreen<Activity_othertool> {

    @Before
    public void openFromStart() {
        // The label and activity class go to the inherited openFromStart, after which the activity
        // field holds the screen every test works on.
        openFromStart("Other Tools", Activity_othertool.class);
    }

    // ---- the jobs ----

    @Test
    public void theGridShowsItsCategoriesAndCookingConvertsTypedValues() {
        assertTrue(visible(R.id.from_panel));
        assertTrue(visible(R.id.typography));
        // findViewById returning null shows that length is not among this screen's categories.
        assertNull(activity.findViewById(R.id.length));
        chooseCooking();
        // Cooking opens on teaspoon to tablespoon: 6 teaspoons give 2 tablespoons at 3 teaspoons
        // each.
        assertEquals("teaspoon (US)", text(R.id.from_unit_textview));
        assertEquals("tablespoon (US)", text(R.id.to_unit_textview));
        type("6");
        assertEquals("6", text(R.id.inputText_view));
        assertEquals(2.0, Double.parseDouble(text(R.id.resultText_view)), 1e-6);
    }

    @Test
    public void aPickAfterASearchTakesTheRowShown() {
        // The rule here is that after a search filters the unit list, the pick is the row shown in
        // the filtered list, not the row at that position in the full list.
        cupsToMillilitres("3");
        assertEquals("cup (US)", text(R.id.from_unit_textview));
        assertEquals("milliliter", text(R.id.to_unit_textview));
        // 3 cups at 236.588 ml each give 709.765 ml.
        assertEquals(709.765, Double.parseDouble(text(R.id.resultText_view)), 1e-3);
    }

    @Test
    public void swapThenCopy() {
        cupsToMillilitres("3");
        click(R.id.converter_swap);
        assertEquals("milliliter", text(R.id.from_unit_textview));
        assertEquals("cup (US)", text(R.id.to_unit_textview));
        // Swapping keeps the typed 3 and converts it the other way: 3 / 236.588 = 0.0126803 cups.
        assertEquals(0.0126803, Double.parseDouble(text(R.id.resultText_view)), 1e-6);
        click(R.id.converter_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text joins value, from unit, result and to unit with runs of spaces and an
        // equals sign, using the result exactly as displayed.
        assertEquals("3   milliliter  = " + text(R.id.resultText_view) + "   cup (US)", copied);
    }

    @Test
    public void starredPairOpensFromTheFavouritesListAndLongPressDeletesIt() {
        cupsToMillilitres("3");
        click(R.id.favorite_star);
        assertEquals("Your data has added in Favorties", ShadowToast.getTextOfLatestToast());
        // The favourites button is clicked from the grid reached by back; the round trip through
        // cooking still leaves a single entry, as the count of 1 checks.
        activity.onBackPressed();
        chooseCooking();
        activity.onBackPressed();

        click(R.id.converter_favorites_button);
        assertTrue(visible(R.id.list_panel));
        ListView list = activity.findViewById(R.id.from_unit_list_view);
        assertEquals(1, list.getAdapter().getCount());
        // getView with no recycled view builds the row afresh, so its texts can be read without a
        // layout pass.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("cooking", ((TextView) row.findViewById(R.id.searchTitle)).getText().toString());
        assertEquals("cup (US) \u2192 milliliter", ((TextView) row.findViewById(R.id.pair_text)).getText().toString());
        // Tapping the entry reopens cooking with the stored pair; the switch is waited for rather
        // than read at once.
        list.performItemClick(row, 0, 0);
        waitUntil(() -> visible(R.id.relative_layout_) && !visible(R.id.list_panel));
        assertEquals("cup (US)", text(R.id.from_unit_textview));
        assertEquals("milliliter", text(R.id.to_unit_textview));

        activity.onBackPressed();
        click(R.id.converter_favorites_button);
        // The long press goes straight to the listener, and the dialog's positive button then
        // confirms the delete.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The entry leaves both the adapter and FavoritesDatabase, so it cannot return on the next
        // open.
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(new FavoritesDatabase(activity).getFavorites().isEmpty());
        // Back from the favourites list returns to the category grid.
        activity.onBackPressed();
        assertTrue(visible(R.id.from_panel));
        assertFalse(visible(R.id.list_panel));
    }

    @Test
    public void listingShowsEveryUnitAndBackWalksOut() {
        cupsToMillilitres("3");
        click(R.id.converter_listing_button);
        assertTrue(visible(R.id.listing_panel));
        // The listing is titled with the from unit; its 20 rows cover the cooking units, and row 1
        // holds 48.0, the number of teaspoons in one US cup.
        assertEquals("cup (US)", text(R.id.listing_title));
        ListAdapter rows = ((ListView) activity.findViewById(R.id.listing_list)).getAdapter();
        assertEquals(20, rows.getCount());
        assertEquals(48.0, Double.parseDouble(((TextRecord) rows.getItem(1)).value), 1e-6);

        // Back leaves the listing for the converter, then the converter for the grid, then
        // finishes the activity.
        activity.onBackPressed();
        assertTrue(visible(R.id.relative_layout_));
        assertFalse(visible(R.id.listing_panel));
        activity.onBackPressed();
        assertTrue(visible(R.id.from_panel));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void simpleCalculatorOpensFromTheConverter() {
        chooseCooking();
        click(R.id.converter_calculator_button);
        assertTrue(visible(R.id.calculatorLayout));
        View calculator = activity.findViewById(R.id.calculatorLayout);
        // Digit keys are found by tag inside the calculator layout, while the operators have ids.
        calculator.findViewWithTag("6").performClick();
        click(R.id.multiply);
        // A plus pressed right after multiply leaves the expression as 6*7, and the partial result
        // 42.0 shows without any equals key.
        click(R.id.plus);
        calculator.findViewWithTag("7").performClick();
        assertEquals("6*7", text(R.id.expression_textview));
        assertEquals("42.0", text(R.id.result_partial_textview));
        // Back closes only the calculator and returns to the converter it was opened from.
        activity.onBackPressed();
        assertFalse(visible(R.id.calculatorLayout));
        assertTrue(visible(R.id.relative_layout_));
    }

    @Test
    public void loanPaymentWithAndWithoutTheFee() {
        ((TextView) activity.findViewById(R.id.loan_amount)).setText("100000");
        ((TextView) activity.findViewById(R.id.loan_rate)).setText("6");
        ((TextView) activity.findViewById(R.id.loan_months)).setText("360");
        click(R.id.converter_loan_button);
        // 100000 at 6% a year over 360 months gives 599.551 a month.
        assertEquals("599.551", text(R.id.loan_payment));
        // Ticking the checkbox raises the shown payment by exactly 100.
        click(R.id.checkbox);
        click(R.id.converter_loan_button);
        assertEquals("699.551", text(R.id.loan_payment));
        ((TextView) activity.findViewById(R.id.loan_rate)).setText(".");
        // A lone point in the rate produces no new payment, so the previous value stays on screen.
        click(R.id.converter_loan_button);
        assertEquals("a lone point leaves the payment", "699.551", text(R.id.loan_payment));
    }

    @Test
    public void stopwatchButtonStartsTheStopwatch() {
        click(R.id.converter_stopwatch_button);
        // Only the class of the started intent is checked; the stopwatch activity itself is never
        // built.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Stopwatch.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theLastPairOfACategoryComesBack() {
        cupsToMillilitres("3");
        // Back to the grid, then a brand-new instance: the pair chosen before has to come from
        // storage that outlives the activity.
        activity.onBackPressed();
        activity = Robolectric.buildActivity(Activity_othertool.class).setup().get();
        chooseCooking();
        assertEquals("cup (US)", text(R.id.from_unit_textview));
        assertEquals("milliliter", text(R.id.to_unit_textview));
    }

    // ---- the rules they rest on ----

    @Test
    public void aPickAfterTheListingReadsThePickerList() {
        cupsToMillilitres("3");
        click(R.id.converter_listing_button);
        activity.onBackPressed();
        // Opening and closing the listing brings another list into use; this pick must still
        // resolve against the unit picker's rows, giving 3 cups = 0.709765 liters.
        pick(R.id.to_unit_button, "liter", "liter");
        assertEquals(0.709765, Double.parseDouble(text(R.id.resultText_view)), 1e-6);
        // The swap confirms the picked liter became the to unit.
        click(R.id.converter_swap);
        assertEquals("liter", text(R.id.from_unit_textview));
        assertEquals("cup (US)", text(R.id.to_unit_textview));
    }

    @Test
    public void anInertiaFavouriteConvertsWithItsOwnTable() {
        // The favourite is written straight to the database with the inertia category, a fixed
        // number and unit positions 0 and 1, bypassing the star.
        new FavoritesDatabase(activity).addFavorite(R.id.inertia, 2130903050, "inertia", 0, 1);
        click(R.id.converter_favorites_button);
        ListView list = activity.findViewById(R.id.from_unit_list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitUntil(() -> visible(R.id.relative_layout_) && !visible(R.id.list_panel));
        type("2");
        assertEquals("kilogram square centimeter", text(R.id.to_unit_textview));
        // With 2 typed, a result starting 20000 means a factor of 10000 from unit 0 to unit 1; on
        // failure the message shows the actual text.
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("20000"));
    }

    @Test
    public void aLoneMinusTakesADot() {
        chooseCooking();
        // Trace: 12, ± makes -12, ⌫ makes -1, ⌫ leaves -, the point turns it into -0., and typing
        // 6 appends to give -0.6.
        type("12");
        View keypad = activity.findViewById(R.id.numpad_panel);
        tap(keypad, "±");
        tap(keypad, "⌫");
        tap(keypad, "⌫");
        tap(keypad, ".");
        type("6");
        assertEquals("-0.6", text(R.id.inputText_view));
        // -0.6 teaspoons is -0.2 tablespoons.
        assertEquals(-0.2, Double.parseDouble(text(R.id.resultText_view)), 1e-6);
    }

    @Test
    public void backFromTheFavouritesListWithAdsLoadedShowsOneAdThenTheGrid() {
        // The steps live in the inherited backFromTheFavouritesListShowsOneAd; this test only runs
        // that case on this screen.
        backFromTheFavouritesListShowsOneAd();
    }

    // ---- steps ----

    private void chooseCooking() {
        click(R.id.cooking);
        // The switch to the converter is not immediate, so it waits until the converter shows and
        // the grid is hidden.
        waitUntil(() -> visible(R.id.relative_layout_) && !visible(R.id.from_panel));
    }

    private void cupsToMillilitres(String value) {
        chooseCooking();
        type(value);
        // Each pick searches with a short text and expects the named row, so the first sets cup
        // (US) as the from unit and the second sets milliliter as the to unit.
        pick(R.id.from_unit_button, "cup", "cup (US)");
        pick(R.id.to_unit_button, "milli", "milliliter");
    }
}
