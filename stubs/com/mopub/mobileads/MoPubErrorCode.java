/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * Why a banner request failed.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
