/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * Loads native ads. There is no ad network here, so every request fails: the failure comes on the
 * main thread, unless the loader is destroyed first.
 */
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPubNative {

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable failure = new Runnable() {
        @Override
        public void run() {
            listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
        }
    };
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** No ad ever comes to render. */
    public void registerAdRenderer(MoPubAdRenderer renderer) {
    }

    public void makeRequest() {
        handler.post(failure);
    }

    public void destroy() {
        handler.removeCallbacks(failure);
    }
}
