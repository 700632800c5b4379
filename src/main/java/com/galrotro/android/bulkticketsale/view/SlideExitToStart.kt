package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Returns a navigation transition to slide the screen out towards the "start" direction.
 */
internal object SlideExitToStart : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Start is resolved against layout direction, so the outgoing screen leaves towards the left
     * in left-to-right locales and the right otherwise.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Start
        )
    }
}
