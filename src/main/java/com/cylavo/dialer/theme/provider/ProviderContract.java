/*
 * Builds the content URIs, all under one authority, that the catalogue's provider matches: the
 * categories and tabs tables, and theme lists that are either unfiltered or filtered by a tab or
 * category id given as the last path segment.
 */
package com.cylavo.dialer.theme.provider;

import android.net.Uri;

/**
 * The URIs that ThemesProvider answers.
 */
public final class ProviderContract {

    public static final String AUTHORITY = "com.cylavo.dialer.theme.andlinvert.provider";
    private static final Uri BASE_URI = Uri.parse("content://" + AUTHORITY);

    private ProviderContract() {
    }

    public interface CategoriesUris {
        Uri CONTENT_URI = Uri.withAppendedPath(BASE_URI, "categories");
    }

    public interface TabsUris {
        Uri CONTENT_URI = Uri.withAppendedPath(BASE_URI, "tabs");
    }

    public static final class ThemesUris {

        public static final Uri CONTENT_URI = Uri.withAppendedPath(BASE_URI, "themes");
        /** Every theme of the catalogue. */
        public static final Uri ALSO_INSTALLED_URI = Uri.withAppendedPath(CONTENT_URI, "also_installed");

        private ThemesUris() {
        }

        /**
         * The id becomes the last path segment, which the provider reads back as the filter value.
         * appendPath encodes it, so an id containing a slash stays one segment.
         */
        public static Uri forTab(String tabId) {
            return CONTENT_URI.buildUpon().appendPath("tab").appendPath(tabId).build();
        }

        public static Uri forCategory(String categoryId) {
            return CONTENT_URI.buildUpon().appendPath("category").appendPath(categoryId).build();
        }
    }
}
