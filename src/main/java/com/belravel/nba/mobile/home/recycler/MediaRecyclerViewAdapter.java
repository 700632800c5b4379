package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

/** Media items as list rows: kind and title; a tap opens the item's link. */
public class MediaRecyclerViewAdapter extends RecyclerView.Adapter<MediaRecyclerViewAdapter.MediaViewHolder> {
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
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.media_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        holder.bind(items[position]);
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        private final TextView typeView;
        private final TextView titleView;

        MediaViewHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.media_item_type);
            titleView = itemView.findViewById(R.id.media_item_title);
        }

        void bind(final MediaItem item) {
            typeView.setText(item.type.toCardLabel());
            titleView.setText(item.title);
            itemView.setOnClickListener(v -> open(v.getContext(), item));
        }

        private static void open(Context context, MediaItem item) {
            YCUrl url = new YCUrl(item.url);
            if (url.isYCLink()) {
                YCUrlResolver.get().resolveUrl(url, context, YCUrlResolver.LaunchType.PUSH_TOP);
            } else {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra(YinzMenuActivity.URL_PARAM, item.url);
                intent.putExtra(YinzMenuActivity.TITLE_PARAM, item.title);
                context.startActivity(intent);
            }
        }
    }
}
