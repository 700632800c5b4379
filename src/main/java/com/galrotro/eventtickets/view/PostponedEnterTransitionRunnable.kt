/*
 * Runnable that starts the fragment's postponed enter transition whenever it is posted or run.
 */
package com.galrotro.eventtickets.view

class PostponedEnterTransitionRunnable(
    private val fragment: EventTicketsFragment,
) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }
}
