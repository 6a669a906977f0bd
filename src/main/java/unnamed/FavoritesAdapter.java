/*
 * Adapter over a list of ValueRecord read from the favourites table, filling three text views of
 * each reused or newly inflated row. Item ids are the database row ids, not positions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitor.android.apps.calculator.life.R;

import java.util.List;

/**
 * Rows of saved pairs for the favourites list. The heading is the category key, and beneath it the
 * pair's two unit names. The hidden from_text holds "source:target:nameArray:rowId", the form the
 * screens' click handlers split on ":".
 */
public class FavoritesAdapter extends BaseAdapter {

    private final Context context;
    private final List<ValueRecord> favorites;

    public FavoritesAdapter(Context context, List<ValueRecord> favorites) {
        this.context = context;
        this.favorites = favorites;
    }

    @Override
    public int getCount() {
        return favorites.size();
    }

    @Override
    public ValueRecord getItem(int position) {
        return favorites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return favorites.get(position).id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.converter_favorite_row, parent, false);
        }
        // The heading, the pair and the hidden key all come from this record; with fromUnit 2,
        // toUnit 5 and id 7, the key reads 2:5:, then the array id, then :7.
        ValueRecord favorite = favorites.get(position);
        ((TextView) view.findViewById(R.id.searchTitle)).setText(favorite.category);
        // nameArrayId is a string-array resource id and fromUnit and toUnit index into it, so 2
        // names the array's third entry.
        String[] names = context.getResources().getStringArray(favorite.nameArrayId);
        ((TextView) view.findViewById(R.id.pair_text)).setText(
                names[favorite.fromUnit] + " \u2192 " + names[favorite.toUnit]);
        ((TextView) view.findViewById(R.id.from_text)).setText(
                favorite.fromUnit + ":" + favorite.toUnit + ":" + favorite.nameArrayId + ":" + favorite.id);
        return view;
    }
}
