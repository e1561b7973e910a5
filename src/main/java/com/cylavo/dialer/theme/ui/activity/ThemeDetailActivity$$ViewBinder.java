/*
 * Binds ThemeDetailActivity's toolbar field and routes clicks on the get-theme button to
 * onGetThemeClick. Unbinding clears only the toolbar field.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cylavo.dialer.theme.andlinvert.R;

/**
 * Binds the toolbar and the store button's click handler.
 */
public class ThemeDetailActivity$$ViewBinder<T extends ThemeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.button_get_theme, "method 'onGetThemeClick'");
    // After an accepted click, this listener ignores further clicks until the main looper has run
    // once, so a quick double tap opens the store once. target is final so that this inner class
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onGetThemeClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
  }
}
