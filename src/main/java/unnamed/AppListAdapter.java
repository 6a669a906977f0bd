/*
 * Inflates the list-row layout instead, which must still contain the name and icon view ids that
 * AppViewHolder looks up.
 */
package unnamed;

import android.content.Context;

import com.galvitor.android.apps.calculator.life.R;

import java.util.ArrayList;

/**
 * Shows each app as a list row; otherwise the same as AppGridAdapter.
 */
public class AppListAdapter extends AppGridAdapter {

    public AppListAdapter(ArrayList<AppInfo> apps, Context context) {
        super(apps, context, R.layout.moreapps_list_item);
    }
}
