/*
 * Adds top space to list rows by matching each row's adapter position to the same index in
 * tickets.
 */
package com.galrotro.android.recyclerview.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.domain.common.model.tickets.EventTicket

/** Leaves [spaceSizePx] above each ticket of [tickets] that carries a banner, where its banner shows. */
class TicketBannerSpaceItemDecoration(
    private val tickets: List<EventTicket>,
    private val spaceSizePx: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A position outside tickets, such as -1 for a view with no adapter position, gets no
        // space; otherwise the top offset is left as it was.
        if (tickets.getOrNull(position)?.banner != null) outRect.top = spaceSizePx
    }
}
