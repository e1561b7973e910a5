/*
 * Shows the themes of one tab or one category in a grid, wrapping the base class's themesAdapter
 * in a MoPubRecyclerAdapter that inserts server-positioned static, video and Facebook native ads.
 * A factory stores the type and id as arguments; onCreate reads them, rejects anything else and
 * builds a per-instance log TAG. getContentUri then picks the themes URI from the stored type.
 * onViewCreated builds the ad adapter and a grid in which ads fill a whole row, and onDestroyView
 * tears that adapter down.
 */
package com.cylavo.dialer.theme.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;

import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.model.ThemeTab;
import com.cylavo.dialer.theme.provider.ProviderContract;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.FacebookAdRendererZero;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNativeAdLoadedListener;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import timber.log.Timber;

public final class MainThemesFragment extends BaseThemesFragment {

    /**
     * Set by the generated binder after the base views are bound; it is the ad unit id for loadAds
     * and refreshAds.
     */
    @BindString(R.string.mopub_native_scroll_id) String mNativeAdId;

    private Handler handler;
    private MoPubRecyclerAdapter adRecyclerAdapter;

    /**
     * Set once in onCreate; only "tab" or "category" get past it, and then exactly one of tabId
     * and categoryId is non-null.
     */
    private String fragmentType;
    private String tabId;
    private String categoryId;

    /**
     * Posts itself again every 30000 ms (30 s) while adRecyclerAdapter is non-null, logging under
     * the per-instance TAG.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (adRecyclerAdapter != null) {
                Timber.tag(TAG).d("Refreshing native ads");
                adRecyclerAdapter.refreshAds(mNativeAdId);
                handler.postDelayed(this, 30000L);
            }
        }
    };

    /**
     * Only these factories set arguments that onCreate(Bundle) accepts. Any other type string, or a
     * missing id, throws there.
     */
    public static MainThemesFragment createForTab(ThemeTab tab) {
        MainThemesFragment fragment = new MainThemesFragment();
        Bundle args = new Bundle();
        args.putString("fragment_type", "tab");
        args.putString("tab_id", tab.getId());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null categoryId is stored as is and only fails later, in onCreate.
     */
    public static MainThemesFragment createForCategory(String categoryId) {
        MainThemesFragment fragment = new MainThemesFragment();
        Bundle args = new Bundle();
        args.putString("fragment_type", "category");
        args.putString("category_id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Uri getContentUri() {
        // Throws if fragmentType is null. It is set in onCreate(Bundle), so this call must come after it.
        switch (fragmentType) {
            // onCreate already throws for any other type, so once it has completed the default
            // branch cannot be reached.
            case "tab":
                return ProviderContract.ThemesUris.forTab(tabId);
            case "category":
                return ProviderContract.ThemesUris.forCategory(categoryId);
            default:
                throw new UnsupportedOperationException(
                        "Fragment type=" + fragmentType + " isn't handled.");
        }
    }

    //----- LifeCycle ------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_themes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty text follows the type; since onCreate admits only two types, anything other
        // than "category" here is "tab".
        mEmptyView.setText(
                "category".equals(fragmentType) ?
                        R.string.themes_empty_category : R.string.themes_empty_tab
        );

        // The static binder fills the main image, icon, headline, body text, call-to-action and
        // privacy icon of item_native_ad_grid; the static and both Facebook renderers share it.
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.item_native_ad_grid)
                .mainImageId(R.id.avo_native_image2)
                .iconImageId(R.id.native_ad_icon_image)
                .titleId(R.id.avo_native_headline)
                .callToActionId(R.id.avo_cta_button)
                .textId(R.id.native_ad_text)
                .privacyInformationIconImageId(R.id.avo_ad_sponsored)
                .build();
        // Same layout and ids as the static binder, except the main image id serves as the media
        // layout, so video ads play in the slot where static ads show their image.
        MediaViewBinder mediaViewBinder = new MediaViewBinder.Builder(R.layout.item_native_ad_grid)
                .mediaLayoutId(R.id.avo_native_image2)
                .iconImageId(R.id.native_ad_icon_image)
                .titleId(R.id.avo_native_headline)
                .callToActionId(R.id.avo_cta_button)
                .textId(R.id.native_ad_text)
                .privacyInformationIconImageId(R.id.avo_ad_sponsored)
                .build();
        MoPubNativeAdPositioning.MoPubServerPositioning adPositioning =
                MoPubNativeAdPositioning.serverPositioning();
        MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        MoPubVideoNativeAdRenderer videoAdRenderer = new MoPubVideoNativeAdRenderer(mediaViewBinder);

        // Setup the Recycler adapter
        adRecyclerAdapter = new MoPubRecyclerAdapter(getActivity(), themesAdapter, adPositioning);
        adRecyclerAdapter.registerAdRenderer(adRenderer);
        adRecyclerAdapter.registerAdRenderer(videoAdRenderer);
        adRecyclerAdapter.registerAdRenderer(new FacebookAdRenderer(viewBinder));
        adRecyclerAdapter.registerAdRenderer(new FacebookAdRendererZero(viewBinder));

        // Set up the Layout; ads span the full row
        final int columns = getResources().getInteger(R.integer.theme_columns);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), columns);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Ads take every column and themes one; e.g. with 3 columns an ad sits alone on
                // its row while the themes around it fill rows of three.
                return adRecyclerAdapter.isAd(position) ? columns : 1;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adRecyclerAdapter);

        // Scroll back to the top when an ad is inserted at the first position.
        adRecyclerAdapter.setAdLoadedListener(new MoPubNativeAdLoadedListener() {
            @Override
            public void onAdLoaded(int i) {
                if (i == 0) {
                    mRecyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onAdRemoved(int i) {}
        });

        // Started last, after layout, adapter and listener are set, so the first ad insert is
        // already reported to the listener.
        adRecyclerAdapter.loadAds(mNativeAdId);
    }

    //----- LifeCycle -----------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment made without a factory has no arguments, so getArguments returns null and
        // this call fails.
        fragmentType = getArguments().getString("fragment_type");
        if ("category".equals(fragmentType)) {
            // setHasOptionsMenu(false) is called only for the category type.
            setHasOptionsMenu(false);
        }
        if ("tab".equals(fragmentType)) {
            tabId = getArguments().getString("tab_id");
            if (tabId == null) {
                throw new IllegalArgumentException("Tab id must not be null");
            }
        } else if ("category".equals(fragmentType)) {
            categoryId = getArguments().getString("category_id");
            if (categoryId == null) {
                throw new IllegalArgumentException("Category id must not be null");
            }
        } else {
            throw new IllegalArgumentException("Unknown fragment type: " + fragmentType);
        }

        // Only one id is set, so one suffix is appended; e.g. category id 5 yields
        // "MainThemesFragment?category=5".
        StringBuilder tagBuilder = new StringBuilder(MainThemesFragment.class.getSimpleName());
        if (categoryId != null) {
            tagBuilder.append("?category=").append(categoryId);
        }
        if (tabId != null) {
            tagBuilder.append("?tab=").append(tabId);
        }
        // refreshRunnable logs under this TAG, so it tells instances for different tabs and
        // categories apart.
        TAG = tagBuilder.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onDestroyView() {
        // The listener is cleared before clearAds and destroy, so teardown cannot trigger
        // onAdLoaded and scroll the recycler.
        adRecyclerAdapter.setAdLoadedListener(null);
        adRecyclerAdapter.clearAds();
        adRecyclerAdapter.destroy();

        super.onDestroyView();
    }
}
