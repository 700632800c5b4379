/*
 * Builds an effect that reports a sell button click, labelled with the action the button
 * performed. The action is picked from the model by priority. The lambda throws unless the prelist
 * info has outstanding requirements and a price is selected. Otherwise it tracks a
 * TsmSellButtonClick with the action, price, quantity, ticket group and UI origin.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.java.tracker.TsmEnumSellButtonActivityType
import com.galrotro.java.tracker.TsmEnumSellButtonUiOrigin
import com.galrotro.java.tracker.TsmSellButtonClick
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope

internal fun TicketSaleTrackerEffects.trackUserButtonClick(
    model: TicketSaleModel,
): suspend CoroutineScope.((TicketSaleMessage) -> Unit) -> Unit = { _ ->
    model.let {
        val outstandingRequirements = it.prelistInfoAsync.successOrNull()?.payoutDetails?.outstandingRequirements
        val ticketPrice = it.priceModel.selectedPrice?.toLong()

        // The first match wins: an existing listing means a price update even if requirements are
        // pending. Otherwise identity, then verification, then bank account are checked in turn.
        // For example, with both the identity and bank flags true, the action is
        // PERSONAL_INFORMATION.
        val buttonAction = when {
            it.args.listing != null -> TsmEnumSellButtonActivityType.UPDATE_PRICE
            outstandingRequirements?.identityRequired == true -> TsmEnumSellButtonActivityType.PERSONAL_INFORMATION
            outstandingRequirements?.identityVerificationRequired == true -> TsmEnumSellButtonActivityType.VERIFY_INFORMATION
            outstandingRequirements?.bankAccountRequired == true -> TsmEnumSellButtonActivityType.BANK_INFORMATION
            else -> TsmEnumSellButtonActivityType.LIST_TICKETS
        }

        val uiOrigin = if (it.args.isParty) TsmEnumSellButtonUiOrigin.PARTIES else TsmEnumSellButtonUiOrigin.RESALE_FLOW

        // This check runs after the action is chosen, so a missing prelist result aborts tracking
        // even for UPDATE_PRICE.
        if (outstandingRequirements == null || ticketPrice == null) {
            throw IllegalArgumentException("Unable to track sell button click because supplied values were null")
        }

        tracker.track(
            TsmSellButtonClick(
                buttonAction,
                ticketPrice.let(BigDecimal::valueOf),
                (it.selectedQuantity ?: it.defaultQuantity).toLong(),
                it.args.ticketGroupId
            )
                .withUiOrigin(uiOrigin)
        )
    }
}
