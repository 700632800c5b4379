/*
 * Produces an EventTicketsPresenter. get resolves 25 providers in a fixed order and hands the
 * values, together with the stored module, to EventTicketsMvpModule.providePresenter, then rejects
 * a null result. The providers are captured at construction and are only queried in get, so every
 * get call asks each provider again. Whether a provider returns a shared or a fresh object depends
 * on how the component binds it. create wires the factory from providers, while the static
 * providePresenter builds a presenter from values that are already resolved.
 */
package com.galrotro.eventtickets.view.legacy.mvp;

import com.galrotro.android.ClientId;
import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository;
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository;
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository;
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper;
import com.galrotro.android.location.controller.LegacyLocationController;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.sdk.sale.MarketplaceController;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl;
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.java.tracker.ActionTracker;
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution;
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper;
import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation;
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher;
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EventTicketsMvpModule_ProvidePresenterFactory implements Factory<EventTicketsPresenter> {
  /**
   * Held directly because providePresenter is an instance method on it. The constructor does not
   * check it, so a null module fails with a NullPointerException only at the first get.
   */
  private final EventTicketsMvpModule module;

  /**
   * Asks for the unqualified ActionTracker key, the same key the carousel fragment injector uses
   * for its analytics field.
   */
  private final Provider<ActionTracker> analyticsProvider;

  /**
   * The event-tickets and PDF repositories use the same two keys the carousel presenter factory
   * requests, so both presenters depend on whatever the component binds to those keys.
   */
  private final Provider<EventTicketsRepository> eventTicketsRepositoryProvider;

  private final Provider<PdfRepository> pdfRepositoryProvider;

  private final Provider<LegacyWidgetsRepository> widgetsRepositoryProvider;

  /**
   * DayOfEventNavigator and Navigator are separate keys passed as separate arguments, as in the
   * carousel presenter factory, which also takes both.
   */
  private final Provider<DayOfEventNavigator> dayOfEventNavigatorProvider;

  /**
   * One of two feature-toggle inputs, with IsFeatureFlagEnabledLogic requested separately below.
   * Both are forwarded to the module as they are, so which one governs a given behaviour is
   * decided inside providePresenter.
   */
  private final Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AuthController> authControllerProvider;

  /**
   * Keyed on the concrete EventTicketsTransferSellControllerImpl class, so the component needs a
   * binding for that class itself, not for an interface it may implement.
   */
  private final Provider<EventTicketsTransferSellControllerImpl> transferSellControllerProvider;

  private final Provider<MarketplaceController> marketplaceControllerProvider;

  private final Provider<GooglePayPassesRepository> googlePayPassesRepositoryProvider;

  private final Provider<LegacyLocationController> locationControllerProvider;

  /**
   * Dagger keys include type arguments, so this needs a binding for MessageDispatcher of
   * VenueCommercePresentation.Message exactly. A binding with another message type does not
   * satisfy it.
   */
  private final Provider<MessageDispatcher<VenueCommercePresentation.Message>> venueCommerceMessageDispatcherProvider;

  /**
   * Same rule as above: the key is PropsObservableFactory parameterized with
   * VenueCommercePresentation.Props.
   */
  private final Provider<PropsObservableFactory<VenueCommercePresentation.Props>> venueCommercePropsFactoryProvider;

  private final Provider<NetworkStatusService> networkStatusServiceProvider;

  private final Provider<WeatherAttribution> weatherAttributionProvider;

  private final Provider<ScheduleBrightnessHelper> scheduleBrightnessHelperProvider;

  private final Provider<VenueNextAvailabilityResponseMapper> venueNextAvailabilityResponseMapperProvider;

  /**
   * CrashReporter and Logger are requested separately; the Logger key is the same one the carousel
   * fragment injector resolves.
   */
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Two scheduling inputs reach the presenter, this factory object and the single Scheduler below;
   * neither is chosen or combined here.
   */
  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  /**
   * An unqualified Scheduler key, so the component can hold only one such binding for this factory
   * to see.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<ClientId> clientIdProvider;

  /**
   * Same IsFeatureFlagEnabledLogic key the carousel presenter factory and the carousel fragment
   * injector request.
   */
  private final Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider;

  /**
   * Named for a venue repository but typed EventVenueLinkRepository; it fills the module method's
   * last parameter.
   */
  private final Provider<EventVenueLinkRepository> venueRepositoryProvider;

  /**
   * The module and the 25 providers are stored as given. No provider is called and nothing is
   * null-checked, so wiring errors inside a provider show up only at the first get.
   */
  public EventTicketsMvpModule_ProvidePresenterFactory(EventTicketsMvpModule module,
      Provider<ActionTracker> analyticsProvider,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<LegacyWidgetsRepository> widgetsRepositoryProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthController> authControllerProvider,
      Provider<EventTicketsTransferSellControllerImpl> transferSellControllerProvider,
      Provider<MarketplaceController> marketplaceControllerProvider,
      Provider<GooglePayPassesRepository> googlePayPassesRepositoryProvider,
      Provider<LegacyLocationController> locationControllerProvider,
      Provider<MessageDispatcher<VenueCommercePresentation.Message>> venueCommerceMessageDispatcherProvider,
      Provider<PropsObservableFactory<VenueCommercePresentation.Props>> venueCommercePropsFactoryProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<WeatherAttribution> weatherAttributionProvider,
      Provider<ScheduleBrightnessHelper> scheduleBrightnessHelperProvider,
      Provider<VenueNextAvailabilityResponseMapper> venueNextAvailabilityResponseMapperProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Logger> loggerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<ClientId> clientIdProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider,
      Provider<EventVenueLinkRepository> venueRepositoryProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.eventTicketsRepositoryProvider = eventTicketsRepositoryProvider;
    this.pdfRepositoryProvider = pdfRepositoryProvider;
    this.widgetsRepositoryProvider = widgetsRepositoryProvider;
    this.dayOfEventNavigatorProvider = dayOfEventNavigatorProvider;
    this.dayOfEventFeatureSwitchProvider = dayOfEventFeatureSwitchProvider;
    this.navigatorProvider = navigatorProvider;
    this.authControllerProvider = authControllerProvider;
    this.transferSellControllerProvider = transferSellControllerProvider;
    this.marketplaceControllerProvider = marketplaceControllerProvider;
    this.googlePayPassesRepositoryProvider = googlePayPassesRepositoryProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.venueCommerceMessageDispatcherProvider = venueCommerceMessageDispatcherProvider;
    this.venueCommercePropsFactoryProvider = venueCommercePropsFactoryProvider;
    this.networkStatusServiceProvider = networkStatusServiceProvider;
    this.weatherAttributionProvider = weatherAttributionProvider;
    this.scheduleBrightnessHelperProvider = scheduleBrightnessHelperProvider;
    this.venueNextAvailabilityResponseMapperProvider = venueNextAvailabilityResponseMapperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.loggerProvider = loggerProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientIdProvider = clientIdProvider;
    this.isFeatureFlagEnabledProvider = isFeatureFlagEnabledProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
  }

  @Override
  public EventTicketsPresenter get() {
    // Each of the 25 providers is called once per get, in parameter order, and a throwing provider
    // stops the sequence with no presenter built. Arguments are positional, so adding a dependency
    // means changing the fields, the constructor, create, this call and providePresenter together.
    return providePresenter(module, analyticsProvider.get(), eventTicketsRepositoryProvider.get(), pdfRepositoryProvider.get(), widgetsRepositoryProvider.get(), dayOfEventNavigatorProvider.get(), dayOfEventFeatureSwitchProvider.get(), navigatorProvider.get(), authControllerProvider.get(), transferSellControllerProvider.get(), marketplaceControllerProvider.get(), googlePayPassesRepositoryProvider.get(), locationControllerProvider.get(), venueCommerceMessageDispatcherProvider.get(), venueCommercePropsFactoryProvider.get(), networkStatusServiceProvider.get(), weatherAttributionProvider.get(), scheduleBrightnessHelperProvider.get(), venueNextAvailabilityResponseMapperProvider.get(), crashReporterProvider.get(), loggerProvider.get(), rxSchedulerFactoryProvider.get(), schedulerProvider.get(), clientIdProvider.get(), isFeatureFlagEnabledProvider.get(), venueRepositoryProvider.get());
  }

  /**
   * Only forwards to the constructor, keeping the same argument order.
   */
  public static EventTicketsMvpModule_ProvidePresenterFactory create(EventTicketsMvpModule module,
      Provider<ActionTracker> analyticsProvider,
      Provider<EventTicketsRepository> eventTicketsRepositoryProvider,
      Provider<PdfRepository> pdfRepositoryProvider,
      Provider<LegacyWidgetsRepository> widgetsRepositoryProvider,
      Provider<DayOfEventNavigator> dayOfEventNavigatorProvider,
      Provider<DayOfEventFeatureSwitch> dayOfEventFeatureSwitchProvider,
      Provider<Navigator> navigatorProvider, Provider<AuthController> authControllerProvider,
      Provider<EventTicketsTransferSellControllerImpl> transferSellControllerProvider,
      Provider<MarketplaceController> marketplaceControllerProvider,
      Provider<GooglePayPassesRepository> googlePayPassesRepositoryProvider,
      Provider<LegacyLocationController> locationControllerProvider,
      Provider<MessageDispatcher<VenueCommercePresentation.Message>> venueCommerceMessageDispatcherProvider,
      Provider<PropsObservableFactory<VenueCommercePresentation.Props>> venueCommercePropsFactoryProvider,
      Provider<NetworkStatusService> networkStatusServiceProvider,
      Provider<WeatherAttribution> weatherAttributionProvider,
      Provider<ScheduleBrightnessHelper> scheduleBrightnessHelperProvider,
      Provider<VenueNextAvailabilityResponseMapper> venueNextAvailabilityResponseMapperProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Logger> loggerProvider,
      Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<ClientId> clientIdProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider,
      Provider<EventVenueLinkRepository> venueRepositoryProvider) {
    return new EventTicketsMvpModule_ProvidePresenterFactory(module, analyticsProvider, eventTicketsRepositoryProvider, pdfRepositoryProvider, widgetsRepositoryProvider, dayOfEventNavigatorProvider, dayOfEventFeatureSwitchProvider, navigatorProvider, authControllerProvider, transferSellControllerProvider, marketplaceControllerProvider, googlePayPassesRepositoryProvider, locationControllerProvider, venueCommerceMessageDispatcherProvider, venueCommercePropsFactoryProvider, networkStatusServiceProvider, weatherAttributionProvider, scheduleBrightnessHelperProvider, venueNextAvailabilityResponseMapperProvider, crashReporterProvider, loggerProvider, rxSchedulerFactoryProvider, schedulerProvider, clientIdProvider, isFeatureFlagEnabledProvider, venueRepositoryProvider);
  }

  /**
   * Static so values already resolved elsewhere can build a presenter without a factory instance;
   * arguments go to the module unchanged.
   */
  public static EventTicketsPresenter providePresenter(EventTicketsMvpModule instance,
      ActionTracker analytics, EventTicketsRepository eventTicketsRepository,
      PdfRepository pdfRepository, LegacyWidgetsRepository widgetsRepository,
      DayOfEventNavigator dayOfEventNavigator, DayOfEventFeatureSwitch dayOfEventFeatureSwitch,
      Navigator navigator, AuthController authController,
      EventTicketsTransferSellControllerImpl transferSellController,
      MarketplaceController marketplaceController,
      GooglePayPassesRepository googlePayPassesRepository,
      LegacyLocationController locationController,
      MessageDispatcher<VenueCommercePresentation.Message> venueCommerceMessageDispatcher,
      PropsObservableFactory<VenueCommercePresentation.Props> venueCommercePropsFactory,
      NetworkStatusService networkStatusService, WeatherAttribution weatherAttribution,
      ScheduleBrightnessHelper scheduleBrightnessHelper,
      VenueNextAvailabilityResponseMapper venueNextAvailabilityResponseMapper,
      CrashReporter crashReporter, Logger logger, RxSchedulerFactory2 rxSchedulerFactory,
      Scheduler scheduler, ClientId clientId, IsFeatureFlagEnabledLogic isFeatureFlagEnabledLogic,
      EventVenueLinkRepository venueRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // neither get nor this method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(analytics, eventTicketsRepository, pdfRepository, widgetsRepository, dayOfEventNavigator, dayOfEventFeatureSwitch, navigator, authController, transferSellController, marketplaceController, googlePayPassesRepository, locationController, venueCommerceMessageDispatcher, venueCommercePropsFactory, networkStatusService, weatherAttribution, scheduleBrightnessHelper, venueNextAvailabilityResponseMapper, crashReporter, logger, rxSchedulerFactory, scheduler, clientId, isFeatureFlagEnabledLogic, venueRepository));
  }
}
