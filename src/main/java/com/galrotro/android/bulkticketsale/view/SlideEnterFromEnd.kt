package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

/**
 * Returns a navigation transition to slide the screen in from the "end" direction.
 */
internal object SlideEnterFromEnd : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * End follows layout direction, so the screen enters from the right in left-to-right locales
     * and from the left in right-to-left ones.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        return scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.End
        )
    }
}
