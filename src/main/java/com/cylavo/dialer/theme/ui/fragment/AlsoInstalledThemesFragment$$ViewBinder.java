/*
 * Binds the base fragment's views through the superclass, then reads the native ad unit id string
 * from resources into mNativeAdId; unbind leaves that string in place and only clears the base
 * views.
 */
package com.cylavo.dialer.theme.ui.fragment;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

public class AlsoInstalledThemesFragment$$ViewBinder<T extends AlsoInstalledThemesFragment> extends BaseThemesFragment$$ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        super.bind(finder, target, source);
        target.mNativeAdId = finder.getContext(source).getResources().getString(R.string.mopub_native_scroll_id);
    }

    @Override
    public void unbind(T target)
    {
        super.unbind(target);
    }
}
