/*
 * Drives the Maths screen through its real views under Robolectric: each test opens one tool from
 * the menu by its label, types into EditTexts, clicks a button or picks a spinner row, then reads
 * the result TextViews. Setup reaches the screen the way a user does, through Start, and builds it
 * from the intent Start fires. The click and pick helpers idle the main looper afterwards so
 * posted work has run before anything is read, while typing only sets text. Every helper looks up
 * views in the one maths instance.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.Activity_maths;
import com.galvitor.android.apps.calculator.life.Activities.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MathsTest {
    private Activity_maths maths;

    /** Start's Maths button opens the screen; the screen is then built from that intent. */
    @Before
    public void openFromStart() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        // The search starts at Start's content root, so any TextView there whose text is exactly
        // "Maths" gets clicked.
        clickText(start.findViewById(android.R.id.content), "Maths");
        Intent intent = shadowOf(start).getNextStartedActivity();
        // Checking the target class first makes a wrong button fail here rather than as a missing
        // view inside a test.
        assertEquals(Activity_maths.class.getName(), intent.getComponent().getClassName());
        // Building from Start's own intent means the screen sees whatever extras Start put into
        // it.
        maths = Robolectric.buildActivity(Activity_maths.class, intent).setup().get();
    }

    @Test
    public void romanNumerals() {
        // open looks only inside menuLayout, so it needs the menu showing, which holds right after
        // setup.
        open("Roman numerals");
        type(R.id.romanInput, "1994");
        click(R.id.romanButton);
        // 1994 = 1000 + 900 + 90 + 4, written M, CM, XC, IV.
        assertEquals("MCMXCIV", text(R.id.romanResult));
    }

    @Test
    public void decimalToFraction() {
        open("Decimal to fraction");
        type(R.id.decimalInput, "0.75");
        click(R.id.decimalButton);
        // Numerator and denominator come out as doubles: 0.75 becomes 3/4 and is printed as
        // 3.0/4.0.
        assertEquals("3.0/4.0", text(R.id.decimalResult));
        // Typing replaces the text, so the second case starts from "-0.5" alone.
        type(R.id.decimalInput, "-0.5");
        click(R.id.decimalButton);
        // The sign stays on the numerator: -0.5 gives -1.0/2.0.
        assertEquals("-1.0/2.0", text(R.id.decimalResult));
    }

    @Test
    public void gcdAndLcm() {
        open("GCD and LCM");
        type(R.id.gcdInput1, "12");
        type(R.id.gcdInput2, "18");
        click(R.id.gcdButton);
        // gcd(12, 18) = 6, and the LCM follows as 12 × 18 / 6 = 36, both printed as doubles.
        assertEquals("6.0", text(R.id.gcdResult));
        assertEquals("36.0", text(R.id.lcmResult));
        // Both empty: 0 / 0 shows ".."
        type(R.id.gcdInput1, "");
        type(R.id.gcdInput2, "");
        click(R.id.gcdButton);
        assertEquals("..", text(R.id.lcmResult));
    }

    @Test
    public void areaOfEachShape() {
        open("Area");
        // Circle is the spinner's first row and shows without a pick.
        assertEquals("Circle", text(R.id.areaTitle));
        type(R.id.areaInput1, "2");
        click(R.id.areaButton);
        // Radius 2 gives 12.56, which is 3.14 × 2², so the circle uses 3.14 for pi.
        assertEquals("12.56", text(R.id.areaResult));

        // Rows are chosen by position: 3 is Trapezoid, 1 Rectangle and 2 Triangle, as the title
        // checks confirm.
        pick(R.id.areaSpinner, 3);
        assertEquals("Trapezoid", text(R.id.areaTitle));
        type(R.id.areaInput1, "3");
        type(R.id.areaInput2, "5");
        type(R.id.areaInput3, "2");
        click(R.id.areaButton);
        // (3 + 5) / 2 × 2 = 8.
        assertEquals("8.0", text(R.id.areaResult));

        pick(R.id.areaSpinner, 1);
        assertEquals("Rectangle", text(R.id.areaTitle));
        assertEquals(View.GONE, maths.findViewById(R.id.areaInput3).getVisibility());
        // Only the second side is typed: areaInput1 still holds 3 from the trapezoid, so 3 × 4
        // gives 12.0, which shows that changing the area shape keeps the inputs.
        type(R.id.areaInput2, "4");
        click(R.id.areaButton);
        assertEquals("12.0", text(R.id.areaResult));

        pick(R.id.areaSpinner, 2);
        assertEquals("Triangle", text(R.id.areaTitle));
        // Nothing is typed: base 3 and height 4 carry over, and half of 3 × 4 is 6.0.
        click(R.id.areaButton);
        assertEquals("6.0", text(R.id.areaResult));
    }

    @Test
    public void volumeOfEachShape() {
        open("Volume");
        assertEquals("Cone", text(R.id.volumeTitle));
        type(R.id.volumeInput1, "3");
        type(R.id.volumeInput2, "4");
        click(R.id.volumeButton);
        // Cone with r = 3 and h = 4: 3.141 × 9 × 4 / 3 = 37.692; the text is parsed and compared
        // with a tolerance because the division leaves floating error.
        assertEquals(37.692, Double.parseDouble(text(R.id.volumeResult)), 1e-9);

        pick(R.id.volumeSpinner, 1);
        assertEquals("Cylinder", text(R.id.volumeTitle));
        // Unlike the area spinner, changing the volume shape empties volumeInput1, so each shape
        // below types all its inputs again.
        assertEquals("", text(R.id.volumeInput1));
        type(R.id.volumeInput1, "1");
        type(R.id.volumeInput2, "2");
        click(R.id.volumeButton);
        // Cylinder with r = 1 and h = 2: 3.141 × 1 × 2 = 6.282, the same 3.141 for pi as the cone.
        assertEquals("6.282", text(R.id.volumeResult));

        pick(R.id.volumeSpinner, 2);
        assertEquals("Cuboid", text(R.id.volumeTitle));
        type(R.id.volumeInput1, "2");
        type(R.id.volumeInput2, "3");
        type(R.id.volumeInput3, "4");
        click(R.id.volumeButton);
        // 2 × 3 × 4 = 24.
        assertEquals("24.0", text(R.id.volumeResult));

        pick(R.id.volumeSpinner, 3);
        assertEquals("Tent", text(R.id.volumeTitle));
        type(R.id.volumeInput1, "2");
        type(R.id.volumeInput2, "3");
        type(R.id.volumeInput3, "4");
        click(R.id.volumeButton);
        // 2, 3 and 4 give 12.0, half of their product.
        assertEquals("12.0", text(R.id.volumeResult));
    }

    @Test
    public void aLonePointOrMinusShowsNoResult() {
        open("Decimal to fraction");
        // Each pass replaces the text, so "-" is tried on its own, not after ".".
        for (String lone : new String[]{".", "-"}) {
            type(R.id.decimalInput, lone);
            click(R.id.decimalButton);
            assertEquals("", text(R.id.decimalResult));
        }
        // Back from a panel returns to the menu, which open needs in order to find the next label.
        maths.onBackPressed();
        open("GCD and LCM");
        // Only the first input is filled, so the check covers a lone point beside empty fields.
        type(R.id.gcdInput1, ".");
        click(R.id.gcdButton);
        assertEquals("", text(R.id.gcdResult));
        maths.onBackPressed();
        open("Area");
        type(R.id.areaInput1, ".");
        click(R.id.areaButton);
        assertEquals("", text(R.id.areaResult));
        maths.onBackPressed();
        open("Volume");
        type(R.id.volumeInput1, ".");
        click(R.id.volumeButton);
        assertEquals("", text(R.id.volumeResult));
    }

    @Test
    public void backClosesEachPanel() {
        // The two arrays are parallel: tools[i] opens panels[i].
        String[] tools = {"Roman numerals", "Decimal to fraction", "GCD and LCM", "Area", "Volume"};
        int[] panels = {R.id.romanLayout, R.id.decimalLayout, R.id.gcdLayout, R.id.areaLayout, R.id.volumeLayout};
        View menu = maths.findViewById(R.id.menuLayout);
        for (int i = 0; i < tools.length; i++) {
            open(tools[i]);
            assertEquals(View.VISIBLE, maths.findViewById(panels[i]).getVisibility());
            assertEquals(View.GONE, menu.getVisibility());
            maths.onBackPressed();
            assertEquals(View.GONE, maths.findViewById(panels[i]).getVisibility());
            assertEquals(View.VISIBLE, menu.getVisibility());
        }
        // With the menu showing and no panel open, back finishes the activity.
        maths.onBackPressed();
        assertEquals(true, maths.isFinishing());
    }

    /**
     * Searches only menuLayout, so labels elsewhere on the screen are never clicked.
     */
    private void open(String label) {
        clickText(maths.findViewById(R.id.menuLayout), label);
    }

    /**
     * Walks the tree depth first; a match is clicked and its own subtree skipped, but the parent's
     * loop goes on, so every TextView whose whole text equals label is clicked, and nothing
     * happens, with no failure, when none matches.
     */
    private static void clickText(View root, String label) {
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            root.performClick();
            // Idling runs whatever the click posted to the main looper before the caller checks
            // anything.
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), label);
            }
        }
    }

    private void pick(int spinner, int position) {
        ((Spinner) maths.findViewById(spinner)).setSelection(position);
        // Idling lets the spinner hand the new selection to its listener before the test reads
        // titles or inputs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets text directly, replacing what was there, with no idle; the tests read results only
     * after click.
     */
    private void type(int id, String value) {
        ((EditText) maths.findViewById(id)).setText(value);
    }

    /**
     * Idles after performClick so work the click posted has run before text reads the result.
     */
    private void click(int id) {
        maths.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts to TextView, which also covers the EditText inputs since EditText extends TextView.
     */
    private String text(int id) {
        return ((TextView) maths.findViewById(id)).getText().toString();
    }
}
