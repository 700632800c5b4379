package com.galrotro.android.sdk.ui.component;

import coil.ImageLoader;
import com.galrotro.advertising.AdvertisingModule;
import com.galrotro.android.dayofevent.calendar.CalendarRouter;
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier;
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences;
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper;
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;
import com.galrotro.android.dayofevent.history.GalroTroTransactionsApi;
import com.galrotro.android.dayofevent.history.TransactionsControllerImpl;
import com.galrotro.android.dayofevent.history.TransactionsFragment;
import com.galrotro.android.dayofevent.history.TransactionsFragment_MembersInjector;
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponent;
import com.galrotro.android.dayofevent.history.dagger.TransactionsModule;
import com.galrotro.android.dayofevent.history.dagger.TransactionsModule_ProvideTransactionsApiFactory;
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragment;
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragmentComponent;
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragment_MembersInjector;
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotMvpModule;
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotMvpModule_ProvidePresenterFactory;
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotPresenter;
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.sdk.dagger.SdkComponent;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkDummyTrackingModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsNotificationsModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsScreenshotHelperModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkFeatureSwitchModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkWidgetModule;
import com.galrotro.android.support.sdk.SdkDummyCxModule;
import com.galrotro.android.transfers.api.service.TransfersRepository;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.android.utilities.datetime.EventDateFormatter;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.contract.navigation.NavigatorFactory;
import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragment;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragmentComponent;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragment_MembersInjector;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselMvpModule;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselMvpModule_ProvidePresenterFactory;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselPresenter;
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerGalroTroSdkUiComponent {
  /**
   * Component for one TicketsCarouselFragment; it holds references to the SDK UI component and the
   * fragment component that created it and draws its bindings from both.
   */
  private static final class TicketsCarouselFragmentComponentImpl implements TicketsCarouselFragmentComponent {
    /**
     * Self-reference handed to SwitchingProvider so the presenter can read this component's
     * module.
     */
    private final TicketsCarouselFragmentComponentImpl ticketsCarouselFragmentComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final TicketsCarouselMvpModule ticketsCarouselMvpModule;

    private Provider<TicketsCarouselPresenter> providePresenterProvider;

    private TicketsCarouselFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
        TicketsCarouselMvpModule ticketsCarouselMvpModuleParam) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
      this.ticketsCarouselMvpModule = ticketsCarouselMvpModuleParam;
      // initialize must run before inject, since providePresenterProvider stays null until it is
      // set.
      initialize(ticketsCarouselMvpModuleParam);

    }

    private void initialize(final TicketsCarouselMvpModule ticketsCarouselMvpModuleParam) {
      // DoubleCheck caches the first presenter built, so every later inject on this component gets
      // that same instance; a new presenter needs a new component from the builder.
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<TicketsCarouselPresenter>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, ticketsCarouselFragmentComponentImpl, 0));
    }

    @Override
    public void inject(TicketsCarouselFragment fragment) {
      injectTicketsCarouselFragment(fragment);
    }

    private TicketsCarouselFragment injectTicketsCarouselFragment(TicketsCarouselFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      // Calling get() here creates the presenter on the first inject; calling inject again on the
      // same fragment reuses it rather than making a second one.
      TicketsCarouselFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      TicketsCarouselFragment_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getResourcesHelper()));
      TicketsCarouselFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      // The screenshot helper comes from the parent component's provider, so its lifetime follows
      // GalroTroSdkUiComponentImpl, not this fragment component.
      TicketsCarouselFragment_MembersInjector.injectScreenshotHelper(instance, galroTroSdkUiComponentImpl.provideEventTicketsScreenshotHelperProvider.get());
      TicketsCarouselFragment_MembersInjector.injectIsFeatureFlagEnabledLogic(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.isFeatureFlagEnabledLogic()));
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TicketsCarouselFragmentComponentImpl ticketsCarouselFragmentComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TicketsCarouselFragmentComponentImpl ticketsCarouselFragmentComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.ticketsCarouselFragmentComponentImpl = ticketsCarouselFragmentComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselPresenter
          // Each dependency is fetched when the presenter is first built, not when this component
          // is built; a null from sdkComponent fails here with a NullPointerException, and the
          // same check guards every checkNotNullFromComponent call below.
          return (T) TicketsCarouselMvpModule_ProvidePresenterFactory.providePresenter(ticketsCarouselFragmentComponentImpl.ticketsCarouselMvpModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventTicketsRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.pdfRepository()), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), galroTroSdkUiComponentImpl.provideNavigatorProvider.get(), galroTroFragmentComponentImpl.provideScheduleBrightnessHelperProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.isFeatureFlagEnabledLogic()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));

          // Only id 0 is ever created by initialize, so any other id means a binding was added
          // without its case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder bound to one parent pair; build may be called many times, each time yielding an
   * independent component.
   */
  private static final class TicketsCarouselFragmentComponentBuilder implements TicketsCarouselFragmentComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TicketsCarouselFragmentComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    @Override
    public TicketsCarouselFragmentComponent build() {
      // Each build call gets a fresh TicketsCarouselMvpModule, so modules are never shared between
      // fragment components.
      return new TicketsCarouselFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, new TicketsCarouselMvpModule());
    }
  }

  /**
   * Component for one TicketScreenshotFragment, wired the same way as the carousel component.
   */
  private static final class TicketScreenshotFragmentComponentImpl implements TicketScreenshotFragmentComponent {
    private final TicketScreenshotFragmentComponentImpl ticketScreenshotFragmentComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final TicketScreenshotMvpModule ticketScreenshotMvpModule;

    private Provider<TicketScreenshotPresenter> providePresenterProvider;

    private TicketScreenshotFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
        TicketScreenshotMvpModule ticketScreenshotMvpModuleParam) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
      this.ticketScreenshotMvpModule = ticketScreenshotMvpModuleParam;
      initialize(ticketScreenshotMvpModuleParam);

    }

    private void initialize(final TicketScreenshotMvpModule ticketScreenshotMvpModuleParam) {
      // Same caching as the carousel: one TicketScreenshotPresenter per component instance, built
      // lazily on the first get().
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<TicketScreenshotPresenter>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, ticketScreenshotFragmentComponentImpl, 0));
    }

    @Override
    public void inject(TicketScreenshotFragment fragment) {
      injectTicketScreenshotFragment(fragment);
    }

    private TicketScreenshotFragment injectTicketScreenshotFragment(TicketScreenshotFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      TicketScreenshotFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      TicketScreenshotFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.screenshotImageLoader()));
      TicketScreenshotFragment_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getResourcesHelper()));
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TicketScreenshotFragmentComponentImpl ticketScreenshotFragmentComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TicketScreenshotFragmentComponentImpl ticketScreenshotFragmentComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.ticketScreenshotFragmentComponentImpl = ticketScreenshotFragmentComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotPresenter
          // The presenter needs the parent-fragment navigator, the ticket image cache and the Rx
          // scheduler factory; a null from eventTicketsImageCache or getRxSchedulerFactory2 throws
          // before the presenter exists.
          return (T) TicketScreenshotMvpModule_ProvidePresenterFactory.providePresenter(ticketScreenshotFragmentComponentImpl.ticketScreenshotMvpModule, galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventTicketsImageCache()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class TicketScreenshotFragmentComponentBuilder implements TicketScreenshotFragmentComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TicketScreenshotFragmentComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    @Override
    public TicketScreenshotFragmentComponent build() {
      // Like the carousel builder, every build gets its own TicketScreenshotMvpModule.
      return new TicketScreenshotFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, new TicketScreenshotMvpModule());
    }
  }

  /**
   * Component for TransactionsFragment; unlike the other two it caches nothing and depends only on
   * the SDK UI component.
   */
  private static final class TransactionsFragmentComponentImpl implements TransactionsFragmentComponent {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final TransactionsModule transactionsModule;

    /**
     * Not cached: every call builds a new GalroTroTransactionsApi from the standard API factory.
     */
    private GalroTroTransactionsApi galroTroTransactionsApi() {
      return TransactionsModule_ProvideTransactionsApiFactory.provideTransactionsApi(transactionsModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getSgStandardApiFactory()));
    }

    /**
     * Also uncached, so each inject gives the fragment its own controller and its own API
     * instance.
     */
    private TransactionsControllerImpl transactionsControllerImpl() {
      return new TransactionsControllerImpl(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.networkStatusService()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroTransactionsApi());
    }

    @Override
    public void inject(TransactionsFragment fragment) {
      injectTransactionsFragment(fragment);
    }

    private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
      // The base-class logger is set before the subclass fields, the same order as in the other
      // fragment components.
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      TransactionsFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()));
      TransactionsFragment_MembersInjector.injectLogoutController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()));
      TransactionsFragment_MembersInjector.injectMarketsController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.marketsController()));
      TransactionsFragment_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      // The controller receives the same auth controller and scheduler factory that are injected
      // directly into the fragment above.
      TransactionsFragment_MembersInjector.injectTransactionsController(instance, transactionsControllerImpl());
      TransactionsFragment_MembersInjector.injectRouter(instance, galroTroSdkUiComponentImpl.sdkTransactionsFragmentRouter());
      TransactionsFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
      return instance;
    }
  }

  /**
   * Root UI component; it owns the module instances and the shared providers that the fragment
   * components reuse.
   */
  private static final class GalroTroSdkUiComponentImpl implements GalroTroSdkUiComponent {
    /**
     * Self-reference passed down to child components and switching providers so they can reach
     * sdkComponent and the cached parent providers.
     */
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl = this;

    /**
     * Source of most bindings; every value read from it is null-checked at the point of use.
     */
    private final SdkComponent sdkComponent;

    private final SdkAnalyticsModule sdkAnalyticsModule;

    private final AdvertisingModule advertisingModule;

    private final SdkCompatModule sdkCompatModule;

    private final SdkMyTicketsFeatureDelegateModule sdkMyTicketsFeatureDelegateModule;

    private final SdkLegacyApplicationModule sdkLegacyApplicationModule;

    private final SdkFeatureSwitchModule sdkFeatureSwitchModule;

    private final SdkDummyTrackingModule sdkDummyTrackingModule;

    private final SdkRoutingModule sdkRoutingModule;

    private final SdkDummyCxModule sdkDummyCxModule;

    private final SdkDummyVenueCommerceModule sdkDummyVenueCommerceModule;

    private final SdkWidgetModule sdkWidgetModule;

    private final SdkEventTicketsNotificationsModule sdkEventTicketsNotificationsModule;

    private final SdkEventTicketsScreenshotHelperModule sdkEventTicketsScreenshotHelperModule;

    /**
     * Provider fields are assigned after construction, so none may be read before this component's
     * own setup has finished.
     */
    private Provider<TransfersRepository> transfersRepositoryProvider;

    private Provider<MyTicketsFeatureDelegate> provideMyTicketsFeatureDelegateProvider;

    private Provider<ImageLoader> provideImageLoader$sdk_api_releaseProvider;

    private Provider<SgImageLoader> provideSgImageLoader$sdk_api_releaseProvider;

    private Provider<EventDateFormatter.Impl> implProvider;

    private Provider<EventDateFormatter> provideEventDateFormatterProvider;

    private Provider<NavigatorFactory> provideNavigatorFactoryProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<EventTicketsScreenshotHelper> provideEventTicketsScreenshotHelperProvider;

    private Provider<DayOfEventFeatureSwitch> provideDayOfEventFeatureSwitch$sdk_releaseProvider;

    private Provider<DayOfEventTracking> provideDummyDayOfEventTrackingProvider;

    private Provider<CalendarPreferences> provideCalendarPreferences$sdk_releaseProvider;

    private Provider<CalendarRouter> provideCalendarRouter$sdk_releaseProvider;

    private Provider<CalendarSelectNotifier> provideCalendarSelectNotifierProvider;

    private Provider<EventTicketsSupportsNotifications> provideEventTicketsSupportsNotifications$sdk_releaseProvider;

  }
}
