package com.cylavo.dialer.theme.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.cylavo.dialer.theme.andlinvert.R;

/**
 * The links the app opens, and the setting that picks the main ad slot.
 */
public final class AppLinks {

    private AppLinks() {
    }

    /**
     * "banner", "native" or anything else for no ad; "banner" when the setting is not set.
     */
    public static String getMainAdType(Context context) {
        // The key is the one BaseAdActivityTest sets. A change to the setting is read again on
        // each call.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString("pref_main_ad_type", "banner");
    }

    public static String getMarketUrl(String packageName) {
        // Opened by a store app. getBrowserUrl is the fallback when none is there.
        return "market://details?id=" + packageName;
    }

    public static String getBrowserUrl(String packageName) {
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    public static String getFaqUrl(Context context) {
        return context.getString(R.string.faq_url);
    }
}
