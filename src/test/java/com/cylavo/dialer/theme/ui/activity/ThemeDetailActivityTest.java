/*
 * Opens the theme detail screen through its own static start helper. The first test checks the
 * title and the get-theme button's market link, with its https fallback once only a browser is set
 * up. The second installs one theme first, then clicks every row of the strip of other themes.
 * Each click must start another detail screen, and the opened names must match an exact set that
 * leaves the installed theme out.
 */
package com.cylavo.dialer.theme.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavo.dialer.theme.TestSupport;
import com.cylavo.dialer.theme.andlinvert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {

    /**
     * A plain host activity is built only to call ThemeDetailActivity.start. The detail screen is
     * then built from the intent that call started, so the test runs with exactly the extras the
     * app's own helper puts in.
     */
    private static ThemeDetailActivity start(String themeName, String packageName) {
        Activity host = Robolectric.buildActivity(Activity.class).get();
        ThemeDetailActivity.start(host, themeName, packageName);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheThemeAndOpensItsStorePage() {
        ThemeDetailActivity activity = start("Paper", "com.cylavo.dialer.theme.paper");
        assertEquals("Paper", activity.getSupportActionBar().getTitle());

        View button = activity.findViewById(R.id.button_get_theme);
        TestSupport.click(button);
        assertEquals("market://details?id=com.cylavo.dialer.theme.paper",
                shadowOf(activity).getNextStartedActivity().getDataString());

        String browserUrl = "https://play.google.com/store/apps/details?id=com.cylavo.dialer.theme.paper";
        TestSupport.browserOnly(browserUrl);
        TestSupport.click(button);
        assertEquals(browserUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void listsTheOtherThemesNotInstalledAndOpensThem() {
        TestSupport.install("com.cylavo.dialer.theme.midnight");
        ThemeDetailActivity activity = start("Paper", "com.cylavo.dialer.theme.paper");
        final RecyclerView strip = (RecyclerView) activity.findViewById(R.id.recycler_view);
        TestSupport.idleUntil(() -> strip.getChildCount() > 0);

        // A set is used because the strip's order is not checked. Clicking each child and taking
        // the next started intent pairs every row with the theme name it opens.
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ThemeDetailActivity.class.getName(), intent.getComponent().getClassName());
            opened.add(intent.getStringExtra("com.cylavo.dialer.theme.andlinvert.extras.THEME_NAME"));
        }
        // Midnight is the one name missing, because it was installed before the screen started.
        // Paper, the theme on show, is still expected among the opened names.
        assertEquals(new HashSet<>(Arrays.asList("Carbon", "Onyx", "Paper", "Frost", "Neon", "Sunset", "Ocean")),
                opened);
    }
}
