/*
 * Provides a navigation exit transition as a stateless singleton, sliding the departing
 * destination out toward the end edge.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

private object ExitToEnd7 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        with(scope) {
            // End is relative to layout direction, so right-to-left layouts get the mirrored
            // slide.
            slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.End)
        }
}
