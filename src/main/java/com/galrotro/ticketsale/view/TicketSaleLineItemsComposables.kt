/*
 * Renders a sale's price breakdown: an optional advisory line, a small spacer, then a column with
 * one row per line item. Each row puts the label at the start and the formatted price at the far
 * end. The total row uses strong primary text and every other row uses tertiary text. The
 * composables hold no state and draw only from the props they are given.
 */
package com.galrotro.ticketsale.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.utilities.CurrencyFormatting
import com.galrotro.domain.common.model.sales.LineItemRole
import com.galrotro.domain.common.model.sales.MarketplaceLineItem
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import com.galrotro.ticketsale.presentation.TicketSaleLineItemProps

object TicketSaleLineItemsComposables {
    @Composable
    fun TicketSaleLineItems(
        modifier: Modifier,
        props: TicketSaleLineItemProps,
    ) {
        // Inside apply, this is the advisory string, so the text is drawn only when it is non-null
        // and not blank.
        props.priceAdvisory.apply {
            if (isNotNullOrBlank()) {
                DesignSystemText(
                    text = this,
                    style = DesignSystemTypography.Style.Text3,
                    color = DesignSystemTypography.Color.Secondary,
                )
            }
        }
        // The spacer sits outside the check, so the gap stays even when there is no advisory.
        Spacer(Modifier.height(DesignSystemTheme.dimensions.contentVerticalSpacingSmall))
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(
                DesignSystemTheme.dimensions.contentVerticalSpacingSmall
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow list order, and an empty list gives an empty column.
            props.lineItems.forEach { lineItem ->
                TicketSaleLineItem(lineItem)
            }
        }
    }

    @Composable
    fun TicketSaleLineItem(
        lineItem: MarketplaceLineItem,
    ) {
        // Only the Total role gets the strong primary pair, and all other roles fall to the
        // tertiary pair.
        val (typography, textColor) = when (lineItem.role) {
            LineItemRole.Total -> {
                DesignSystemTypography.Style.Text3Strong to DesignSystemTypography.Color.Primary
            }
            else -> {
                DesignSystemTypography.Style.Text3 to DesignSystemTypography.Color.Tertiary
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // A null label shows as empty text, so the price stays right-aligned.
            DesignSystemText(
                text = lineItem.label.orEmpty(),
                color = textColor,
                style = typography,
            )
            // A missing unitPrice is formatted as 0, so the row shows a zero amount rather than
            // nothing.
            DesignSystemText(
                text = CurrencyFormatting.newCurrencyFormatter().invoke(
                    lineItem.unitPrice ?: 0,
                    lineItem.currencyCode
                ),
                color = textColor,
                style = typography,
            )
        }
    }
}
