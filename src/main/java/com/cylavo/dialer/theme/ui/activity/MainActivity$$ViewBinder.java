/*
 * Fills MainActivity's toolbar and pager fields from the inflated views after the parent binder
 * has bound its own fields. On unbind it clears them after the parent does.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

/**
 * Extends the base binder so the ad container is bound with the toolbar and the pager.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseAdActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds first. findRequiredView throws if an id is missing from the layout, and the
    // field name passed here appears in that error.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mToolbar = null;
    target.mViewPager = null;
  }
}
