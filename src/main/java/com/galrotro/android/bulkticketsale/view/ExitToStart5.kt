/*
 * Provides a stateless exit transition object that slides the leaving navigation destination out
 * toward the container's start edge.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

private object ExitToStart5 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        with(scope) {
            // Start resolves against layout direction, and default offset and spec apply.
            slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.Start)
        }
}
