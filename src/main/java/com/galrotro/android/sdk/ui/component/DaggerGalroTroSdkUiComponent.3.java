package com.galrotro.android.sdk.ui.component;

import android.content.Context;

import coil.ImageLoader;

import com.mparticle.client.EventsApi;
import com.galrotro.advertising.AdvertisingInfoController;
import com.galrotro.advertising.AdvertisingInfoControllerImpl;
import com.galrotro.advertising.AdvertisingInfoProvider;
import com.galrotro.advertising.AdvertisingModule;
import com.galrotro.advertising.AdvertisingModule_ProvideAdvertisingInfoProviderFactory;
import com.galrotro.advertising.GoogleAdvertisingInfoProvider;
import com.galrotro.android.dayofevent.calendar.CalendarCustomRoutingActivity;
import com.galrotro.android.dayofevent.calendar.CalendarRouter;
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier;
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences;
import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient;
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper;
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentImageView;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardBottomSheetFragment;
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsFetchWorker;
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsNoParallaxView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsParallaxView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView;
import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.payment.view.BillingAddressView;
import com.galrotro.android.sdk.dagger.SdkComponent;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule_ProvidesApplicationContextFactory;
import com.galrotro.android.sdk.transaction.SdkTransactionsFragmentRouter;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideGenericContentAnalytics$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideSdkAnalyticsFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvidesMParticleApiFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule_ProvideDayOfEventCompatPromptClient$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkDummyTrackingModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsNotificationsModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsScreenshotHelperModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkFeatureSwitchModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkWidgetModule;
import com.galrotro.android.support.sdk.SdkDummyCxModule;
import com.galrotro.android.transfers.api.service.TransfersRepository;
import com.galrotro.android.ui.view.MarkdownTextViewLayout;
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView;
import com.galrotro.android.utilities.datetime.EventDateFormatter;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.contract.navigation.NavigatorFactory;
import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications;
import com.galrotro.eventtickets.view.legacy.EventTicketsNoticeView;
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment;
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics;
import com.galrotro.java.tracker.ActionTracker;
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView;
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListBannerView;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListRowItemView;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Dagger component for the SDK UI layer. Module instances and the parent SdkComponent are fixed at
 * construction, and every dependency the parent exposes is read through it on each request rather
 * than cached here.
 */
public final class DaggerGalroTroSdkUiComponent {
  /**
   * Holds each module once and wires providers for the bindings that need caching. Bindings
   * without a field-level provider are rebuilt on every call, so two calls to the same accessor
   * can return different instances.
   */
  private static final class GalroTroSdkUiComponentImpl implements GalroTroSdkUiComponent {
    private final AdvertisingModule advertisingModule;

    private final SdkAnalyticsModule sdkAnalyticsModule;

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

    private final SdkComponent sdkComponent;

    /**
     * Self-reference handed to each SwitchingProvider so that a provider can reach back into this
     * component when it is asked for a value.
     */
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl = this;

    private Provider<NavigatorFactory> provideNavigatorFactoryProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<CalendarRouter> provideCalendarRouter$sdk_releaseProvider;

    private Provider<ImageLoader> provideImageLoader$sdk_api_releaseProvider;

    private Provider<SgImageLoader> provideSgImageLoader$sdk_api_releaseProvider;

    private Provider<DayOfEventFeatureSwitch> provideDayOfEventFeatureSwitch$sdk_releaseProvider;

    private Provider<DayOfEventTracking> provideDummyDayOfEventTrackingProvider;

    private Provider<EventDateFormatter.Impl> implProvider;

    private Provider<EventDateFormatter> provideEventDateFormatterProvider;

    private Provider<CalendarPreferences> provideCalendarPreferences$sdk_releaseProvider;

    private Provider<CalendarSelectNotifier> provideCalendarSelectNotifierProvider;

    private Provider<EventTicketsSupportsNotifications> provideEventTicketsSupportsNotifications$sdk_releaseProvider;

    private Provider<EventTicketsScreenshotHelper> provideEventTicketsScreenshotHelperProvider;

    private Provider<MyTicketsFeatureDelegate> provideMyTicketsFeatureDelegateProvider;

    private Provider<TransfersRepository> transfersRepositoryProvider;

    /**
     * Modules are stored before initialize runs because SwitchingProvider instances may read these
     * fields lazily. The constructor itself builds no dependencies; every provider created in
     * initialize is lazy.
     */
    private GalroTroSdkUiComponentImpl(AdvertisingModule advertisingModuleParam,
        SdkAnalyticsModule sdkAnalyticsModuleParam, SdkCompatModule sdkCompatModuleParam,
        SdkDummyCxModule sdkDummyCxModuleParam, SdkDummyTrackingModule sdkDummyTrackingModuleParam,
        SdkDummyVenueCommerceModule sdkDummyVenueCommerceModuleParam,
        SdkEventTicketsNotificationsModule sdkEventTicketsNotificationsModuleParam,
        SdkEventTicketsScreenshotHelperModule sdkEventTicketsScreenshotHelperModuleParam,
        SdkFeatureSwitchModule sdkFeatureSwitchModuleParam,
        SdkLegacyApplicationModule sdkLegacyApplicationModuleParam,
        SdkMyTicketsFeatureDelegateModule sdkMyTicketsFeatureDelegateModuleParam,
        SdkRoutingModule sdkRoutingModuleParam, SdkWidgetModule sdkWidgetModuleParam,
        SdkComponent sdkComponentParam) {
      this.sdkComponent = sdkComponentParam;
      this.sdkAnalyticsModule = sdkAnalyticsModuleParam;
      this.advertisingModule = advertisingModuleParam;
      this.sdkCompatModule = sdkCompatModuleParam;
      this.sdkMyTicketsFeatureDelegateModule = sdkMyTicketsFeatureDelegateModuleParam;
      this.sdkLegacyApplicationModule = sdkLegacyApplicationModuleParam;
      this.sdkFeatureSwitchModule = sdkFeatureSwitchModuleParam;
      this.sdkDummyTrackingModule = sdkDummyTrackingModuleParam;
      this.sdkRoutingModule = sdkRoutingModuleParam;
      this.sdkDummyCxModule = sdkDummyCxModuleParam;
      this.sdkDummyVenueCommerceModule = sdkDummyVenueCommerceModuleParam;
      this.sdkWidgetModule = sdkWidgetModuleParam;
      this.sdkEventTicketsNotificationsModule = sdkEventTicketsNotificationsModuleParam;
      this.sdkEventTicketsScreenshotHelperModule = sdkEventTicketsScreenshotHelperModuleParam;
      // Must stay last in the constructor. Providers created here call back into fields that have
      // to be assigned already.
      initialize(advertisingModuleParam, sdkAnalyticsModuleParam, sdkCompatModuleParam, sdkDummyCxModuleParam, sdkDummyTrackingModuleParam, sdkDummyVenueCommerceModuleParam, sdkEventTicketsNotificationsModuleParam, sdkEventTicketsScreenshotHelperModuleParam, sdkFeatureSwitchModuleParam, sdkLegacyApplicationModuleParam, sdkMyTicketsFeatureDelegateModuleParam, sdkRoutingModuleParam, sdkWidgetModuleParam, sdkComponentParam);
    }

    private EventsApi eventsApi() {
      // Creates a new EventsApi on every call; nothing here caches it. checkNotNullFromComponent
      // throws if the parent component returns null for the application.
      return SdkAnalyticsModule_ProvidesMParticleApiFactory.providesMParticleApi(sdkAnalyticsModule, Preconditions.checkNotNullFromComponent(sdkComponent.getApplication()));
    }

    /**
     * The Application from the parent is used as the Context, and a new provider object is built
     * on each call.
     */
    private GoogleAdvertisingInfoProvider googleAdvertisingInfoProvider() {
      return new GoogleAdvertisingInfoProvider(Preconditions.checkNotNullFromComponent(sdkComponent.getApplication()));
    }

    private AdvertisingInfoProvider advertisingInfoProvider() {
      return AdvertisingModule_ProvideAdvertisingInfoProviderFactory.provideAdvertisingInfoProvider(advertisingModule, googleAdvertisingInfoProvider());
    }

    private AdvertisingInfoControllerImpl advertisingInfoControllerImpl() {
      // A fresh controller, and with it a fresh advertising info provider chain, is built each
      // time. Callers that need shared state must hold on to the returned instance themselves.
      return new AdvertisingInfoControllerImpl(advertisingInfoProvider(), Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()));
    }

    private AdvertisingInfoController advertisingInfoController() {
      return SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory.provideAdvertisingInfoController(sdkAnalyticsModule, advertisingInfoControllerImpl());
    }

    /**
     * Builds the application Context through the legacy module; it delegates to the parent's
     * Application rather than storing its own.
     */
    private Context namedContext() {
      return SdkLegacyApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(sdkLegacyApplicationModule, Preconditions.checkNotNullFromComponent(sdkComponent.getApplication()));
    }

    private EventTicketsAnalytics eventTicketsAnalytics() {
      // Calls getActionTracker(), which builds a new tracker and a new EventsApi per invocation.
      // Each EventTicketsAnalytics therefore gets its own tracker instance.
      return SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory.provideEventTicketAnalytics$sdk_release(sdkAnalyticsModule, getActionTracker(), Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
    }

    private GenericContentAnalytics genericContentAnalytics() {
      // Wraps a newly built EventTicketsAnalytics, so generic content analytics share no instance
      // with event ticket analytics obtained separately.
      return SdkAnalyticsModule_ProvideGenericContentAnalytics$sdk_releaseFactory.provideGenericContentAnalytics$sdk_release(sdkAnalyticsModule, eventTicketsAnalytics());
    }

    private DayOfEventCompatPromptClient dayOfEventCompatPromptClient() {
      // Depends on the parent's scheduler factory and API client; either being null from the
      // parent fails fast with an exception here instead of later in the client.
      return SdkCompatModule_ProvideDayOfEventCompatPromptClient$sdk_releaseFactory.provideDayOfEventCompatPromptClient$sdk_release(sdkCompatModule, Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()), Preconditions.checkNotNullFromComponent(sdkComponent.coreGalroTroApi()));
    }

    private SdkTransactionsFragmentRouter sdkTransactionsFragmentRouter() {
      // A new router is built per request around the parent's OAuth client.
      return new SdkTransactionsFragmentRouter(Preconditions.checkNotNullFromComponent(sdkComponent.oAuthClient()));
    }

    /**
     * The raw Provider cast for the date formatter needs the unchecked suppression; it narrows the
     * Impl provider to the interface type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AdvertisingModule advertisingModuleParam,
        final SdkAnalyticsModule sdkAnalyticsModuleParam, final SdkCompatModule sdkCompatModuleParam,
        final SdkDummyCxModule sdkDummyCxModuleParam,
        final SdkDummyTrackingModule sdkDummyTrackingModuleParam,
        final SdkDummyVenueCommerceModule sdkDummyVenueCommerceModuleParam,
        final SdkEventTicketsNotificationsModule sdkEventTicketsNotificationsModuleParam,
        final SdkEventTicketsScreenshotHelperModule sdkEventTicketsScreenshotHelperModuleParam,
        final SdkFeatureSwitchModule sdkFeatureSwitchModuleParam,
        final SdkLegacyApplicationModule sdkLegacyApplicationModuleParam,
        final SdkMyTicketsFeatureDelegateModule sdkMyTicketsFeatureDelegateModuleParam,
        final SdkRoutingModule sdkRoutingModuleParam, final SdkWidgetModule sdkWidgetModuleParam,
        final SdkComponent sdkComponentParam) {
      // The navigator factory is created before the navigator because the navigator binding
      // resolves the factory through its provider field. The integers are case ids inside
      // SwitchingProvider; changing any of them changes which binding a field returns.
      this.provideNavigatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 1));
      this.provideNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 0));
      this.provideCalendarRouter$sdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 2));
      // SingleCheck caches the instance without locking. Concurrent first calls may each create a
      // loader, and after that one of them is kept.
      this.provideImageLoader$sdk_api_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 4));
      this.provideSgImageLoader$sdk_api_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 3));
      this.provideDayOfEventFeatureSwitch$sdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 5));
      this.provideDummyDayOfEventTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 6));
      // Left unscoped on purpose. The Impl binding is only reached through the SingleCheck wrapper
      // on the next line, which provides the caching for the interface type.
      this.implProvider = new SwitchingProvider<>(galroTroSdkUiComponentImpl, 7);
      // EventDateFormatter requests go through this SingleCheck, so all of them share one Impl
      // instance once it has been created.
      this.provideEventDateFormatterProvider = SingleCheck.provider((Provider) implProvider);
      this.provideCalendarPreferences$sdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 8));
      this.provideCalendarSelectNotifierProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 9));
      this.provideEventTicketsSupportsNotifications$sdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 10));
      this.provideEventTicketsScreenshotHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 11));
      this.provideMyTicketsFeatureDelegateProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 12));
      this.transfersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 13));
    }

    @Override
    public Navigator getNavigator() {
      // Returns the component-scoped Navigator, so repeated calls give the same object.
      return provideNavigatorProvider.get();
    }

    @Override
    public EventTicketsRepository getEventTicketsRepository() {
      // Passes the parent's instance through, and throws if the parent provides null.
      return Preconditions.checkNotNullFromComponent(sdkComponent.eventTicketsRepository());
    }

    @Override
    public ActionTracker getActionTracker() {
      // Unscoped: each call builds a new tracker together with a new EventsApi and advertising
      // controller. Seven dependencies are pulled from the parent, and any null among them throws.
      return SdkAnalyticsModule_ProvideSdkAnalyticsFactory.provideSdkAnalytics(sdkAnalyticsModule, eventsApi(), Preconditions.checkNotNullFromComponent(sdkComponent.getAuthController()), Preconditions.checkNotNullFromComponent(sdkComponent.getBuildVersion()), Preconditions.checkNotNullFromComponent(sdkComponent.getClientId()), advertisingInfoController(), Preconditions.checkNotNullFromComponent(sdkComponent.getIoDispatcher()));
    }

    @Override
    public DayOfEventUpdateNotifier getDayOfEventUpdateNotifier() {
      // Delegates to the parent, so scoping follows whatever the parent component uses.
      return Preconditions.checkNotNullFromComponent(sdkComponent.dayOfEventUpdateNotifier());
    }

    @Override
    public MyTicketsBuzzfeedController getMyTicketsBuzzfeedController() {
      // Delegates to the parent; a null result throws instead of being returned.
      return Preconditions.checkNotNullFromComponent(sdkComponent.myTicketsBuzzfeedController());
    }

    /**
     * Each inject overload forwards to a private member injector for its concrete type. The
     * overloads are chosen by static type, so the caller must pass the exact view or worker class.
     */
    @Override
    public void inject(BillingAddressView billingAddressView) {
      injectBillingAddressView(billingAddressView);
    }

    @Override
    public void inject(BrandToolbarHeaderView brandToolbarHeaderView) {
      injectBrandToolbarHeaderView(brandToolbarHeaderView);
    }

    @Override
    public void inject(CalendarCustomRoutingActivity calendarCustomRoutingActivity) {
      injectCalendarCustomRoutingActivity(calendarCustomRoutingActivity);
    }

    /**
     * Workers are injected after WorkManager has constructed them, so injection has to run before
     * the worker starts its work.
     */
    @Override
    public void inject(MyTicketsFetchWorker myTicketsFetchWorker) {
      injectMyTicketsFetchWorker(myTicketsFetchWorker);
    }

    @Override
    public void inject(EventTicketsFetchWorker eventTicketsFetchWorker) {
      injectEventTicketsFetchWorker(eventTicketsFetchWorker);
    }

    @Override
    public void inject(MembershipCardsFetchWorker membershipCardsFetchWorker) {
      injectMembershipCardsFetchWorker(membershipCardsFetchWorker);
    }

    /**
     * Views are injected from their own code after inflation; any field read before that call is
     * still unset.
     */
    @Override
    public void inject(EventTicketMsv eventTicketMsv) {
      injectEventTicketMsv(eventTicketMsv);
    }

    @Override
    public void inject(
        EventTicketsLargeCardBackgroundView eventTicketsLargeCardBackgroundView) {
      injectEventTicketsLargeCardBackgroundView(eventTicketsLargeCardBackgroundView);
    }

    @Override
    public void inject(EventTicketsImageBackgroundView eventTicketsImageBackgroundView) {
      injectEventTicketsImageBackgroundView(eventTicketsImageBackgroundView);
    }

    @Override
    public void inject(
        EventTicketsImageBackgroundCustomTicketsParallaxView eventTicketsImageBackgroundCustomTicketsParallaxView) {
      injectEventTicketsImageBackgroundCustomTicketsParallaxView(eventTicketsImageBackgroundCustomTicketsParallaxView);
    }

    @Override
    public void inject(
        EventTicketsImageBackgroundCustomTicketsNoParallaxView eventTicketsImageBackgroundCustomTicketsNoParallaxView) {
      injectEventTicketsImageBackgroundCustomTicketsNoParallaxView(eventTicketsImageBackgroundCustomTicketsNoParallaxView);
    }

    @Override
    public void inject(
        EventTicketsBackgroundCustomTicketsView eventTicketsBackgroundCustomTicketsView) {
      injectEventTicketsBackgroundCustomTicketsView(eventTicketsBackgroundCustomTicketsView);
    }

    @Override
    public void inject(RotatingBarcode rotatingBarcode) {
      injectRotatingBarcode(rotatingBarcode);
    }

    @Override
    public void inject(EventTicketsNoticeView eventTicketsNoticeView) {
      injectEventTicketsNoticeView(eventTicketsNoticeView);
    }

    /**
     * Fragments need injection on every creation, including after process recreation, because
     * injected fields are not retained across it.
     */
    @Override
    public void inject(
        EventTicketsTransferForCreditFragment eventTicketsTransferForCreditFragment) {
      injectEventTicketsTransferForCreditFragment(eventTicketsTransferForCreditFragment);
    }

    @Override
    public void inject(GenericContentImageView genericContentImageView) {
      injectGenericContentImageView(genericContentImageView);
    }

    @Override
    public void inject(GenericListBannerView genericListBannerView) {
      injectGenericListBannerView(genericListBannerView);
    }

    @Override
    public void inject(GenericListRowItemView genericListRowItemView) {
      injectGenericListRowItemView(genericListRowItemView);
    }

    @Override
    public void inject(MarkdownTextViewLayout markdownTextViewLayout) {
      injectMarkdownTextViewLayout(markdownTextViewLayout);
    }

    @Override
    public void inject(MembershipCardHeaderView membershipCardHeaderView) {
      injectMembershipCardHeaderView(membershipCardHeaderView);
    }

    @Override
    public void inject(
        MembershipCardBottomSheetFragment membershipCardBottomSheetFragment) {
      injectMembershipCardBottomSheetFragment(membershipCardBottomSheetFragment);
    }

    @Override
    public void inject(MyTicketsBuzzfeedCardView myTicketsBuzzfeedCardView) {
      injectMyTicketsBuzzfeedCardView(myTicketsBuzzfeedCardView);
    }

    @Override
    public void inject(
        MyTicketsBuzzfeedEventTicketsPointerFeaturedView myTicketsBuzzfeedEventTicketsPointerFeaturedView) {
      injectMyTicketsBuzzfeedEventTicketsPointerFeaturedView(myTicketsBuzzfeedEventTicketsPointerFeaturedView);
    }

    @Override
    public void inject(
        MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView myTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView) {
      injectMyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView(myTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView);
    }

    @Override
    public void inject(
        MyTicketsBuzzfeedEventTicketsPointerCompactView myTicketsBuzzfeedEventTicketsPointerCompactView) {
      injectMyTicketsBuzzfeedEventTicketsPointerCompactView(myTicketsBuzzfeedEventTicketsPointerCompactView);
    }

    @Override
    public void inject(MyTicketsBuzzfeedPromptNormalView myTicketsBuzzfeedPromptNormalView) {
      injectMyTicketsBuzzfeedPromptNormalView(myTicketsBuzzfeedPromptNormalView);
    }

    @Override
    public void inject(
        MyTicketsBuzzfeedTransferIncomingNormalView myTicketsBuzzfeedTransferIncomingNormalView) {
      injectMyTicketsBuzzfeedTransferIncomingNormalView(myTicketsBuzzfeedTransferIncomingNormalView);
    }
  }
}
