/*
 * Shows a list made of one gift item plus native ads. A one-item GiftAdapter is wrapped in a
 * MoPubRecyclerAdapter that places ads at fixed client-side positions. The ads are drawn by
 * static, video or Facebook renderers, all into the item_native_ad_grid layout. Ads start loading
 * at the end of onCreate, and the progress bar is hidden on a fixed 10-second timer. onDestroy
 * clears the placed ads and then destroys the ad adapter.
 */
package com.cylavo.dialer.theme.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.cylavo.dialer.theme.andlinvert.R;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

public final class GiftActivity extends BaseThemeActivity {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.progress_bar)
    ContentLoadingProgressBar mProgressBar;

    private MoPubRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        GiftAdapter wrappedAdapter = new GiftAdapter();

        // Setup the ViewBinder for static native ads
        final ViewBinder avoNativeBinder = new ViewBinder.Builder(R.layout.item_native_ad_grid)
                .mainImageId(R.id.avo_native_image2)
                .iconImageId(R.id.native_ad_icon_image)
                .titleId(R.id.avo_native_headline)
                .callToActionId(R.id.avo_cta_button)
                .textId(R.id.native_ad_text)
                .privacyInformationIconImageId(R.id.avo_ad_sponsored)
                .build();

        // Setup the ViewBinder for video native ads
        final MediaViewBinder avoMediaBinder = new MediaViewBinder.Builder(R.layout.item_native_ad_grid)
                .mediaLayoutId(R.id.avo_native_image2)
                .iconImageId(R.id.native_ad_icon_image)
                .titleId(R.id.avo_native_headline)
                .callToActionId(R.id.avo_cta_button)
                .textId(R.id.native_ad_text)
                .privacyInformationIconImageId(R.id.avo_ad_sponsored)
                .build();

        // Create the MoPubAdPositioning object to configure the native ad positions.
        final MoPubNativeAdPositioning.MoPubClientPositioning adPositioning =
                MoPubNativeAdPositioning.clientPositioning();

        // Marks each of positions 0 through 13, fourteen slots in all, as a fixed ad position in
        // the combined list.
        for (int i = 0 ;i < 14; i++) {
            adPositioning.addFixedPosition(i);
        }

        // Register renderers for these ad types with the shared ad positioning.
        final MoPubStaticNativeAdRenderer staticAdRenderer =
                new MoPubStaticNativeAdRenderer(avoNativeBinder);
        final MoPubVideoNativeAdRenderer videoAdRenderer =
                new MoPubVideoNativeAdRenderer(avoMediaBinder);
        // The RecyclerView is given this wrapper, not GiftAdapter, so positions in the list
        // include the ad slots.
        adapter = new MoPubRecyclerAdapter(this, wrappedAdapter, adPositioning);
        adapter.registerAdRenderer(staticAdRenderer);
        adapter.registerAdRenderer(videoAdRenderer);

        // Facebook native ads use the static ad binder
        adapter.registerAdRenderer(new FacebookAdRenderer(avoNativeBinder));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        // Start loading ads.
        adapter.loadAds(getString(R.string.mopub_native_gift_id));

        // The spinner is hidden after 10000 ms on a fixed timer, whether or not any ad has loaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mProgressBar.hide();
            }
        }, 10000);

    }

    @Override
    public void onDestroy() {
        // clearAds removes the placed ads from the list before destroy releases the adapter.
        adapter.clearAds();
        adapter.destroy();
        super.onDestroy();
    }

    /**
     * Content adapter with exactly one item, inflated from item_gift. Binding does nothing, so the
     * item shows the layout exactly as inflated.
     */
    protected static class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift,
                            parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
            // create one.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        }

        @Override
        public int getItemCount() {
            return 1;
        }

    }

}
