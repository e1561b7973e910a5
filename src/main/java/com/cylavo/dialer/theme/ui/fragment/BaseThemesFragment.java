/*
 * Base for fragments that list themes from a content URI given by the subclass. onActivityCreated
 * starts loader 0, and onCreateLoader queries that URI for THEME_COLUMNS ordered by theme_order.
 * onLoadFinished turns the cursor into ThemeInfo items, drops installed packages when filtering is
 * on, optionally shuffles the rest and hands them to themesAdapter, showing the empty view when
 * nothing is left. The fragment is also the adapter's click listener and opens ThemeDetailActivity
 * for a tapped theme.
 */
package com.cylavo.dialer.theme.ui.fragment;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.model.ThemeInfo;
import com.cylavo.dialer.theme.ui.activity.ThemeDetailActivity;
import com.cylavo.dialer.theme.ui.adapter.ThemesAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

abstract class BaseThemesFragment extends BaseFragment
    implements LoaderManager.LoaderCallbacks<Cursor>, ThemesAdapter.OnThemeClickListener
{
    public interface ThemeColumns
    {
        String[] THEME_COLUMNS = new String[] {
                "theme_name",
                "theme_package_name",
                "theme_icon_url",
                "theme_order", };
    }

    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.empty_view) TextView mEmptyView;
    @Bind(R.id.progress_bar) ContentLoadingProgressBar mProgressBar;
    protected ThemesAdapter themesAdapter;

    private boolean filterInstalled = true;
    private boolean shuffleThemes = false;

    protected String TAG = BaseThemesFragment.class.getSimpleName();

    private List<ThemeInfo> parseThemes(Cursor cursor)
    {
        final List<ThemeInfo> themes;
        // A null or empty cursor gives an empty, non-null list, so callers never need a null
        // check.
        if (cursor == null || cursor.getCount() == 0)
        {
            themes = new ArrayList<>();
        }
        else
        {
            final PackageManager pm = getActivity().getPackageManager();
            themes = new ArrayList<>(cursor.getCount());
            // Reads from the cursor's current position onward, so it relies on the cursor sitting
            // before its first row.
            while (cursor.moveToNext())
            {
                // The indices follow THEME_COLUMNS: 0 is the name, 1 the package and 2 the icon
                // URL.
                final ThemeInfo theme = new ThemeInfo()
                    .setName(cursor.getString(0))
                    .setPackageName(cursor.getString(1))
                    .setIconUrl(cursor.getString(2));

                // Themes whose package is already installed are left out
                if (filterInstalled)
                {
                    try
                    {
                        // If the package is found, the theme is installed and continue skips it.
                        // NameNotFoundException means the package is not installed, so the code
                        // falls through and adds the theme.
                        pm.getPackageInfo(theme.getPackageName(), PackageManager.GET_ACTIVITIES);
                        Timber.tag(TAG).d("Skipping installed theme: %s", theme.getPackageName());
                        continue;
                    }
                    catch (PackageManager.NameNotFoundException ignored) {}
                }
                themes.add(theme);
            }
        }
        return themes;
    }

    protected abstract Uri getContentUri();

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        // There is no selection, so every row at the URI is returned, sorted by theme_order.
        return new CursorLoader(getActivity(), getContentUri(), ThemeColumns.THEME_COLUMNS, null, null,
            "theme_order ASC");
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {
        if (mProgressBar != null)
        {
            mProgressBar.hide();
        }
        if (themesAdapter != null)
        {
            themesAdapter.setItems(null);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        mProgressBar.hide();
        // Filtering happens before the shuffle, so only themes that will be shown are reordered.
        // For example, 5 rows with 2 installed give 3 items and hide the empty view.
        final List<ThemeInfo> themes = parseThemes(data);
        if (shuffleThemes)
        {
            Collections.shuffle(themes);
        }
        themesAdapter.setItems(themes);
        // Counted from the adapter after setItems, so it is the number actually displayed.
        final int themesCount = themesAdapter.getItemCount();
        Timber.tag(TAG).d("%d themes isLoaded", themesCount);
        if (mEmptyView != null)
        {
            mEmptyView.setVisibility((themesCount == 0) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onThemeClick(String themeName, String packageName)
    {
        Timber.d("onThemeClick");
        ThemeDetailActivity.start(getActivity(), themeName, packageName);
    }

    public BaseThemesFragment setFilterInstalled(boolean filterInstalled)
    {
        this.filterInstalled = filterInstalled;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, so it outlives each view and subclasses can
        // configure it right after super.onCreate.
        themesAdapter = new ThemesAdapter(this);
        themesAdapter.setListener(this);
    }

    public BaseThemesFragment setShuffle(boolean shuffle)
    {
        this.shuffleThemes = shuffle;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Starts loader id 0 with this fragment as callbacks; initLoader reuses an existing loader
        // with that id instead of starting a new query.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onDestroyView()
    {
        // The adapter outlives the view, so its listener is reset to NO_OP and taps arriving
        // afterwards do not start ThemeDetailActivity.
        themesAdapter.setListener(ThemesAdapter.OnThemeClickListener.NO_OP);
        super.onDestroyView();
    }
}
