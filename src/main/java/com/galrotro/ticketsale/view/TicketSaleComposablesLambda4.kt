/*
 * Renders the sale scaffold from the shared previewInitializedProps sample, unchanged.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable

internal object TicketSaleComposablesLambda4 {
    @Composable
    operator fun invoke() {
        TicketSaleComposables.TicketSaleScaffold(previewInitializedProps)
    }
}
