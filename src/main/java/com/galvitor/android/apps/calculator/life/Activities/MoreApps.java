/*
 * Shows the apps from AdHelper.appList in two recycler views: the first eight in a one-column grid
 * and any remaining ones in a vertical list. Each part with no apps shows its own empty view. The
 * back image runs the normal back behaviour.
 */
package com.galvitor.android.apps.calculator.life.Activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.android.apps.calculator.life.R;

import java.util.ArrayList;

import unnamed.AdHelper;
import unnamed.AppGridAdapter;
import unnamed.AppInfo;
import unnamed.AppListAdapter;

public class MoreApps extends Activity {

    public String appListKey = "applistmainapp";
    public String appListKey1 = "applistmainapp1";
    public static String exitAppListKey = "applistmainappexit1";
    private ArrayList<AppInfo> firstAppList = new ArrayList();
    private ArrayList<AppInfo> secondAppList = new ArrayList<>();
    private View firstEmptyView;
    private View secondEmptyView;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    ImageView backButton;
    /**
     * Holds the activity itself from construction; it is passed as the context to the layout
     * managers and adapters.
     */
    private Context context = this;
    private RecyclerView firstAppRecycler;
    private RecyclerView secondAppRecycler;
    TextView titleText;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.sub_moreapps);

        titleText = findViewById(R.id.titleTextView);
        backButton = findViewById(R.id.backImageView);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.firstAppRecycler = (RecyclerView) findViewById(R.id.recyclerview);
        this.secondAppRecycler = (RecyclerView) findViewById(R.id.recyclerview1);
        // Turned off so this list does not take part in nested scrolling with its parent.
        this.secondAppRecycler.setNestedScrollingEnabled(false);
        this.firstEmptyView = findViewById(R.id.empty_view);
        this.secondEmptyView = findViewById(R.id.empty_view1);
        // A span count of 1 lays out one grid item per row.
        this.gridLayoutManager = new GridLayoutManager(this.context, 1);
        this.linearLayoutManager = new LinearLayoutManager(this.context);
        this.firstAppRecycler.setLayoutManager(this.gridLayoutManager);
        this.secondAppRecycler.setLayoutManager(this.linearLayoutManager);
        // With no list at all, nothing is filled, and the empty views keep whatever visibility the
        // layout gives them.
        if (AdHelper.appList == null) {
            return;
        }
        if (AdHelper.appList.size() == 0) {
            this.firstEmptyView.setVisibility(View.VISIBLE);
            this.secondEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        // The first eight apps go to the grid, the rest to the list
        for (int i = 0; i < AdHelper.appList.size(); i++) {
            // With 11 apps, indices 0 to 7 go to the grid and 8 to 10 to the list; with 5 apps
            // only the grid fills, and the list shows its empty view.
            if (i < 8) {
                this.firstAppList.add(AdHelper.appList.get(i));
            } else {
                this.secondAppList.add(AdHelper.appList.get(i));
            }
        }
        if (this.firstAppList.size() > 0) {
            RecyclerView.Adapter gridAdapter = new AppGridAdapter(this.firstAppList, this.context);
            this.firstAppRecycler.setAdapter(gridAdapter);
        } else {
            this.firstEmptyView.setVisibility(View.VISIBLE);
        }
        if (this.secondAppList.size() > 0) {
            RecyclerView.Adapter listAdapter = new AppListAdapter(this.secondAppList, this.context);
            this.secondAppRecycler.setAdapter(listAdapter);
            // Returning skips the list's empty view once the list has an adapter.
            return;
        }
        this.secondEmptyView.setVisibility(View.VISIBLE);
    }
}
