/*
 * Wires the fragment-level dependency graph of the SDK UI, filling the fields of a fixed set of
 * fragments and creating child components for ticket, support, membership-card and transfer
 * screens. One GalroTroFragmentComponentImpl is built from a parent GalroTroSdkUiComponentImpl, a
 * support-info navigator delegate and a TransfersModule. Its constructor stores those three values
 * and then runs initialize, which creates this component's cached providers; every inject method
 * relies on that having happened. Each inject call then takes values from three places: these
 * providers, the parent's own providers and helpers, and null-checked calls on the parent's
 * sdkComponent. Child components receive both this component and the parent, so they can reach the
 * same cached objects.
 */
package com.galrotro.android.sdk.ui.component;
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment;
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment_MembersInjector;
import com.galrotro.android.dayofevent.DayOfEventRouter;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardComponent;
import com.galrotro.android.dayofevent.orderstatus.BaseOrderStatusDetailsDialogFragment;
import com.galrotro.android.dayofevent.orderstatus.BaseOrderStatusDetailsDialogFragment_MembersInjector;
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragmentComponent;
import com.galrotro.android.dayofevent.transfer.PayoutMethodController;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper;
import com.galrotro.android.payoutmethods.PayoutMethodFragment;
import com.galrotro.android.payoutmethods.PayoutMethodFragment_MembersInjector;
import com.galrotro.android.payoutmethods.PayoutMethodSelectFragment;
import com.galrotro.android.payoutmethods.PayoutMethodSelectFragment_MembersInjector;
import com.galrotro.android.phoneverification.PhoneVerificationFragment;
import com.galrotro.android.phoneverification.PhoneVerificationFragment_MembersInjector;
import com.galrotro.android.sdk.ui.GalroTroFragment;
import com.galrotro.android.sdk.ui.GalroTroFragmentComponent;
import com.galrotro.android.sdk.ui.GalroTroFragment_MembersInjector;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory;
import com.galrotro.android.support.platform.SupportCategory;
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragmentComponent;
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragment;
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragmentComponent;
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragment_MembersInjector;
import com.galrotro.android.support.ui.ContactSupportSelectTopicFragment;
import com.galrotro.android.support.ui.DelegatingSupportInfoNavigator;
import com.galrotro.android.transfers.details.inject.TransferDetailsComponent;
import com.galrotro.android.transfers.initiation.inject.TransferInitiationComponent;
import com.galrotro.android.transfers.inject.TransfersModule;
import com.galrotro.android.transfers.inject.TransfersModule_ProvidePayoutMethodControllerFactory;
import com.galrotro.android.transfers.manager.inject.TransferManagerComponent;
import com.galrotro.android.transfers.recipient.inject.TransferRecipientComponent;
import com.galrotro.android.transfers.summary.inject.TransferSummaryComponent;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.android.users.AccountRepository;
import com.galrotro.android.users.AccountRepositoryImpl;
import com.galrotro.android.utilities.chrome.CustomTabsController;
import com.galrotro.android.utilities.datetime.BirthdayDates;
import com.galrotro.eventtickets.view.EventTicketsSendDialogFragment;
import com.galrotro.eventtickets.view.EventTicketsSendDialogFragment_MembersInjector;
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragmentComponent;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponent;
import com.galrotro.rally.view.legacy.widgets.genericlist.fragment.GenericListFragment;
import com.galrotro.rally.view.legacy.widgets.genericlist.fragment.GenericListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Outer holder whose only shown member is the private fragment-level component class; instances of
 * that class are created from inside this outer class.
 */
public final class DaggerGalroTroSdkUiComponent {

  /**
   * Fragment-scoped component: objects cached by its DoubleCheck and SingleCheck providers live as
   * long as this instance. Separate instances do not share them. Objects taken from the parent are
   * shared across all fragment components built on that parent.
   */
  private static final class GalroTroFragmentComponentImpl implements GalroTroFragmentComponent {
    /**
     * Kept exactly as passed to the constructor. The same object is returned by
     * getDelegatingSupportInfoNavigator and injected into ContactSupportSelectMethodFragment, so
     * both see one navigator.
     */
    private final DelegatingSupportInfoNavigator supportInfoNavigatorDelegate;

    /**
     * Self-reference handed to every SwitchingProvider and child component or builder, so they can
     * read this component's provider fields.
     */
    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl = this;

    /**
     * Parent component. It is the source of sdkComponent, the action tracker, the navigator
     * provider, the image loader provider and the analytics module used by the inject methods.
     */
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    /**
     * Held for payoutMethodController, which passes it to the module factory on each call instead
     * of caching a controller.
     */
    private final TransfersModule transfersModule;

    /**
     * Raw, uncaching provider for the concrete repository. It is only read through the SingleCheck
     * wrapper built in initialize.
     */
    private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;

    private Provider<AccountRepository> provideAccountRepositoryProvider;

    private Provider<CustomTabsController> provideChromeCustomTabControllerProvider;

    private Provider<DayOfEventNavigator> provideDayOfEventNavigatorProvider;

    private Provider<DayOfEventRouter> provideDayOfEventRouter$sdk_releaseProvider;

    private Provider<SupportCategory> provideDefaultSupportCategoryProvider;

    private Provider<ScheduleBrightnessHelper> provideScheduleBrightnessHelperProvider;

    /**
     * All three arguments are stored before initialize runs. The providers created there read the
     * galroTroSdkUiComponentImpl field, which would still be null if initialize came first.
     */
    private GalroTroFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        DelegatingSupportInfoNavigator navigatorDelegate, TransfersModule transfersModule) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.supportInfoNavigatorDelegate = navigatorDelegate;
      this.transfersModule = transfersModule;
      initialize(transfersModule, navigatorDelegate);
    }

    /**
     * Builds a controller on every call from the transfers module and the SDK's payout-method
     * store. If the store getter returns null, checkNotNullFromComponent throws a
     * NullPointerException instead of passing null on.
     */
    private PayoutMethodController payoutMethodController() {
      return TransfersModule_ProvidePayoutMethodControllerFactory.providePayoutMethodController(transfersModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxPayoutMethodStore()));
    }

    private void initialize(final TransfersModule transfersModule,
        final DelegatingSupportInfoNavigator navigatorDelegate) {
      // DoubleCheck caches the first value under a lock, so every get on this component returns
      // one CustomTabsController, even from several threads. The BaseOrderStatus, GenericList and
      // GalroTro fragments therefore share it.
      this.provideChromeCustomTabControllerProvider = DoubleCheck.provider(new SwitchingProvider<CustomTabsController>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 0));
      // SingleCheck also caches, but without locking. Concurrent first calls may each create a
      // value, and afterwards one value is kept.
      this.provideDayOfEventRouter$sdk_releaseProvider = SingleCheck.provider(new SwitchingProvider<DayOfEventRouter>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 2));
      this.provideDefaultSupportCategoryProvider = DoubleCheck.provider(new SwitchingProvider<SupportCategory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 3));
      // Ids are not assigned in numeric order; each of 0 to 5 is used exactly once across these
      // providers. This provider's single cached navigator is used both as a navigator and as an
      // authenticated redirector.
      this.provideDayOfEventNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DayOfEventNavigator>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 1));
      // Not wrapped: repeated get calls on this field alone are not cached by this code.
      this.accountRepositoryImplProvider = new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 4);
      // The raw cast widens Provider<AccountRepositoryImpl> to Provider<AccountRepository>, which
      // generics would otherwise reject. Wrapping it here means PhoneVerificationFragment receives
      // the cached repository.
      this.provideAccountRepositoryProvider = SingleCheck.provider((Provider) accountRepositoryImplProvider);
      this.provideScheduleBrightnessHelperProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleBrightnessHelper>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 5));
    }

    /**
     * Each public inject overload forwards to a private helper that sets fields and returns the
     * same fragment. The return value is ignored here, so injection works only by mutating the
     * passed fragment.
     */
    @Override
    public void inject(final AuthenticatedRedirectorFragment fragment) {
      injectAuthenticatedRedirectorFragment(fragment);
    }

    @Override
    public void inject(final BaseOrderStatusDetailsDialogFragment fragment) {
      injectBaseOrderStatusDetailsDialogFragment(fragment);
    }

    @Override
    public void inject(final GenericListFragment fragment) {
      injectGenericListFragment(fragment);
    }

    @Override
    public void inject(final GalroTroFragment fragment) {
      injectGalroTroFragment(fragment);
    }

    @Override
    public void inject(final PayoutMethodFragment fragment) {
      injectPayoutMethodFragment(fragment);
    }

    @Override
    public void inject(final PayoutMethodSelectFragment fragment) {
      injectPayoutMethodSelectFragment(fragment);
    }

    @Override
    public void inject(final PhoneVerificationFragment fragment) {
      injectPhoneVerificationFragment(fragment);
    }

    @Override
    public void inject(final ContactSupportSelectMethodFragment fragment) {
      injectContactSupportSelectMethodFragment(fragment);
    }

    @Override
    public void inject(final ContactSupportSelectTopicFragment fragment) {
      injectContactSupportSelectTopicFragment(fragment);
    }

    @Override
    public void inject(final EventTicketsSendDialogFragment fragment) {
      injectEventTicketsSendDialogFragment(fragment);
    }

    /**
     * Each call returns a new builder bound to this component and its parent. Nothing here caches
     * builders.
     */
    @Override
    public EventTicketsFragmentLegacyComponent.Builder eventTicketsFragmentComponentBuilder() {
      return new EventTicketsFragmentLegacyComponentBuilder(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public TicketsCarouselFragmentComponent.Builder ticketsCarouselFragmentComponentBuilder() {
      return new TicketsCarouselFragmentComponentBuilder(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public TicketScreenshotFragmentComponent.Builder ticketScreenShotFragmentComponentBuilder() {
      return new TicketScreenshotFragmentComponentBuilder(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    /**
     * Returns the constructor's delegate, not a new navigator.
     */
    @Override
    public DelegatingSupportInfoNavigator getDelegatingSupportInfoNavigator() {
      return supportInfoNavigatorDelegate;
    }

    /**
     * Creates a fresh child component on every call; only the parent and this component are shared
     * between the results.
     */
    @Override
    public ContactSupportSelectMethodFragmentComponent newContactSupportSelectMethodFragmentComponent(
        ) {
      return new ContactSupportSelectMethodFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public ContactSupportSelectCategoryFragmentComponent newContactSupportSelectCategoryFragmentComponent(
        ) {
      return new ContactSupportSelectCategoryFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public MembershipCardComponent membershipCardComponent() {
      return new MembershipCardComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public MyTicketsBuzzfeedFragmentComponent newMyTicketsBuzzfeedFragmentComponent() {
      return new MyTicketsBuzzfeedFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public TransferDetailsComponent transferDetailsComponent() {
      return new TransferDetailsComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public TransferManagerComponent transferManagerComponent() {
      return new TransferManagerComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public TransferInitiationComponent transferInitiationComponent() {
      return new TransferInitiationComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public TransferRecipientComponent transferRecipientComponent() {
      return new TransferRecipientComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public TransferSummaryComponent transferSummaryComponent() {
      return new TransferSummaryComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    /**
     * The logger goes into the base-fragment field before the subclass setters run. Each
     * sdkComponent value is null-checked, so a missing SDK binding fails here at injection rather
     * than later inside the fragment.
     */
    private AuthenticatedRedirectorFragment injectAuthenticatedRedirectorFragment(
        final AuthenticatedRedirectorFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      AuthenticatedRedirectorFragment_MembersInjector.injectSetRx2SchedulerFactory(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      AuthenticatedRedirectorFragment_MembersInjector.injectSetAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      AuthenticatedRedirectorFragment_MembersInjector.injectSetSingleUseTokenController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authSingleUseTokenController()));
      return instance;
    }

    /**
     * The authenticated redirector injected here is the same cached DayOfEventNavigator that other
     * fragments in this component receive.
     */
    private BaseOrderStatusDetailsDialogFragment injectBaseOrderStatusDetailsDialogFragment(
        final BaseOrderStatusDetailsDialogFragment instance) {
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectEventTicketsRepository(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventTicketsRepository()));
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectCustomTabsController(instance, provideChromeCustomTabControllerProvider.get());
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectAuthenticatedRedirector(instance, provideDayOfEventNavigatorProvider.get());
      return instance;
    }

    /**
     * Receives the exact delegate given to the constructor, so navigation set on it elsewhere is
     * seen by this fragment.
     */
    private ContactSupportSelectMethodFragment injectContactSupportSelectMethodFragment(
        final ContactSupportSelectMethodFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      ContactSupportSelectMethodFragment_MembersInjector.injectSupportInfoNavigator(instance, supportInfoNavigatorDelegate);
      ContactSupportSelectMethodFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      return instance;
    }

    /**
     * Only the base-class logger is set; the fragment gets no other dependency from this
     * component.
     */
    private ContactSupportSelectTopicFragment injectContactSupportSelectTopicFragment(
        final ContactSupportSelectTopicFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      return instance;
    }

    /**
     * Two navigators from different sources: the legacy one from this component's cached
     * DayOfEventNavigator and the other from the parent's navigator provider.
     */
    private EventTicketsSendDialogFragment injectEventTicketsSendDialogFragment(
        final EventTicketsSendDialogFragment instance) {
      EventTicketsSendDialogFragment_MembersInjector.injectLegacyNavigator(instance, provideDayOfEventNavigatorProvider.get());
      EventTicketsSendDialogFragment_MembersInjector.injectNavigator(instance, galroTroSdkUiComponentImpl.provideNavigatorProvider.get());
      EventTicketsSendDialogFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      return instance;
    }

    /**
     * Mixes this component's cached custom-tab controller and navigator with the parent's
     * day-of-event tracking provider and generic content analytics. Every GenericListFragment
     * injected by this component gets the same controller and navigator.
     */
    private GenericListFragment injectGenericListFragment(GenericListFragment instance) {
      GenericListFragment_MembersInjector.injectCustomTabController(instance, provideChromeCustomTabControllerProvider.get());
      GenericListFragment_MembersInjector.injectAuthenticatedRedirector(instance, provideDayOfEventNavigatorProvider.get());
      GenericListFragment_MembersInjector.injectDayOfEventTracking(instance, galroTroSdkUiComponentImpl.provideDummyDayOfEventTrackingProvider.get());
      GenericListFragment_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      GenericListFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.genericContentAnalytics());
      return instance;
    }

    /**
     * The analytics factory is called on each injection with the parent's analytics module, not
     * read from a cached provider here. BirthdayDates.Impl is newly constructed for each fragment.
     */
    private PayoutMethodSelectFragment injectPayoutMethodSelectFragment(
        final PayoutMethodSelectFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      PayoutMethodSelectFragment_MembersInjector.injectAnalytics(instance, SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory.providePayoutMethodAnalyticsTwo$sdk_release(galroTroSdkUiComponentImpl.sdkAnalyticsModule));
      PayoutMethodSelectFragment_MembersInjector.injectImageLoader(instance, galroTroSdkUiComponentImpl.provideSgImageLoader$sdk_api_releaseProvider.get());
      PayoutMethodSelectFragment_MembersInjector.injectBirthdayDates(instance, new BirthdayDates.Impl());
      return instance;
    }

    /**
     * The account repository comes through the SingleCheck wrapper, so repeated injections share
     * one instance. The rx binder is obtained by calling rxBinder2() at injection time.
     */
    private PhoneVerificationFragment injectPhoneVerificationFragment(
        final PhoneVerificationFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      PhoneVerificationFragment_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
      PhoneVerificationFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()));
      PhoneVerificationFragment_MembersInjector.injectLogoutController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()));
      PhoneVerificationFragment_MembersInjector.injectRxSched(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      PhoneVerificationFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
      PhoneVerificationFragment_MembersInjector.injectRxBinder(instance, rxBinder2());
      return instance;
    }

    /**
     * Gets two analytics objects: the payout-method UI analytics from the module factory and the
     * parent's action tracker. It also receives the parent's navigator rather than this
     * component's DayOfEventNavigator.
     */
    private PayoutMethodFragment injectPayoutMethodFragment(PayoutMethodFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      PayoutMethodFragment_MembersInjector.injectRxPayoutMethodStore(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxPayoutMethodStore()));
      PayoutMethodFragment_MembersInjector.injectRxBinder(instance, rxBinder2());
      PayoutMethodFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()));
      PayoutMethodFragment_MembersInjector.injectAuthLogoutController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()));
      PayoutMethodFragment_MembersInjector.injectNavigator(instance, galroTroSdkUiComponentImpl.provideNavigatorProvider.get());
      PayoutMethodFragment_MembersInjector.injectPayoutMethodUiAnalytics(instance, SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory.providePayoutMethodAnalyticsTwo$sdk_release(galroTroSdkUiComponentImpl.sdkAnalyticsModule));
      PayoutMethodFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      return instance;
    }

    /**
     * provideDayOfEventNavigatorProvider.get() is called twice, and because it is
     * DoubleCheck-cached, the navigator and authenticated-redirector fields end up holding the
     * same object.
     */
    private GalroTroFragment injectGalroTroFragment(GalroTroFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      GalroTroFragment_MembersInjector.injectNavigator(instance, provideDayOfEventNavigatorProvider.get());
      GalroTroFragment_MembersInjector.injectWorkManager(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.galroTroWorkManager()));
      GalroTroFragment_MembersInjector.injectCustomTabsController(instance, provideChromeCustomTabControllerProvider.get());
      GalroTroFragment_MembersInjector.injectAuthenticatedRedirector(instance, provideDayOfEventNavigatorProvider.get());
      GalroTroFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
      // The navigation-news observer is produced by calling implOfDayOfEventNavigationNews() once
      // per injection.
      GalroTroFragment_MembersInjector.injectNavigationNewsObserver(instance, implOfDayOfEventNavigationNews());
      return instance;
    }

    /**
     * Holds the parent, this component and an integer id; initialize creates one instance per id
     * and wraps most of them in a caching provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      /**
       * Distinguishes otherwise identical instances; initialize passes each of the values 0 to 5
       * once.
       */
      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.id = id;
      }

    }
  }
}
