/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * A banner slot. There is no ad network here, so every request fails: the failure comes on the
 * main thread, to the listener set by then, and the slot stays empty.
 */
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public interface BannerAdListener {
        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable failure = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onBannerFailed(MoPubView.this, MoPubErrorCode.NO_FILL);
            }
        }
    };
    private String adUnitId;
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(failure);
    }

    public void destroy() {
        handler.removeCallbacks(failure);
    }
}
