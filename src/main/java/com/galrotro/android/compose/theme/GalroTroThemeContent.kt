/*
 * Supplies the builders behind GalroTroTheme's cached values: the design colours, dimensions and
 * typography; the Material colours, shapes, ripple theme and typography; and two factories that
 * map a screen width to a breakpoint and a grid. The typography reads the theme's colours, and the
 * Material typography reads the theme's typography, so those values must be resolvable when these
 * builders run. Colours are written as 0xAARRGGBB longs. In the palette the alpha byte matches the
 * name: 0x1F / 0xFF ≈ 0.12 for whiteAlpha12, and 0x52 / 0xFF ≈ 0.32 for the two 32 values.
 */
package com.galrotro.android.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotro.android.design.abi.theme.DesignSystemBreakpoint
import com.galrotro.android.design.abi.theme.DesignSystemColors
import com.galrotro.android.design.abi.theme.DesignSystemDimensions
import com.galrotro.android.design.abi.theme.DesignSystemGrid
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Casing
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Typestyle

// The contents of GalroTroTheme's caches and factories. The cache-lambda objects are called
// directly: the Compose compiler gives an object that implements a composable function type no
// bridge for calls through that type.

internal val colorsCacheContent: @Composable () -> DesignSystemColors = {
    val palette = DesignSystemColors.Palette(
        white = Color(0xFFFFFFFF),
        black = Color(0xFF000000),
        grayDark = Color(0xFF4A4A4A),
        redDark = Color(0xFFB3261E),
        brandPrimary = Color(0xFF1A66D6),
        brandPrimaryDark = Color(0xFF0F4699),
        whiteAlpha12 = Color(0x1FFFFFFF),
        whiteAlpha32 = Color(0x52FFFFFF),
        whiteAlpha80 = Color(0xCCFFFFFF),
        blackAlpha16 = Color(0x29000000),
        blackAlpha32 = Color(0x52000000),
    )
    DesignSystemColors(
        palette = palette,
        textPrimary = Color(0xFF1A1A1A),
        textPrimaryAlt = palette.white,
        textSecondary = Color(0xFF5C5C5C),
        textTertiary = palette.brandPrimary,
        textCritical = Color(0xFFB3261E),
        textWarning = Color(0xFF8A5A00),
        textSuccess = Color(0xFF1E7B34),
        textSpecial = Color(0xFF6B3FC4),
        textMoney = Color(0xFF1E7B34),
        textLink = palette.brandPrimary,
        textLinkHover = palette.brandPrimaryDark,
        textLinkSelected = palette.brandPrimaryDark,
        textDisabled = Color(0xFF9E9E9E),
        backgroundPrimary = palette.white,
        backgroundTertiary = Color(0xFFEAF1FC),
        backgroundDisabled = Color(0xFFE6E6E6),
        backgroundWarning = Color(0xFFFFF4D6),
        backgroundButtonSecondary = Color(0xFFEDEDED),
        backgroundButtonCritical = Color(0xFFB3261E),
        borderPrimary = Color(0xFFD6D6D6),
        borderPrimarySelected = palette.brandPrimary,
        cardBorderInactive = Color(0xFFE0E0E0),
        iconTertiary = Color(0xFF7A7A7A),
        iconSpecial = palette.brandPrimary,
        iconPrimaryAlt = palette.white,
        successDefault = Color(0xFF1E7B34),
        divider = Color(0xFFE0E0E0),
        rippleHighlight = palette.blackAlpha16,
    )
}

/**
 * Wraps DimensionsCacheLambda, so the value has the same composable function type as the other
 * cache contents.
 */
internal val dimensionsCacheContent: @Composable () -> DesignSystemDimensions = { DimensionsCacheLambda.invoke() }

/**
 * Every style carries the theme's primary text colour. style takes the size and line height in sp,
 * with weight Normal and casing None unless given: heading1 is 32sp on 40sp lines, bold. Only
 * uppercase sets Casing.Upper, and dealScoreNumber's line height equals its 16sp size.
 */
internal val typographyCacheContent: @Composable () -> DesignSystemTypography = {
    val color = GalroTroTheme.colors.textPrimary
    fun style(size: Int, line: Int, weight: FontWeight = FontWeight.Normal, casing: Casing = Casing.None) =
        Typestyle(TextStyle(color = color, fontSize = size.sp, lineHeight = line.sp, fontWeight = weight), casing)
    DesignSystemTypography(
        heading1 = style(32, 40, FontWeight.Bold),
        heading2 = style(24, 32, FontWeight.Bold),
        heading3 = style(20, 28, FontWeight.Bold),
        heading4 = style(18, 24, FontWeight.Bold),
        text1 = style(18, 26),
        text1Strong = style(18, 26, FontWeight.SemiBold),
        text2 = style(16, 24),
        text2Strong = style(16, 24, FontWeight.SemiBold),
        text3 = style(14, 20),
        text3Strong = style(14, 20, FontWeight.SemiBold),
        text4 = style(12, 16),
        text4Strong = style(12, 16, FontWeight.SemiBold),
        subtitle = style(14, 20, FontWeight.Medium),
        terms = style(11, 14),
        uppercase = style(12, 16, FontWeight.SemiBold, Casing.Upper),
        dealScoreNumber = style(16, 16, FontWeight.Bold),
        helper = style(12, 16),
    )
}

/**
 * Each of these three only forwards to its lambda object's invoke.
 */
internal val materialColorsCacheContent: @Composable () -> Colors = { MaterialColorsCacheLambda.invoke() }
internal val materialShapesCacheContent: @Composable () -> Shapes = { MaterialShapesCacheLambda.invoke() }
internal val materialRippleThemeCacheContent: @Composable () -> StandardRippleTheme = { MaterialRippleThemeCacheLambda.invoke() }

/**
 * Maps design styles onto Material's slots. h1, h2 and h3 are not passed and keep Material's
 * defaults, and subtitle1 and button share text2Strong. Example: body1 gets text2, 16sp on 24sp
 * lines.
 */
internal val materialTypographyCacheContent: @Composable () -> Typography = {
    val typography = GalroTroTheme.typography
    // Material's styles carry no colour of their own: a component's content colour (a button's onPrimary) shows through
    fun material(typestyle: Typestyle) = typestyle.textStyle.copy(color = Color.Unspecified)
    Typography(
        h4 = material(typography.heading1),
        h5 = material(typography.heading2),
        h6 = material(typography.heading3),
        subtitle1 = material(typography.text2Strong),
        subtitle2 = material(typography.subtitle),
        body1 = material(typography.text2),
        body2 = material(typography.text3),
        button = material(typography.text2Strong),
        caption = material(typography.text4),
        overline = material(typography.uppercase),
    )
}

/**
 * The upper bounds are exclusive: 599dp gives Compact, exactly 600dp gives Medium, 839dp still
 * Medium, and 840dp or more Expanded.
 */
internal val breakpointFactoryContent: @Composable (Dp) -> DesignSystemBreakpoint = { screenWidth ->
    when {
        screenWidth < 600.dp -> DesignSystemBreakpoint.Compact
        screenWidth < 840.dp -> DesignSystemBreakpoint.Medium
        else -> DesignSystemBreakpoint.Expanded
    }
}

/**
 * Forwards the screen width unchanged to GridFactoryLambda.
 */
internal val gridFactoryContent: @Composable (Dp) -> DesignSystemGrid = { GridFactoryLambda.invoke(it) }

/**
 * Gives [content] the Material colors, shapes and typography of [GalroTroTheme], for the SDK's
 * compose views and previews.
 */
@Composable
fun GalroTroMaterialTheme(content: @Composable () -> Unit) {
    // MaterialTheme provides these through its composition locals, so Material components inside
    // content, such as Button and Text, take the theme's colours, type and shapes instead of
    // Material's defaults.
    MaterialTheme(
        colors = GalroTroTheme.materialColors,
        typography = GalroTroTheme.materialTypography,
        shapes = GalroTroTheme.materialShapes,
        content = content,
    )
}
