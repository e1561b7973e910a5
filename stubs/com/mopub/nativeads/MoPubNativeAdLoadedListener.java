/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * Told when an ad is placed into or taken out of a list; never called here, as no ad loads.
 */
package com.mopub.nativeads;

public interface MoPubNativeAdLoadedListener {
    void onAdLoaded(int position);

    void onAdRemoved(int position);
}
