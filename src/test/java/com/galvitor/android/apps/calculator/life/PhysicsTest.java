/*
 * Robolectric tests drive the physics converter screen through its user jobs: converting a typed
 * value, swapping units, copying, going back, remembered and saved unit pairs, and its keypad
 * rules. Each test begins on the category grid (from_panel) and reaches the converter panel
 * (relative_layout_) through steps from the ConverterScreen base class. Shared scenarios such as
 * the clipboard, lone-minus and ad checks come from that base and are only invoked here. The type
 * override is the one step this screen changes, because its dot key is pressed by its label while
 * digits are found by tag.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.Activity_physics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.FavoritesDatabase;

@RunWith(RobolectricTestRunner.class)
public class PhysicsTest extends ConverterScreen<Activity_physics> {

    @Before
    public void openFromStart() {
        // Every test starts from the "Physics Converter" entry, and the category grid must be
        // showing before any step runs.
        openFromStart("Physics Converter", Activity_physics.class);
        assertVisible(R.id.from_panel);
    }

    // ---- the jobs ----

    @Test
    public void lengthConvertsTheTypedValueBetweenUnitsPickedAfterASearch() {
        // 5 km is 5 / 1.609344 = 3.106856 mi, so only the leading digits are compared; the message
        // argument prints the actual text if it differs.
        kmToMile("5");
        assertEquals("5", text(R.id.inputText_view));
        assertEquals("kilometer", text(R.id.from_unit_textview));
        assertEquals("km", text(R.id.from_unit_symbol_textview));
        assertEquals("mile", text(R.id.to_unit_textview));
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("3.10685"));
    }

    @Test
    public void swapExchangesUnitsAndConvertsBack() {
        kmToMile("5");
        click(R.id.converter_swap);
        assertEquals("mile", text(R.id.from_unit_textview));
        assertEquals("kilometer", text(R.id.to_unit_textview));
        assertEquals("km", text(R.id.to_unit_symbol_textview));
        // The 5 stays as the input and is now read in miles: 5 × 1.609344 = 8.04672 km.
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("8.04672"));
    }

    @Test
    public void copyPutsTheConversionOnTheClipboard() {
        copyPutsKmToMileOnTheClipboard();
    }

    @Test
    public void backWalksOutOfTheConverterAndTheGrid() {
        kmToMile("5");
        // The first back press leaves the converter for the category grid; only the second one
        // finishes the activity.
        activity.onBackPressed();
        assertVisible(R.id.from_panel);
        assertFalse(visible(R.id.relative_layout_));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bothRememberedPairsComeBackInANewProcess() throws ReflectiveOperationException {
        pairsComeBackInANewProcess(Activity_physics.class);
    }

    @Test
    public void savedPairOpensOnTapAndLongPressDeletesIt() {
        // The favourite is written straight into the database, with the same names array id that
        // UnitArraysTest lists for length; the row must then show units 6 and 1 as kilometer and
        // exameter.
        FavoritesDatabase saved = new FavoritesDatabase(activity);
        saved.addFavorite(R.id.length, 2130903156, "length", 6, 1);
        click(R.id.converter_favorites_button);
        assertVisible(R.id.list_panel);
        assertFalse(visible(R.id.from_panel));
        ListView list = activity.findViewById(R.id.from_unit_list_view);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("length", ((TextView) row.findViewById(R.id.searchTitle)).getText().toString());
        // The pair line joins the from and to unit names with a right arrow.
        assertEquals("kilometer \u2192 exameter", ((TextView) row.findViewById(R.id.pair_text)).getText().toString());
        list.performItemClick(row, 0, 0);
        // The panel switch after the tap is polled for with waitUntil instead of being asserted at
        // once.
        waitUntil(() -> visible(R.id.relative_layout_) && !visible(R.id.from_panel));
        assertFalse(visible(R.id.list_panel));
        assertEquals("kilometer", text(R.id.from_unit_textview));
        assertEquals("exameter", text(R.id.to_unit_textview));
        // 1 km is 1e3 m and 1 m is 1e-18 Em, so 1 kilometer is 1.0E-15 exameter.
        assertEquals("1.0E-15", text(R.id.resultText_view));

        // Back from the converter returns to the grid, so the favourites list is opened again; the
        // list reference taken earlier is still used, so the screen must keep the same ListView.
        activity.onBackPressed();
        click(R.id.converter_favorites_button);
        row = list.getAdapter().getView(0, null, list);
        // The long-click listener is called directly with a row built by the adapter, which raises
        // the delete confirmation.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Delete this favourite?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the deletion reach the adapter before rows are counted; both the list and
        // the database must then be empty.
        idle();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(saved.getFavorites().isEmpty());

        // Back from the favourites list goes to the grid, not to the converter opened earlier.
        activity.onBackPressed();
        assertVisible(R.id.from_panel);
        assertFalse(visible(R.id.list_panel));
    }

    // ---- the rules they rest on ----

    @Test
    public void weightAndPowerReachTheirOwnTables() {
        choose(R.id.weight);
        type("1");
        // Only the to unit is picked, so the expected 1 → 2.2046 holds only if weight's default
        // from unit is kilogram.
        pick(R.id.to_unit_button, "pound", "pound");
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("2.2046"));
        // Back returns to the grid so that the next category can be chosen.
        activity.onBackPressed();

        choose(R.id.power);
        type("1");
        pick(R.id.from_unit_button, "kilowatt", "kilowatt");
        // Searching "horse" finds the horsepower row; 1 kW is 1.341 hp.
        pick(R.id.to_unit_button, "horse", "horsepower");
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("1.341"));
    }

    @Test
    public void backFromThePickerReturnsToTheKeypadAndKeepsTheUnits() {
        choose(R.id.length);
        // The unit picker replaces the keypad; back must undo only that and keep the default from
        // unit, meter.
        click(R.id.from_unit_button);
        assertVisible(R.id.unitlist_Panel);
        assertFalse(visible(R.id.numpad_panel));
        activity.onBackPressed();
        assertFalse(visible(R.id.unitlist_Panel));
        assertVisible(R.id.numpad_panel);
        assertEquals("meter", text(R.id.from_unit_textview));
    }

    @Test
    public void signDotBackspaceAndClearEditTheValue() {
        kmToMile("5");
        View keypad = activity.findViewById(R.id.numpad_panel);
        // The first ± leaves the shown 5 as it is; after 0 and a dot are typed, the next ± gives
        // -50., and -50 km is -31.0685 mi.
        tap(keypad, "±");
        assertEquals("5", text(R.id.inputText_view));
        type("0.");
        tap(keypad, "±");
        assertEquals("-50.", text(R.id.inputText_view));
        assertTrue(text(R.id.resultText_view), text(R.id.resultText_view).startsWith("-31.0685"));
        // Backspace removes the trailing dot, and C resets both input and result to 0.
        tap(keypad, "⌫");
        assertEquals("-50", text(R.id.inputText_view));
        tap(keypad, "C");
        assertEquals("0", text(R.id.inputText_view));
        assertEquals("0", text(R.id.resultText_view));
        // Backspace on the lone 0 empties the result field.
        tap(keypad, "⌫");
        assertEquals("", text(R.id.resultText_view));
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

    /** This screen's keypad is typed on with its dot key too. */
    @Override
    void type(String keys) {
        View keypad = activity.findViewById(R.id.numpad_panel);
        for (char c : keys.toCharArray()) {
            // The dot key is found through tap by its label, while each digit key is found by a
            // tag equal to the digit.
            if (c == '.') {
                tap(keypad, ".");
            } else {
                // findViewWithTag returns null for a character with no tagged key, so only digits
                // and the dot may be passed in.
                keypad.findViewWithTag(String.valueOf(c)).performClick();
            }
        }
    }
}
