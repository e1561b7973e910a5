/*
 * Starts the category screen from an intent that carries a category id and name. It checks that
 * the action bar shows the name and that the list shows that category's themes in order. A second
 * test expects starting with no extras at all to throw IllegalArgumentException.
 */
package com.cylavo.dialer.theme.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cylavo.dialer.theme.TestSupport;
import com.cylavo.dialer.theme.andlinvert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    @Test
    public void showsTheCategorysThemesUnderItsName() {
        Intent intent = new Intent()
                .putExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_ID", "dark")
                .putExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_NAME", "Dark");
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The rows are read only once the list has at least one child, so the assertions below
        // never see a list that has not been filled yet.
        TestSupport.idleUntil(() -> list.getChildCount() > 0);

        assertEquals("Dark", activity.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Midnight", "Carbon", "Onyx"), TestSupport.rowTexts(list, R.id.theme_title));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesToStartWithoutACategoryId() {
        Robolectric.buildActivity(CategoryActivity.class).setup();
    }
}
