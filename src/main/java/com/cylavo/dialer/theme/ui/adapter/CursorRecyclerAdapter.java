package com.cylavo.dialer.theme.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

/**
 * Shows the rows of a cursor. The cursor belongs to its loader, so a swap never closes the old one.
 */
public abstract class CursorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    protected final LayoutInflater inflater;
    protected Cursor cursor;

    public CursorRecyclerAdapter(Context context)
    {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null empties the list.
     */
    public void swapCursor(Cursor newCursor)
    {
        // The old cursor is left open: its loader closes it.
        cursor = newCursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        // Before the first swap, or after a null one, the list has no rows.
        return (cursor != null) ? cursor.getCount() : 0;
    }
}
