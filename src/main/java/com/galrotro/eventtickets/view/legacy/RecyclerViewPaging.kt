/*
 * Adds a scroll listener that waits for scrolling to settle, reads the first fully visible item,
 * and reports its page only when that page differs from the last one reported.
 */
package com.galrotro.eventtickets.view.legacy

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onPage] with the 1-based page a paging list comes to rest on, once each time the page
 * changes (the page indicators count from 1).
 */
internal fun RecyclerView.onNextPage(onPage: (page: Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Starts at 0, so settling on the first item before any move reports nothing.
        private var lastPosition = 0

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            // NO_POSITION means no item is wholly on screen; that stop is skipped, as is a stop on
            // the page already reported.
            if (position == RecyclerView.NO_POSITION || position == lastPosition) return
            lastPosition = position
            onPage(position + 1)
        }
    })
}
