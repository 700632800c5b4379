package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

/**
 * Returns a navigation transition to slide the screen out towards the "end" direction.
 */
internal object SlideExitToEnd : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * End mirrors with layout direction, so the outgoing screen leaves towards the right in
     * left-to-right locales and left otherwise.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        return scope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.End
        )
    }
}
