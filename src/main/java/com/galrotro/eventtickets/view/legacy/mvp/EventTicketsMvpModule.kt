/*
 * Dagger module that builds the event tickets presenter for an MVP host scope and gives it a
 * scheduler of its own. providePresenter passes each injected dependency to
 * EventTicketsPresenterImpl by name and turns four feature switches into plain booleans: two come
 * from the feature flag logic and two from the day-of-event switch. The scheduler binding carries
 * the PresenterViewModel qualifier, and providePresenter asks for that same qualifier. So the
 * presenter's viewModelScheduler is always the single-thread scheduler held in the top-level lazy
 * value.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.ClientId
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.sale.MarketplaceController
import com.galrotro.contract.navigation.Navigator
import com.galrotro.domain.common.constraint.FeatureFlag
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Qualifier

@Module
internal class EventTicketsMvpModule {

  /**
   * The feature flags are read only here, when the scope first builds the presenter, so the
   * booleans stay fixed for that presenter's life. A flag that changes later reaches the screen
   * only in a new host scope. The day-of-event switch is not handed over as an object: only its
   * two properties are read. Some arguments change names on the way in, for example scheduler
   * becomes viewModelScheduler and the dispatcher becomes dispatchVenueCommerceMessage.
   */
  @MvpHostScope
  @Provides
  fun providePresenter(
    analytics: ActionTracker,
    eventTicketsRepository: EventTicketsRepository,
    pdfRepository: PdfRepository,
    widgetsRepository: LegacyWidgetsRepository,
    dayOfEventNavigator: DayOfEventNavigator,
    dayOfEventFeatureSwitch: DayOfEventFeatureSwitch,
    navigator: Navigator,
    authController: AuthController,
    transferSellController: EventTicketsTransferSellControllerImpl,
    marketplaceController: MarketplaceController,
    googlePayPassesRepository: GooglePayPassesRepository,
    locationController: LegacyLocationController,
    venueCommerceMessageDispatcher: MessageDispatcher<VenueCommercePresentation.Message>,
    venueCommercePropsFactory: PropsObservableFactory<VenueCommercePresentation.Props>,
    networkStatusService: NetworkStatusService,
    weatherAttribution: WeatherAttribution,
    scheduleBrightnessHelper: ScheduleBrightnessHelper,
    venueNextAvailabilityResponseMapper: VenueNextAvailabilityResponseMapper,
    crashReporter: CrashReporter,
    logger: Logger,
    rxSchedulerFactory: RxSchedulerFactory2,
    @PresenterViewModel scheduler: Scheduler,
    clientId: ClientId,
    isFeatureFlagEnabled: IsFeatureFlagEnabledLogic,
    venueRepository: EventVenueLinkRepository,
  ): EventTicketsPresenter = EventTicketsPresenterImpl(
    analytics = analytics,
    eventTicketsRepository = eventTicketsRepository,
    pdfRepository = pdfRepository,
    widgetsRepository = widgetsRepository,
    dayOfEventNavigator = dayOfEventNavigator,
    navigator = navigator,
    authController = authController,
    transferSellController = transferSellController,
    marketplaceController = marketplaceController,
    googlePayPassesRepository = googlePayPassesRepository,
    locationController = locationController,
    dispatchVenueCommerceMessage = venueCommerceMessageDispatcher,
    venueCommercePropsFactory = venueCommercePropsFactory,
    networkStatusService = networkStatusService,
    weatherAttribution = weatherAttribution,
    scheduleBrightnessHelper = scheduleBrightnessHelper,
    venueNextAvailabilityMapper = venueNextAvailabilityResponseMapper,
    crashReporter = crashReporter,
    logger = logger,
    rxSchedulerFactory = rxSchedulerFactory,
    viewModelScheduler = scheduler,
    isPartiesEnabled = isFeatureFlagEnabled(FeatureFlag.Id.PARTIES),
    clientId = clientId,
    isPaciolanWalletFeatureEnabled = isFeatureFlagEnabled(FeatureFlag.Id.PACIOLAN_WALLET_SUPPORT),
    isMlbBallparkSdkFeatureEnabled = dayOfEventFeatureSwitch.supportsMlbBallparkSDK,
    isDirectionsWidgetWithoutMapboxEnabled = dayOfEventFeatureSwitch.supportsDirectionsWithLyftWidgetWithoutMapbox,
    venueLinkRepository = venueRepository,
  )

  /**
   * Every subscriber on this scheduler shares one named thread, so presenter work runs serially in
   * submission order without locking. One executor serves every host scope and lives for the
   * whole process, so each new screen starts no thread of its own.
   */
  @MvpHostScope
  @PresenterViewModel
  @Provides
  fun providePresenterScheduler(): Scheduler = presenterScheduler

  /**
   * Marks a Scheduler binding apart from an unqualified Scheduler, so the presenter's parameter
   * resolves to providePresenterScheduler and nothing else.
   */
  @Qualifier
  annotation class PresenterViewModel
}

/**
 * Kotlin's default lazy is synchronized, so two host scopes that ask for the scheduler at the same
 * moment still create only one executor.
 */
private val presenterScheduler: Scheduler by lazy {
  // Schedulers.from adapts the executor to RxJava. The fixed thread name makes this work easy to
  // pick out in thread dumps and crash traces.
  Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "EventTicketsPresenterScheduler") }
    .let(Schedulers::from)
}
