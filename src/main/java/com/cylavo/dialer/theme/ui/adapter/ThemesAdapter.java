/*
 * Shows a list of ThemeInfo items from ListRecyclerAdapter in a RecyclerView. Holders are inflated
 * in the full or compact layout depending on layoutStyle. Each bind sets the title when the layout
 * has one, loads the icon URL through a Glide RequestManager and sets a click that reports the
 * theme's name and package to the current listener.
 */
package com.cylavo.dialer.theme.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.cylavo.dialer.theme.model.ThemeInfo;
import com.cylavo.dialer.theme.andlinvert.R;

public final class ThemesAdapter extends ListRecyclerAdapter
{
    /**
     * Built once from the fragment, so every icon load follows that fragment's lifecycle.
     */
    private final RequestManager requestManager;
    private OnThemeClickListener listener = OnThemeClickListener.NO_OP;
    /**
     * 1 selects item_theme_full; any other value selects item_theme_compact.
     */
    private int layoutStyle = 1;

    public ThemesAdapter(Fragment fragment)
    {
        super(fragment.getActivity());
        requestManager = Glide.with(fragment);
    }

    public ThemeHolder createHolder(ViewGroup parent, int viewType)
    {
        final int layout = (layoutStyle == 1) ? R.layout.item_theme_full
                                              : R.layout.item_theme_compact;
        final View view = inflater.inflate(layout, parent, false);
        return new ThemeHolder(view);
    }

    public ThemesAdapter setListener(OnThemeClickListener listener)
    {
        this.listener = listener;
        return this;
    }

    /**
     * Only holders created afterwards use the new layout, because createHolder reads the style at
     * inflation time; call this before the list is shown.
     */
    public ThemesAdapter setLayoutStyle(int layoutStyle)
    {
        this.layoutStyle = layoutStyle;
        return this;
    }

    public void bindHolder(ThemeHolder holder, int position)
    {
        // The items must be ThemeInfo objects, or this cast fails.
        final ThemeInfo theme = (ThemeInfo) getItem(position);
        final String themeName = theme.getName();
        if (holder.titleView != null)
        {
            holder.titleView.setText(themeName);
        }
        requestManager
            .load(theme.getIconUrl())
            .centerCrop()
            .placeholder(R.drawable.glide_placeholder)
            .error(R.drawable.glide_error)
            .into(holder.imageView);
        final String packageName = theme.getPackageName();
        // The listener field is read when the row is tapped, so setListener(NO_OP) also silences
        // rows that are already bound.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onThemeClick(themeName, packageName);
            }
        });
    }

    // Delegates to the typed holder methods
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only returns a ThemeHolder.
        bindHolder((ThemeHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    static class ThemeHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.theme_title) TextView titleView;
        @Bind(R.id.theme_image) ImageView imageView;

        public ThemeHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnThemeClickListener
    {
        void onThemeClick(String themeName, String packageName);

        /**
         * Default listener, so a tap before setListener is called does nothing.
         */
        OnThemeClickListener NO_OP = new OnThemeClickListener()
        {
            @Override
            public void onThemeClick(String themeName, String packageName)
            {
                // NO-OP
            }
        };
    }
}
