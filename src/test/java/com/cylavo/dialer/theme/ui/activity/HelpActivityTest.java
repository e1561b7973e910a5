/*
 * Checks the help screen's three texts, and that the FAQ text opens a view intent on the faq_url
 * string. It also checks the download button. With the dialer package installed, the button opens
 * the dialer's theme chooser. Without it, the button opens a market link, or the https store page
 * when only a browser is set up.
 */
package com.cylavo.dialer.theme.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cylavo.dialer.theme.TestSupport;
import com.cylavo.dialer.theme.andlinvert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own activity. The install
     * and browserOnly calls come after the screen is built, so the button's choice is settled at
     * click time.
     */
    private final HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();

    @Test
    public void showsTextsAndOpensTheFaq() {
        assertEquals(activity.getString(R.string.help_text), text(R.id.help_text));
        assertEquals(activity.getString(R.string.help_text2), text(R.id.help_text2));
        assertEquals("Questions? Read the FAQ.", text(R.id.help_text3));

        TestSupport.click(activity.findViewById(R.id.help_text3));
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        assertEquals(activity.getString(R.string.faq_url), faq.getDataString());
    }

    @Test
    public void downloadOpensTheDialersThemesWhenInstalled() {
        TestSupport.install("com.cylavo.dialer");
        TestSupport.click(activity.findViewById(R.id.button_download));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cylavo.dialer.ThemeSelectActivity", intent.getComponent().getClassName());
    }

    /**
     * No dialer is installed here, so the market link comes first. After browserOnly the same
     * button must fall back to the https page.
     */
    @Test
    public void downloadOpensTheMarketElseTheBrowser() {
        TestSupport.click(activity.findViewById(R.id.button_download));
        assertEquals("market://details?id=com.cylavo.dialer",
                shadowOf(activity).getNextStartedActivity().getDataString());

        String browserUrl = "https://play.google.com/store/apps/details?id=com.cylavo.dialer";
        TestSupport.browserOnly(browserUrl);
        TestSupport.click(activity.findViewById(R.id.button_download));
        assertEquals(browserUrl, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
