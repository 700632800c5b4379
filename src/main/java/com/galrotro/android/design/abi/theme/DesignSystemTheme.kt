/*
 * The theme contract and its access point. A theme supplies colors, dimensions, icons, shapes,
 * typography and matching Material values, and LocalDesignSystemTheme holds the theme in effect.
 * Composables read values through the companion, which resolves the current theme each time, so a
 * screen can swap themes by providing another instance.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.design.abi.theme

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import com.galrotro.android.compose.theme.GalroTroTheme

/**
 * The design system's values: colors, dimensions, typography, shapes and icons, and the Material
 * values derived from them. The companion reads the theme provided by [LocalDesignSystemTheme],
 * which is [GalroTroTheme] unless a screen provides another.
 */
interface DesignSystemTheme {
    /**
     * The factories are plain properties, so they can be read outside composition.
     */
    val breakpointFactory: DesignSystemBreakpointFactory
    val gridFactory: DesignSystemGridFactory

    /**
     * These getters are composable, so a theme may compute them from composition locals such as
     * configuration.
     */
    @get:Composable val colors: DesignSystemColors
    @get:Composable val dimensions: DesignSystemDimensions
    @get:Composable val iconography: DesignSystemIconography
    @get:Composable val shapes: DesignSystemShapes
    @get:Composable val typography: DesignSystemTypography
    @get:Composable val materialColors: Colors
    @get:Composable val materialShapes: Shapes
    @get:Composable val materialTypography: Typography
    @get:Composable val materialRippleTheme: RippleTheme

    /**
     * Each getter reads LocalDesignSystemTheme.current, so it is valid only inside composition.
     */
    companion object {
        val colors: DesignSystemColors
            @Composable get() = LocalDesignSystemTheme.current.colors
        val dimensions: DesignSystemDimensions
            @Composable get() = LocalDesignSystemTheme.current.dimensions
        val iconography: DesignSystemIconography
            @Composable get() = LocalDesignSystemTheme.current.iconography
        val shapes: DesignSystemShapes
            @Composable get() = LocalDesignSystemTheme.current.shapes
        val typography: DesignSystemTypography
            @Composable get() = LocalDesignSystemTheme.current.typography

        /** The content and margin spacing, read from [dimensions]. */
        val spacing: DesignSystemSpacing
            /**
             * Builds a new wrapper on each read; it delegates to dimensions, so it stays current.
             */
            @Composable get() = DesignSystemSpacing(dimensions)
    }
}

/**
 * A static local: providing a different theme recomposes the whole subtree under the provider, and
 * reads elsewhere fall back to GalroTroTheme.
 */
val LocalDesignSystemTheme = staticCompositionLocalOf<DesignSystemTheme> { GalroTroTheme }
