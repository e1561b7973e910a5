/*
 * Two static checks: whether a package is installed on the device, and whether a collection is
 * null or empty.
 */
package com.cylavo.dialer.theme.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Collection;

public final class PackageChecker {

    private PackageChecker() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details, because only whether the lookup throws
            // NameNotFoundException matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
