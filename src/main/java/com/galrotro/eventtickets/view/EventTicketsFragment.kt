package com.galrotro.eventtickets.view

import android.media.MediaPlayer
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.dayofevent.ui.view.shared.GridLayoutManagerExactVerticalOffset
import com.galrotro.android.dayofevent.ui.view.shared.SlantItemDecoration
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.eventtickets.view.databinding.SgEventTicketsFragmentBinding
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.LoadingBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSaleEditMarketplaceBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.ticketsale.TicketSalePartnerCodesBottomSheetDialog
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellBottomSheetDialog
import com.snap.creativekit.api.SnapCreativeKitApi
import com.snap.creativekit.media.SnapMediaFactory
import kotlin.properties.ReadOnlyProperty
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.android.contract.CrashReporter
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter
import io.reactivex.Scheduler
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences
import com.galrotro.android.dayofevent.calendar.CalendarRouter
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.sensor.TranslationUpdater
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence
import com.galrotro.eventtickets.view.MlbAccountLinkingPersistence
import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch

/**
 * The detekt rule for function count is turned off because this fragment gathers many view
 * callbacks in one class.
 */
@Suppress("TooManyFunctions")
class EventTicketsFragment : BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
    HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
    EventTicketsView {

    companion object {
        private const val LOG_TAG = "EventTicketsFragment"

        /**
         * These values are Bundle keys shared with whoever builds the fragment's arguments.
         * Renaming a value breaks reads of arguments that were already saved or passed in.
         */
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
         * This is matched as a path segment of an incoming deep link, so it must stay equal to the
         * link format that is published.
         */
        const val PATH_VENUE_LINK_DEEPLINK = "venue-link"

        const val ARG_TRANSFER_FOR_CREDIT_KEY = "tfc"

        private const val MIN_TRANSITION_DELAY_TIME = 125L
    }

    /**
     * The binding is nullable so it can be released while the fragment outlives its view. Read it
     * only between view creation and view destruction.
     */
    private var _binding: SgEventTicketsFragmentBinding? = null
    private lateinit var transferSellBottomSheet: EventTicketsTransferSellBottomSheetDialog
    private lateinit var epoxyController: SimpleEpoxyController
    private lateinit var editMarketPlaceBottomSheet: TicketSaleEditMarketplaceBottomSheetDialog
    private lateinit var partnerCodesBottomSheet: TicketSalePartnerCodesBottomSheetDialog
    private lateinit var gridLayoutManager: GridLayoutManagerExactVerticalOffset
    private lateinit var loadingBottomSheetDialog: LoadingBottomSheetDialog
    /**
     * This flag lets the fragment scroll to the focused widget once, instead of repeating the
     * scroll on every model update.
     */
    internal var scrolledToWidget = false
    internal lateinit var mediaPlayer: MediaPlayer
    private var shouldListenToSensorEvents = false
    private lateinit var _legacyDependencies: LegacyDependencies
    private lateinit var _listener: EventTicketsEpoxyTransformer.Listener
    internal lateinit var snapCreativeKitApi: SnapCreativeKitApi
    internal lateinit var snapMediaFactory: SnapMediaFactory
    /**
     * Every lateinit property below throws UninitializedPropertyAccessException if it is read
     * before it is assigned. Assign them before any callback that uses them.
     */
    private lateinit var arch2ScopedDependencies: Lazy<*>
    private lateinit var props: MutableState<*>
    /**
     * These dependencies are held as property delegates, so each one is resolved when it is read,
     * not when it is assigned.
     */
    private lateinit var analytics: ReadOnlyProperty<EventTicketsFragment, ActionTracker>
    private lateinit var crashReporter: ReadOnlyProperty<EventTicketsFragment, CrashReporter>
    private lateinit var isFeatureFlagEnabledLogic: ReadOnlyProperty<EventTicketsFragment, IsFeatureFlagEnabledLogic>
    private lateinit var partyCreationResultNewsObserver: ReadOnlyProperty<EventTicketsFragment, NewsObserver>
    private lateinit var partyOverviewResultNewsObserver: ReadOnlyProperty<EventTicketsFragment, NewsObserver>
    private lateinit var partiesToastAnalytics: ReadOnlyProperty<EventTicketsFragment, PartiesToastAnalytics>
    private lateinit var isSnapchatInitializedLogic: ReadOnlyProperty<EventTicketsFragment, IsSnapchatInitializedLogic>
    private lateinit var presenter: ReadOnlyProperty<EventTicketsFragment, EventTicketsPresenter>
    /**
     * The scheduler is nullable, so code that reads this delegate must handle the case where no
     * scheduler is given.
     */
    private lateinit var epoxyTransformerScheduler: ReadOnlyProperty<EventTicketsFragment, Scheduler?>
    private lateinit var eventTicketsAnalytics: ReadOnlyProperty<EventTicketsFragment, EventTicketsAnalytics>
    private lateinit var rxSchedulerFactory: ReadOnlyProperty<EventTicketsFragment, RxSchedulerFactory2>
    private lateinit var calendarPreferences: ReadOnlyProperty<EventTicketsFragment, CalendarPreferences>
    private lateinit var calendarRouter: ReadOnlyProperty<EventTicketsFragment, CalendarRouter>
    private lateinit var calendarSelectNotifier: ReadOnlyProperty<EventTicketsFragment, CalendarSelectNotifier>
    private lateinit var customTabsController: ReadOnlyProperty<EventTicketsFragment, CustomTabsController>
    private lateinit var authenticatedRedirector: ReadOnlyProperty<EventTicketsFragment, AuthenticatedRedirector>
    private lateinit var sensorTranslationUpdater: ReadOnlyProperty<EventTicketsFragment, TranslationUpdater>
    private lateinit var dayOfEventTracking: ReadOnlyProperty<EventTicketsFragment, DayOfEventTracking>
    private lateinit var scheduleBrightnessHelper: ReadOnlyProperty<EventTicketsFragment, ScheduleBrightnessHelper>
    private lateinit var snapchatDiskCache: ReadOnlyProperty<EventTicketsFragment, SnapchatDiskCache>
    private lateinit var notificationPermissionPromptPersistence: ReadOnlyProperty<EventTicketsFragment, NotificationPermissionPromptPersistence>
    private lateinit var mlbAccountLinkingPersistence: ReadOnlyProperty<EventTicketsFragment, MlbAccountLinkingPersistence>
    private lateinit var eventTicketsSupportsNotifications: ReadOnlyProperty<EventTicketsFragment, EventTicketsSupportsNotifications>
    private lateinit var dayOfEventFeatureSwitch: ReadOnlyProperty<EventTicketsFragment, DayOfEventFeatureSwitch>
    private lateinit var screenshotHelper: ReadOnlyProperty<EventTicketsFragment, EventTicketsScreenshotHelper>

    /**
     * A BehaviorRelay replays its latest value to each new subscriber. Views that resubscribe
     * after recreation get the current state at once, without a new emission.
     */
    internal lateinit var viewModelRelay: BehaviorRelay<EventTicketsViewModel?>
    internal lateinit var epoxyModelRelay: BehaviorRelay<List<EpoxyModel<*>>?>
    internal lateinit var toggleScreenshotRelay: BehaviorRelay<EventTicketsScreenshotHelper.ScreenshotState>
    /**
     * This is the position that the slant decoration uses; it starts at the first item.
     */
    private var slantItemIndex: Int = 0
    private lateinit var slantItemDecoration: SlantItemDecoration
    private lateinit var mlbAccountLinkingData: MutableState<*>
    private lateinit var floatingButtonsProps: MutableState<*>
    private lateinit var showAvailableOfflineBottomSheet: MutableState<*>
    /**
     * The launcher takes a permission name as a String. It must be registered before the fragment
     * is started, or launching it will fail.
     */
    internal lateinit var requestNotificationPermissionLauncher: ActivityResultLauncher<String>
    /**
     * These values are computed on first access and then reused for the life of this instance.
     */
    private lateinit var eventId: Lazy<*>
    private lateinit var venueId: Lazy<*>
    private lateinit var focusedWidgetId: Lazy<*>
    private lateinit var dayOfEventRoute: Lazy<*>
    private lateinit var loadingSnackbar: Lazy<*>
    /**
     * This is wall-clock time taken when the object is constructed, not when the view is created.
     * Intervals measured from it include the time spent before the view appears, and it can shift
     * if the device clock changes.
     */
    internal val instanceCreateTime: Long = System.currentTimeMillis()

}
