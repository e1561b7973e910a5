/*
 * Fills the recycler view, empty view and progress bar fields of a BaseThemesFragment from the
 * given source, and clears them on unbind. All three are required, so a fragment layout missing
 * recycler_view, empty_view or progress_bar fails at bind time.
 */
package com.cylavo.dialer.theme.ui.fragment;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

public class BaseThemesFragment$$ViewBinder<T extends BaseThemesFragment> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override
  public void unbind(T target)
  {
    // Clearing them lets null checks, such as those in onLoaderReset, skip views that are gone.
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mProgressBar = null;
  }
}
