/*
 * Checks the categories page. Its rows come as Dark, Light, Colourful, and a click on a row starts
 * the category screen with that row's id and name as extras. When the categories table is emptied,
 * the empty view shows.
 */
package com.cylavo.dialer.theme.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavo.dialer.theme.TestSupport;
import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.provider.ProviderContract;
import com.cylavo.dialer.theme.ui.activity.CategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The categories tab, the main screen's first page. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesFragmentTest {

    @Test
    public void listsTheCategoriesInOrderAndOpensOne() {
        RecyclerView list = (RecyclerView) TestSupport.mainScreenPage(CategoriesFragment.class).findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Dark", "Light", "Colourful"), TestSupport.rowTexts(list, R.id.solution_title));

        // Row 1 is the second row, Light, so the extras must be "light" and "Light". The started
        // intent is read from the application's queue, not from an activity's.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("light", intent.getStringExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_ID"));
        assertEquals("Light", intent.getStringExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_NAME"));
    }

    @Test
    public void showsTheEmptyViewWithoutCategories() {
        Context context = RuntimeEnvironment.getApplication();
        // The provider is queried and the cursor closed before the file is opened. openDatabase
        // with flags 0 opens read-write and does not create a missing file. Every categories row
        // is then deleted, so the page is built with nothing to list.
        context.getContentResolver().query(ProviderContract.CategoriesUris.CONTENT_URI, null, null, null, null).close();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("themes.db").getPath(), null, 0);
        db.delete("categories", null, null);
        db.close();

        assertEquals(View.VISIBLE, TestSupport.mainScreenPage(CategoriesFragment.class).findViewById(R.id.empty_view).getVisibility());
    }
}
