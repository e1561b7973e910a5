/*
 * Holds a list for subclasses to bind by position, using an empty immutable list when there is
 * none, and redraws every row each time a new list is set.
 */
package com.cylavo.dialer.theme.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.Collections;
import java.util.List;

/**
 * Shows the items of a list.
 */
public abstract class ListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    protected final LayoutInflater inflater;
    private List<?> items = Collections.emptyList();

    public ListRecyclerAdapter(Context context)
    {
        inflater = LayoutInflater.from(context);
    }

    public Object getItem(int position)
    {
        // position must be from 0 to getItemCount() - 1, or the list throws
        // IndexOutOfBoundsException.
        return items.get(position);
    }

    /**
     * Null empties the list.
     */
    public void setItems(List<?> items)
    {
        // The list is kept by reference, not copied, so later edits to the caller's list only
        // appear after another notify.
        this.items = (items != null) ? items : Collections.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }
}
