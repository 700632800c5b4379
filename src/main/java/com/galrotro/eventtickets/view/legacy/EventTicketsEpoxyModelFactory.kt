/*
 * Turns the event-tickets view model state into the ordered list of Epoxy models that the screen
 * renders. build picks sections from the pair of ticket-data and widget-data states. In the
 * content state, buildContent appends a fixed sequence of sections from the response, and widgets,
 * a loading model or helpful links follow it. One shared flag, hasTopPositionBeenSet, records
 * whether the list has grown past its first two models. Builders read that flag for keylines,
 * fading and the view theme, so the order in which sections are built changes how they look. User
 * actions in the built models are routed to the nullable listener.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardViewModel_
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderViewModel_
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusMultipleParentViewModel_
import com.galrotro.android.dayofevent.rally.RallyOrderStatusCarouselViewModel_
import com.galrotro.android.dayofevent.rally.RallyOrderStatusViewModel_
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.transfer.ui.TransferManagerViewModel_
import com.galrotro.android.dayofevent.ui.view.DayOfEventUiUtils
import com.galrotro.android.dayofevent.ui.view.displayValue
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderHeadlineView
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderHeadlineView.ButtonType
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderHeadlineViewModel_
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.android.epoxy.component.MarginsEpoxyComponent
import com.galrotro.android.epoxy.safeModel
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getColorCompat
import com.galrotro.android.ui.widgets.KeylineViewModel_
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.order.OrderStatus
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoProvider
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsOutgoingTransfers
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupProps
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsHeaderViewModel
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController
import com.galrotro.java.util.toColorIntOrNull
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.kotlin.extensions.mapToListOrEmpty
import com.galrotro.parties.view.toUserName
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import com.galrotro.rally.view.legacy.widgets.GenericWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericListContentEpoxyTransformer
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListGutterViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListSpacerViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListViewModel_
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardViewModel_
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttributionViewModel_
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetView
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetViewModel_
import java.util.concurrent.atomic.AtomicBoolean
import com.galrotro.android.dayofevent.rally.orderstatus.R as OrderStatusR
import com.galrotro.android.dayofevent.ui.R as DayOfEventUiR
import com.galrotro.android.design.legacy.color.R as BaseR
import com.galrotro.rally.view.R as RallyR

/**
 * Only the flag below changes between calls. eventData, widgetData, header and transferSellModel
 * are read from the view model once, when the factory is constructed. partiesStatus, userId and
 * the other view-model values are read again each time they are used.
 */
internal class EventTicketsEpoxyModelFactory(
    private val viewModel: EventTicketsViewModel,
    private val listener: EventTicketsEpoxyTransformer.Listener?,
    private val colors: Colors,
    private val context: Context,
    private val isSnapchatInitializedLogic: IsSnapchatInitializedLogic,
) {
    /**
     * Starts false and turns true once an append leaves a list with more than two models.
     * buildContent resets it at the start of each content build; the loading and error paths of
     * build never reset it. viewTheme, buildKeyline and several section builders read it, so
     * sections built earlier decide the look of later ones.
     */
    private val hasTopPositionBeenSet = AtomicBoolean(false)
    /**
     * Ticket data state. When it is null, build returns an empty list. buildSingleTicketGroup and
     * the Sell action of collapsed groups read it again as Content.
     */
    private val eventData = viewModel.eventTicketsData
    /**
     * Widget state, matched in build against the ticket state; null counts the same as an error
     * for choosing what follows the ticket sections.
     */
    private val widgetData: DayOfEventData<WidgetsResponse>? = viewModel.widgetData
    /**
     * A null header removes the header and headline models from the loading and error states, and
     * it makes the loading model full screen.
     */
    private val header: EventTicketsHeaderViewModel? = viewModel.header
    /**
     * Supplies the per-item view state of listing and outgoing-transfer cards, looked up by item
     * id.
     */
    private val transferSellModel: EventTicketsTransferSellController.Model = viewModel.transferSellModel

    /**
     * Computed on every read, passing the current flag as the isLight argument. A model keeps the
     * theme it was given when built, so sections built before and after the flag flips can differ.
     */
    private val viewTheme: ViewTheme
        get() = ViewTheme.fromIsLight(hasTopPositionBeenSet.get())

    // Once more than two models are present, later sections are no longer in the top position
    private fun MutableList<EpoxyModel<*>>.appendAll(models: List<EpoxyModel<*>>): MutableList<EpoxyModel<*>> {
        addAll(models)
        // The size checked is that of the receiving list, not of models. In buildContent it is the
        // section list, and in build it is the outer list. Example: header and headline give size
        // 2, so the flag stays false; a notice as third model gives size 3 and sets it.
        if (size > 2) hasTopPositionBeenSet.set(true)
        return this
    }

    /**
     * Goes through appendAll so that single models also update the flag.
     */
    private fun MutableList<EpoxyModel<*>>.append(model: EpoxyModel<*>): MutableList<EpoxyModel<*>> {
        return appendAll(listOf(model))
    }

    /**
     * build calls this only from its Content branch, with eventData itself as the argument;
     * buildSingleTicketGroup relies on that when it casts eventData.
     */
    private fun buildContent(content: DayOfEventData.Content<EventTicketsResponse>): MutableList<EpoxyModel<*>> {
        // The reset makes the flag reflect only this build. Header and headline always add exactly
        // two models, so the flag turns true on the first model that any later section adds.
        hasTopPositionBeenSet.set(false)

        return mutableListOf<EpoxyModel<*>>().apply {
            val response = content.response

            // The first SUPPORT action, or null, is handed to the header model built below.
            val supportAction = response.actions.find {
                it.type == EventTicketsResponse.Action.Type.SUPPORT
            }

            // The order of these appends sets both display order and the flag each section sees.
            // The order status, pickup, listing, outgoing transfer and pass sections read the
            // flag, so moving a section changes the keylines and themes after it.
            appendAll(buildHeader(response, supportAction))

            appendAll(buildHeadline(response))

            appendAll(buildNotice(response))

            appendAll(buildVenueNextOrders(response))

            appendAll(buildOrderStatusDetails(response.orderStatuses))

            appendAll(buildOrderStatusPickupDetails(response.orderStatuses))

            appendAll(buildListings(response.listings))

            appendAll(buildOutgoingTransfers(response.outgoingTransfers))

            // Ticket groups in PASSES display mode produce nothing here; passes come only from
            // response.passes in the next step.
            appendAll(buildTicketGroups(response.ticketGroups))

            appendAll(buildPasses(response.passes))

            appendAll(buildTransferManager(response.transferInitiationTransfers))
        }
    }

    /**
     * Each call returns a new list. Example: ticket Content with widgets Loading gives the content
     * sections plus one loading model, and helpful links appear only once widgets are Content,
     * inside buildWidgets, or have failed or are null.
     */
    fun build(): List<EpoxyModel<*>> {
        val list = mutableListOf<EpoxyModel<*>>()

        // Nothing to build without event data
        val data = eventData ?: return list

        // Handle primary event data state
        when (data) {
            is DayOfEventData.Loading -> {
                addHeader(list)
                addHeaderHeadline(list)

                // fullScreen is true exactly when the view model has no header, which is also when
                // neither header model was added above.
                list.append(buildLoading(fullScreen = header == null))
            }
            is DayOfEventData.Error -> {
                // The error state adds the header when present but never a headline.
                addHeader(list)

                // When widgets have loaded, no error or retry model is added; the widget models,
                // with their helpful links, take the place of the ticket sections.
                when (widgetData) {
                    is DayOfEventData.Loading -> {
                        list.append(buildError())
                        list.append(buildLoading())
                    }
                    is DayOfEventData.Content -> list.appendAll(buildWidgets(widgetData))
                    // Only render the error/retry state when widgets failed or are missing
                    is DayOfEventData.Error?,
                    null,
                    -> list.append(buildError())
                }
            }
            is DayOfEventData.Content -> {
                // addAll rather than appendAll. buildContent already updated the flag on its own
                // list, and the outer list is empty at this point, so both lists have the same
                // size.
                list.addAll(buildContent(data))

                // Helpful links come from the ticket response's actions. They are built inside
                // buildWidgets when widgets loaded, here when widgets failed or are null, and not
                // at all while widgets are loading.
                when (widgetData) {
                    is DayOfEventData.Loading -> list.append(buildLoading())
                    is DayOfEventData.Content -> list.appendAll(buildWidgets(widgetData))
                    is DayOfEventData.Error?,
                    null,
                    -> list.appendAll(buildHelpfulLinks(data.response.actions))
                }
            }
        }

        return list
    }

    /**
     * Adds nothing when the view model has no header.
     */
    private fun addHeader(list: MutableList<EpoxyModel<*>>) {
        buildHeader()?.also {
            list.append(it)
        }
    }

    private fun addHeaderHeadline(list: MutableList<EpoxyModel<*>>) {
        buildHeaderHeadline()?.also {
            list.append(it)
        }
    }

    /**
     * Uses the view model's header; the content path instead builds a header from the response
     * through the overload further down.
     */
    private fun buildHeader(): EpoxyModel<*>? {
        return header
            ?.let {
                EventTicketsEpoxyTransformer.convertHeader(
                    viewModel = it,
                    listener = listener,
                )
            }
    }

    /**
     * Unlike buildHeadline, this passes a null props container rather than one derived from the
     * response. It shares that model's id, but the two never land in one list: only the loading
     * state uses this one.
     */
    private fun buildHeaderHeadline(): InteropEventTicketsHeaderHeadlineViewModel_? {
        return header
            ?.run {
                InteropEventTicketsHeaderHeadlineViewModel_()
                    .id("event_tickets_header_headline")
                    .listener(listener)
                    .propsContainer(null)
            }
    }

    /**
     * Fixed id. Each branch of build adds at most one loading model.
     */
    private fun buildLoading(fullScreen: Boolean = false): EpoxyModel<*> {
        return EventTicketsLoadingStateViewModel_()
            .fullScreen(fullScreen)
            .id("event_tickets_loading")
    }

    /**
     * The retry click does nothing when the listener is null.
     */
    private fun buildError(): EpoxyModel<*> {
        return EventTicketsErrorStateViewModel_()
            .onClickRetry { listener?.onErrorRetryClick() }
            .id("event_tickets_error_state")
    }

    private fun buildHeadline(response: EventTicketsResponse): MutableList<EpoxyModel<*>> {
        // Barcodes are collected across all ticket groups only to learn whether any exists.
        // Example: two groups where one ticket has a barcode and the rest do not give a
        // one-element list, which allows the available-offline button.
        val barcodes = response.ticketGroups?.data
            ?.flatMap { group -> group.tickets.mapNotNull { ticket -> ticket.barcode } }
            ?: emptyList()

        return mutableListOf(
            InteropEventTicketsHeaderHeadlineViewModel_()
                .id("event_tickets_header_headline")
                .listener(listener)
                .propsContainer(
                    getPropsContainer(
                        optionalTitle = response.ticketGroups?.header,
                        partiesStatus = viewModel.partiesStatus,
                        userId = viewModel.userId?.toLong(),
                        shouldShowAvailableOffline = barcodes.any(),
                        displayProvider = viewModel.header?.data?.displayInfo,
                    ),
                ),
        )
    }

    /**
     * Derives the headline's title, buttons and circle button color from the party status; under
     * Manage the result depends on whether the user hosts the party or holds tickets in it.
     */
    private fun getPropsContainer(
        optionalTitle: String?,
        partiesStatus: PartiesStatus,
        userId: Long?,
        shouldShowAvailableOffline: Boolean,
        displayProvider: EventTicketDisplayInfoProvider?,
    ): InteropEventTicketsHeaderHeadlineView.PropsContainer {
        // Under Manage, the title is the your-party string only for the host or a guest holding
        // tickets, and empty otherwise. isPlusOne is lazy and is evaluated only when the user is
        // not the host. A null userId never equals the host id, so it always reaches the plus-one
        // check.
        val title = when (partiesStatus) {
            is PartiesStatus.Manage -> {
                val hostId = partiesStatus.party.host.id
                val hostIsUser = userId == hostId
                val isPlusOne by lazy { partiesStatus.userHasTickets(userId) }
                if (!hostIsUser && !isPlusOne) {
                    ""
                } else {
                    context.getString(DayOfEventUiR.string.sg_parties_your_party)
                }
            }
            // Creation and Disabled use the ticket groups header from the response, or an empty
            // title when that header is null.
            PartiesStatus.Creation,
            PartiesStatus.Disabled,
            -> optionalTitle.orEmpty()
        }

        // Falls back to LIGHT when the provider, its colors or the button color type is missing;
        // the same value goes to the avatar button and the props container.
        val circleButtonColor = displayProvider
            ?.colors
            ?.buttonColorType
            ?: ButtonColorType.LIGHT

        val buttons: List<ButtonType> = when (partiesStatus) {
            is PartiesStatus.Manage -> {
                // The avatar background is the parsed header background only for the TWO_LOGO
                // layout. Any other layout, a missing color or a string that toColorIntOrNull
                // turns into null falls back to sg_black.
                getManagePartyButtons(
                    party = partiesStatus.party,
                    userId = userId,
                    backgroundColor = displayProvider
                        ?.takeIf { it.layout == EventTicketDisplayInfoLayout.TWO_LOGO }
                        ?.let { provider -> provider.colors?.headerBackground?.toColorIntOrNull() }
                        ?: context.getColorCompat(BaseR.color.sg_black),
                    circleButtonColor = circleButtonColor,
                )
            }
            // Disabled shows the available-offline button only when some ticket has a barcode;
            // Creation always shows the parties creation button.
            PartiesStatus.Disabled -> {
                if (shouldShowAvailableOffline) {
                    listOf(ButtonType.AvailableOffline)
                } else {
                    emptyList()
                }
            }
            PartiesStatus.Creation -> listOf(ButtonType.PartiesCreation)
        }

        return InteropEventTicketsHeaderHeadlineView.PropsContainer(
            title = title,
            buttonTypes = buttons,
            buttonColorType = circleButtonColor,
        )
    }

    /**
     * Returns one of three lists. A host with unclaimed tickets gets avatar plus invite. Any other
     * host, or a guest holding tickets, gets the avatar alone. Everyone else gets no buttons.
     */
    private fun getManagePartyButtons(
        party: PartyResponse,
        userId: Long?,
        backgroundColor: Int,
        circleButtonColor: ButtonColorType,
    ): List<ButtonType> {
        val hostId = party.host.id
        val hostIsUser = userId == hostId
        // The party is wrapped in a new Manage status only to reuse userHasTickets. Because it is
        // lazy and guarded by hostIsUser in both branches, it runs only when the user is not the
        // host.
        val isPlusOne by lazy { PartiesStatus.Manage(party).userHasTickets(userId) }
        // Builds a Compose Color from the ARGB int for the avatar button.
        val backgroundComposeColor = Color(backgroundColor)

        return when {
            hostIsUser && party.hasUnclaimedTickets() -> listOf(
                ButtonType.PartiesManagement.PartiesAvatar(
                    party,
                    userId,
                    backgroundComposeColor,
                    circleButtonColor,
                ),
                ButtonType.PartiesManagement.PartiesInvite(party),
            )
            hostIsUser || isPlusOne -> listOf(
                ButtonType.PartiesManagement.PartiesAvatar(
                    party,
                    userId,
                    backgroundComposeColor,
                    circleButtonColor,
                ),
            )
            else -> emptyList()
        }
    }

    /**
     * Wraps the response in a new header view model, so the content path always adds exactly one
     * header model even when the view model's own header is null.
     */
    private fun buildHeader(
        response: EventTicketsResponse,
        helpfulLinkAction: EventTicketsResponse.Action? = null,
    ): MutableList<EpoxyModel<*>> {
        val header = EventTicketsEpoxyTransformer.convertHeader(
            viewModel = EventTicketsHeaderViewModel(data = response),
            listener = listener,
            helpfulLinkAction = helpfulLinkAction,
        )

        return mutableListOf<EpoxyModel<*>>().apply {
            add(header)
        }
    }

    /**
     * Shown only when the wallet feature is enabled and the first Google Pay passes action asks
     * for the notice. buildHelpfulLinks skips a passes action under the same condition, so a
     * single passes action is offered either here or among the helpful links.
     */
    private fun buildNotice(response: EventTicketsResponse): MutableList<EpoxyModel<*>> {
        if (!viewModel.isPaciolanWalletFeatureEnabled) {
            return mutableListOf()
        }

        val pass = response.actions.find { action ->
            action.type == EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES
        }

        // A missing action, missing meta or a false or null flag all return an empty section.
        if (pass?.meta?.showAddToWalletRequiredNotice != true) {
            return mutableListOf()
        }

        return mutableListOf(
            EventTicketsNoticeViewModel_()
                .id("event_tickets_notice")
                .eventId(response.eventId.toLong())
                .badgeText(context.getString(R.string.sg_wallet_required_notice_badge))
                .contentTitle(context.getString(R.string.sg_wallet_required_notice_content_title))
                .contentBody(context.getString(R.string.sg_wallet_required_notice_content_body))
                .buttonText(context.getString(R.string.sg_wallet_required_notice_add_to_google_wallet)),
        )
    }

    /**
     * onlyItem is decided per group. A group with one order marks that order onlyItem even when
     * other groups add more orders to the same carousel. Example: groups of 1 and 3 orders give
     * four models, and only the first has onlyItem true.
     */
    private fun buildVenueNextOrders(response: EventTicketsResponse): MutableList<EpoxyModel<*>> {
        val nextOrdersGroups = response.venueNextOrders ?: emptyList()

        val ordersModels = nextOrdersGroups.flatMap { group ->
            val nextOrders = group.data ?: emptyList()
            val isSingleOrder = nextOrders.size == 1
            nextOrders.map { order ->
                RallyOrderStatusViewModel_()
                    .id(order.id)
                    .eventId(response.eventId.toLong())
                    .onlyItem(isSingleOrder)
                    .order(order)
                    .itemsListener(listener)
            }
        }

        // No carousel is added when no group has orders, which includes a null venueNextOrders and
        // groups with null data.
        if (ordersModels.isEmpty()) {
            return mutableListOf()
        }

        return mutableListOf<EpoxyModel<*>>().apply {
            add(
                RallyOrderStatusCarouselViewModel_()
                    .id(OrderStatusR.layout.sg_rally_order_status_carousel_view)
                    .orderModels(ordersModels),
            )
        }
    }

    /**
     * A null listings or null data adds nothing; when data is present, one carousel is added even
     * if it holds no listings.
     */
    private fun buildListings(listings: EventTicketListings?): MutableList<EpoxyModel<*>> {
        val listingData = listings?.data ?: return mutableListOf()

        val models = listingData.mapToListOrEmpty { listing ->
            EventTicketsListingTransferViewModel_()
                .id(listing.id)
                .data(listing)
                .listener(listener)
                .state(transferSellModel.viewStateFor(listing.id))
                .onlyItem(listingData.size == 1)
        }

        // The theme is read at this point, so it depends on whether an earlier section already set
        // the flag.
        val carousel = EventTicketsListingTransferCarouselViewModel_()
            .id("listing_carousel")
            .header(listings.header)
            .viewTheme(viewTheme)
            .data(models)

        return mutableListOf<EpoxyModel<*>>().apply {
            add(carousel)
        }
    }

    /**
     * Several statuses become one parent holding compact headers without details. Exactly one
     * status becomes a card that shows only its important details. An empty list adds nothing,
     * because firstOrNull yields null.
     */
    private fun buildOrderStatusDetails(orderStatuses: List<OrderStatus>?): MutableList<EpoxyModel<*>> {
        if (orderStatuses == null) {
            return mutableListOf()
        }

        return mutableListOf<EpoxyModel<*>>().apply {
            if (orderStatuses.size > 1) {
                // Keyline only when a section beyond header and headline was already added. Since
                // the flag is then set, buildKeyline makes it unfaded.
                if (hasTopPositionBeenSet.get()) {
                    addAll(buildKeyline("order_status_header"))
                }

                add(
                    OrderStatusMultipleParentViewModel_()
                        .id("orderStatusMultipleHeader")
                        .data(
                            orderStatuses.map { orderStatus ->
                                OrderStatusHeaderViewModel_()
                                    .id("orderStatusHeader", orderStatus.orderId)
                                    .data(orderStatus)
                                    .itemsToShow(emptyList())
                                    .headerListener(listener)
                                    .detailsListener(listener)
                                    .itemsListener(listener)
                                    .showDetails(false)
                                    .showTitleAsMessage(true)
                            }
                        ),
                )
            } else {
                orderStatuses.firstOrNull()
                    ?.apply {
                        add(
                            OrderStatusHeaderCardViewModel_()
                                .id("orderStatusHeader", orderId)
                                .data(this)
                                .itemsToShow(this.orderDetails.filter { it.important == true })
                                .headerListener(listener)
                                .detailsListener(listener)
                                .itemsListener(listener)
                                .showDetails(true)
                                .showTitleAsMessage(false),
                        )
                    }
            }
        }
    }

    private fun buildOrderStatusPickupDetails(orderStatuses: List<OrderStatus>?): MutableList<EpoxyModel<*>> {
        // Pickup details come only from the first order status. A null or empty status list, or a
        // status without details, passes an empty list to convert.
        val pickupDetails = orderStatuses?.getOrNull(0)?.pickupDetails ?: listOf()

        val detailsModels = GenericContentEpoxyTransformer.convert(
            GenericContentContext.PickupDetails(),
            pickupDetails,
            listener,
        )

        // When the conversion produces no models, neither the card nor its keyline is added.
        if (detailsModels.isEmpty()) {
            return mutableListOf()
        }

        val recyclerViewModel = EventTicketsCardRecyclerViewModel_()
            .models(detailsModels)
            .text(context.getString(R.string.sg_pickup_details_headline))
            .viewTheme(viewTheme)
            .id("pick_up_details")

        return mutableListOf<EpoxyModel<*>>().apply {
            // Same keyline rule as the order status section: only after another section has set
            // the flag.
            if (hasTopPositionBeenSet.get()) {
                addAll(buildKeyline("pick_up_details"))
            }
            add(recyclerViewModel)
        }
    }

    private fun buildOutgoingTransfers(outgoingTransfers: EventTicketsOutgoingTransfers?): MutableList<EpoxyModel<*>> {
        // Same shape as buildListings, with outgoing transfer data, its own carousel id and the
        // carousel keyline handled below.
        val outgoingData = outgoingTransfers?.data ?: return mutableListOf()

        val models = outgoingData.mapToListOrEmpty { outgoingTransfer ->
            EventTicketsListingTransferViewModel_()
                .id(outgoingTransfer.id)
                .data(outgoingTransfer)
                .listener(listener)
                .state(transferSellModel.viewStateFor(outgoingTransfer.id))
                .onlyItem(outgoingData.size == 1)
        }

        val carousel = EventTicketsListingTransferCarouselViewModel_()
            .id("outgoing_carousel")
            .viewTheme(viewTheme)
            .header(outgoingTransfers.header)
            .data(models)

        return mutableListOf<EpoxyModel<*>>().apply {
            if (!hasTopPositionBeenSet.get()) {
                addAll(buildKeyline("outgoing_transfers"))
            }

            add(carousel)
        }
    }

    /**
     * Dispatches on the groups' display mode. SINGLE and COLLAPSED build ticket models; null and
     * PASSES build nothing here.
     */
    private fun buildTicketGroups(ticketGroups: EventTicketGroups?): List<EpoxyModel<*>> {
        val partiesStatus = viewModel.partiesStatus

        val list: List<EpoxyModel<*>> = if (ticketGroups == null) {
            emptyList()
        } else {
            when (ticketGroups.displayMode) {
                null -> emptyList()
                EventTicketGroups.DisplayMode.SINGLE -> buildSingleTicketGroup(ticketGroups)
                EventTicketGroups.DisplayMode.COLLAPSED -> buildCollapsedTicketGroup(ticketGroups, partiesStatus)
                EventTicketGroups.DisplayMode.PASSES -> emptyList()
            }
        }

        // When the party is being managed but no ticket model came out, whether from null groups,
        // a null or PASSES mode or empty data, a ghost ticket for the party fills the section.
        return if (
            list.isEmpty() &&
            partiesStatus is PartiesStatus.Manage
        ) {
            listOf(buildPartiesGhostTicket(party = partiesStatus.party))
        } else {
            list
        }
    }

    private fun buildPartiesGhostTicket(party: PartyResponse): EpoxyModel<*> {
        return EventTicketsGhostTicketViewModel_()
            .id("parties_ghost_ticket")
            .party(party)
            .listener(listener)
    }

    /**
     * Added only when the response carries transfer-initiation data. View all opens the transfer
     * manager for the event's groups; an item click opens the details of one ticket.
     */
    private fun buildTransferManager(transfers: EventTicketsResponse.TransferInitiationTransfers?): List<EpoxyModel<*>> {
        if (transfers == null) {
            return emptyList()
        }

        return mutableListOf(
            TransferManagerViewModel_()
                .id("transfer_manager")
                .event(transfers.event)
                .ticketGroups(transfers.ticketGroups)
                .viewAllClickListener { ticketGroups, event ->
                    listener?.openTransferManager(event, ticketGroups)
                }
                .itemClickListener { event, ticket ->
                    listener?.openTransferDetails(event, ticket)
                },
        )
    }

    /**
     * Builds one model per ticket group. Each model holds inner ticket models chosen by that
     * group's own display mode.
     */
    private fun buildSingleTicketGroup(ticketGroups: EventTicketGroups): List<EpoxyModel<*>> {
        val partiesStatus = viewModel.partiesStatus
        val userId = viewModel.userId?.toLong()
        val host = if (partiesStatus is PartiesStatus.Manage) partiesStatus.party.host else null

        // The ownership text names the host only for a known user who is not the host of a managed
        // party. Example: userId 5 and host id 7 give the owned-by string; userId 7, a null userId
        // or no managed party give an empty text.
        val ownershipText = if (host == null || userId == null) {
            ""
        } else if (userId == host.id) {
            ""
        } else {
            context.getString(R.string.sg_parties_tickets_are_owned_by, host.toUserName(context))
        }

        return ticketGroups.data.mapToListOrEmpty { ticketGroup ->
            val hasBanners = ticketGroup.banners.isNotNullOrEmpty()

            // BARCODE gives rectangle cards and ENHANCED gives enhanced cards; every other group
            // mode gives square barcode cards.
            val ticketModels: List<EpoxyModel<*>> = when (ticketGroup.displayMode) {
                EventTicketGroup.DisplayMode.BARCODE -> buildBarcodeRectangleTickets(ticketGroup)
                EventTicketGroup.DisplayMode.ENHANCED -> buildEnhancedTicketModels(ticketGroup)
                else -> buildBarcodeSquareTickets(ticketGroup)
            }

            EventTicketsSingleTicketGroupViewModel_()
                .eventTicketsResponse((eventData as DayOfEventData.Content<EventTicketsResponse>).response)
                .ticketGroup(ticketGroup)
                .ticketGroupActions(
                    if (viewModel.partiesStatus is PartiesStatus.Manage) {
                        // Party actions are only kept while managing a party
                        ticketGroup.actions
                    } else {
                        // In either branch, a null action list ends as an empty list through
                        // orEmpty.
                        ticketGroup.actions?.filter { action ->
                            action.type != EventTicketGroup.Action.Type.MANAGE_PARTY &&
                                action.type != EventTicketGroup.Action.Type.VIEW_PARTY
                        }
                    }.orEmpty(),
                )
                .tickets(ticketModels)
                .colors(colors)
                .viewTheme(viewTheme)
                .onClickSell { response, group, isParty -> listener?.openSell(response, group, group.tickets, isParty) }
                .onClickSend { group, _, canCreateParty -> listener?.openSend(group, group.tickets, canCreateParty) }
                .onClickManageParty { party ->
                    listener?.openPartyOverview(party.eventId, party.id, userId != null && userId == party.host.id)
                }
                .onClickInfo { listener?.openAdditionalInfo(it) }
                .onTicketShown { group, ticket -> listener?.onTicketShown(group, ticket) }
                .id(ticketGroup.id)
                .groupHasTicketLevelBanners(hasBanners)
                .ownershipText(ownershipText)
                .partiesStatus(viewModel.partiesStatus)
        }
    }

    /**
     * A new SquareTicketCardEpoxyController turns each ticket into its inner models.
     * Claimed-ticket props are built only under Manage; otherwise the container holds null.
     */
    private fun buildBarcodeSquareTickets(ticketGroup: EventTicketGroup): List<EpoxyModel<*>> {
        return ticketGroup.tickets.mapToListOrEmpty { ticket ->
            val models = SquareTicketCardEpoxyController(colors, context).convert(ticket)
            val partiesClaimedChecker =
                when (val partiesStatus = viewModel.partiesStatus) {
                    is PartiesStatus.Manage -> PartiesClaimedProps.mapToPartiesClaimedProps(
                        party = partiesStatus.party,
                        ticketId = ticket.id,
                        userId = viewModel.userId,
                    )
                    else -> null
                }

            EventTicketsBarcodeSquareViewModel_()
                .data(models)
                .displayMode(ticketGroup.displayMode)
                .ticket(ticket)
                .ticketGroup(ticketGroup)
                .id(ticket.id)
                .ticketIconClickListener { clickedTicket, group -> listener?.openTicket(clickedTicket, group) }
                .ticketCardClickListener { clickedTicket, group -> listener?.onItemTapped(group, clickedTicket) }
                .colors(colors)
                .onlyItem(ticketGroup.tickets.size == 1)
                .onClickInfo { listener?.openAdditionalInfo(ticketGroup) }
                .partiesClaimedPropsContainer(
                    PartiesClaimedPropsContainer(
                        data = partiesClaimedChecker,
                    ),
                )
        }
    }

    /**
     * Uses the same claimed-props rule as the square cards, but the party is looked up once for
     * the whole group instead of once per ticket.
     */
    private fun buildBarcodeRectangleTickets(ticketGroup: EventTicketGroup): List<EpoxyModel<*>> {
        val tickets = ticketGroup.tickets
        val party = (viewModel.partiesStatus as? PartiesStatus.Manage)?.party
        return tickets
            .mapToListOrEmpty { ticket ->
                EventTicketsBarcodeRectangleViewModel_()
                    .id(ticket.id)
                    .displayMode(ticketGroup.displayMode)
                    .ticket(ticket)
                    .ticketGroup(ticketGroup)
                    .colors(colors)
                    .onlyItem(tickets.size == 1)
                    .partiesClaimedPropsContainer(
                        PartiesClaimedPropsContainer(
                            data = party?.let {
                                PartiesClaimedProps.mapToPartiesClaimedProps(
                                    party = it,
                                    ticketId = ticket.id,
                                    userId = viewModel.userId,
                                )
                            },
                        ),
                    )
            }
    }

    // GROUPED TICKET MODELS
    private fun buildCollapsedTicketGroup(
        ticketGroups: EventTicketGroups,
        partiesStatus: PartiesStatus,
    ): MutableList<EpoxyModel<*>> {
        // Each group becomes one collapsed row. Its props depend on the group's display mode,
        // while banners, row ids and the row click are handled by buildGroupedTicketGroupModels.
        val models = ticketGroups.data.orEmpty().buildGroupedTicketGroupModels(
            cellPropsCreator = { ticketGroup ->
                when (ticketGroup.displayMode) {
                    EventTicketGroup.DisplayMode.ENHANCED -> {
                        // Enhanced rows show quantity, meta and notes. The info action is set only
                        // when the group has additional notes, and claimed props are always null.
                        EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView(
                            quantity = ticketGroup.tickets.size,
                            ticketMeta = ticketGroup.ticketMeta,
                            notes = ticketGroup.notes,
                            onInfoClicked = if (ticketGroup.additionalNotes.isNotNullOrEmpty()) {
                                { listener?.openAdditionalInfo(ticketGroup) }
                            } else {
                                null
                            },
                            partiesClaimedProps = null,
                        )
                    }
                    EventTicketGroup.DisplayMode.DIRECT -> {
                        // Direct rows get buttons only for SEND and SELL actions; other types are
                        // dropped, and null actions give a row without buttons.
                        val actions = ticketGroup.actions?.mapNotNull { action ->
                            when (action.type) {
                                EventTicketGroup.Action.Type.SEND -> Action.Send {
                                    // canCreateParty is true only while the party status is
                                    // Creation.
                                    listener?.openSend(ticketGroup, ticketGroup.tickets, partiesStatus is PartiesStatus.Creation)
                                }
                                // The response is read when the button is clicked. If eventData is
                                // not Content at that moment, nothing opens. isParty is true only
                                // under Manage.
                                EventTicketGroup.Action.Type.SELL -> Action.Sell {
                                    (eventData as? DayOfEventData.Content)?.response?.let { response ->
                                        listener?.openSell(response, ticketGroup, ticketGroup.tickets, partiesStatus is PartiesStatus.Manage)
                                    }
                                }
                                else -> null
                            }
                        }.orEmpty()

                        ticketGroupView(ticketGroup, actions)
                    }
                    // The remaining modes share the direct row layout, without buttons.
                    EventTicketGroup.DisplayMode.PASSES,
                    EventTicketGroup.DisplayMode.BARCODE,
                    EventTicketGroup.DisplayMode.EXTENDED,
                    EventTicketGroup.DisplayMode.PDF,
                    EventTicketGroup.DisplayMode.PLACEHOLDER,
                    EventTicketGroup.DisplayMode.SCREENSHOT,
                    -> ticketGroupView(ticketGroup, actions = listOf())
                }
            },
            containerCreator = { banner, callbackContent, container, onClick, id ->
                EventTicketsCollapsedTicketGroupViewModel_()
                    .banner(banner)
                    .callbackContent(callbackContent)
                    .id(id)
                    .container(container)
                    .onClickCallback(onClick)
            },
        )

        return mutableListOf<EpoxyModel<*>>().apply {
            addAll(models)

            // Under Manage, an action bar follows the rows. It is built from the party actions of
            // the first group that has any; when no group has one, the empty action list makes
            // buildPartiesActionBarModel add nothing.
            if (partiesStatus is PartiesStatus.Manage) {
                val group = ticketGroups.data?.firstOrNull { group -> group.actions?.containsPartyActions() == true }
                val actions = if (group != null) {
                    group.actions?.filter { it.isPartyAction } ?: emptyList()
                } else {
                    null
                }

                val partyActions = actions.orEmpty()

                addAll(
                    buildPartiesActionBarModel(
                        party = partiesStatus.party,
                        actions = partyActions,
                        colors = colors,
                    ),
                )
            }
        }
    }

    /**
     * The title is the SECTION meta value, or null when there is none. The body joins the ROW and
     * SEAT display values with formatLabelValueWithSeparator, and quantity is the ticket count.
     */
    private fun ticketGroupView(
        ticketGroup: EventTicketGroup,
        actions: List<Action>,
    ): EventTicketsCollapsedTicketGroupProps.TicketGroupView {
        val resources = context.resources
        val rowText = ticketGroup.ticketMeta.displayValue(TicketMeta.Type.ROW, resources)
        val seatText = ticketGroup.ticketMeta.displayValue(TicketMeta.Type.SEAT, resources)
        val rowSeatText = DayOfEventUiUtils.formatLabelValueWithSeparator(resources, rowText, seatText)
        return EventTicketsCollapsedTicketGroupProps.TicketGroupView(
            quantity = ticketGroup.tickets.size,
            title = ticketGroup.ticketMeta.find { it.type == TicketMeta.Type.SECTION }?.value,
            body = rowSeatText,
            actions = actions,
            iconForegroundColor = colors.iconForeground,
        )
    }

    private fun List<EventTicketGroup.Action>.containsPartyActions(): Boolean {
        return any { it.isPartyAction }
    }

    /**
     * MANAGE_PARTY and VIEW_PARTY are the party actions, the same two types buildSingleTicketGroup
     * filters out when not managing a party.
     */
    private val EventTicketGroup.Action.isPartyAction: Boolean
        get() = (type == EventTicketGroup.Action.Type.MANAGE_PARTY) || (type == EventTicketGroup.Action.Type.VIEW_PARTY)

    /**
     * With no actions, no bar is built. Otherwise one bar carries the party, its actions and the
     * user id, or null when the user id is unknown.
     */
    private fun buildPartiesActionBarModel(
        party: PartyResponse,
        actions: List<EventTicketGroup.Action>,
        colors: Colors,
    ): List<EpoxyModel<*>> {
        if (actions.isEmpty()) {
            return emptyList()
        }

        return mutableListOf(
            EventTicketsActionBarViewModel_()
                .id("collapsed_ticket_action_bar")
                .party(party)
                .ticketGroupActions(actions)
                .colors(colors)
                .listener(listener)
                .userId(viewModel.userId?.toLong()),
        )
    }

    private fun buildEnhancedTicketModels(ticketGroup: EventTicketGroup): List<EpoxyModel<*>> {
        val hasAdditionalNotes = ticketGroup.additionalNotes.isNotNullOrEmpty()
        // One model per ticket, each with ticketCount fixed at 1 and null claimed props. A tap
        // reports the ticket within its group.
        return ticketGroup.tickets.mapToListOrEmpty { ticket ->
            EventTicketsEnhancedTicketViewModel_()
                .id(ticket.id)
                .constrainedPropsContainer(EventTicketsEnhancedTicketView.ConstrainedPropsContainer.of(ticket.meta))
                .notes(ticket.notes)
                .ticketCount(1)
                .ticketClickListener { listener?.onItemTapped(ticketGroup, ticket) }
                // The info button shows only when the group has additional notes to open.
                .infoClickListener(if (hasAdditionalNotes) ({ listener?.openAdditionalInfo(ticketGroup) }) else null)
                .partiesClaimedPropsContainer(PartiesClaimedPropsContainer(null))
        }
    }

    private fun buildPasses(passes: EventTicketGroups?): MutableList<EpoxyModel<*>> {
        // The keyline decision is taken before the null check, but a null passes returns from the
        // function early, so nothing is added in that case.
        val topDivider: List<EpoxyModel<*>> =
            if (hasTopPositionBeenSet.get()) buildKeyline(id = "passes") else mutableListOf()

        // The headline uses the passes header text and is built before the display mode is
        // checked.
        val header = passes?.let { buildHeader(it.header, "additional_passes_header") } ?: mutableListOf()

        val cells = if (passes == null) {
            return mutableListOf()
        } else {
            // A passes value in any mode other than PASSES still adds its keyline and header but
            // no cells. Example: passes in SINGLE mode after other sections gives a keyline and a
            // headline, two models.
            if (passes.displayMode == EventTicketGroups.DisplayMode.PASSES) {
                buildAdditionalPasses(ticketGroups = passes)
            } else {
                mutableListOf()
            }
        }

        return mutableListOf<EpoxyModel<*>>().apply {
            addAll(topDivider)
            addAll(header)
            addAll(cells)
        }
    }

    /**
     * Reuses the collapsed-row builder with pass-specific props: the PASS_TITLE meta value as
     * title, plus the pass type and notes.
     */
    private fun buildAdditionalPasses(ticketGroups: EventTicketGroups): List<EpoxyModel<*>> {
        return ticketGroups.data.orEmpty().buildGroupedTicketGroupModels(
            cellPropsCreator = { ticketGroup ->
                val sectionName = ticketGroup.ticketMeta.find { it.type == TicketMeta.Type.PASS_TITLE }?.value

                EventTicketsCollapsedTicketGroupProps.PassesView(
                    quantity = ticketGroup.quantity?.toIntOrNull(),
                    title = sectionName,
                    body = ticketGroup.ticketMeta.displayValue(
                        context.resources,
                        if (sectionName == null) 0 else 1,
                    ),
                    passType = ticketGroup.passType,
                    notes = ticketGroup.notes,
                )
            },
            containerCreator = { banner, callbackContent, container, onClick, id ->
                EventTicketsCollapsedTicketGroupViewModel_()
                    .banner(banner)
                    .callbackContent(callbackContent)
                    .id(id)
                    .container(container)
                    .onClickCallback(onClick)
            },
        )
    }

    /**
     * Creates one model per group, in list order. For each group it builds the cell props, wraps
     * them in a container, decides which banner is shown directly and which banners go into the
     * callback content, and attaches a click that reports the group as tapped. The group id
     * becomes the model id.
     */
    private fun List<EventTicketGroup>.buildGroupedTicketGroupModels(
        cellPropsCreator: (ticketGroup: EventTicketGroup) -> EventTicketsCollapsedTicketGroupProps,
        containerCreator: (
            banner: EventTicket.Banner?,
            callbackContent: List<EventTicketGroup.GroupedTicketLevelBanner>,
            container: EventTicketsCollapsedTicketGroupPropsContainer,
            onClick: () -> Unit,
            id: String,
        ) -> EpoxyModel<*>,
    ): List<EpoxyModel<*>> {
        return mutableListOf<EpoxyModel<*>>().apply {
            this@buildGroupedTicketGroupModels.forEach { ticketGroup ->
                val cellProps = cellPropsCreator(ticketGroup)
                val container = EventTicketsCollapsedTicketGroupPropsContainer(
                    cellProps = cellProps,
                )

                // A var because the final check below can clear it again.
                var callbackSet: List<EventTicketGroup.GroupedTicketLevelBanner>
                val banner: EventTicket.Banner?

                if (ticketGroup.banners.orEmpty().count() == 1) {
                    // Single banner: show it directly, with no callback content
                    val unwrappedBanner = ticketGroup.banners.orEmpty().elementAt(0)
                    // A lone banner is rebuilt from its text and background color, with false as
                    // the third argument.
                    banner = EventTicket.Banner(
                        unwrappedBanner.text,
                        unwrappedBanner.backgroundColor,
                        false,
                    )
                    callbackSet = emptyList()
                } else {
                    // No or several banners; keep them for the callback content
                    callbackSet = ticketGroup.banners.orEmpty()

                    // Get the pass banner
                    banner = if (ticketGroup.passType != null) {
                        // For pass groups, the group-level banner, if there is one, becomes the
                        // direct banner.
                        ticketGroup.banner?.let {
                            EventTicket.Banner(it.text, it.backgroundColor, false)
                        }
                    } else {
                        null
                    }
                }

                // If we fallback to a banner, unset the callback set
                if (banner != null || callbackSet.count() <= 1) {
                    // Worked cases: no banners leave both empty; three banners on a non-pass group
                    // leave banner null and keep three callbacks; three banners on a pass group
                    // with a group banner show that banner and drop the callbacks.
                    callbackSet = emptyList()
                }

                add(
                    containerCreator(
                        banner,
                        callbackSet,
                        container,
                        { listener?.onItemTapped(ticketGroup) },
                        ticketGroup.id,
                    ),
                )
            }
        }
    }

    /**
     * A null or empty action list yields no models at all, not even the gutter. Otherwise a gutter
     * and one helpful-links model are added even when every action is filtered out, for example a
     * list holding only an UNKNOWN action.
     */
    private fun buildHelpfulLinks(actions: List<EventTicketsResponse.Action>?, forceLightTheme: Boolean = false): List<EpoxyModel<*>> {
        val mutableList: MutableList<EventTicketsResponse.Action> = actions?.toMutableList() ?: mutableListOf()
        if (mutableList.isEmpty()) {
            return mutableListOf() // Nothing to build
        }

        // The passes action is skipped while the wallet-required notice is shown instead
        val pass = mutableList.find { action ->
            action.type == EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES &&
                !(
                    viewModel.isPaciolanWalletFeatureEnabled &&
                        action.meta?.showAddToWalletRequiredNotice == true
                    )
        }

        // A kept passes action is shown through passesAction. buildActions removes every passes
        // action from the ordinary links, so it does not appear twice.
        val passModel = pass?.let {
            EventTicketsHelpfulLinksAction(
                action = it,
                clickHandler = {
                    listener?.onGooglePayPassesClick(it)
                },
            )
        }

        return mutableListOf<EpoxyModel<*>>().apply {
            add(buildGutter("above_helpful_links"))

            add(
                InteropEventTicketsHelpfulLinksViewModel_()
                    .id("helpful_links")
                    .actions(buildActions(mutableList))
                    .viewTheme(
                        if (forceLightTheme) ViewTheme.LIGHT else viewTheme,
                    )
                    .passesAction(passModel)
                    .colors(colors),
            )
        }
    }

    /**
     * Section headline themed by the flag at build time; a null text is passed through as it is.
     */
    private fun buildHeader(headerText: String?, id: String): List<EpoxyModel<*>> {
        return mutableListOf<EpoxyModel<*>>().apply {
            add(
                InteropEventTicketsHeadlineViewModel_()
                    .headline(headerText)
                    .viewTheme(viewTheme)
                    .id(id),
            )
        }
    }

    /**
     * Drops actions whose type is null, UNKNOWN or GOOGLE_PAY_PASSES. Each remaining action
     * reports its click to onClickHelpfulLink.
     */
    private fun buildActions(list: MutableList<EventTicketsResponse.Action>) = list
        .filter {
            it.type != null &&
                it.type != EventTicketsResponse.Action.Type.UNKNOWN &&
                it.type != EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES
        }
        .mapToListOrEmpty { action ->
            EventTicketsHelpfulLinksAction(
                action = action,
                clickHandler = { listener?.onClickHelpfulLink(action) },
            )
        }

    /**
     * With the defaults, a keyline is faded while the flag is false and solid once it is set.
     * faded forces fading, and forceNoFade overrides both. Example: flag true and faded true give
     * a faded line, unless forceNoFade is also true. Side margins default to 16dp and the vertical
     * margins to a shared dimension.
     */
    private fun buildKeyline(
        id: String,
        faded: Boolean = false,
        forceNoFade: Boolean = false,
        marginSides: Int = 16.dpToPx(context),
        marginTopBottom: Int = context.resources.getDimensionPixelSize(RallyR.dimen.sg_doe_keyline_top_bottom_margin),
    ): List<KeylineViewModel_> {
        return mutableListOf(
            KeylineViewModel_()
                .id("keyline_$id")
                // So we get some degree of debugging
                .idName("keyline_$id")
                .faded(!forceNoFade && (!hasTopPositionBeenSet.get() || faded))
                .apply {
                    includeComponent(
                        MarginsEpoxyComponent(
                            MarginsEpoxyComponent.Configuration().apply {
                                marginStartEnd(marginSides)
                                marginTopBottom(marginTopBottom)
                            },
                        ),
                    )
                },
        )
    }

    private fun buildGutter(id: String) = GenericListGutterViewModel_()
        .id("gutter_$id")
        // So we get some degree of debugging
        .idName("gutter_$id")

    /**
     * The only caller is buildWidgets, which uses it once above the widgets.
     */
    @Deprecated(message = "Don't use this method, please find literally anything else (e.g. margins or spacing) if possible. This only exists for compatibility and the majority of new implementations should be able to own padding within their own widget")
    private fun buildSpacer(id: String) = GenericListSpacerViewModel_()
        .id("spacer_$id")
        // So we get some degree of debugging
        .idName("spacer_$id")

    /**
     * Builds the widget section. Each widget is mapped to a model wrapped by safeModel; the
     * wrappers are then built, laid out with gutters, and followed by the helpful links and, when
     * needed, the weather attribution.
     */
    private fun buildWidgets(widgetData: DayOfEventData<WidgetsResponse>): List<EpoxyModel<*>> {
        // Invoking the state yields a nullable response; null gives no widgets and a null eventId.
        val widgets = widgetData()?.widgets ?: emptyList()
        val eventId = widgetData()?.eventId
        val models = mutableListOf<EpoxyModel<*>>()
        // Checked on the raw widget list, so attribution only needs a weather widget in the
        // response, even if its model later fails to build.
        val containsWeatherModel = widgets.any { it is WidgetsResponse.Widget.Weather }

        val widgetsModels: List<SafeEpoxyModel<*>> = widgets.mapIndexed { index, widget ->
            val widgetsContext = GenericContentContext.Widgets(
                widget = widget,
                eventId = eventId,
            )

            // Item positions start at 1
            val itemPosition = index + 1L
            // Shadows the widgetData parameter inside this lambda and pairs the single widget with
            // the event id.
            val widgetData = WidgetData(widget, eventId)

            // Positions follow the index in the full widget list, so skipped widgets leave gaps.
            // Example: a Snapchat widget dropped at index 0 makes the next Generic widget widget_2
            // with rank 2. ActionButtons and NotImplemented always yield null.
            val modelBuilder: SafeEpoxyModel<*>? = when (widget) {
                is WidgetsResponse.Widget.Generic ->
                    safeModel(widget) {
                        GenericWidgetViewModel_()
                            .id("widget_$itemPosition")
                            .models(GenericContentEpoxyTransformer.convert(widgetsContext, widget.items, listener, context, eventId))
                            .widgetData(widgetData)
                            .rank(itemPosition)
                    }
                is WidgetsResponse.Widget.Directions ->
                    safeModel(widget) {
                        MapWidgetViewModel_()
                            .id("widget_$itemPosition")
                            .directionsData(widget.data)
                            .lyftWidgetData(widget.data.lyft)
                            .lyftEstimateData(viewModel.lyftEstimate)
                            .location(viewModel.userLocation)
                            .locationRequestListener(listener)
                            .lyftEstimateFetchListener(listener)
                            .eventId(eventId)
                            .directionsWidgetId(widget.id)
                            .rank(itemPosition)
                    }
                is WidgetsResponse.Widget.GenericImageCard -> {
                    val data = widget.data
                    val buttons = data.buttons
                    safeModel(widget) {
                        GenericImageCardViewModel_()
                            .id("widget_$itemPosition")
                            .background(data.background)
                            .headerText(data.header)
                            .descriptionText(data.description)
                            .logo(data.logo)
                            .buttons(buttons.getOrNull(0) to buttons.getOrNull(1))
                            .listener(
                                object : GenericImageCardView.Listener {
                                    override fun onClick(action: GenericContent.Item.ItemAction.Action?) {
                                        listener?.onClick(widgetsContext, action)
                                    }
                                },
                            )
                            .widgetData(widgetData)
                            .rank(itemPosition)
                    }
                }
                is WidgetsResponse.Widget.Weather -> {
                    val props = WeatherWidgetView.WeatherWidgetProps(
                        widget,
                        eventId,
                        itemPosition,
                    )
                    safeModel(widget) {
                        // Weather gets a fixed id and carries its position inside its props
                        // instead of through rank.
                        WeatherWidgetViewModel_()
                            .id("weather_widget")
                            .props(props)
                    }
                }
                is WidgetsResponse.Widget.GenericList ->
                    safeModel(widget) {
                        GenericListViewModel_()
                            .id("widget_$itemPosition")
                            .bannerData(widget.banner.value)
                            .viewModel(GenericListContentEpoxyTransformer.convert(widget.items, listener, widgetsContext))
                            .viewMoreListener {
                                // View more does nothing when the banner value is null.
                                widget.banner.value?.let { banner ->
                                    listener?.onGenericListViewMoreClick(widgetsContext, banner, widget.items)
                                }
                            }
                            .widgetData(widgetData)
                            .rank(itemPosition)
                    }
                is WidgetsResponse.Widget.Snapchat ->
                    if (isSnapchatInitializedLogic()) {
                        safeModel(widget) {
                            SnapchatWidgetViewModel_()
                                .id("widget_$itemPosition")
                                .snapchatInfo(widget)
                                .snapchatClickListener(listener)
                                .widgetData(widgetData)
                                .rank(itemPosition)
                        }
                    } else {
                        null
                    }
                is WidgetsResponse.Widget.Spotify ->
                    safeModel(widget) {
                        InteropSpotifyWidgetViewModel_()
                            .id("widget_$itemPosition")
                            .spotifyInfo(widget)
                            .spotifyListener(listener)
                            .playPauseData(viewModel.spotifyData.playPause)
                            .currentTrackNum(viewModel.spotifyData.currentTrackIndex)
                            .widgetData(widgetData)
                            .rank(itemPosition)
                    }
                is WidgetsResponse.Widget.ActionButtons,
                WidgetsResponse.Widget.NotImplemented,
                -> null
            }
            modelBuilder
        }
            .filterNotNull()

        // build() on a wrapper may return null; such widgets are dropped here, after positions
        // were already assigned.
        val widgetsEpoxyModels = widgetsModels.mapNotNull { it.build() }

        // Uses the ticket response's actions, so a null eventData or response gives no links. The
        // links are forced to the light theme whenever any widget model exists.
        val helpfulLinks = buildHelpfulLinks(
            actions = eventData?.invoke()?.actions,
            forceLightTheme = widgetsEpoxyModels.isNotEmpty(),
        )

        // Layout: a spacer and a gutter above, then the widgets separated by gutters, with none
        // after the last. Example: three widgets give spacer, gutter, w0, gutter, w1, gutter, w2,
        // seven models in all.
        if (widgetsEpoxyModels.isNotEmpty()) {
            models += buildSpacer("above_widgets")
            models += buildGutter("above_widgets")
            widgetsEpoxyModels.forEachIndexed { index, widgetModel ->
                val isLastItem = index == widgetsEpoxyModels.lastIndex
                models += widgetModel
                // Gutter ids use the index among the built models, unlike the widget ids, which
                // use the original position.
                if (!isLastItem) models += GenericListGutterViewModel_().id("widget_gutter_$index")
            }
        }

        if (helpfulLinks.isNotEmpty()) {
            models += helpfulLinks
        }

        // The attribution comes last and needs both a weather widget in the response and
        // showAttribution from the view model's weather data.
        if (containsWeatherModel && viewModel.weatherData.showAttribution) {
            models += WeatherAttributionViewModel_()
                .listener(listener)
                .id("weather_attribution")
        }

        return models
    }
}
