package com.galrotro.ticketsale.presentation

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.NavDestination
import com.galrotro.ticketsale.core.repository.TicketSaleRepository
import javax.inject.Inject
import oolong.Effect
import oolong.effect

/** Loads the prelist info of the ticket group, lists it, and leads to the payout and verification pages. */
public class TicketSaleEffects @Inject constructor(
    private val navigator: Navigator,
    private val repository: TicketSaleRepository,
    private val updateNotifier: DayOfEventUpdateNotifier,
) {
    /** Line items, requirements and payout methods for the model's current quantity, price and payout. */
    public fun loadPrelistInfo(model: TicketSaleModel): Effect<TicketSaleMessage> = effect { dispatch ->
        repository.getPrelistInfo(
            ticketGroupId = model.args.ticketGroupId,
            quantity = model.quantity,
            pricePerTicket = model.priceModel.selectedPrice?.toBigDecimal(),
            existingListingId = model.args.listing?.id,
            payoutMethodId = model.selectedPayoutMethodId,
        ).fold(
            ifLeft = { dispatch(TicketSaleMessage.FailedToLoadPrelistInfo(it, model.prelistRequest)) },
            ifRight = { dispatch(TicketSaleMessage.PrelistInfoLoaded(it, model.prelistRequest)) },
        )
    }

    /** Lists the tickets at the chosen price, or reprices the existing listing; the tickets screens refresh after. */
    public fun createListing(model: TicketSaleModel): Effect<TicketSaleMessage> = effect { dispatch ->
        repository.createOrUpdateListing(
            ticketGroupId = model.args.ticketGroupId,
            quantity = model.quantity,
            pricePerTicket = requireNotNull(model.priceModel.selectedPrice) { "Listing without a price" },
            existingListingId = model.args.listing?.id,
            payoutMethodId = model.selectedPayout?.id,
        ).fold(
            ifLeft = { dispatch(TicketSaleMessage.FailedToCreateListing(it)) },
            ifRight = {
                updateNotifier.automaticRefresh()
                dispatch(TicketSaleMessage.ListingCreated(it))
            },
        )
    }

    public fun navigate(destination: NavDestination): Effect<TicketSaleMessage> = effect { _ ->
        navigator.navigate(destination)
    }
}
