/*
 * Writes a debug log line with the error code whenever a banner request fails.
 */
package com.cylavo.dialer.theme.ui.widget;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import timber.log.Timber;

/**
 * Logs what becomes of a banner request.
 */
public class AdBannerListener implements MoPubView.BannerAdListener {

    private static final String TAG = "MoPub";

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
        // Timber's tag applies only to the next log call, so it is set again on every call.
        Timber.tag(TAG).d("Banner failed: %s", errorCode);
    }
}
