/*
 * Renders a design-system card. DesignSystemCard wraps the content in a DesignSystemControl whose
 * border indication is built from per-state descriptors. Inside, it places a transparent Surface
 * that uses the theme card shape and an elevation mapped from DesignSystemCardElevation. One
 * remembered MutableInteractionSource is shared by the outer indication or clickable modifier and
 * DesignSystemCardContent. The previews render the card without a click handler, as inactive,
 * active, disabled and focused, and at every elevation.
 */
package com.galrotro.android.design.compose.component.control.card

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication.Spec.StateDescriptor.DoubleLine
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication.Spec.StateDescriptor.SingleLine
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * The same controlConfiguration goes to DesignSystemControl, to the border indication and to the
 * clickable's enabled flag, so all three read one state object.
 */
@Composable
public fun DesignSystemCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
        vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
    ),
    controlConfiguration: DesignSystemControlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(),
    onClick: (() -> Unit)? = null,
    elevation: DesignSystemCardElevation = DesignSystemCardElevation.Standard,
    content: @Composable () -> Unit,
) {
    // The border indication uses the theme card shape, the same shape the Surface gets below, so
    // the drawn border and the surface outline match.
    DesignSystemControl(
        configuration = controlConfiguration,
        controlIndication = DesignSystemBorderIndication(
            configuration = controlConfiguration,
            shape = DesignSystemTheme.shapes.card,
            indicationSpec = borderIndicationSpec(),
        ),
    ) {
        // remember keeps one source across recompositions. A new source on each pass would drop
        // the interactions the indication is tracking.
        val cardSource = remember { MutableInteractionSource() }
        val cardShape = DesignSystemTheme.shapes.card
        val cardElevation = elevation.toDimension()
        // Non-clickable cards still show indication for interactions on the shared source
        val cardModifier = if (onClick == null) {
            Modifier
                .indication(
                    interactionSource = cardSource,
                    indication = LocalIndication.current,
                )
        } else {
            // The card is clickable only when onClick is non-null. Disabling it through the
            // configuration keeps the modifier in place but ignores taps.
            Modifier
                .clickable(
                    interactionSource = cardSource,
                    indication = LocalIndication.current,
                    enabled = controlConfiguration.isEnabled,
                    onClick = onClick,
                )
        }

        // The caller's modifier comes first in the chain, so any padding it adds sits outside the
        // clickable and indication area. The Surface itself has no fill, so the only background
        // colours set in this file are the descriptors' backgroundColor values.
        Surface(
            modifier = modifier.then(cardModifier),
            shape = cardShape,
            color = Color.Transparent,
            elevation = cardElevation,
        ) {
            // The content gets the same cardSource and onClick that the outer modifier uses.
            DesignSystemCardContent(
                cardSource = cardSource,
                onClick = onClick,
                contentPadding = contentPadding,
                content = content,
            )
        }
    }
}

/**
 * Builds one descriptor per state from theme colours and dimensions. Only the focused state uses
 * DoubleLine; every other state uses SingleLine.
 */
@Composable
private fun borderIndicationSpec(): DesignSystemBorderIndication.Spec {
    val selected = SingleLine(
        backgroundColor = DesignSystemTheme.colors.backgroundTertiary,
        lineColor = DesignSystemTheme.colors.borderPrimarySelected,
        lineWidth = DesignSystemTheme.dimensions.cardBorderWidthActive,
    )

    // The fill and line use the same backgroundDisabled colour, so the disabled border does not
    // stand out from the fill.
    val disabled = SingleLine(
        backgroundColor = DesignSystemTheme.colors.backgroundDisabled,
        lineColor = DesignSystemTheme.colors.backgroundDisabled,
        lineWidth = DesignSystemTheme.dimensions.cardBorderWidthDisabled,
    )

    // The focused border is an inner line, a gap and an outer line, each with its own theme width.
    val focused = DoubleLine(
        backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
        innerLineColor = DesignSystemTheme.colors.borderPrimarySelected,
        outerLineColor = DesignSystemTheme.colors.borderPrimarySelected,
        innerLineWidth = DesignSystemTheme.dimensions.cardBorderWidthFocused,
        outerLineWidth = DesignSystemTheme.dimensions.cardBorderWidthFocusedExterior,
        gapLineWidth = DesignSystemTheme.dimensions.cardBorderWidthFocusedGap,
    )

    val inactive = SingleLine(
        backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
        lineColor = DesignSystemTheme.colors.cardBorderInactive,
        lineWidth = DesignSystemTheme.dimensions.cardBorderWidthInactive,
    )

    // Uses the same cardBorderWidthActive width as selected and differs only in line colour
    // (borderPrimary instead of borderPrimarySelected) and in background.
    val unselected = SingleLine(
        backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
        lineColor = DesignSystemTheme.colors.borderPrimary,
        lineWidth = DesignSystemTheme.dimensions.cardBorderWidthActive,
    )

    return DesignSystemBorderIndication.Spec(
        selectedStateDescriptor = selected,
        disabledStateDescriptor = disabled,
        focusedStateDescriptor = focused,
        hoveredStateDescriptor = inactive,
        pressedStateDescriptor = unselected,
    )
}

/**
 * The when expression covers every entry, so adding a DesignSystemCardElevation entry will not
 * compile until it is mapped here.
 */
@Composable
private fun DesignSystemCardElevation.toDimension() = when (this) {
    DesignSystemCardElevation.None -> DesignSystemTheme.dimensions.surfaceElevationNone
    DesignSystemCardElevation.Small -> DesignSystemTheme.dimensions.surfaceElevationSmall
    DesignSystemCardElevation.Standard -> DesignSystemTheme.dimensions.surfaceElevationStandard
    DesignSystemCardElevation.Medium -> DesignSystemTheme.dimensions.surfaceElevationMedium
    DesignSystemCardElevation.Large -> DesignSystemTheme.dimensions.surfaceElevationLarge
}

/**
 * With onClick null the card takes the indication-only branch, so it shows interaction feedback
 * but cannot be clicked.
 */
@Composable
public fun InactiveNonClickableCardPreview() {
    SgPreview {
        DesignSystemCard(
            onClick = null,
        ) {
            Text("Non-clickable")
        }
    }
}

/**
 * An empty onClick with the default configuration makes the card clickable in its default state.
 */
@Composable
public fun InactiveCardPreview() {
    SgPreview {
        DesignSystemCard(
            onClick = {},
        ) {
            Text("Inactive")
        }
    }
}

/**
 * Passes State.Active to the configuration, which the border indication receives.
 */
@Composable
public fun ActiveCardPreview() {
    SgPreview {
        DesignSystemCard(
            onClick = {},
            controlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
                DesignSystemControlConfiguration.State.Active,
            ),
        ) {
            Text("Selected")
        }
    }
}

/**
 * With isEnabled false the clickable is created disabled, so taps on the card do nothing.
 */
@Composable
public fun DisabledCardPreview() {
    SgPreview {
        DesignSystemCard(
            onClick = {},
            controlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
                isEnabled = false,
            ),
        ) {
            Text("Disabled")
        }
    }
}

@Composable
public fun FocusedCardPreview() {
    SgPreview {
        DesignSystemCard(
            onClick = {},
            controlConfiguration = DesignSystemControlConfiguration.rememberControlConfiguration(
                DesignSystemControlConfiguration.State.Focused,
            ),
        ) {
            Text("Focused")
        }
    }
}

/**
 * Iterates values(), so a new elevation entry appears here without edits, each card 100.dp apart.
 */
@Composable
public fun ElevationPreview() {
    SgPreview {
        Column(
            modifier = Modifier.padding(vertical = 100.dp),
            verticalArrangement = spacedBy(100.dp),
        ) {
            DesignSystemCardElevation.values().forEach { elevation ->
                DesignSystemCard(
                    elevation = elevation,
                ) {
                    Text(elevation.name)
                }
            }
        }
    }
}
