/*
 * Builds on the base themes binder: after the superclass binds the shared views, bind reads the
 * native ad unit id string into the target. unbind defers wholly to the superclass, so mNativeAdId
 * stays set.
 */
package com.cylavo.dialer.theme.ui.fragment;

import android.content.Context;
import android.content.res.Resources;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

public class MainThemesFragment$$ViewBinder<T extends MainThemesFragment> extends BaseThemesFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.mNativeAdId = res.getString(R.string.mopub_native_scroll_id);
  }

  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
