/*
 * Checks the Featured tab's list, where installed themes are left out. It also checks the empty
 * text each kind of page shows once all its themes are installed: one message on the tab and
 * another on a category screen.
 */
package com.cylavo.dialer.theme.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cylavo.dialer.theme.TestSupport;
import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.ui.activity.CategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** A tab's page ("Featured", the main screen's second) and a category's. */
@RunWith(RobolectricTestRunner.class)
public class MainThemesFragmentTest {

    @Test
    public void listsTheTabsThemesInOrderLeavingInstalledOnesOut() {
        // Onyx is installed before the page is made, so it must be missing from the rows while the
        // others keep their order.
        TestSupport.install("com.cylavo.dialer.theme.onyx");
        RecyclerView list = (RecyclerView) TestSupport.mainScreenPage(MainThemesFragment.class)
                .findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("Midnight", "Paper", "Sunset"), TestSupport.rowTexts(list, R.id.theme_title));
    }

    @Test
    public void saysSoPerTypeWhenEveryThemeIsInstalled() {
        // These five packages cover every theme of the Featured tab and of the dark category,
        // Midnight, Carbon and Onyx. That leaves both pages with nothing to show.
        for (String theme : new String[] {"midnight", "carbon", "onyx", "paper", "sunset"}) {
            TestSupport.install("com.cylavo.dialer.theme." + theme);
        }
        TextView empty = (TextView) TestSupport.mainScreenPage(MainThemesFragment.class).findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(empty.getContext().getString(R.string.themes_empty_tab), empty.getText().toString());

        Intent intent = new Intent().putExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_ID", "dark");
        final CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        // The empty view is read only after the progress bar is gone, so the category's load has
        // finished before its visibility and text are checked.
        TestSupport.idleUntil(() -> activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        empty = (TextView) activity.findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(activity.getString(R.string.themes_empty_category), empty.getText().toString());
    }
}
