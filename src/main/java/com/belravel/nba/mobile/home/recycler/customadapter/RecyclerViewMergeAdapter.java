/*
 * Joins child adapters into one list. A list position is mapped by walking the adapters in order
 * and subtracting each one's item count until the position falls inside one; with counts 3 and 5,
 * position 4 is item 1 of the second adapter. A view type is encoded as the adapter's index times
 * 1000 plus the child's own type, and onCreateViewHolder decodes it by division and remainder.
 * Adding, removing or clearing adapters makes no notify call.
 */
package com.belravel.nba.mobile.home.recycler.customadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several adapters one after another as one list. View types are kept apart by giving each
 * adapter its own range.
 */
public class RecyclerViewMergeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each child's own types must lie in 0 to 999 to stay inside its range; e.g. type 2 of adapter
     * 1 becomes 1002.
     */
    private static final int TYPES_PER_ADAPTER = 1000;

    private final List<RecyclerView.Adapter> adapters = new ArrayList<>();

    public void addAdapter(RecyclerView.Adapter adapter) {
        adapters.add(adapter);
    }

    /** Removes the adapter at index; an index past the end is ignored. */
    public void removeAdapter(int index) {
        // Negative indexes are ignored as well.
        if (index >= 0 && index < adapters.size()) {
            adapters.remove(index);
        }
    }

    public void clearAdapters() {
        adapters.clear();
    }

    public int getAdapterCount() {
        return adapters.size();
    }

    public RecyclerView.Adapter getAdapter(int index) {
        return adapters.get(index);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter adapter : adapters) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < adapters.size(); i++) {
            RecyclerView.Adapter adapter = adapters.get(i);
            if (position < adapter.getItemCount()) {
                // With counts 3 and 5, position 4 skips the first adapter, becomes 1 and gives
                // 1000 plus the second adapter's type for its item 1.
                return i * TYPES_PER_ADAPTER + adapter.getItemViewType(position);
            }
            position -= adapter.getItemCount();
        }
        // Reached only when the position is at or past the total count.
        throw new IndexOutOfBoundsException();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1002 sends creation to adapter 1 with its own type 2.
        return adapters.get(viewType / TYPES_PER_ADAPTER).onCreateViewHolder(parent, viewType % TYPES_PER_ADAPTER);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Uses the same walk as getItemViewType, so the adapter that binds a position is the one
        // that created its holder. A position past the end binds nothing.
        for (RecyclerView.Adapter adapter : adapters) {
            if (position < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, position);
                return;
            }
            position -= adapter.getItemCount();
        }
    }
}
