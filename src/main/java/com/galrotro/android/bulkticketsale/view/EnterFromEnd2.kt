/*
 * Provides a navigation enter transition as a stateless singleton that fits wherever a lambda from
 * a transition scope to EnterTransition is expected.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry

private object EnterFromEnd2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        with(scope) {
            // End follows layout direction, so this slide mirrors under right-to-left layouts.
            slideIntoContainer(towards = AnimatedContentTransitionScope.SlideDirection.End)
        }
}
