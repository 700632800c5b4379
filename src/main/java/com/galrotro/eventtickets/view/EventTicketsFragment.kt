/*
 * Shows an event's tickets screen, which is fed by a legacy presenter that pushes
 * EventTicketsViewModel objects through setModel into viewModelRelay. Rx pipelines, started in
 * onStart, turn each view model into Epoxy models on a dedicated scheduler and hand them to the
 * RecyclerView controller on the main thread. Side pipelines on the same relay drive analytics,
 * floating buttons, screenshot blocking, a layered background view and scrolling to a focused
 * widget. A Compose overlay hosts toasts, floating buttons, a notification permission modal and
 * bottom sheets. Fields come from two dependency graphs: arch2ScopedDependencies and
 * legacyScopedDependencies. The fragment also owns a MediaPlayer that follows the audio widget's
 * play, pause and track changes.
 */
package com.galrotro.eventtickets.view

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Option
import arrow.core.Some
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.SimpleEpoxyController
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.dayofevent.calendar.CalendarRouter
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier
import com.galrotro.android.dayofevent.calendar.data.CalendarEvent
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardViewModel_
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderViewModel_
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.dayofevent.ui.R as DayOfEventUiR
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView
import com.galrotro.android.dayofevent.ui.view.shared.GridLayoutManagerExactVerticalOffset
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderHeadlineViewModel_
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderViewModel_
import com.galrotro.android.dayofevent.ui.view.shared.SlantItemDecoration
import com.galrotro.android.dayofevent.ui.view.shouldDisplayLayeredImages
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.design.legacy.color.R as ColorR
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sensor.TranslationUpdater
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.fragments.FragmentUtils
import com.galrotro.android.ui.recyclerview.attachViewShownListener
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.android.ui.utilities.WindowUtils
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getColorCompat
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.widgets.KeylineViewModel_
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.domain.common.model.MlbUserIntentType
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.tickets.BarcodeType
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.EventTicketsResponse.Action
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.canRotate
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.presentation.Message
import com.galrotro.eventtickets.presentation.Model
import com.galrotro.eventtickets.presentation.Props
import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications
import com.galrotro.eventtickets.view.MlbAccountLinkingPersistence
import com.galrotro.eventtickets.view.compose.EventTicketsAvailableOfflineComposables
import com.galrotro.eventtickets.view.compose.EventTicketsToastOverlay
import com.galrotro.eventtickets.view.compose.FloatingActionButtonComposables
import com.galrotro.eventtickets.view.compose.FloatingButtonsProps
import com.galrotro.eventtickets.view.compose.MLBAccountLinkingBottomSheet
import com.galrotro.eventtickets.view.databinding.SgEventTicketsFragmentBinding
import com.galrotro.eventtickets.view.legacy.EpoxyTransformer
import com.galrotro.eventtickets.view.legacy.EventTicketsCustomTicketsBackgroundViewBehavior
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponentProvider
import com.galrotro.eventtickets.view.legacy.EventTicketsLoadingStateViewModel_
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment
import com.galrotro.eventtickets.view.legacy.GooglePayPassesBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.GooglePayPassesTicketBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.InteropEventTicketsHeadlineViewModel_
import com.galrotro.eventtickets.view.legacy.LoadingBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.ScrollToWidgetHelper
import com.galrotro.eventtickets.view.legacy.ViewPdfBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics
import com.galrotro.eventtickets.view.legacy.analytics.HelpAnalyticsData
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog.State.DONE
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog.State.ERROR
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSalePartnerCodesBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TrackerAction
import com.galrotro.java.tracker.TsmEnumPartiesPartiesCreationEntrypointUiOrigin
import com.galrotro.java.tracker.TsmEnumSellItemItemType
import com.galrotro.java.tracker.TsmEnumUserHelpUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionButtonUiCategory
import com.galrotro.java.tracker.TsmEnumUserTicketsActionButtonUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmPartiesPartiesCreationEntrypointShow
import com.galrotro.java.tracker.TsmSellItemClick
import com.galrotro.java.tracker.TsmSellItemShow
import com.galrotro.java.tracker.TsmUserHelpClick
import com.galrotro.java.tracker.TsmUserTicketsActionButtonShow
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.java.tracker.TsmUserTicketsEventShow
import com.galrotro.java.tracker.TsmUserTicketsOrderStatusShow
import com.galrotro.java.tracker.TsmUserTicketsTicketGroupShow
import com.galrotro.java.tracker.TsmUserTicketsWidgetShow
import com.galrotro.java.util.toColorIntOrNull
import com.galrotro.kotlin.extensions.exhaustive
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.EventTicketToTicketIds
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence
import com.galrotro.permissions.presentation.PermissionType
import com.galrotro.permissions.view.PermissionModalComposables
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import com.galrotro.rally.view.legacy.widgets.GenericWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListViewModel_
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardViewModel_
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetViewModel_
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.snap.creativekit.models.SnapLiveCameraContent
import com.snap.creativekit.SnapCreative
import com.snap.creativekit.api.SnapCreativeKitApi
import com.snap.creativekit.media.SnapMediaFactory
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.BackpressureStrategy
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The screen with its dependencies, view setup and the EventTicketsView callbacks the presenter
 * calls while bound, that is between presenter.bind in onStart and presenter.unbind in onStop.
 * Fields declared with arch2Scope() read from arch2ScopedDependencies, and fields declared with
 * legacyScope() read from legacyScopedDependencies. The latter is set in injectSelf, so
 * legacy-scoped fields can't be read before injection has run.
 */
@Suppress("TooManyFunctions")
class EventTicketsFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
    HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
    EventTicketsView {

    /**
     * Argument keys and factory helpers for building this fragment's arguments bundle.
     */
    companion object {
        private const val LOG_TAG = "EventTicketsFragment"

        const val ARG_EVENT_TICKET_POINTER_DATA = "event_ticket_pointer_data"
        const val ARG_EVENT_ID = "event_id"
        const val ARG_VENUE_ID = "venue_id"
        const val ARG_PARTY_ID = "party_id"
        const val ARG_PARTY_DESTINATION = "destination"
        const val ARG_FOCUSED_WIDGET_ID = "focused_widget_id"
        const val ARG_DAY_OF_EVENT_ROUTE = "day_of_event_route"

        const val ARG_ACCOUNT_LINKING_SUCCESS = "account_link_success"

        const val ARG_ACCOUNT_LINKING_TOAST_COPY = "toast_copy"

        /**
         * Declared here next to the argument keys; nothing in this class reads it.
         */
        const val PATH_VENUE_LINK_DEEPLINK = "venue-link"

        const val ARG_TRANSFER_FOR_CREDIT_KEY = "tfc"

        private const val MIN_TRANSITION_DELAY_TIME = 125L

        /**
         * The literal keys here match ARG_EVENT_ID, ARG_TRANSFER_FOR_CREDIT_KEY,
         * ARG_FOCUSED_WIDGET_ID and ARG_DAY_OF_EVENT_ROUTE, which the lazy readers and
         * getTransferForCreditData use. Renaming a constant without changing these strings
         * silently turns those reads into null. A null argument is stored as a null entry, so the
         * reader gets null, the same as a missing key.
         */
        fun createArgs(
            eventId: String,
            transferForCreditFlag: String? = null,
            focusedWidgetId: String? = null,
            route: DayOfEventRoute? = null
        ) = bundleOf(
            "event_id" to eventId,
            "tfc" to transferForCreditFlag,
            "focused_widget_id" to focusedWidgetId,
            "day_of_event_route" to route
        )

        /**
         * Stores the pointer data under the pointer key as well as its event id. onCreate reads it
         * back and casts it to EventTicketContent for presenter.setInitialData.
         */
        fun createArgs(data: MyTicketsEventTicketPointerData) = bundleOf(
            "event_id" to data.eventId,
            "event_ticket_pointer_data" to data
        )

        /**
         * Only a venue id is stored. onCreate then asks the presenter to look up the event id from
         * the venue.
         */
        fun createArgs(venueId: String) = bundleOf(
            "venue_id" to venueId
        )
    }

    /**
     * Non-null only from onCreateCustomView until onDestroyView. Reading binding outside that
     * window throws.
     */
    private var _binding: SgEventTicketsFragmentBinding? = null
    /**
     * Kept so syncListingTransferBottomSheet and closeListingTransferBottomSheet can reach the
     * sheet that is open. It is cleared when the sheet is closed through the presenter.
     */
    private var transferSellBottomSheet: EventTicketsTransferSellBottomSheetDialog? = null
    private lateinit var epoxyController: SimpleEpoxyController
    private lateinit var editMarketPlaceBottomSheet: TicketSaleEditMarketplaceBottomSheetDialog
    private lateinit var partnerCodesBottomSheet: TicketSalePartnerCodesBottomSheetDialog
    private lateinit var gridLayoutManager: GridLayoutManagerExactVerticalOffset
    /**
     * Reused by showProgress while it exists. hideProgress dismisses it and drops it.
     */
    private var loadingBottomSheetDialog: LoadingBottomSheetDialog? = null
    /**
     * Set by the ScrollToWidgetHelper callback. It is a fragment field, not a view field, so a
     * view rebuilt from the back stack does not scroll to the focused widget a second time.
     */
    internal var scrolledToWidget = false
    /**
     * Created in onCreate and released in onDestroy, so it outlives view recreation and keeps its
     * loaded track.
     */
    internal lateinit var mediaPlayer: MediaPlayer
    /**
     * Becomes true only when the first layered-image header reports that layered images should be
     * displayed. onResume reads it to decide whether to register the sensor manager.
     */
    private var shouldListenToSensorEvents = false
    /**
     * Both SnapKit fields stay null when the context was missing or SnapKit threw during onCreate.
     * Callers go through null-safe calls.
     */
    internal var snapCreativeKitApi: SnapCreativeKitApi? = null
    internal var snapMediaFactory: SnapMediaFactory? = null

    private lateinit var _legacyDependencies: LegacyDependencies
    private var _listener: EventTicketsEpoxyTransformer.Listener? = null

    /**
     * Graph for the arch2Scope() fields, resolved from the provider injected into the constructor.
     */
    override val arch2ScopedDependencies: Dependencies by featureDependencies(graph)

    // region props

    private var props: Props by mutableStateOf<Props>(Props.Loading)

    // endregion props

    // region arch 2 scoped dependencies

    internal val analytics: ActionTracker by arch2Scope()
    private val crashReporter: CrashReporter by arch2Scope()
    private val isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic by arch2Scope()
    private val partyCreationResultNewsObserver: NewsObserver<PartiesCreationResultNews> by arch2Scope()
    private val partyOverviewResultNewsObserver: NewsObserver<PartiesOverviewHostOperationResultNews> by arch2Scope()
    private val partiesToastAnalytics: PartiesToastAnalytics by arch2Scope()
    private val isSnapchatInitializedLogic: IsSnapchatInitializedLogic by arch2Scope()

    // endregion arch 2 scoped dependencies

    // region arch 1 scoped dependencies

    internal val presenter: EventTicketsPresenter by legacyScope()
    private val epoxyTransformerScheduler: Scheduler by legacyScope()
    internal val eventTicketsAnalytics: EventTicketsAnalytics by legacyScope()

    private val rxSchedulerFactory: RxSchedulerFactory2 by legacyScope()
    private val calendarPreferences: CalendarPreferences by legacyScope()
    private val calendarRouter: CalendarRouter by legacyScope()
    private val calendarSelectNotifier: CalendarSelectNotifier by legacyScope()
    internal val customTabsController: CustomTabsController by legacyScope()
    internal val authenticatedRedirector: AuthenticatedRedirector by legacyScope()
    private val sensorTranslationUpdater: TranslationUpdater by legacyScope()
    private val dayOfEventTracking: DayOfEventTracking by legacyScope()
    private val scheduleBrightnessHelper: ScheduleBrightnessHelper by legacyScope()
    internal val snapchatDiskCache: SnapchatDiskCache by legacyScope()
    internal val notificationPermissionPromptPersistence: NotificationPermissionPromptPersistence by legacyScope()
    internal val mlbAccountLinkingPersistence: MlbAccountLinkingPersistence by legacyScope()
    private val eventTicketsSupportsNotifications: EventTicketsSupportsNotifications by legacyScope()
    private val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch by legacyScope()
    private val screenshotHelper: EventTicketsScreenshotHelper by legacyScope()

    // endregion arch 1 scoped dependencies

    @VisibleForTesting
    internal val viewModelRelay: BehaviorRelay<EventTicketsViewModel> = BehaviorRelay.create()
    @VisibleForTesting
    internal val epoxyModelRelay: BehaviorRelay<List<EpoxyModel<*>>> = BehaviorRelay.create()
    @VisibleForTesting
    internal val toggleScreenshotRelay: BehaviorRelay<EventTicketsScreenshotHelper.ScreenshotState> = BehaviorRelay.create()

    /**
     * Adapter position of the first model below the header block. It is recomputed on every model
     * list. It stays -1 until models arrive, or when every model is a header-type model, since
     * indexOfFirst returns -1 on no match.
     */
    private var slantItemIndex: Int = -1
    private val slantItemDecoration = SlantItemDecoration()

    /**
     * Held in Compose state so that setting it triggers recomposition. Null means no linking
     * data has arrived.
     */
    private var mlbAccountLinkingData by mutableStateOf<EventTicketsMlbAccountLinkingData?>(null)

    /**
     * Starts with no buttons and is replaced by the action-buttons pipeline in subscribe. As
     * Compose state, replacing it recomposes the overlay.
     */
    private var floatingButtonsProps by mutableStateOf(FloatingButtonsProps(persistentListOf()))

    /**
     * Compose state read by the overlay to show or hide the available-offline sheet. The sheet's
     * dismiss callback receives this fragment.
     */
    internal var showAvailableOfflineBottomSheet by mutableStateOf(false)

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created, not lazily when first needed.
     */
    internal val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        // The permission result is not handled.
    }

    /**
     * Read from the arguments once and cached by lazy. It is null when there are no arguments or
     * no event id key, as with the venue-only createArgs.
     */
    internal val eventId by lazy { arguments?.getString(ARG_EVENT_ID) }

    private val venueId by lazy { arguments?.getString(ARG_VENUE_ID) }

    /** The id of a widget to focus, optional. */
    private val focusedWidgetId by lazy { arguments?.getString(ARG_FOCUSED_WIDGET_ID) }

    /** Route of where to navigate in the day-of-event flows, optional. */
    private val dayOfEventRoute by lazy { arguments?.getParcelable<DayOfEventRoute>(ARG_DAY_OF_EVENT_ROUTE) }

    /**
     * Built on first use from binding, so the first access must happen while the view exists.
     * After that, the same Snackbar is reused until the view is destroyed.
     */
    private var _loadingSnackbar: Snackbar? = null
    /**
     * Built from binding on first access and cached in _loadingSnackbar until onDestroyView clears
     * it. Both showPdfLoadingSnackbar and hidePdfLoadingSnackbar go through this getter, so
     * calling hidePdfLoadingSnackbar first still creates a Snackbar, which needs the view.
     */
    private val loadingSnackbar: Snackbar
        get() = _loadingSnackbar ?: Snackbar
            .make(binding.coordinatorLayout, com.galrotro.eventtickets.view.R.string.sg_pdf_loading_text, Snackbar.LENGTH_LONG)
            .also { _loadingSnackbar = it }

    /**
     * Uptime in milliseconds when this instance was constructed. SystemClock.uptimeMillis stops
     * while the device sleeps, so differences measured from it exclude deep sleep.
     */
    internal val instanceCreateTime = SystemClock.uptimeMillis()

    /**
     * Called from onCreateCustomView, so each new view gets a fresh listener bound to this
     * fragment.
     */
    private fun createListener(): EventTicketsEpoxyTransformer.Listener = EventTicketsListener(this)

    /** Hands the sticker to Snapchat; nothing happens when SnapKit did not initialise. */
    internal fun snapchatStickerContent(content: SnapLiveCameraContent) {
        snapCreativeKitApi?.send(content)
    }

    override val legacyScopedDependencies: LegacyDependencies
        get() = _legacyDependencies

    /**
     * Throws a NullPointerException before onCreateCustomView or after onDestroyView. Pipelines
     * that touch it are disposed by AutoDispose at stop, before the view is destroyed.
     */
    private val binding: SgEventTicketsFragmentBinding
        get() = _binding!!

    /**
     * Same lifetime as _binding. EventTicketsEpoxyTransformer.convert reads it on the transformer
     * scheduler, so it must still be set while a conversion runs.
     */
    internal val listener: EventTicketsEpoxyTransformer.Listener
        get() = _listener!!

    /**
     * Does nothing when no loaded response exists yet or when the router returns no intent. The
     * calendar-selected subscription in subscribe calls it again after storing the chosen
     * calendar, so adding the event resumes after the user picks a calendar.
     */
    internal fun onClickCalendar() {
        val calendarEvent = calendarEventFromViewModel
        if (calendarEvent != null) {
            val addEventToCalendarIntent = calendarRouter.getAddEventToCalendarIntent(requireContext(), calendarEvent)
            if (addEventToCalendarIntent != null) {
                startActivity(addEventToCalendarIntent)
            }
        }
    }

    /**
     * Null until a view model whose eventTicketsData is Content has been pushed.
     */
    private val calendarEventFromViewModel: CalendarEvent?
        get() = viewModelRelay.response()?.let { CalendarEvent.from(it) }

    /**
     * Attaches the Oolong runtime first, then seeds the presenter from the arguments. After that
     * it resets the sensor orientation and creates the MediaPlayer, then sets up SnapKit. The view
     * does not exist yet, so nothing here touches binding.
     */
    override fun onCreate() {
        super.onCreate()

        // ParcelableToLoadingModel builds the starting model. Props flow back into the
        // Compose-backed props field.
        attachToOolongRuntime(
            runtimeHelper = arch2ScopedDependencies.runtimeHelper,
            // no screen state is saved: a recreated screen starts from Loading
            savedStateProvider = { null },
            createModel = ParcelableToLoadingModel,
            onPropsChanged = { props: Props -> this.props = props },
        )

        val args = arguments

        if (args != null) {
            // The pointer data must be an EventTicketContent: the cast below throws for any other
            // Parcelable stored under that key.
            val data = getEventTicketPointerData(args)

            if (data != null) {
                presenter.setInitialData(data as EventTicketContent)
            }

            // Event id and venue id are checked independently, so arguments carrying both send
            // both calls to the presenter.
            if (eventId != null) {
                presenter.setEventId(eventId!!)
            }
            if (venueId != null) {
                presenter.getEventIdFromVenueId(venueId!!)
            }
        }

        sensorTranslationUpdater.resetOrientation()
        mediaPlayer = MediaPlayer()
        // Any exception from SnapKit setup is swallowed. The two SnapKit fields then keep whatever
        // was assigned before the throw, possibly null.
        try {
            val context = context
            if (context != null) {
                snapCreativeKitApi = SnapCreative.getApi(context)
                snapMediaFactory = SnapCreative.getMediaFactory(context)
            }
        } catch (e: Exception) {
            // suppress errors from SnapKit
        }
    }

    /**
     * Each call wraps the host context in a new ContextThemeWrapper with the SDK theme.
     * requireContext goes through getContext, so every dialog, Compose view and inflated view
     * built from it picks up that theme.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    /**
     * Null when there are no arguments or no pointer entry.
     */
    private fun getEventTicketPointerData(arguments: Bundle?): Parcelable? {
        if (arguments == null) return null

        return arguments.getParcelable("event_ticket_pointer_data")
    }

    /**
     * Reads the bucket and then removes the key from the stored arguments bundle. Because Fragment
     * arguments are kept across recreation, a second call or a recreated fragment sees null and
     * gets INVALID. A matching key therefore opens the transfer-for-credit flow once per bundle.
     */
    private fun getTransferForCreditData(data: Bundle?): TransferForCreditBucket {
        val result = TransferForCreditBucket.fromStringValue(data?.getString("tfc"))
        data?.remove("tfc")
        return result
    }

    /**
     * Creates the listener before inflating, so the listener is ready by the time subscribe runs
     * in onStart.
     */
    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _listener = createListener()

        // Cloning the inflater into requireContext makes the layout inflate under the theme
        // wrapper returned by getContext.
        _binding = SgEventTicketsFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new controller per view, so its adapter and span lookup belong to this view's
        // RecyclerView.
        epoxyController = NoDuplicateSimpleEpoxyController()
        val context = requireContext()
        // The layout manager asks for the slant item's index when computing vertical offsets
        gridLayoutManager =
            GridLayoutManagerExactVerticalOffset(context) { slantItemIndex }.apply {
                spanSizeLookup = epoxyController.spanSizeLookup
            }

        // Holds all the Compose UI layered over the list. It reads Compose-state fields, so
        // changes to floatingButtonsProps, mlbAccountLinkingData or
        // showAvailableOfflineBottomSheet recompose it.
        binding.composeViewOverlay.setContent {
            // The toast overlay appears only when the event id parses as a Long. For example "123"
            // shows it, while "abc" or a missing id shows nothing. The parsed number is turned
            // back into a string, so "0123" reaches the overlay as "123".
            eventId?.toLongOrNull()?.let { eventId ->
                EventTicketsToastOverlay(
                    eventId = eventId.toString(),
                    observerEvent = partyCreationResultNewsObserver,
                    observerHost = partyOverviewResultNewsObserver,
                    partiesToastAnalytics = partiesToastAnalytics,
                )
            }
            screenshotHelper.EventTicketsScreenshotDialogOverlay()
            FloatingActionButtonComposables.ActionButtons(floatingButtonsProps)
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that level the
            // modal is not composed.
            if (Build.VERSION.SDK_INT >= 33 && eventTicketsSupportsNotifications.supportsNotifications) {
                PermissionModalComposables.PermissionModal(
                    shouldShowDialog = shouldShowNotificationPermissionPrompt(),
                    permissionType = PermissionType.NOTIFICATION,
                    onFirstShowModal = ShowNotificationNagCustom(this),
                    onDismissCallback = DismissNotificationNagForNow(this),
                    onConfirmCallback = AcceptNotificationNag(this),
                )
            }
            // Nothing shows until the first loaded response has set mlbAccountLinkingData.
            // Visibility then depends on the user intent type, see
            // shouldShowMlbAccountLinkingBottomSheet.
            if (dayOfEventFeatureSwitch.supportsMlbAccountLinking) {
                mlbAccountLinkingData?.let { data ->
                    MLBAccountLinkingBottomSheet(
                        bannerHeader = data.bannerHeader,
                        bannerText = data.bannerText,
                        buttonText = data.buttonText,
                        isVisible = shouldShowMlbAccountLinkingBottomSheet(data),
                        onShow = MlbAccountLinkingModalShow(this, data),
                        onLinkAccountAction = MlbAccountLinkingButtonClick(this, data),
                        onPermanentlyDimiss = MlbAccountLinkingModalDismiss(this, data),
                        onDimiss = {},
                    )
                }
            }
            // Visible while showAvailableOfflineBottomSheet is true.
            EventTicketsAvailableOfflineComposables.EventTicketsAvailableOfflineBottomSheet(
                isVisible = showAvailableOfflineBottomSheet,
                // No saved-tickets screen or router exists in this build: the button only closes the sheet.
                onGoToSavedTickets = {},
                onDismiss = HideAvailableOfflineBottomSheet(this),
            )
        }

        binding.recyclerEventTickets.apply {
            layoutManager = gridLayoutManager
            adapter = epoxyController.adapter
            EpoxyVisibilityTracker().attach(this)
            // Converted once per view so the decoration below doesn't recompute it for every item.
            val sixteenDp = 16.dpToPx(this.context)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Extra space below the last item
                    if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
                        outRect.bottom = sixteenDp
                    }
                }
            })
            // Paints the slant colored by the header; subscribe removes it again when the header
            // uses the layered-image layout.
            addItemDecoration(slantItemDecoration)
            // Each model that becomes visible is mapped to a show event. Order status and widget
            // models carry their own ids, and event ids that are missing or not numeric become -1.
            // Model types not listed produce no event.
            attachViewShownListener(
                epoxyModelRelay,
                this@EventTicketsFragment,
            ) {
                val eventTicketsResponse = viewModelRelay.response()
                val trackerAction: TrackerAction? = when (it) {
                    is OrderStatusHeaderCardViewModel_ -> TsmUserTicketsOrderStatusShow.nullableCreator(
                        eventTicketsResponse?.eventId?.toLongOrNull() ?: -1L,
                        it.data().orderId,
                        it.data().status?.text ?: ""
                    )
                    is OrderStatusHeaderViewModel_ -> TsmUserTicketsOrderStatusShow.nullableCreator(
                        eventTicketsResponse?.eventId?.toLongOrNull() ?: -1L,
                        it.data().orderId,
                        it.data().status?.text ?: ""
                    )
                    is GenericWidgetViewModel_ -> TsmUserTicketsWidgetShow(
                        it.widgetData().eventId?.toLongOrNull() ?: -1L,
                        it.widgetData().widget.id,
                        it.rank()
                    )
                    is GenericImageCardViewModel_ -> TsmUserTicketsWidgetShow(
                        it.widgetData().eventId?.toLongOrNull() ?: -1L,
                        it.widgetData().widget.id,
                        it.rank()
                    )
                    is WeatherWidgetViewModel_ -> TsmUserTicketsWidgetShow(
                        it.props().eventId?.toLongOrNull() ?: -1L,
                        it.props().weather.id,
                        it.props().rank
                    )
                    is MapWidgetViewModel_ -> TsmUserTicketsWidgetShow(
                        it.eventId()?.toLongOrNull() ?: -1L,
                        it.directionsWidgetId(),
                        it.rank()
                    )
                    is GenericListViewModel_ -> TsmUserTicketsWidgetShow(
                        it.widgetData().eventId?.toLongOrNull() ?: -1L,
                        it.widgetData().widget.id,
                        it.rank()
                    )
                    else -> null
                }

                trackerAction?.let(analytics::track)
            }
        }

        // The spinner started by the swipe stays on until the next view model arrives, when the
        // main pipeline sets isRefreshing to false.
        binding.swipeRefresh.setListener {
            presenter.reload()
        }

        // Uses the theme's primary background color from the themed coordinator context.
        binding.coordinatorLayout.setStatusBarBackgroundColor(binding.coordinatorLayout.getThemeColorCompat(R.attr.sgColorBackgroundPrimary))
    }

    /**
     * The activity component must implement EventTicketsFragmentLegacyComponentProvider; the cast
     * throws otherwise.
     */
    override fun generateFragmentComponent(activityComponent: Any?): EventTicketsFragmentLegacyComponent {
        val builder = (activityComponent as EventTicketsFragmentLegacyComponentProvider).eventTicketsFragmentComponentBuilder()

        return builder.build()
    }

    /**
     * Must run before any legacyScope() field is read, since legacyScopedDependencies returns this
     * lateinit value.
     */
    override fun injectSelf(fragmentComponent: EventTicketsFragmentLegacyComponent) {
        _legacyDependencies = fragmentComponent.legacyDependencies
    }

    /**
     * True only when the user has not yet seen the dialog and POST_NOTIFICATIONS is not granted.
     * Either condition alone hides the modal.
     */
    private fun shouldShowNotificationPermissionPrompt() = !notificationPermissionPromptPersistence.hasSeenNotificationDialog
        && ContextCompat.checkSelfPermission(
        requireContext(),
        POST_NOTIFICATIONS
    ) != PackageManager.PERMISSION_GRANTED

    /**
     * Buyers see the sheet every time data is present. Sellers stop seeing it once they have
     * permanently dismissed it, as recorded in mlbAccountLinkingPersistence.
     */
    private fun shouldShowMlbAccountLinkingBottomSheet(
        mlbAccountLinkingData: EventTicketsMlbAccountLinkingData
    ) = when (mlbAccountLinkingData.mlbUserIntentType) {
        MlbUserIntentType.BUYER -> true
        MlbUserIntentType.SELLER -> !mlbAccountLinkingPersistence.hasDismissedMlbAccountLinkingBottomSheet
    }

    override fun onDestroy() {
        // The player lives as long as the fragment, so it survives view recreation from the back
        // stack and is released only here.
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * Drops the scroll listeners that subscribe added for screenshot blocking, since they capture
     * this view. When the screenshot flag is on, it also clears FLAG_SECURE so the flag set for
     * barcodes doesn't stay on the activity window. References tied to the view are nulled last,
     * while binding is still readable.
     */
    override fun onDestroyView() {
        binding.recyclerEventTickets.clearOnScrollListeners()
        if (isFeatureFlagEnabledLogic.invoke(FeatureFlag.Id.DISABLE_ROTATING_BARCODE_SCREENSHOTS)) activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        _binding = null
        _listener = null
        _loadingSnackbar = null
        super.onDestroyView()
    }

    /**
     * Binds the presenter before subscribing, so view models it pushes during binding are held in
     * viewModelRelay and replayed to the new subscriptions. Subscriptions made here use
     * AndroidLifecycleScopeProvider, which disposes them at the matching ON_STOP, so each start
     * builds a fresh set.
     */
    override fun onStart() {
        super.onStart()

        presenter.bind(this)
        subscribe()
        screenshotHelper.registerScreenshotCallback(requireActivity())
    }

    /**
     * Sensors are registered only for layered-image headers. The brightness helper attaches on
     * every resume.
     */
    override fun onResume() {
        super.onResume()
        if (shouldListenToSensorEvents) sensorTranslationUpdater.registerSensorManager()
        scheduleBrightnessHelper.attachToScreen(this)
    }

    /**
     * When audio is playing, it is paused and a PAUSED state is pushed through updateSpotifyData,
     * so the widget UI matches the stopped player. Sensor listening always stops here.
     */
    override fun onPause() {
        sensorTranslationUpdater.unregisterSensorManager()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            updateSpotifyData(SpotifyAudioChange.StateChanged(state = PlayPause.State.PAUSED, mediaUrl = null))
        }
        super.onPause()
    }

    /**
     * Unbinds before unregistering the screenshot callback; this reverses the order used in
     * onStart.
     */
    override fun onStop() {
        presenter.unbind()
        screenshotHelper.unregisterScreenshotCallback(requireActivity())
        super.onStop()
    }

    /**
     * Builds every view-model pipeline for one started period. Most of them read from
     * viewModelRelay, a BehaviorRelay, so each replays the latest model right away. Pipelines that
     * use firstElement or take(1) react to the first matching model of each start, not to every
     * model.
     */
    fun subscribe() {
        // Main pipeline: UI side effects run on the main thread, then conversion to Epoxy models
        // happens on epoxyTransformerScheduler. LATEST backpressure means that if conversion is
        // slow, intermediate view models are dropped and only the newest is converted. Empty model
        // lists are filtered out so the screen keeps its last content.
        viewModelRelay
            .observeOn(rxSchedulerFactory.main())
            .doOnNext { viewModel ->
                binding.swipeRefresh.isRefreshing = false
                // For the TWO_LOGO layout the slant uses the header background color, falling back
                // to black when the color is missing or won't parse. Every other layout gets
                // black.
                viewModel.header?.data?.let { data ->
                    val displayInfo = data.displayInfo
                    if (displayInfo != null) {
                        slantItemDecoration.setColor(
                            if (displayInfo.layout == EventTicketDisplayInfoLayout.TWO_LOGO) {
                                val headerBackground = displayInfo.colors?.headerBackground
                                val colorInt = headerBackground?.toColorIntOrNull() ?: requireContext().getColorCompat(ColorR.color.sg_black)
                                colorInt
                            } else {
                                requireContext().getColorCompat(ColorR.color.sg_black)
                            }
                        )

                        // Layered-image headers draw their own background view behind the list, so
                        // the list's background is removed.
                        if (displayInfo.layout == EventTicketDisplayInfoLayout.LAYERED_IMAGE) {
                            binding.recyclerEventTickets.background = null
                        }
                    }

                    // RecyclerView throws if item decorations are invalidated during layout or
                    // scroll, so the refresh is skipped then.
                    if (!binding.recyclerEventTickets.isComputingLayout) {
                        binding.recyclerEventTickets.invalidateItemDecorations()
                    }
                }

                // Deep-link routing to parties. isShown is set on the cached route instance, so
                // navigation happens at most once per instance even though every view model passes
                // through here. Routes wait until partiesStatus matches.
                when (val route = dayOfEventRoute) {
                    is DayOfEventRoute.Parties -> if (!route.isShown) {
                        val partiesStatus = viewModel.partiesStatus
                        when (route) {
                            is DayOfEventRoute.Parties.Creation -> {
                                if (partiesStatus is PartiesStatus.Creation) {
                                    route.isShown = true
                                    presenter.navigateToPartyCreation(route.eventId)
                                }
                            }

                            is DayOfEventRoute.Parties.Overview -> {
                                // Overview opens only when the loaded party has the routed party
                                // id. Until then, later view models keep checking.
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
                    isSnapchatInitializedLogic = isSnapchatInitializedLogic,
                    listener = listener
                )
            }
            .filter { it.isEmpty().not() }
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { epoxyModelRelay.accept(it) }

        // Applies converted models on the main thread. For models [loading, header, keyline,
        // ticket group], slantItemIndex becomes 3, the first model that is not a header type.
        epoxyModelRelay
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(rxSchedulerFactory.main())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // index of the first model below the header section
                slantItemIndex = it.indexOfFirst { epoxyModel ->
                    epoxyModel !is EventTicketsLoadingStateViewModel_ &&
                        epoxyModel !is InteropEventTicketsHeaderViewModel_ &&
                        epoxyModel !is InteropEventTicketsHeadlineViewModel_ &&
                        epoxyModel !is InteropEventTicketsHeaderHeadlineViewModel_ &&
                        epoxyModel !is KeylineViewModel_
                }

                // The slant index is set before the models, so the layout pass these models
                // trigger already sees the new index.
                epoxyController.setModels(it)

                if (!binding.recyclerEventTickets.isComputingLayout) {
                    binding.recyclerEventTickets.invalidateItemDecorations()
                }
            }

        // listen to "selectCalendar" event, and store it
        calendarSelectNotifier.onCalendarSelected
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { calendarId ->
                calendarPreferences.userCalendarId = calendarId
                // continue adding event to calendar
                onClickCalendar()
            }

        // floating buttons from the action buttons widget
        viewModelRelay
            .observeOn(rxSchedulerFactory.main())
            .filter { viewModel -> viewModel.widgetData != null }
            .map { viewModel -> viewModel.widgetData }
            .ofType<DayOfEventData.Content<WidgetsResponse>>()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { content ->
                val response = content.response

                floatingButtonsProps = FloatingButtonsProps(
                    leadingItems = response.widgets
                        .filterIsInstance<WidgetsResponse.Widget.ActionButtons>()
                        .firstOrNull()
                        ?.items
                        ?.map { item ->
                            FloatingButtonsProps.mapToFloatingButtonProps(item, SubscribeActionButtonClick(this, item))
                        }
                        ?.toImmutableList()
                        ?: persistentListOf()
                )
            }

        // Runs once per start on the first loaded ticket response, with filtering on the io
        // scheduler and the UI work on the main thread. It tracks the event show, sets
        // account-linking data, tracks a lone ticket group, and may open transfer-for-credit. It
        // also installs the screenshot-blocking scroll listener.
        viewModelRelay
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter { viewModel -> viewModel.eventTicketsData != null }
            .map { viewModel -> viewModel.eventTicketsData }
            .ofType<DayOfEventData.Content<EventTicketsResponse>>()
            .firstElement()
            .observeOn(rxSchedulerFactory.main())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { success ->
                val response = success.invoke()
                // A Content whose invoke gives no response is still tracked, with -1 in every
                // field.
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
                    // A section that is missing counts as 0. For example, 2 ticket groups, no
                    // passes and 1 listing give counts 2, 0, 0, 1.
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

                    // Tracks the parties entry point only while creation is offered. The ticket
                    // ids come from every ticket in every group, and the label is the localized
                    // invite text, or empty when the context is gone.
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

                // Setting this Compose state recomposes the overlay, which can then show the
                // account-linking sheet.
                mlbAccountLinkingData = response?.mlbAccountLinkingData

                // Only a response with exactly one ticket group gets a group show event. Two or
                // more groups send nothing here.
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
                            // Picks the first group that has a SEND action and more than one
                            // ticket. For groups [A: SEND with 1 ticket, B: SEND with 3 tickets],
                            // B is chosen. With no such group nothing opens.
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
                            if (ticketGroup != null && response != null) {
                                EventTicketsTransferForCreditFragment.show(
                                    fragmentManager = childFragmentManager,
                                    eventId = response.eventId,
                                    bucket = bucket.name,
                                    listener = TransferForCreditSendListener(this, ticketGroup)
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
                // Every scroll pushes DISABLED, and distinctUntilChanged in the toggle pipeline
                // turns the repeats into one disableScreenshots call. onDestroyView removes these
                // listeners.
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

        // Built only while the screenshot flag is on. ENABLED and DISABLED call the helper with
        // the current activity; any other state is ignored.
        if (isFeatureFlagEnabledLogic(FeatureFlag.Id.DISABLE_ROTATING_BARCODE_SCREENSHOTS)) {
            toggleScreenshotRelay
                .observeOn(rxSchedulerFactory.main())
                .toFlowable(BackpressureStrategy.LATEST)
                .distinctUntilChanged() // make sure only when the state changes we apply the changes
                .autoDispose(AndroidLifecycleScopeProvider.from(this))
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
            .filter { viewModel -> viewModel.widgetData != null }
            .map { viewModel -> viewModel.widgetData }
            .ofType<DayOfEventData.Content<WidgetsResponse>>()
            .firstElement()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { success ->
                val response = success.response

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

        // Acts on the first non-null header per start. Option.fromNullable plus ofType drops view
        // models without a header, so take(1) waits for a real one.
        viewModelRelay
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { viewModel -> Option.fromNullable(viewModel.header?.data) }
            .ofType<Some<EventTicketContent>>()
            .take(1)
            .observeOn(rxSchedulerFactory.main())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { header ->
                when (val displayInfo = header.t.displayInfo) {
                    null -> Unit
                    else -> {
                        // For a layered-image header, this decides whether sensors are needed,
                        // inserts the background view once, and removes the slant, which would
                        // otherwise draw over that background.
                        if (displayInfo.layout == EventTicketDisplayInfoLayout.LAYERED_IMAGE) {
                            shouldListenToSensorEvents = header.t.shouldDisplayLayeredImages(requireContext().applicationContext)
                            addCustomTicketsBackgroundView(header.t)
                            binding.recyclerEventTickets.removeItemDecoration(slantItemDecoration)
                        }
                    }
                }
            }

        // Tracking errors become localized messages, shown as long toasts on the main thread.
        dayOfEventTracking.observeErrors()
            .map { error -> error.getGeneralTrackingErrorMessage(requireContext()) }
            .observeOn(rxSchedulerFactory.main())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe { errorMessage ->
                Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
            }

        // scroll to widget
        if (!scrolledToWidget) {
            viewModelRelay
                .filter { viewModel -> viewModel.widgetData != null }
                .map { viewModel -> viewModel.widgetData }
                .ofType<DayOfEventData.Content<WidgetsResponse>>()
                .takeUntil {
                    it.response.widgets.isNotEmpty() && epoxyController.adapter.copyOfModels.size > it.response.widgets.size
                }
                .observeOn(rxSchedulerFactory.main())
                .autoDispose(AndroidLifecycleScopeProvider.from(this))
                .subscribe { content ->
                    if (content.response.widgets.isNotEmpty() && epoxyController.adapter.copyOfModels.size > content.response.widgets.size) {
                        focusedWidgetId?.let { widgetId ->
                            ScrollToWidgetHelper.startScrollToPosition(
                                widgetId = widgetId,
                                recyclerView = binding.recyclerEventTickets,
                                controller = epoxyController,
                                onScrollStarted = { scrolledToWidget = true }
                            )
                        }
                    }
                }
        }
    }

    //endregion

    private fun addCustomTicketsBackgroundView(data: EventTicketContent) {
        val container = view as? ViewGroup

        if (container?.findViewWithTag<View>("EventTicketsBackgroundCustomTicketsView") == null) {
            val eventTicketsBackgroundCustomTicketsView = EventTicketsBackgroundCustomTicketsView(
                context = requireContext(),
                statusBarHeight = activity?.window?.let { WindowUtils.getStatusBarHeight(it) } ?: 0,
                screenHeight = activity?.windowManager?.let { WindowUtils.getRealDisplayHeight(it) } ?: 0.0f,
            ).apply {
                tag = "EventTicketsBackgroundCustomTicketsView"
            }

            container?.addView(
                eventTicketsBackgroundCustomTicketsView,
                container.indexOfChild(binding.swipeRefresh) - 1,
                CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT).apply {
                    behavior = EventTicketsCustomTicketsBackgroundViewBehavior(
                        eventTicketsBackgroundCustomTicketsView.context,
                    )
                },
            )

            // When the background has its data, the postponed enter transition starts, at most 125
            // ms after the next pre-draw.
            eventTicketsBackgroundCustomTicketsView.setData(data) {
                runPostponedEnterTransition(125L)
            }
        }
    }

    /**
     * Waits for the parent's next pre-draw, then posts startPostponedEnterTransition after the
     * given delay. Without a view or parent nothing is scheduled.
     */
    internal fun runPostponedEnterTransition(upperBoundDelayTime: Long) {
        // Create and trigger transition
        (view?.parent as? ViewGroup)?.doOnPreDraw {
            it.postDelayed({ startPostponedEnterTransition() }, upperBoundDelayTime)
        }
    }

    //region Transformer - Legacy
    override fun setModel(eventTicketsViewModel: EventTicketsViewModel) {
        viewModelRelay.accept(eventTicketsViewModel)
    }

    override fun showSuccessSnackbar(@StringRes stringRes: Int) {
        ViewUtils.makeSuccessSnackbar(
            coordinatorLayout = binding.coordinatorLayout,
            text = getString(stringRes),
            duration = Snackbar.LENGTH_LONG,
        ).show()
    }

    // Region - EventTicketsView
    override fun showErrorSnackbar(@StringRes stringRes: Int) {
        // Indefinite, so the error stays until dismissed or replaced.
        FragmentUtils.showError(this, getString(stringRes), Snackbar.LENGTH_INDEFINITE)
    }

    override fun showPdfLoadingSnackbar() {
        loadingSnackbar.show()
    }

    override fun showErrorSnackbar(message: String, duration: Int) {
        FragmentUtils.showError(this, message, duration)
    }

    /**
     * Dismisses only when the Snackbar is shown or queued. Otherwise nothing happens.
     */
    override fun hidePdfLoadingSnackbar() {
        when (loadingSnackbar.isShownOrQueued) {
            true -> loadingSnackbar.dismiss()
            false -> Unit
        }
    }

    /**
     * Clicks inside the sheet go to the same Epoxy listener as the list. Any dismissal, by the
     * user or by closeListingTransferBottomSheet, tells the presenter the sheet closed.
     */
    override fun openListingTransferBottomSheet(listingTransferData: ListingTransferData) {
        val dialog = EventTicketsTransferSellBottomSheetDialog(requireContext()).apply {
            this.setData(
                transferData = listingTransferData,
            ) { transferSellViewModel, action ->
                listener.onClick(
                    data = transferSellViewModel,
                    action = action,
                )
            }

            setOnDismissListener {
                presenter.listingTransferBottomSheetClosed()
            }
        }

        dialog.show()
        this.transferSellBottomSheet = dialog
    }

    /**
     * No effect when no transfer sheet is open.
     */
    override fun syncListingTransferBottomSheet(transferSellModel: EventTicketsTransferSellController.Model) {
        transferSellBottomSheet?.syncTransferState(transferSellModel)
    }

    override fun closeListingTransferBottomSheet() {
        transferSellBottomSheet?.dismiss()
        transferSellBottomSheet = null
    }

    /**
     * The presenter must also implement EditMarketPlacePresenter; the cast throws otherwise.
     */
    override fun openEditMarketPlaceBottomSheet(
        data: TicketSaleEditMarketplaceBottomSheetDialog.EditMarketplaceData,
    ) {
        val dialog = TicketSaleEditMarketplaceBottomSheetDialog(requireContext()).apply {
            setData(
                data = data,
                presenter = presenter as TicketSaleEditMarketplaceBottomSheetDialog.EditMarketPlacePresenter,
                analytics = analytics,
            )
        }

        dialog.show()
        this.editMarketPlaceBottomSheet = dialog
    }

    /**
     * The sheet is told the state first so it can render it, then DONE or ERROR close it. Other
     * states leave it open.
     */
    override fun syncEditMarketplaceBottomSheet(state: TicketSaleEditMarketplaceBottomSheetDialog.State) {
        editMarketPlaceBottomSheet?.setState(state)

        when (state) {
            DONE,
            ERROR,
            -> editMarketPlaceBottomSheet?.dismiss()
            else -> Unit
        }
    }

    /**
     * The show event is sent when the dialog is built, just before it is displayed. The click
     * event fires each time a code is copied.
     */
    override fun openPartnerCodesBottomSheet(listing: EventTicketListings.Listing) {
        val dialog = TicketSalePartnerCodesBottomSheetDialog(requireContext()).apply {
            setData(listing)
            analytics.track(
                TsmSellItemShow(
                    item_type = TsmEnumSellItemItemType.TOKEN,
                ),
            )
            setOnCopy {
                analytics.track(
                    TsmSellItemClick(
                        item_type = TsmEnumSellItemItemType.TOKEN,
                    ),
                )
            }
        }

        dialog.show()
        this.partnerCodesBottomSheet = dialog
    }

    /**
     * Picking a group in the sheet asks the presenter to open its PDF.
     */
    override fun openPdfBottomSheet(ticketGroups: List<EventTicketGroup>) {
        ViewPdfBottomSheetDialog(requireContext()).apply {
            setData(
                viewModels = ticketGroups,
                presenter = { presenter.openPdf(it) },
            )
        }.show()
    }

    /**
     * Opens the passes uri with whichever app handles ACTION_VIEW. startActivityForResult throws
     * ActivityNotFoundException if no app can handle it.
     */
    override fun openGooglePayPasses(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri

        startActivityForResult(intent, 1337)
    }

    /**
     * Reuses the existing dialog and shows it only if hidden, so repeated calls never stack
     * dialogs. Without one, a new dialog is created and shown.
     */
    override fun showProgress() {
        val currentLoadingDialog = loadingBottomSheetDialog

        when (currentLoadingDialog) {
            is LoadingBottomSheetDialog -> {
                when (currentLoadingDialog.isShowing) {
                    true -> Unit
                    false -> currentLoadingDialog.show()
                }
            }
            else -> loadingBottomSheetDialog = LoadingBottomSheetDialog(requireContext()).
                apply { show() }
        }
    }

    override fun hideProgress() {
        // The dialog is dismissed and then dropped. The next showProgress
        // builds a fresh instance.
        loadingBottomSheetDialog?.dismiss()
        loadingBottomSheetDialog = null
    }

    /**
     * The new Exception only gives the log entry a stack trace. The user sees a generic network
     * error.
     */
    override fun showGooglePayPassesError() {
        logger.e("EventTicketsFragment", "Google Pay Passes error", Exception())
        FragmentUtils.showError(this, com.galrotro.android.dayofevent.ui.R.string.sg_error_network_issue)
    }

    override fun openReturnTickets(url: String) {
        authenticatedRedirector.loadAuthenticatedUri(Uri.parse(url), "flex_tickets_return", "single_use_token")
    }

    /**
     * Choosing a single group or the multi-save link forwards the choice to the presenter and
     * hides the sheet.
     */
    override fun openGooglePayPassesBottomSheet(ticketGroups: List<EventTicketGroup>, multiUrl: String?) {
        val googlePayPassesBottomSheetDialog = GooglePayPassesBottomSheetDialog(requireContext()).apply {
            setData(
                groups = ticketGroups,
                saveLinkUrl = multiUrl,
                onSingleOption = { eventTicketGroup ->
                    presenter.onGooglePayPassGroupSelected(eventTicketGroup)
                    hide()
                },
                onSaveMultiple = { multiUrlClick ->
                    presenter.onMultiplePassesSelected(multiUrlClick)
                    hide()
                },
            )
        }

        googlePayPassesBottomSheetDialog.show()
    }

  /**
   * Same pattern for one group: picking a ticket or the multi-url link informs the presenter and
   * hides the sheet.
   */
  override fun openGooglePayPassesGroupBottomSheet(tickets: EventTicketGroup, multiUrl: String?) {
    val context = requireContext()
    val googlePayPassLatestVersionBottomSheet = GooglePayPassesTicketBottomSheetDialog(context)
    googlePayPassLatestVersionBottomSheet.setData(
      tickets = tickets,
      multiUrl = multiUrl,
      onTicketClicked = {
        presenter.onGooglePayPassSelected(it)
        googlePayPassLatestVersionBottomSheet.hide()
      },
      onMultiUrlClicked = {
        presenter.onMultiplePassesSelected(it)
        googlePayPassLatestVersionBottomSheet.hide()
      }
    )
    googlePayPassLatestVersionBottomSheet.show()
  }

  /**
   * Authenticated redirects pass an empty source label. Otherwise the url opens in a custom tab,
   * and a failure shows an unknown-error snackbar.
   */
  override fun onFloatingButtonClicked(url: Uri, useAuthenticatedRedirect: Boolean) {
    if (useAuthenticatedRedirect) {
      authenticatedRedirector.loadAuthenticatedUri(url, "", "single_use_token")
    } else {
      customTabsController.safeOpen(requireActivity(), url, ShowUnknownErrorSnackbar(this))
    }
  }

  override fun resolveString(stringId: Int): String = getString(stringId)

  /**
   * Turns an audio widget event into player actions plus a new widget state for the presenter. For
   * CurrentSongUrlChanged(url, 2), position and duration are captured, then the player is reset
   * and prepared with the url. The widget gets REWIND_TO_START with the old progress and track
   * index 2. For StateChanged(PLAYING, url) on a player that already reports a duration, the url
   * is ignored and playback starts. SongCompleted sends the default state with no track index.
   */
  internal fun updateSpotifyData(change: SpotifyAudioChange) {
    val isAudioPlayerFixedRecyclerViews = isMediaPlayerInitialized()
    // Only a song change reports a track index; every other change passes null.
    val newIsPlaying = change is SpotifyAudioChange.CurrentSongUrlChanged

    val newMediaUrl = when (change) {
      // A state change only loads its url while the player has nothing loaded yet
      is SpotifyAudioChange.StateChanged -> if (isAudioPlayerFixedRecyclerViews) null else change.mediaUrl
      is SpotifyAudioChange.CurrentSongUrlChanged -> change.newUrl
      SpotifyAudioChange.SongCompleted -> null
    }

    val newTrackNum = (change as? SpotifyAudioChange.CurrentSongUrlChanged)?.newTrackNum

    // Read before updateMediaPlayerState resets the player, so a song change reports where the old
    // track was.
    val oldPosition = mediaPlayer.currentPosition
    val oldDuration = mediaPlayer.duration
    val oldMediaUrl = newMediaUrl
    updateMediaPlayerState(oldMediaUrl, change)

    val newState = when (change) {
      is SpotifyAudioChange.StateChanged -> {
        PlayPause(
          progress = mediaPlayer.currentPosition,
          total = mediaPlayer.duration,
          state = change.state
        )
      }
      is SpotifyAudioChange.CurrentSongUrlChanged -> {
        PlayPause(
          progress = oldPosition,
          total = oldDuration,
          state = PlayPause.State.REWIND_TO_START
        )
      }
      SpotifyAudioChange.SongCompleted -> InteropSpotifyWidgetView.DEFAULT_PLAY_PAUSE_STATE
    }

    presenter.updateSpotifyData(
      data = newState,
      currentTrackIndex = newTrackNum.takeIf { newIsPlaying }
    )
  }

  /**
   * A duration of 0 counts as nothing loaded. An IllegalStateException from a player in the wrong
   * state also counts as not loaded.
   */
  private fun isMediaPlayerInitialized(): Boolean = try {
    mediaPlayer.duration != 0
  } catch (e: IllegalStateException) {
    false
  }

  internal fun onHelpfulLinkClick(action: Action, helpContacts: HelpAnalyticsData?, supportOrigin: SupportOrigin) {
    // VENUE_NEXT, ENABLE_NOTIFICATIONS, UNKNOWN and a missing type have no tracker activity type, so no
    // action click is tracked for them.
    val actionType = when (action.type) {
      null -> null
      Action.Type.CALENDAR -> TsmEnumUserTicketsActionActivityType.CALENDAR
      Action.Type.DIRECTIONS -> TsmEnumUserTicketsActionActivityType.DIRECTIONS
      Action.Type.SUPPORT -> TsmEnumUserTicketsActionActivityType.SUPPORT
      Action.Type.VIEW_PDF -> TsmEnumUserTicketsActionActivityType.VIEW_PDF
      Action.Type.GOOGLE_PAY_PASSES -> TsmEnumUserTicketsActionActivityType.GOOGLE_PAY_PASS
      Action.Type.RETURN_TICKETS -> TsmEnumUserTicketsActionActivityType.RETURN_TICKETS
      Action.Type.VENUE_NEXT -> null
      Action.Type.ENABLE_NOTIFICATIONS -> null
      Action.Type.UNKNOWN -> null
    }

    // Types without a tracker mapping send no action click.
    if (actionType != null) {
      analytics.track(
        TsmUserTicketsActionClick(actionType, TsmEnumUserTicketsActionItemType.EVENT)
          .withEventId(helpContacts?.id)
          .withTargetUrl(action.meta?.url)
      )
    }

    // Support clicks also send a help click, with the support origin mapped to the tracker's UI
    // origin; SETTINGS is reported as ACCOUNT_SETTINGS.
    if (action.type == Action.Type.SUPPORT) {
      analytics.track(
        TsmUserHelpClick(
          when (supportOrigin) {
            SupportOrigin.EVENT_TICKETS -> TsmEnumUserHelpUiOrigin.EVENT_TICKETS
            SupportOrigin.EVENT_TICKETS_HELP_PILL -> TsmEnumUserHelpUiOrigin.EVENT_TICKETS_HELP_PILL
            SupportOrigin.SETTINGS -> TsmEnumUserHelpUiOrigin.ACCOUNT_SETTINGS
          }
        )
      )
    }
  }

  /**
   * With a url, the player is paused, reset, given the new source and prepared synchronously on
   * the calling thread; playback stays off. The play or pause state is applied afterwards.
   * Failures in either step go to crashReporter.failsafe with the exception's cause when it has
   * one, so the UI carries on.
   */
  private fun updateMediaPlayerState(mediaUrl: String?, change: SpotifyAudioChange?) {
    // If we are switching songs.
    mediaUrl?.let {
      // Prepare the media player for playback using url passed in and don't play audio yet
      try {
        mediaPlayer.pause()
        mediaPlayer.reset()
        mediaPlayer.setDataSource(mediaUrl)
        mediaPlayer.prepare()
      } catch (e: Exception) {
        crashReporter.failsafe(e.cause ?: e)
      }
    }

    // Change play/pause state if necessary
    try {
      // Only StateChanged carries a state. Song changes and completions fall through to the null
      // branch.
      when ((change as? SpotifyAudioChange.StateChanged)?.state) {
        PlayPause.State.PAUSED,
        PlayPause.State.INITIAL_RECYCLED,
        PlayPause.State.INITIAL -> {
          mediaPlayer.pause()
        }
        PlayPause.State.PLAYING -> mediaPlayer.start()
        // With a new url the prepare above already positions the player at the start, so only a
        // rewind without a url seeks to 0.
        PlayPause.State.REWIND_TO_START -> { // REWIND_TO_START has no effect here if mediaUrl is not null, since it's handled above with prepare
          if (mediaUrl == null) {
            mediaPlayer.seekTo(0)
          } else Unit
        }
        null -> { /* Do nothing */ }
      }.exhaustive
    } catch (e: Exception) {
      crashReporter.failsafe(e.cause ?: e)
    }

    // Update track change listener - should be set whether it's first media url or not
    mediaPlayer.setOnCompletionListener { mp ->
      mp.seekTo(0) // Clear last media url play state
      updateSpotifyData(SpotifyAudioChange.SongCompleted) // Change UI to report stopped state
    }
  }

  /**
   * A one-to-one mapping. As an exhaustive when expression, adding a UiCategory value without a
   * branch fails compilation.
   */
  private fun WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.toTsmActionButtonUiCategory(): TsmEnumUserTicketsActionButtonUiCategory {
    return when (this) {
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.TICKET -> TsmEnumUserTicketsActionButtonUiCategory.TICKET
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.PARKING -> TsmEnumUserTicketsActionButtonUiCategory.PARKING
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.FOOD -> TsmEnumUserTicketsActionButtonUiCategory.FOOD
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.DIRECTIONS -> TsmEnumUserTicketsActionButtonUiCategory.DIRECTIONS
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.OTHER -> TsmEnumUserTicketsActionButtonUiCategory.OTHER
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_TICKET -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_TICKET
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_PARKING -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_PARKING
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_FOOD -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_FOOD
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_MERCH -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_MERCH
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_STM -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_STM
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.EVENT -> TsmEnumUserTicketsActionButtonUiCategory.EVENT
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.UPSELL_EVENT -> TsmEnumUserTicketsActionButtonUiCategory.UPSELL_EVENT
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.APP -> TsmEnumUserTicketsActionButtonUiCategory.APP
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.POLICY -> TsmEnumUserTicketsActionButtonUiCategory.POLICY
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.GIVEAWAY -> TsmEnumUserTicketsActionButtonUiCategory.GIVEAWAY
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.INTERNAL -> TsmEnumUserTicketsActionButtonUiCategory.INTERNAL
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.STM_RENEWAL -> TsmEnumUserTicketsActionButtonUiCategory.STM_RENEWAL
      WidgetsResponse.Widget.ActionButtons.ActionButton.Data.UiCategory.VENUE -> TsmEnumUserTicketsActionButtonUiCategory.VENUE
    }
  }

    /**
     * Null before any model arrives or while the latest model's ticket data is not loaded Content.
     */
    fun BehaviorRelay<EventTicketsViewModel>.response(): EventTicketsResponse? =
        value?.response()

    /**
     * A plain-function form of the extension above, for callers that cannot use the extension
     * receiver.
     */
    internal fun response(relay: BehaviorRelay<EventTicketsViewModel>): EventTicketsResponse? = relay.response()

    // Only loaded content carries a response
    fun EventTicketsViewModel.response(): EventTicketsResponse? =
        (eventTicketsData as? DayOfEventData.Content<EventTicketsResponse>)?.response

    /**
     * No initial state; the Oolong runtime starts from ParcelableToLoadingModel instead.
     */
    override fun createInitialState(): Parcelable? = null

    /**
     * Arch 2 graph for this fragment. Two of its dependencies are private and reached through
     * accessor functions, while the rest are public properties.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<Message, Model, Props, Parcelable>,
        val analytics: ActionTracker,
        private val isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic,
        val partiesToastAnalytics: PartiesToastAnalytics,
        val partyCreationResultNewsObserver: NewsObserver<PartiesCreationResultNews>,
        val partyOverviewResultNewsObserver: NewsObserver<PartiesOverviewHostOperationResultNews>,
        val crashReporter: CrashReporter,
        private val isSnapchatInitializedLogic: IsSnapchatInitializedLogic
    ) {
        fun isFeatureFlagEnabledLogic(): IsFeatureFlagEnabledLogic {
            return isFeatureFlagEnabledLogic
        }
        fun isSnapchatInitializedLogic(): IsSnapchatInitializedLogic {
            return isSnapchatInitializedLogic
        }
    }

    /**
     * Legacy graph, delivered through the fragment component in injectSelf. The transformer
     * scheduler is chosen by the EpoxyTransformer qualifier.
     */
    class LegacyDependencies @Inject constructor(
        val presenter: EventTicketsPresenter,
        @EpoxyTransformer val epoxyTransformerScheduler: Scheduler,
        val eventTicketsAnalytics: EventTicketsAnalytics,
        val rxSchedulerFactory: RxSchedulerFactory2,
        val calendarPreferences: CalendarPreferences,
        val calendarRouter: CalendarRouter,
        val calendarSelectNotifier: CalendarSelectNotifier,
        val customTabsController: CustomTabsController,
        val authenticatedRedirector: AuthenticatedRedirector,
        val sensorTranslationUpdater: TranslationUpdater,
        val dayOfEventTracking: DayOfEventTracking,
        val scheduleBrightnessHelper: ScheduleBrightnessHelper,
        val snapchatDiskCache: SnapchatDiskCache,
        val notificationPermissionPromptPersistence: NotificationPermissionPromptPersistence,
        val mlbAccountLinkingPersistence: MlbAccountLinkingPersistence,
        val eventTicketsSupportsNotifications: EventTicketsSupportsNotifications,
        val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch,
        val screenshotHelper: EventTicketsScreenshotHelper
    )

  /**
   * Transfer-for-credit buckets matched by an opaque key from the arguments. The bucket's name,
   * not its key, is passed on to EventTicketsTransferForCreditFragment: FIVE is sent as "FIVE".
   */
  enum class TransferForCreditBucket(val key: String, val amount: Int?) {
    ZERO(key = "4ac", amount = 0),
    FIVE(key = "5f2", amount = 5),
    TEN(key = "aa9", amount = 10),
    FIFTEEN(key = "6c6", amount = 15),
    TWENTY(key = "1f4", amount = 20),
    INVALID(key = "", amount = null);

    companion object {
      // Unknown or missing keys map to INVALID
      fun fromStringValue(stringValue: String?): TransferForCreditBucket {
        return entries.firstOrNull { it.key == stringValue } ?: INVALID
      }
    }
  }

  /**
   * Audio widget events handled by updateSpotifyData.
   */
  sealed class SpotifyAudioChange {
    /**
     * A play or pause change. Its url is loaded only while the player has nothing loaded.
     */
    data class StateChanged(val state: PlayPause.State, val mediaUrl: String?) : SpotifyAudioChange()
    /**
     * A new track. The url is always loaded, and the track number goes to the presenter.
     */
    data class CurrentSongUrlChanged(val newUrl: String, val newTrackNum: Int) : SpotifyAudioChange()
    /**
     * Sent by the player's completion listener.
     */
    data object SongCompleted : SpotifyAudioChange()
  }

}
