/*
 * Implements OolongPresentation for the ticket-sale screen: init starts the first prelist load,
 * update passes each message to reduce, and view maps the model to props. Price, quantity and
 * payout changes go through reload, which flags an update and starts a new load. Load answers are
 * applied only while their request still equals the model's prelistRequest, so a late answer for
 * older choices is dropped. A listing is created only when the requirements props show an enabled
 * button, and its outcome is stored in marketplaceListingRequestAsync and tracked.
 */
package com.galrotro.ticketsale.presentation

import com.galrotro.android.contract.Logger
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.PayoutCountry
import com.galrotro.contract.navigation.destination.PayoutNavDestination
import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.domain.common.model.payouts.PayoutBankSupportedCountry
import com.galrotro.domain.common.model.payouts.PayoutMethodEntityType
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.presentation.Async
import javax.inject.Inject
import oolong.Dispatch
import oolong.Effect
import oolong.effect.batch
import oolong.effect.none

/** Selling one ticket group, or editing a listing's price, gated on the payout requirements. */
public class TicketSalePresentation @Inject constructor(
    private val effects: TicketSaleEffects,
    private val trackerEffects: TicketSaleTrackerEffects,
    private val logger: Logger,
) : OolongPresentation<TicketSaleMessage, TicketSaleModel, TicketSaleProps> {

    /**
     * This load's request is built from the incoming model's choices, and its answer is applied
     * only if the model still has those same choices when it arrives.
     */
    override val init: (TicketSaleModel) -> Effect<TicketSaleMessage> = { effects.loadPrelistInfo(it) }

    override val update: (TicketSaleMessage, TicketSaleModel) -> Pair<TicketSaleModel, Effect<TicketSaleMessage>> =
        { message, model -> reduce(message, model) }

    override val view: (TicketSaleModel, Dispatch<TicketSaleMessage>) -> TicketSaleProps =
        { model, dispatch -> TicketSaleProps.mapToProps(model, dispatch) }

    /**
     * Every branch returns the next model with its effect; a message that is ignored returns the
     * model unchanged with none().
     */
    private fun reduce(
        message: TicketSaleMessage,
        model: TicketSaleModel,
    ): Pair<TicketSaleModel, Effect<TicketSaleMessage>> = when (message) {
        // A load asked with choices the user has changed since answers nothing: the load of the current ones follows.
        is TicketSaleMessage.PrelistInfoLoaded ->
            if (message.request != model.prelistRequest) {
                // For example, a load asked with quantity 2 that arrives after the user picked 3
                // has a request that no longer matches, so the model, including
                // isUpdatingPrelistInfo, is left untouched.
                model to none()
            } else {
                // This replaces any earlier Success or Failure and clears the updating flag that
                // reload set.
                model.copy(prelistInfoAsync = Async.Success(message.prelistInfo), isUpdatingPrelistInfo = false) to none()
            }

        is TicketSaleMessage.FailedToLoadPrelistInfo -> {
            // The failure is logged even when it turns out to be stale and is dropped below.
            logger.e(TAG, "Failed to load the prelist info", message.failure)
            // An update that fails keeps the info already shown.
            val prelistInfo = if (model.prelistInfoAsync is Async.Success) model.prelistInfoAsync else Async.Failure(message.failure)
            // The same staleness rule as for a success: a stale failure neither replaces the shown
            // info nor clears the updating flag.
            if (message.request != model.prelistRequest) {
                model to none()
            } else {
                model.copy(prelistInfoAsync = prelistInfo, isUpdatingPrelistInfo = false) to none()
            }
        }

        is TicketSaleMessage.UserChangedPrice -> reload(model.copy(priceModel = TicketSaleModel.PriceModel(message.price)))

        is TicketSaleMessage.UserChangedQuantity ->
            if (model.args.listing != null) {
                // An existing listing keeps its own quantity, so the change is ignored.
                model to none()
            } else {
                // The value is clamped to between 1 and the group's size, so with defaultQuantity
                // 4, a request for 6 becomes 4 and 0 becomes 1. coerceIn needs defaultQuantity to
                // be at least 1.
                reload(model.copy(selectedQuantity = message.quantity.coerceIn(1, model.defaultQuantity)))
            }

        is TicketSaleMessage.UserSelectedPayout -> reload(model.copy(selectedPayoutMethodId = message.payoutMethodId))

        TicketSaleMessage.UserTappedCreateListing -> {
            // The requirements props are rebuilt with a no-op dispatch, so the tap is acted on
            // only when those props would show an enabled button.
            val requirements = TicketSaleProps.requirementsProps(model) { }
            if ((requirements as? TicketSaleRequirementsProps.PayoutRequirementsSatisfied.Loaded)?.buttonEnabled == true) {
                // The click tracking and the create request start together in one batch.
                model.copy(marketplaceListingRequestAsync = Async.Loading) to batch(
                    trackerEffects.trackUserButtonClick(model),
                    effects.createListing(model),
                )
            } else {
                model to none()
            }
        }

        TicketSaleMessage.UserTappedMoreInformation -> {
            val payoutDetails = model.prelistInfoAsync.successOrNull()?.payoutDetails
            // If no method is selected, the first eligible one is used; both are null before the
            // prelist info has loaded.
            val payoutMethod = model.selectedPayout ?: payoutDetails?.eligiblePayoutMethodTypes?.firstOrNull()
            // Country codes that fromCountryCode does not recognise are dropped from the list. A
            // missing or unknown payout country falls back to the first PayoutCountry entry.
            val destination = PayoutNavDestination(
                PayoutNavDestination.Args(
                    countries = payoutDetails?.eligiblePayoutMethodTypes.orEmpty()
                        .mapNotNull { PayoutBankSupportedCountry.fromCountryCode(it.countryCode) },
                    countryCode = PayoutCountry.fromCountryCode(payoutMethod?.countryCode) ?: PayoutCountry.entries.first(),
                    entityType = PayoutMethodEntityType.INDIVIDUAL,
                    isEditing = false,
                    isFromOnboarding = false,
                    outstandingRequirements = payoutDetails?.outstandingRequirements,
                    origin = PayoutUiOrigin.TICKET_SALE,
                    localPayoutType = payoutMethod?.type,
                )
            )
            // The model does not change; trackClick yields none() when the price or the prelist
            // info is missing.
            model to batch(trackClick(model), effects.navigate(destination))
        }

        TicketSaleMessage.UserTappedIdentityVerification -> {
            val url = model.prelistInfoAsync.successOrNull()?.payoutDetails?.outstandingRequirements?.verificationUrl
            // Without a URL there is nothing to open, so the error is logged and no navigation
            // happens.
            if (url == null) {
                logger.e(TAG, "Identity verification required without a verification URL")
                model to none()
            } else {
                model to batch(trackClick(model), effects.navigate(CustomTabNavDestination(url)))
            }
        }

        // Unlike reload, retry puts the shown info back to Loading before it loads again.
        TicketSaleMessage.UserTappedRetry -> model.copy(prelistInfoAsync = Async.Loading).let { it to effects.loadPrelistInfo(it) }

        is TicketSaleMessage.ListingCreated ->
            model.copy(marketplaceListingRequestAsync = Async.Success(message.response)) to
                trackerEffects.trackListingCreatedSuccessfully(model, message.response)

        is TicketSaleMessage.FailedToCreateListing -> {
            logger.e(TAG, "Failed to create the listing", message.failure)
            // Tracking gets the model that already holds the Failure, whereas ListingCreated
            // tracks with the model from before its Success.
            model.copy(marketplaceListingRequestAsync = Async.Failure(message.failure))
                .let { it to trackerEffects.trackListingCreationFailed(it) }
        }
    }

    /** Reloads the line items and requirements for the changed choices, keeping what is shown meanwhile. */
    private fun reload(model: TicketSaleModel): Pair<TicketSaleModel, Effect<TicketSaleMessage>> {
        // Any earlier listing result is cleared because it was made for the old choices. The
        // updating flag is set only when info is already shown; otherwise Loading or Failure stays
        // visible during the load.
        val next = model.copy(
            isUpdatingPrelistInfo = model.prelistInfoAsync is Async.Success,
            marketplaceListingRequestAsync = Async.Uninitialized,
        )
        // The load is asked with next, so its answer matches unless another change arrives before
        // it.
        return next to effects.loadPrelistInfo(next)
    }

    /** The click event needs a price and the loaded requirements; without them nothing is tracked. */
    private fun trackClick(model: TicketSaleModel): Effect<TicketSaleMessage> =
        if (model.priceModel.selectedPrice != null && model.prelistInfoAsync is Async.Success) {
            trackerEffects.trackUserButtonClick(model)
        } else {
            none()
        }

    private companion object {
        /**
         * The tag used by all three error logs in this presentation.
         */
        const val TAG = "TicketSale"
    }
}
