package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Returns a navigation transition to slide the screen in from the "start" direction. Same transition as [SlideEnterFromStart].
 */
internal object SlideEnterFromStartAlt : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Produces the same slide as SlideEnterFromStart, and Start still mirrors under a
     * right-to-left layout direction.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start
        )
    }
}
