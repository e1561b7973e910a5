/*
 * Binds GiftActivity's toolbar, recycler view and progress bar from the source; each is required
 * and cast to its field's type. Unbind nulls all three, so the activity no longer holds those
 * views.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

public class GiftActivity$$ViewBinder<T extends GiftActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The progress_bar view must be a ContentLoadingProgressBar, the declared type of
    // mProgressBar, or the cast fails.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;
  }
}
