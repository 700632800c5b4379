/*
 * Handles a failed listing creation: it logs the failure, sets the loaded model's listings status
 * to FailedToSubmitListings with the same failure, and rebuilds every prelist event as an Initial
 * listing with FAILED status and no listing id. The pendingFailedCommit extension builds this
 * commit from a presentation, message and model and returns the Reaction from reactTo on that
 * model.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.model.sales.BulkUserListingStatus

internal class FailedToInitializeListings(
    private val presentation: BulkTicketSalePresentation,
    private val message: BulkTicketSaleMessage.Pending.FailedToInitializeListings,
    private val model: BulkTicketSaleModel,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        // Logging runs before the model check, so the failure is logged even when the cast below
        // then throws.
        presentation.logger.e(
            BulkTicketSalePresentation::class.java.simpleName,
            "Failed to initialize listings",
            message.failure,
        )

        val loadedModel = model as? BulkTicketSaleModel.Loaded
            ?: error("Received listing creation failure message on a non-loaded model")

        return loadedModel.copy(
            listingsStatus = BulkTicketSaleModel.Loaded.ListingsStatus.Pending.FailedToSubmitListings(message.failure),
            prelistEvents = loadedModel.prelistEvents.map { prelistEvent ->
                when (val pricing = prelistEvent.pricing) {
                    is BulkTicketSaleModel.EventPricing.PriceRequired -> {
                        // Event, group, ticket ids, pricing and party details carry over; only
                        // status and listing id are reset.
                        BulkTicketSaleModel.PrelistEvent.ForListing.Initial(
                            event = prelistEvent.event,
                            ticketGroupId = prelistEvent.ticketGroupId,
                            ticketIds = prelistEvent.ticketIds,
                            pricing = pricing,
                            status = BulkUserListingStatus.FAILED,
                            listingId = null,
                            partyDetails = prelistEvent.partyDetails,
                        )
                    }

                    is BulkTicketSaleModel.EventPricing.PriceOptional -> {
                        // One PriceOptional event anywhere in the list makes the whole commit
                        // throw, so no partly rewritten list is returned.
                        error("Received FailedToInitializeListings message on an event without a required price")
                    }
                }
            },
        )
    }
}

internal fun BulkTicketSalePresentation.pendingFailedCommit(
    model: BulkTicketSaleModel,
    message: BulkTicketSaleMessage.Pending.FailedToInitializeListings,
): Reaction = FailedToInitializeListings(this, message, model).reactTo(model)
