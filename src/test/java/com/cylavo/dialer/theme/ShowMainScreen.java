/*
 * Waits until the categories page of the main screen has loaded, prints the toolbar title, the tab
 * titles and the row titles on screen, then renders the whole window into a PNG file.
 */
package com.cylavo.dialer.theme;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.ui.activity.MainActivity;
import com.cylavo.dialer.theme.ui.fragment.CategoriesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app on its main screen under Robolectric, prints what the screen shows and draws it to
 * target/screen.png. Not a test: run it with mvn -q test -Dtest=ShowMainScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMainScreen {

    @Test
    public void show() throws Exception {
        // This returns only once the categories fragment's progress bar is gone, so the list below
        // is already filled.
        View page = TestSupport.mainScreenPage(CategoriesFragment.class);
        MainActivity activity = (MainActivity) page.getContext();
        PagerAdapter tabs = ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        // Titles come from the adapter, so they include tabs the pager has not laid out yet.
        for (int i = 0; i < tabs.getCount(); i++) {
            titles.add(tabs.getPageTitle(i));
        }
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        System.out.println("Tabs:  " + titles);
        // Only rows attached to the list are read, so rows outside the visible area are not
        // printed.
        System.out.println("Rows:  " + TestSupport.rowTexts(
                (RecyclerView) page.findViewById(R.id.recycler_view), R.id.solution_title));

        View screen = activity.getWindow().getDecorView();
        // setup made the window visible and laid it out, so the decor view has a size. A zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/screen.png");
        // PNG is lossless, so the quality value is ignored. The path is relative to the working
        // directory, so the target folder must already exist.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screen: target/screen.png");
    }
}
