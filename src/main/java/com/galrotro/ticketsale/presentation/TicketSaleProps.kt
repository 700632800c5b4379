/*
 * Turns the ticket sale program's model into what the screen draws, and wires each user action to
 * a dispatched message. mapToProps picks one state by a fixed precedence. Once the prelist info
 * has loaded, it fills the form from the model's price, quantity and payout choice and from the
 * prelist price and payout details. The payout gate and the list button are built separately by
 * requirementsProps, which the form embeds. Every callback only dispatches, so no state changes
 * here.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.domain.common.model.sales.PrelistPayoutMethodType
import com.galrotro.presentation.Async
import oolong.Dispatch

/** What the ticket sale screen shows. */
sealed interface TicketSaleProps {

    /**
     * Shown for every prelist state that is neither success nor failure, as long as no listing
     * request has succeeded.
     */
    data object Loading : TicketSaleProps

    /**
     * onRetry only dispatches UserTappedRetry; the program handles the reload itself.
     */
    data class FailedLoad(val onRetry: () -> Unit) : TicketSaleProps

    data class Initialized(
        val isEditingListing: Boolean,
        val currentPrice: Int?,
        val recommendedPrice: Int?,
        val maxPricePerTicket: Int?,
        val onCurrentPriceChange: (Int?) -> Unit,
        val quantity: Int,
        val maxQuantity: Int,
        /** Null when the quantity is fixed (a listing's price edit). */
        val onQuantityChange: ((Int) -> Unit)?,
        val payoutOptions: List<PrelistPayoutMethodType>,
        val selectedPayoutId: String?,
        val onPayoutSelect: (String) -> Unit,
        val requirementsProps: TicketSaleRequirementsProps,
        val listingErrorMessage: String?,
    ) : TicketSaleProps

    /** The listing was created or repriced; the screen closes. */
    data object Finished : TicketSaleProps

    companion object {
        /**
         * Order matters: a successful listing request wins over everything, so the screen closes
         * even if the prelist info has failed, and a prelist failure then wins over loading. For
         * example, a listing Success together with a prelist Failure gives Finished.
         */
        fun mapToProps(model: TicketSaleModel, dispatch: Dispatch<TicketSaleMessage>): TicketSaleProps {
            val prelistInfo = model.prelistInfoAsync.successOrNull()
            return when {
                model.marketplaceListingRequestAsync is Async.Success -> Finished
                model.prelistInfoAsync is Async.Failure -> FailedLoad(onRetry = { dispatch(TicketSaleMessage.UserTappedRetry) })
                // Covers every prelist state other than success and failure, such as loading or
                // not yet started.
                prelistInfo == null -> Loading
                else -> Initialized(
                    isEditingListing = model.args.listing != null,
                    currentPrice = model.priceModel.selectedPrice,
                    recommendedPrice = prelistInfo.priceDetails.priceRecommendation.price?.toInt(),
                    maxPricePerTicket = prelistInfo.priceDetails.maxPricePerTicket,
                    onCurrentPriceChange = { dispatch(TicketSaleMessage.UserChangedPrice(it)) },
                    quantity = model.quantity,
                    maxQuantity = model.defaultQuantity,
                    onQuantityChange = if (model.args.listing == null) {
                        { dispatch(TicketSaleMessage.UserChangedQuantity(it)) }
                    } else {
                        // A listing being edited keeps its quantity, so no handler is passed and
                        // the form hides the quantity stepper.
                        null
                    },
                    payoutOptions = prelistInfo.payoutDetails.eligiblePayoutMethodTypes,
                    selectedPayoutId = model.selectedPayout?.id,
                    onPayoutSelect = { dispatch(TicketSaleMessage.UserSelectedPayout(it)) },
                    requirementsProps = requirementsProps(model, dispatch),
                    listingErrorMessage = model.marketplaceListingRequestAsync.failureOrNull()?.let { failure ->
                        failure.message ?: failure.toString()
                    },
                )
            }
        }

        /** The payout gate and the list button, as the requirements props decide them. */
        fun requirementsProps(model: TicketSaleModel, dispatch: Dispatch<TicketSaleMessage>) =
            TicketSaleRequirementsProps.mapToProps(
                prelistInfoAsync = model.prelistInfoAsync,
                selectedPrice = model.priceModel.selectedPrice,
                quantity = model.quantity,
                onCreateListing = { dispatch(TicketSaleMessage.UserTappedCreateListing) },
                onMoreInformationRequired = { dispatch(TicketSaleMessage.UserTappedMoreInformation) },
                onIdentityVerificationRequired = { dispatch(TicketSaleMessage.UserTappedIdentityVerification) },
                isUpdatingPrelistInfo = model.isUpdatingPrelistInfo || model.marketplaceListingRequestAsync is Async.Loading,
                selectedPayout = model.selectedPayout,
                resaleListing = model.args.listing,
            )
    }
}
