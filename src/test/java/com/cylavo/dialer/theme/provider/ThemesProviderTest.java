/*
 * Queries the provider through the app's resolver against the bundled catalogue. It checks that a
 * caller's own filter and sort combine with a category URI, and that an unregistered path is
 * refused.
 */
package com.cylavo.dialer.theme.provider;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThemesProviderTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void joinsTheCallersSelectionAndSortToTheCategoryFilter() {
        Cursor cursor = resolver.query(ProviderContract.ThemesUris.forCategory("colour"),
                new String[] {"theme_name"}, "theme_tab_id = ?", new String[] {"new"}, "theme_order DESC");
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        assertEquals(Arrays.asList("Ocean", "Neon"), names);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnUnknownUri() {
        // A bare themes path matches none of the registered patterns, so the provider throws.
        resolver.query(Uri.parse("content://" + ProviderContract.AUTHORITY + "/themes"), null, null, null, null);
    }
}
