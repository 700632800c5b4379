/*
 * Shows an array of media items as media card holders, all of one view type. setItems replaces the
 * array without any notify call. Unlike the media holders in CardsRecyclerViewAdapter, these
 * holders get no MiscDataProvider, and bind takes the MediaItem directly rather than a ShadowCard.
 */
package com.belravel.nba.mobile.home.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.home.recycler.mediaviewholders.BaseMediaViewHolder;
import com.belravel.nba.mobileapp.R;

/** Media items as media cards; a tap opens the item. */
public class MediaRecyclerViewAdapter extends RecyclerView.Adapter<BaseMediaViewHolder> {
    /**
     * Empty until setItems is called, so the list starts with no rows.
     */
    private MediaItem[] items = new MediaItem[0];

    public void setItems(MediaItem[] items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @NonNull
    @Override
    public BaseMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseMediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_media, parent, false), null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMediaViewHolder holder, int position) {
        holder.bind(items[position]);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseMediaViewHolder holder) {
        holder.onDetachedFromWindow();
    }
}
