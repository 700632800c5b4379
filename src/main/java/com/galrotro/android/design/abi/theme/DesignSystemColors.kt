/*
 * Holds the design system's colors as immutable values: a raw palette plus named roles for text,
 * backgrounds, borders, icons and effects. The two are independent fields, so a theme must fill
 * each role itself, and nothing here derives a role from the palette. As a data class, two
 * instances with equal fields compare equal.
 */
package com.galrotro.android.design.abi.theme

import androidx.compose.ui.graphics.Color

/**
 * The design system's colors by role, over a [palette] of raw colors.
 */
data class DesignSystemColors(
    val palette: Palette,
    val textPrimary: Color,
    val textPrimaryAlt: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textCritical: Color,
    val textWarning: Color,
    val textSuccess: Color,
    val textSpecial: Color,
    val textMoney: Color,
    val textLink: Color,
    val textLinkHover: Color,
    val textLinkSelected: Color,
    val textDisabled: Color,
    val backgroundPrimary: Color,
    val backgroundTertiary: Color,
    val backgroundDisabled: Color,
    val backgroundWarning: Color,
    val backgroundButtonSecondary: Color,
    val backgroundButtonCritical: Color,
    val borderPrimary: Color,
    val borderPrimarySelected: Color,
    val cardBorderInactive: Color,
    val iconTertiary: Color,
    val iconSpecial: Color,
    val iconPrimaryAlt: Color,
    val successDefault: Color,
    val divider: Color,
    val rippleHighlight: Color,
) {
    /**
     * The raw colors, including fixed-alpha variants of white and black.
     */
    data class Palette(
        val white: Color,
        val black: Color,
        val grayDark: Color,
        val redDark: Color,
        val brandPrimary: Color,
        val brandPrimaryDark: Color,
        val whiteAlpha12: Color,
        val whiteAlpha32: Color,
        val whiteAlpha80: Color,
        val blackAlpha16: Color,
        val blackAlpha32: Color,
    )
}
