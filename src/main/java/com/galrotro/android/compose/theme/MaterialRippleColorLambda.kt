package com.galrotro.android.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * @see [MaterialShapesCacheLambda] for an explanation on why we are doing this pattern
 */
internal object MaterialRippleColorLambda : @Composable () -> Color {

    /**
     * Reads the theme colors, so it only yields the themed highlight below the GalroTroTheme color
     * provider.
     */
    @Composable
    override fun invoke(): Color = GalroTroTheme.colors.rippleHighlight
}
