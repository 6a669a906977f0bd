/*
 * Robolectric tests that drive the banking screen the way a user would. Each run starts at Start,
 * clicks the banking label, checks the Intent that fires and builds Activity_banking from that
 * Intent. A test opens a calculator panel by clicking its label in the menu, types digits as key
 * events, presses the panel's button and compares the shown text. The Back key must then hide the
 * panel and show the menu again. Helpers find views by visible text, send key pairs and drain the
 * main looper so that posted work has run before each assertion.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.Activity_banking;
import com.galvitor.android.apps.calculator.life.Activities.Currency_Converter;
import com.galvitor.android.apps.calculator.life.Activities.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class BankingTest {
    private Activity_banking banking;

    @Before
    public void openFromStart() {
        // setup runs the lifecycle through resume, so Start's onCreate work, the ad loads
        // included, happens here.
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        click(start.findViewById(android.R.id.content), start.getString(R.string.banking_open));
        // Robolectric records started intents instead of launching them, so the test builds the
        // next activity itself.
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Activity_banking.class.getName(), intent.getComponent().getClassName());
        banking = Robolectric.buildActivity(Activity_banking.class, intent).setup().get();
        // Runs anything the banking screen posted during setup before the first test step.
        idle();
    }

    @Test
    public void percentageOfANumber() {
        open(R.string.banking_percentage);
        type(R.id.percentInput, "15");
        type(R.id.percentBaseInput, "200");
        banking.findViewById(R.id.percentageButton).performClick();
        // 15 percent of 200 is 30, shown with one decimal and a percent suffix.
        assertEquals("30.0 %", text(R.id.percentResultView));
        backCloses(R.id.percentagePanel);
    }

    @Test
    public void emiMonthlyPayment() {
        open(R.string.banking_emi);
        type(R.id.emiPrincipalInput, "100000");
        type(R.id.emiRateInput, "12");
        type(R.id.emiTermInput, "12");
        banking.findViewById(R.id.emiButton).performClick();
        // A loan of 100000 at 12 percent a year over 12 months is 1 percent a month, and the
        // standard payment formula gives about 8884.8788, shown to three decimals.
        assertEquals("8884.879", text(R.id.emiResultView));
        backCloses(R.id.emiPanel);
    }

    @Test
    public void discountAmountAndFinalPrice() {
        open(R.string.banking_discount);
        type(R.id.discountPriceInput, "80");
        type(R.id.discountPercentInput, "12.5");
        banking.findViewById(R.id.discountButton).performClick();
        // 12.5 percent of 80 is 10, which leaves 70.
        assertEquals("10.0", text(R.id.discountAmountView));
        assertEquals("70.0", text(R.id.discountResultView));
        backCloses(R.id.discountPanel);
    }

    @Test
    public void returnOnInvestment() {
        open(R.string.banking_roi);
        type(R.id.roiGainInput, "50");
        type(R.id.roiCostInput, "200");
        banking.findViewById(R.id.roiButton).performClick();
        // A gain of 50 on a cost of 200 is 25 percent.
        assertEquals("25.0", text(R.id.roiResultView));
        backCloses(R.id.roiPanel);
    }

    @Test
    public void simpleInterestTakesTheRateInPercent() {
        open(R.string.banking_simple_interest);
        type(R.id.simplePrincipalInput, "1000");
        type(R.id.simpleRateInput, "5");
        type(R.id.simpleTimeInput, "2");
        banking.findViewById(R.id.simpleInterestButton).performClick();
        // The rate is given as 5, not 0.05: 1000 × 5 × 2 / 100 = 100 interest, and the view shows
        // principal plus interest.
        assertEquals("1100.0", text(R.id.simpleResultView));
        backCloses(R.id.simpleInterestPanel);
    }

    @Test
    public void tipTotalAndShare() {
        open(R.string.banking_tip);
        type(R.id.tipBillInput, "50");
        type(R.id.tipPercentInput, "20");
        type(R.id.tipPeopleInput, "2");
        banking.findViewById(R.id.tipButton).performClick();
        // 20 percent of 50 is 10, for a total of 60, split between 2 people as 30 each.
        assertEquals("10.0 $", text(R.id.tipAmountView));
        assertEquals("60.0 $", text(R.id.tipTotalView));
        assertEquals("30.0 $", text(R.id.tipPerPersonView));
        backCloses(R.id.tipPanel);
    }

    @Test
    public void mortgageSliderShowsTheRate() {
        open(R.string.banking_mortgage);
        SeekBar slider = banking.findViewById(R.id.seekbar_percentage);
        // Progress 350 reads as a rate of 3.5, the progress divided by 100.
        slider.setProgress(350);
        assertEquals("Rate:3.5", text(R.id.textView_slider));
        backCloses(R.id.mortgagePanel);
    }

    @Test
    public void currencyCardOpensTheConverter() {
        banking.findViewById(R.id.currency_card).performClick();
        // Only the Intent's target class is checked; the converter itself is never started.
        Intent intent = shadowOf(banking).getNextStartedActivity();
        assertEquals(Currency_Converter.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void emptyFieldsCountAsZero() {
        open(R.string.banking_discount);
        type(R.id.discountPriceInput, "");
        type(R.id.discountPercentInput, "25");
        banking.findViewById(R.id.discountButton).performClick();
        // An empty price counts as 0, and the expected text for zero is .0, with no digit before
        // the point.
        assertEquals(".0", text(R.id.discountAmountView));
        assertEquals(".0", text(R.id.discountResultView));
    }

    @Test
    public void calculateWithNoFieldFocusedCountsTheEmptyFieldsAsZero() {
        // Each row holds the menu label, calculate button, result view, expected text and panel;
        // EMI and ROI expect empty text, and the rest expect a zero in that panel's format.
        Object[][] panels = {
                {R.string.banking_percentage, R.id.percentageButton, R.id.percentResultView, ".0 %", R.id.percentagePanel},
                {R.string.banking_emi, R.id.emiButton, R.id.emiResultView, "", R.id.emiPanel},
                {R.string.banking_discount, R.id.discountButton, R.id.discountResultView, ".0", R.id.discountPanel},
                {R.string.banking_roi, R.id.roiButton, R.id.roiResultView, "", R.id.roiPanel},
                {R.string.banking_simple_interest, R.id.simpleInterestButton, R.id.simpleResultView, ".0", R.id.simpleInterestPanel},
                {R.string.banking_tip, R.id.tipButton, R.id.tipTotalView, "0.0 $", R.id.tipPanel}};
        for (Object[] panel : panels) {
            open((int) panel[0]);
            banking.findViewById((int) panel[1]).performClick();
            assertEquals(panel[3], text((int) panel[2]));
            // Closing each panel returns to the menu, which the next open needs in order to find
            // its label.
            backCloses((int) panel[4]);
        }
    }

    @Test
    public void resultsThatAreNotNumbersShowNothing() {
        open(R.string.banking_roi);
        type(R.id.roiGainInput, "");
        // With an empty gain the ROI result is empty text.
        banking.findViewById(R.id.roiButton).performClick();
        assertEquals("", text(R.id.roiResultView));
        type(R.id.roiGainInput, "50");
        type(R.id.roiCostInput, "200");
        // A valid result comes first, so the next assertion shows that a result which is no number
        // clears the old text, not merely that nothing was ever written.
        banking.findViewById(R.id.roiButton).performClick();
        type(R.id.roiCostInput, "0");
        banking.findViewById(R.id.roiButton).performClick();
        assertEquals("an infinite return shows nothing", "", text(R.id.roiResultView));
        backCloses(R.id.roiPanel);

        open(R.string.banking_emi);
        type(R.id.emiPrincipalInput, "1000");
        // With a zero rate the payment comes out as no number, so the view must stay empty.
        type(R.id.emiRateInput, "0");
        type(R.id.emiTermInput, "10");
        banking.findViewById(R.id.emiButton).performClick();
        assertEquals("", text(R.id.emiResultView));
        backCloses(R.id.emiPanel);

        open(R.string.banking_tip);
        type(R.id.tipBillInput, "");
        banking.findViewById(R.id.tipButton).performClick();
        assertEquals("0.0 $", text(R.id.tipTotalView));
        assertEquals("", text(R.id.tipPerPersonView));
    }

    /** On a device set to German the shared formatter, made once per process, writes a decimal comma. */
    @Test
    public void resultsShowWithADecimalComma() throws Exception {
        // formatter is a static field, so it is read and written with null as the target; it is
        // restored in finally so later tests in the same process see the original.
        Field shared = Activity_banking.class.getDeclaredField("formatter");
        shared.setAccessible(true);
        Object before = shared.get(null);
        shared.set(null, new DecimalFormat(".###", DecimalFormatSymbols.getInstance(Locale.GERMANY)));
        try {
            // 15 percent of 250 is 37.5, and an ROI of 1 on a cost of 3 is 33.333..., cut to three
            // decimals.
            Object[][] panels = {
                    {R.string.banking_percentage, new int[]{R.id.percentInput, R.id.percentBaseInput}, new String[]{"15", "250"}, R.id.percentageButton, R.id.percentResultView, "37,5 %", R.id.percentagePanel},
                    {R.string.banking_emi, new int[]{R.id.emiPrincipalInput, R.id.emiRateInput, R.id.emiTermInput}, new String[]{"100000", "12", "12"}, R.id.emiButton, R.id.emiResultView, "8884,879", R.id.emiPanel},
                    {R.string.banking_roi, new int[]{R.id.roiGainInput, R.id.roiCostInput}, new String[]{"1", "3"}, R.id.roiButton, R.id.roiResultView, "33,333", R.id.roiPanel},
                    {R.string.banking_simple_interest, new int[]{R.id.simplePrincipalInput, R.id.simpleRateInput, R.id.simpleTimeInput}, new String[]{"1000", "2.5", "1"}, R.id.simpleInterestButton, R.id.simpleResultView, "1025,0", R.id.simpleInterestPanel}};
            for (Object[] panel : panels) {
                open((int) panel[0]);
                for (int i = 0; i < ((int[]) panel[1]).length; i++) {
                    type(((int[]) panel[1])[i], ((String[]) panel[2])[i]);
                }
                banking.findViewById((int) panel[3]).performClick();
                assertEquals(panel[5], text((int) panel[4]));
                backCloses((int) panel[6]);
            }
        } finally {
            shared.set(null, before);
        }
    }

    @Test
    public void aLoneDecimalPointShowsNoResult() {
        // Each row holds the menu label, field, button, result view and panel; typing only a point
        // must leave the result empty.
        Object[][] panels = {
                {R.string.banking_percentage, R.id.percentInput, R.id.percentageButton, R.id.percentResultView, R.id.percentagePanel},
                {R.string.banking_simple_interest, R.id.simplePrincipalInput, R.id.simpleInterestButton, R.id.simpleResultView, R.id.simpleInterestPanel},
                {R.string.banking_discount, R.id.discountPriceInput, R.id.discountButton, R.id.discountResultView, R.id.discountPanel},
                {R.string.banking_tip, R.id.tipBillInput, R.id.tipButton, R.id.tipTotalView, R.id.tipPanel}};
        for (Object[] panel : panels) {
            open((int) panel[0]);
            type((int) panel[1], ".");
            banking.findViewById((int) panel[2]).performClick();
            assertEquals("", text((int) panel[3]));
            backCloses((int) panel[4]);
        }
    }

    private void open(int label) {
        // Looks for the label only under menuLayout, then idles so that the panel's opening work
        // has run.
        click(banking.findViewById(R.id.menuLayout), banking.getString(label));
        idle();
    }

    /** Focuses the field (Robolectric reports focus only when told), clears it and types the text on the keyboard. */
    private void type(int field, String text) {
        TextView view = banking.findViewById(field);
        view.requestFocus();
        shadowOf(banking).setCurrentFocus(view);
        view.setText("");
        for (char c : text.toCharArray()) {
            // Only digits and the point are supported: '7' sends KEYCODE_0 + 7.
            key(c == '.' ? KeyEvent.KEYCODE_PERIOD : KeyEvent.KEYCODE_0 + c - '0');
        }
        // Confirms that the screen's key handling put exactly this text in the field.
        assertEquals(text, view.getText().toString());
    }

    private void backCloses(int panel) {
        // Back is sent as key events to the activity rather than through onBackPressed.
        key(KeyEvent.KEYCODE_BACK);
        idle();
        assertEquals(View.GONE, banking.findViewById(panel).getVisibility());
        assertEquals(View.VISIBLE, banking.findViewById(R.id.menuLayout).getVisibility());
    }

    private void key(int code) {
        // Sends both down and up, since that pair is what a real key press delivers.
        banking.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        banking.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    private String text(int id) {
        return ((TextView) banking.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose text equals label; it returns whether a
     * click happened, which lets the walk stop at the first match.
     */
    private static boolean click(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            // Returns performClick's result, which is true when the view had a click listener.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
