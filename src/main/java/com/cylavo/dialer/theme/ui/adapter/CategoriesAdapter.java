/*
 * Shows category rows from a cursor in a RecyclerView. onCreateViewHolder inflates item_category
 * into a CategoryHolder. onBindViewHolder moves the cursor to the row, sets the title, loads the
 * image URL with Glide and wires a click that reports the row's id and name. The cursor and
 * inflater come from CursorRecyclerAdapter, and clicks go to whatever listener is current when the
 * tap happens, starting with NO_OP.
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
import com.cylavo.dialer.theme.andlinvert.R;

/**
 * Binds category rows from a cursor into list items and forwards clicks to the listener set by
 * setOnCategoryClickListener.
 */
public final class CategoriesAdapter extends CursorRecyclerAdapter
{
    public interface CategoryColumns
    {
        /**
         * Column order matters, because bindHolder reads by position: 0 is the id, 1 the name and
         * 2 the image URL.
         */
        String[] CATEGORY_COLUMNS = new String[] {
            "category_id",
            "category_name",
            "category_image_url",
            "category_order", };
    }

    private final Fragment fragment;
    /**
     * Starts as NO_OP, so a tap before a listener is set does nothing.
     */
    private OnCategoryClickListener clickListener = OnCategoryClickListener.NO_OP;

    public CategoriesAdapter(Fragment fragment)
    {
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    public CategoryHolder createHolder(ViewGroup parent, int viewType)
    {
        final View view = inflater.inflate(R.layout.item_category, parent, false);
        return new CategoryHolder(view);
    }

    public CategoriesAdapter setOnCategoryClickListener(OnCategoryClickListener listener)
    {
        clickListener = listener;
        return this;
    }

    public void bindHolder(CategoryHolder holder, int position)
    {
        // Each bind repositions the shared cursor, so the getString calls below read the row for
        // this position.
        cursor.moveToPosition(position);

        final String categoryName = cursor.getString(1);
        holder.titleView.setText(categoryName);

        String categoryIconUrl = cursor.getString(2);
        // Loading through the fragment ties the image request to that fragment's lifecycle.
        Glide.with(fragment)
            .load(categoryIconUrl)
            .centerCrop()
            .placeholder(R.drawable.glide_placeholder)
            .error(R.drawable.glide_error)
            .into(holder.imageView);

        final String categoryId = cursor.getString(0);
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The field is read at tap time, so a listener set after binding still receives
                // clicks from rows already shown.
                clickListener.onCategoryClick(categoryId, categoryName);
            }
        });
    }

    // Delegates to the typed holder methods
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only ever returns a CategoryHolder.
        bindHolder((CategoryHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHolder(parent, viewType);
    }

    static class CategoryHolder extends RecyclerView.ViewHolder
    {
        @Bind(R.id.solution_image) ImageView imageView;
        @Bind(R.id.solution_title) TextView titleView;

        public CategoryHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCategoryClickListener
    {
        void onCategoryClick(String categoryId, String categoryName);

        OnCategoryClickListener NO_OP = new OnCategoryClickListener()
        {
            @Override
            public void onCategoryClick(String categoryId, String categoryName)
            {
                // NO-OP
            }
        };
    }
}
