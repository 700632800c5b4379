/*
 * Renders the sale scaffold with every section filled from concrete sample data, unlike the
 * loading-only sample. Quantity, payout, previously-paid and requirements props are built
 * directly. Splits, seat selections and price go through their mapToProps functions from
 * Async.Success inputs, so this sample also runs that mapping. Every callback is an empty lambda.
 */
package com.galrotro.ticketsale.view

import androidx.compose.runtime.Composable
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.sales.SeatSelection
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.presentation.Async
import com.galrotro.ticketsale.presentation.TicketSaleNavigationProps
import com.galrotro.ticketsale.presentation.TicketSalePayoutProps
import com.galrotro.ticketsale.presentation.TicketSalePreviouslyPaidPriceProps
import com.galrotro.ticketsale.presentation.TicketSalePriceProps
import com.galrotro.ticketsale.presentation.TicketSaleProps
import com.galrotro.ticketsale.presentation.TicketSaleQuantityProps
import com.galrotro.ticketsale.presentation.TicketSaleRequirementsProps
import com.galrotro.ticketsale.presentation.TicketSaleSeatSelectionsProps
import com.galrotro.ticketsale.presentation.TicketSaleSplitsProps
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

/**
 * Because invoke is an operator, the object itself can be called like a composable function.
 */
internal object TicketSaleComposablesLambda3 {
    @Composable
    operator fun invoke() {
        // The sample values are a quantity of 1, with at most 6 and at most 2 selectable. Splits
        // have one default option for quantity 2. Tickets 1, 2 and 3 each carry a single SEAT
        // meta. The SeatSelection holds true, null and the seat lists [1,2] and [2,3], with a
        // fixed quantity of 2. Price is an input of 50 with 2500 cents for quantity 0, in USD. The
        // payout option list is empty, the previously paid price is null, and the requirements
        // count is 2. The props are positional, so swapping same-typed entries such as the
        // trailing booleans still compiles but passes different values.
        TicketSaleComposables.TicketSaleScaffold(
            props = TicketSaleProps.Initialized(
                {},
                previewTicketSaleInfoProps,
                {},
                TicketSaleQuantityProps.Loaded(
                    value = 1,
                    maxQuantity = 6,
                    maxSelectionQuantity = 2,
                    onChange = {},
                ),
                TicketSaleSplitsProps.mapToProps(
                    splits = Async.Success(persistentListOf(defaultSplitOption)),
                    quantity = 2,
                    selected = defaultSplitOption,
                    onSelect = {},
                    isParentConflict = false,
                ),
                TicketSaleSeatSelectionsProps.mapToProps(
                    selections = persistentListOf("1", "2"),
                    selected = Async.Success(
                        SeatSelection(
                            true,
                            null,
                            listOf(
                                listOf("1", "2"),
                                listOf("2", "3"),
                            ),
                        ),
                    ),
                    fixedQuantity = 2,
                    items = listOf(
                        EventTicket(id = "1", meta = listOf(TicketMeta(TicketMeta.Type.SEAT, "1", null))),
                        EventTicket(id = "2", meta = listOf(TicketMeta(TicketMeta.Type.SEAT, "2", null))),
                        EventTicket(id = "3", meta = listOf(TicketMeta(TicketMeta.Type.SEAT, "3", null))),
                    ),
                    onSeatSelectionChanged = {},
                    fixedSeatSelection = false,
                ),
                TicketSalePriceProps.mapToProps(
                    userInput = Async.Success(BigDecimal.valueOf(50L)),
                    cents = Async.Success(2500),
                    quantity = 0,
                    currencyCode = CurrencyCode.USD,
                    onPriceChange = {},
                    onFormatPrice = {},
                    isRequired = false,
                ),
                TicketSalePayoutProps.Displayed(
                    hasWarning = null,
                    options = persistentListOf(),
                    onPayoutSelect = {},
                ),
                TicketSalePreviouslyPaidPriceProps.Displayed(
                    previouslyPaidPrice = null,
                    showWhatIsThis = {},
                    showNote = null,
                    currencyCode = CurrencyCode.USD,
                ),
                TicketSaleRequirementsProps.PayoutRequirementsSatisfied.Loaded(
                    previewLineItemsProps,
                    true,
                    false,
                    2,
                    {},
                ),
                {},
                TicketSaleNavigationProps.DataCollection {},
                false,
                true,
                true,
                {},
            ),
        )
    }
}
