/*
 * Maps each incoming URI to one table and, for the tab and category theme lists, adds a WHERE on
 * the URI's last segment. It then runs the caller's projection, selection and sort against a
 * readable database. insert, delete and update all throw, and getType returns null.
 */
package com.cylavo.dialer.theme.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

/**
 * Answers the catalogue's URIs from ThemesDatabase. Read only: the app never writes.
 */
public final class ThemesProvider extends ContentProvider {

    private static final int CATEGORIES = 1;
    private static final int TABS = 2;
    private static final int ALSO_INSTALLED = 3;
    private static final int TAB_THEMES = 4;
    private static final int CATEGORY_THEMES = 5;

    /**
     * match returns NO_MATCH for any path not registered below, including a bare themes path, and
     * query turns that into IllegalArgumentException.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(ProviderContract.AUTHORITY, "categories", CATEGORIES);
        MATCHER.addURI(ProviderContract.AUTHORITY, "tabs", TABS);
        MATCHER.addURI(ProviderContract.AUTHORITY, "themes/also_installed", ALSO_INSTALLED);
        // * matches exactly one segment, so themes/tab/a/b does not match this pattern.
        MATCHER.addURI(ProviderContract.AUTHORITY, "themes/tab/*", TAB_THEMES);
        MATCHER.addURI(ProviderContract.AUTHORITY, "themes/category/*", CATEGORY_THEMES);
    }

    private ThemesDatabase database;

    @Override
    public boolean onCreate() {
        // Building the helper opens nothing. The file is created and filled on the first
        // getReadableDatabase call in query.
        database = new ThemesDatabase(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // This is the default for the three theme cases, so ALSO_INSTALLED only needs to break. It
        // returns every theme, filtered only by the caller's own selection.
        String table = "themes";
        String where = null;
        switch (MATCHER.match(uri)) {
            case CATEGORIES:
                table = "categories";
                break;
            case TABS:
                table = "tabs";
                break;
            case ALSO_INSTALLED:
                break;
            case TAB_THEMES:
                where = "theme_tab_id = ?";
                break;
            case CATEGORY_THEMES:
                where = "theme_category_id = ?";
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (where != null) {
            // The caller's selection comes first in the joined clause and its args come first in
            // the array, so the placeholders line up. Example: selection theme_tab_id = ? with
            // args {new} on themes/category/colour gives (theme_tab_id = ?) AND (theme_category_id
            // = ?) with args {new, colour}.
            selection = DatabaseUtils.concatenateWhere(selection, where);
            selectionArgs = DatabaseUtils.appendSelectionArgs(
                    selectionArgs, new String[] {uri.getLastPathSegment()});
        }
        return database.getReadableDatabase()
                .query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Read only");
    }
}
