/*
 * Watches RecyclerView scrolls, finds which Epoxy models from the fragment's epoxyModelRelay fall
 * in the visible range, and pushes DISABLED or ENABLED to the fragment's toggleScreenshotRelay. It
 * emits only when that range changes, remembering the last range in two fields.
 */
package com.galrotro.eventtickets.view

import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.ui.utilities.KotlinRecyclerViewUtils
import com.galrotro.eventtickets.view.legacy.EventTicketsSingleTicketGroupViewModel_

/**
 * Disables screenshots while a single ticket group model is visible and enables them otherwise.
 */
internal class ScreenshotToggleScrollListener(
    private val fragment: EventTicketsFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Starting sentinels: visible indexes are clamped to 0 or more, so the first index never
     * equals Int.MIN_VALUE and the first scroll with a valid range always emits.
     */
    private var previousFirstVisible = Int.MIN_VALUE
    private var previousLastVisible = Int.MAX_VALUE

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val firstVisibleIndex =
            KotlinRecyclerViewUtils.findFirstVisibleItemPosition(recyclerView, 0.5)
                .coerceAtLeast(0)
        val lastVisibleIndex =
            KotlinRecyclerViewUtils.findLastVisibleItemPosition(recyclerView, 0.5)
                .coerceAtLeast(0)
        // Skips inverted ranges and unchanged ones; for example, scrolling while items 2 to 5 stay
        // the visible range emits nothing.
        if (firstVisibleIndex <= lastVisibleIndex && (
                firstVisibleIndex != previousFirstVisible ||
                    lastVisibleIndex != previousLastVisible
                )
        ) {
            // The end is clamped to the list, so range 2 to 5 on a four-item list gives subList(2,
            // 4); a null relay value yields an empty list and therefore ENABLED.
            val currentItems = fragment.epoxyModelRelay.value
                ?.let {
                    it.subList(
                        firstVisibleIndex,
                        lastVisibleIndex.coerceAtMost(
                            it.lastIndex
                        ) + 1
                    )
                }
                .orEmpty()
            val hasGroupingViewModel = currentItems.any {
                it is EventTicketsSingleTicketGroupViewModel_
            }

            if (hasGroupingViewModel) {
                fragment.toggleScreenshotRelay.accept(EventTicketsScreenshotHelper.ScreenshotState.DISABLED)
            } else {
                fragment.toggleScreenshotRelay.accept(EventTicketsScreenshotHelper.ScreenshotState.ENABLED)
            }
            previousFirstVisible = firstVisibleIndex
            previousLastVisible = lastVisibleIndex
        }
    }
}
