/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * Draws one kind of native ad into its views; none is ever drawn here.
 */
package com.mopub.nativeads;

public interface MoPubAdRenderer {
}
