/*
 * Registers and unregisters listeners on the app's default SharedPreferences, so callers only need
 * to pass a context.
 */
package com.cylavo.dialer.theme.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Adds and removes listeners of the default SharedPreferences.
 */
public final class PreferenceListeners {

    private PreferenceListeners() {
    }

    public static void register(Context context,
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // SharedPreferences holds its listeners weakly. The caller must keep its own reference, or
        // the listener can be garbage-collected and stop firing. unregister needs that same
        // instance.
        PreferenceManager.getDefaultSharedPreferences(context)
                .registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregister(Context context,
            SharedPreferences.OnSharedPreferenceChangeListener listener) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .unregisterOnSharedPreferenceChangeListener(listener);
    }
}
