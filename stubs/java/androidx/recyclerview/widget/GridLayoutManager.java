/*
 * Stand-in for androidx.recyclerview's GridLayoutManager (not on Maven Central). The stand-in
 * RecyclerView lays items in one column, which is what the one-column grid MoreApps asks for.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Ignores spanCount; the real GridLayoutManager lays items in that many columns.
 */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }
}
