/*
 * Wires dependencies into support and event-ticket fragments using the Dagger runtime. A Builder
 * takes the required SdkComponent and builds the top-level SDK UI component with fresh module
 * instances. Per-fragment subcomponents hold references to that component and to a fragment
 * component, and read providers and SdkComponent accessors from them. Fragments are filled either
 * by inject methods that set fields one at a time, or by getters that return a factory or a
 * dependency bundle. Cached objects are built lazily by SwitchingProvider classes whose integer id
 * picks the recipe, so provider fields must be assigned before the first get call.
 */
package com.galrotro.android.sdk.ui.component;

import com.galrotro.advertising.AdvertisingModule;
import com.galrotro.android.sdk.dagger.SdkComponent;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideTransferCancelAnalytics$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkDummyTrackingModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsNotificationsModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsScreenshotHelperModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkFeatureSwitchModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkWidgetModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkWidgetModule_ProvideWeatherAttribution$sdk_releaseFactory;
import com.galrotro.android.support.api.SupportInfoApi;
import com.galrotro.android.support.sdk.SdkDummyCxModule;
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment;
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragmentComponent;
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment_MembersInjector;
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragment;
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragmentComponent;
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragment_MembersInjector;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.eventtickets.view.EventTicketsFragment;
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent;
import com.galrotro.eventtickets.view.legacy.EventTicketsLegacyModule;
import com.galrotro.eventtickets.view.legacy.EventTicketsLegacyModule_ProvideEpoxyTransformerSchedulerFactory;
import com.galrotro.eventtickets.view.legacy.EventTicketsLegacyModule_ProvideEventTicketsTransferSellControllerFactory;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule_ProvidePresenterFactory;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule_ProvidePresenterSchedulerFactory;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter;
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl;
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.reactivex.Scheduler;

/**
 * Holds only the nested builder and subcomponent implementations; it has no members of its own.
 */
public final class DaggerGalroTroSdkUiComponent {

  /**
   * Subcomponent for the contact-support method fragment; it caches nothing and reads every
   * dependency from its two parent components at injection time.
   */
  private static final class ContactSupportSelectMethodFragmentComponentImpl implements ContactSupportSelectMethodFragmentComponent {
    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    /**
     * Self-reference set by a field initializer, which runs before the constructor body.
     */
    private final ContactSupportSelectMethodFragmentComponentImpl contactSupportSelectMethodFragmentComponentImpl = this;

    /**
     * Only stores the parents; nothing is built until inject is called.
     */
    private ContactSupportSelectMethodFragmentComponentImpl(
        GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    @Override
    public void inject(ContactSupportSelectMethodFragment fragment) {
      injectContactSupportSelectMethodFragment(fragment);
    }

    private ContactSupportSelectMethodFragment injectContactSupportSelectMethodFragment(
        ContactSupportSelectMethodFragment instance) {
      // The base-fragment logger is set before the fragment's own fields;
      // checkNotNullFromComponent throws NullPointerException if SdkComponent returns null, so a
      // missing logger fails here rather than later inside the fragment.
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      // The navigator is a plain field of the fragment component, not a provider, so every
      // fragment injected through the same fragment component receives that same object.
      ContactSupportSelectMethodFragment_MembersInjector.injectSupportInfoNavigator(instance, galroTroFragmentComponentImpl.supportInfoNavigatorDelegate);
      ContactSupportSelectMethodFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      return instance;
    }
  }

  /**
   * Subcomponent for the contact-support category fragment; unlike the method subcomponent it also
   * hands out a cached ViewModel factory and the support API.
   */
  private static final class ContactSupportSelectCategoryFragmentComponentImpl implements ContactSupportSelectCategoryFragmentComponent {
    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    /**
     * Self-reference passed to SwitchingProvider so provider recipes can reach this subcomponent.
     */
    private final ContactSupportSelectCategoryFragmentComponentImpl contactSupportSelectCategoryFragmentComponentImpl = this;

    /**
     * Assigned once in initialize; getFactory must not run before the constructor finishes.
     */
    private Provider<ContactSupportSelectCategoryFragment.ViewModel.Factory> factoryProvider;

    private ContactSupportSelectCategoryFragmentComponentImpl(
        GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      // Runs after both parent references are assigned, because SwitchingProvider copies them when
      // constructed; calling it earlier would capture nulls.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck caches the first factory returned and hands it back on later calls; if first
      // calls race on several threads, the factory may be built more than once.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ContactSupportSelectCategoryFragment.ViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, contactSupportSelectCategoryFragmentComponentImpl, 0));
    }


    @Override
    public ContactSupportSelectCategoryFragment.ViewModel.Factory getFactory() {
      // Returns the cached factory; each ViewModel it creates is still new.
      return factoryProvider.get();
    }

    @Override
    public SupportInfoApi supportInfoApi() {
      // Read from SdkComponent on every call rather than cached here; a null result raises
      // NullPointerException.
      return Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.supportInfoApi());
    }

    @Override
    public void inject(ContactSupportSelectCategoryFragment fragment) {
      injectContactSupportSelectCategoryFragment(fragment);
    }

    /**
     * Sets four fields from the fragment component and SdkComponent; each SdkComponent value is
     * null-checked before injection.
     */
    private ContactSupportSelectCategoryFragment injectContactSupportSelectCategoryFragment(
        ContactSupportSelectCategoryFragment instance) {
      ContactSupportSelectCategoryFragment_MembersInjector.injectSupportInfoNavigator(instance, galroTroFragmentComponentImpl.supportInfoNavigatorDelegate);
      ContactSupportSelectCategoryFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
      ContactSupportSelectCategoryFragment_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      ContactSupportSelectCategoryFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()));
      return instance;
    }

    /**
     * One provider class serves every binding of this subcomponent; the id given at construction
     * picks which object get builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final ContactSupportSelectCategoryFragmentComponentImpl contactSupportSelectCategoryFragmentComponentImpl;

      /**
       * Must pair with the type argument T: get casts its result to T unchecked, so a wrong id
       * surfaces as ClassCastException where the value is used.
       */
      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          ContactSupportSelectCategoryFragmentComponentImpl contactSupportSelectCategoryFragmentComponentImpl,
          int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.contactSupportSelectCategoryFragmentComponentImpl = contactSupportSelectCategoryFragmentComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is created in initialize.
        switch (id) {
          case 0: // com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.ViewModel.Factory 
          return (T) new ContactSupportSelectCategoryFragment.ViewModel.Factory() {
            @Override
            public ContactSupportSelectCategoryFragment.ViewModel create(final ContactSupportSelectCategoryFragment.State state) {
              // Each create call builds a fresh ViewModel from the given state and fetches
              // supportInfoApi at that moment, so the factory can be cached while ViewModels are
              // not.
              return new ContactSupportSelectCategoryFragment.ViewModel(state, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.supportInfoApi()));
            }
          };

          // Any id without a case is a wiring mistake and fails immediately instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for the legacy event-tickets subcomponent; it takes no inputs besides the two parent
   * components.
   */
  private static final class EventTicketsFragmentLegacyComponentBuilder implements EventTicketsFragmentLegacyComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private EventTicketsFragmentLegacyComponentBuilder(
        GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    @Override
    public EventTicketsFragmentLegacyComponent build() {
      // Each build creates new MVP and legacy modules, so objects cached by DoubleCheck, such as
      // the presenter, live per built subcomponent and are not shared between two built
      // subcomponents.
      return new EventTicketsFragmentLegacyComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, new EventTicketsMvpModule(), new EventTicketsLegacyModule());
    }
  }

  /**
   * Subcomponent backing the event-tickets fragment; it caches the presenter, the transfer-sell
   * controller, weather attribution and two schedulers, and gathers the rest from its parents.
   */
  private static final class EventTicketsFragmentLegacyComponentImpl implements EventTicketsFragmentLegacyComponent {
    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    /**
     * Self-reference handed to each SwitchingProvider so recipes can read this subcomponent's
     * modules and providers.
     */
    private final EventTicketsFragmentLegacyComponentImpl eventTicketsFragmentLegacyComponentImpl = this;

    /**
     * Kept so SwitchingProvider ids 1 and 4 can pass it to their factory methods.
     */
    private final EventTicketsLegacyModule eventTicketsLegacyModule;

    private Provider<EventTicketsTransferSellControllerImpl> provideEventTicketsTransferSellControllerProvider;

    private Provider<WeatherAttribution> provideWeatherAttribution$sdk_releaseProvider;

    private Provider<Scheduler> providePresenterSchedulerProvider;

    private Provider<EventTicketsPresenter> providePresenterProvider;

    /**
     * Kept so SwitchingProvider ids 0 and 3 can pass it to their factory methods.
     */
    private final EventTicketsMvpModule eventTicketsMvpModule;

    private Provider<Scheduler> provideEpoxyTransformerSchedulerProvider;

    private EventTicketsFragmentLegacyComponentImpl(
        GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
        EventTicketsMvpModule eventTicketsMvpModuleParam, EventTicketsLegacyModule eventTicketsLegacyModuleParam) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
      this.eventTicketsLegacyModule = eventTicketsLegacyModuleParam;
      this.eventTicketsMvpModule = eventTicketsMvpModuleParam;
      // Called after the modules and parents are stored, since SwitchingProvider copies the parent
      // references at construction.
      initialize(eventTicketsMvpModuleParam, eventTicketsLegacyModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventTicketsMvpModule eventTicketsMvpModuleParam,
        final EventTicketsLegacyModule eventTicketsLegacyModuleParam) {
      // DoubleCheck gives one cached instance per subcomponent with thread-safe first creation;
      // the presenter recipe reads this provider, so the presenter and any other caller share one
      // controller.
      this.provideEventTicketsTransferSellControllerProvider = DoubleCheck.provider(new SwitchingProvider<EventTicketsTransferSellControllerImpl>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 1));
      // SingleCheck caches too, but racing first calls may each build an instance.
      this.provideWeatherAttribution$sdk_releaseProvider = SingleCheck.provider(new SwitchingProvider<WeatherAttribution>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 2));
      this.providePresenterSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 3));
      // Id 0 is the presenter; its recipe reads the controller, weather and presenter-scheduler
      // provider fields only when get runs, so assignment order here is harmless as long as
      // initialize completes before the first get, which the constructor guarantees.
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<EventTicketsPresenter>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 0));
      // A second Scheduler binding, kept apart from the presenter scheduler by its id.
      this.provideEpoxyTransformerSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 4));
    }

    @Override
    public EventTicketsFragment.LegacyDependencies getLegacyDependencies() {
      // Builds a new bundle on every call; the presenter and epoxy scheduler come from DoubleCheck
      // providers, so repeated calls share them, while SdkComponent values are fetched again and
      // any null among them raises NullPointerException. Arguments are positional and must match
      // the LegacyDependencies constructor order.
      return new EventTicketsFragment.LegacyDependencies(providePresenterProvider.get(), provideEpoxyTransformerSchedulerProvider.get(), galroTroSdkUiComponentImpl.eventTicketsAnalytics(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroSdkUiComponentImpl.provideCalendarPreferences$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideCalendarRouter$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideCalendarSelectNotifierProvider.get(), galroTroFragmentComponentImpl.provideChromeCustomTabControllerProvider.get(), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.sensorTranslationUpdater()), galroTroSdkUiComponentImpl.provideDummyDayOfEventTrackingProvider.get(), galroTroFragmentComponentImpl.provideScheduleBrightnessHelperProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.snapchatCache()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.notificationPermissionPromptPersistence()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.mlbAccountLinkingPersistence()), galroTroSdkUiComponentImpl.provideEventTicketsSupportsNotifications$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideDayOfEventFeatureSwitch$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideEventTicketsScreenshotHelperProvider.get());
    }

    /**
     * One provider class for all five cached bindings of this subcomponent, chosen by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final EventTicketsFragmentLegacyComponentImpl eventTicketsFragmentLegacyComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          EventTicketsFragmentLegacyComponentImpl eventTicketsFragmentLegacyComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.eventTicketsFragmentLegacyComponentImpl = eventTicketsFragmentLegacyComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter 
          // Runs at most once per subcomponent, since its provider is a DoubleCheck; the
          // controller, weather attribution and presenter scheduler come through cached providers,
          // while the three venue-commerce values are made by direct factory calls and not cached.
          // Arguments are positional.
          return (T) EventTicketsMvpModule_ProvidePresenterFactory.providePresenter(eventTicketsFragmentLegacyComponentImpl.eventTicketsMvpModule, galroTroSdkUiComponentImpl.getActionTracker(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventTicketsRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.pdfRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.widgetsRepository()), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), galroTroSdkUiComponentImpl.provideDayOfEventFeatureSwitch$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()), eventTicketsFragmentLegacyComponentImpl.provideEventTicketsTransferSellControllerProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.marketplaceController()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.googlePayPassesRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.locationController()), SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory.providesMessageDispatcher(galroTroSdkUiComponentImpl.sdkDummyVenueCommerceModule), SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory.providesPropsFactory(galroTroSdkUiComponentImpl.sdkDummyVenueCommerceModule), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.networkStatusService()), eventTicketsFragmentLegacyComponentImpl.provideWeatherAttribution$sdk_releaseProvider.get(), galroTroFragmentComponentImpl.provideScheduleBrightnessHelperProvider.get(), SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory.providesVenueNextAvailabilityResponseMapper(galroTroSdkUiComponentImpl.sdkDummyVenueCommerceModule), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), eventTicketsFragmentLegacyComponentImpl.providePresenterSchedulerProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getClientId()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.isFeatureFlagEnabledLogic()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventVenueLinkRepository()));

          case 1: // com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl 
          // The transfer-cancel analytics object is made fresh from the analytics module on each
          // run of this case, which happens once because the controller provider is a DoubleCheck.
          return (T) EventTicketsLegacyModule_ProvideEventTicketsTransferSellControllerFactory.provideEventTicketsTransferSellController(eventTicketsFragmentLegacyComponentImpl.eventTicketsLegacyModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()), SdkAnalyticsModule_ProvideTransferCancelAnalytics$sdk_releaseFactory.provideTransferCancelAnalytics$sdk_release(galroTroSdkUiComponentImpl.sdkAnalyticsModule), galroTroSdkUiComponentImpl.getActionTracker());

          case 2: // com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution 
          // Built from the widget module held by the SDK UI component, so every subcomponent uses
          // that component's module instance.
          return (T) SdkWidgetModule_ProvideWeatherAttribution$sdk_releaseFactory.provideWeatherAttribution$sdk_release(galroTroSdkUiComponentImpl.sdkWidgetModule);

          case 3: // io.reactivex.Scheduler 
          // Ids 3 and 4 both yield a Scheduler; separate ids keep the presenter scheduler from the
          // MVP module apart from the epoxy scheduler of the legacy module.
          return (T) EventTicketsMvpModule_ProvidePresenterSchedulerFactory.providePresenterScheduler(eventTicketsFragmentLegacyComponentImpl.eventTicketsMvpModule);

          case 4: // io.reactivex.Scheduler 
          // Epoxy scheduler from the legacy module, cached by DoubleCheck and returned in the
          // dependency bundle.
          return (T) EventTicketsLegacyModule_ProvideEpoxyTransformerSchedulerFactory.provideEpoxyTransformerScheduler(eventTicketsFragmentLegacyComponentImpl.eventTicketsLegacyModule);

          // Only ids 0 to 4 are created in initialize; any other id fails fast.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Entry point for building the SDK UI component; SdkComponent is its only input, and every
   * module is created inside build.
   */
  private static final class Builder implements GalroTroSdkUiComponent.Builder {
    private SdkComponent sdkComponent;

    @Override
    public Builder sdkComponent(SdkComponent sdkComponent) {
      // A null argument is rejected here with NullPointerException rather than at build time.
      this.sdkComponent = Preconditions.checkNotNull(sdkComponent);
      return this;
    }

    @Override
    public GalroTroSdkUiComponent build() {
      // If the setter was never called, this throws IllegalStateException naming SdkComponent.
      Preconditions.checkBuilderRequirement(sdkComponent, SdkComponent.class);
      // Each build creates new module instances, so two components built from one builder share
      // the SdkComponent but no module objects.
      return new GalroTroSdkUiComponentImpl(new AdvertisingModule(), new SdkAnalyticsModule(), new SdkCompatModule(), new SdkDummyCxModule(), new SdkDummyTrackingModule(), new SdkDummyVenueCommerceModule(), new SdkEventTicketsNotificationsModule(), new SdkEventTicketsScreenshotHelperModule(), new SdkFeatureSwitchModule(), new SdkLegacyApplicationModule(), new SdkMyTicketsFeatureDelegateModule(), new SdkRoutingModule(), new SdkWidgetModule(), sdkComponent);
    }
  }
}
