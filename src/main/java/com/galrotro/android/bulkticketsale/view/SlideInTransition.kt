package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Action which configures the slide in transition for the summary screen.
 */
internal object SlideInTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    /**
     * Start slides in from the layout direction's start edge, so it mirrors under right-to-left
     * layouts.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
    }
}
