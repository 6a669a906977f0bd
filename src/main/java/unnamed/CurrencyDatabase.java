/*
 * Opens a currency database shipped as an app asset, copying it to the app's databases directory
 * the first time it is missing. SQLiteOpenHelper then opens that copied file. Its tables come from
 * the asset, because onCreate and onUpgrade do nothing. getAllCurrencies and findCurrency each
 * open the database, read curremcytable, then close the cursor and the database, returning
 * whatever was read even if reading throws.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class CurrencyDatabase extends SQLiteOpenHelper {
    /**
     * Directory that holds the database file. The constructor sets it, and the copy step depends
     * on it, so it must be set before copyDatabaseFromAssets runs.
     */
    public static String dataPath = "";
    private static String longNameColumn = "longname";
    /**
     * Static, so each new CurrencyDatabase replaces the context used for reading assets.
     */
    private static Context appContext;
    private static String shortNameColumn = "shortname";
    private static String symbolsColumn = "symbols";

    public CurrencyDatabase(Context context) {
        super(context, "currencyconverter.db", null, 3);
        appContext = context;
        // From API 17 onward the path comes from the app's data dir. Older versions build the
        // conventional /data/data/<package>/databases/ path by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            dataPath = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            dataPath = "/data/data/" + context.getPackageName() + "/databases/";
        }
        // copy the bundled database from the assets on first run
        if (!new File(dataPath + "currencyconverter.db").exists()) {
            // Opening the database makes SQLiteOpenHelper create the databases directory and an
            // empty file. close then releases that file before FileOutputStream overwrites it with
            // the asset.
            getReadableDatabase();
            getWritableDatabase();
            close();
            try {
                copyDatabaseFromAssets();
                Log.v("database create", "Database created :  " + dataPath + "currencyconverter.db");
            } catch (IOException e) {
                // Turns the IOException into an unchecked Error, so the constructor itself
                // declares no checked exception.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    /**
     * Left empty on purpose, because the copied asset already holds the schema and data.
     */
    public final void onCreate(SQLiteDatabase database) {
    }

    /**
     * Empty, so moving to a new version number leaves the existing file and its tables untouched.
     */
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    /**
     * Streams the asset into dataPath in 1024-byte chunks. read returns -1 at end of stream, which
     * ends the loop and closes both streams.
     */
    private void copyDatabaseFromAssets() throws IOException {
        InputStream input = appContext.getAssets().open("currencyconverter.db");
        OutputStream fileOutputStream = new FileOutputStream(dataPath + "currencyconverter.db");
        byte[] buffer = new byte[1024];
        while (true) {
            int read = input.read(buffer);
            if (read > 0) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                fileOutputStream.flush();
                fileOutputStream.close();
                input.close();
                return;
            }
        }
    }

    public final synchronized void close() {
        super.close();
    }

    public final ArrayList<CurrencyRecord> getAllCurrencies() {
        ArrayList<CurrencyRecord> currencies = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // The table name must match the table in the bundled asset exactly.
        Cursor cursor = readableDatabase.rawQuery("SELECT * from curremcytable", null);
        try {
            if (cursor.moveToFirst()) {
                int i = 0;
                // Loops getCount times, moving the cursor once per pass, so every row becomes one
                // CurrencyRecord. An empty table leaves the list empty because moveToFirst returns
                // false.
                while (i != cursor.getCount()) {
                    CurrencyRecord currencyRecord = new CurrencyRecord();
                    // getColumnIndex returns -1 for a missing column, and reading that index
                    // throws; the catch below then returns the rows collected so far.
                    currencyRecord.id = Integer.valueOf(cursor.getInt(cursor.getColumnIndex("id")));
                    currencyRecord.shortName = cursor.getString(cursor.getColumnIndex(shortNameColumn));
                    currencyRecord.longName = cursor.getString(cursor.getColumnIndex(longNameColumn));
                    currencyRecord.symbols = cursor.getString(cursor.getColumnIndex(symbolsColumn));
                    cursor.moveToNext();
                    i++;
                    currencies.add(currencyRecord);
                }
            }
            cursor.close();
            // Closing the database here means each call reopens it through getReadableDatabase.
            readableDatabase.close();
            return currencies;
        } catch (Throwable e) {
            cursor.close();
            readableDatabase.close();
            return currencies;
        }
    }

    public final CurrencyRecord findCurrency(String shortName) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // The pattern is wrapped in % on both sides, so any shortname containing shortName matches. With
        // several matches the symbols of the last row win; with none the record keeps only null
        // fields.
        Cursor cursor = readableDatabase.rawQuery("SELECT symbols from curremcytable where shortname LIKE ?", new String[]{"%" + shortName + "%"});
        // Only symbols is ever filled in; longName, shortName and id stay null.
        CurrencyRecord currencyRecord = new CurrencyRecord();
        try {
            if (cursor.moveToFirst()) {
                for (int i = 0; i != cursor.getCount(); i++) {
                    currencyRecord.symbols = cursor.getString(cursor.getColumnIndex(symbolsColumn));
                    cursor.moveToNext();
                }
            }
            cursor.close();
            readableDatabase.close();
            return currencyRecord;
        } catch (Throwable e) {
            cursor.close();
            readableDatabase.close();
            return currencyRecord;
        }
    }
}
