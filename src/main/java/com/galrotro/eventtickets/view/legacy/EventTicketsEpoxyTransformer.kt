/*
 * Turns event-ticket view models into Epoxy models for a list screen. convertHeader yields one
 * header model, and convert picks a color palette from loaded content before handing all row
 * building to EventTicketsEpoxyModelFactory. The nested Listener merges the callback interfaces of
 * the order-status, list, map, weather, Snapchat, Spotify and header views with ticket and party
 * actions, so one object can serve every view it is passed to.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderView
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderHeadlineView
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderView
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderViewModel_
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsHeaderViewModel
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetView
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListView
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetView
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttributionView

object EventTicketsEpoxyTransformer {

  /**
   * Both listener and helpfulLinkAction may be null, and helpfulLinkAction defaults to null; both
   * go to the generated model unchanged.
   */
  internal fun convertHeader(viewModel: EventTicketsHeaderViewModel, listener: Listener?, helpfulLinkAction: EventTicketsResponse.Action? = null): EpoxyModel<*> {
    // The constant id lets Epoxy's diffing treat the header as the same item across rebuilds, so a
    // list should hold only one such header.
    return InteropEventTicketsHeaderViewModel_()
      .listener(listener)
      .helpfulLinkAction(helpfulLinkAction)
      .data(viewModel.data)
      .id("event_tickets_header")
  }

  internal fun convert(viewModel: EventTicketsViewModel, context: Context, isSnapchatInitializedLogic: IsSnapchatInitializedLogic, listener: Listener?): List<EpoxyModel<*>> {
    val list = ArrayList<EpoxyModel<*>>()
    // Colors come only from loaded content: if eventTicketsData is any other DayOfEventData case,
    // or response, displayInfo or colors is null, a default Colors() is used, so the factory never
    // gets a null palette.
    val colors = (viewModel.eventTicketsData as? DayOfEventData.Content)?.response?.displayInfo?.colors ?: Colors()

    // Model building is left entirely to the factory; its build() result is copied into the fresh
    // list that is returned.
    list.addAll(
      EventTicketsEpoxyModelFactory(
        viewModel,
        listener,
        colors,
        context,
        isSnapchatInitializedLogic,
      ).build(),
    )

    return list
  }

  /**
   * A single implementation of this interface answers every callback the list's views can raise.
   */
  interface Listener :
    OrderStatusHeaderView.HeaderListener,
    OrderStatusHeaderView.DetailsListener,
    GenericContentEpoxyTransformer.Listener,
    GenericListView.Companion.Listener,
    InteropEventTicketsHelpfulLinksView.Listener,
    EventTicketsListingTransferView.Listener,
    WeatherAttributionView.Listener,
    InteropEventTicketsHeaderView.Listener,
    InteropEventTicketsHeaderHeadlineView.Listener,
    SnapchatWidgetView.Listener,
    MapWidgetView.LocationListener,
    MapWidgetView.LyftListener,
    InteropSpotifyWidgetView.Listener {

    fun onErrorRetryClick()
    fun onGooglePayPassesClick(action: EventTicketsResponse.Action)
    fun openAdditionalInfo(ticketGroup: EventTicketGroup)
    fun openTransferDetails(event: Event, ticket: Ticket)
    fun openTransferManager(event: Event, ticketGroups: List<TicketGroup>)
    fun onTicketShown(ticketGroup: EventTicketGroup, eventTicket: EventTicket)
    fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup)
    /**
     * ticket defaults to null, so a tap can be reported with only its group.
     */
    fun onItemTapped(ticketGroup: EventTicketGroup, ticket: EventTicket? = null)
    fun openSend(
      ticketGroup: EventTicketGroup,
      tickets: List<EventTicket>,
      canCreateParty: Boolean,
    )

    fun openSell(
      parent: EventTicketsResponse,
      ticketGroup: EventTicketGroup,
      tickets: List<EventTicket>,
      isParty: Boolean,
    )

    fun openPartyOverview(eventId: Long, partyId: Long, isHost: Boolean)

    fun onPartyClaimMoreTickets(partyShareUrl: String)
    fun onPartyFindMoreTickets(eventId: Long)

    fun onPartyGhostTicketShown(eventId: Long)
  }

}
