/*
 * Hosts the event tickets screen. On creation it connects to a runtime that delivers Props to
 * setProps, and passes bundle arguments (initial ticket content, event id, venue id) to the
 * presenter. It also resets sensor orientation and sets up a MediaPlayer and optional Snap
 * Creative Kit clients. View creation builds the Epoxy listener and inflates a themed binding, so
 * the binding and listener accessors are usable only after onCreateCustomView. The latest view
 * model is held in a relay that the calendar action reads, and Compose state holds the
 * account-linking data, floating button props and offline sheet flag.
 */
package com.galrotro.eventtickets.view

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dagger.view.fragment.legacyDependency
import com.galrotro.android.dayofevent.calendar.CalendarRouter
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier
import com.galrotro.android.dayofevent.calendar.data.CalendarEvent
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sensor.TranslationUpdater
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.eventtickets.presentation.Props
import com.galrotro.eventtickets.view.compose.FloatingButtonsProps
import com.galrotro.eventtickets.view.databinding.SgEventTicketsFragmentBinding
import com.galrotro.eventtickets.view.legacy.EventTicketsEpoxyTransformer
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence
import com.snap.creativekit.SnapCreative
import com.snap.creativekit.api.SnapCreativeKitApi
import com.snap.creativekit.media.SnapMediaFactory

class EventTicketsFragment :
    BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
    HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
    EventTicketsView {

    /**
     * Stays null until onCreateCustomView assigns it. The binding getter asserts non-null, so
     * earlier reads throw.
     */
    private var _binding: SgEventTicketsFragmentBinding? = null
    /**
     * Assigned in onCreateCustomView just before inflation. The listener getter asserts non-null,
     * so earlier reads throw.
     */
    private var _listener: EventTicketsEpoxyTransformer.Listener? = null

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var mediaPlayer: MediaPlayer

    /**
     * Both Snap fields stay null when there is no context or SnapCreative throws, so callers must
     * null-check them.
     */
    internal var snapCreativeKitApi: SnapCreativeKitApi? = null
    internal var snapMediaFactory: SnapMediaFactory? = null

    /**
     * Each delegate resolves its value through the legacy component factory method named in its
     * lambda.
     */
    private val rxSchedulerFactory: RxSchedulerFactory2 by legacyDependency { rxSchedulerFactory() }
    private val calendarPreferences: CalendarPreferences by legacyDependency { calendarPreferences() }
    private val calendarRouter: CalendarRouter by legacyDependency { calendarRouter() }
    private val calendarSelectNotifier: CalendarSelectNotifier by legacyDependency { calendarSelectNotifier() }
    internal val customTabsController: CustomTabsController by legacyDependency { customTabsController() }
    internal val authenticatedRedirector: AuthenticatedRedirector by legacyDependency { authenticatedRedirector() }
    private val sensorTranslationUpdater: TranslationUpdater by legacyDependency { sensorTranslationUpdater() }
    private val dayOfEventTracking: DayOfEventTracking by legacyDependency { dayOfEventTracking() }
    private val scheduleBrightnessHelper: ScheduleBrightnessHelper by legacyDependency { scheduleBrightnessHelper() }
    internal val snapchatDiskCache: SnapchatDiskCache by legacyDependency { eventTicketsSnapchatDiskCache() }
    internal val notificationPermissionPromptPersistence: NotificationPermissionPromptPersistence by legacyDependency { notificationPermissionPromptPersistence() }
    internal val mlbAccountLinkingPersistence: MlbAccountLinkingPersistence by legacyDependency { mlbAccountLinkingPersistence() }
    private val eventTicketsSupportsNotifications: EventTicketsSupportsNotifications by legacyDependency { eventTicketsSupportsNotifications() }
    private val dayOfEventFeatureSwitch: DayOfEventFeatureSwitch by legacyDependency { dayOfEventFeatureSwitch() }
    private val screenshotHelper: EventTicketsScreenshotHelper by legacyDependency { screenshotHelper() }

    /**
     * The BehaviorRelay keeps the most recent view model and replays it to new subscribers; the
     * calendar action reads it synchronously.
     */
    internal val viewModelRelay: BehaviorRelay<EventTicketsViewModel> = BehaviorRelay.create()

    /**
     * Backed by Compose state, so composables that read it recompose when it is reassigned.
     */
    private var mlbAccountLinkingData by mutableStateOf<EventTicketsMlbAccountLinkingData?>(null)

    private var floatingButtonsProps by mutableStateOf<FloatingButtonsProps?>(null)

    internal var showAvailableOfflineBottomSheet by mutableStateOf(false)

    private val eventId by lazyEventId()

    /**
     * These values are read from the fragment arguments under the given keys; each may be absent
     * and then reads as null.
     */
    private val venueId by argument(ReservoirModule.KEY_VENUE_ID, BundleArgumentType.String)
    private val focusedWidgetId: String? by argument(ReservoirModule.KEY_FOCUSED_WIDGET_ID, BundleArgumentType.String)
    private val dayOfEventRoute: DayOfEventRoute? by argument(ReservoirModule.KEY_ROUTE_MODE, BundleArgumentType.Serializable)

    private val binding: SgEventTicketsFragmentBinding
        get() = _binding!!

    /**
     * The snackbar is given an indefinite duration. The binding is supplied through a lambda
     * rather than captured, so it is not read when this field is declared.
     */
    private val loadingSnackbar by blazeSnackbarViewBinding(
        stringRes = R.string.sg_event_tickets_tap_for_available_ticket,
        stringDurationMs = Snackbar.LENGTH_INDEFINITE
    ) { binding }

    internal val listener: EventTicketsEpoxyTransformer.Listener
        get() = _listener!!

    /**
     * Does nothing when no calendar event can be built or when the router returns no intent for
     * it.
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
     * Converts the relay's current view model on each read. When response() yields null, the
     * result is null.
     */
    private val calendarEventFromViewModel: CalendarEvent?
        get() = viewModelRelay.response()?.let { CalendarEvent.from(it) }

    override fun onCreate() {
        super.onCreate()

        // The lambdas forward the runtime's lifecycle and props callbacks to the given receiver
        // and to setProps.
        attachToOolongRuntime(
            runtimeHelper = arch2ScopedDependencies.runtimeHelper,
            onCreate = { it.onCreate() },
            onResume = { it.onResume() },
            onPropsChanged = { props: Props -> setProps(props) },
        )

        val args = arguments

        // Without arguments the presenter gets no initial data, but orientation, media and SnapKit
        // setup below still run.
        if (args != null) {
            val data = getEventTicketPointerData(args)

            if (data != null) {
                // The stored parcelable must be EventTicketContent, otherwise the cast throws
                // ClassCastException.
                presenter.setInitialData(data as EventTicketContent)
            }

            // If both an event id and a venue id are present, the presenter receives both calls,
            // with the event id set first.
            if (eventId != null) {
                presenter.setEventId(eventId!!)
            }
            if (venueId != null) {
                presenter.getEventIdFromVenueId(venueId!!)
            }
        }

        sensorTranslationUpdater.resetOrientation()
        mediaPlayer = MediaPlayer()
        // Any exception from SnapKit is swallowed. If the media factory call throws, the API field
        // may already be set while the factory stays null.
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
     * Every call returns a new ContextThemeWrapper with the SDK theme. requireContext goes through
     * this override, so inflation and the SnapKit clients get themed contexts.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let {
            ContextThemeWrapper(it, SdkTheme.requireTheme())
        }
    }

    /**
     * Returns null for a null bundle or when the key is missing.
     */
    private fun getEventTicketPointerData(arguments: Bundle?): Parcelable? {
        if (arguments == null) return null

        return arguments.getParcelable("event_ticket_pointer_data")
    }

    /**
     * The "tfc" entry is removed after reading, so a later call on the same bundle passes null to
     * fromStringValue.
     */
    private fun getTransferForCreditData(data: Bundle?): TransferForCreditBucket {
        val result = TransferForCreditBucket.fromStringValue(data?.getString("tfc"))
        data?.remove("tfc")
        return result
    }

    override fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _listener = createListener()

        // Cloning the inflater with the themed context makes the inflated views resolve SDK theme
        // attributes. attachToRoot is false because the fragment attaches the returned view
        // itself.
        _binding = SgEventTicketsFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

}
