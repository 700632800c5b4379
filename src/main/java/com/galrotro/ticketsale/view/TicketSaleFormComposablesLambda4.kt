/*
 * Renders the sale form from the shared sample, with its price section copied to carry a
 * recommended price of 25.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import com.galrotro.ticketsale.presentation.TicketSalePriceProps

internal object TicketSaleFormComposablesLambda4 {
    @Composable
    operator fun invoke() {
        // The cast throws ClassCastException unless the sample's priceProps is a
        // WithRecommendedPrice.
        TicketSaleFormComposables.TicketSaleForm(
            previewInitializedProps.copy(
                priceProps = (previewInitializedProps.priceProps as TicketSalePriceProps.WithRecommendedPrice)
                    .copy(recommendedPrice = 25),
            ),
        )
    }
}
