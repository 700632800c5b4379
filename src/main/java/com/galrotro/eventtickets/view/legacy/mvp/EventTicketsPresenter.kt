/*
 * Declares what the event tickets view may ask of its presenter: loading by event id, venue id or
 * ready content, and opening tickets and PDFs. It also covers the party, Spotify, Google Pay pass,
 * venue commerce, Lyft estimate and listing-transfer actions. The interface extends both the
 * generic presenter bound to EventTicketsView and the marketplace edit bottom sheet's presenter
 * contract, so one object serves the screen and that dialog. EventTicketsMvpModule supplies
 * EventTicketsPresenterImpl as the implementation.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.mvp.presenter.Presenter
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause

/**
 * Callers that hold only this interface can still pass the presenter straight to the edit
 * marketplace bottom sheet, because it is that sheet's presenter type too.
 */
interface EventTicketsPresenter :
  Presenter<EventTicketsView>,
  TicketSaleEditMarketplaceBottomSheetDialog.EditMarketPlacePresenter {

  fun setEventId(eventId: String)

  /**
   * Takes content that already exists, the same type that EventTicketsHeaderViewModel wraps,
   * rather than an id to look up.
   */
  fun setInitialData(it: EventTicketContent)

  /**
   * Starts from a venue id rather than an event id, so the name says the event id must be worked
   * out from it.
   */
  fun getEventIdFromVenueId(venueId: String)

  /**
   * The ticket may be null, so an implementation must handle a tap that names only a group.
   */
  fun onItemTapped(ticketGroup: EventTicketGroup, ticket: EventTicket?)
  fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup)
  fun openPdf(ticketGroup: EventTicketGroup)
  fun openPartyShareSheet(party: PartyResponse)
  fun navigateToHelpfulLink(action: EventTicketsResponse.Action)
  fun navigateToSpotifyApp(path: String)
  fun navigateToPartyClaimTickets(partyShareUrl: String)
  fun navigateToPartyCreation(eventId: Long)
  fun navigateToPartyOverview(eventId: Long, partyId: Long)
  fun navigateToEventDetails(eventId: Long)
  fun onGooglePayPassesClicked(action: EventTicketsResponse.Action)
  fun onGooglePayPassGroupSelected(eventTicketGroup: EventTicketGroup)
  fun onGooglePayPassSelected(eventTicket: EventTicket)
  /**
   * multiUrl is nullable, so the call can arrive with no link at all.
   */
  fun onMultiplePassesSelected(multiUrl: String?)
  fun onVenueNextItemClicked(config: VenueNextConfig)
  fun onGenericListViewMoreClicked(
    widget: WidgetsResponse.Widget?,
    eventId: String?,
    bannerData: WidgetsResponse.Widget.GenericList.Banner.BannerData,
    items: List<WidgetsResponse.Widget.GenericList.Item>,
  )

  fun updateSpotifyData(data: PlayPause, currentTrackIndex: Int?)
  /**
   * canCreateParty travels with the send request, so the send flow is told whether party creation
   * is allowed.
   */
  fun navigateToSend(ticketGroup: EventTicketGroup, tickets: List<EventTicket>, canCreateParty: Boolean)
  /**
   * Unlike navigateToSend, this needs the whole parent response as well as the group and the
   * chosen tickets.
   */
  fun navigateToSell(
    parent: EventTicketsResponse,
    ticketGroup: EventTicketGroup,
    tickets: List<EventTicket>,
    isParty: Boolean,
  )

  fun reload()
  fun fetchCurrentUserLocation()
  /**
   * Only the venue location is required. The Lyft widget data and the user's current location may
   * both be null, for example before fetchCurrentUserLocation has produced a result.
   */
  fun fetchVenueLocationLyftEstimate(
    lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?,
    currentLocation: LatLonLocation?,
    venueLocation: LatLonLocation
  )

  fun onReturnTicketsClicked(url: String)
  fun navigateToAdditionalNotes(eventId: String?, ticketGroup: EventTicketGroup)

  /* Listing Transfers */
  fun openTransferManager(event: Event, ticketGroups: List<TicketGroup>)
  fun openTransferDetails(event: Event, ticket: Ticket)
  fun onListingTransferActionClick(data: ListingTransferData, action: ListingTransferData.Action)
  fun onTransferListingMultiActionClick(data: ListingTransferData)
  /**
   * Tells the presenter that the listing-transfer bottom sheet has closed.
   */
  fun listingTransferBottomSheetClosed()
}
