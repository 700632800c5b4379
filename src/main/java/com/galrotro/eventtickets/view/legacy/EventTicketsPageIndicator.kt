/*
 * Reports the one-based position of the last fully visible item each time a RecyclerView scroll
 * settles, passing it to the block given at construction; it does nothing with layout managers
 * other than LinearLayoutManager.
 */
package com.galrotro.eventtickets.view.legacy

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EventTicketsPageIndicator(val block: (Int) -> Unit) : RecyclerView.OnScrollListener() {

    private fun setPosition(position: Int) {
        // Converts the zero-based adapter index to one-based, so item 0 is reported as 1.
        val actualPosition = position + 1
        block(actualPosition)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        val layoutManager = recyclerView.layoutManager
        (layoutManager as? LinearLayoutManager ?: return).apply {
            val position = findLastCompletelyVisibleItemPosition()
            if (position != RecyclerView.NO_POSITION) {
                setPosition(position)
            }
        }
    }
}
