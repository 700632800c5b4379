/*
 * Provides a stateless exit transition object that slides the departing navigation destination out
 * of the container toward its end edge.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

private object ExitToEnd17 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        with(scope) {
            // No offset or animation spec is passed, so the library defaults apply.
            slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.End)
        }
}
