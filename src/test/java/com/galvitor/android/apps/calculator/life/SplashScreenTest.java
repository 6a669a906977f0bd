/*
 * Robolectric tests check how the splash screen fills AdHelper.appList. When online it fetches the
 * list from a local HTTP server and saves it under the "datalist" preference; when offline, after
 * a failed request or after an error status, it restores that saved JSON. Each test starts a fresh
 * server through StandIn and empties the static list, which outlives any one activity, and
 * tearDown stops the server. Replies arrive on OkHttp's thread, so the tests poll with waitFor
 * instead of asserting right after setup.
 */
package com.galvitor.android.apps.calculator.life;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.galvitor.android.apps.calculator.life.Activities.SplashScreen;
import com.galvitor.android.apps.calculator.life.Activities.Start;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import unnamed.AdHelper;
import unnamed.AppInfo;
import unnamed.RetrofitClient;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /**
     * A one-entry list in the JSON form the preference holds, so a restore shows up as "Saved App"
     * at index 0.
     */
    private static final String SAVED = "[{\"app_name\":\"Saved App\",\"app_link\":\"l\",\"app_icon\":\"i\"}]";
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.start();
        AdHelper.appList = new ArrayList<>();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Runs the main looper until done (bounded): Retrofit answers on OkHttp's thread here. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds, before the final assert fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void saveList() {
        // commit() writes synchronously, so the saved list is in place before the activity reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("datalist", SAVED).commit();
    }

    @Test
    public void onlineFetchesAndSavesTheListThenOpensStartOnceTheInterstitialFails() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Polling on the saved preference, not on appList, makes the test also wait until saving
        // has happened.
        waitFor(() -> {
            List<AppInfo> saved = SplashScreen.loadSavedList(splash, "datalist");
            return saved != null && saved.size() == 12;
        });
        AppInfo first = AdHelper.appList.get(0);
        assertEquals(12, AdHelper.appList.size());
        assertEquals("Level Tool", first.appName);
        assertEquals("https://apps.example/details?id=example.leveltool", first.appLink);
        assertEquals("http://127.0.0.1:8642/icons/red_circle.png", first.appIcon);
        assertEquals("Habit Log", SplashScreen.loadSavedList(splash, "datalist").get(11).appName);
        // By the time the list is saved, the splash must have requested Start and be finishing;
        // building Start from that intent checks that the screen opens.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(Robolectric.buildActivity(Start.class, next).setup().get().getWindow().getDecorView().isShown());
    }

    @Test
    public void offlineRestoresTheSavedListAndOpensStartAfterThreeSeconds() {
        saveList();
        Context context = RuntimeEnvironment.getApplication();
        // With a null active network the saved list must already be restored when setup returns,
        // before any looper time passes.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("Saved App", AdHelper.appList.get(0).appName);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Start is opened only after three seconds of main-looper time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Start.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedFetchFallsBackToTheSavedList() throws Exception {
        saveList();
        // Stopping the server makes the request fail on connecting, while the next test gets an
        // HTTP reply with an error status.
        server.stop(0);
        Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor(() -> AdHelper.appList != null && !AdHelper.appList.isEmpty());
        assertEquals("Saved App", AdHelper.appList.get(0).appName);
    }

    @Test
    public void anErrorStatusFallsBackToTheSavedList() throws Exception {
        saveList();
        server.removeContext("/json_data/apps.json"); // the list is then answered with 404
        Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor(() -> !AdHelper.appList.isEmpty());
        assertEquals("Saved App", AdHelper.appList.get(0).appName);
    }

    @Test
    public void aFailedFetchWithNothingSavedLeavesAListThatALaterFetchFills() throws Exception {
        server.stop(0);
        Robolectric.buildActivity(SplashScreen.class).setup();
        // until the failed request is over
        waitFor(() -> ((OkHttpClient) RetrofitClient.getRetrofit().callFactory()).dispatcher().runningCallsCount() == 0);
        server = StandIn.start();
        // A second splash against the new server must fill the same static list to twelve entries.
        Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor(() -> AdHelper.appList != null && AdHelper.appList.size() == 12);
    }
}
