/*
 * Fills a CategoriesFragment's recycler, empty and progress views from a ButterKnife source, and
 * copies the native ad unit id string from the source's resources into it. bind uses required
 * lookups, so a layout without any of the three ids fails there, and it casts each view to its
 * field's type. unbind nulls only the three views and leaves mNativeAdId set.
 */
package com.cylavo.dialer.theme.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

public class CategoriesFragment$$ViewBinder<T extends CategoriesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");

    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.mNativeAdId = res.getString(R.string.mopub_native_scroll_id);
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mProgressBar = null;
  }
}
