/*
 * Exit transition for navigation destinations that slides the outgoing screen out of its container
 * toward the end edge, right in left-to-right layouts and left in right-to-left ones.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object SlideOutToEndTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // No animation spec is passed, so the library default sets timing.
        return transition.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.End
        )
    }
}
