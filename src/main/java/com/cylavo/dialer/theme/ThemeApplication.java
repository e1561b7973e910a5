package com.cylavo.dialer.theme;

import android.app.Application;

import timber.log.Timber;

/**
 * Plants the debug log tree once, when the app starts.
 */
public final class ThemeApplication extends Application {

    /**
     * Application.onCreate runs once per process, so the tree is planted once.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
    }
}
