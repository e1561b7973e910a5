package com.cylavo.dialer.theme;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting for loaders, the main screen's pages, installing packages, list rows. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Loaders query on their own threads, so the main looper runs until their results are shown. */
    public static void idleUntil(BooleanSupplier done) {
        // 20 seconds of real time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the loaders");
            }
            // Runs the main looper's posted work, then sleeps in real time so the loaders' threads
            // can finish their queries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Lets the delivered results be bound and laid out before the caller reads the views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** ButterKnife's click listeners take no click until the looper has run once after the last. */
    public static void click(View view) {
        view.performClick();
        // Running the looper re-arms the debouncer, so the next click() is taken.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Afterwards PackageChecker.isInstalled sees the package as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Lets only a browser answer the store's web page, so that market links are not handled. */
    public static void browserOnly(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** The main screen's page that shows a fragment of that type, once its list has loaded. */
    public static View mainScreenPage(final Class<? extends Fragment> type) {
        // setup() runs create, start and resume, so the loaders are started.
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An array, because the lambda can assign only to a captured array's element.
        final View[] page = new View[1];
        idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)
                        && fragment.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** The texts of the view textId in each row that the list shows. */
    public static List<String> rowTexts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Only the rows laid out on screen, not every item of the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
