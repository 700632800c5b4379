/*
 * Supplies the design-system theme to Compose. Colors, dimensions, typography and the Material
 * colors, shapes, typography and ripple theme are each read from a ComposableCache, keyed by the
 * hash of the current context's theme. Iconography and shapes are built again on every read, and
 * the breakpoint and grid factories are built once with the object. A helper reads color
 * attributes from the context theme and throws when one is missing. A layout modifier shortens the
 * reported height of its content and shifts where it is placed.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.galrotro.android.compose.theme

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.ComposableCache
import com.galrotro.android.design.abi.theme.DesignSystemBreakpointFactory
import com.galrotro.android.design.abi.theme.DesignSystemColors
import com.galrotro.android.design.abi.theme.DesignSystemDimensions
import com.galrotro.android.design.abi.theme.DesignSystemGridFactory
import com.galrotro.android.design.abi.theme.DesignSystemIconography
import com.galrotro.android.design.abi.theme.DesignSystemShapes
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import kotlin.math.roundToInt

/**
 * Design system theme whose values are cached per hash of the current context theme.
 */
public object GalroTroTheme : DesignSystemTheme {

    /**
     * Every cache below is read with contextThemeHash(), so a different context theme gives a
     * different key.
     */
    private val colorsCache = ComposableCache(colorsCacheContent)
    private val dimensionsCache = ComposableCache(dimensionsCacheContent)

    private val typographyCache = ComposableCache(typographyCacheContent)
    private val materialColorsCache = ComposableCache(materialColorsCacheContent)
    private val materialShapesCache = ComposableCache(materialShapesCacheContent)
    private val materialTypographyCache = ComposableCache(materialTypographyCacheContent)
    private val materialRippleThemeCache = ComposableCache(materialRippleThemeCacheContent)

    /**
     * Plain, non-composable values: each is constructed once, when the object initializes, and can
     * be read outside composition.
     */
    override val breakpointFactory: DesignSystemBreakpointFactory = DesignSystemBreakpointFactory(breakpointFactoryContent)

    override val gridFactory: DesignSystemGridFactory = DesignSystemGridFactory(gridFactoryContent)

    /**
     * The getter reads LocalContext through contextThemeHash(), so it can only be called from a
     * composable.
     */
    public override val colors: DesignSystemColors
        @Composable
        get() = colorsCache.value(contextThemeHash())

    public override val dimensions: DesignSystemDimensions
        @Composable
        get() = dimensionsCache.value(contextThemeHash())

    /**
     * Not cached: a new DesignSystemIconography holding four painterResource results is built on
     * every read.
     */
    override val iconography: DesignSystemIconography
        @Composable
        get() = DesignSystemIconography(
            checkboxActiveIcon = painterResource(R.drawable.sg_checkmark_icon),
            toastIconClose = painterResource(R.drawable.sg_close_icon),
            toastIconCritical = painterResource(R.drawable.sg_critical_icon),
            toastIconPositive = painterResource(R.drawable.sg_positive_icon),
        )

    /**
     * The integer in RoundedCornerShape(50) is a percentage, so medium corners are half the
     * shape's smaller side, making a pill. For a 40dp-tall shape the corners are 20dp. The other
     * shapes use fixed dp radii or CircleShape.
     */
    override val shapes: DesignSystemShapes
        @Composable
        get() = DesignSystemShapes(
            small = RoundedCornerShape(8.dp),
            medium = RoundedCornerShape(50),
            card = RoundedCornerShape(6.dp),
            dialog = RoundedCornerShape(8.dp),
            bottomSheet = RoundedCornerShape(8.dp),
            fullBleed = RoundedCornerShape(12.dp),
            superbadge = RoundedCornerShape(4.dp),
            badge = CircleShape,
            avatarSmall = CircleShape,
            avatarLarge = CircleShape,
            fillBlockImage = RoundedCornerShape(6.dp),
            checkbox = RoundedCornerShape(8.dp),
            tooltip = RoundedCornerShape(16.dp),
        )

    override val typography: DesignSystemTypography
        @Composable
        get() = typographyCache.value(contextThemeHash())

    override val materialColors: Colors
        @Composable
        get() = materialColorsCache.value(contextThemeHash())

    override val materialShapes: Shapes
        @Composable
        get() = materialShapesCache.value(contextThemeHash())

    override val materialTypography: Typography
        @Composable
        get() = materialTypographyCache.value(contextThemeHash())

    override val materialRippleTheme: RippleTheme
        @Composable
        get() = materialRippleThemeCache.value(contextThemeHash())

    @Composable
    private fun contextThemeHash(): Int {
        // The key is whatever Resources.Theme.hashCode returns for the composition's current
        // context.
        return LocalContext.current.theme.hashCode()
    }

    @Composable
    private fun extractColorAttribute(
        @AttrRes attrRes: Int,
    ): Color {
        val value = TypedValue()
        val context = LocalContext.current
        // With resolveRefs true, references are followed until a final value is reached, so
        // value.data holds the resolved ARGB int.
        if (context.theme.resolveAttribute(attrRes, value, /* resolveRefs = */ true)) {
            return Color(value.data)
        } else {
            // The message names the missing attribute by its resource name. trimMargin drops each
            // line's leading text up to and including the "|" margin character.
            throw IllegalArgumentException(
                """
                    |GalroTroTheme requires a value for the ${
                    context.resources.getResourceName(attrRes)
                } attribute to 
                    |be set in the theme. You can either set the attribute in your theme or update your theme 
                    |to inherit from another theme that already defines the attribute.
                """.trimMargin(),
            )
        }
    }

    /**
     * Dividing by the font scale gives an sp value that renders at the same size as the dp value.
     * At fontScale 1.0, 4.dp becomes 4.sp; at fontScale 2.0, it becomes 2.sp.
     */
    @Composable
    private fun Dp.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }

    /**
     * Shrinks the measured height of the content by [top] plus [bottom], never below zero.
     */
    private fun Modifier.clipTextHeight(top: TextUnit, bottom: TextUnit) =
        then(ClipVerticalHeightModifier(top, bottom))

    /**
     * Both values are converted with TextUnit.toPx in the measure scope, which accepts only sp
     * units.
     */
    private class ClipVerticalHeightModifier(
        val clipTopSp: TextUnit,
        val clipBottomSp: TextUnit,
    ) : LayoutModifier {
        override fun MeasureScope.measure(
            measurable: Measurable,
            constraints: Constraints,
        ): MeasureResult {
            // The content is measured with the incoming constraints unchanged; only the reported
            // size and the placement change.
            val placeable = measurable.measure(constraints)

            val clipTopPx = clipTopSp.toPx()
            val clipBottomPx = clipBottomSp.toPx()
            // Example: content 50px tall, clipTopPx 4 and clipBottomPx 12. The reported height is
            // 50 - 16 = 34 and the content is placed at y = (12 - 4) / 2 = 4. When the clips
            // exceed the content height, the reported height stops at 0.
            val verticalOffset = clipBottomPx - clipTopPx
            return layout(
                width = placeable.width,
                height = (placeable.height - (clipTopPx + clipBottomPx).roundToInt()).coerceAtLeast(0),
                placementBlock = {
                    placeable.place(0, (verticalOffset / 2).roundToInt())
                },
            )
        }
    }
}
