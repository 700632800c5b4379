/*
 * Drives an event tickets screen by folding many reactive sources into one EventTicketsViewModel
 * that is pushed to the view. An event id passed to setEventId goes into a shared trigger. That
 * trigger resets ticket and widget state to Loading, observes both repositories, and runs one load
 * of each. Their results land in BehaviorRelays and are copied into viewModelRelay on
 * viewModelScheduler. start wires these chains together with side streams for connectivity,
 * location, Spotify, transfer-sell, weather, brightness and venue commerce progress. User actions
 * go to the two navigators, to the transfer-sell and marketplace controllers, or to view callbacks
 * for bottom sheets and snackbars, and actionMode decides where transfer-sell models are
 * delivered.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import android.net.Uri
import androidx.annotation.VisibleForTesting
import arrow.core.Either
import arrow.core.Option
import com.jakewharton.rxrelay2.BehaviorRelay
import com.lyft.networking.ApiConfig
import com.lyft.networking.LyftApiFactory
import com.lyft.networking.apis.LyftApiRx
import com.galrotro.android.ClientId
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfDownloadState
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.mvp.presenter.BasePresenter
import com.galrotro.android.rx.modular2.base.GalroTroSubscriber2
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.rx.util.update
import com.galrotro.android.sdk.sale.MarketplaceController
import com.galrotro.api.model.request.MarketplacesUpdateRequest
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.CustomTabNavDestination
import com.galrotro.contract.navigation.destination.EventScreenNavDestination
import com.galrotro.contract.navigation.destination.MlbTicketsCarouselNavDestination
import com.galrotro.contract.navigation.destination.MlbTicketsCarouselNavDestinationArgs
import com.galrotro.contract.navigation.destination.PartiesCreationNavDestination
import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination
import com.galrotro.contract.navigation.destination.PartiesShareNavDestination
import com.galrotro.domain.common.failure.domain.GalroTroApiFailureDomain
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.domain.common.model.venue.commerce.Session
import com.galrotro.domain.common.model.venue.commerce.UserAuthorization
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList.Banner.BannerData
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.GenericList.Item
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel.SpotifyData
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel.WeatherData
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog.EditMarketplaceData
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation.Model
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy

@Suppress(
    "CognitiveComplexMethod",
    "CyclomaticComplexMethod",
    "LongMethod",
    "LongParameterList",
    "TooManyFunctions",
)
/**
 * Every feature flag is fixed for the presenter's lifetime. logger and rxSchedulerFactory are
 * plain constructor parameters, so they are copied into the private fields below for use outside
 * init.
 */
internal class EventTicketsPresenterImpl(
    private val analytics: ActionTracker,
    private val eventTicketsRepository: EventTicketsRepository,
    private val pdfRepository: PdfRepository,
    private val widgetsRepository: LegacyWidgetsRepository,
    private val dayOfEventNavigator: DayOfEventNavigator,
    private val navigator: Navigator,
    private val authController: AuthController,
    private val transferSellController: EventTicketsTransferSellController,
    private val marketplaceController: MarketplaceController,
    private val googlePayPassesRepository: GooglePayPassesRepository,
    private val locationController: LegacyLocationController,
    private val dispatchVenueCommerceMessage: MessageDispatcher<VenueCommercePresentation.Message>,
    private val venueCommercePropsFactory: PropsObservableFactory<VenueCommercePresentation.Props>,
    private val networkStatusService: NetworkStatusService,
    private val weatherAttribution: WeatherAttribution,
    private val scheduleBrightnessHelper: ScheduleBrightnessHelper,
    private val venueNextAvailabilityMapper: VenueNextAvailabilityResponseMapper,
    private val crashReporter: CrashReporter,
    logger: Logger,
    rxSchedulerFactory: RxSchedulerFactory2,
    private val viewModelScheduler: Scheduler,
    private val isPartiesEnabled: Boolean,
    clientId: ClientId,
    isPaciolanWalletFeatureEnabled: Boolean,
    private val isMlbBallparkSdkFeatureEnabled: Boolean,
    private val isDirectionsWidgetWithoutMapboxEnabled: Boolean,
    private val venueLinkRepository: EventVenueLinkRepository,
) : BasePresenter<EventTicketsView>(rxSchedulerFactory.main()),
    EventTicketsPresenter {

    // Created lazily on the first Lyft estimate request and reused after that. Later calls keep
    // the first client even if they pass a different client id or token.
    private var lyftPublicApiRx: LyftApiRx? = null

    private val logger: Logger = logger
    private val rxSchedulerFactory: RxSchedulerFactory2 = rxSchedulerFactory

    // Holds the latest event id. Because it is a BehaviorRelay, an id set before start is replayed
    // when observeTicketsAndWidgets subscribes. reload re-emits the same id to refetch.
    private val triggerRelay = BehaviorRelay.create<String>()

    // Latest Loading, Content or Error state for the tickets response. It is written from the
    // io-scheduled trigger chains and read by the event getter, eventContent and the view model
    // binding.
    private val eventTicketData: BehaviorRelay<DayOfEventData<EventTicketsResponse>> = BehaviorRelay.create()

    // Latest Loading, Content or Error state for the widgets response, filled the same way as
    // eventTicketData.
    private val eventWidgetData: BehaviorRelay<DayOfEventData<WidgetsResponse>> = BehaviorRelay.create()

    // Passes on only Content states and skips Loading and Error. It is handed to
    // scheduleBrightnessHelper as its source.
    private val eventContent: Observable<DayOfEventData.Content<EventTicketsResponse>>
        get() = eventTicketData.ofType<DayOfEventData.Content<EventTicketsResponse>>()

    // Non-null only while the latest ticket state is Content. It is null before the first
    // emission, during Loading and after an Error, so the methods using it either return early or
    // work on empty lists.
    private val event: EventTicketsResponse?
        get() = eventTicketData.value.let { it as? DayOfEventData.Content }?.response

    // Keeps the last play state together with its track index, so updateSpotifyData can fall back
    // to the previous index when none is given.
    private val spotifyData = BehaviorRelay.create<SpotifyData>()

    // Header content supplied by the caller before network data arrives. When the header is
    // rebuilt from ticket data, this value takes precedence over the loaded response.
    private val initialHeaderContent = BehaviorRelay.create<EventTicketContent>()

    // The single screen model. Every stream changes it through update with copy, so fields set by
    // different sources are kept. It is seeded in init, which means value is already set before
    // start runs.
    private val viewModelRelay = BehaviorRelay.create<EventTicketsViewModel>()

    // STANDARD sends transfer-sell models into the view model, and BOTTOM_SHEET sends them to the
    // open listing bottom sheet. onTransferListingMultiActionClick switches to BOTTOM_SHEET, while
    // handleDialogState and listingTransferBottomSheetClosed switch back.
    private var actionMode: TransferListingActionMode

    // Passed to transferSellController.cancel. Both callbacks first close the listing bottom sheet
    // if it is open, which also returns actionMode to STANDARD.
    private val transferListener = object : EventTicketsTransferSellController.Listener {
        override fun onCancelSuccess(data: ListingTransferData, type: ListingTransferData.Action.Type) {
            handleDialogState()
            // Re-emits the current event id, so tickets and widgets are fetched again after the
            // listing change.
            reload()
            // Only DELIST and CANCEL have a success message. Any other type yields null and no
            // snackbar is shown.
            val messageId = when (type) {
                ListingTransferData.Action.Type.DELIST -> R.string.sg_delist_success
                ListingTransferData.Action.Type.CANCEL -> R.string.sg_transfer_canceled_success
                else -> null
            }
            messageId?.let { id -> sendToView { it.showSuccessSnackbar(id) } }
        }

        override fun onCancelError(data: ListingTransferData, type: ListingTransferData.Action.Type) {
            handleDialogState()
            sendToView { it.showErrorSnackbar(com.galrotro.android.dayofevent.ui.R.string.sg_error_unknown) }
        }
    }

    // Selects which receiver gets transfer-sell model updates in start.
    enum class TransferListingActionMode {
        STANDARD,
        BOTTOM_SHEET,
    }

    init {
        actionMode = TransferListingActionMode.STANDARD

        // Assigned before start so the brightness helper already has its source when stateUpdates
        // is subscribed.
        scheduleBrightnessHelper.source = eventContent

        // Seeds the model with values that never change afterwards. Every other field stays empty
        // until a stream fills it.
        viewModelRelay.accept(EventTicketsViewModel(clientId = clientId, isPaciolanWalletFeatureEnabled = isPaciolanWalletFeatureEnabled, isDirectionsWidgetWithoutMapboxEnabled = isDirectionsWidgetWithoutMapboxEnabled))
    }

    override fun setEventId(eventId: String) {
        // A BehaviorRelay does not drop repeated values, so sending the same id again still resets
        // both states to Loading and runs the load chain again.
        triggerRelay.accept(eventId)
    }

    // Stored in a BehaviorRelay, so content set before start is still delivered once start
    // subscribes.
    override fun setInitialData(it: EventTicketContent) {
        initialHeaderContent.accept(it)
    }

    @Suppress("LongMethod")
    override fun start() {
        // The base presenter is started first, before any of the bindings below are created.
        super.start()
        // Initial Header View Model
        bind(
            initialHeaderContent.observeOn(viewModelScheduler).subscribe { content ->
                val header = EventTicketsHeaderViewModel(content)
                // Only the header changes here. Later ticket data rebuilds the header, and this
                // content still wins at that point.
                viewModelRelay.update { it.copy(header = header) }
            },
        )

        // User Authentication
        observeUserId()

        // Tickets and Widgets
        observeTicketsAndWidgets()

        // distinctUntilChanged means the model is copied only when connectivity actually flips,
        // not on every status update.
        bind(
            networkStatusService.statusUpdates()
                .map { it.isConnected }
                .distinctUntilChanged()
                .observeOn(viewModelScheduler)
                .subscribe { isOnline ->
                    viewModelRelay.update { it.copy(isOnline = isOnline) }
                },
        )

        // Location Updates
        bind(
            locationController.observeLocationUpdates()
                .map { Option.fromNullable(it.cityLocation?.location) }
                .observeOn(viewModelScheduler)
                .subscribe(
                    { location -> viewModelRelay.update { it.copy(userLocation = location.orNull()) } },
                    { },
                ),
        )

        // Spotify Model Updates
        bind(
            spotifyData
                .observeOn(viewModelScheduler)
                .subscribe(
                    { data -> viewModelRelay.update { it.copy(spotifyData = data) } },
                    { },
                ),
        )

        // Transfer Sell Model Updates
        bind(
            transferSellController.model()
                .observeOn(viewModelScheduler)
                .subscribe(
                    { model ->
                        when (actionMode == TransferListingActionMode.STANDARD) {
                            // In BOTTOM_SHEET mode the view model keeps the last model it received
                            // in STANDARD mode, and the sheet is synced directly instead.
                            true -> viewModelRelay.update { it.copy(transferSellModel = model) }
                            else -> sendToView { it.syncListingTransferBottomSheet(model) }
                        }
                    },
                    { },
                ),
        )

        // PDF Actions
        bindToView(
            pdfRepository.pdfDownloadUpdates(),
            {
                // These lambdas run against the view. Loading shows a snackbar and Error shows an
                // error message. Done hides the snackbar and opens the downloaded file by its uri.
                // A stream error only hides the loading snackbar.
                when (it) {
                    is PdfDownloadState.Loading -> showPdfLoadingSnackbar()
                    is PdfDownloadState.Error -> showErrorSnackbar(com.galrotro.android.dayofevent.ui.R.string.sg_error_loading_pdf)
                    is PdfDownloadState.Done -> {
                        // The loading snackbar is hidden before navigating, so it does not stay
                        // over the PDF screen.
                        hidePdfLoadingSnackbar()
                        // Navigation uses the uri carried by the Done state, which is the result
                        // of the download started in openPdf.
                        dayOfEventNavigator.navigate(
                            DayOfEventScreen.EventTickets.Ticket.Pdf(it.uri),
                        )
                    }
                }
            },
            { hidePdfLoadingSnackbar() },
        )

        // View Model Updates
        bind(
            viewModelRelay.filter { !it.isEmpty() }
                .subscribe { model -> sendToView { it.setModel(model) } },
        )

        // Google Pay Actions
        bindToView(
            googlePayPassesRepository.passesUri().flatMap { result -> result.fold({ Observable.error<Uri>(it) }, { Observable.just(it) }) },
            { openGooglePayPasses(it); googlePayPassesRepository.consumeCachedPass() },
            { showGooglePayPassesError(); googlePayPassesRepository.consumeCachedPass() },
        )
        // Second subscription to the same pass source, used only for the progress indicator.
        // Failed results map to empty and emit nothing here. Each successful result hides
        // progress.
        bindToView(
            googlePayPassesRepository.passesUri().flatMap { result -> result.fold({ Observable.empty<Unit>() }, { Observable.just(Unit) }) },
            { hideProgress() },
            { hideProgress() },
        )

        // fromCallable reads weatherAttribution.shouldShow once, when start subscribes, and stores
        // it in the model.
        bind(
            Observable.fromCallable { WeatherData(weatherAttribution.shouldShow) }
                .observeOn(viewModelScheduler)
                .subscribe { weather ->
                    viewModelRelay.update { it.copy(weatherData = weather) }
                },
        )

        // Brightness Updates
        bind(
            scheduleBrightnessHelper.stateUpdates
                .observeOn(viewModelScheduler)
                .subscribe(
                    { viewModelRelay.update { it.copy(shouldIncreaseBrightness = true) } },
                    { },
                ),
        )

        // Not moved to viewModelScheduler, because it only calls the view. distinctUntilChanged
        // drops repeated NotStarted or Started values. Failed is matched by type, so a new Failed
        // that is not equal to the previous one passes through. exhaustive makes the when cover
        // every progress case.
        bind(
            venueCommercePropsFactory
                .getProps()
                .map { it.model.progress }
                .distinctUntilChanged()
                .subscribe { progress ->
                    when (progress) {
                        // NotStarted hides progress, so going back to it after Started clears the
                        // indicator.
                        Model.Progress.NotStarted -> sendToView { it.hideProgress() }
                        // Started shows progress, and the indicator stays until a NotStarted or
                        // Failed value arrives.
                        Model.Progress.Started -> sendToView { it.showProgress() }
                        is Model.Progress.Failed -> sendToView { it.showErrorSnackbar(com.galrotro.android.dayofevent.ui.R.string.sg_error_network_issue) }
                    }.exhaustive
                },
        )
    }

    // Does nothing unless parties are enabled. An absent user makes checkNotNull throw. That error
    // ends this stream and is swallowed by the empty onError, so userId stays unset.
    private fun observeUserId() {
        if (isPartiesEnabled) {
            bind(
                authController.authUser()
                    .map { checkNotNull(it.orNull()) }
                    .map { it.id }
                    .subscribeOn(rxSchedulerFactory.io())
                    .observeOn(viewModelScheduler)
                    .subscribeBy(onError = { }) { userId ->
                        viewModelRelay.update { it.copy(userId = userId) }
                    },
            )
        }
    }

    // publish turns the trigger into one shared io-scheduled upstream for the four chains below.
    // connect is called only after all of them are subscribed, so none of them misses the replayed
    // event id.
    private fun observeTicketsAndWidgets() {
        val trigger = triggerRelay
            .observeOn(rxSchedulerFactory.io())
            .publish()

        // Resets both states each time an id arrives. switchMap drops the pass-through for a
        // previous id when a new one comes in.
        bind(
            trigger
                .switchMap {
                    // Runs on io and sets both relays to Loading before the id passes on, so the
                    // view shows Loading until repository data replaces it.
                    Completable.fromCallable {
                        eventTicketData.accept(DayOfEventData.Loading)
                        eventWidgetData.accept(DayOfEventData.Loading)
                    }.andThen(Observable.just(it))
                }
                .subscribe(),
        )

        // switchMap drops the observation for a previous event id when a new id arrives. A stream
        // error is stored as an Error state instead of reaching the subscriber unhandled.
        bind(
            trigger
                .switchMap { eventTicketsRepository.observeData(it) }
                .subscribeBy(
                    onNext = { eventTicketData.accept(it) },
                    onError = { eventTicketData.accept(DayOfEventData.Error(it)) },
                ),
        )

        // Same pattern as the tickets chain above, applied to the widgets repository and
        // eventWidgetData.
        bind(
            trigger
                .switchMap { widgetsRepository.observeData(it) }
                .subscribeBy(
                    onNext = { eventWidgetData.accept(it) },
                    onError = { eventWidgetData.accept(DayOfEventData.Error(it)) },
                ),
        )

        // Loads tickets and then widgets for each id. Each load failure goes to crashReporter and
        // becomes completion, so the widget load still runs and the chain stays alive for later
        // triggers. Results reach the screen through the observeData chains, not through this one.
        bind(
            trigger
                .switchMap { eventId ->
                    eventTicketsRepository
                        .loadData(eventId, null, true)
                        .doOnError { crashReporter.failsafe(it) }
                        .onErrorComplete()
                        .andThen(Observable.just(eventId))
                }
                .flatMap { eventId ->
                    widgetsRepository
                        .loadData(eventId, null, true)
                        .doOnError { crashReporter.failsafe(it) }
                        .onErrorComplete()
                        .andThen(Observable.just(eventId))
                }
                .subscribe(),
        )

        // Initiate connection
        trigger.connect()

        // Copies ticket state into the model on viewModelScheduler. For example, if Content is
        // shown and an Error then arrives, the snackbar appears but the model keeps the Content.
        // An Error that arrives during Loading replaces the Loading state.
        bind(
            eventTicketData
                .observeOn(viewModelScheduler)
                .subscribeBy(
                    onError = { },
                    onNext = { data ->
                        val hadContent = viewModelRelay.value?.eventTicketsData is DayOfEventData.Content
                        if (data is DayOfEventData.Error) {
                            // Every Error is logged and shown, whether or not earlier content is
                            // still on screen.
                            logger.e(TAG, "DayOfEventData.Error", data.throwable)
                            // The snackbar is posted before the early return below, so the user is
                            // told about the failure even when stale tickets stay visible.
                            sendToView { it.showErrorSnackbar(com.galrotro.android.dayofevent.ui.R.string.sg_error_network_issue) }
                            // Keep already loaded tickets on screen
                            if (hadContent) return@subscribeBy
                        }

                        val header = initialHeaderContent.value?.let { EventTicketsHeaderViewModel(it) }
                            ?: data()?.let { EventTicketsHeaderViewModel(it) }

                        val partiesStatus = if (!isPartiesEnabled) {
                            // With parties disabled, the status is always Disabled, whatever the
                            // response contains.
                            PartiesStatus.Disabled
                        } else {
                            (data as? DayOfEventData.Content)?.response?.partiesStatus ?: PartiesStatus.Disabled
                        }

                        viewModelRelay.update {
                            // All three fields change in one copy, so the view never gets a header
                            // without the data it was built from.
                            it.copy(header = header, eventTicketsData = data, partiesStatus = partiesStatus)
                        }
                    },
                ),
        )
        // Same rule as for tickets: a widget Error shows a snackbar but keeps widgets that are
        // already shown.
        bind(
            eventWidgetData
                .observeOn(viewModelScheduler)
                .subscribeBy(
                    onError = { },
                    onNext = { data ->
                        val hadContent = viewModelRelay.value?.widgetData is DayOfEventData.Content
                        if (data is DayOfEventData.Error) {
                            // Logged under the same tag and message as ticket errors.
                            logger.e(TAG, "DayOfEventData.Error", data.throwable)
                            // Shown before the early return below, so the error reaches the user
                            // even when earlier widgets stay on screen.
                            sendToView { it.showErrorSnackbar(com.galrotro.android.dayofevent.ui.R.string.sg_error_network_issue) }
                            // Keep already loaded widgets on screen
                            if (hadContent) return@subscribeBy
                        }

                        viewModelRelay.update { it.copy(widgetData = data) }
                    },
                ),
        )
    }

    // Does nothing if no event id has been set yet. Otherwise it re-sends the current id through
    // the shared trigger.
    override fun reload() {
        triggerRelay.value?.let { triggerRelay.accept(it) }
    }

    // A VENUENEXT group that has a config opens venue commerce. Every other path needs the loaded
    // event and returns silently without it.
    override fun onItemTapped(
        ticketGroup: EventTicketGroup,
        ticket: EventTicket?,
    ) {
        // Read into a local value so the null check below also smart-casts it for
        // onVenueNextAction.
        val venueNextConfig = ticketGroup.venueNextConfig
        // Both conditions are needed: a VENUENEXT group without a config falls through to the
        // ticket carousel paths.
        if (ticketGroup.passType == EventTicketGroup.PassType.VENUENEXT && venueNextConfig != null) {
            onVenueNextAction(venueNextConfig)
        } else {
            // Returns without navigating while ticket data is loading or has failed.
            val event = event ?: return
            // The direct-connect carousel is used only when both the group's display mode and the
            // feature flag allow it. Its args need the group's patron id, event id and SDK
            // payload.
            if (ticketGroup.displayMode == EventTicketGroup.DisplayMode.DIRECT && isMlbBallparkSdkFeatureEnabled) {
                val args = MlbTicketsCarouselNavDestinationArgs(
                    ticketGroupId = ticketGroup.id,
                    ticketGroupPatronId = ticketGroup.directConnectPatronId!!,
                    ticketGroupEventId = ticketGroup.eventId?.toLong()!!,
                    directConnectSdkPayload = ticketGroup.directConnectSdkPayload!!,
                )
                // Uses the app-wide navigator, not dayOfEventNavigator, because this destination
                // is a NavDestination.
                navigator.navigate(MlbTicketsCarouselNavDestination(args))
            } else {
                // Taken from the loaded response rather than from the group.
                val eventId = event.eventId
                // ticketId is null when the tap was on the group itself rather than on a single
                // ticket.
                val data = DayOfEventScreen.EventTickets.Carousel.Data(
                    eventId = eventId,
                    ticketGroupId = ticketGroup.id,
                    ticketId = ticket?.id,
                    userId = viewModelRelay.value?.userId.toString(),
                )

                // The carousel opens on the given group, and on the given ticket when one is set.
                dayOfEventNavigator.navigate(
                    DayOfEventScreen.EventTickets.Carousel(data),
                )
            }
        }
    }

    // Same entry point as a tapped VENUENEXT group, used when the config is at hand directly.
    override fun onVenueNextItemClicked(config: VenueNextConfig) {
        onVenueNextAction(config)
    }

    // PDF groups start a download, SCREENSHOT groups open the image screen, and PLACEHOLDER groups
    // go through the tap logic. Any other mode does nothing.
    override fun openTicket(eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
        // DisplayMode cases not listed below fall to the else branch and do nothing.
        when (ticketGroup.displayMode) {
            // Starts the download only. The screen opens later from the Done state in start.
            EventTicketGroup.DisplayMode.PDF -> openPdf(ticketGroup)
            // Opens the screenshot screen with both the ticket and its group.
            EventTicketGroup.DisplayMode.SCREENSHOT -> {
                dayOfEventNavigator.navigate(
                    DayOfEventScreen.EventTickets.Ticket.Screenshot(eventTicket, ticketGroup),
                )
            }
            // The ticket is passed along, so the carousel can open on it.
            EventTicketGroup.DisplayMode.PLACEHOLDER -> onItemTapped(ticketGroup, eventTicket)
            else -> Unit
        }
    }

    // Opens the transfer manager with the given event and ticket groups.
    override fun openTransferManager(event: Event, ticketGroups: List<TicketGroup>) {
        // Tagged with TransferManager for the day-of-event navigator.
        dayOfEventNavigator.navigate(
            DayOfEventScreen.TransferManager(
                tag = DayOfEventNavigator.Tag.TransferManager,
                event = event,
                ticketGroups = ticketGroups,
            ),
        )
    }

    // Opens transfer details for one ticket of the given event.
    override fun openTransferDetails(event: Event, ticket: Ticket) {
        // Tagged with TransferDetails for the day-of-event navigator.
        dayOfEventNavigator.navigate(
            DayOfEventScreen.TransferDetails(
                tag = DayOfEventNavigator.Tag.TransferDetails,
                event = event,
                ticket = ticket,
            ),
        )
    }

    // Does nothing when the group has no PDF url. Progress and the result arrive through
    // pdfDownloadUpdates, which is subscribed in start.
    override fun openPdf(ticketGroup: EventTicketGroup) {
        ticketGroup.pdf?.url?.let { pdfRepository.downloadPdf(ticketGroup.id, it) }
    }

    // Opens the sell flow for the chosen tickets of one group, along with their parent response.
    override fun navigateToSell(
        parent: EventTicketsResponse,
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        isParty: Boolean,
    ) {
        // isParty is passed through unchanged to the sell screen.
        dayOfEventNavigator.navigate(
            DayOfEventScreen.SellIndividualTicket.Ticket(
                parent = parent,
                ticketGroup = ticketGroup,
                tickets = tickets,
                isParty = isParty,
            ),
        )
    }

    // Opens the send flow for the chosen tickets. canCreateParty is passed through unchanged.
    override fun navigateToSend(
        ticketGroup: EventTicketGroup,
        tickets: List<EventTicket>,
        canCreateParty: Boolean,
    ) {
        // The send screen gets the group, the tickets and the canCreateParty flag.
        dayOfEventNavigator.navigate(
            DayOfEventScreen.Send(
                ticketGroup = ticketGroup,
                tickets = tickets,
                canCreateParty = canCreateParty,
            ),
        )
    }

    // Dispatches a helpful-link action by its type. exhaustive makes every type, including null,
    // an explicit case.
    override fun navigateToHelpfulLink(action: Action) {
        // CALENDAR, ENABLE_NOTIFICATIONS, VENUE_NEXT, UNKNOWN and null are handled as no-ops.
        when (action.type) {
            // No-op in this presenter.
            Action.Type.CALENDAR -> Unit
            // Opens the directions screen with the whole action.
            Action.Type.DIRECTIONS -> dayOfEventNavigator.navigate(
                DayOfEventScreen.EventTickets.HelpfulLinks.Directions(action),
            )

            // The support screen needs action.meta, and a missing meta throws
            // IllegalArgumentException instead of navigating.
            Action.Type.SUPPORT -> dayOfEventNavigator.navigate(
                DayOfEventScreen.EventTickets.HelpfulLinks.Support(
                    action.meta
                        ?: throw IllegalArgumentException("Action meta is required for navigating to support screen"),
                ),
            )

            // Handled the same way as a direct tap on the Google Pay passes button.
            Action.Type.GOOGLE_PAY_PASSES -> onGooglePayPassesClicked(action)
            // Picks which PDF to open from the loaded event.
            Action.Type.VIEW_PDF -> onPdfActionClick()
            // No-op in this presenter.
            Action.Type.ENABLE_NOTIFICATIONS -> Unit
            // Passes the url from the action's meta to the view.
            Action.Type.RETURN_TICKETS -> onReturnTicketsClicked(action.meta!!.url!!)
            // No-op in this presenter.
            Action.Type.VENUE_NEXT -> Unit
            // UNKNOWN and a null type share one no-op branch.
            Action.Type.UNKNOWN, null -> Unit
        }.exhaustive
    }

    // Collects ticket groups and passes that have a PDF. union builds a Set, so equal groups are
    // counted once. For example, one PDF group opens directly, two open a chooser sheet, and none
    // does nothing.
    private fun onPdfActionClick() {
        val tickets = event
            ?.let { it.ticketGroups?.data.orEmpty() union it.passes?.data.orEmpty() }
            ?.filter { it.pdf != null }
            .orEmpty()

        // Nothing happens when there is no loaded event or no group has a PDF.
        if (tickets.isEmpty()) return

        // With exactly one candidate, the chooser is skipped.
        if (tickets.size == 1) {
            // Starts the download directly, just as openTicket does for PDF groups.
            openPdf(tickets[0])
        } else {
            // The view shows a chooser listing all candidates.
            sendToView { it.openPdfBottomSheet(tickets) }
        }
    }

    // Opens the additional notes screen. eventId may be null.
    override fun navigateToAdditionalNotes(eventId: String?, ticketGroup: EventTicketGroup) {
        // The group is passed along with the event id.
        dayOfEventNavigator.navigate(DayOfEventScreen.EventTickets.AdditionalNotes(eventId, ticketGroup))
    }

    // Opens the event screen through the app-wide navigator.
    override fun navigateToEventDetails(eventId: Long) {
        // The event id goes into the destination unchanged.
        navigator.navigate(EventScreenNavDestination(eventId))
    }

    // Each party navigation method below returns silently when parties are disabled.
    override fun navigateToPartyCreation(eventId: Long) {
        // Silently ignored when parties are off, so callers need no check of their own.
        if (isPartiesEnabled.not()) return
        // Opens party creation for the given event.
        navigator.navigate(
            PartiesCreationNavDestination(PartiesCreationNavDestination.Args(eventId = eventId)),
        )
    }

    // Opens the share url in a custom tab.
    override fun navigateToPartyClaimTickets(partyShareUrl: String) {
        // Ignored when parties are off.
        if (isPartiesEnabled.not()) return
        // The url is passed to the custom tab destination as given.
        navigator.navigate(CustomTabNavDestination(partyShareUrl))
    }

    // Opens the overview for one party of an event.
    override fun navigateToPartyOverview(eventId: Long, partyId: Long) {
        // Ignored when parties are off.
        if (isPartiesEnabled.not()) return
        // Both ids go into the destination args.
        navigator.navigate(
            PartiesOverviewNavDestination(
                args = PartiesOverviewNavDestination.Args(
                    eventId = eventId,
                    partyId = partyId,
                ),
            ),
        )
    }

    // The event and party ids come from the response itself.
    override fun openPartyShareSheet(party: PartyResponse) {
        // Ignored when parties are off.
        if (isPartiesEnabled.not()) return
        // Opens the share destination for that party.
        navigator.navigate(
            PartiesShareNavDestination(
                args = PartiesShareNavDestination.Args(eventId = party.eventId, partyId = party.id),
            ),
        )
    }

    // The path is passed to the day-of-event navigator as given.
    override fun navigateToSpotifyApp(path: String) {
        // Uses the day-of-event navigator, not the app-wide one.
        dayOfEventNavigator.navigate(DayOfEventScreen.EventTickets.SpotifyOpenApp(path))
    }

    // null and OPTIONS do nothing. DELIST and CANCEL go to the controller, which reports back
    // through transferListener. LIST and EDIT act only on listings and close the listing bottom
    // sheet.
    override fun onListingTransferActionClick(
        data: ListingTransferData,
        action: ListingTransferData.Action,
    ) {
        // Stored in a local value so the null case can be matched and type is smart-cast for the
        // cancel call.
        val type = action.type
        // Every type is listed explicitly, along with null.
        when (type) {
            // A missing type is ignored.
            null -> Unit
            // OPTIONS does nothing here.
            ListingTransferData.Action.Type.OPTIONS -> Unit
            // Both share one controller call. The outcome arrives in transferListener's success or
            // error callback.
            ListingTransferData.Action.Type.DELIST, ListingTransferData.Action.Type.CANCEL -> transferSellController.cancel(data, type, transferListener)
            // LIST works only on listings. For other data types nothing happens, and the sheet
            // stays open.
            ListingTransferData.Action.Type.LIST -> {
                (data as? EventTicketListings.Listing)?.let { listing ->
                    val marketplaceData = EditMarketplaceData.from(listing)
                    // When there is a next marketplace, the edit-marketplace sheet opens.
                    // Otherwise the partner codes sheet opens, which also sends an analytics
                    // event.
                    when (marketplaceData.nextMarketplace != null) {
                        // The built marketplace data is handed to the view.
                        true -> sendToView { it.openEditMarketPlaceBottomSheet(marketplaceData) }
                        else -> openPartnerCodes(listing)
                    }

                    // Sent after the new sheet is requested, inside the listing branch only.
                    sendToView { it.closeListingTransferBottomSheet() }
                }
            }
            // EDIT navigates only when the data is a listing and ticket content is loaded.
            ListingTransferData.Action.Type.EDIT -> {
                (data as? EventTicketListings.Listing)?.let {
                    // Read from the view model rather than the event getter, so the same content
                    // the screen shows is used.
                    val content = viewModelRelay.value?.eventTicketsData as? DayOfEventData.Content

                    // Without loaded content, no navigation happens, but the sheet is still closed
                    // below.
                    if (content != null) {
                        // Gives the sell screen the full response as its parent.
                        val event = content.response as EventTicketsResponse

                        // Opens the listing edit screen with its parent response and its ticket
                        // group id.
                        dayOfEventNavigator.navigate(
                            DayOfEventScreen.SellIndividualTicket.Listing(
                                parent = event,
                                ticketGroupId = it.ticketGroupId,
                                listing = it,
                            ),
                        )
                    }
                }

                // Outside the listing check, so the sheet closes for every EDIT action.
                sendToView { it.closeListingTransferBottomSheet() }
            }
        }
    }

    // Any transfer-sell model that arrives while the sheet is open syncs the sheet instead of the
    // view model.
    override fun onTransferListingMultiActionClick(data: ListingTransferData) {
        // Set before opening the sheet, so the first model update already goes to the sheet.
        actionMode = TransferListingActionMode.BOTTOM_SHEET
        // Opens the listing sheet for the chosen data.
        sendToView { it.openListingTransferBottomSheet(data) }
    }

    // Acts only in BOTTOM_SHEET mode. It closes the sheet and restores STANDARD, so later models
    // go back into the view model.
    fun handleDialogState() {
        // In STANDARD mode this call does nothing.
        if (actionMode == TransferListingActionMode.BOTTOM_SHEET) {
            // The view is told to close the sheet before the mode resets.
            sendToView { it.closeListingTransferBottomSheet() }
            // Later transfer-sell models go into the view model again.
            actionMode = TransferListingActionMode.STANDARD
        }
    }

    // Called when the view closes the sheet itself. It only resets the mode, with no call back to
    // the view.
    override fun listingTransferBottomSheetClosed() {
        // Later transfer-sell models go into the view model again.
        actionMode = TransferListingActionMode.STANDARD
    }

    // Sends analytics before opening the partner codes sheet for the listing.
    override fun openPartnerCodes(listing: EventTicketListings.Listing) {
        // Records the more-partners button click.
        analytics.track(TsmSellItemClick(TsmEnumSellItemItemType.MORE_PARTNERS_BUTTON))
        // The listing is handed to the view.
        sendToView { it.openPartnerCodesBottomSheet(listing) }
    }

    // Runs on io and reports on the main thread. The edit sheet moves through LOADING on start,
    // then DONE with a reload on success, or ERROR on failure.
    override fun updateListingMarketplaces(listingId: String, request: MarketplacesUpdateRequest) {
        // The request is built from the listing id and the update body.
        val subscriber = marketplaceController.updateListingMarketplaces(listingId, request)
            .subscribeOn(rxSchedulerFactory.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                GalroTroSubscriber2.builder(TAG, logger)
                    .onAnalyticsSuccess { }
                    .onAnalyticsError { _, _ -> }
                    .onStart { sendToView { it.syncEditMarketplaceBottomSheet(TicketSaleEditMarketplaceBottomSheetDialog.State.LOADING) } }
                    .onNext {
                        // DONE is sent before the reload starts.
                        sendToView { it.syncEditMarketplaceBottomSheet(TicketSaleEditMarketplaceBottomSheetDialog.State.DONE) }
                        // Re-fetches tickets and widgets so the listing shows the updated
                        // marketplaces.
                        reload()
                    }
                    .onError(true) { sendToView { it.syncEditMarketplaceBottomSheet(TicketSaleEditMarketplaceBottomSheetDialog.State.ERROR) } }
                    .build(),
            )

        // The returned subscriber is bound like the presenter's other subscriptions.
        bind(subscriber)
    }

    // Passes the multi-pass url on only when meta flags multiple pass adding. For example, one
    // Google Pay group goes straight to group selection, three open a chooser, and none shows an
    // error. Analytics is recorded in every case.
    override fun onGooglePayPassesClicked(action: Action) {
        // Stays null unless the action allows adding several passes at once.
        val multiplePassesUrl = if (action.meta?.multiplePassAdding == true) action.meta?.url else null

        // Uses list concatenation, so a group present in both ticketGroups and passes appears
        // twice, unlike the union used for PDFs.
        val eventTickets =
            event?.let { it.ticketGroups?.data.orEmpty() + it.passes?.data.orEmpty() }?.filter { it.hasTicketsWithGooglePay() }
                ?: emptyList()

        // The branch depends only on how many groups support Google Pay.
        when {
            // At least one group supports Google Pay.
            eventTickets.isNotEmpty() -> {
                // The group count decides between direct selection and the chooser.
                when (eventTickets.size) {
                    // A single group skips the chooser.
                    1 -> {
                        // Continues with ticket selection inside that group.
                        onGooglePayPassGroupSelected(eventTickets[0])
                    }

                    else -> sendToView { it.openGooglePayPassesBottomSheet(eventTickets, multiplePassesUrl) }
                }
            }

            else -> sendToView { it.showGooglePayPassesError() }
        }

        // Falls back to the text "null", which toLongOrNull turns into a null event id for
        // tracking.
        val eventId = event?.eventId ?: "null"
        // Null when no group qualified, so the tracked ticket group id is then null.
        val firstTicketGroup = eventTickets.getOrNull(0)

        // Tracked after the branch above, whatever its outcome.
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.GOOGLE_PAY_PASS,
                TsmEnumUserTicketsActionItemType.TICKET_GROUP,
            )
                .withEventId(eventId.toLongOrNull())
                .withTicketGroupId(firstTicketGroup?.id),
        )
    }

    // Exactly one ticket with a Google Pay url goes straight to the pass. Zero or several open the
    // group sheet.
    override fun onGooglePayPassGroupSelected(eventTicketGroup: EventTicketGroup) {
        // Only tickets with a non-empty Google Pay url are counted.
        val tickets = eventTicketGroup.tickets
            .filter { it.googlePayUrl.isNullOrEmpty().not() }

        when {
            // With exactly one usable ticket, the sheet is skipped.
            tickets.size == 1 -> onGooglePayPassSelected(tickets[0])
            else -> sendToView { it.openGooglePayPassesGroupBottomSheet(eventTicketGroup, null) }
        }
    }

    // A ticket with a url asks the repository for the pass. The result comes back through
    // passesUri in start, which opens it or shows an error. A missing url shows the error right
    // away.
    override fun onGooglePayPassSelected(eventTicket: EventTicket) {
        // Blank urls are treated the same as missing ones.
        eventTicket.googlePayUrl.takeIf { it.isNotNullOrEmpty() }?.let {
            // The uri is delivered later through the passesUri stream subscribed in start.
            googlePayPassesRepository.getGooglePayPassUri(it)
        } ?: sendToView { it.showGooglePayPassesError() }
    }

    // Same flow as onGooglePayPassSelected, but for the url that adds several passes at once.
    override fun onMultiplePassesSelected(multiUrl: String?) {
        // A null or empty url shows the error.
        multiUrl.takeIf { it.isNotNullOrEmpty() }?.let {
            googlePayPassesRepository.getGooglePayPassUri(it)
        } ?: sendToView { it.showGooglePayPassesError() }
    }

    override fun onReturnTicketsClicked(url: String) {
        sendToView { it.openReturnTickets(url) }
    }

    // The index comes from the argument, then the previous value, then 0. For example, a call with
    // null after an earlier index 3 keeps 3.
    override fun updateSpotifyData(data: PlayPause, currentTrackIndex: Int?) {
        // The stored index is used when the caller passes none.
        val index = currentTrackIndex ?: spotifyData.value?.currentTrackIndex ?: 0
        // The new value reaches the model through the spotifyData binding in start.
        spotifyData.accept(SpotifyData(data, index))
    }

    // A one-shot location request, unlike the continuous updates bound in start. Errors are
    // ignored, and a missing city location stores null.
    override fun fetchCurrentUserLocation() {
        // The argument true is passed to getCurrentLocation as given.
        bind(
            locationController.getCurrentLocation(true)
                .subscribeOn(rxSchedulerFactory.io())
                .observeOn(viewModelScheduler)
                .subscribeBy(
                    onSuccess = { pair ->
                        val location = pair.first.cityLocation?.location
                        viewModelRelay.update { it.copy(userLocation = location) }
                    },
                    onError = { },
                ),
        )
    }

    // Needs a Lyft client id, a token and the user's location, and returns early otherwise. Only
    // the first cost estimate is used. With no estimates, the model gets Data with every field
    // null.
    override fun fetchVenueLocationLyftEstimate(
        lyftWidgetData: Widget.Directions.Data.Lyft?,
        currentLocation: LatLonLocation?,
        venueLocation: LatLonLocation,
    ) {
        // Both credentials come from the widget data and are null when the widget data is absent.
        val clientId = lyftWidgetData?.clientId
        // The token is checked together with the client id below.
        val token = lyftWidgetData?.token
        // Empty values count as missing. A missing user location also stops the request.
        if (clientId.isNullOrEmpty() || token.isNullOrEmpty() || currentLocation == null) return

        // The client is created on first use and reused after that.
        fetchLyftApiRx(clientId, token)
            ?.getCosts(
                currentLocation.lat,
                currentLocation.lon,
                RIDE_TYPE_LYFT_API_CASE_SENSITIVE,
                venueLocation.lat,
                venueLocation.lon,
            )
            ?.subscribeOn(rxSchedulerFactory.io())
            ?.observeOn(viewModelScheduler)
            ?.let { obs ->
                bind(
                    obs.subscribeBy(
                        onError = { error -> viewModelRelay.update { it.copy(lyftEstimate = LyftEstimateData.Error(error)) } },
                        onNext = {
                            val estimate = if (it.cost_estimates.isNotEmpty()) it.cost_estimates[0] else null

                            val data = LyftEstimateData.Data(
                                currency = estimate?.currency,
                                costEstimateMinCents = estimate?.estimated_cost_cents_min,
                                costEstimateMaxCents = estimate?.estimated_cost_cents_max,
                                estimatedTimeToVenueSeconds = estimate?.estimated_duration_seconds,
                            )

                            viewModelRelay.update { model -> model.copy(lyftEstimate = data) }
                        },
                    ),
                )
            }
    }

    // Opens the full list behind a generic list widget.
    override fun onGenericListViewMoreClicked(
        widget: Widget?,
        eventId: String?,
        bannerData: BannerData,
        items: List<Item>,
    ) {
        // The widget, event id, banner and items are passed unchanged.
        dayOfEventNavigator.navigate(
            DayOfEventScreen.EventTickets.GenericList(
                widget = widget,
                eventId = eventId,
                bannerData = bannerData,
                list = items,
            ),
        )
    }

    // Resolves a venue id to an event id. Success feeds setEventId, which starts the normal load.
    // Failures show the server's message when there is one, or a generic error otherwise.
    override fun getEventIdFromVenueId(venueId: String) {
        // Stream errors are ignored. Only Either results reach the snackbar logic.
        bind(
            venueLinkRepository.getEventId(venueId)
                .subscribeBy(
                    onError = { },
                    onSuccess = {
                        when (it) {
                            is Either.Right -> setEventId(it.b.eventId)
                            is Either.Left -> when (val left = it.a) {
                                is GalroTroApiFailureDomain.Failure.ApiDrivenErrorMessage -> {
                                    // The server's message is used when present. A null message
                                    // falls back to the generic error.
                                    handleError(left.error?.message)
                                }

                                else -> handleError(null)
                            }
                        }
                    },
                ),
        )
    }

    // A non-null message is shown with LENGTH_LONG. null shows the generic unknown-error text.
    private fun handleError(error: String?) {
        // The check runs inside sendToView, so it happens when the view receives the call.
        sendToView { view ->
            error?.let { view.showErrorSnackbar(it, Snackbar.LENGTH_LONG) }
                ?: view.showErrorSnackbar(com.galrotro.android.dayofevent.ui.R.string.sg_error_unknown)
        }
    }

    // Only a directive that the mapper can translate starts a venue commerce session. Otherwise a
    // failsafe report is sent and nothing is dispatched.
    private fun onVenueNextAction(config: VenueNextConfig) {
        // The mapper returns null for directives it cannot translate.
        val directive = venueNextAvailabilityMapper.mapExternalDirectiveToInternalDirective(config.directive)
        // Only a mapped directive leads to a session dispatch.
        if (directive != null) {
            // Starts the session with the RALLY_WIDGET trigger and the config's session fields and
            // token. The button title falls back to an empty string.
            dispatchVenueCommerceMessage.invoke(
                VenueCommercePresentation.Message.Public.InitializeUserSession(
                    sessionTrigger = VenueCommercePresentation.Message.Public.InitializeUserSession.SessionTrigger.RALLY_WIDGET,
                    directive = directive,
                    session = Session(
                        sessionId = config.sessionId,
                        eventId = config.eventId,
                        domainSlug = config.domainSlug,
                        ordernextSlug = config.ordernextSlug,
                    ),
                    userAuthorization = UserAuthorization(config.jwt),
                    buttonTitle = config.buttonAppearance?.title ?: "",
                ),
            )
        } else {
            // Reported with failsafe rather than thrown, so the tap does nothing visible.
            crashReporter.failsafe(IllegalArgumentException("Directive is required"))
        }
    }

    // Returns the cached client when there is one. Otherwise it builds a client from the given
    // credentials and stores it.
    private fun fetchLyftApiRx(clientId: String, clientToken: String): LyftApiRx? {
        // Credentials are applied only when the client is first built.
        return lyftPublicApiRx
            ?: LyftApiFactory(
                ApiConfig.Builder()
                    .setClientId(clientId)
                    .setClientToken(clientToken)
                    .build(),
            ).lyftApiRx.also {
                // Stored so later estimate requests reuse this client.
                lyftPublicApiRx = it
            }
    }

    // True until a header, ticket data, widget data or a pending cancel exists. The model is not
    // sent to the view while this holds.
    private fun EventTicketsViewModel.isEmpty(): Boolean {
        // The seeded model from init meets all four conditions.
        return header == null &&
            eventTicketsData == null &&
            widgetData == null &&
            transferSellModel.pendingCancels.isEmpty()
    }

    // Constants shared by the presenter and its tests.
    companion object {
        /**
         * Used as the log tag and the subscriber tag.
         */
        @VisibleForTesting
        val TAG: String = EventTicketsPresenterImpl::class.java.simpleName

        /**
         * Passed to getCosts as the ride type.
         */
        @VisibleForTesting
        const val RIDE_TYPE_LYFT_API_CASE_SENSITIVE = "lyft"
    }
}
