/*
 * Robolectric tests reach the tools screen from Start the way a user does, by tapping labelled
 * views, and then check its jewellery bill, compass, stopwatch and scientific calculator. press
 * finds views by their exact text and clicks them. open follows the intent that the click started
 * and builds the next activity from it, and text reads a TextView by id. Sensor and clock input
 * come from Robolectric's shadows: sensor events are sent by hand, and the main looper's clock is
 * moved on with idleFor.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.Activity_tools;
import com.galvitor.android.apps.calculator.life.Activities.ScientificCal;
import com.galvitor.android.apps.calculator.life.Activities.Start;
import com.galvitor.android.apps.calculator.life.Activities.Stopwatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /** Taps the views whose text is exactly one of the labels, in order. */
    private static void press(Activity activity, String... labels) {
        for (String label : labels) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches contained text, ignoring case, so the exact check below
            // keeps "C" from also clicking every label that contains a c.
            activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                // Every exact match is clicked, so a label shown twice is pressed twice.
                if (((TextView) view).getText().toString().equals(label)) view.performClick();
            }
        }
    }

    /** Taps the label in the activity and starts the screen it opens. */
    private static <T extends Activity> T open(Activity from, String label, Class<T> screen) {
        press(from, label);
        // getNextStartedActivity gives null when the tap started no activity, and the test then
        // fails on the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity_tools openTools() {
        return open(Robolectric.buildActivity(Start.class).setup().get(), "Tools", Activity_tools.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void jewelleryBillAddsTaxThenServiceOnTheTaxedAmount() {
        Activity_tools tools = openTools();
        press(tools, "Jewellery bill");
        ((EditText) tools.findViewById(R.id.quantityField)).setText("2");
        ((EditText) tools.findViewById(R.id.priceField)).setText("100");
        ((EditText) tools.findViewById(R.id.taxField)).setText("10");
        tools.findViewById(R.id.calculateButton).performClick();
        // 2 × 100 = 200, plus 10% tax, gives 220.0.
        assertEquals("220.0", text(tools, R.id.resultText));
        ((EditText) tools.findViewById(R.id.serviceField)).setText("5");
        tools.findViewById(R.id.calculateButton).performClick();
        // The 5% service charge applies to the taxed amount: 220 × 1.05 = 231.0, not 200 × 1.15 =
        // 230.
        assertEquals("231.0", text(tools, R.id.resultText));
        ((EditText) tools.findViewById(R.id.taxField)).setText(".");
        tools.findViewById(R.id.calculateButton).performClick();
        assertEquals("a lone point leaves the result", "231.0", text(tools, R.id.resultText));
    }

    @Test
    public void compassTurnsAndShowsHeadingAndField() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        ShadowSensorManager shadow = shadowOf(sensors);
        shadow.addSensor(accelerometer);
        shadow.addSensor(magnetometer);
        Activity_tools tools = openTools();
        press(tools, "Compass");
        assertEquals(View.VISIBLE, tools.findViewById(R.id.compassLayout).getVisibility());
        // Lying flat with the top to the east: north is to the left (-x), the field dips down (-z).
        for (int i = 0; i < 300; i++) {
            // Each round sends one accelerometer and one magnetometer event with the same
            // timestamp, and the assertions read the values shown after 300 identical rounds.
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0, 0, 9.81f}).setTimestamp(i).build());
            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{-30, 0, -40}).setTimestamp(i).build());
        }
        // With the top pointing east, the heading is 90 degrees, labelled E.
        assertEquals("90° E", text(tools, R.id.degreeText));
        assertEquals("40 μT", text(tools, R.id.directionText));
        // The dial ends turned by -90 degrees, so its north points to the left, at magnetic north.
        Animation turn = tools.findViewById(R.id.compassImage).getAnimation();
        Transformation end = new Transformation();
        // The animation needs a size before getTransformation; it is sampled at time 0 to start it
        // and at 1000 ms to read its end state.
        turn.initialize(100, 100, 100, 100);
        turn.getTransformation(0, end);
        turn.getTransformation(1000, end);
        float[] matrix = new float[9];
        end.getMatrix().getValues(matrix);
        // The rotation angle is atan2 of the matrix's sine term (MSKEW_Y) over its cosine term
        // (MSCALE_X), checked to within one degree.
        assertEquals(-90, Math.toDegrees(Math.atan2(matrix[Matrix.MSKEW_Y], matrix[Matrix.MSCALE_X])), 1);
        tools.onBackPressed();
        // Back from the compass panel shows the tools menu again.
        assertEquals(View.VISIBLE, tools.findViewById(R.id.menuLayout).getVisibility());
    }

    @Test
    public void compassListenersGoWithThePanelAndTheScreen() {
        ShadowSensorManager shadow = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        shadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        // The screen is built directly rather than through Start, so the same controller can later
        // pause, stop and destroy it.
        ActivityController<Activity_tools> screen = Robolectric.buildActivity(Activity_tools.class).setup();
        press(screen.get(), "Compass");
        // One listener per sensor: the accelerometer and the magnetometer.
        assertEquals(2, shadow.getListeners().size());
        screen.get().onBackPressed();
        // Leaving the panel with back must unregister both, and so must destroying the screen
        // while the panel is open.
        assertEquals(0, shadow.getListeners().size());
        press(screen.get(), "Compass");
        screen.pause().stop().destroy();
        assertEquals(0, shadow.getListeners().size());
    }

    @Test
    public void stopwatchCountsStopsAndResets() {
        Stopwatch stopwatch = open(openTools(), "Stopwatch", Stopwatch.class);
        press(stopwatch, "Start");
        // 2.5 s of main-looper time; the display reads minutes, seconds and hundredths.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        press(stopwatch, "Stop");
        // A click itself moves Robolectric's clock by a few milliseconds.
        String stopped = text(stopwatch, R.id.stopwatch_time);
        assertTrue(stopped, stopped.startsWith("00:02.5"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // While stopped, three more seconds leave the display unchanged.
        assertEquals(stopped, text(stopwatch, R.id.stopwatch_time));
        press(stopwatch, "Start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Restarting goes on from where it stopped, not from zero: 2.5 + 1 = 3.5 s.
        assertTrue(text(stopwatch, R.id.stopwatch_time).startsWith("00:03.5"));
        press(stopwatch, "Stop", "Reset");
        assertEquals("00:00.00", text(stopwatch, R.id.stopwatch_time));
    }

    @Test
    public void scientificExpressionsGiveKnownAnswers() {
        ScientificCal cal = open(openTools(), "Scientific calculator", ScientificCal.class);
        // sqrt(16) + cbrt(27) = 4 + 3 = 7; each function key brings its own opening bracket, so
        // only the closing one is pressed.
        press(cal, "sqrt", "1", "6", ")", "+", "cbrt", "2", "7", ")", "=");
        assertEquals("7", text(cal, R.id.scientific_result));
        // C clears the previous expression; asind is the arcsine in degrees, so asin(1) gives 90.
        press(cal, "C", "asind", "1", ")", "=");
        assertEquals("90", text(cal, R.id.scientific_result));
        // ⌫ removes the 9, leaving 2^3 × (4 − 1) ÷ 8 = 8 × 3 / 8 = 3, and a whole result is shown
        // with no decimal part.
        press(cal, "C", "2", "^", "3", "×", "(", "4", "−", "1", ")", "÷", "8", "9", "⌫", "=");
        assertEquals("3", text(cal, R.id.scientific_result));
    }

    @Test
    public void factorialIsExactAndFreshEachTime() {
        ScientificCal cal = open(openTools(), "Scientific calculator", ScientificCal.class);
        press(cal, "5", "n!");
        assertEquals("120", text(cal, R.id.scientific_result));
        // ⌫ deletes the 5, and 3! gives 6, so the second factorial uses only the new input and not
        // the earlier 120.
        press(cal, "⌫", "3", "n!");
        assertEquals("6", text(cal, R.id.scientific_result));
        press(cal, "C", "2", "5", "n!");
        // 25! has 26 digits, more than a long can hold, so it must be computed exactly.
        assertEquals("15511210043330985984000000", text(cal, R.id.scientific_result));
        press(cal, "C", "4", "5", "0", "n!");
        String result = text(cal, R.id.scientific_result);
        // 450! has 1001 digits and 1000! has 2568, so results are shown in full with no length
        // cap.
        assertEquals(1001, result.length());
        assertTrue(result.startsWith("17333687331126326593"));
        press(cal, "C", "1", "0", "0", "0", "n!");
        assertEquals(2568, text(cal, R.id.scientific_result).length());
    }

    @Test
    public void malformedExpressionShowsError() {
        ScientificCal cal = open(openTools(), "Scientific calculator", ScientificCal.class);
        press(cal, "2", "+", "=");
        // A trailing operator gives Error, and so does the factorial of a non-integer such as 2.5.
        assertEquals("Error", text(cal, R.id.scientific_result));
        press(cal, "C", "2", ".", "5", "n!");
        assertEquals("Error", text(cal, R.id.scientific_result));
    }
}
