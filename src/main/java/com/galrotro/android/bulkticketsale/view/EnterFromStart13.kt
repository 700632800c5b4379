/*
 * Provides a navigation enter transition as a stateless singleton that slides the arriving
 * destination in, moving toward the start edge.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

private object EnterFromStart13 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        with(scope) {
            // Start resolves against layout direction, so the slide mirrors in right-to-left
            // layouts.
            slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Start)
        }
}
