/*
 * BaseAdapter over CurrencyRecord entries that draws every row from shown. shown starts as the
 * full list and is replaced by each filter result. The Filter builds a new list of matches from
 * allCurrencies in performFiltering, swaps it in with publishResults and notifies the list view to
 * redraw. Row views are reused when the list passes one back.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The currency list: one row per currency with its flag, code and name. The filter keeps the
 * currencies whose code or name contains the query, ignoring case; the full list is not changed.
 */
public final class CurrencyAdapter extends BaseAdapter implements Filterable {
    private final Context context;
    private final ArrayList<CurrencyRecord> allCurrencies;
    private ArrayList<CurrencyRecord> shown;
    private Filter filter;

    public CurrencyAdapter(Context context, ArrayList<CurrencyRecord> currencies) {
        this.context = context;
        this.allCurrencies = currencies;
        this.shown = currencies;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the shown list, so they change whenever a filter is applied.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; the three views are set again for every
        // position.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.currency_row, parent, false);
        // Reads from shown so positions match the filtered list; the flag is the drawable in this
        // package named after the lowercased code, so USD gives usd.
        CurrencyRecord currency = shown.get(position);
        ((TextView) row.findViewById(R.id.currencyRowCode)).setText(currency.shortName);
        ((TextView) row.findViewById(R.id.currencyRowName)).setText(currency.longName);
        ((ImageView) row.findViewById(R.id.currencyRowFlag)).setImageResource(context.getResources()
                .getIdentifier(currency.shortName.toLowerCase(Locale.ROOT), "drawable", context.getPackageName()));
        return row;
    }

    @Override
    public Filter getFilter() {
        // Created once and kept, so later calls return the same Filter.
        if (filter != null) {
            return filter;
        }
        filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null query becomes empty, and every string contains the empty string, so it
                // brings back all currencies.
                String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                ArrayList<CurrencyRecord> matches = new ArrayList<>();
                // Always reads the full list, so widening a query after narrowing it finds the
                // earlier matches again; with the query eu, EUR matches by its code.
                for (CurrencyRecord currency : allCurrencies) {
                    if (currency.shortName.toLowerCase(Locale.ROOT).contains(query)
                            || currency.longName.toLowerCase(Locale.ROOT).contains(query)) {
                        matches.add(currency);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (ArrayList<CurrencyRecord>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
