/*
 * Renders the sale scaffold with an initialized props object in which every section is still
 * loading or hidden. This gives the screen's all-loading state. Every callback is an empty lambda,
 * so interactions have no effect.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import com.galrotro.ticketsale.presentation.TicketSaleNavigationProps
import com.galrotro.ticketsale.presentation.TicketSalePayoutProps
import com.galrotro.ticketsale.presentation.TicketSalePreviouslyPaidPriceProps
import com.galrotro.ticketsale.presentation.TicketSalePriceProps
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.presentation.TicketSaleQuantityProps
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps
import com.galrotro.ticketsale.presentation.TicketSaleSplitsProps

internal object TicketSaleComposablesLambda2 {
    @Composable
    operator fun invoke() {
        // The Initialized arguments are positional, so they must follow the constructor's
        // parameter order. The three booleans here are all false, while the fully loaded sample
        // passes false, true, true. The requirements section is loading with the count 2.
        TicketSaleComposables.TicketSaleScaffold(
            props = TicketSaleProps.Initialized(
                {},
                previewTicketSaleInfoProps,
                {},
                TicketSaleQuantityProps.Loading,
                TicketSaleSplitsProps.Loading,
                TicketSaleSeatSelectionsProps.Loading,
                TicketSalePriceProps.Loading(),
                TicketSalePayoutProps.Loading,
                TicketSalePreviouslyPaidPriceProps.Hidden,
                TicketSaleRequirementsProps.PayoutRequirementsSatisfied.Loading(2),
                {},
                TicketSaleNavigationProps.DataCollection {},
                false,
                false,
                false,
                {},
            ),
        )
    }
}
