/*
 * Gives the content and margin spacing from a DesignSystemDimensions under names that match their
 * use.
 */
package com.galrotro.android.design.abi.theme

import androidx.compose.ui.unit.Dp

/**
 * The spacing tokens of the layout modifiers, named by their use and taken from [dimensions].
 */
class DesignSystemSpacing(private val dimensions: DesignSystemDimensions) {
    /**
     * Each getter reads the dimensions on every access, so these values always match the
     * dimensions passed in.
     */
    val contentHorizontal: Dp get() = dimensions.contentHorizontalSpacing
    val contentVerticalSmall: Dp get() = dimensions.contentVerticalSpacingSmall
    val contentVerticalStandard: Dp get() = dimensions.contentVerticalSpacingStandard
    val contentVerticalMedium: Dp get() = dimensions.contentVerticalSpacingMedium
    val contentVerticalLarge: Dp get() = dimensions.contentVerticalSpacingLarge
    val marginHorizontal: Dp get() = dimensions.contentHorizontalMargin
    val marginVertical: Dp get() = dimensions.contentVerticalMargin
}
