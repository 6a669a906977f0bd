/*
 * Checks how MoreApps lays out the apps held in the static AdHelper.appList: the first eight go to
 * one RecyclerView and the rest to a second, and each list with no apps shows its empty view. One
 * test fills the list end to end through SplashScreen with the server from StandIn.start(), then
 * follows Start's button into MoreApps; the others fill appList by hand and build MoreApps
 * directly. Because appList is static and is filled on other threads, each test resets it first
 * and polls the main looper until the expected state appears.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.MoreApps;
import com.galvitor.android.apps.calculator.life.Activities.SplashScreen;
import com.galvitor.android.apps.calculator.life.Activities.Start;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdHelper;
import unnamed.AppInfo;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private HttpServer standIn;

    @Before
    public void startStandIn() throws Exception {
        // Each test gets a fresh server, shut down again in stopStandIn.
        standIn = StandIn.start();
        // appList is static and outlives each activity, so without this a test would see apps left
        // by the one before.
        AdHelper.appList = new ArrayList<>();
    }

    @After
    public void stopStandIn() {
        // A delay of 0 closes the server at once without waiting for open exchanges.
        standIn.stop(0);
    }

    /** Splash fetches the stand-in's 12 apps; Start opens MoreApps: 8 in the grid, 4 in the list. */
    @Test
    public void listsTheStandInsAppsEightThenTheRestAndATapOpensTheLink() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The fetch finishes off the main thread, so the test polls until all 12 apps have
        // arrived.
        idleUntil(() -> AdHelper.appList.size() == 12);
        // Start is built from the intent the splash fired, the way the app opens it.
        Start start = Robolectric.buildActivity(Start.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText collects views whose text contains "More apps", ignoring case, and the
        // first one found is clicked.
        start.getWindow().getDecorView().findViewsWithText(buttons, "More apps", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        Intent toMoreApps = shadowOf(start).getNextStartedActivity();
        assertEquals(MoreApps.class.getName(), toMoreApps.getComponent().getClassName());
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class, toMoreApps).setup().get();

        ViewGroup grid = moreApps.findViewById(R.id.recyclerview);
        ViewGroup list = moreApps.findViewById(R.id.recyclerview1);
        // 12 apps split 8 and 4: appList positions 0 to 7 fill the grid and 8 to 11 the second
        // list, so grid row 7 is the eighth app and list row 0 the ninth.
        assertEquals(8, grid.getChildCount());
        assertEquals(4, list.getChildCount());
        assertEquals("Level Tool", name(grid.getChildAt(0)));
        assertEquals("Scanner", name(grid.getChildAt(7)));
        assertEquals("Weather", name(list.getChildAt(0)));
        assertEquals(View.GONE, moreApps.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, moreApps.findViewById(R.id.empty_view1).getVisibility());
        // Icons arrive asynchronously, so the tap waits until every row in both lists shows a
        // drawable.
        idleUntil(() -> hasIcons(grid) && hasIcons(list));

        // Row 3 of the second list is the twelfth app, and tapping it fires ACTION_VIEW with that
        // app's link.
        list.getChildAt(3).performClick();
        Intent link = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://apps.example/details?id=example.habitlog", link.getDataString());
    }

    @Test
    public void anEmptyListShowsBothEmptyViews() {
        // Built with no intent and with the empty appList from setup.
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();

        assertEquals(View.VISIBLE, moreApps.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, moreApps.findViewById(R.id.empty_view1).getVisibility());
        assertEquals(0, ((ViewGroup) moreApps.findViewById(R.id.recyclerview)).getChildCount());
    }

    @Test
    public void eightAppsOrFewerLeaveOnlyTheSecondListEmpty() {
        // One app with only a name set is enough to fill one grid row; with a single app nothing
        // reaches the second list, so only empty_view1 shows.
        AppInfo app = new AppInfo();
        app.appName = "Notepad";
        AdHelper.appList.add(app);
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();

        assertEquals(1, ((ViewGroup) moreApps.findViewById(R.id.recyclerview)).getChildCount());
        assertEquals(View.GONE, moreApps.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, moreApps.findViewById(R.id.empty_view1).getVisibility());
    }

    private static String name(View item) {
        return ((TextView) item.findViewById(R.id.moreapps_app_name)).getText().toString();
    }

    /**
     * Returns true for a recycler with no children, so callers check the counts first, as the main
     * test does.
     */
    private static boolean hasIcons(ViewGroup recycler) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (((ImageView) recycler.getChildAt(i).findViewById(R.id.moreapps_app_icon)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    /** Runs the main looper until the condition holds, while the network threads work. */
    private static void idleUntil(BooleanSupplier condition) {
        // Gives the background work up to 10 seconds, sleeping 20 ms between idles.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Checks once more after the loop, so running out of time fails here with the condition
        // still false.
        assertTrue(condition.getAsBoolean());
    }
}
