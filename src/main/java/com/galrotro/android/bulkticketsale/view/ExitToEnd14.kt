/*
 * Provides a navigation exit transition as a stateless singleton that slides the leaving
 * destination out toward the container's end edge.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

private object ExitToEnd14 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
        with(scope) {
            // End follows layout direction, so the slide mirrors under right-to-left layouts.
            slideOutOfContainer(towards = AnimatedContentTransitionScope.SlideDirection.End)
        }
}
