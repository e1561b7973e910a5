/*
 * Starts the category screen with a category id and checks the ad container for each value of the
 * ad-type preference. A banner appears by default, a native ad's refresh log count grows on a
 * timer only while resumed, other values leave the slot empty, and a change rebuilds the slot.
 */
package com.cylavo.dialer.theme.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.cylavo.dialer.theme.andlinvert.R;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** The ad slot, through the category screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdActivityTest {

    private static void setAdType(String adType) {
        // commit writes synchronously and, on the main thread, calls the preference listeners
        // before it returns, so a running screen reacts before the next line runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_main_ad_type", adType).commit();
    }

    private static ActivityController<CategoryActivity> start() {
        Intent intent = new Intent().putExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_ID", "dark");
        // setup runs create, start and resume and makes the window visible, so the slot is filled
        // as it would be on a real launch.
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup();
    }

    private static ViewGroup slot(ActivityController<CategoryActivity> controller) {
        return (ViewGroup) controller.get().findViewById(R.id.ad_container);
    }

    private static long refreshes() {
        // Native refreshes are counted through their log lines, since the test has no other handle
        // on them.
        return ShadowLog.getLogsForTag("MoPub").stream()
                .filter(log -> log.msg.equals("Refreshing NativeStatic ads")).count();
    }

    @Test
    public void showsTheScreensBannerByDefault() {
        ViewGroup slot = slot(start());
        assertEquals(1, slot.getChildCount());
        assertEquals(slot.getContext().getString(R.string.mopub_banner_id),
                ((MoPubView) slot.getChildAt(0)).getAdUnitId());
    }

    @Test
    public void showsANativeAdRefreshedEveryThirtySecondsWhileResumed() {
        setAdType("native");
        ActivityController<CategoryActivity> controller = start();
        // Runs the work the screen posted to the main looper, so the native ad view is in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, slot(controller).getChildCount());
        assertNotNull(slot(controller).getChildAt(0).findViewById(R.id.native_banner_title));

        long once = refreshes();
        assertTrue(once > 0);
        // Example: if the first load logged once = 1 line, there are 2 after 30 seconds. After
        // pause, another 60 seconds leaves the count at 2, so the timer stops while paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(2 * once, refreshes());
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(2 * once, refreshes());
    }

    @Test
    public void anotherTypeLeavesTheSlotEmptyAndAChangeRebuildsIt() {
        setAdType("none");
        ViewGroup slot = slot(start());
        assertEquals(0, slot.getChildCount());

        setAdType("banner");
        // No idle is needed here, because the change is handled inside commit.
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof MoPubView);
    }

    @Test
    public void aSwitchFromBannerToNativeWhileResumedRequestsNativeAds() {
        start();
        shadowOf(Looper.getMainLooper()).idle();
        setAdType("native");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refreshes() > 0);
    }
}
