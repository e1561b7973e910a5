/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * The renderer for MoPub's static native ads.
 */
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}
