/*
 * Turns collapsed ticket props into cards, one card per group, each stacking an optional top
 * banner, a cell chosen by the props kind and then the group's grouped banners. The card has no
 * content padding, so banners run edge to edge, while each cell adds the theme margins itself
 * through cellModifier. TicketQuantity and CellText are shared by all cell kinds; CellText drops
 * null or empty strings, so optional lines leave no gap.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarView
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.eventtickets.view.R
import com.galrotro.java.util.toColorIntOrNull
import com.galrotro.android.dayofevent.ui.R as DayOfEventUiR

/**
 * One collapsed ticket group (or pass group) as a card: its single banner on top, the cell of its
 * kind, then its grouped banners. A tap anywhere on the card calls onClick.
 */
@Composable
fun EventTicketsCollapsedTicketGroupPassesContainerView(props: EventTicketsCollapsedTicketGroupPassesContainerViewProps) {
    DesignSystemCard(
        modifier = Modifier
            .fillMaxWidth()
            .paddingLayoutMargins(),
        contentPadding = PaddingValues(),
        onClick = props.onClick,
    ) {
        Column {
            props.banner?.let { BannerViewComposables.BannerView(banner = it, modifier = Modifier.fillMaxWidth()) }
            EventTicketsCollapsedTicketGroupCell(props.ticketCell)
            props.groupedBanners.forEach { cell ->
                BannerViewComposables.BannerView(banner = cell.banner, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/** Several collapsed groups one under another. */
@Composable
fun EventTicketsCollapsedTicketsContentView(props: List<EventTicketsCollapsedTicketGroupPassesContainerViewProps>) {
    Column {
        // Each group gets its own card in list order; an empty list draws an empty column.
        props.forEach { EventTicketsCollapsedTicketGroupPassesContainerView(props = it) }
    }
}

@Composable
private fun EventTicketsCollapsedTicketGroupCell(props: EventTicketsCollapsedTicketGroupProps) {
    // Built once and reused by every branch below, so the three cell kinds line up with the same
    // margins.
    val cellModifier = Modifier.padding(
        horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
        vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
    )
    // Enhanced groups and plain ticket groups always show a quantity line, and passes show one
    // only when a quantity is given. Only plain ticket groups carry the action bar, and only
    // enhanced groups carry the party footer.
    when (props) {
        is EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView -> Column {
            Row(modifier = cellModifier, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the text column take the width the info icon leaves. The icon is
                // itself clickable, so a tap on it reaches onInfoClicked rather than the card's
                // onClick.
                Column(modifier = Modifier.weight(1f)) {
                    TicketQuantity(props.quantity)
                    CellText(props.ticketMeta.displayValue(LocalContext.current.resources), DesignSystemTypography.Style.Text1Strong)
                    CellText(props.notes, DesignSystemTypography.Style.Text3)
                }
                // The info button shows only when the group has additional notes to open.
                props.onInfoClicked?.let { onInfoClicked ->
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = onInfoClicked),
                    )
                }
            }
            // The footer goes under the padded row with its own margins and is skipped when
            // partiesClaimedProps is null.
            PartiesClaimedComposables.PartiesClaimedFooter(props.partiesClaimedProps)
        }
        is EventTicketsCollapsedTicketGroupProps.PassesView -> Column(modifier = cellModifier) {
            // Quantity is nullable for passes: null drops the line, and any number, including 0,
            // is formatted into the passes quantity string.
            props.quantity?.let { quantity ->
                CellText(stringResource(R.string.sg_collapsed_passes_quantity, quantity), DesignSystemTypography.Style.Text3)
            }
            CellText(props.title, DesignSystemTypography.Style.Text1Strong)
            CellText(props.body, DesignSystemTypography.Style.Text2)
            CellText(props.notes, DesignSystemTypography.Style.Text3)
        }
        is EventTicketsCollapsedTicketGroupProps.TicketGroupView -> Column {
            // Only the texts get cellModifier; the action bar below spans the card without it.
            Column(modifier = cellModifier) {
                TicketQuantity(props.quantity)
                CellText(props.title, DesignSystemTypography.Style.Text1Strong)
                CellText(props.body, DesignSystemTypography.Style.Text2)
            }
            // Send and sell sit under the cell, their icons in the event's icon colour.
            if (props.actions.isNotEmpty()) {
                // iconForegroundColor goes through toColorIntOrNull, and a colour it cannot parse
                // gives black icons. The text always uses the primary typography colour.
                TicketsActionBarView(
                    actions = props.actions,
                    textColor = DesignSystemTypography.Color.Primary,
                    iconTint = props.iconForegroundColor.toColorIntOrNull()?.let { Color(it) } ?: Color.Black,
                )
            }
        }
    }
}

@Composable
private fun TicketQuantity(quantity: Int) {
    // The count is passed twice: once to choose the plural form for the locale, and once as the
    // format argument. A count of 4 therefore picks the plural form and prints 4.
    CellText(pluralStringResource(DayOfEventUiR.plurals.sg_ticket_quantity, quantity, quantity), DesignSystemTypography.Style.Text3)
}

@Composable
private fun CellText(text: String?, style: DesignSystemTypography.Style) {
    // Null and empty are skipped, but a string of spaces still renders as a blank line.
    if (text.isNullOrEmpty()) return
    DesignSystemText(text = text, style = style)
}
