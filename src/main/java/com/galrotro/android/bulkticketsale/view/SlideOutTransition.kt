package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Action which configures the slide out transition for the summary screen.
 */
internal object SlideOutTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    /**
     * Start slides content out toward the start edge, matching SlideInTransition so the two
     * screens move together.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
    }
}
