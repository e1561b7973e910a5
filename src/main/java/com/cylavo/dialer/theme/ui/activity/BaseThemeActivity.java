package com.cylavo.dialer.theme.ui.activity;

import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: binds the ButterKnife fields as soon as the content view is set.
 */
public abstract class BaseThemeActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        // The layout must be set first: binding finds the views in it.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }
}
