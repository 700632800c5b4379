/*
 * RecyclerView helpers: a load-more trigger near the end of a list, a scroll to the top when rows
 * are inserted there, and lookups of the first and last rows shown by at least a given fraction of
 * their height. Also here are a listener reduced to scroll start and stop, and linear
 * interpolation. The observer-based helpers detach themselves when the given lifecycle owner is
 * destroyed.
 */
package com.galrotro.android.ui.utilities

import android.graphics.Rect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object KotlinRecyclerViewUtils {

    /** Calls [onLoadMore] when a scroll brings the list within [threshold] items of its end. */
    fun attachLoadMoreListener(recycler: RecyclerView, threshold: Int, onLoadMore: () -> Unit) {
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only linear layout managers are handled; any other manager makes the listener do
                // nothing.
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // Only downward scrolls count. With 20 items and a threshold of 3 it fires once
                // the last visible position reaches 16, and again on every further downward scroll
                // while it stays there.
                if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - 1 - threshold) onLoadMore()
            }
        })
    }

    /**
     * While the list shows one of its first [threshold] items, items inserted at its top are
     * scrolled into view; until [lifecycleOwner] is destroyed.
     */
    fun scrollToTopOnNewItems(recycler: RecyclerView, lifecycleOwner: LifecycleOwner, threshold: Int) {
        // With no adapter yet, nothing is registered, so the adapter must be set before this call.
        val adapter = recycler.adapter ?: return
        val observer = object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val manager = recycler.layoutManager as? LinearLayoutManager ?: return
                // Only inserts at position 0 count; with a threshold of 2 the list jumps to the
                // top while its first visible row is 0, 1 or 2.
                if (positionStart == 0 && manager.findFirstVisibleItemPosition() <= threshold) recycler.scrollToPosition(0)
            }
        }
        adapter.registerAdapterDataObserver(observer)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = adapter.unregisterAdapterDataObserver(observer)
        })
    }

    /** The first item of which at least [visibleFraction] of the height shows, or NO_POSITION. */
    fun findFirstVisibleItemPosition(recyclerView: RecyclerView, visibleFraction: Double): Int =
        visiblePositions(recyclerView, visibleFraction).minOrNull() ?: RecyclerView.NO_POSITION

    /** The last item of which at least [visibleFraction] of the height shows, or NO_POSITION. */
    fun findLastVisibleItemPosition(recyclerView: RecyclerView, visibleFraction: Double): Int =
        visiblePositions(recyclerView, visibleFraction).maxOrNull() ?: RecyclerView.NO_POSITION

    private fun visiblePositions(recyclerView: RecyclerView, visibleFraction: Double): List<Int> {
        val rect = Rect()
        return (0 until recyclerView.childCount).mapNotNull { index ->
            val child = recyclerView.getChildAt(index)
            // A child 200 pixels high needs at least 100 visible pixels for a fraction of 0.5;
            // zero-height children never count.
            val shown = child.getLocalVisibleRect(rect) && child.height > 0 &&
                rect.height() >= child.height * visibleFraction
            // Children without an adapter position are left out even when visible.
            recyclerView.getChildAdapterPosition(child).takeIf { shown && it != RecyclerView.NO_POSITION }
        }
    }
}

/** A scroll listener told when the list starts moving and when it comes to rest. */
abstract class RecyclerViewStartStopScrollListener : RecyclerView.OnScrollListener() {
    private var scrolling = false

    open fun onScrollingStarted() {}

    open fun onScrollingStopped() {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val nowScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
        // Moving between dragging and settling keeps the list scrolling, so start is reported once
        // and stop only on reaching idle.
        if (nowScrolling != scrolling) {
            scrolling = nowScrolling
            if (nowScrolling) onScrollingStarted() else onScrollingStopped()
        }
    }
}

/** The value [ratio] of the way from [from] to [to]. */
fun lerp(ratio: Float, from: Float, to: Float): Float = from + (to - from) * ratio
