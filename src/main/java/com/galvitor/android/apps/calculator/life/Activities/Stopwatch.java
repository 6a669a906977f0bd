/*
 * Measures elapsed time against SystemClock.elapsedRealtime and keeps it as whole centiseconds.
 * counted holds the time from earlier runs. While running, centiseconds adds the time since
 * startedAt, and the tick runnable repaints about every 10 ms on the main looper until it is
 * stopped or the screen is destroyed.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.R;

import unnamed.TimeFormatter;

/**
 * Start/stop and reset a running time, shown in centiseconds through TimeFormatter.
 */
public class Stopwatch extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView timeView;
    private Button startButton;
    private boolean running;
    private long startedAt;
    private int counted;
    /**
     * Reposts itself after each repaint, so each post starts one chain that lasts until
     * removeCallbacks.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showTime();
            handler.postDelayed(this, 10);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stopwatch);
        timeView = findViewById(R.id.stopwatch_time);
        startButton = findViewById(R.id.stopwatch_start);
        showTime();
    }

    public void onClickStartStop(View view) {
        if (running) {
            // Folds the live time into counted before running turns false, because centiseconds
            // adds the live part only while running.
            counted = centiseconds();
            running = false;
            handler.removeCallbacks(tick);
            startButton.setText(R.string.stopwatch_start);
        } else {
            startedAt = SystemClock.elapsedRealtime();
            running = true;
            handler.post(tick);
            startButton.setText(R.string.stopwatch_stop);
        }
        showTime();
    }

    public void onClickReset(View view) {
        counted = 0;
        // Restarting startedAt lets reset work while running too: the count goes on from zero.
        startedAt = SystemClock.elapsedRealtime();
        showTime();
    }

    private int centiseconds() {
        // Integer division drops partial centiseconds: 1,239 ms after startedAt adds 123.
        return running ? counted + (int) ((SystemClock.elapsedRealtime() - startedAt) / 10) : counted;
    }

    private void showTime() {
        timeView.setText(TimeFormatter.formatTime(centiseconds()));
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
