/*
 * Provides a navigation enter transition as a stateless singleton, sliding the incoming
 * destination in toward the container's start edge.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

private object EnterFromStart4 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        with(scope) {
            // Start is relative to layout direction, so right-to-left layouts get the mirrored
            // slide.
            slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Start)
        }
}
