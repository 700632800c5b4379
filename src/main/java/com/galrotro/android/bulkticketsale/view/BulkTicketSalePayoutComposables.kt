/*
 * Renders the payout breakdown for a bulk ticket sale as a Compose column: a heading, the Item
 * line, any other lines such as fees, then a divider and the total. PayoutSection keeps its own
 * copy of the line items and refreshes it only while the edit-price bottom sheet is hidden, so
 * edits made in the sheet do not change the breakdown behind it. LineItem draws each row, choosing
 * a label by role and showing the unit price multiplied by the ticket quantity.
 */
package com.galrotro.android.bulkticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingHorizontalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.sales.MarketplaceLineItem

object BulkTicketSalePayoutComposables {
    @Composable
    fun PayoutSection(
        props: BulkTicketSaleEventProps.Loaded,
        editPriceBottomSheetState: ModalBottomSheetState,
        onUserTappedDisclaimer: () -> Unit,
    ) {
        // update displayed items only when the bottom sheet is hidden
        val currencyFormatter = CurrencyFormatting.newCurrencyFormatter()
        // The remembered state starts with the line items from the first composition. Later prop
        // changes reach it only through the effect below, so every row reads this copy and never
        // props.lineItems directly.
        val displayedLineItems = remember { mutableStateOf(props.lineItems) }
        // Keying on both the sheet value and the list restarts the effect when the sheet changes
        // state and when new items arrive. For example, items updated while the sheet is Expanded
        // are skipped, then applied once the sheet's value becomes Hidden.
        LaunchedEffect(key1 = editPriceBottomSheetState.currentValue, key2 = props.lineItems) {
            val bottomSheetHidden = editPriceBottomSheetState.currentValue == ModalBottomSheetValue.Hidden
            if (bottomSheetHidden) {
                displayedLineItems.value = props.lineItems
            }
        }

        Column(
            modifier = Modifier
                .paddingHorizontalMargins(),
            verticalArrangement = Arrangement.spacedBy(space = DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
            horizontalAlignment = Alignment.Start
        ) {

            DesignSystemText(
                text = stringResource(id = R.string.bulk_payout),
                style = DesignSystemTypography.Style.Text1Strong,
                color = DesignSystemTypography.Color.Primary
            )

            // Only the first Item-role entry is shown here. The filter below excludes every Item
            // and Total entry, so any further entries with those roles are not drawn.
            val itemLineItem = displayedLineItems.value.firstOrNull { lineItem -> lineItem.role == LineItemRole.Item }
            if (itemLineItem != null) {
                LineItem(props.ticketQuantity, itemLineItem, props.currencyCode, currencyFormatter)
            }

            // fees and other line items
            displayedLineItems.value.filter { it.role != LineItemRole.Total && it.role != LineItemRole.Item }
                .forEach { lineItem ->
                    LineItem(props.ticketQuantity, lineItem, props.currencyCode, currencyFormatter)
                }

            // The divider and total row appear only when a Total entry exists. Only this row
            // receives the disclaimer callback, which enables its info button.
            val totalLineItem = displayedLineItems.value.firstOrNull { lineItem -> lineItem.role == LineItemRole.Total }
            if (totalLineItem != null) {
                DesignSystemDivider()

                LineItem(
                    props.ticketQuantity,
                    totalLineItem,
                    props.currencyCode,
                    currencyFormatter,
                    onUserTappedDisclaimer = onUserTappedDisclaimer
                )
            }
        }
    }

    /**
     * Draws one row with three parts: a weighted label that takes the remaining width, an optional
     * info button, and the amount aligned to the end.
     */
    @Composable
    private fun LineItem(
        ticketQuantity: Int,
        lineItem: MarketplaceLineItem,
        currencyCode: CurrencyCode,
        currencyFormatter: (Number, CurrencyCode) -> String,
        onUserTappedDisclaimer: (() -> Unit)? = null,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Labels for the Item, Total and Fees roles come from string resources. Any other role
            // uses the line item's own label, and a null label is shown as empty text.
            val lineItemName = when (lineItem.role) {
                LineItemRole.Item -> {
                    // ticketQuantity is passed both as the plural count and as the format
                    // argument. For example, 3 selects the plural form and also fills in the
                    // number 3.
                    pluralStringResource(id = R.plurals.bulk_ticket_quantity, count = ticketQuantity, ticketQuantity)
                }

                LineItemRole.Total -> {
                    stringResource(id = R.string.bulk_total_payout)
                }

                LineItemRole.Fees -> {
                    stringResource(id = R.string.bulk_fees)
                }

                else -> {
                    // fall back to using the text provided by the server
                    lineItem.label
                }
            }

            DesignSystemText(
                modifier = Modifier.weight(1f),
                text = lineItemName.orEmpty(),
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary
            )

            // The info button needs both the Total role and a non-null callback. PayoutSection
            // passes the callback only to the total row.
            if (lineItem.role == LineItemRole.Total && onUserTappedDisclaimer != null) {
                IconButton(
                    onClick = onUserTappedDisclaimer
                ) {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = stringResource(id = R.string.bulk_more_info),
                        tint = DesignSystemTheme.colors.iconTertiary
                    )
                }
            }

            // The amount for every role, including Fees and Total, is the unit price times the
            // ticket quantity. For example, a unitPrice of 12.50 with 4 tickets gives 50.00, which
            // is then formatted in the given currency.
            DesignSystemText(
                text = currencyFormatter(lineItem.unitPrice.multiply(ticketQuantity.toBigDecimal()), currencyCode),
                style = DesignSystemTypography.Style.Text2,
                color = DesignSystemTypography.Color.Secondary,
                textAlign = TextAlign.End
            )
        }
    }
}
