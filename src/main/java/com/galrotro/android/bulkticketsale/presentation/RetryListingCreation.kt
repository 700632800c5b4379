/*
 * Prepares a loaded model for another listing creation attempt. The listings status must be one of
 * the Retriable results, and it is flagged as retrying. Every prelist event becomes a Retry event
 * whose retryStatus is PENDING_CREATION, keeping its data and its earlier status alongside the new
 * retry status. Any other event type, or a status that is not Retriable, throws.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.model.sales.BulkUserListingStatus

internal class RetryListingCreation(
    private val model: BulkTicketSaleModel,
) : Commit<BulkTicketSaleModel> {
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel {
        // Unchecked cast: a non-Loaded model throws ClassCastException here, not the error message
        // used for the status check.
        val loadedModel = model as BulkTicketSaleModel.Loaded

        val retriableState = loadedModel.listingsStatus as? BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable
            ?: error("Attempted to retry listing creation in a non-retriable state")

        return loadedModel.copy(
            listingsStatus = when (retriableState) {
                is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailed -> {
                    // All four branches do the same thing, setting retrying to true and keeping
                    // the rest of the result.
                    retriableState.copy(retrying = true)
                }

                is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllFailedOrPending -> {
                    retriableState.copy(retrying = true)
                }

                is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllPending -> {
                    retriableState.copy(retrying = true)
                }

                is BulkTicketSaleModel.Loaded.ListingsStatus.Results.Retriable.AllSuccessOrPending -> {
                    retriableState.copy(retrying = true)
                }
            },

            prelistEvents = loadedModel.prelistEvents.map {
                when (it) {
                    is BulkTicketSaleModel.PrelistEvent.ForListing.Initial -> {
                        BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
                            event = it.event,
                            ticketGroupId = it.ticketGroupId,
                            ticketIds = it.ticketIds,
                            pricing = it.pricing,
                            status = it.status,
                            // A failed listing's id is not carried over to the retry
                            listingId = if (!it.status.isFailure) it.listingId else null,
                            retryStatus = BulkUserListingStatus.PENDING_CREATION,
                            partyDetails = it.partyDetails,
                        )
                    }

                    is BulkTicketSaleModel.PrelistEvent.ForListing.Retry -> {
                        // A Retry event from an earlier attempt is rebuilt the same way, so
                        // repeated retries all restart from PENDING_CREATION.
                        BulkTicketSaleModel.PrelistEvent.ForListing.Retry(
                            event = it.event,
                            ticketGroupId = it.ticketGroupId,
                            ticketIds = it.ticketIds,
                            pricing = it.pricing,
                            status = it.status,
                            listingId = if (!it.status.isFailure) it.listingId else null,
                            retryStatus = BulkUserListingStatus.PENDING_CREATION,
                            partyDetails = it.partyDetails,
                        )
                    }

                    else -> {
                        // Any other PrelistEvent subtype aborts the whole retry, so no list with
                        // only some events converted is returned.
                        error("Attempted to retry listing creation on an event that's not in a listable state")
                    }
                }
            },
        )
    }
}
