/*
 * Home screen whose onCreate starts loading two interstitial ads through AdHelper and then waits
 * for taps. Each open method is a layout click handler that starts one screen with an explicit
 * Intent. None of them finishes this activity, so going back returns here.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvitor.android.apps.calculator.life.R;

import unnamed.AdHelper;

/**
 * The home screen: one control per screen, and the first interstitial loads.
 */
public class Start extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        // Runs after setContentView on every creation of this screen, re-creation included.
        AdHelper.loadFacebookInterstitial(this);
        AdHelper.loadAdMobInterstitial(this);
    }

    public void openMainActivity(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void openActivity_othertool(View view) {
        startActivity(new Intent(this, Activity_othertool.class));
    }

    public void openActivity_physics(View view) {
        startActivity(new Intent(this, Activity_physics.class));
    }

    public void openActivity_banking(View view) {
        startActivity(new Intent(this, Activity_banking.class));
    }

    public void openMaths(View view) {
        startActivity(new Intent(this, Activity_maths.class));
    }

    public void openActivity_tools(View view) {
        startActivity(new Intent(this, Activity_tools.class));
    }

    public void openMoreApps(View view) {
        startActivity(new Intent(this, MoreApps.class));
    }
}
