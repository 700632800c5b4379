package com.galrotro.eventtickets.view

import android.os.Parcelable
import androidx.core.os.bundleOf
import com.jakewharton.rxrelay2.BehaviorRelay
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.dayofevent.calendar.CalendarRouter
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sensor.TranslationUpdater
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.model.mytickets.MyTicketsEventTicketPointerData
import com.galrotro.domain.common.model.route.DayOfEventRoute
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.presentation.Message
import com.galrotro.eventtickets.presentation.Model
import com.galrotro.eventtickets.presentation.Props
import com.galrotro.eventtickets.view.legacy.EpoxyTransformer
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsView
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic
import io.reactivex.Scheduler
import javax.inject.Inject

class EventTicketsFragment :
    BaseGalroTroFragment<Parcelable, EventTicketsFragmentLegacyComponent>(),
    HybridDI<EventTicketsFragment.Dependencies, EventTicketsFragment.LegacyDependencies>,
    EventTicketsView {

    /**
     * Reads the relay's current value without subscribing; returns null when the relay holds no
     * view model yet or the held one has no loaded content.
     */
    fun BehaviorRelay<EventTicketsViewModel>.response(): EventTicketsResponse? =
        value?.response()

    // Only loaded content carries a response
    fun EventTicketsViewModel.response(): EventTicketsResponse? =
        (eventTicketsData as? DayOfEventData.Content<EventTicketsResponse>)?.response

    /**
     * No saved initial state; starting from null means each launch rebuilds state from the
     * arguments rather than restoring a prior Parcelable.
     */
    override fun createInitialState(): Parcelable? = null

    companion object {
        /**
         * Every value here is passed even when null, so the bundle always carries all four keys; a
         * reader should expect present-but-null entries rather than missing keys.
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
         * Opens the screen from a ticket pointer: "event_id" is duplicated out of the pointer so
         * readers that only look up "event_id" still find it alongside the full pointer.
         */
        fun createArgs(data: MyTicketsEventTicketPointerData) = bundleOf(
            "event_id" to data.eventId,
            "event_ticket_pointer_data" to data
        )

        /**
         * Venue entry point: no "event_id" key is written, so code reading this bundle must handle
         * that key being absent.
         */
        fun createArgs(venueId: String) = bundleOf(
            "venue_id" to venueId
        )
    }

    /**
     * Dependencies for the Oolong runtime path, injected alongside LegacyDependencies through
     * HybridDI so both wiring styles can serve the same fragment.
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
        /**
         * Exposed through accessor functions while the backing constructor parameters stay
         * private, so callers read them but the instance itself cannot be reassigned from outside.
         */
        fun isFeatureFlagEnabledLogic(): IsFeatureFlagEnabledLogic {
            return isFeatureFlagEnabledLogic
        }
        fun isSnapchatInitializedLogic(): IsSnapchatInitializedLogic {
            return isSnapchatInitializedLogic
        }
    }

    /**
     * Dependencies for the older presenter and Epoxy path; the fragment's EventTicketsView
     * implementation is driven by this presenter.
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
}
