package com.cylavo.dialer.theme.ui.widget;

import android.content.Context;

/**
 * The support library's divider, drawn between the rows of a list with the theme's list divider.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    /**
     * orientation is HORIZONTAL or VERTICAL of the support DividerItemDecoration.
     */
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
