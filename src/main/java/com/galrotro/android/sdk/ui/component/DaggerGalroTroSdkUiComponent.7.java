package com.galrotro.android.sdk.ui.component;

import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule_Companion_ProvideChromeCustomTabControllerFactory;
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory;
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule_Companion_ProvideDefaultSupportCategoryFactory;
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardBottomSheetFragment;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardBottomSheetFragment_MembersInjector;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardComponent;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardState;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardViewModel;
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView;
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView_MembersInjector;
import com.galrotro.android.sdk.ui.GalroTroFragmentComponent;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideTransferAcceptDeclineAnalytics$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule_ProvideMyTicketsRouter$sdk_releaseFactory;
import com.galrotro.android.support.ui.DelegatingSupportInfoNavigator;
import com.galrotro.android.transfers.inject.TransfersModule;
import com.galrotro.android.users.AccountRepositoryImpl;
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent;
import com.galrotro.eventtickets.view.legacy.EventTicketsLegacyModule;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter;
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponent;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule_ProvidePromptsControllerFactory;
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController;
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController;
import com.galrotro.mytickets.legacy.mvp.MyTicketsMvpModule;
import com.galrotro.mytickets.legacy.mvp.MyTicketsMvpModule_ProvidePresenterFactory;
import com.galrotro.mytickets.legacy.mvp.MyTicketsPresenter;
import com.galrotro.mytickets.legacy.prompts.MyTicketsPromptController;
import com.galrotro.mytickets.view.MyTicketsFragment;
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.reactivex.Scheduler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerGalroTroSdkUiComponent {

  // Fragment-level subcomponent. It is built only through GalroTroFragmentComponentBuilder, and
  // the subcomponents below hold a reference to it to share its navigator and router.
  private static final class GalroTroFragmentComponentImpl implements GalroTroFragmentComponent {
    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final int id;

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The id chooses which binding this provider builds. An id with no case fails fast with
        // AssertionError, so any new binding needs both a case here and a matching id where the
        // provider is created.
        switch (id) {
          case 0:
          return (T) DayOfEventNavigatorHostModule_Companion_ProvideChromeCustomTabControllerFactory.provideChromeCustomTabController(galroTroSdkUiComponentImpl.namedContext());
          case 1:
          // The same support email transformer fills three parameters, one call for each. This
          // case also pulls cases 2 and 3 through their providers, so those providers must be
          // assigned before this one is first used.
          return (T) DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory.provideDayOfEventNavigator(galroTroFragmentComponentImpl.provideDayOfEventRouter$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.sdkDummyCxModule.provideHelpCenterNavigator$support_sdk_release(), galroTroFragmentComponentImpl.sdkSupportEmailTransformer(), galroTroFragmentComponentImpl.sdkSupportEmailTransformer(), galroTroFragmentComponentImpl.sdkSupportEmailTransformer(), galroTroFragmentComponentImpl.provideDefaultSupportCategoryProvider.get(), galroTroSdkUiComponentImpl.provideDayOfEventFeatureSwitch$sdk_releaseProvider.get());
          case 2:
          // checkNotNullFromComponent throws if the SDK component returns null for the OAuth
          // client, so a missing dependency shows up here and not later inside the router.
          return (T) SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory.provideDayOfEventRouter$sdk_release(galroTroSdkUiComponentImpl.sdkRoutingModule, galroTroSdkUiComponentImpl.namedContext(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.oAuthClient()));
          case 3:
          return (T) DayOfEventNavigatorHostModule_Companion_ProvideDefaultSupportCategoryFactory.provideDefaultSupportCategory(galroTroSdkUiComponentImpl.namedContext());
          case 4:
          // A new AccountRepositoryImpl is built on each get() unless the provider holding this id
          // is scoped by its owner.
          return (T) new AccountRepositoryImpl(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
          case 5:
          return (T) DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory.provideScheduleBrightnessHelper(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class GalroTroFragmentComponentBuilder implements GalroTroFragmentComponent.Builder {
    private DelegatingSupportInfoNavigator supportInfoNavigatorDelegate;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private GalroTroFragmentComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
    }

    @Override
    public GalroTroFragmentComponentBuilder supportInfoNavigatorDelegate(DelegatingSupportInfoNavigator navigator) {
      // Null is refused at the moment it is set, so the failure points to the caller and not to
      // build().
      this.supportInfoNavigatorDelegate = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public GalroTroFragmentComponent build() {
      // build() fails if supportInfoNavigatorDelegate was never set. It is the only required
      // input; TransfersModule is always created fresh here.
      Preconditions.checkBuilderRequirement(supportInfoNavigatorDelegate, DelegatingSupportInfoNavigator.class);
      return new GalroTroFragmentComponentImpl(galroTroSdkUiComponentImpl, new TransfersModule(), supportInfoNavigatorDelegate);
    }
  }

  // Per-screen subcomponent for My Tickets. Its controllers and presenter live as long as this
  // instance does.
  private static final class MyTicketsBuzzfeedFragmentComponentImpl implements MyTicketsBuzzfeedFragmentComponent {
    private final MyTicketsBuzzfeedFragmentComponentImpl myTicketsBuzzfeedFragmentComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final MyTicketsMvpModule myTicketsMvpModule;

    private final MyTicketsBuzzfeedFragmentModule myTicketsBuzzfeedFragmentModule;

    private Provider<MyTicketsIngestionsController> provideIngestionsControllerProvider;

    private Provider<MyTicketsPromptController> providePromptsControllerProvider;

    private Provider<MyTicketsTransferAcceptController> provideMyTicketsTransferAcceptControllerProvider;

    private Provider<MyTicketsPresenter> providePresenterProvider;

    private MyTicketsBuzzfeedFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
      // Both modules are created inside this component rather than passed in, so each instance of
      // this component has its own modules.
      this.myTicketsMvpModule = new MyTicketsMvpModule();
      this.myTicketsBuzzfeedFragmentModule = new MyTicketsBuzzfeedFragmentModule();

      // Must run after the fields above are assigned, because the SwitchingProviders created in
      // initialize() read those modules and parent components lazily through this instance.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Each provider is wrapped in DoubleCheck, so the controller is built on the first get() and
      // that same instance is returned afterwards for the life of this component. The presenter
      // then shares these controllers instead of building its own copies.
      this.provideIngestionsControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, myTicketsBuzzfeedFragmentComponentImpl, 1));
      this.providePromptsControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, myTicketsBuzzfeedFragmentComponentImpl, 2));
      this.provideMyTicketsTransferAcceptControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, myTicketsBuzzfeedFragmentComponentImpl, 3));
      // Created last, so ids 1 to 3 already have their providers when the presenter is built. Case
      // 0 reads all three of those fields when get() runs, so each must be assigned before the
      // first call to this provider.
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, myTicketsBuzzfeedFragmentComponentImpl, 0));
    }

    @Override
    public MyTicketsFragment.LegacyDependencies getDependencyContainer() {
      // Every call returns a new LegacyDependencies. The presenter and the navigator come from
      // scoped providers, so they are the same instances on each call. The router, however, is
      // produced anew on each call.
      return new MyTicketsFragment.LegacyDependencies(providePresenterProvider.get(), galroTroSdkUiComponentImpl.getActionTracker(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), SdkRoutingModule_ProvideMyTicketsRouter$sdk_releaseFactory.provideMyTicketsRouter$sdk_release(galroTroSdkUiComponentImpl.sdkRoutingModule), galroTroSdkUiComponentImpl.provideMyTicketsFeatureDelegateProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), galroTroSdkUiComponentImpl.provideDayOfEventFeatureSwitch$sdk_releaseProvider.get());
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final MyTicketsBuzzfeedFragmentComponentImpl myTicketsBuzzfeedFragmentComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          MyTicketsBuzzfeedFragmentComponentImpl myTicketsBuzzfeedFragmentComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.myTicketsBuzzfeedFragmentComponentImpl = myTicketsBuzzfeedFragmentComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Ids 0 to 3 match the order used in initialize(), not the order of the fields.
        // Renumbering a case without changing its provider's id would build the wrong type behind
        // an unchecked cast.
        switch (id) {
          case 0:
          // Builds the presenter from the three controller providers declared in initialize().
          // Because they are DoubleCheck-scoped, repeated presenter builds reuse the same
          // controllers.
          return (T) MyTicketsMvpModule_ProvidePresenterFactory.providePresenter(myTicketsBuzzfeedFragmentComponentImpl.myTicketsMvpModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.myTicketsRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.myTicketsBuzzfeedController()), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.networkStatusService()), myTicketsBuzzfeedFragmentComponentImpl.provideIngestionsControllerProvider.get(), myTicketsBuzzfeedFragmentComponentImpl.providePromptsControllerProvider.get(), myTicketsBuzzfeedFragmentComponentImpl.provideMyTicketsTransferAcceptControllerProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.dayOfEventUpdateNotifier()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
          case 1:
          return (T) MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory.provideIngestionsController(myTicketsBuzzfeedFragmentComponentImpl.myTicketsBuzzfeedFragmentModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
          case 2:
          return (T) MyTicketsBuzzfeedFragmentModule_ProvidePromptsControllerFactory.providePromptsController(myTicketsBuzzfeedFragmentComponentImpl.myTicketsBuzzfeedFragmentModule, galroTroSdkUiComponentImpl.getActionTracker(), galroTroSdkUiComponentImpl.dayOfEventCompatPromptClient());
          case 3:
          return (T) MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory.provideMyTicketsTransferAcceptController(myTicketsBuzzfeedFragmentComponentImpl.myTicketsBuzzfeedFragmentModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()), galroTroSdkUiComponentImpl.getActionTracker(), SdkAnalyticsModule_ProvideTransferAcceptDeclineAnalytics$sdk_releaseFactory.provideTransferAcceptDeclineAnalytics$sdk_release(galroTroSdkUiComponentImpl.sdkAnalyticsModule), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()));
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Subcomponent for membership card screens. It injects the header view and the bottom sheet
  // fragment, and hands out one shared view model factory.
  private static final class MembershipCardComponentImpl implements MembershipCardComponent {
    private final MembershipCardComponentImpl membershipCardComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private Provider<MembershipCardViewModel.Factory> factoryProvider;

    private MembershipCardComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in SingleCheck, not DoubleCheck. The factory may be built more than once under
      // concurrent first calls, but once one is stored, later calls return that stored instance.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, membershipCardComponentImpl, 0));
    }

    @Override
    public MembershipCardViewModel.Factory getFactory() {
      return factoryProvider.get();
    }

    @Override
    public void inject(MembershipCardHeaderView view) {
      injectMembershipCardHeaderView(view);
    }

    @Override
    public void inject(MembershipCardBottomSheetFragment fragment) {
      injectMembershipCardBottomSheetFragment(fragment);
    }

    /**
     * Field injection only. Both values come from the SDK component and are checked for null
     * before they are set on the view.
     */
    private MembershipCardHeaderView injectMembershipCardHeaderView(MembershipCardHeaderView instance) {
      MembershipCardHeaderView_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.dayOfEventSgImageLoader()));
      MembershipCardHeaderView_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getResourcesHelper()));
      return instance;
    }

    private MembershipCardBottomSheetFragment injectMembershipCardBottomSheetFragment(
        MembershipCardBottomSheetFragment instance) {
      // The action tracker is taken from the parent component each time, not stored in this
      // component.
      MembershipCardBottomSheetFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final MembershipCardComponentImpl membershipCardComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          MembershipCardComponentImpl membershipCardComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.membershipCardComponentImpl = membershipCardComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          // The factory itself holds no state. It reads the repository and scheduler factory from
          // the parent component each time create() runs, so every view model gets the initial
          // state passed in by the caller.
          return (T) new MembershipCardViewModel.Factory() {
            @Override
            public MembershipCardViewModel create(MembershipCardState initialState) {
              return new MembershipCardViewModel(initialState, Preconditions.checkNotNullFromComponent(SwitchingProvider.this.galroTroSdkUiComponentImpl.sdkComponent.membershipCardsRepository()), Preconditions.checkNotNullFromComponent(SwitchingProvider.this.galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
            }
          };
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Subcomponent for the legacy event tickets screen. Unlike the components above, its two modules
  // are supplied by the caller.
  private static final class EventTicketsFragmentLegacyComponentImpl implements EventTicketsFragmentLegacyComponent {
    private final EventTicketsFragmentLegacyComponentImpl eventTicketsFragmentLegacyComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final EventTicketsMvpModule eventTicketsMvpModule;

    private final EventTicketsLegacyModule eventTicketsLegacyModule;

    private Provider<Scheduler> providePresenterSchedulerProvider;

    private Provider<Scheduler> provideEpoxyTransformerSchedulerProvider;

    private Provider<EventTicketsPresenter> providePresenterProvider;

    private Provider<EventTicketsTransferSellControllerImpl> provideEventTicketsTransferSellControllerProvider;

    private Provider<WeatherAttribution> provideWeatherAttribution$sdk_releaseProvider;

    private EventTicketsFragmentLegacyComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
        EventTicketsMvpModule eventTicketsMvpModule, EventTicketsLegacyModule eventTicketsLegacyModule) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
      this.eventTicketsMvpModule = eventTicketsMvpModule;
      this.eventTicketsLegacyModule = eventTicketsLegacyModule;

      // The modules are passed to initialize() as well as stored, so provider setup uses the same
      // instances the caller supplied.
      initialize(eventTicketsMvpModule, eventTicketsLegacyModule);

    }

  }
}
