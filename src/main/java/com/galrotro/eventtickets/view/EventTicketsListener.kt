/*
 * Routes the click, visibility and media callbacks of the ticket list's epoxy transformer to the
 * fragment that owns it, and keeps no state of its own. Where a handler records analytics through
 * fragment.analytics or fragment.eventTicketsAnalytics, it does so before handing the work to
 * fragment.presenter or the fragment itself. A few handlers act on the fragment directly: they
 * show the order-status sheet, open the weather link, set the offline bottom-sheet flag or push
 * Spotify playback changes. The Snapchat sticker flow launches in the fragment's lifecycle scope
 * on the IO dispatcher and switches to Main for each UI call.
 */
package com.galrotro.eventtickets.view

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.galrotro.android.dayofevent.generic.content.GenericContentClickHandler
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.navigation.ClickHandlerNavigatorImpl
import com.galrotro.android.dayofevent.orderstatus.OrderStatusDetailsFragment
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.utilities.areAnyNull
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction.Action
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsOutgoingTransfers
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.analytics.HelpAnalyticsData
import com.galrotro.eventtickets.view.legacy.analytics.WidgetClickType
import com.galrotro.eventtickets.view.legacy.mvp.hasTicketsWithGooglePay
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumSellUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUserType
import com.galrotro.java.tracker.TsmEnumUserTicketsGhostTicketsDisplayType
import com.galrotro.java.tracker.TsmEnumUserTicketsTicketBarcodeType
import com.galrotro.java.tracker.TsmEnumUserTicketsTicketDisplayType
import com.galrotro.java.tracker.TsmSellClick
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.java.tracker.TsmUserTicketsGhostTicketsShow
import com.galrotro.java.tracker.TsmUserTicketsTicketShow
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.parties.presentation.PartyGhostTicketsAnalyticsDisplayValues
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.snap.creativekit.models.SnapLiveCameraContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds only the fragment reference. Every callback reads the fragment's presenter, analytics,
 * eventId and current response at the moment it runs, so the values always reflect what the
 * fragment holds when the tap happens.
 */
internal class EventTicketsListener(
    private val fragment: EventTicketsFragment
) : EventTicketsEpoxyTransformer.Listener {

    override fun onGooglePayPassesClick(action: EventTicketsResponse.Action) {
        fragment.presenter.onGooglePayPassesClicked(action)
    }

    override fun onItemTapped(ticketGroup: EventTicketGroup, ticket: EventTicket?) {
        fragment.presenter.onItemTapped(ticketGroup, ticket)
    }

    override fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
        // The event id comes from the response currently held by viewModelRelay. If no response is
        // loaded yet, the event is still tracked, with a null event id, and the ticket still
        // opens.
        fragment.eventTicketsAnalytics.onOpenTicket(fragment.response(fragment.viewModelRelay)?.eventId, eventTicket, ticketGroup)
        fragment.presenter.openTicket(eventTicket, ticketGroup)
    }

    override fun openSend(ticketGroup: EventTicketGroup, tickets: List<EventTicket>, canCreateParty: Boolean) {
        // The event id falls back to -1 when the group has none or it is not numeric; for example,
        // "123" gives 123 and "abc" gives -1. The other action clicks below use the same fallback.
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.SEND,
                TsmEnumUserTicketsActionItemType.TICKET_GROUP
            )
                .withTicketGroupId(ticketGroup.id)
                .withEventId(ticketGroup.eventId?.toLongOrNull() ?: -1L)
        )
        fragment.presenter.navigateToSend(ticketGroup, tickets, canCreateParty)
    }

    override fun openSell(parent: EventTicketsResponse, ticketGroup: EventTicketGroup, tickets: List<EventTicket>, isParty: Boolean) {
        // This sends two separate events. The sell click leaves its event id null when the id
        // can't be parsed, with no -1 fallback. The generic action click that follows uses -1
        // instead.
        fragment.analytics.track(TsmSellClick().withEventId(ticketGroup.eventId?.toLongOrNull()).withUiOrigin(TsmEnumSellUiOrigin.MY_TICKETS_TICKET))
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.SELL,
                TsmEnumUserTicketsActionItemType.TICKET_GROUP
            )
                .withTicketGroupId(ticketGroup.id)
                .withEventId(ticketGroup.eventId?.toLongOrNull() ?: -1L)
        )

        fragment.presenter.navigateToSell(parent, ticketGroup, tickets, isParty)
    }

    override fun openAdditionalInfo(ticketGroup: EventTicketGroup) {
        fragment.presenter.navigateToAdditionalNotes(fragment.eventId, ticketGroup)
    }

    override fun openAvailableOffline() {
        // Only sets a fragment property; this listener neither shows the sheet directly nor resets
        // the flag.
        fragment.showAvailableOfflineBottomSheet = true
    }

    override fun openPartyCreation() {
        // The whole handler, both tracking and navigation, is skipped when the fragment has no
        // eventId.
        fragment.eventId?.let { eventId ->
            fragment.analytics.track(
                TsmUserTicketsActionClick(
                    TsmEnumUserTicketsActionActivityType.INVITE,
                    TsmEnumUserTicketsActionItemType.BUTTON
                )
                    .withEventId(eventId.toLongOrNull() ?: -1L)
                    .withDisplayValue(fragment.getString(R.string.sg_parties_invite_guests))
                    .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                    .withUserType(TsmEnumUserTicketsActionUserType.HOST)
            )
            fragment.presenter.navigateToPartyCreation(eventId.toLong())
        }
    }

    /**
     * The display type and display value are fixed (PARTIES_RECLAIMED_ALL, NO_TICKETS_CLAIMED);
     * only the event id varies between calls.
     */
    override fun onPartyGhostTicketShown(eventId: Long) {
        fragment.analytics.track(
            TsmUserTicketsGhostTicketsShow(eventId, TsmEnumUserTicketsGhostTicketsDisplayType.PARTIES_RECLAIMED_ALL)
                .withDisplayValue(PartyGhostTicketsAnalyticsDisplayValues.NO_TICKETS_CLAIMED.value)
        )
    }

    /**
     * This guest-side claim is tracked without an event or party id; only the ghost-tickets origin
     * and guest user type identify it.
     */
    override fun onPartyClaimMoreTickets(partyShareUrl: String) {
        fragment.analytics.track(
            TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.CLAIM, TsmEnumUserTicketsActionItemType.BUTTON)
                .withDisplayValue(PartyGhostTicketsAnalyticsDisplayValues.CLAIM_TICKETS.value)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.GHOST_TICKETS)
                .withUserType(TsmEnumUserTicketsActionUserType.GUEST)
        )
        fragment.presenter.navigateToPartyClaimTickets(partyShareUrl)
    }

    /**
     * Tracked as a VIEW_EVENT click from the ghost-tickets origin, then navigates to the event
     * details for the given id.
     */
    override fun onPartyFindMoreTickets(eventId: Long) {
        fragment.analytics.track(
            TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.VIEW_EVENT, TsmEnumUserTicketsActionItemType.BUTTON)
                .withDisplayValue(PartyGhostTicketsAnalyticsDisplayValues.FIND_TICKETS.value)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.GHOST_TICKETS)
                .withUserType(TsmEnumUserTicketsActionUserType.GUEST)
        )
        fragment.presenter.navigateToEventDetails(eventId)
    }

    override fun openPartyOverview(eventId: Long, partyId: Long, isHost: Boolean) {
        // isHost picks the activity type (MANAGE_PARTY or VIEW_PARTY), the display string and the
        // user type. Navigation below is the same for hosts and guests.
        if (isHost) {
            fragment.analytics.track(
                TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.MANAGE_PARTY, TsmEnumUserTicketsActionItemType.BUTTON)
                    .withDisplayValue(fragment.requireContext().getString(com.galrotro.android.dayofevent.ui.R.string.sg_parties_manage_party))
                    .withPartyId(partyId)
                    .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                    .withUserType(TsmEnumUserTicketsActionUserType.HOST)
            )
        } else {
            fragment.analytics.track(
                TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.VIEW_PARTY, TsmEnumUserTicketsActionItemType.BUTTON)
                    .withDisplayValue(fragment.requireContext().getString(com.galrotro.android.dayofevent.ui.R.string.sg_parties_view_party))
                    .withPartyId(partyId)
                    .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                    .withUserType(TsmEnumUserTicketsActionUserType.GUEST)
            )
        }
        fragment.presenter.navigateToPartyOverview(eventId, partyId)
    }

    override fun openPartyOverviewAvatar(eventId: Long, partyId: Long, isHost: Boolean) {
        // An avatar tap is tracked as DETAILS on an ICON_GROUP, with the user type taken from
        // isHost, and then leads to the same overview as openPartyOverview.
        fragment.analytics.track(
            TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.DETAILS, TsmEnumUserTicketsActionItemType.ICON_GROUP)
                .withPartyId(partyId)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                .withUserType(
                    if (isHost) {
                        TsmEnumUserTicketsActionUserType.HOST
                    } else {
                        TsmEnumUserTicketsActionUserType.GUEST
                    }
                )
        )
        fragment.presenter.navigateToPartyOverview(eventId, partyId)
    }

    override fun openPartyShareSheet(party: PartyResponse) {
        // A share-sheet open is always tracked as a host invite, with the party's id attached.
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.INVITE,
                TsmEnumUserTicketsActionItemType.BUTTON
            )
                .withDisplayValue(fragment.getString(com.galrotro.android.dayofevent.ui.R.string.sg_parties_invite))
                .withPartyId(party.id)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                .withUserType(TsmEnumUserTicketsActionUserType.HOST)
        )
        fragment.presenter.openPartyShareSheet(party)
    }

    override fun openTransferManager(event: Event, ticketGroups: List<TicketGroup>) {
        fragment.presenter.openTransferManager(event, ticketGroups)
    }

    override fun openTransferDetails(event: Event, ticket: Ticket) {
        fragment.presenter.openTransferDetails(event, ticket)
    }

    override fun onClickHeader(data: OrderStatus) {
        // Builds a new sheet on each tap, with a null tag, in the child fragment manager so that
        // it is tied to this fragment. onClickDetails does exactly the same.
        OrderStatusDetailsFragment
            .newInstance(fragment.eventId, data)
            .show(fragment.childFragmentManager, null)
    }

    override fun onClickDetails(data: OrderStatus) {
        OrderStatusDetailsFragment
            .newInstance(fragment.eventId, data)
            .show(fragment.childFragmentManager, null)
    }

    override fun onTrackClick(contentContext: GenericContentContext, isTracking: Boolean, targetUrl: String?) {
        fragment.eventTicketsAnalytics.onClickTrackingHeart(contentContext, isTracking, targetUrl)
    }

    override fun onClick(contentContext: GenericContentContext, action: Action?) {
        fragment.eventTicketsAnalytics.onClickGenericContent(contentContext, action)
        // VenueNext is handled only when its meta carries a config, and otherwise it is ignored
        // silently. A null action is only logged. Every other action goes to the shared
        // generic-content handler, with the unknown-error snackbar as the fallback.
        when (action) {
            is Action.VenueNext -> {
                action.meta?.venueNextConfig?.let { fragment.presenter.onVenueNextItemClicked(it) }
            }
            null -> {
                fragment.logger.w("EventTicketsFragment", "Item clicked with no action: $contentContext")
            }
            else -> {
                // A new navigator is built for each click from the fragment's custom tabs
                // controller and authenticated redirector. ShowUnknownErrorSnackbar is passed as
                // the fallback.
                GenericContentClickHandler.handleClick(
                    fragment,
                    ClickHandlerNavigatorImpl(
                        fragment.customTabsController,
                        fragment.authenticatedRedirector
                    ),
                    action,
                    ShowUnknownErrorSnackbar(fragment)
                )
            }
        }
    }

    override fun onWeatherAttributionClicked() {
        // Opens the URL stored in the string resource in a custom tab, with the unknown-error
        // snackbar as the failure path.
        fragment.customTabsController.safeOpen(
            fragment.activity as Activity,
            Uri.parse(fragment.requireContext().getString(R.string.sg_weatherkit_url)),
            ShowUnknownErrorSnackbar(fragment),
        )
    }

    override fun onClickHelpfulLink(action: EventTicketsResponse.Action) {
        // Only CALENDAR is handled by the fragment itself. Every other type, including UNKNOWN and
        // null, goes to the presenter. Calling .exhaustive makes the when an expression, so the
        // compiler requires every Type value to be listed.
        when (action.type) {
            EventTicketsResponse.Action.Type.CALENDAR -> fragment.onClickCalendar()
            EventTicketsResponse.Action.Type.DIRECTIONS,
            EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES,
            EventTicketsResponse.Action.Type.VENUE_NEXT,
            EventTicketsResponse.Action.Type.RETURN_TICKETS,
            EventTicketsResponse.Action.Type.SUPPORT,
            EventTicketsResponse.Action.Type.VIEW_PDF,
            EventTicketsResponse.Action.Type.ENABLE_NOTIFICATIONS,
            EventTicketsResponse.Action.Type.UNKNOWN,
            null -> fragment.presenter.navigateToHelpfulLink(action)
        }.exhaustive

        // Help analytics are sent only when a response is loaded, and always after the navigation
        // above, which runs either way.
        fragment.response(fragment.viewModelRelay)?.let { response ->
            fragment.onHelpfulLinkClick(action, HelpAnalyticsData.from(response), SupportOrigin.EVENT_TICKETS)
        }
    }

    override fun onClick(data: ListingTransferData, action: ListingTransferData.Action) {
        // Maps the listing action to a tracker activity type. A null type skips the action-click
        // event, but the presenter below is still called.
        val activityType = when (action.type) {
            ListingTransferData.Action.Type.DELIST -> TsmEnumUserTicketsActionActivityType.DELIST
            ListingTransferData.Action.Type.CANCEL -> TsmEnumUserTicketsActionActivityType.CANCEL
            ListingTransferData.Action.Type.EDIT -> TsmEnumUserTicketsActionActivityType.EDIT
            ListingTransferData.Action.Type.OPTIONS -> TsmEnumUserTicketsActionActivityType.OPTIONS
            ListingTransferData.Action.Type.LIST -> TsmEnumUserTicketsActionActivityType.LIST
            null -> null
        }

        if (activityType != null) {
            // Outgoing transfers are tagged with a transfer id; any other ListingTransferData is
            // tagged as a listing, using the same data.id.
            val analytics = if (data is EventTicketsOutgoingTransfers.Transfer) {
                TsmUserTicketsActionClick(activityType, TsmEnumUserTicketsActionItemType.OUTGOING_TRANSFER).withTransferId(data.id)
            } else {
                TsmUserTicketsActionClick(activityType, TsmEnumUserTicketsActionItemType.LISTING).withListingId(data.id)
            }
            fragment.analytics.track(analytics)
        }

        // EDIT therefore produces two events: the action click above and this sell-item click for
        // the edit button.
        if (action.type == ListingTransferData.Action.Type.EDIT) {
            fragment.analytics.track(TsmSellItemClick(TsmEnumSellItemItemType.EDIT_BUTTON))
        }

        // The presenter receives every action, whether or not it was tracked.
        fragment.presenter.onListingTransferActionClick(data, action)
    }

    override fun onClickCollapsedButton(data: ListingTransferData) {
        fragment.presenter.onTransferListingMultiActionClick(data)
    }

    /**
     * A show event needs both a loaded response and that response's eventId; without them nothing
     * is tracked.
     */
    override fun onTicketShown(ticketGroup: EventTicketGroup, eventTicket: EventTicket) {
        fragment.response(fragment.viewModelRelay)?.let { response ->
            response.eventId?.let { eventId ->
                val displayType = when (ticketGroup.displayMode) {
                    EventTicketGroup.DisplayMode.BARCODE,
                    EventTicketGroup.DisplayMode.EXTENDED -> TsmEnumUserTicketsTicketDisplayType.BARCODE
                    // ENHANCED, PASSES and DIRECT map to null, so tickets in those modes send no
                    // show event.
                    EventTicketGroup.DisplayMode.ENHANCED,
                    EventTicketGroup.DisplayMode.PASSES,
                    EventTicketGroup.DisplayMode.DIRECT -> null
                    EventTicketGroup.DisplayMode.PDF -> TsmEnumUserTicketsTicketDisplayType.PDF
                    EventTicketGroup.DisplayMode.PLACEHOLDER -> TsmEnumUserTicketsTicketDisplayType.PLACEHOLDER
                    EventTicketGroup.DisplayMode.SCREENSHOT -> TsmEnumUserTicketsTicketDisplayType.SCREENSHOT
                }
                // Only the barcode, PDF, placeholder and screenshot types reach here. The barcode
                // type is looked up from the ticket's barcode apiValue; a missing barcode or
                // unmatched value is tracked as NONE.
                if (displayType != null) {
                    fragment.analytics.track(
                        TsmUserTicketsTicketShow(
                            displayType,
                            ticketGroup.parentIdOrFallback(eventId),
                            ticketGroup.id,
                            eventTicket.id
                        )
                            .withBarcodeType(
                                TsmEnumUserTicketsTicketBarcodeType.fromSerializedName(eventTicket.barcode?.type?.apiValue)
                                    ?: TsmEnumUserTicketsTicketBarcodeType.NONE
                            )
                            .withTicketType(ticketGroup.displayMode.serializedName)
                            .withParentEventId(eventId.toLongOrNull() ?: -1L)
                            .withGooglePayPassButtonShown(ticketGroup.hasTicketsWithGooglePay())
                    )
                }
            }
        }
    }

    override fun onErrorRetryClick() {
        // Retry delegates wholly to the presenter's reload; nothing is reset here first.
        fragment.presenter.reload()
    }

    override fun onHeaderLoaded() {
        // This delay is passed to runPostponedEnterTransition once the header has loaded, so the
        // postponed enter transition waits for the header.
        val waitToTransition = 125L
        fragment.runPostponedEnterTransition(waitToTransition)
    }

    override fun onClickHelpHeaderTab(action: EventTicketsResponse.Action?) {
        // A null action does nothing at all. Unlike onClickHelpfulLink, every type, CALENDAR
        // included, goes to the presenter, and analytics use the help-pill origin.
        if (action != null) {
            fragment.presenter.navigateToHelpfulLink(action)
            fragment.response(fragment.viewModelRelay)?.let { response ->
                fragment.onHelpfulLinkClick(
                    action,
                    HelpAnalyticsData.from(response),
                    SupportOrigin.EVENT_TICKETS_HELP_PILL
                )
            }
        }
    }

    override fun onGenericListViewMoreClick(
        contentContext: GenericContentContext,
        bannerData: WidgetsResponse.Widget.GenericList.Banner.BannerData,
        items: List<WidgetsResponse.Widget.GenericList.Item>
    ) {
        // Tracks the view-more click before the presenter receives the widget, eventId, banner and
        // items.
        fragment.eventTicketsAnalytics.onClickGenericListViewMore(contentContext)
        // The widget is passed only when the context is GenericContentContext.Widgets; any other
        // context passes null.
        fragment.presenter.onGenericListViewMoreClicked((contentContext as? GenericContentContext.Widgets)?.widget, fragment.eventId, bannerData, items)
    }

    /**
     * Runs on the IO dispatcher when launched from onSnapchatUnlockStickerButtonClicked, and
     * switches to Main for every UI call. Either failing step shows the same error and stops. A
     * null sticker, which also results when snapMediaFactory is null, ends the flow silently with
     * no error.
     */
    suspend fun generateSnapchatSticker(meta: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?) {
        val stickerFile = try {
            // Passes the sticker URL to the disk cache, or null when meta is null. Any exception
            // here ends the flow after the error is shown.
            fragment.snapchatDiskCache.getSnapchatStickerFile(meta?.stickerUrl)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { FragmentUtils.showError(fragment, R.string.sg_open_snapchat_general_error) }
            return
        }

        val snapSticker = try {
            fragment.snapMediaFactory?.getSnapStickerFromFile(stickerFile)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { FragmentUtils.showError(fragment, R.string.sg_open_snapchat_general_error) }
            return
        } ?: return

        // Size, position and rotation are copied from meta only when it is present; otherwise the
        // sticker keeps what getSnapStickerFromFile produced.
        meta?.let {
            snapSticker.apply {
                widthDp = it.width
                heightDp = it.height
                posX = it.posX
                posY = it.posY
                rotationDegreesClockwise = it.rotation
            }
        }

        // Bundles the sticker and the optional attachment URL into the content handed to the
        // fragment.
        val mCreativeKitConfig = SnapLiveCameraContent().apply {
            this.snapSticker = snapSticker
            attachmentUrl = meta?.attachmentUrl
        }

        // The fragment receives the finished content on the main thread.
        withContext(Dispatchers.Main) {
            fragment.snapchatStickerContent(mCreativeKitConfig)
        }
    }

    override fun onSnapchatUnlockStickerButtonClicked(
        meta: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?,
        widgetData: WidgetData?,
    ) {
        // Runs on the main thread before any background work. The media factory, the creative kit
        // API and meta must all be present, or the error is shown and no analytics are sent.
        if (areAnyNull(fragment.snapMediaFactory, fragment.snapCreativeKitApi, meta)) {
            FragmentUtils.showError(fragment, R.string.sg_open_snapchat_general_error)
            return
        }

        // The widget click is tracked only when widget data is given; the sticker is generated
        // either way.
        widgetData?.let {
            fragment.eventTicketsAnalytics.onClickWidget(GenericContentContext.Widgets(it.widget, it.eventId), WidgetClickType.SNAPCHAT)
        }

        // Launched in the fragment's lifecycleScope, so the work is cancelled when that lifecycle
        // is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            generateSnapchatSticker(meta)
        }
    }

    override fun fetchCurrentUserLocation() {
        // Delegates to the presenter's fetchCurrentUserLocation; nothing else happens here.
        fragment.presenter.fetchCurrentUserLocation()
    }

    override fun fetchLyftEtaAndEstimates(
        lyftWidgetData: WidgetsResponse.Widget.Directions.Data.Lyft?,
        currentLocation: LatLonLocation?,
        venueLocation: LatLonLocation?,
    ) {
        // The Elvis return leaves fetchLyftEtaAndEstimates before the presenter call when the
        // venue location is null. The Lyft data and current location may still be null when passed
        // on.
        fragment.presenter.fetchVenueLocationLyftEstimate(
            lyftWidgetData,
            currentLocation,
            venueLocation ?: return,
        )
    }

    override fun currentSongChanged(songUrl: String, trackNum: Int) {
        // Both Spotify callbacks wrap their arguments in a SpotifyAudioChange and pass it to
        // fragment.updateSpotifyData: the song URL and track number here, the play state and media
        // URL below.
        fragment.updateSpotifyData(EventTicketsFragment.SpotifyAudioChange.CurrentSongUrlChanged(songUrl, trackNum))
    }

    override fun songStateChanged(state: PlayPause.State, mediaUrl: String?) {
        fragment.updateSpotifyData(EventTicketsFragment.SpotifyAudioChange.StateChanged(state, mediaUrl))
    }

    override fun navigateToSpotifyApp(spotifyUrl: String?, widgetData: WidgetData?) {
        // The widget click is tracked even when spotifyUrl is null; only the navigation needs the
        // URL.
        widgetData?.let {
            fragment.eventTicketsAnalytics.onClickWidget(GenericContentContext.Widgets(it.widget, it.eventId), WidgetClickType.SPOTIFY)
        }
        spotifyUrl?.let {
            fragment.presenter.navigateToSpotifyApp(spotifyUrl)
        }
    }

    override fun viewRecycledUpdateState() {
        // When a row's view is recycled, the Spotify state is reset to INITIAL_RECYCLED with no
        // media URL, and the shared media player is paused only if it is currently playing.
        fragment.updateSpotifyData(EventTicketsFragment.SpotifyAudioChange.StateChanged(PlayPause.State.INITIAL_RECYCLED, null))
        if (fragment.mediaPlayer.isPlaying) {
            fragment.mediaPlayer.pause()
        }
    }
}
