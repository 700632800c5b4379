package com.galrotro.android.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.galrotro.android.design.abi.theme.DesignSystemGrid

/**
 * Stateless object, so the factory keeps one identity across recompositions and only the screen
 * width varies the result.
 */
internal object GridFactoryLambda : @Composable (Dp) -> DesignSystemGrid {

    @Composable
    override fun invoke(screenWidth: Dp): DesignSystemGrid {
        // Spacing and margins are read from GalroTroTheme.dimensions, so this must run inside the
        // theme after the dimensions local is provided.
        return DesignSystemGrid(
            columnCount = 12,
            columnSpacing = GalroTroTheme.dimensions.contentHorizontalSpacing,
            horizontalMarginSize = GalroTroTheme.dimensions.contentHorizontalMargin,
            screenWidth = screenWidth,
        )
    }
}
