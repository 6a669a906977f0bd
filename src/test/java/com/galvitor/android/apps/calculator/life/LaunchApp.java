/*
 * Runs as a Robolectric test so SplashScreen and Start can be driven on the JVM. It starts a local
 * HTTP server, points the app at it through the appsdata.url property and lets SplashScreen fetch
 * and save its list. It then builds Start from the Intent that SplashScreen fired, prints Start's
 * visible texts and draws its decor view to a PNG. Native graphics mode and the fixed qualifiers
 * give real drawing on a 360×640 dp xhdpi screen. The server is stopped in finally even when a
 * step throws.
 */
package com.galvitor.android.apps.calculator.life;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.Activities.SplashScreen;
import com.galvitor.android.apps.calculator.life.Activities.Start;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import standin.StandInServer;
import unnamed.AdHelper;
import unnamed.AppInfo;

/**
 * The start command, not a test (see README): starts the stand-in server on 127.0.0.1:8642
 * (-Dstandin.port=N for another port), runs the app from SplashScreen online against it until
 * Start shows, prints the texts visible on Start and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Integer.getInteger reads the standin.port system property and falls back to 8642 when it
        // is unset or not a number. The URL then uses the port the server actually bound.
        HttpServer server = StandInServer.start(Integer.getInteger("standin.port", 8642));
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/json_data/";
        // Set before SplashScreen is built, so the value is already in place when the activity
        // runs.
        System.setProperty("appsdata.url", url);
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // Retrofit answers on OkHttp's thread; the list is saved once per entry, so wait a little more.
            for (int i = 0; i < 200 && SplashScreen.loadSavedList(splash, "datalist") == null; i++) {
                Thread.sleep(50);
            }
            Thread.sleep(500);
            List<AppInfo> saved = SplashScreen.loadSavedList(splash, "datalist");
            System.out.println("SplashScreen fetched " + AdHelper.appList.size() + " apps from " + url
                    + " (saved under \"datalist\": " + (saved == null ? 0 : saved.size()) + ")");
            // Runs SplashScreen's posted work so that the activity it starts is recorded and
            // getNextStartedActivity can return it.
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(splash).getNextStartedActivity();
            Start start = Robolectric.buildActivity(Start.class, next).setup().get();
            View root = start.getWindow().getDecorView();
            System.out.println("Screen: " + start.getClass().getSimpleName() + ", texts visible:");
            printTexts(root);
            // The decor view is already laid out by setup, so the bitmap takes its size in pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream throws if the
            // target directory does not exist.
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture of the screen: target/start.png");
        } finally {
            server.stop(0);
        }
    }

    private static void printTexts(View view) {
        // isShown checks every ancestor, so texts under a hidden parent are skipped, as are empty
        // texts. Children are printed depth first, in layout order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
