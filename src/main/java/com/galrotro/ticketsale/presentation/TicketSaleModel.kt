package com.galrotro.ticketsale.presentation

import com.galrotro.contract.navigation.destination.TicketSaleNavDestination
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.domain.common.model.listing.MarketplaceListingResponse
import com.galrotro.domain.common.model.sales.PrelistInfo
import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.domain.common.model.sales.SplitOption
import com.galrotro.presentation.Async
import com.galrotro.ticketsale.view.TicketSaleSavedState

/** The sale (or price edit) of one ticket group: its prelist info, the seller's choices, the listing request. */
data class TicketSaleModel(
    val args: TicketSaleNavDestination.Args,
    val prelistInfoAsync: Async<PrelistInfo, GalroTroRestrictedApiFailureDomain.Failure> = Async.Loading,
    val priceModel: PriceModel = PriceModel(),
    val selectedQuantity: Int? = null,
    val selectedPayoutMethodId: String? = null,
    val selectedSplitsOption: SplitOption? = null,
    val isUpdatingPrelistInfo: Boolean = false,
    val marketplaceListingRequestAsync: Async<MarketplaceListingResponse, GalroTroRestrictedApiFailureDomain.Failure> =
        Async.Uninitialized,
) {
    /** An existing listing's quantity, else every ticket of the group. */
    val defaultQuantity: Int get() = args.listing?.quantity ?: args.quantity

    val quantity: Int get() = selectedQuantity ?: defaultQuantity

    /** The choices a prelist load is asked with; its answer counts only while they are still the model's. */
    val prelistRequest: PrelistRequest get() = PrelistRequest(quantity, priceModel.selectedPrice, selectedPayoutMethodId)

    /** The chosen payout method, else the one the prelist info names as selected. */
    val selectedPayout: PrelistPayoutMethodType?
        get() = prelistInfoAsync.successOrNull()?.payoutDetails?.let { details ->
            details.eligiblePayoutMethodTypes.firstOrNull { it.id == selectedPayoutMethodId }
                ?: details.selectedPayoutMethod
        }

    data class PriceModel(val selectedPrice: Int? = null)

    data class PrelistRequest(val quantity: Int, val price: Int?, val payoutMethodId: String?)

    fun toSavedState() = TicketSaleSavedState(priceModel.selectedPrice, selectedQuantity, selectedPayoutMethodId)

    companion object {
        fun create(args: TicketSaleNavDestination.Args, savedState: TicketSaleSavedState?) = TicketSaleModel(
            args = args,
            priceModel = PriceModel(savedState?.selectedPrice),
            selectedQuantity = savedState?.selectedQuantity,
            selectedPayoutMethodId = savedState?.selectedPayoutMethodId,
        )
    }
}
