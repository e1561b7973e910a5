/*
 * Pages tabs in a ViewPager, with a fixed local category tab always at position 0 followed by the
 * tabs passed to setTabs. getItem makes a CategoriesFragment for the category tab and a
 * MainThemesFragment for any other tab.
 */
package com.cylavo.dialer.theme.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cylavo.dialer.theme.model.ThemeTab;
import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.ui.fragment.CategoriesFragment;
import com.cylavo.dialer.theme.ui.fragment.MainThemesFragment;
import com.cylavo.dialer.theme.util.PackageChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TabPagerAdapter extends FragmentPagerAdapter
{
    /**
     * The id that marks the category tab; isCategoryPosition matches on it rather than on
     * position.
     */
    public static String CATEGORY_TAB_ID = "-1";

    private List<ThemeTab> tabs = new ArrayList<>();
    private final ThemeTab categoryTab;

    public TabPagerAdapter(Context context, FragmentManager fm)
    {
        super(fm);
        categoryTab = new ThemeTab().setCategory(true).setRemote(false).setId(CATEGORY_TAB_ID)
                                    .setTitle(context.getString(R.string.pager_item_category));
        tabs.add(categoryTab);
    }

    @Override
    public Fragment getItem(int position)
    {
        return isCategoryPosition(position) ? new CategoriesFragment()
                                            : MainThemesFragment.createForTab(getTab(position));
    }

    public TabPagerAdapter setTabs(List<ThemeTab> list)
    {
        // The category tab is re-added first on every update. For example, passing two tabs gives
        // a count of 3, with positions 1 and 2 as theme tabs.
        tabs.clear();
        tabs.add(categoryTab);
        tabs.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    public List<ThemeTab> getTabs()
    {
        // Callers get a read-only view, so the tabs change only through setTabs.
        return Collections.unmodifiableList(tabs);
    }

    public boolean isCategoryPosition(int position)
    {
        final ThemeTab tab = getTab(position);
        return CATEGORY_TAB_ID.equals(tab.getId());
    }

    public ThemeTab getTab(int position)
    {
        // An empty list throws here, while an out-of-range position reaches List.get, which throws
        // IndexOutOfBoundsException.
        if (PackageChecker.isEmpty(tabs))
            throw new IllegalArgumentException("No parse tabs for position = " + position);
        return tabs.get(position);
    }

    @Override
    public int getCount()
    {
        return (tabs != null) ? tabs.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return getTab(position).getTitle();
    }
}
