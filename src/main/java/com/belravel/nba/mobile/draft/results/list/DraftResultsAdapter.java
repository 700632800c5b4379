/*
 * Feeds the draft list with two kinds of rows built from DraftResultsRow. The row's Type picks the
 * view type, the layout and whether the row is clickable. A pick row's logo starts hidden while
 * ImageCache fetches it. setItems swaps the list only on the handler's thread.
 */
package com.belravel.nba.mobile.draft.results.list;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belravel.common.android.util.ImageCache;
import com.belravel.nba.mobile.draft.results.data.Pick;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;

/**
 * Round headers and pick rows. A pick row is tagged with the pick's id; its team logo is fetched
 * through the image cache and set by the listener, which finds the row by that tag.
 */
public class DraftResultsAdapter extends BaseAdapter {
    private final Context context;
    private final Handler handler;
    private final ImageCache.ImageCacheListener imageListener;
    /**
     * The list is replaced only on the handler's thread, so it and notifyDataSetChanged stay in
     * step with what the list view reads.
     */
    private ArrayList<DraftResultsRow> items;

    public DraftResultsAdapter(Context context, Handler handler, ArrayList<DraftResultsRow> items,
                               ImageCache.ImageCacheListener imageListener) {
        this.context = context;
        this.handler = handler;
        this.items = items;
        this.imageListener = imageListener;
    }

    public void setItems(ArrayList<DraftResultsRow> items) {
        // On the handler's thread the swap happens at once; from any other thread it is posted, so
        // the list never changes under the view mid-layout.
        if (handler.getLooper() == Looper.myLooper()) {
            this.items = items;
            notifyDataSetChanged();
            return;
        }
        handler.post(() -> {
            this.items = items;
            notifyDataSetChanged();
        });
    }

    public DraftResultsRow itemAtIndex(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // There are two view types, matching HEADER and PICKED, so the list view only recycles a
        // header into a header and a pick row into a pick row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal, 0 for HEADER and 1 for PICKED, must stay below getViewTypeCount.
        return items.get(position).type.ordinal();
    }

    @Override
    public boolean isEnabled(int position) {
        // Round headers cannot be clicked or selected.
        return items.get(position).type == DraftResultsRow.Type.PICKED;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DraftResultsRow row = items.get(position);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (row.type == DraftResultsRow.Type.HEADER) {
            // The instanceof check guards the cast; with separate view types, a recycled header
            // view is already a TextView.
            TextView header = convertView instanceof TextView ? (TextView) convertView
                    : (TextView) inflater.inflate(R.layout.draft_round_header, parent, false);
            header.setText(row.header);
            return header;
        }
        View view = convertView != null ? convertView : inflater.inflate(R.layout.draft_pick_list_item, parent, false);
        Pick pick = row.pick;
        // A recycled view takes the new pick's id, so a lookup by the old pick's id no longer
        // matches it.
        view.setTag(pick.id);
        ((TextView) view.findViewById(R.id.draft_pick_list_item_number)).setText(pick.number);
        ((TextView) view.findViewById(R.id.draft_pick_list_item_name)).setText(pick.name);
        ((TextView) view.findViewById(R.id.draft_pick_list_item_details)).setText(
                context.getString(R.string.draft_pick_details, pick.tricode, pick.position, pick.college));
        ImageView logo = view.findViewById(R.id.draft_pick_list_item_logo);
        // The logo is hidden so a recycled row does not show the previous pick's logo until the
        // new one is set.
        logo.setVisibility(View.INVISIBLE);
        // The pick is passed with the request so the listener knows which row the image belongs
        // to.
        ImageCache.getInstance().getImage(pick.logoUrl, imageListener, pick);
        return view;
    }
}
