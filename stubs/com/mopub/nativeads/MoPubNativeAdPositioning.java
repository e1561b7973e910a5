/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * Where ads go in a list, set in the app or by the ad server. No ad is ever placed here.
 */
package com.mopub.nativeads;

public class MoPubNativeAdPositioning {

    public static MoPubClientPositioning clientPositioning() {
        return new MoPubClientPositioning();
    }

    public static MoPubServerPositioning serverPositioning() {
        return new MoPubServerPositioning();
    }

    public static class MoPubClientPositioning extends MoPubNativeAdPositioning {

        public MoPubClientPositioning addFixedPosition(int position) {
            return this;
        }

        public MoPubClientPositioning enableRepeatingPositions(int interval) {
            return this;
        }
    }

    public static class MoPubServerPositioning extends MoPubNativeAdPositioning {
    }
}
