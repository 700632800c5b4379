/*
 * Provides a stateless enter transition object for navigation that slides the arriving destination
 * in toward the start edge.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

private object EnterFromStart6 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        with(scope) {
            // Default offset and animation spec apply because neither argument is given here.
            slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.Start)
        }
}
