/*
 * Gives navigation destinations their exit animation, which slides the leaving screen toward the
 * container's start edge (the left in left-to-right layouts).
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

internal fun ExitSlideOut(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition =
    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
