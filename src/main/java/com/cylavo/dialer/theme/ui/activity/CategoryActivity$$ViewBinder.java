/*
 * Binds the base fields first (ad container and native ad id) through the superclass, then the
 * toolbar. Unbind clears the base fields and then the toolbar.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

public class CategoryActivity$$ViewBinder<T extends CategoryActivity> extends BaseAdActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mToolbar = null;
  }
}
