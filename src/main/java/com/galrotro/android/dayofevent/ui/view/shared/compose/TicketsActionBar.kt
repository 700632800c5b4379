/*
 * Draws a rounded, shadowed card holding one or two tappable ticket actions side by side.
 * TicketsActionBar checks the props, picks the card colour from the background enum and passes the
 * actions, text colour and icon tint to TicketsActionBarView. That view lays the actions out in
 * equal-width cells with thin dividers between them. IconAndText turns each Action variant into an
 * optional drawable and a localized title. The preview functions build props through
 * TicketsActionBarProps factories in light and dark variants.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview

import com.galrotro.android.dayofevent.ui.R as DayOfEventR
import com.galrotro.android.ui.R

@Composable
public fun TicketsActionBar(
    props: TicketsActionBarProps?,
) {
    // Nothing is drawn and no space is reserved when props is null or holds zero or more than two
    // actions, so a list of three actions renders nothing at all.
    if (props == null || props.actions.isEmpty() || props.actions.size > 2) return
    // The padding modifier comes before shadow, so the margins sit outside the card and the shadow
    // follows the inset card bounds. With clip = false the content is not clipped to the card
    // shape.
    Surface(
        shape = DesignSystemTheme.shapes.card,
        color = when (props.backgroundColor) {
            // The when is an expression with only LIGHT and DARK branches, so any new background
            // value needs a colour here.
            TicketsActionBarBackground.LIGHT -> DesignSystemTheme.colors.backgroundButtonSecondary
            TicketsActionBarBackground.DARK -> DesignSystemTheme.colors.palette.whiteAlpha12
        },
        modifier = Modifier
            .padding(
                horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                vertical = DesignSystemTheme.dimensions.contentVerticalSpacingSmall
            )
            .shadow(
                elevation = DesignSystemTheme.dimensions.surfaceElevationStandard,
                shape = DesignSystemTheme.shapes.card,
                clip = false,
                ambientColor = colorResource(id = R.color.sg_deprecated_card_ambient_shadow),
                spotColor = colorResource(R.color.sg_deprecated_card_spot_shadow),
            ),
    ) {
        TicketsActionBarView(
            actions = props.actions,
            textColor = props.textColor,
            iconTint = props.iconTint,
        )
    }
}

@Composable
public fun TicketsActionBarView(
    actions: List<Action>,
    textColor: DesignSystemTypography.Color,
    iconTint: Color,
) {
    // IntrinsicSize.Min sets the row height to the tallest cell's minimum intrinsic height. This
    // gives the dividers' fillMaxHeight a finite bound, so they match the cells instead of
    // stretching to whatever the parent offers.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // A divider goes before every action except the first. Two actions get one divider in the
        // middle, and a single action gets none.
        actions.forEachIndexed { index, action ->
            if (index > 0) {
                // The divider is 1dp wide. Its vertical padding matches the cells' padding, so it
                // is shorter than the cells, and it uses the theme divider colour at 20% alpha.
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .padding(vertical = DesignSystemTheme.dimensions.contentVerticalMargin),
                    color = DesignSystemTheme.colors.divider.copy(alpha = 0.20f),
                )
            }

            // Each cell gets weight 1, so the cells share the row width left after the 1dp divider
            // equally. Two actions each get half of (width − 1dp).
            IconAndText(
                action = action,
                textColor = textColor,
                iconTint = iconTint,
                modifier = Modifier.weight(1F),
            )
        }
    }
}

@Composable
private fun IconAndText(
    action: Action,
    textColor: DesignSystemTypography.Color,
    iconTint: Color,
    modifier: Modifier = Modifier,
) {
    // The when is used as a value and has no else branch, so every Action subtype needs a branch
    // here. ViewParty maps to a null icon and shows its title only.
    val (icon, title) = when (action) {
        is Action.Sell -> DayOfEventR.drawable.sg_ic_sell to stringResource(DayOfEventR.string.sg_ticket_sell)
        is Action.Send -> DayOfEventR.drawable.sg_ic_send to stringResource(R.string.sg_send)
        is Action.ManageParty -> DayOfEventR.drawable.sg_ic_manage_party to stringResource(DayOfEventR.string.sg_parties_manage_party)
        is Action.ViewParty -> null to stringResource(DayOfEventR.string.sg_parties_view_party)
    }

    // The click handler wraps the padded area, so the whole padded cell is the touch target. The
    // bounded ripple stays inside the cell.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = ripple(
                    bounded = true,
                ),
                onClick = action.onClick,
            )
            .padding(vertical = DesignSystemTheme.dimensions.contentVerticalMargin),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The accessibility description is the Kotlin class's simple name, for example "Sell"
            // for Action.Sell, not a localized string. ColorFilter.tint recolours the drawable
            // with iconTint.
            Image(
                modifier = Modifier.padding(end = DesignSystemTheme.dimensions.contentHorizontalSpacing),
                painter = painterResource(icon),
                contentDescription = action::class.java.simpleName,
                colorFilter = ColorFilter.tint(iconTint),
            )
        }
        // The title uses the same typography colour for both the light and dark backgrounds; the
        // caller decides it through props.textColor.
        DesignSystemText(
            text = title,
            style = DesignSystemTypography.Style.Text3Strong,
            color = textColor,
        )
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
public fun SellSendBarPreviewLight() {
    // Each preview wraps the bar in SgPreview so the DesignSystemTheme values read by the bar are
    // available.
    SgPreview {
        TicketsActionBar(
            props = TicketsActionBarProps.sellAndSend(
                onSellClicked = {},
                onSendClicked = {},
                isLightBackground = true,
            ),
        )
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
public fun SellSendBarPreviewDark() {
    SgPreview {
        TicketsActionBar(
            props = TicketsActionBarProps.sellAndSend(
                onSellClicked = {},
                onSendClicked = {},
                isLightBackground = false,
            ),
        )
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
public fun SellBarPreviewLight() {
    SgPreview {
        TicketsActionBar(
            props = TicketsActionBarProps.sellActionOnly(
                onSellClicked = {},
                isLightBackground = true,
            ),
        )
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
public fun SellBarPreviewDark() {
    SgPreview {
        TicketsActionBar(
            props = TicketsActionBarProps.sellActionOnly(
                onSellClicked = {},
                isLightBackground = false,
            ),
        )
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
public fun ManagePartySendBarPreviewLight() {
    SgPreview {
        TicketsActionBar(
            props = TicketsActionBarProps.managePartyAndSend(
                onManagePartyClicked = {},
                onSendClicked = {},
                isLightBackground = true,
            ),
        )
    }
}

@Composable
@Preview(showSystemUi = true, showBackground = true)
public fun ViewPartyBarPreviewDark() {
    SgPreview {
        // This is the only preview that calls viewPartyAndSend, and the only one whose factory
        // takes onViewPartyClicked.
        TicketsActionBar(
            props = TicketsActionBarProps.viewPartyAndSend(
                onViewPartyClicked = {},
                onSendClicked = {},
                isLightBackground = false,
            ),
        )
    }
}
