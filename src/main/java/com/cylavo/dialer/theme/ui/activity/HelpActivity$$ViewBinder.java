/*
 * Binds HelpActivity's toolbar and three help text views, then attaches click listeners. A tap on
 * help_text3 calls onFAQClick, and a tap on button_download calls onDownloadClick. Both use
 * DebouncingOnClickListener, which collapses rapid repeated clicks into one call. Unbind nulls the
 * four view fields but leaves the listeners attached.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cylavo.dialer.theme.andlinvert.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.help_text, "field 'mHelpView'");
    target.mHelpView = finder.castView(view, R.id.help_text, "field 'mHelpView'");
    view = finder.findRequiredView(source, R.id.help_text2, "field 'mHelpView2'");
    target.mHelpView2 = finder.castView(view, R.id.help_text2, "field 'mHelpView2'");
    // help_text3 is both a bound field and a click target, so one lookup serves both. Its message
    // names the field and the method so a missing view reports both.
    view = finder.findRequiredView(source, R.id.help_text3, "field 'mHelpView3' and method 'onFAQClick'");
    target.mHelpView3 = finder.castView(view, R.id.help_text3, "field 'mHelpView3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onFAQClick();
      }
    });
    // The download button is looked up only to attach its listener. No field holds it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.button_download, "method 'onDownloadClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onDownloadClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mHelpView = null;
    target.mHelpView2 = null;
    target.mHelpView3 = null;
  }
}
