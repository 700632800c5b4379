/*
 * Turns the prelist info load state and the seller's current choices into one of four UI states
 * for the ticket sale requirements area. The companion mapToProps checks outstanding payout
 * requirements in a fixed order. Missing bank account or identity details come first, then
 * identity verification. Only when neither applies does it build the listing state, with line
 * items and button enablement. Until prelist info succeeds, a placeholder loading state is
 * returned.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.presentation.Async

/**
 * Every state carries isLoading, so the UI can show progress whichever requirement is outstanding.
 */
public interface TicketSaleRequirementsProps {
    public val isLoading: Boolean

    public data class MoreInformationRequired(
        val onMoreInformationRequired: () -> Unit,
        override val isLoading: Boolean,
    ) : TicketSaleRequirementsProps

    public data class IdentityVerificationRequired(
        val onIdentityVerificationRequired: () -> Unit,
        override val isLoading: Boolean,
    ) : TicketSaleRequirementsProps

    public sealed interface PayoutRequirementsSatisfied : TicketSaleRequirementsProps {
        public val lineItemsProps: TicketSaleLineItemProps
        public val buttonEnabled: Boolean
        public val quantity: Int
        public val onCreateListing: () -> Unit

        /**
         * Placeholder used before prelist info succeeds: it has no line items, a disabled button
         * and a no-op create action, and keeps only the requested quantity.
         */
        public data class Loading(
            override val quantity: Int,
        ) : PayoutRequirementsSatisfied {
            override val lineItemsProps: TicketSaleLineItemProps = TicketSaleLineItemProps.mapToProps(listOf(), null)
            override val buttonEnabled: Boolean = false
            override val isLoading: Boolean = true
            override val onCreateListing: () -> Unit = { }
        }

        public data class Loaded(
            override val lineItemsProps: TicketSaleLineItemProps,
            override val buttonEnabled: Boolean,
            override val isLoading: Boolean,
            override val quantity: Int,
            override val onCreateListing: () -> Unit,
        ) : PayoutRequirementsSatisfied
    }

    public companion object {
        public fun mapToProps(
            prelistInfoAsync: Async<PrelistInfo, GalroTroRestrictedApiFailureDomain.Failure>,
            selectedPrice: Int?,
            quantity: Int,
            onCreateListing: () -> Unit,
            onMoreInformationRequired: () -> Unit,
            onIdentityVerificationRequired: () -> Unit,
            isUpdatingPrelistInfo: Boolean,
            selectedPayout: PrelistPayoutMethodType?,
            resaleListing: EventTicketListings.Listing?,
        ): TicketSaleRequirementsProps {
            // Any Async state other than Success, including a failure, falls through to the
            // Loading placeholder.
            return when (prelistInfoAsync) {
                is Async.Success -> {
                    val prelistData = prelistInfoAsync.data

                    val outstandingRequirements = prelistData.payoutDetails.outstandingRequirements

                    // This check runs before identityVerificationRequired, so when both kinds of
                    // requirement are outstanding, MoreInformationRequired is returned.
                    if (outstandingRequirements.bankAccountRequired || outstandingRequirements.identityRequired) {
                        MoreInformationRequired(
                            onMoreInformationRequired = onMoreInformationRequired,
                            isLoading = isUpdatingPrelistInfo,
                        )
                    } else if (outstandingRequirements.identityVerificationRequired) {
                        IdentityVerificationRequired(
                            onIdentityVerificationRequired = onIdentityVerificationRequired,
                            isLoading = isUpdatingPrelistInfo,
                        )
                    } else {
                        val maxPricePerTicket = prelistData.priceDetails.maxPricePerTicket
                        // The button is enabled only when all of these hold: a positive price is
                        // chosen, the price does not exceed maxPricePerTicket (a null cap allows
                        // any price), either a payout method is selected or a resale listing is
                        // present, and no prelist update is running. For example, a price of 50
                        // with a cap of 40 gives a disabled button. A price of 40 with a cap of
                        // 40, a selected payout and no update running gives an enabled one.
                        val buttonEnabled = selectedPrice != null && selectedPrice > 0 && (maxPricePerTicket == null || maxPricePerTicket >= selectedPrice) && (selectedPayout != null || resaleListing != null) && isUpdatingPrelistInfo == false

                        // When a resale listing is present, its quantity overrides the quantity
                        // passed in.
                        PayoutRequirementsSatisfied.Loaded(
                            lineItemsProps = TicketSaleLineItemProps.mapToProps(prelistData.lineItems, prelistData.priceDetails.advisoryText),
                            buttonEnabled = buttonEnabled,
                            isLoading = isUpdatingPrelistInfo,
                            quantity = resaleListing?.quantity ?: quantity,
                            onCreateListing = onCreateListing,
                        )
                    }
                }

                else -> PayoutRequirementsSatisfied.Loading(quantity = quantity)
            }
        }
    }
}
