/*
 * Sets up the toolbar and a pager whose adapter starts empty, then loads the tabs table through a
 * CursorLoader. Each time rows arrive, they are copied into ThemeTab objects marked remote and
 * handed to the adapter; a loader reset hands it an empty list. The menu opens the help and gift
 * screens.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;

import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.model.ThemeTab;
import com.cylavo.dialer.theme.provider.ProviderContract;
import com.cylavo.dialer.theme.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the categories tab and the catalogue's tabs in a pager, with the ad slot below.
 */
public final class MainActivity extends BaseAdActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Column order matters: onLoadFinished reads the id at index 0 and the title at index 1.
     */
    private static final String[] TAB_COLUMNS = {"tab_id", "tab_title"};

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.pager)
    ViewPager mViewPager;

    private TabPagerAdapter tabPagerAdapter;

    @Override
    protected String getAdUnitId() {
        return getString(R.string.mopub_banner_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This uses the bound toolbar, so it has to come after setContentView.
        setSupportActionBar(mToolbar);

        // The adapter must exist before initLoader, which can call onLoadFinished at once when a
        // loader already holds data.
        tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(tabPagerAdapter);
        // Id 0 is the only loader, so onCreateLoader ignores both id and args.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new CursorLoader(this, ProviderContract.TabsUris.CONTENT_URI, TAB_COLUMNS, null, null,
                "tab_order ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        List<ThemeTab> tabs = new ArrayList<>();
        // The loader may hand back the same cursor again after it was read, so the position is
        // reset before the loop. An empty cursor gives an empty tab list.
        data.moveToPosition(-1);
        while (data.moveToNext()) {
            // Values are copied out, so no tab keeps a reference to the cursor, which the loader
            // closes on its own.
            tabs.add(new ThemeTab().setId(data.getString(0)).setTitle(data.getString(1)).setRemote(true));
        }
        tabPagerAdapter.setTabs(tabs);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        tabPagerAdapter.setTabs(new ArrayList<ThemeTab>());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_help:
                startActivity(new Intent(this, HelpActivity.class));
                return true;
            case R.id.action_gift:
                startActivity(new Intent(this, GiftActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
