/*
 * Caps how long the fragment's postponed enter transition can wait, counted in uptime milliseconds
 * from fragment.instanceCreateTime.
 */
package com.galrotro.eventtickets.view

import android.os.SystemClock
import android.view.View

/**
 * A runnable that checks if we should start the enter transition.
 */
class EnterTransitionDelayRunnable(
    private val view: View,
    private val fragment: EventTicketsFragment,
    private val upperBoundDelayTime: Long,
) : Runnable {
    override fun run() {
        val currentTime = SystemClock.uptimeMillis()
        // Once past the deadline the transition starts at once; otherwise it is rescheduled for
        // the rest of the wait.
        if (currentTime > fragment.instanceCreateTime + upperBoundDelayTime) {
            fragment.startPostponedEnterTransition()
        } else {
            // For example, created at 1000, bound 500 and now 1200 gives a 300 ms wait.
            val finalDelay = (fragment.instanceCreateTime + upperBoundDelayTime) - currentTime
            view.postDelayed(PostponedEnterTransitionRunnable(fragment), finalDelay)
        }
    }
}
