/*
 * Renders the sale form directly from the shared previewInitializedProps sample, unchanged.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable

internal object TicketSaleFormComposablesLambda3 {
    @Composable
    operator fun invoke() {
        TicketSaleFormComposables.TicketSaleForm(previewInitializedProps)
    }
}
