/*
 * Exit transition that slides the outgoing screen toward the end edge, right in left-to-right
 * layouts and left in right-to-left ones, matching SlideOutToEndTransition.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal object SlideOutToEndTransitionSecond : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(transition: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // No animation spec is passed, so the library default sets timing.
        return transition.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.End
        )
    }
}
