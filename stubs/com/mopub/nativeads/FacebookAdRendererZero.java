/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * The renderer for Facebook's native ads, another format.
 */
package com.mopub.nativeads;

public class FacebookAdRendererZero implements MoPubAdRenderer {

    public FacebookAdRendererZero(ViewBinder viewBinder) {
    }
}
