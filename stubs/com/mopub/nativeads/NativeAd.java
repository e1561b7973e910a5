/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * A loaded native ad. None is ever made here: there is no ad network to fill a request.
 */
package com.mopub.nativeads;

import android.view.View;

public interface NativeAd {
    void renderAdView(View view);

    void prepare(View view);
}
