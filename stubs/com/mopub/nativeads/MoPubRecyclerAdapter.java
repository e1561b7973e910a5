/*
 * Stand-in for the MoPub ad SDK, which no registry serves: only the members this app calls.
 * Wraps a list's adapter to place native ads among its rows. There is no ad network here, so no ad
 * is ever placed: the wrapped adapter's rows, view types and data changes pass through unchanged.
 */
package com.mopub.nativeads;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class MoPubRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> originalAdapter;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(fromPosition, toPosition);
        }
    };

    public MoPubRecyclerAdapter(Activity activity,
            RecyclerView.Adapter<RecyclerView.ViewHolder> originalAdapter,
            MoPubNativeAdPositioning adPositioning) {
        this.originalAdapter = originalAdapter;
        originalAdapter.registerAdapterDataObserver(observer);
    }

    public void registerAdRenderer(MoPubAdRenderer renderer) {
    }

    public void setAdLoadedListener(MoPubNativeAdLoadedListener listener) {
    }

    public void loadAds(String adUnitId) {
    }

    public void refreshAds(String adUnitId) {
    }

    public void clearAds() {
    }

    public void destroy() {
        originalAdapter.unregisterAdapterDataObserver(observer);
    }

    public boolean isAd(int position) {
        return false;
    }

    @Override
    public int getItemCount() {
        return originalAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return originalAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return originalAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        originalAdapter.onBindViewHolder(holder, position);
    }
}
