/*
 * Fills a ThemeHolder's image and title fields from its item view and clears them on unbind.
 */
package com.cylavo.dialer.theme.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cylavo.dialer.theme.andlinvert.R;

public class ThemesAdapter$ThemeHolder$$ViewBinder<T extends ThemesAdapter.ThemeHolder> implements
    ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.theme_image, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.theme_image, "field 'imageView'");
        // The title is optional. If the inflated layout has no theme_title, titleView stays null,
        // and bindHolder checks for that before setting text.
        view = finder.findOptionalView(source, R.id.theme_title, null);
        target.titleView = finder.castView(view, R.id.theme_title, "field 'titleView'");
    }

    @Override
    public void unbind(T target)
    {
        target.imageView = null;
        target.titleView = null;
    }
}
