/*
 * Provides a stateless enter transition object that slides the incoming navigation destination
 * into the container toward its start edge.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

private object EnterFromStart16 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        with(scope) {
            // No offset or animation spec is passed, so the library defaults apply.
            slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Start)
        }
}
