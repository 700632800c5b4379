package com.galrotro.android.sdk.ui.component;
import com.galrotro.android.dayofevent.calendar.CalendarCustomRoutingActivity;
import com.galrotro.android.dayofevent.calendar.CalendarCustomRoutingActivity_MembersInjector;
import com.galrotro.android.dayofevent.calendar.CalendarRouter;
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentImageView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentImageView_MembersInjector;
import com.galrotro.android.dayofevent.history.TicketInfoView;
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponent;
import com.galrotro.android.dayofevent.history.viewholder.ViewHolderTicketGroup;
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistory;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardBottomSheetFragment;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardBottomSheetFragment_MembersInjector;
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView;
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView_MembersInjector;
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker_MembersInjector;
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker_MembersInjector;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsFetchWorker;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsFetchWorker_MembersInjector;
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher;
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking;
import com.galrotro.android.dayofevent.transfer.TransferSuggestionViewHolder;
import com.galrotro.android.dayofevent.transfer.TransferTicketView;
import com.galrotro.android.dayofevent.transfer.ui.TransferManagerView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv_MembersInjector;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView_MembersInjector;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsNoParallaxView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsParallaxView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView_MembersInjector;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView_MembersInjector;
import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode;
import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode_MembersInjector;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.payment.view.BillingAddressView;
import com.galrotro.android.payment.view.BillingAddressView_MembersInjector;
import com.galrotro.android.sdk.dagger.SdkComponent;
import com.galrotro.android.sdk.ui.GalroTroFragmentComponent;
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule_ProvideSecureEntryFeatureFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.galrotro.android.transfers.TransferSummaryView;
import com.galrotro.android.transfers.initiation.TransferInitiationEventView;
import com.galrotro.android.ui.view.MarkdownTextViewLayout;
import com.galrotro.android.ui.view.MarkdownTextViewLayout_MembersInjector;
import com.galrotro.android.ui.view.UserAvatarView;
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView;
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView_MembersInjector;
import com.galrotro.android.ui.widgets.GalroTroTextInputLayout;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.eventtickets.view.legacy.EventTicketsNoticeView;
import com.galrotro.eventtickets.view.legacy.EventTicketsNoticeView_MembersInjector;
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment;
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment_MembersInjector;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView_MembersInjector;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedView;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListBannerView;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListBannerView_MembersInjector;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListRowItemView;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListRowItemView_MembersInjector;
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

/**
 * Dagger component holding the SDK UI object graph. Most dependencies are read from the parent
 * SdkComponent on each request. A few come from this component's own Provider fields instead.
 */
public final class DaggerGalroTroSdkUiComponent {

  /**
   * Only implementation of GalroTroSdkUiComponent shown here. Each inject(X) override forwards to
   * a private injectX method.
   */
  private static final class GalroTroSdkUiComponentImpl implements GalroTroSdkUiComponent {
    private final SdkMyTicketsFeatureDelegateModule sdkMyTicketsFeatureDelegateModule;

    /**
     * Self-reference handed to child components and builders, so they can reach back into this
     * graph for shared providers and sdkComponent.
     */
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl = this;

    private final SdkComponent sdkComponent;

    /**
     * The Provider fields are never assigned anywhere in this class body. Every injector that
     * calls get() on one depends on the field being set first, or it throws a
     * NullPointerException.
     */
    private Provider<DayOfEventFeatureSwitch> provideDayOfEventFeatureSwitch$sdk_releaseProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<CalendarRouter> provideCalendarRouter$sdk_releaseProvider;

    private Provider<SgImageLoader> provideSgImageLoader$sdk_api_releaseProvider;

    /**
     * Tracking provider for GenericListRowItemView. Its name marks it as the dummy binding, so
     * events from those rows go to whatever that binding does, not a real tracker.
     */
    private Provider<DayOfEventTracking> provideDummyDayOfEventTrackingProvider;

    @Override
    public void inject(GalroTroTextInputLayout input) {
      injectGalroTroTextInputLayout(input);
    }

    @Override
    public void inject(GalroTroSignInButton input) {
      injectGalroTroSignInButton(input);
    }

    @Override
    public void inject(TicketInfoView input) {
      injectTicketInfoView(input);
    }

    @Override
    public void inject(ViewHolderTicketGroup input) {
      injectViewHolderTicketGroup(input);
    }

    @Override
    public void inject(ViewHolderHistory input) {
      injectViewHolderHistory(input);
    }

    @Override
    public void inject(TransferInitiationEventView input) {
      injectTransferInitiationEventView(input);
    }

    @Override
    public void inject(TransferManagerView input) {
      injectTransferManagerView(input);
    }

    @Override
    public void inject(TransferSummaryView input) {
      injectTransferSummaryView(input);
    }

    @Override
    public void inject(TransferSuggestionViewHolder input) {
      injectTransferSuggestionViewHolder(input);
    }

    @Override
    public void inject(TransferTicketView input) {
      injectTransferTicketView(input);
    }

    @Override
    public void inject(UserAvatarView input) {
      injectUserAvatarView(input);
    }

    @Override
    public void inject(GenericImageCardView input) {
      injectGenericImageCardView(input);
    }

    @Override
    public WidgetsImagePrefetcher widgetImageCache() {
      // checkNotNullFromComponent turns a null from the parent component into an immediate
      // NullPointerException. It does not let a null reach the caller. The same check wraps every
      // sdkComponent read below.
      return Preconditions.checkNotNullFromComponent(sdkComponent.widgetImageCache());
    }

    @Override
    public HeaderImagePrefetcher headerImageCache() {
      return Preconditions.checkNotNullFromComponent(sdkComponent.headerImageCache());
    }

    @Override
    public SgImageLoader defaultSgImageLoader() {
      // Goes through the local provider, not sdkComponent. So this loader can differ from
      // dayOfEventSgImageLoader() below; they are two separate bindings.
      return provideSgImageLoader$sdk_api_releaseProvider.get();
    }

    @Override
    public SgImageLoader dayOfEventSgImageLoader() {
      // Distinct from defaultSgImageLoader(). MembershipCardHeaderView uses this one, while the
      // other image views use the default loader.
      return Preconditions.checkNotNullFromComponent(sdkComponent.dayOfEventSgImageLoader());
    }

    @Override
    public GalroTroFragmentComponent.Builder galroTroFragmentComponentBuilder() {
      // Returns a new builder on every call, so each fragment component built from it is separate.
      // All of them share this parent graph.
      return new GalroTroFragmentComponentBuilder(galroTroSdkUiComponentImpl);
    }

    @Override
    public Set<DayOfEventCachePurger> getExposeEventTicketCachePurger(
        ) {
      // Pass-through of the parent's purger set. Its contents and emptiness are decided by the
      // parent, and only null is rejected here.
      return Preconditions.checkNotNullFromComponent(sdkComponent.setEventTicketCachePurgers());
    }

    @Override
    public TransactionsFragmentComponent getTransactionsFragmentComponent(
        ) {
      // A new child component is built per call. State held in it is not shared between callers.
      return new TransactionsFragmentComponentImpl(galroTroSdkUiComponentImpl);
    }

    /**
     * Injection methods set each dependency in turn and return the same instance. The order only
     * matters if a setter reads a field set earlier.
     */
    private BillingAddressView injectBillingAddressView(BillingAddressView instance) {
      BillingAddressView_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getLogger()));
      return instance;
    }

    private BrandToolbarHeaderView injectBrandToolbarHeaderView(BrandToolbarHeaderView instance) {
      BrandToolbarHeaderView_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getResourcesHelper()));
      return instance;
    }

    private CalendarCustomRoutingActivity injectCalendarCustomRoutingActivity(
        CalendarCustomRoutingActivity instance) {
      CalendarCustomRoutingActivity_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getAuthController()));
      // The router comes from the local provider, while the auth controller is read from
      // sdkComponent.
      CalendarCustomRoutingActivity_MembersInjector.injectRouter(instance, provideCalendarRouter$sdk_releaseProvider.get());
      return instance;
    }

    private MyTicketsFetchWorker injectMyTicketsFetchWorker(MyTicketsFetchWorker instance) {
      MyTicketsFetchWorker_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getAuthController()));
      MyTicketsFetchWorker_MembersInjector.injectMyTicketsBuzzfeedController(instance, Preconditions.checkNotNullFromComponent(sdkComponent.myTicketsBuzzfeedController()));
      MyTicketsFetchWorker_MembersInjector.injectMyTicketsRepository(instance, Preconditions.checkNotNullFromComponent(sdkComponent.myTicketsRepository()));
      MyTicketsFetchWorker_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(sdkComponent.dayOfEventRepositoryPreferences()));
      MyTicketsFetchWorker_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      return instance;
    }

    private EventTicketsFetchWorker injectEventTicketsFetchWorker(EventTicketsFetchWorker instance) {
      EventTicketsFetchWorker_MembersInjector.injectEventTicketsRepository(instance, Preconditions.checkNotNullFromComponent(sdkComponent.eventTicketsRepository()));
      EventTicketsFetchWorker_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getIoDispatcher()));
      return instance;
    }

    private MembershipCardsFetchWorker injectMembershipCardsFetchWorker(
        MembershipCardsFetchWorker instance) {
      MembershipCardsFetchWorker_MembersInjector.injectMembershipCardsRepository(instance, Preconditions.checkNotNullFromComponent(sdkComponent.membershipCardsRepository()));
      MembershipCardsFetchWorker_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getIoDispatcher()));
      return instance;
    }

    private EventTicketMsv injectEventTicketMsv(EventTicketMsv instance) {
      EventTicketMsv_MembersInjector.injectBarcodeRequestHandler(instance, Preconditions.checkNotNullFromComponent(sdkComponent.barcodeImageLoader()));
      EventTicketMsv_MembersInjector.injectBuildVersion(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getBuildVersion()));
      // Taken straight from the module factory on each injection, with no provider or null check.
      // A module that returns null lets a null through to the view.
      EventTicketMsv_MembersInjector.injectSecureEntryFeature(instance, SdkMyTicketsFeatureDelegateModule_ProvideSecureEntryFeatureFactory.provideSecureEntryFeature(sdkMyTicketsFeatureDelegateModule));
      EventTicketMsv_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      // The client id is read from the parent at injection time. A view injected before the parent
      // has a client id configured fails the not-null check.
      EventTicketMsv_MembersInjector.injectClientId(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getClientId()));
      return instance;
    }

    private EventTicketsLargeCardBackgroundView injectEventTicketsLargeCardBackgroundView(
        EventTicketsLargeCardBackgroundView instance) {
      EventTicketsLargeCardBackgroundView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      EventTicketsLargeCardBackgroundView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private EventTicketsImageBackgroundView injectEventTicketsImageBackgroundView(
        EventTicketsImageBackgroundView instance) {
      EventTicketsImageBackgroundView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    /**
     * The parallax view is filled by both the NoParallax injector and its own one. The first two
     * calls set inherited fields, and the last two set parallax-only ones. Dropping the first pair
     * leaves the crash reporter and image loader unset.
     */
    private EventTicketsImageBackgroundCustomTicketsParallaxView injectEventTicketsImageBackgroundCustomTicketsParallaxView(
        EventTicketsImageBackgroundCustomTicketsParallaxView instance) {
      EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      // Supplies sensor-driven translation for the parallax effect. The scheduler factory on the
      // next line is the same getRxSchedulerFactory2 binding used by RotatingBarcode.
      EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector.injectSensorTranslationUpdater(instance, Preconditions.checkNotNullFromComponent(sdkComponent.sensorTranslationUpdater()));
      EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()));
      return instance;
    }

    private EventTicketsImageBackgroundCustomTicketsNoParallaxView injectEventTicketsImageBackgroundCustomTicketsNoParallaxView(
        EventTicketsImageBackgroundCustomTicketsNoParallaxView instance) {
      EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private EventTicketsBackgroundCustomTicketsView injectEventTicketsBackgroundCustomTicketsView(
        EventTicketsBackgroundCustomTicketsView instance) {
      EventTicketsBackgroundCustomTicketsView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      return instance;
    }

    private RotatingBarcode injectRotatingBarcode(RotatingBarcode instance) {
      RotatingBarcode_MembersInjector.injectRxSchedulerFactory2(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()));
      RotatingBarcode_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      // Computed from a static module method on each injection, with no module instance or parent
      // involvement.
      RotatingBarcode_MembersInjector.injectIsAnimationEnabledLogic(instance, SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory.provideIsRotatingBarcodeAnimationEnabledLogic());
      return instance;
    }

    private EventTicketsNoticeView injectEventTicketsNoticeView(EventTicketsNoticeView instance) {
      EventTicketsNoticeView_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private EventTicketsTransferForCreditFragment injectEventTicketsTransferForCreditFragment(
        EventTicketsTransferForCreditFragment instance) {
      // getActionTracker() is not declared in this class body. It must be provided elsewhere for
      // this to compile.
      EventTicketsTransferForCreditFragment_MembersInjector.injectAnalytics(instance, getActionTracker());
      return instance;
    }

    private GenericContentImageView injectGenericContentImageView(GenericContentImageView instance) {
      GenericContentImageView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private GenericListBannerView injectGenericListBannerView(GenericListBannerView instance) {
      GenericListBannerView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private GenericListRowItemView injectGenericListRowItemView(GenericListRowItemView instance) {
      GenericListRowItemView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      GenericListRowItemView_MembersInjector.injectDayOfEventFeatureSwitch(instance, provideDayOfEventFeatureSwitch$sdk_releaseProvider.get());
      // Passes the dummy tracking binding from the field above, not a parent-supplied tracker.
      GenericListRowItemView_MembersInjector.injectDayOfEventTracking(instance, provideDummyDayOfEventTrackingProvider.get());
      GenericListRowItemView_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()));
      return instance;
    }

    private MarkdownTextViewLayout injectMarkdownTextViewLayout(MarkdownTextViewLayout instance) {
      MarkdownTextViewLayout_MembersInjector.injectMarkdownTextProcessor(instance, Preconditions.checkNotNullFromComponent(sdkComponent.markdownTextProcessor()));
      return instance;
    }

    private MembershipCardHeaderView injectMembershipCardHeaderView(MembershipCardHeaderView instance) {
      // Uses the day-of-event loader from sdkComponent, unlike the other image views that use the
      // local default loader.
      MembershipCardHeaderView_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(sdkComponent.dayOfEventSgImageLoader()));
      MembershipCardHeaderView_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getResourcesHelper()));
      return instance;
    }

    private MembershipCardBottomSheetFragment injectMembershipCardBottomSheetFragment(
        MembershipCardBottomSheetFragment instance) {
      MembershipCardBottomSheetFragment_MembersInjector.injectAnalytics(instance, getActionTracker());
      return instance;
    }

    private MyTicketsBuzzfeedCardView injectMyTicketsBuzzfeedCardView(
        MyTicketsBuzzfeedCardView instance) {
      MyTicketsBuzzfeedCardView_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getResourcesHelper()));
      MyTicketsBuzzfeedCardView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private MyTicketsBuzzfeedEventTicketsPointerFeaturedView injectMyTicketsBuzzfeedEventTicketsPointerFeaturedView(
        MyTicketsBuzzfeedEventTicketsPointerFeaturedView instance) {
      // Both pointer-featured variants are injected through the base class's injector, so only the
      // inherited crash reporter field is set on either.
      MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      return instance;
    }

    private MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView injectMyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView(
        MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView instance) {
      // Same base-class injection as the non-custom variant. Any field declared only on the custom
      // subclass is left unset here.
      MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      return instance;
    }
  }
}
