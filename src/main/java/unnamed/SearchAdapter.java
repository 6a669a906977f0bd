/*
 * Adds no state to UnitListAdapter. getSearchFilter returns the inherited cached filter, so it and
 * getUnitFilter give one Filter that narrows the same shown list.
 */
package unnamed;

import android.content.Context;
import android.widget.Filter;

import java.util.List;

/**
 * The list behind the second search box of the converter screens (toSearchView; currencySearch in Activity_othertool),
 * which filters by getSearchFilter. No screen creates one or shows its list yet, so that box stays
 * out of sight.
 */
public class SearchAdapter extends UnitListAdapter {

    public SearchAdapter(Context context, List<TextRecord> records) {
        super(context, records);
    }

    public Filter getSearchFilter() {
        return getUnitFilter();
    }
}
