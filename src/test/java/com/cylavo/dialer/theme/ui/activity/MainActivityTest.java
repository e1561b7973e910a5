/*
 * Starts the main screen and waits until its pager has more than one page. It checks the tab
 * titles in order, then checks that the help and gift menu items each start their own activity.
 */
package com.cylavo.dialer.theme.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.cylavo.dialer.theme.TestSupport;
import com.cylavo.dialer.theme.andlinvert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheCategoriesTabThenTheCataloguesAndOpensHelpAndGift() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final PagerAdapter tabs = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        // The wait is for a count above one, not for any page. The titles must hold the Categories
        // tab and the catalogue tabs after it.
        TestSupport.idleUntil(() -> tabs.getCount() > 1);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getCount(); i++) {
            titles.add(tabs.getPageTitle(i).toString());
        }
        assertEquals(Arrays.asList("Categories", "Featured", "New"), titles);

        // Each click is read at once with getNextStartedActivity, which takes the started intent
        // off the queue. This is why the second check sees the gift intent rather than the help
        // one.
        shadowOf(activity).clickMenuItem(R.id.action_help);
        assertEquals(HelpActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_gift);
        assertEquals(GiftActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
