/*
 * Starts the gift screen and runs the main looper's queued work. It checks that the list holds one
 * row with the gift text, and that the progress bar stays visible until ten seconds of main-looper
 * time have passed.
 */
package com.cylavo.dialer.theme.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cylavo.dialer.theme.andlinvert.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GiftActivityTest {

    @Test
    public void listsTheGiftAndHidesTheProgressAfterTenSeconds() {
        GiftActivity activity = Robolectric.buildActivity(GiftActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getChildCount());
        assertEquals(activity.getString(R.string.gift_text),
                ((TextView) list.getChildAt(0)).getText().toString());

        View progress = activity.findViewById(R.id.progress_bar);
        // 9900 plus 100 milliseconds makes 10000. The bar must still show at 9900 and be gone
        // after the last 100, which pins its hiding to ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, progress.getVisibility());
    }
}
