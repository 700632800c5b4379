/*
 * Lists every event the ticket-sale presentation reacts to: user edits and taps, and the results
 * of loading prelist info and creating a listing. Each load result carries the PrelistRequest it
 * was asked with, so the reducer can drop an answer whose choices are no longer the model's.
 * UserChangedPrice accepts null, which clears the chosen price.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.sales.PrelistInfo

sealed interface TicketSaleMessage {
    data class PrelistInfoLoaded(val prelistInfo: PrelistInfo, val request: TicketSaleModel.PrelistRequest) : TicketSaleMessage
    data class FailedToLoadPrelistInfo(val failure: GalroTroRestrictedApiFailureDomain.Failure, val request: TicketSaleModel.PrelistRequest) : TicketSaleMessage
    data class UserChangedPrice(val price: Int?) : TicketSaleMessage
    data class UserChangedQuantity(val quantity: Int) : TicketSaleMessage
    data class UserSelectedPayout(val payoutMethodId: String) : TicketSaleMessage
    data object UserTappedCreateListing : TicketSaleMessage
    data object UserTappedMoreInformation : TicketSaleMessage
    data object UserTappedIdentityVerification : TicketSaleMessage
    data object UserTappedRetry : TicketSaleMessage
    data class ListingCreated(val response: MarketplaceListingResponse) : TicketSaleMessage
    data class FailedToCreateListing(val failure: GalroTroRestrictedApiFailureDomain.Failure) : TicketSaleMessage
}
