/*
 * Starts the HTTP server the tests fetch from on port 8642, and retries while an earlier run still
 * holds the port.
 */
package com.galvitor.android.apps.calculator.life;

import com.sun.net.httpserver.HttpServer;

import java.net.BindException;

import standin.StandInServer;

/**
 * The stand-in server for the tests, on the port that the app's settings name (R.string.serverurl),
 * with appsdata.url pointed at it too: RetrofitClient keeps the first base URL it builds.
 */
final class StandIn {
    static HttpServer start() throws Exception {
        System.setProperty("appsdata.url", "http://127.0.0.1:8642/json_data/");
        for (int tries = 0; ; tries++) {
            try {
                return StandInServer.start(8642);
            } catch (BindException busy) {
                // Up to 240 waits of 500 ms, about two minutes, before the BindException is
                // rethrown.
                if (tries == 240) {
                    throw busy;
                }
                Thread.sleep(500);
            }
        }
    }
}
