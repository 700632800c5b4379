/*
 * Builds the design system's button as a clipped, colored, clickable Row of optional icons around
 * caller-supplied text. Style picks the background and the content color, and size picks the
 * padding. The control configuration decides whether clicks are taken and reaches the text through
 * DesignSystemControl. The typestyle and text-color mappings are public and are not applied to the
 * text here, so the text lambda sets its own style. ButtonsPreview renders every combination of
 * style, size and state.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.text.toThemeColor
import com.galrotro.android.design.compose.preview.SgPreview

enum class DesignSystemButtonSize { Small, Medium, Large }

enum class DesignSystemButtonStyle { Primary, Secondary, Success, Critical }

/** An icon beside a button's text. */
sealed class DesignSystemButtonIconSpec {
    abstract val icon: Painter

    /** Drawn in the color of the button's text. */
    data class DefaultTint(override val icon: Painter) : DesignSystemButtonIconSpec()
}

/** The typestyle of a button's text for its size. */
fun DesignSystemButtonSize.toContentTypestyle(): DesignSystemTypography.Style = when (this) {
    DesignSystemButtonSize.Small -> DesignSystemTypography.Style.Text3Strong
    DesignSystemButtonSize.Medium -> DesignSystemTypography.Style.Text2Strong
    DesignSystemButtonSize.Large -> DesignSystemTypography.Style.Text1Strong
}

/** The color of a button's text for its style. */
fun DesignSystemButtonStyle.toContentTextColor(): DesignSystemTypography.Color = when (this) {
    // Only Secondary uses the primary text color; the three filled styles share PrimaryAlt.
    DesignSystemButtonStyle.Secondary -> DesignSystemTypography.Color.Primary
    DesignSystemButtonStyle.Primary, DesignSystemButtonStyle.Success, DesignSystemButtonStyle.Critical ->
        DesignSystemTypography.Color.PrimaryAlt
}

/**
 * Disabled wins over every style, so a disabled Critical button has the same background as a
 * disabled Primary one. The else branch covers Critical.
 */
@Composable
private fun DesignSystemButtonStyle.backgroundColor(enabled: Boolean): Color = when {
    !enabled -> DesignSystemTheme.colors.backgroundDisabled
    this == DesignSystemButtonStyle.Primary -> DesignSystemTheme.colors.palette.brandPrimary
    this == DesignSystemButtonStyle.Secondary -> DesignSystemTheme.colors.backgroundButtonSecondary
    this == DesignSystemButtonStyle.Success -> DesignSystemTheme.colors.successDefault
    else -> DesignSystemTheme.colors.backgroundButtonCritical
}

/**
 * Each size reads its horizontal and vertical margins from the theme's dimensions, so the padding
 * changes with the theme rather than here.
 */
@Composable
private fun DesignSystemButtonSize.contentPadding(): PaddingValues = when (this) {
    DesignSystemButtonSize.Small -> PaddingValues(
        horizontal = DesignSystemTheme.dimensions.buttonSmallHorizontalContentMargin,
        vertical = DesignSystemTheme.dimensions.buttonSmallVerticalContentMargin,
    )
    DesignSystemButtonSize.Medium -> PaddingValues(
        horizontal = DesignSystemTheme.dimensions.buttonMediumHorizontalContentMargin,
        vertical = DesignSystemTheme.dimensions.buttonMediumVerticalContentMargin,
    )
    DesignSystemButtonSize.Large -> PaddingValues(
        horizontal = DesignSystemTheme.dimensions.buttonLargeHorizontalContentMargin,
        vertical = DesignSystemTheme.dimensions.buttonLargeVerticalContentMargin,
    )
}

/**
 * A button of the design system: [text] between optional icons, on the background of its [style],
 * taking clicks unless its [configuration] is disabled.
 */
@Composable
fun DesignSystemButton(
    modifier: Modifier = Modifier,
    size: DesignSystemButtonSize = DesignSystemButtonSize.Medium,
    style: DesignSystemButtonStyle = DesignSystemButtonStyle.Primary,
    configuration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(),
    onClick: () -> Unit,
    leadingIcon: DesignSystemButtonIconSpec? = null,
    trailingIcon: DesignSystemButtonIconSpec? = null,
    text: @Composable () -> Unit,
) {
    // Both the background color and whether clicks are taken follow this one flag.
    val enabled = configuration.isEnabled
    // Passing the current indication leaves LocalIndication as it was, while still providing the
    // configuration to text().
    DesignSystemControl(configuration = configuration, controlIndication = LocalIndication.current) {
        // Icons are tinted with the style's text color whether or not the button is enabled.
        val tint = ColorFilter.tint(style.toContentTextColor().toThemeColor())
        // Modifier order matters. Clipping first rounds the background and bounds the click
        // ripple, and padding last puts the whole padded area inside the clickable region.
        Row(
            modifier = modifier
                .clip(DesignSystemTheme.shapes.medium)
                .background(style.backgroundColor(enabled))
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .padding(size.contentPadding()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        ) {
            // Icons are fixed at 16dp and carry no content description, so accessibility services
            // read only the text.
            leadingIcon?.let { Image(it.icon, contentDescription = null, modifier = Modifier.size(16.dp), colorFilter = tint) }
            text()
            trailingIcon?.let { Image(it.icon, contentDescription = null, modifier = Modifier.size(16.dp), colorFilter = tint) }
        }
    }
}

/** Shows [button] in every style, size and control state. */
@Composable
internal fun ButtonsPreview(
    button: @Composable (DesignSystemButtonSize, DesignSystemButtonStyle, DesignSystemControlConfiguration) -> Unit,
) {
    SgPreview {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Renders 4 styles × 3 sizes × 5 states, which is 60 buttons in one column. The fixed
            // loop order keeps each remembered configuration in the same call slot across
            // recompositions.
            DesignSystemButtonStyle.values().forEach { style ->
                DesignSystemButtonSize.values().forEach { size ->
                    DesignSystemControlConfiguration.State.values().forEach { state ->
                        button(size, style, DesignSystemControlConfiguration.rememberControlConfiguration(state))
                    }
                }
            }
        }
    }
}
