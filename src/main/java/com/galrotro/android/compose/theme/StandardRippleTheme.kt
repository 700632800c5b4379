/*
 * Gives Material ripples a single color, read from a composable lambda each time the theme is
 * queried, and uses it for both the ripple color and its alpha.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.compose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * A ripple whose highlight color is read from [color] wherever the ripple is drawn.
 */
@Immutable
class StandardRippleTheme(private val color: @Composable () -> Color) : RippleTheme {
    @Composable
    override fun defaultColor(): Color = color()

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(color(), lightTheme = true)
}
