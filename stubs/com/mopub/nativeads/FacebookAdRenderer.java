/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * The renderer for Facebook's native ads.
 */
package com.mopub.nativeads;

public class FacebookAdRenderer implements MoPubAdRenderer {

    public FacebookAdRenderer(ViewBinder viewBinder) {
    }
}
