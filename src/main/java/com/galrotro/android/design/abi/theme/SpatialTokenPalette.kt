/*
 * Spacing steps derived from one base unit, so changing the base rescales every step.
 */
package com.galrotro.android.design.abi.theme

import androidx.compose.ui.unit.Dp

/**
 * Spacing steps derived from one base unit: half of it, then one to seven times it.
 */
data class SpatialTokenPalette(val base: Dp) {
    /**
     * Each step is computed on read; with a base of 4.dp, half is 2.dp and seven is 28.dp.
     */
    val zero: Dp get() = base * 0
    val half: Dp get() = base / 2
    val one: Dp get() = base
    val two: Dp get() = base * 2
    val three: Dp get() = base * 3
    val four: Dp get() = base * 4
    val five: Dp get() = base * 5
    val six: Dp get() = base * 6
    val seven: Dp get() = base * 7
}
