/*
 * Everything the event tickets presenter can ask of its screen. Results are reported as snackbars,
 * either by string resource or by message and duration. The listing transfer and edit marketplace
 * sheets each have an open call and a sync call, and the sync calls keep an open sheet in step
 * with requests that are still running. PDF and Google Pay entries offer a choice among several
 * groups or open a single group, with an optional URL that covers several tickets. Other calls
 * show or hide progress and hand URLs to the screen.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import android.net.Uri
import androidx.annotation.StringRes
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController

/** The event tickets screen as its presenter drives it (EventTicketsFragment implements it). */
interface EventTicketsView {
    fun setModel(eventTicketsViewModel: EventTicketsViewModel)

    fun showSuccessSnackbar(@StringRes stringRes: Int)
    fun showErrorSnackbar(@StringRes stringRes: Int)
    fun showErrorSnackbar(message: String, duration: Int)
    fun showPdfLoadingSnackbar()
    fun hidePdfLoadingSnackbar()

    fun openListingTransferBottomSheet(listingTransferData: ListingTransferData)
    /**
     * This carries the whole controller model, and the transfer sheet picks out its own listing's
     * state by id.
     */
    fun syncListingTransferBottomSheet(transferSellModel: EventTicketsTransferSellController.Model)
    fun closeListingTransferBottomSheet()

    fun openEditMarketPlaceBottomSheet(data: TicketSaleEditMarketplaceBottomSheetDialog.EditMarketplaceData)
    fun syncEditMarketplaceBottomSheet(state: TicketSaleEditMarketplaceBottomSheetDialog.State)
    fun openPartnerCodesBottomSheet(listing: EventTicketListings.Listing)

    fun openPdfBottomSheet(ticketGroups: List<EventTicketGroup>)
    fun openGooglePayPasses(uri: Uri)
    fun openGooglePayPassesBottomSheet(ticketGroups: List<EventTicketGroup>, multiUrl: String?)
    fun openGooglePayPassesGroupBottomSheet(tickets: EventTicketGroup, multiUrl: String?)
    fun showGooglePayPassesError()

    fun showProgress()
    fun hideProgress()

    fun openReturnTickets(url: String)
    fun onFloatingButtonClicked(url: Uri, useAuthenticatedRedirect: Boolean)
    fun resolveString(stringId: Int): String
}
