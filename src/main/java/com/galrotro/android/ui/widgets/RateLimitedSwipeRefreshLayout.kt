/*
 * Swipe refresh layout that passes a pull on to the callback given to setListener only when at
 * least MIN_INTERVAL_MS has gone by since the last pull it passed on. Any other pull just stops
 * the spinner.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh of the ticket screens: a pull within [MIN_INTERVAL_MS] of the last refresh it
 * passed on only ends the spinner, so repeated pulls do not reload again and again.
 */
class RateLimitedSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    private var lastRefreshAt = 0L

    fun setListener(onRefresh: () -> Unit) {
        setOnRefreshListener {
            val now = SystemClock.elapsedRealtime()
            // The first pull always passes. With the 1000 ms gap, pulls at 5000 and 5600 ms give
            // one refresh, and a pull at 6000 ms gives another.
            if (lastRefreshAt == 0L || now - lastRefreshAt >= MIN_INTERVAL_MS) {
                lastRefreshAt = now
                onRefresh()
            } else {
                isRefreshing = false
            }
        }
    }

    private companion object {
        const val MIN_INTERVAL_MS = 1_000L
    }
}
