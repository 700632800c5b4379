/*
 * Groups the text styles and the enums that refer to them. Each Typestyle bundles a TextStyle with
 * a casing and a modifier, and Style names the slots one for one. Text colors are either a role of
 * the theme or a custom Compose color.
 */
package com.galrotro.android.design.abi.theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * The design system's typestyles, one for each [Style].
 */
data class DesignSystemTypography(
    val heading1: Typestyle,
    val heading2: Typestyle,
    val heading3: Typestyle,
    val heading4: Typestyle,
    val text1: Typestyle,
    val text1Strong: Typestyle,
    val text2: Typestyle,
    val text2Strong: Typestyle,
    val text3: Typestyle,
    val text3Strong: Typestyle,
    val text4: Typestyle,
    val text4Strong: Typestyle,
    val subtitle: Typestyle,
    val terms: Typestyle,
    val uppercase: Typestyle,
    val dealScoreNumber: Typestyle,
    val helper: Typestyle,
) {
    /** A text style with the casing it is shown in and a modifier applied to the text. */
    data class Typestyle(
        val textStyle: TextStyle,
        val textCasing: Casing = Casing.None,
        val modifier: Modifier = Modifier,
    )

    /**
     * One entry per Typestyle property, in the same order.
     */
    enum class Style {
        Heading1, Heading2, Heading3, Heading4,
        Text1, Text1Strong, Text2, Text2Strong, Text3, Text3Strong, Text4, Text4Strong,
        Subtitle, Terms, Uppercase, DealScoreNumber, Helper,
    }

    /**
     * Upper means the text is displayed in upper case.
     */
    enum class Casing { None, Upper }

    /** A text color: a theme role ([Color]) or a given one ([CustomColor]). */
    sealed interface AbstractColor

    /**
     * Each role is resolved against the current theme's colors.
     */
    enum class Color : AbstractColor {
        Primary, PrimaryAlt, Secondary, Tertiary, Critical, Warning, Success, Special, Money,
        Link, LinkHover, LinkSelected, Disabled, InverseAlt,
    }

    /**
     * For a color outside the theme roles; subclasses supply the Compose color directly.
     */
    abstract class CustomColor : AbstractColor {
        abstract val composeColor: androidx.compose.ui.graphics.Color
    }
}
