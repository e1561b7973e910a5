/*
 * Creates the SQLite file with three tables and fills them once from a bundled JSON resource. The
 * version is 1 and upgrade does nothing, so the rows are loaded only when the file is first
 * created.
 */
package com.cylavo.dialer.theme.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cylavo.dialer.theme.andlinvert.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Scanner;

/**
 * The catalogue's tables, filled from res/raw/catalogue.json when the database is created. The
 * file has one array of rows for each table, and each row's keys are that table's columns.
 */
final class ThemesDatabase extends SQLiteOpenHelper {

    /**
     * Loading order. Each name is both the JSON key of a row array and the table it fills. A
     * missing key makes getJSONArray throw JSONException.
     */
    private static final String[] TABLES = {"categories", "tabs", "themes"};

    private final Context context;

    ThemesDatabase(Context context) {
        super(context, "themes.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE categories (_id INTEGER PRIMARY KEY, category_id TEXT NOT NULL,"
                + " category_name TEXT, category_image_url TEXT, category_order INTEGER)");
        db.execSQL("CREATE TABLE tabs (_id INTEGER PRIMARY KEY, tab_id TEXT NOT NULL,"
                + " tab_title TEXT, tab_order INTEGER)");
        db.execSQL("CREATE TABLE themes (_id INTEGER PRIMARY KEY, theme_name TEXT,"
                + " theme_package_name TEXT NOT NULL, theme_icon_url TEXT, theme_order INTEGER,"
                + " theme_tab_id TEXT, theme_category_id TEXT)");
        try {
            JSONObject catalogue = new JSONObject(readCatalogue());
            for (String table : TABLES) {
                JSONArray rows = catalogue.getJSONArray(table);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    ContentValues values = new ContentValues();
                    for (Iterator<String> columns = row.keys(); columns.hasNext(); ) {
                        String column = columns.next();
                        // getString turns JSON numbers into text, so 3 becomes "3". The INTEGER
                        // affinity of the order columns stores it back as the number 3, so those
                        // columns still sort numerically.
                        values.put(column, row.getString(column));
                    }
                    // A key that is not a column, or a missing NOT NULL value such as tab_id or
                    // theme_package_name, throws SQLException and aborts creation.
                    db.insertOrThrow(table, null, values);
                }
            }
        } catch (JSONException e) {
            // Rethrown unchecked because onCreate cannot throw checked exceptions.
            // SQLiteOpenHelper runs onCreate in a transaction, so the throw leaves the database
            // uncreated and the next open tries again.
            throw new IllegalStateException("Bad catalogue", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private String readCatalogue() {
        InputStream in = context.getResources().openRawResource(R.raw.catalogue);
        Scanner scanner = new Scanner(in, "UTF-8");
        // \A matches only at the start of input, so the single token is the whole file. An empty
        // resource would make next() throw NoSuchElementException.
        String text = scanner.useDelimiter("\\A").next();
        // Closing the scanner also closes the resource stream.
        scanner.close();
        return text;
    }
}
