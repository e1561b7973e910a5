/*
 * Fills an ad container with either a MoPub banner or a static native ad that refreshes on a
 * timer, depending on the main ad type reported by AppLinks. reloadAds calls destroyAds to tear
 * down the current ad and then builds the new one. It runs once in onPostCreate, after the
 * subclass onCreate has set its layout, and again whenever the ad type preference changes.
 * onResume creates a Handler and posts refreshRunnable, which requests a native ad while a native
 * loader exists. onPause removes that runnable and unregisters the preference listener, and
 * subclasses supply the banner unit id.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.BindString;

import timber.log.Timber;
import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.util.AppLinks;
import com.cylavo.dialer.theme.util.PreferenceListeners;
import com.cylavo.dialer.theme.ui.widget.AdBannerListener;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

abstract class BaseAdActivity extends BaseThemeActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private static final String TAG = BaseAdActivity.class.getSimpleName();

    @Bind(R.id.ad_container)
    ViewGroup mAdContainer;

    @BindString(R.string.mopub_native_static_id)
    String mNativeAdId;

    /**
     * bannerView is non-null only for the banner type, and nativeAdLoader and nativeAdView only
     * for the native type; destroyAds resets all three to null.
     */
    private MoPubView bannerView;
    private MoPubNative nativeAdLoader;
    private View nativeAdView;
    /**
     * A new Handler is created on each onResume. onPause and onSharedPreferenceChanged assume an
     * earlier onResume has already set it.
     */
    private Handler refreshHandler;

    /**
     * Returns the banner ad unit id, which is read only when the main ad type is "banner".
     */
    protected abstract String getAdUnitId();

    private final MoPubNative.MoPubNativeNetworkListener
            nativeListener = new MoPubNative.MoPubNativeNetworkListener() {
        @Override
        public void onNativeLoad(NativeAd nativeAd) {
            Timber.tag(TAG).d("onNativeLoad");
            Timber.tag("MoPub").d("NativeStatic Loaded.");
            // nativeAdView is null once destroyAds has run, so an ad that finishes loading after
            // the slot was torn down is dropped rather than rendered.
            if (nativeAdView != null) {
                nativeAd.renderAdView(nativeAdView);
                nativeAd.prepare(nativeAdView);
                // The slot is made visible only after an ad has been rendered into it.
                nativeAdView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNativeFail(NativeErrorCode errorCode) {
            Timber.tag(TAG).d("onNativeFail");
            Timber.tag("MoPub").d("NativeStatic Failed.");
        }
    };
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // When no native loader exists the runnable does not repost itself, so the refresh
            // loop stops until the next onResume or ad type change posts it again.
            if (nativeAdLoader != null) {
                Timber.tag("MoPub").d("Refreshing NativeStatic ads");
                nativeAdLoader.makeRequest();
                // Request a new native ad every 30 seconds
                refreshHandler.postDelayed(this, 30000L);
            }
        }
    };

    /**
     * "banner" and "native" are checked separately, so any other value leaves the container empty
     * after destroyAds. getMainAdType must not return null, or the equals call throws.
     */
    private void reloadAds() {
        Timber.d("reloadAds");
        destroyAds();
        String adKind = AppLinks.getMainAdType(this);
        Timber.tag("MoPub").d("Main ad type: %s", adKind);
        if (adKind.equals("banner")) {
            bannerView = new MoPubView(this);
            bannerView.setAdUnitId(getAdUnitId());
            bannerView.loadAd();
            bannerView.setBannerAdListener(new AdBannerListener());
            mAdContainer.setBackgroundColor(getResources().getColor(R.color.primary));
            mAdContainer.addView(bannerView);
        }
        if (adKind.equals("native")) {
            // The container is passed as parent only to get layout params; passing false means the
            // view is not attached, so it is added on the next line.
            nativeAdView = getLayoutInflater().inflate(R.layout.partial_ad_native, mAdContainer, false);
            mAdContainer.addView(nativeAdView);

            // These ids must exist in partial_ad_native, the same layout inflated above, because
            // the renderer fills nativeAdView through this binder.
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.partial_ad_native)
                    .iconImageId(R.id.native_banner_icon)
                    .titleId(R.id.native_banner_title)
                    .callToActionId(R.id.native_banner_cta_button)
                    .textId(R.id.native_banner_text)
                    .privacyInformationIconImageId(R.id.native_banner_info)
                    .build();
            // No request is made here; the first makeRequest comes from refreshRunnable once the
            // activity resumes, or at once when the setting changes while resumed.
            nativeAdLoader = new MoPubNative(this, mNativeAdId, nativeListener);
            MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
            nativeAdLoader.registerAdRenderer(adRenderer);
        }
    }

    /**
     * Works when nothing is loaded, since each ad is null-checked. The container is emptied first
     * so the views of any old ad leave the screen.
     */
    private void destroyAds() {
        mAdContainer.removeAllViews();
        if (bannerView != null) {
            bannerView.setBannerAdListener(null);
            bannerView.destroy();
            bannerView = null;
        }
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
            nativeAdLoader = null;
        }
        // Clearing nativeAdView makes any late onNativeLoad skip rendering.
        nativeAdView = null;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        reloadAds();
    }

    @Override
    protected void onDestroy() {
        destroyAds();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the loop here means no native requests are made while the activity is paused.
        refreshHandler.removeCallbacks(refreshRunnable);
        PreferenceListeners.unregister(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Handler's no-argument constructor binds it to the looper of the thread that calls
        // onResume.
        refreshHandler = new Handler();
        refreshHandler.post(refreshRunnable);
        PreferenceListeners.register(this, this);

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only a change to the main ad type rebuilds the slot and restarts the refresh loop;
        // other keys are ignored. The listener is registered only while resumed.
        if (key.equals("pref_main_ad_type")) {
            reloadAds();
            // The old post is removed before the new one. Otherwise two copies of the loop would
            // run and request an ad twice every 30 seconds. If the new type is banner, the new
            // post stops on its first run because there is no native loader.
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler.post(refreshRunnable);
        }
    }

}
