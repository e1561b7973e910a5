/*
 * Lists content-provider categories in a RecyclerView whose adapter is a MoPubRecyclerAdapter
 * wrapping the CategoriesAdapter, so server-positioned native ads sit between categories. Loader 1
 * is started in onActivityCreated, and onLoadFinished swaps its cursor into the inner adapter and
 * sets the progress and empty views. A click opens CategoryActivity with the id and name.
 * onDestroyView detaches the click listener and tears down the ad adapter that onViewCreated
 * built.
 */
package com.cylavo.dialer.theme.ui.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindString;

import com.cylavo.dialer.theme.andlinvert.R;
import com.cylavo.dialer.theme.provider.ProviderContract;
import com.cylavo.dialer.theme.ui.activity.CategoryActivity;
import com.cylavo.dialer.theme.ui.adapter.CategoriesAdapter;
import com.cylavo.dialer.theme.ui.widget.DividerItemDecoration;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.FacebookAdRendererZero;
import com.mopub.nativeads.MoPubNativeAdLoadedListener;
import com.mopub.nativeads.MoPubNativeAdPositioning;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

import timber.log.Timber;

public final class CategoriesFragment extends BaseFragment implements
        LoaderManager.LoaderCallbacks<Cursor>, CategoriesAdapter.OnCategoryClickListener {

    /**
     * Assigned by the generated binder's bind and set back to null by its unbind, which is why
     * onLoaderReset checks the views before using them.
     */
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.empty_view) TextView mEmptyView;
    @Bind(R.id.progress_bar) ContentLoadingProgressBar mProgressBar;
    /**
     * Filled from a string resource in bind and never cleared; it is the ad unit id passed to
     * loadAds and refreshAds.
     */
    @BindString(R.string.mopub_native_scroll_id) String mNativeAdId;

    private CategoriesAdapter adapter;
    /**
     * Wraps adapter and is what mRecyclerView holds, so list positions include ad slots while
     * adapter's own count does not.
     */
    private MoPubRecyclerAdapter adRecyclerAdapter;

    private Handler handler;
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (adRecyclerAdapter != null) {
                Timber.d("Refreshing native ads");
                adRecyclerAdapter.refreshAds(mNativeAdId);
                handler.postDelayed(this, 30000L);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categories, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // adapter is built first because the ad adapter below takes it as its content adapter; the
        // fragment is both its constructor argument and its click listener.
        adapter = new CategoriesAdapter(this);
        adapter.setOnCategoryClickListener(this);

        // One binder maps the ad layout's image, headline, call-to-action and privacy icon ids,
        // and all three renderers share it, so item_native_ad_list must hold each of those ids.
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.item_native_ad_list)
                .mainImageId(R.id.avo_native_image2)
                .titleId(R.id.avo_native_headline)
                .callToActionId(R.id.avo_cta_button)
                .privacyInformationIconImageId(R.id.avo_ad_sponsored)
                .build();
        MoPubNativeAdPositioning.MoPubServerPositioning adPositioning =
                MoPubNativeAdPositioning.serverPositioning();
        MoPubStaticNativeAdRenderer adRenderer =
                new MoPubStaticNativeAdRenderer(viewBinder);

        // Setup the Recycler adapter
        adRecyclerAdapter = new MoPubRecyclerAdapter(getActivity(), adapter, adPositioning);
        adRecyclerAdapter.registerAdRenderer(adRenderer);
        adRecyclerAdapter.registerAdRenderer(new FacebookAdRenderer(viewBinder));
        adRecyclerAdapter.registerAdRenderer(new FacebookAdRendererZero(viewBinder));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(adRecyclerAdapter);

        // Scroll back to the top when an ad is inserted at the first position.
        adRecyclerAdapter.setAdLoadedListener(new MoPubNativeAdLoadedListener() {
            @Override
            public void onAdLoaded(int i) {
                // An insert at 0 pushes every category down one place, e.g. the first category
                // moves to position 1, so scrolling to 0 keeps the new top ad in view.
                if (i == 0) {
                    mRecyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onAdRemoved(int i) {}
        });

        // Loading starts only after the adapter, layout and listener are in place, so the first ad
        // loaded is already reported to the listener.
        adRecyclerAdapter.loadAds(mNativeAdId);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Null selection and arguments return every category row, ordered by category_order
        // ascending.
        return new CursorLoader(getActivity(),
                        ProviderContract.CategoriesUris.CONTENT_URI,
                        CategoriesAdapter.CategoryColumns.CATEGORY_COLUMNS,
                        null,
                        null,
                        "category_order ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        mProgressBar.hide();
        adapter.swapCursor(cursor);

        // getItemCount comes from the inner adapter, so ads are not counted: with no categories
        // the empty view shows even when ads are loaded.
        int count = adapter.getItemCount();
        Timber.d("%d categories isLoaded.", count);
        mEmptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (mProgressBar != null) {
            mProgressBar.hide();
        }
        adapter.swapCursor(null);

        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCategoryClick(String categoryId, String categoryName) {
        Intent intent = new Intent(getActivity(), CategoryActivity.class);
        intent.putExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_ID", categoryId);
        intent.putExtra("com.cylavo.dialer.theme.andlinvert.extras.CATEGORY_NAME", categoryName);
        startActivity(intent);
    }

    //----- LifeCycle -------------------------------------------------------

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Loader id 1; on recreation initLoader reuses an existing loader with that id and
        // redelivers its last cursor instead of querying again.
        getLoaderManager().initLoader(1, null, this);
        super.onActivityCreated(savedInstanceState);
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
        // With the NO_OP listener, a click that arrives after the view is gone no longer reaches
        // onCategoryClick.
        adapter.setOnCategoryClickListener(CategoriesAdapter.OnCategoryClickListener.NO_OP);

        // The listener is cleared before clearAds and destroy, so teardown cannot call onAdLoaded
        // and scroll the recycler.
        adRecyclerAdapter.setAdLoadedListener(null);
        adRecyclerAdapter.clearAds();
        adRecyclerAdapter.destroy();
        super.onDestroyView();
    }
}
