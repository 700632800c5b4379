/*
 * Holds the state of the event tickets fragment, with dependencies drawn from two injection scopes
 * through property delegates. The newer scope comes from the injected graph provider, and the
 * legacy scope comes from a backing field that must be assigned before anything reads it. Screen
 * state is kept in Compose mutable state, so composables reading it recompose when it changes, and
 * Rx relays cache the latest view model, epoxy models and screenshot state. Values from the
 * fragment arguments are read lazily and cached on first access.
 */
package com.galrotro.eventtickets.view

import android.os.Parcelable
import android.os.SystemClock
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.epoxy.EpoxyModel
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.dayofevent.ui.view.shared.SlantItemDecoration
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.eventtickets.presentation.Props
import com.galrotro.eventtickets.view.compose.FloatingButtonsProps
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.news.view.NewsObserver
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import io.reactivex.Scheduler
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

/**
 * Implements HybridDI by exposing both dependency sets, and implements the EventTicketsView
 * contract.
 */
internal class EventTicketsFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
    HybridDI<Dependencies, LegacyDependencies>, EventTicketsView {

    /**
     * Reading legacyScopedDependencies before this is assigned throws
     * UninitializedPropertyAccessException, because the getter below returns the lateinit field
     * directly.
     */
    private lateinit var _legacyDependencies: LegacyDependencies

    /**
     * Provided through the featureDependencies delegate built from the constructor's graph
     * provider rather than stored as a plain field.
     */
    override val arch2ScopedDependencies: Dependencies by featureDependencies(graph)

    override val legacyScopedDependencies: LegacyDependencies
        get() = _legacyDependencies

    // region props

    private var props: Props by mutableStateOf<Props>(Props.Loading)

    // endregion props

    // region arch 2 scoped dependencies

    private val analytics: ActionTracker by arch2Scope()
    private val crashReporter: CrashReporter by arch2Scope()
    private val isFeatureFlagEnabledLogic: IsFeatureFlagEnabledLogic by arch2Scope()
    private val partyCreationResultNewsObserver: NewsObserver<PartiesCreationResultNews> by arch2Scope()
    private val partyOverviewResultNewsObserver: NewsObserver<PartiesOverviewHostOperationResultNews> by arch2Scope()
    private val partiesToastAnalytics: PartiesToastAnalytics by arch2Scope()
    private val isSnapchatInitializedLogic: IsSnapchatInitializedLogic by arch2Scope()

    // endregion arch 2 scoped dependencies

    // region arch 1 scoped dependencies

    private val presenter: EventTicketsPresenter by legacyScope()
    private val epoxyTransformerScheduler: Scheduler by legacyScope()
    private val eventTicketsAnalytics: EventTicketsAnalytics by legacyScope()

    private val rxSchedulerFactory: RxSchedulerFactory by legacyScope()
    private val calendarPreferences: CalendarPreferences by legacyScope()
    private val calendarRouter: CalendarRouter by legacyScope()
    private val calendarSelectNotifier: CalendarSelectNotifier by legacyScope()
    private val customTabsController: CustomTabsController by legacyScope()
    private val authenticatedRedirector: AuthenticatedRedirector by legacyScope()
    private val sensorTranslationUpdater: SensorTranslationUpdater by legacyScope()
    private val dayOfEventTracking: DayOfEventTracking by legacyScope()
    private val scheduleBrightnessHelper: ScheduleBrightnessHelper by legacyScope()
    private val snapchatDiskCache: SnapchatDiskCache by legacyScope()
    private val notificationPermissionPromptPersistence: NotificationPermissionPromptPersistence by legacyScope()
    private val mlbAccountLinkingPersistence: MlbAccountLinkingPersistence by legacyScope()
    private val eventTicketsSupportsNotifications: EventTicketsSupportsNotifications by legacyScope()
    private val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch by legacyScope()
    private val screenshotHelper: EventTicketsScreenshotHelper by legacyScope()

    // endregion arch 1 scoped dependencies

    private val viewModelRelay = BehaviorRelay.create<EventTicketsViewModel>()
    /**
     * A BehaviorRelay keeps its latest value and replays it to each new subscriber, so a
     * subscriber that attaches late still gets the current list. Relays never emit error or
     * completion, so the stream stays open for the fragment's life.
     */
    private val epoxyModelRelay = BehaviorRelay.create<List<EpoxyModel<*>>>()

    /**
     * Created without a seed value, so subscribers receive nothing until the first state is
     * accepted.
     */
    private val toggleScreenshotRelay = BehaviorRelay.create<EventTicketsScreenshotHelper.ScreenshotState>()

    /**
     * Starts at -1, which is not a valid zero-based list position.
     */
    private var slantItemIndex: Int = -1
    /**
     * A single decoration instance is created per fragment.
     */
    private val slantItemDecoration = SlantItemDecoration()

    /**
     * Null until a linking result is stored, and Compose readers recompose when it is set.
     */
    private var mlbAccountLinkingData: MlbAccountLinkingResult? by mutableStateOf(null)

    /**
     * Starts with an empty persistent list.
     */
    private var floatingButtonsProps by mutableStateOf(FloatingButtonsProps(persistentListOf()))

    /**
     * Starts false, and composables reading it recompose when it changes.
     */
    private var showAvailableOfflineBottomSheet by mutableStateOf(false)

    /**
     * Registered in a field initializer so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        // The permission result is not handled.
    }

    /**
     * Computed once on first access; if arguments is null or the key is absent the result is null,
     * and lazy caches that null even if arguments are set later.
     */
    private val eventId by lazy { arguments?.getString("event_id") }

    private val venueId by lazy { arguments?.getString("venue_id") }

    /** The id of a widget to focus, optional. */
    private val focusedWidgetId by lazy { arguments?.getString("focused_widget_id") }

    /** Route of where to navigate in the day-of-event flows, optional. */
    private val dayOfEventRoute by lazy { arguments?.getParcelable<DayOfEventRoute>("day_of_event_route") }

    /**
     * Built on first use from binding, so the first access must happen while the view exists.
     * After that, the same Snackbar is reused until the view is destroyed.
     */
    private var _loadingSnackbar: Snackbar? = null
    /**
     * The elvis builds a Snackbar only while the cache is null, and also stores it before
     * returning, so the getter never returns null and later reads skip make.
     */
    private val loadingSnackbar: Snackbar
        get() = _loadingSnackbar ?: Snackbar
            .make(binding.coordinatorLayout, R.string.sg_pdf_loading_text, Snackbar.LENGTH_LONG)
            .also { _loadingSnackbar = it }

    /**
     * Captured once when the instance is constructed. uptimeMillis counts from boot and ignores
     * wall-clock changes, so subtracting this value from a later reading gives elapsed time since
     * construction.
     */
    private val instanceCreateTime = SystemClock.uptimeMillis()
}
