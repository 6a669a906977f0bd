/*
 * SQLiteOpenHelper over favorites.db at schema version 1. The table is created the first time the
 * database opens, and every method opens it on demand through getWritableDatabase or
 * getReadableDatabase. addFavorite and removeFavorite work by content, deleteFavorite works by row
 * id, and getFavorites reads all rows back into ValueRecord objects.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Saved unit pairs of the converter screens, one row per pair in the favorties table. A row reads
 * back as a ValueRecord: id the row id, buttonId the category button id, nameArrayId the category's
 * name array, category the category key, fromUnit the source and toUnit the target unit.
 */
public class FavoritesDatabase extends SQLiteOpenHelper {

    public FavoritesDatabase(Context context) {
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no unique constraint, so the same category and pair can be stored more than
        // once; autoincrement keeps ids rising and never reuses one.
        db.execSQL("create table favorties (id integer primary key autoincrement, button_id integer,"
                + " name_array_id integer, category text, source integer, target integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long addFavorite(int buttonId, int nameArrayId, String category, int source, int target) {
        ContentValues values = new ContentValues();
        values.put("button_id", buttonId);
        values.put("name_array_id", nameArrayId);
        values.put("category", category);
        values.put("source", source);
        values.put("target", target);
        return getWritableDatabase().insert("favorties", null, values);
    }

    /**
     * Removes the category's pair and tells whether a row was there.
     */
    public boolean removeFavorite(String category, int source, int target) {
        // Deletes every row that matches all three values, duplicates included; the numbers are
        // bound as strings, and the integer column affinity lets '3' match 3.
        return getWritableDatabase().delete("favorties", "category = ? and source = ? and target = ?",
                new String[]{category, String.valueOf(source), String.valueOf(target)}) > 0;
    }

    public void deleteFavorite(int id) {
        getWritableDatabase().delete("favorties", "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * All saved pairs, oldest first; an empty list when there are none.
     */
    public ArrayList<ValueRecord> getFavorites() {
        ArrayList<ValueRecord> favorites = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(
                "select id, button_id, name_array_id, category, source, target from favorties order by id", null);
        try {
            while (cursor.moveToNext()) {
                ValueRecord record = new ValueRecord();
                // Indexes 0 to 5 follow the column order of the select above, so the two must
                // change together.
                record.id = cursor.getInt(0);
                record.buttonId = cursor.getInt(1);
                record.nameArrayId = cursor.getInt(2);
                record.category = cursor.getString(3);
                record.fromUnit = cursor.getInt(4);
                record.toUnit = cursor.getInt(5);
                favorites.add(record);
            }
        } finally {
            // Closed in finally so that an exception while reading does not leave the cursor open.
            cursor.close();
        }
        return favorites;
    }
}
