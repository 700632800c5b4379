/*
 * Lays out one pager page for a single event: an event info row, then a price card, then a payout
 * section that expands or collapses depending on whether the event's loaded data has line items.
 * The page index picks the event props and also decides whether the background position callback
 * is forwarded. Edit-price and disclaimer taps go straight through as callbacks, and one bottom
 * sheet state is shared by the price card and the payout section.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventScreenProps
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins

@Composable
internal fun PagerScope.BulkTicketSaleContentPager(
    events: BulkTicketSaleEventScreenProps.WithEvents,
    page: Int,
    onBackgroundPositionDetermined: (Float) -> Unit,
    onUserTappedEditPrice: () -> Unit,
    editPriceBottomSheetState: ModalBottomSheetState,
    onUserTappedDisclaimer: () -> Unit,
) {
    // The page index selects this event's props, so page must match the event's position in
    // eventsProps.
    val props = events.eventsProps[page]
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.paddingHorizontalMargins(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
        ) {
            BulkTicketSaleEventInfoComposables.EventInfo(
                props = props.eventInfoProps,
                style = BulkTicketSaleEventInfoComposables.Style.PrimaryAlt,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = GalroTroTheme.dimensions.contentVerticalSpacingStandard),
            )
        }
        BulkTicketSalePriceCardComposables.PriceCard(
            props = props,
            onBackgroundPositionDetermined = if (page == 0) onBackgroundPositionDetermined else null,
            onUserTappedEditPrice = onUserTappedEditPrice,
            editPriceBottomSheetState = editPriceBottomSheetState,
        )
        // A null from loadedOrNull or a null lineItems makes the comparison false, as does an
        // empty list, so the section shows only when there is at least one line item.
        val shouldShowPayoutSection = props.loadedOrNull()?.lineItems?.isNotEmpty() == true

        AnimatedVisibility(
            visible = shouldShowPayoutSection,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            // The same entry used for props is cast to the Loaded variant, which the payout
            // section takes.
            BulkTicketSalePayoutComposables.PayoutSection(
                props = events.eventsProps[page] as BulkTicketSaleEventProps.Loaded,
                editPriceBottomSheetState = editPriceBottomSheetState,
                onUserTappedDisclaimer = onUserTappedDisclaimer,
            )
        }
    }
}
