/*
 * Names each route's enter, exit and pop transitions as aliases of shared slide values. The event
 * route sets only exit and pop-enter, the summary route also a pop-exit, and the
 * pending-or-results route only enter and exit.
 */
package com.galrotro.android.bulkticketsale.view

/**
 * The slides between the bulk sale's routes: forward moves slide towards the start, going back
 * slides towards the end.
 */
internal object EventScreenTransitions {
    val EventExitTransition = SlideOutTransition
    val EventPopEnterTransition = SlideEnterFromEnd
}

internal object SummaryScreenTransitions {
    val SummaryEnterTransition = SlideInTransition
    val SummaryExitTransition = SlideOutTransition
    val SummaryPopExitTransition = SlideOutToEndTransition
}

internal object PendingOrResultsScreenTransitions {
    val PendingOrResultsEnterTransition = SlideInTransition
    val PendingOrResultsExitTransition = SlideOutTransition
}
