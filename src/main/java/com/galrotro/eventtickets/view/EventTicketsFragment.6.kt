/*
 * Turns each EventTicketsViewModel pushed into viewModelRelay into screen state through a set of
 * Rx chains that subscribe() wires up. The main chain turns a view model into epoxy models on
 * epoxyTransformerScheduler and hands them through epoxyModelRelay to the controller on the main
 * thread. Other chains read the same relay to set the slant decoration colour, follow pending
 * party routes, set floating buttons, send one-shot analytics, open the transfer-for-credit sheet,
 * switch screenshot blocking, add a layered background and scroll to a focused widget. AutoDispose
 * ties every chain to this fragment's lifecycle. binding and epoxyController must exist before
 * subscribe() runs.
 */
package com.galrotro.eventtickets.view

import android.os.Parcelable
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Option
import arrow.core.Some
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderHeadlineViewModel_
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderViewModel_
import com.galrotro.android.dayofevent.ui.view.shared.SlantItemDecoration
import com.galrotro.android.dayofevent.ui.view.shouldDisplayLayeredImages
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.utilities.getColorCompat
import com.galrotro.android.ui.widgets.KeylineViewModel_
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.canRotate
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.compose.FloatingButtonsProps
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.EventTicketsLoadingStateViewModel_
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment
import com.galrotro.eventtickets.view.legacy.InteropEventTicketsHeadlineViewModel_
import com.galrotro.eventtickets.view.legacy.ScrollToWidgetHelper
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.java.tracker.TsmEnumPartiesPartiesCreationEntrypointUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionButtonUiOrigin
import com.galrotro.java.tracker.TsmPartiesPartiesCreationEntrypointShow
import com.galrotro.java.tracker.TsmUserTicketsActionButtonShow
import com.galrotro.java.tracker.TsmUserTicketsEventShow
import com.galrotro.java.tracker.TsmUserTicketsTicketGroupShow
import com.galrotro.java.util.toColorIntOrNull
import com.galrotro.parties.presentation.EventTicketToTicketIds
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.galrotro.android.dayofevent.ui.R as DayOfEventUiR
import com.galrotro.android.design.legacy.color.R as ColorR

/**
 * Screen for an event's tickets, acting as EventTicketsView. The chains in subscribe() share the
 * relays and mutable fields declared below, and they run on the main thread unless a chain moves
 * to an io or transformer scheduler.
 */
class EventTicketsFragment : BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
    HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
    EventTicketsView {

    /**
     * The model chain and the scroll-to-widget chain both use this. It must be assigned before
     * either one emits, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var epoxyController: SimpleEpoxyController

    /**
     * Set to true only by the ScrollToWidgetHelper listener. If it is already true when
     * subscribe() runs, the scroll-to-widget chain is never attached, so the screen does not
     * scroll a second time.
     */
    @VisibleForTesting
    @Suppress("VariableNaming")
    internal var scrolledToWidget = false

    /**
     * Starts false and is written only in the layered-image branch of the header chain, from
     * shouldDisplayLayeredImages.
     */
    @Suppress("LateinitUsage")
    private var shouldListenToSensorEvents = false

    /**
     * A BehaviorRelay replays its latest view model to each new subscriber, so every chain in
     * subscribe() sees the current state even if it was pushed before subscribe() ran.
     */
    @VisibleForTesting
    internal val viewModelRelay: BehaviorRelay<EventTicketsViewModel> = BehaviorRelay.create()

    /**
     * Holds the last non-empty model list built off the main thread; its subscriber applies the
     * list on the main thread.
     */
    @Suppress("VariableNaming")
    @VisibleForTesting
    internal val epoxyModelRelay: BehaviorRelay<List<EpoxyModel<*>>> = BehaviorRelay.create()

    /**
     * Carries requested screenshot states. They take effect only if the screenshot feature flag
     * was on when subscribe() ran; otherwise nothing reads this relay.
     */
    @Suppress("VariableNaming")
    @VisibleForTesting
    internal val toggleScreenshotRelay: BehaviorRelay<EventTicketsScreenshotHelper.ScreenshotState> = BehaviorRelay.create()

    /**
     * Index of the first model after the header section, recomputed for every new model list. It
     * is -1 when every model belongs to the header or the list has none, because indexOfFirst
     * finds no match.
     */
    private var slantItemIndex = 0

    /**
     * One shared instance: each view model with a header updates its colour, and it is removed
     * from the list for layered-image layouts.
     */
    private val slantItemDecoration = SlantItemDecoration()

    /**
     * Each call attaches a fresh set of subscriptions and adds no guard against being called
     * twice, so a second call would run every side effect twice.
     */
    fun subscribe() {
        // Main-thread side effects come first. After them, toFlowable(LATEST) drops view models
        // that arrive while a conversion is still running, the conversion runs on
        // epoxyTransformerScheduler, and empty model lists are filtered out so the controller is
        // never cleared to nothing.
        viewModelRelay
            .observeOn(rxSchedulerFactory.main())
            .doOnNext { viewModel ->
                binding.swipeRefresh.isRefreshing = false
                // Runs only when the view model has header data; a view model without a header
                // leaves the decoration untouched.
                viewModel.header?.data?.let { data ->
                    val displayInfo = data.displayInfo
                    if (displayInfo != null) {
                        // Only TWO_LOGO takes its colour from headerBackground, and it falls back
                        // to sg_black when the colour is missing or toColorIntOrNull cannot parse
                        // it. Every other layout, such as LAYERED_IMAGE, gets sg_black.
                        slantItemDecoration.setColor(
                            if (displayInfo.layout == EventTicketDisplayInfoLayout.TWO_LOGO) {
                                val headerBackground = displayInfo.colors?.headerBackground
                                val colorInt = headerBackground?.toColorIntOrNull() ?: requireContext().getColorCompat(ColorR.color.sg_black)
                                colorInt
                            } else {
                                requireContext().getColorCompat(ColorR.color.sg_black)
                            }
                        )

                        // For layered-image layouts the list's own background is cleared; the
                        // header chain below adds the custom background view for the same layout.
                        if (displayInfo.layout == EventTicketDisplayInfoLayout.LAYERED_IMAGE) {
                            binding.recyclerEventTickets.background = null
                        }
                    }

                    // RecyclerView throws IllegalStateException if item decorations are
                    // invalidated while it is computing layout, so the redraw is skipped in that
                    // case.
                    if (!binding.recyclerEventTickets.isComputingLayout) {
                        binding.recyclerEventTickets.invalidateItemDecorations()
                    }
                }

                // A pending party route opens its screen once: isShown is set just before
                // navigating. Until then every new view model is checked again. For example, an
                // Overview route for party "a" while the status is Manage for party "b" stays
                // pending.
                when (val route = dayOfEventRoute) {
                    is DayOfEventRoute.Parties -> if (!route.isShown) {
                        val partiesStatus = viewModel.partiesStatus
                        when (route) {
                            is DayOfEventRoute.Parties.Creation -> {
                                // Creation routes need the view model's partiesStatus to be
                                // Creation as well; any other status leaves the route pending.
                                if (partiesStatus is PartiesStatus.Creation) {
                                    route.isShown = true
                                    presenter.navigateToPartyCreation(route.eventId)
                                }
                            }

                            is DayOfEventRoute.Parties.Overview -> {
                                if (partiesStatus is PartiesStatus.Manage && partiesStatus.party.id == route.partyId) {
                                    route.isShown = true
                                    presenter.navigateToPartyOverview(route.eventId, route.partyId)
                                }
                            }

                            else -> Unit
                        }
                    }

                    else -> {
                        // no-op
                    }
                }
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(epoxyTransformerScheduler)
            .map { viewModel ->
                EventTicketsEpoxyTransformer.convert(
                    viewModel = viewModel,
                    context = requireContext(),
                    isSnapchatInitialized = isSnapchatInitializedLogic,
                    listener = listener
                )
            }
            .filter { it.isEmpty().not() }
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { epoxyModelRelay.accept(it) }

        // Applies model lists on the main thread. slantItemIndex is updated before setModels, and
        // the decorations are invalidated after it, so the decoration redraw reads the new index.
        epoxyModelRelay
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(rxSchedulerFactory.main())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // index of the first model below the header section
                slantItemIndex = it.indexOfFirst { epoxyModel ->
                    epoxyModel !is EventTicketsLoadingStateViewModel_ &&
                        epoxyModel !is InteropEventTicketsHeaderViewModel_ &&
                        epoxyModel !is InteropEventTicketsHeadlineViewModel_ &&
                        epoxyModel !is InteropEventTicketsHeaderHeadlineViewModel_ &&
                        epoxyModel !is KeylineViewModel_
                }

                // Under toFlowable(LATEST), only the newest pending list reaches the controller if
                // several arrive at once.
                epoxyController.setModels(it)

                // Same layout guard as in the view-model chain, because this can run while
                // RecyclerView is laying out.
                if (!binding.recyclerEventTickets.isComputingLayout) {
                    binding.recyclerEventTickets.invalidateItemDecorations()
                }
            }

        // listen to "selectCalendar" event, and store it
        calendarSelectNotifier.onCalendarSelected
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { calendarId ->
                calendarPreferences.userCalendarId = calendarId
                // continue adding event to calendar
                onClickCalendar()
            }

        // floating buttons from the action buttons widget
        viewModelRelay
            .observeOn(rxSchedulerFactory.main())
            .filter { viewModel -> viewModel.widgetsData != null }
            .map { viewModel -> viewModel.widgetsData }
            .ofType<DayOfEventData.Content<WidgetsResponse>>()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { content ->
                val response = content.response

                // Runs for every view model whose widget data is Content. Only the first
                // ActionButtons widget is used. With no such widget, or with null items, an empty
                // persistent list is set, which clears the floating buttons.
                setFloatingButtonsProps(
                    FloatingButtonsProps(
                        leadingItems = response.widgets
                            .filterIsInstance<WidgetsResponse.Widget.ActionButtons>()
                            .firstOrNull()
                            ?.items
                            ?.map { item ->
                                FloatingButtonsProps.mapToFloatingButtonProps(item) {
                                    // Each button's click forwards its own item to the presenter.
                                    presenter.onClickActionButton2(item)
                                }
                            }
                            ?.toImmutableList()
                            ?: persistentListOf()
                    )
                )
            }

        // Ticket analytics run once: firstElement takes the first view model whose ticketsData is
        // Content, filtering happens on io, and the result is handled on the main thread. invoke()
        // can give a null response, which is tracked differently.
        viewModelRelay
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter { viewModel -> viewModel.ticketsData != null }
            .map { viewModel -> viewModel.ticketsData }
            .ofType<DayOfEventData.Content<EventTicketsResponse>>()
            .firstElement()
            .observeOn(rxSchedulerFactory.main())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { success ->
                val response = success.invoke()
                // With no response, all six fields of the event-show event are -1.
                if (response == null) {
                    analytics.track(
                        TsmUserTicketsEventShow(
                            -1L,
                            -1L,
                            -1L,
                            -1L,
                            -1L,
                            -1L
                        )
                    )
                } else {
                    // An eventId that is not numeric becomes -1, and a section or its data that is
                    // null counts as 0. For example, two ticket groups and null passes give (id,
                    // 2, 0, …).
                    val eventId = response.eventId.toLongOrNull() ?: -1L
                    // track user ticket event page show event
                    analytics.track(
                        TsmUserTicketsEventShow(
                            eventId,
                            response.ticketGroups?.data?.size?.toLong() ?: 0,
                            response.passes?.data?.size?.toLong() ?: 0,
                            response.outgoingTransfers?.data?.size?.toLong() ?: 0,
                            response.listings?.data?.size?.toLong() ?: 0,
                            response.orderStatuses.size.toLong()
                        )
                    )

                    // Sent only when partiesStatus is Creation. Ticket ids come from the tickets
                    // of every group. Without groups the ids are an empty string, and the label is
                    // an empty string when the fragment has no context.
                    if (response.partiesStatus is PartiesStatus.Creation) {
                        analytics.track(
                            TsmPartiesPartiesCreationEntrypointShow(
                                eventId,
                                response.ticketGroups?.data?.flatMap { it.tickets }?.let { EventTicketToTicketIds(it) } ?: "",
                                context?.getString(DayOfEventUiR.string.sg_parties_invite_guests) ?: "",
                                TsmEnumPartiesPartiesCreationEntrypointUiOrigin.EVENT_TICKETS
                            )
                        )
                    }
                }

                // Set once per subscribe(), because this chain ends after the first element; a
                // null response leaves it null.
                mlbAccountLinkingData = response?.mlbAccountLinkingData

                // Group analytics are sent only when the response has exactly one ticket group.
                // The parent id comes from parentIdOrFallback, and a parent event id that is not
                // numeric becomes -1.
                if (response != null && response.ticketGroups?.data?.size == 1) {
                    val eventId = response.eventId
                    val ticketGroup = response.ticketGroups?.data?.first()
                    if (ticketGroup != null) {
                        analytics.track(
                            TsmUserTicketsTicketGroupShow(
                                ticketGroup.parentIdOrFallback(eventId),
                                ticketGroup.tickets.size.toLong(),
                                ticketGroup.id
                            ).withParentEventId(eventId.toLongOrNull() ?: -1)
                        )
                    }
                }

                // show the transfer for credit screen when a valid transfer for credit bucket was passed in,
                // or hand the group to the sheet restored after recreation
                arguments?.let { args ->
                    getTransferForCreditData(args)?.let { bucket ->
                        if (bucket != TransferForCreditBucket.INVALID || childFragmentManager.fragments.any { it is EventTicketsTransferForCreditFragment }) {
                            // A valid bucket opens the sheet, and so does an INVALID bucket when a
                            // transfer-for-credit fragment is already among the child fragments.
                            // The group used is the first one that has a SEND action and more than
                            // one ticket. For example, [A: SEND, 1 ticket], [B: SEND, 3 tickets]
                            // selects B.
                            val ticketGroup = response
                                ?.ticketGroups
                                ?.data
                                ?.let { ticketGroups ->
                                    ticketGroups
                                        .filter { ticketGroup ->
                                            ticketGroup.actions?.any { it.type == EventTicketGroup.Action.Type.SEND } == true
                                        }
                                        .firstOrNull { it.tickets.size > 1 }
                                }
                            // No sheet is shown when no group qualifies. The sheet's listener
                            // sends the chosen group to presenter.onClickTransferTickets.
                            if (ticketGroup != null && response != null) {
                                EventTicketsTransferForCreditFragment.show(
                                    fragmentManager = childFragmentManager,
                                    eventId = response.eventId,
                                    bucket = bucket.name,
                                    listener = EventTicketsTransferForCreditFragment.Companion.Listener {
                                        presenter.onClickTransferTickets(ticketGroup)
                                    }
                                )
                            }
                        }
                    }
                }

                // toggle screenshots on scroll when rotating or secure entry barcodes are shown
                val anyTicketSupportsRotatingBarcode = response
                    ?.ticketGroups
                    ?.data
                    ?.any { ticketGroup ->
                        ticketGroup.tickets.any { ticket ->
                            ticket.barcode?.type?.canRotate() == true || ticket.barcode?.type == BarcodeType.SECURE_ENTRY
                        }
                    }
                // A ticket counts if its barcode type canRotate or is SECURE_ENTRY, and the
                // feature flag must also be on. Every scroll event then pushes DISABLED, and
                // distinctUntilChanged downstream turns these repeats into one change.
                if (anyTicketSupportsRotatingBarcode == true && isFeatureFlagEnabledLogic(FeatureFlag.Id.DISABLE_ROTATING_BARCODE_SCREENSHOTS)) {
                    binding.recyclerEventTickets.addOnScrollListener(
                        object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                toggleScreenshotRelay.accept(EventTicketsScreenshotHelper.ScreenshotState.DISABLED)
                            }
                        }
                    )
                }
            }

        // The flag is read once, when subscribe() runs. Screenshot states are applied to the
        // current activity only when they change: ENABLED and DISABLED map to the helper, and
        // other states do nothing.
        if (isFeatureFlagEnabledLogic(FeatureFlag.Id.DISABLE_ROTATING_BARCODE_SCREENSHOTS)) {
            toggleScreenshotRelay
                .observeOn(rxSchedulerFactory.main())
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged() // make sure only when the state changes we apply the changes
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe { toggleScreenshotState ->
                    when (toggleScreenshotState) {
                        EventTicketsScreenshotHelper.ScreenshotState.ENABLED -> screenshotHelper.enableScreenshots(requireActivity())
                        EventTicketsScreenshotHelper.ScreenshotState.DISABLED -> screenshotHelper.disableScreenshots(requireActivity())
                        else -> {
                            // no-op
                        }
                    }
                }
        }

        // track shown action buttons
        viewModelRelay
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter { viewModel -> viewModel.widgetsData != null }
            .map { viewModel -> viewModel.widgetsData }
            .ofType<DayOfEventData.Content<WidgetsResponse>>()
            .firstElement()
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { success ->
                val response = success.response

                // Runs once, for the first Content widget data, and stays on the io thread. One
                // show event is sent per item of every ActionButtons widget, whereas the floating
                // buttons take only the first widget. The event id falls back to -1, and the
                // domain slug is null when any step of its path is missing.
                response.widgets
                    .forEach { widget ->
                        when (widget) {
                            is WidgetsResponse.Widget.ActionButtons -> {
                                widget.items.forEach { button ->
                                    analytics.track(
                                        TsmUserTicketsActionButtonShow(
                                            button.value.configurationName,
                                            response.eventId.toLongOrNull() ?: -1,
                                            button.value.title,
                                            button.value.uiCategory.toTsmActionButtonUiCategory()
                                        )
                                            .withUiOrigin(TsmEnumUserTicketsActionButtonUiOrigin.EVENT_TICKETS)
                                            .withConfigurationId(button.value.configurationId.toLong())
                                            .withTargetUrl(button.value.url)
                                            .withDomainSlug(
                                                viewModelRelay.response()
                                                    ?.meta?.eventInfo?.domainSlug
                                            )
                                    )
                                }
                            }

                            else -> {
                                // no op
                            }
                        }
                    }
            }

        // Runs once, for the first view model that has header data: Option.fromNullable plus
        // ofType<Some> skips headers that are missing, and take(1) stops after one.
        viewModelRelay
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { viewModel -> Option.fromNullable(viewModel.header?.data) }
            .ofType<Some<EventTicketContent>>()
            .take(1)
            .observeOn(rxSchedulerFactory.main())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { header ->
                when (val displayInfo = header.t.displayInfo) {
                    // A header without display info needs no background or decoration change.
                    null -> Unit
                    else -> {
                        // For layered images this sets the sensor flag, adds the custom background
                        // view and removes the slant decoration, so the colour set in the
                        // view-model chain is no longer drawn.
                        if (displayInfo.layout == EventTicketDisplayInfoLayout.LAYERED_IMAGE) {
                            shouldListenToSensorEvents = header.t.shouldDisplayLayeredImages(requireContext().applicationContext)
                            addCustomTicketsBackgroundView(header.t)
                            binding.recyclerEventTickets.removeItemDecoration(slantItemDecoration)
                        }
                    }
                }
            }

        // Each error from dayOfEventTracking is turned into a message using the context and shown
        // as a long toast on the main thread.
        dayOfEventTracking.observeErrors()
            .map { error -> error.getGeneralTrackingErrorMessage(requireContext()) }
            .observeOn(rxSchedulerFactory.main())
            .autoDisposable(AndroidLifecycleScopeProvider.from(this))
            .subscribe { errorMessage ->
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
            }

        // scroll to widget
        if (!scrolledToWidget) {
            // takeUntil passes each item and completes after the first one whose widgets list is
            // non-empty and whose adapter holds more models than there are widgets. For example, 3
            // widgets with 2 models keeps waiting, and 3 widgets with 5 models scrolls and ends
            // the chain.
            viewModelRelay
                .filter { viewModel -> viewModel.widgetsData != null }
                .map { viewModel -> viewModel.widgetsData }
                .ofType<DayOfEventData.Content<WidgetsResponse>>()
                .takeUntil {
                    it.response.widgets.isNotEmpty() && epoxyController.adapter.copyOfModels.size > it.response.widgets.size
                }
                .observeOn(rxSchedulerFactory.main())
                .autoDisposable(AndroidLifecycleScopeProvider.from(this))
                .subscribe { content ->
                    if (content.response.widgets.isNotEmpty() && epoxyController.adapter.copyOfModels.size > content.response.widgets.size) {
                        // Nothing happens when focusedWidgetId is null. Once the helper finishes,
                        // its listener sets scrolledToWidget, which stops this chain from being
                        // attached on a later subscribe().
                        focusedWidgetId?.let { widgetId ->
                            ScrollToWidgetHelper.startScrollToPosition(
                                widgetId = widgetId,
                                recyclerView = binding.recyclerEventTickets,
                                epoxyController = epoxyController,
                                listener = { scrolledToWidget = true }
                            )
                        }
                    }
                }
        }
    }
}
