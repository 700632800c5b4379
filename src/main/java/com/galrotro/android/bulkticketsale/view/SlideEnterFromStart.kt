package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Returns a navigation transition to slide the screen in from the "start" direction.
 */
internal object SlideEnterFromStart : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Start is layout-direction aware, so in right-to-left locales the incoming screen enters from
     * the right edge instead of the left.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start
        )
    }
}
