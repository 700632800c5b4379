/*
 * Builds the app's full dimension set as a composable singleton function object, whose invoke
 * creates one SpatialTokenPalette from an 8.dp base and passes it, with its steps and fixed dp and
 * float values, to DesignSystemDimensions.
 */
package com.galrotro.android.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemDimensions
import com.galrotro.android.design.abi.theme.SpatialTokenPalette

internal object DimensionsCacheLambda : @Composable () -> DesignSystemDimensions {
    /**
     * Every call allocates a fresh palette and dimensions object with no remember, so callers must
     * cache the result themselves to keep the instance stable across recompositions.
     */
    @Composable
    override fun invoke(): DesignSystemDimensions {
        // Every palette.* argument below derives from this 8.dp base, so changing it shifts them
        // together while the literal dp values stay fixed.
        val palette = SpatialTokenPalette(8.dp)
        // Arguments are positional, so their order must match the constructor's parameter order;
        // the two Float values near the end are not dp.
        return DesignSystemDimensions(
            palette,
            20.dp,
            palette.two,
            palette.one,
            palette.one,
            palette.two,
            palette.three,
            palette.four,
            palette.half,
            1.dp,
            1.dp,
            1.dp,
            1.dp,
            2.dp,
            2.dp,
            palette.two,
            palette.one,
            20.dp,
            10.dp,
            palette.three,
            palette.two,
            4.dp,
            12.dp,
            1.dp,
            0.dp,
            0.dp,
            1.dp,
            2.dp,
            2.dp,
            10.dp,
            palette.five,
            10.dp,
            12.dp,
            palette.six,
            12.dp,
            palette.two,
            palette.seven,
            palette.two,
            2.dp,
            1.dp,
            1.dp,
            1.dp,
            2.dp,
            3.dp,
            1.dp,
            0.dp,
            1.dp,
            1.dp,
            2.dp,
            2.dp,
            2.dp,
            12.dp,
            12.dp,
            palette.two,
            12.dp,
            0.dp,
            2.dp,
            4.dp,
            12.dp,
            20.dp,
            palette.zero,
            1.7f,
            palette.two,
            0.953f,
        )
    }
}
