/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * The renderer for MoPub's video native ads.
 */
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer implements MoPubAdRenderer {

    public MoPubVideoNativeAdRenderer(MediaViewBinder viewBinder) {
    }
}
