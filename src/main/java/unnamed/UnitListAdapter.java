/*
 * BaseAdapter over TextRecord entries that draws every row from shown. shown starts as the full
 * list and is replaced by each filter result. getView fills the name and symbol and shows the
 * value view only when the record carries a value. The cached Filter searches the full list off
 * the main thread, swaps the result in on publish and then redraws.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of unit records for the converter screens. A picker row shows the unit's name and
 * symbol; a listing row, one whose record holds a converted value, also shows
 * that value. getUnitFilter narrows the rows to the units whose name or symbol contains the query,
 * ignoring case, and getItem answers from the rows shown.
 */
public class UnitListAdapter extends BaseAdapter {

    private final Context context;
    private final List<TextRecord> records;
    private List<TextRecord> shown;
    private Filter filter;

    public UnitListAdapter(Context context, List<TextRecord> records) {
        this.context = context;
        this.records = records;
        this.shown = records;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public TextRecord getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position ids, so once a query is applied they refer to the filtered list.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.converter_unit_row, parent, false);
        }
        TextRecord record = shown.get(position);
        TextView value = (TextView) view.findViewById(R.id.right_tab_button_old);
        ((TextView) view.findViewById(R.id.left_tab_button_old)).setText(record.name);
        ((TextView) view.findViewById(R.id.unit_row_symbol)).setText(record.symbol);
        value.setText(record.value);
        // GONE rather than INVISIBLE, so picker rows give up the value's space; a recycled listing
        // row reused as a picker row is hidden again here.
        value.setVisibility(record.value == null ? View.GONE : View.VISIBLE);
        return view;
    }

    public Filter getUnitFilter() {
        if (filter == null) {
            filter = new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence query) {
                    // Null becomes empty, and every non-null name or symbol contains the empty
                    // string.
                    String text = query == null ? "" : query.toString().toLowerCase(Locale.ROOT);
                    List<TextRecord> found = new ArrayList<>();
                    for (TextRecord record : records) {
                        // A record whose name and symbol are both null never matches, even for an
                        // empty query, so it drops out of the list once any filter runs.
                        if (contains(record.name, text) || contains(record.symbol, text)) {
                            found.add(record);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.values = found;
                    results.count = found.size();
                    return results;
                }

                @Override
                @SuppressWarnings("unchecked")
                protected void publishResults(CharSequence query, FilterResults results) {
                    shown = (List<TextRecord>) results.values;
                    notifyDataSetChanged();
                }
            };
        }
        return filter;
    }

    /**
     * Null-safe, lowercased substring test; the caller has already lowercased the query.
     */
    private static boolean contains(String field, String text) {
        return field != null && field.toLowerCase(Locale.ROOT).contains(text);
    }
}
