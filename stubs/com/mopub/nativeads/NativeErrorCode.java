/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * Why a native ad request failed.
 */
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}
