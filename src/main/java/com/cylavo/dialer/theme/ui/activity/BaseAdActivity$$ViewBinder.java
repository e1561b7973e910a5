/*
 * Binds BaseAdActivity's required ad container from the given source and reads its native ad unit
 * id from string resources. Unbind clears only the container and leaves the id string in place.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

public class BaseAdActivity$$ViewBinder<T extends BaseAdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every subclass layout must contain ad_container, because a required view that is missing
    // makes binding fail.
    view = finder.findRequiredView(source, R.id.ad_container, "field 'mAdContainer'");
    target.mAdContainer = finder.castView(view, R.id.ad_container, "field 'mAdContainer'");
    Context context = finder.getContext(source);
    target.mNativeAdId = context.getResources().getString(R.string.mopub_native_static_id);
  }

  @Override public void unbind(T target) {
    target.mAdContainer = null;
  }
}
