/*
 * Shows themes from ALSO_INSTALLED_URI in a horizontal grid with MoPub native ads mixed in.
 * onCreate sets up the shared themesAdapter for compact items, installed-package filtering and
 * shuffling. onViewCreated wraps that adapter in a MoPubRecyclerAdapter, sizes grid cells by
 * whether a position holds an ad, and starts loading ads. onDestroyView tears the ad adapter down,
 * and the theme data itself arrives through the base class's loader callbacks.
 */
package com.cylavo.dialer.theme.ui.fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;

import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.provider.ProviderContract;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.FacebookAdRendererZero;
import com.mopub.nativeads.MoPubNativeAdLoadedListener;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

public final class AlsoInstalledThemesFragment extends BaseThemesFragment
    implements LoaderManager.LoaderCallbacks<Cursor>
{
    @BindString(R.string.mopub_native_scroll_id)
    String mNativeAdId;

    /**
     * Recreated in each onViewCreated and destroyed in onDestroyView, so there is one per view.
     */
    private MoPubRecyclerAdapter adAdapter;

    @Override
    protected Uri getContentUri()
    {
        return ProviderContract.ThemesUris.ALSO_INSTALLED_URI;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_also_installed, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // One binder maps the ad fields onto item_native_ad_grid_horizontal, and all three
        // renderers below share it, so every ad format uses the same layout.
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.item_native_ad_grid_horizontal)
            .mainImageId(R.id.avo_native_image2_horizontal)
            .iconImageId(R.id.native_ad_icon_image_horizontal)
            .titleId(R.id.avo_native_headline_horizontal)
            .callToActionId(R.id.avo_cta_button_horizontal)
            .textId(R.id.native_ad_text_horizontal)
            .privacyInformationIconImageId(R.id.avo_ad_sponsored_horizontal)
            .build();

        // Client-side positioning with an ad repeated every 9 items
        final MoPubNativeAdPositioning.MoPubClientPositioning positioning =
                new MoPubNativeAdPositioning.MoPubClientPositioning()
                .enableRepeatingPositions(9);

        // Create Mopub's NativeAdRenderer.
        final MoPubStaticNativeAdRenderer moPubAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);

        // Wraps themesAdapter, so RecyclerView positions count ads as well as themes; this is why
        // the span lookup below asks adAdapter.
        adAdapter = new MoPubRecyclerAdapter(getActivity(), themesAdapter, positioning);
        adAdapter.registerAdRenderer(moPubAdRenderer);

        adAdapter.registerAdRenderer(new FacebookAdRenderer(viewBinder));
        adAdapter.registerAdRenderer(new FacebookAdRendererZero(viewBinder));

        final int columnCount = getResources().getInteger(R.integer.theme_columns);
        // The grid is horizontal, so the span count sets rows rather than columns. An ad takes
        // all of them, and a theme takes one.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), columnCount,
                GridLayoutManager.HORIZONTAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                // For example, if theme_columns were 3, an ad fills all 3 rows of its column and a
                // theme fills 1.
                return adAdapter.isAd(position) ? columnCount : 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adAdapter);

        adAdapter.setAdLoadedListener(new MoPubNativeAdLoadedListener()
        {
            @Override
            public void onAdLoaded(int position)
            {
                // Only a load at position 0 scrolls, which brings an ad inserted at the front into
                // view.
                if (position == 0)
                {
                    /* Scroll to the first Ad load. */
                    mRecyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onAdRemoved(int position)
            {
            }
        });

        // Ads are requested only after the renderers, layout manager, adapter and listener are all
        // in place.
        adAdapter.loadAds(mNativeAdId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate must run first because it creates themesAdapter.
        super.onCreate(savedInstanceState);
        // Any style other than 1 uses the compact item layout
        themesAdapter.setLayoutStyle(2);
        // Overrides the base TAG so that log lines name this fragment.
        TAG = AlsoInstalledThemesFragment.class.getSimpleName();
        setFilterInstalled(true);
        setShuffle(true);
    }

    @Override
    public void onDestroyView()
    {
        // The listener is dropped before the ads are cleared, and the adapter is destroyed before
        // the view goes away.
        adAdapter.setAdLoadedListener(null);
        adAdapter.clearAds();
        adAdapter.destroy();
        super.onDestroyView();
    }
}
