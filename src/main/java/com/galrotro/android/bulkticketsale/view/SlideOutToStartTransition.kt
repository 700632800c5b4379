/*
 * Exit transition that slides the outgoing screen toward the start edge, left in left-to-right
 * layouts and right in right-to-left ones, opposite to the end-edge exits.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object SlideOutToStartTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // No animation spec is passed, so the library default sets timing.
        return transition.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.Start
        )
    }
}
