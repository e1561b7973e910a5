/*
 * Fills a CategoryHolder's image and title fields from its item view and clears them again. Both
 * views are required, so an item layout missing solution_image or solution_title fails at bind
 * time rather than leaving a null field.
 */
package com.cylavo.dialer.theme.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

public class CategoriesAdapter$CategoryHolder$$ViewBinder<T extends CategoriesAdapter.CategoryHolder> implements
    ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.solution_image, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.solution_image, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.solution_title, "field 'titleView'");
        target.titleView = finder.castView(view, R.id.solution_title, "field 'titleView'");
    }

    @Override
    public void unbind(T target)
    {
        // Dropping the references lets the holder stop pointing at its views.
        target.imageView = null;
        target.titleView = null;
    }
}
