package com.galrotro.android.sdk.anvil.application;
import android.app.Activity;
import android.app.Application;
import android.os.Parcelable;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import com.galrotro.android.ClientId;
import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory;
import com.galrotro.android.activityresult_effects.ActivityResultManager;
import com.galrotro.android.auth.AccessTokenInterceptor;
import com.galrotro.android.auth.core.logic.ObserveAuthUserLogic;
import com.galrotro.android.auth.core.repository.AuthenticationRepository;
import com.galrotro.android.auth.data.repository.AuthenticationRepositoryImpl;
import com.galrotro.android.auth.di.AuthApplicationModule;
import com.galrotro.android.auth.di.AuthApplicationModule_ProvideAuthRepositoryFactory;
import com.galrotro.android.auth.di.AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory;
import com.galrotro.android.auth.presentation.effect.AuthUserEffects;
import com.galrotro.android.bulkeventselection.core.repository.BulkEventSelectionRepository;
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi;
import com.galrotro.android.bulkeventselection.data.repository.BulkEventSelectionRepositoryImpl;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragment_Component;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionModule;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory;
import com.galrotro.android.bulkeventselection.di.BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionEffects;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionPresentation;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps;
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionTrackerEffects;
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragment_Component;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleModule;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory;
import com.galrotro.android.bulkticketsale.di.BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory;
import com.galrotro.android.bulkticketsale.listing.core.repository.BulkTicketSaleRepository;
import com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi;
import com.galrotro.android.bulkticketsale.listing.data.repository.BulkTicketSaleRepositoryImpl;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleEffects;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSalePresentation;
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleTrackerEffects;
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps;
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment;
import com.galrotro.android.common.BuildVersion;
import com.galrotro.android.common.ClientIdAndAppVersionInterceptor;
import com.galrotro.android.common.ResourcesHelper;
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews;
import com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.android.payout.di.PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.android.payout.di.PayoutFragment_Component;
import com.galrotro.android.payout.di.PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory;
import com.galrotro.android.payout.di.PayoutModule;
import com.galrotro.android.payout.di.PayoutModule_ProvidesPayoutApiFactory;
import com.galrotro.android.payout.di.PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory;
import com.galrotro.android.payout.presentation.PayoutApiErrorHandler;
import com.galrotro.android.payout.presentation.PayoutEffects;
import com.galrotro.android.payout.presentation.PayoutMessage;
import com.galrotro.android.payout.presentation.PayoutModel;
import com.galrotro.android.payout.presentation.PayoutPresentation;
import com.galrotro.android.payout.presentation.TrackerEffects;
import com.galrotro.android.payout.presentation.props.PayoutProps;
import com.galrotro.android.payout.view.PayoutFragment;
import com.galrotro.android.profiling.HttpProfiler;
import com.galrotro.android.profiling.PerformanceTracker;
import com.galrotro.android.sdk.GalroTro;
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory;
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory;
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponent;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory;
import com.galrotro.android.sdk.anvil.application.bridging.SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideApiEnvironmentProviderFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideApplicationFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideApplicationNewsChannelSetFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideBaseUrlFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideBuildVersionFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideClientIdFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideOauthScopeFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkApplicationModule_ProvideSdkVersionFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideGalroTroOkHttpClientFactoryFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideInterceptorsFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvideNullabilityAssessorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvidesAccessTokenInterceptorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvidesApiTwoPrefixInterceptorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule_ProvidesHttpLoggingInterceptorFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNoopPerformanceModule;
import com.galrotro.android.sdk.anvil.application.module.SdkNoopPerformanceModule_ProvideHttpProfilerFactory;
import com.galrotro.android.sdk.anvil.application.module.SdkNoopPerformanceModule_ProvidePerformanceTrackerFactory;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.android.utilities.ResourcesHelperImpl;
import com.galrotro.anvil.feature.FeatureFragmentFactory;
import com.galrotro.anvil.feature.FeatureScopingManager;
import com.galrotro.anvil.feature.FragmentFeatureProvider;
import com.galrotro.anvil.host.FeatureHostBindingModule_Companion_ProvideInstantiationCallbackFactory;
import com.galrotro.anvil.host.FeatureHostModule;
import com.galrotro.anvil.host.FeatureHostModule_ProvidesFragmentProviderMapFactory;
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule;
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory;
import com.galrotro.coroutines.android.di.CoroutinesModule;
import com.galrotro.coroutines.android.di.CoroutinesModule_ProvidesIODispatcherFactory;
import com.galrotro.coroutines.android.di.CoroutinesModule_ProvidesMainDispatcherFactory;
import com.galrotro.coroutines.android.di.CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory;
import com.galrotro.coroutines.android.di.CoroutinesModule_ProvidesParallelComputationDispatcherFactory;
import com.galrotro.coroutines.core.IODispatcher;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.coroutines.core.NoParallelismComputationDispatcher;
import com.galrotro.coroutines.core.ParallelComputationDispatcher;
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper;
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper;
import com.galrotro.data.mapper.error.HttpExceptionMapper;
import com.galrotro.domain.common.constraint.FeatureFlag;
import com.galrotro.domain.common.failure.domain.UnknownDomain;
import com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic;
import com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic;
import com.galrotro.eventtickets.core.logic.SortEventTicketMetaFieldsLogic;
import com.galrotro.eventtickets.core.repository.EventTicketsRepository;
import com.galrotro.eventtickets.data.repository.EventTicketsRepositoryImpl;
import com.galrotro.eventtickets.di.EventTicketsBindingModule;
import com.galrotro.eventtickets.di.EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory;
import com.galrotro.eventtickets.di.EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory;
import com.galrotro.eventtickets.di.EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent;
import com.galrotro.eventtickets.di.EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.eventtickets.di.EventTicketsFragment_Component;
import com.galrotro.eventtickets.di.EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory;
import com.galrotro.eventtickets.di.EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory;
import com.galrotro.eventtickets.di.SnapchatModule;
import com.galrotro.eventtickets.di.SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory;
import com.galrotro.eventtickets.presentation.EventTicketsEffects;
import com.galrotro.eventtickets.presentation.EventTicketsPresentation;
import com.galrotro.eventtickets.view.EventTicketsFragment;
import com.galrotro.eventtickets.view.EventTicketsFragment_Factory;
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.featureflag.core.repository.FeatureFlagRepository;
import com.galrotro.featureflag.data.repository.FeatureFlagRepositoryImpl;
import com.galrotro.mytickets.core.logic.InitMyTicketsLogic;
import com.galrotro.mytickets.core.logic.ObserveShouldEnableMlbAccountLinkingLogic;
import com.galrotro.mytickets.core.repository.MyTicketsRepository;
import com.galrotro.mytickets.data.MyTicketsRepositoryLegacyCompat;
import com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.mytickets.di.MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.mytickets.di.MyTicketsFragment_Component;
import com.galrotro.mytickets.di.MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory;
import com.galrotro.mytickets.di.MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory;
import com.galrotro.mytickets.presentation.Message;
import com.galrotro.mytickets.presentation.MlbAccountLinkingNews;
import com.galrotro.mytickets.presentation.Model;
import com.galrotro.mytickets.presentation.MyTicketsEffects;
import com.galrotro.mytickets.presentation.MyTicketsPresentation;
import com.galrotro.mytickets.presentation.Props;
import com.galrotro.mytickets.view.MlbAccountLinkingToastAnalytics;
import com.galrotro.mytickets.view.MyTicketsFragment;
import com.galrotro.mytickets.view.MyTicketsFragment_Factory;
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue;
import com.galrotro.networking.di.NetworkingApplicationModule;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideApiEnvironmentFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideEssentialApiFactorySpecFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideSgConverterFactoriesFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory;
import com.galrotro.networking.di.NetworkingApplicationModule_ProvidesStandardJsonFactory;
import com.galrotro.networking.di.constraint.SgApiBaseHttpUrl;
import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.networking.di.constraint.SgConverterFactories;
import com.galrotro.networking.di.environment.ApiEnvironment;
import com.galrotro.networking.di.environment.ApiEnvironmentProvider;
import com.galrotro.networking.di.factory.GalroTroOkHttpClientFactory;
import com.galrotro.news.core.repository.NewsRepository;
import com.galrotro.news.data.repository.ApplicationNewsRepository;
import com.galrotro.news.presentation.NewsEffectsProvider;
import com.galrotro.news.view.NewsObserver;
import com.galrotro.oolong.android.OolongRuntimeHelper;
import com.galrotro.parties.core.failure.PartyObservationFailureMapper;
import com.galrotro.parties.core.logic.CancelPartyLogic;
import com.galrotro.parties.core.logic.CreatePartyLogic;
import com.galrotro.parties.core.logic.DerivePrioritizedPartyUsersListLogic;
import com.galrotro.parties.core.logic.LeavePartyLogic;
import com.galrotro.parties.core.logic.ObservePartyLogic;
import com.galrotro.parties.core.logic.RemoveGuestLogic;
import com.galrotro.parties.core.repository.PartiesGuestRepository;
import com.galrotro.parties.core.repository.PartiesRepository;
import com.galrotro.parties.data.api.PartiesApi;
import com.galrotro.parties.data.repository.PartiesGuestRepositoryImpl;
import com.galrotro.parties.data.repository.PartiesRepositoryImpl;
import com.galrotro.parties.di.PartiesCreationFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.parties.di.PartiesCreationFragment_Component;
import com.galrotro.parties.di.PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory;
import com.galrotro.parties.di.PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory;
import com.galrotro.parties.di.PartiesHostModule_Companion_BindSharePartyEffectProviderFactory;
import com.galrotro.parties.di.PartiesModule;
import com.galrotro.parties.di.PartiesModule_ProvidesPartiesApiFactory;
import com.galrotro.parties.di.PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.parties.di.PartiesOverviewFragment_Component;
import com.galrotro.parties.di.PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory;
import com.galrotro.parties.di.PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory;
import com.galrotro.parties.di.PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.parties.di.PartiesRemoveGuestsFragment_Component;
import com.galrotro.parties.di.PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory;
import com.galrotro.parties.di.PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory;
import com.galrotro.parties.di.PartiesShareFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.parties.di.PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.parties.di.PartiesShareFragment_Component;
import com.galrotro.parties.di.PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory;
import com.galrotro.parties.di.PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory;
import com.galrotro.parties.presentation.PartiesCancelAnalytics;
import com.galrotro.parties.presentation.PartiesCreationAnalytics;
import com.galrotro.parties.presentation.PartiesCreationEffects;
import com.galrotro.parties.presentation.PartiesCreationMessage;
import com.galrotro.parties.presentation.PartiesCreationModel;
import com.galrotro.parties.presentation.PartiesCreationPresentation;
import com.galrotro.parties.presentation.PartiesCreationProps;
import com.galrotro.parties.presentation.PartiesCreationResultNews;
import com.galrotro.parties.presentation.PartiesGuestOverviewAnalytics;
import com.galrotro.parties.presentation.PartiesHostOverviewAnalytics;
import com.galrotro.parties.presentation.PartiesLeaveAnalytics;
import com.galrotro.parties.presentation.PartiesOverviewEffects;
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews;
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews;
import com.galrotro.parties.presentation.PartiesOverviewMessage;
import com.galrotro.parties.presentation.PartiesOverviewModel;
import com.galrotro.parties.presentation.PartiesOverviewNews;
import com.galrotro.parties.presentation.PartiesOverviewPresentation;
import com.galrotro.parties.presentation.PartiesOverviewProps;
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews;
import com.galrotro.parties.presentation.PartiesRemoveGuestsAnalytics;
import com.galrotro.parties.presentation.PartiesRemoveGuestsEffects;
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage;
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel;
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews;
import com.galrotro.parties.presentation.PartiesRemoveGuestsPresentation;
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps;
import com.galrotro.parties.presentation.PartiesShareEffects;
import com.galrotro.parties.presentation.PartiesShareErrorToastProps;
import com.galrotro.parties.presentation.PartiesShareMessage;
import com.galrotro.parties.presentation.PartiesShareModel;
import com.galrotro.parties.presentation.PartiesSharePresentation;
import com.galrotro.parties.presentation.PartiesToastAnalytics;
import com.galrotro.parties.presentation.SharePartyEffectsProvider;
import com.galrotro.parties.view.PartiesCreationFragment;
import com.galrotro.parties.view.PartiesOverviewFragment;
import com.galrotro.parties.view.PartiesRemoveGuestsFragment;
import com.galrotro.parties.view.PartiesShareFragment;
import com.galrotro.parties.view.SharePartyActivityResultContract;
import com.galrotro.payout.core.repository.PayoutRepository;
import com.galrotro.payout.data.api.PayoutApi;
import com.galrotro.payout.data.repository.PayoutRepositoryImpl;
import com.galrotro.rally.core.logic.IsSnapchatInitializedLogic;
import com.galrotro.rally.core.repository.WidgetsRepository;
import com.galrotro.rally.data.api.WidgetsApi;
import com.galrotro.rally.data.repository.WidgetsRepositoryImpl;
import com.galrotro.rally.di.RallyApplicationModule;
import com.galrotro.rally.di.RallyApplicationModule_ProvidesWidgetsApiFactory;
import com.galrotro.ticketsale.core.repository.TicketSaleRepository;
import com.galrotro.ticketsale.data.api.TicketSaleApi;
import com.galrotro.ticketsale.data.repository.TicketSaleRepositoryImpl;
import com.galrotro.ticketsale.di.TicketSaleFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.ticketsale.di.TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.ticketsale.di.TicketSaleFragment_Component;
import com.galrotro.ticketsale.di.TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory;
import com.galrotro.ticketsale.di.TicketSaleModule;
import com.galrotro.ticketsale.di.TicketSaleModule_ProvidesTicketSaleApiFactory;
import com.galrotro.ticketsale.di.TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory;
import com.galrotro.ticketsale.presentation.TicketSaleEffects;
import com.galrotro.ticketsale.presentation.TicketSaleMessage;
import com.galrotro.ticketsale.presentation.TicketSaleModel;
import com.galrotro.ticketsale.presentation.TicketSalePresentation;
import com.galrotro.ticketsale.presentation.TicketSaleProps;
import com.galrotro.ticketsale.presentation.TicketSaleTrackerEffects;
import com.galrotro.ticketsale.view.TicketSaleFragment;
import com.galrotro.ticketsale.view.TicketSaleSavedState;
import com.galrotro.wallet.core.logic.UnwrapUriToWalletLinkLogic;
import com.galrotro.wallet.core.repository.WalletRepository;
import com.galrotro.wallet.data.api.WalletApi;
import com.galrotro.wallet.data.repository.WalletRepositoryImpl;
import com.galrotro.wallet.di.common.WalletModule;
import com.galrotro.wallet.di.common.WalletModule_ProvidesWalletApiFactory;
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent;
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory;
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_Component;
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory;
import com.galrotro.wallet.di.manager.WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory;
import com.galrotro.wallet.presentation.WalletManagerEffects;
import com.galrotro.wallet.presentation.WalletManagerMapper;
import com.galrotro.wallet.presentation.WalletManagerPresentation;
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment;
import com.galrotro.wallet.view.manager.WalletManagerOolongRuntimeHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.Json;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import retrofit2.Converter;

/**
 * Dagger component for SDK application scope. The only body shown is the nested implementation; it
 * exposes shared repositories, network factories, dispatchers and SDK configuration to the rest of
 * the SDK.
 *
 * Holds the component implementations for the parties screens. Each nested component keeps a
 * reference to the application-level component and, where needed, the activity-host component, and
 * reaches their bindings through those references.
 *
 * Holds the per-scope graphs of the SDK. Each nested graph keeps a reference to its parent graphs
 * and reads their providers directly, so a child graph must never outlive the application graph it
 * was built with.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSdkApplicationComponent {
  // Private so the outer class is never instantiated; it holds no state, and all use goes through
  // the static builder() and the nested implementations it leads to.
  private DaggerSdkApplicationComponent() {
  }

  // Entry point for the whole graph: the caller sets the three required modules on the returned
  // builder and calls build(), which throws IllegalStateException if any of them was never set.
  public static SdkApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Builds the wallet manager bottom sheet. It stores both parent graphs but reads only the host's
  // wallet dependency-graph provider, and holds no cached objects of its own.
  private static final class WalletManagerBottomSheetFragment_ComponentImpl implements WalletManagerBottomSheetFragment_Component {
    private final WalletManagerBottomSheetFragment_ComponentImpl walletManagerBottomSheetFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private WalletManagerBottomSheetFragment_ComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public WalletManagerBottomSheetFragment getFragment() {
      // The graph provider is DoubleCheck-cached in the host, so fragments built from the same
      // host share one provider object while each getFragment() call still returns a new fragment.
      return new WalletManagerBottomSheetFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider11.get());
    }
  }

  // Dependency graph for the wallet manager screen. It turns a WalletApi into a repository,
  // link-unwrapping logic, event-ticket observation and a mapper, and joins them into one
  // presentation behind an OolongRuntimeHelper. Cached objects live as long as this graph object,
  // and the host creates a new graph on each call to
  // provideWalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent(), so two graphs never
  // share them.
  private static final class WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl implements WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent {
    /**
     * Self alias handed to every SwitchingProvider in initialize(), so each provider id can reach
     * this graph's provider fields and private factory methods such as walletApi() and
     * walletManagerPresentation().
     */
    private final WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    /**
     * Raw id-1 provider; it is read only through the DoubleCheck wrapper in
     * bindUnwrapUriToWalletLinkLogicProvider, so the link-unwrapping logic is built once per
     * graph.
     */
    private Provider<UnwrapUriToWalletLinkLogic.Impl> implProvider;

    /**
     * Raw id-2 provider; each get() builds a new repository with a new WalletApi, which is why it
     * is reached only through the DoubleCheck in bindWalletRepositoryProvider.
     */
    private Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

    private Provider<WalletRepository> bindWalletRepositoryProvider;

    private Provider<UnwrapUriToWalletLinkLogic> bindUnwrapUriToWalletLinkLogicProvider;

    /**
     * Raw id-3 provider for event-ticket observation, cached by SingleCheck in
     * bindObserveEventTicketsLogicProvider.
     */
    private Provider<ObserveEventTicketsLogic.Impl> implProvider2;

    private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

    /**
     * Raw id-5 provider for the meta-field sorter, cached by SingleCheck in
     * bindSortEventTicketMetaFieldsLogicProvider and read by the mapper.
     */
    private Provider<SortEventTicketMetaFieldsLogic.Impl> implProvider3;

    private Provider<SortEventTicketMetaFieldsLogic> bindSortEventTicketMetaFieldsLogicProvider;

    /**
     * Raw id-4 provider for the mapper, cached by SingleCheck; both the effects and the
     * presentation read it through bindWalletManagerMapperProvider.
     */
    private Provider<WalletManagerMapper.Impl> implProvider4;

    private Provider<WalletManagerMapper> bindWalletManagerMapperProvider;

    /**
     * DoubleCheck-cached id-0 provider; its first get() builds the whole presentation chain, and
     * later getDependencies() calls reuse that same helper.
     */
    private Provider<WalletManagerOolongRuntimeHelper> provideWalletManagerOolongRuntimeHelperProvider;

    /**
     * Created per graph in the constructor; only walletApi() reads it, when id 2 is first
     * resolved.
     */
    private final WalletModule walletModule;

    private WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      // Set before any provider can run, because walletApi() passes it to the API factory the
      // first time id 2 resolves.
      this.walletModule = new WalletModule();

      // Must run inside the constructor: every provider field is null until it has, and
      // getDependencies() dereferences provideWalletManagerOolongRuntimeHelperProvider.
      initialize();

    }

    /**
     * Creates a new WalletApi on each call from the application's Essential API factory and a new
     * IsFeatureFlagEnabledLogic.Impl. Only id 2 calls it, and id 2 is read only through the
     * DoubleCheck on bindWalletRepositoryProvider, so in practice one WalletApi exists per graph.
     */
    private WalletApi walletApi() {
      return WalletModule_ProvidesWalletApiFactory.providesWalletApi(walletModule, sdkApplicationComponentImpl.provideEssentialApiFactorySpecProvider.get(), sdkApplicationComponentImpl.impl());
    }

    /**
     * Builds new effects on each call; the link logic, ticket observation and mapper come from
     * this graph's cached providers, the main dispatcher from the application graph, and the
     * navigator is asked of the UI-scope bridge module each time.
     */
    private WalletManagerEffects walletManagerEffects() {
      return new WalletManagerEffects(bindUnwrapUriToWalletLinkLogicProvider.get(), bindObserveEventTicketsLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), bindWalletManagerMapperProvider.get());
    }

    /**
     * The mapper is passed here and also inside the effects; because
     * bindWalletManagerMapperProvider is SingleCheck-cached, both normally receive the same mapper
     * object.
     */
    private WalletManagerPresentation walletManagerPresentation() {
      return new WalletManagerPresentation(walletManagerEffects(), bindWalletManagerMapperProvider.get());
    }

    /**
     * Only creates providers and resolves nothing: each SwitchingProvider reads this graph's
     * fields lazily in get(). The order of the statements therefore does not matter for
     * correctness, only that every field is set before the first get() arrives.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.walletRepositoryImplProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 2);
      // DoubleCheck locks on first use, so concurrent first calls still end up with a single
      // repository for this graph.
      this.bindWalletRepositoryProvider = DoubleCheck.provider((Provider) walletRepositoryImplProvider);
      this.implProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.bindUnwrapUriToWalletLinkLogicProvider = DoubleCheck.provider((Provider) implProvider);
      this.implProvider2 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 3);
      // SingleCheck caches the first value it stores but takes no lock, so concurrent first calls
      // may each build an instance before one is kept.
      this.bindObserveEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider2);
      this.implProvider3 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 5);
      this.bindSortEventTicketMetaFieldsLogicProvider = SingleCheck.provider((Provider) implProvider3);
      this.implProvider4 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 4);
      this.bindWalletManagerMapperProvider = SingleCheck.provider((Provider) implProvider4);
      // The helper is the root of this graph: resolving id 0 pulls in ids 1 to 5 on demand through
      // the wrappers set above.
      this.provideWalletManagerOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public WalletManagerBottomSheetFragment.Dependencies getDependencies() {
      // Each call wraps the cached helper in a new Dependencies object, so repeated calls share
      // one helper and one presentation.
      return new WalletManagerBottomSheetFragment.Dependencies(provideWalletManagerOolongRuntimeHelperProvider.get());
    }

    /**
     * One provider class serves every binding of this graph: the id fixed at construction picks
     * what get() builds, and the three stored graph references give each case the bindings it
     * needs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl;

      /**
       * Fixed in initialize(); the switch handles 0 to 5, and any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl = walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a fresh object; caching, where there is any, comes from the DoubleCheck
        // or SingleCheck wrapper around this provider.
        switch (id) {
          case 0: // com.galrotro.wallet.view.manager.WalletManagerOolongRuntimeHelper 
          // Trace: walletManagerPresentation() calls walletManagerEffects(), which resolves ids 1,
          // 3 and 4 through their cached wrappers; id 1 pulls id 2 and id 4 pulls id 5.
          return (T) WalletManagerOolongRuntimeHelper_Module_ProvideWalletManagerOolongRuntimeHelperFactory.provideWalletManagerOolongRuntimeHelper(walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl.walletManagerPresentation());

          case 1: // com.galrotro.wallet.core.logic.UnwrapUriToWalletLinkLogic.Impl 
          // Reads the repository through its DoubleCheck wrapper, so the logic and any later
          // reader share one repository.
          return (T) new UnwrapUriToWalletLinkLogic.Impl(walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl.bindWalletRepositoryProvider.get());

          case 2: // com.galrotro.wallet.data.repository.WalletRepositoryImpl 
          // Pairs the new WalletApi with a fresh restricted failure mapper from the application
          // graph.
          return (T) new WalletRepositoryImpl(walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl.walletApi(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 3: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic.Impl 
          // Uses the application-scoped event tickets repository, so this observation logic sees
          // the same repository as every other screen.
          return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 4: // com.galrotro.wallet.presentation.WalletManagerMapper.Impl 
          // Reads the sorter through its SingleCheck wrapper, so the mapper normally gets the
          // cached sorter.
          return (T) new WalletManagerMapper.Impl(walletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl.bindSortEventTicketMetaFieldsLogicProvider.get());

          case 5: // com.galrotro.eventtickets.core.logic.SortEventTicketMetaFieldsLogic.Impl 
          // Takes no arguments and depends on nothing in any graph.
          return (T) new SortEventTicketMetaFieldsLogic.Impl();

          // Reached only if a provider is created with an id outside 0 to 5; the id is carried in
          // the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates a new ticket sale fragment on each getFragment() call; it stores both parents but
  // reads only the host's provider.
  private static final class TicketSaleFragment_ComponentImpl implements TicketSaleFragment_Component {
    private final TicketSaleFragment_ComponentImpl ticketSaleFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private TicketSaleFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public TicketSaleFragment getFragment() {
      // The host caches this dependency-graph provider with DoubleCheck, so every ticket sale
      // fragment from the same host receives the same provider object.
      return new TicketSaleFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider.get());
    }
  }

  // Graph for the ticket sale screen: id 2 builds the API from the Essential factory, id 1 wraps
  // it in the repository, and id 0 builds the runtime helper over presentation, effects and
  // tracker effects. All three are DoubleCheck-cached for as long as this graph object lives.
  private static final class TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl implements TicketSaleFragmentDagger_FeatureDependencyGraphComponent {
    /**
     * Self alias passed to each SwitchingProvider so its cases can reach this graph's fields and
     * factory methods.
     */
    private final TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    /**
     * DoubleCheck-wrapped id 2, so the repository and any later reader share one TicketSaleApi per
     * graph.
     */
    private Provider<TicketSaleApi> providesTicketSaleApiProvider;

    /**
     * Raw id-1 provider; it is read only through the DoubleCheck in
     * bindTicketSaleRepositoryProvider.
     */
    private Provider<TicketSaleRepositoryImpl> ticketSaleRepositoryImplProvider;

    private Provider<TicketSaleRepository> bindTicketSaleRepositoryProvider;

    /**
     * DoubleCheck-wrapped id 0; the first get() builds the presentation chain and resolves the
     * repository and API along the way.
     */
    private Provider<OolongRuntimeHelper<TicketSaleMessage, TicketSaleModel, TicketSaleProps, TicketSaleSavedState>> provideTicketSaleOolongRuntimeHelperProvider;

    private final TicketSaleModule ticketSaleModule;

    private TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      // Set before the first get(), because id 2 passes this module to the API factory.
      this.ticketSaleModule = new TicketSaleModule();

      // Sets all three providers; without it getDependencies() would dereference a null field.
      initialize();

    }

    /**
     * New effects on each call; the navigator and day-of-event notifier are asked of the UI-scope
     * bridge module, and the repository comes from this graph's cached provider.
     */
    private TicketSaleEffects ticketSaleEffects() {
      return new TicketSaleEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), bindTicketSaleRepositoryProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory.provideDayOfEventUpdateNotifier(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    /**
     * Tracker effects wrap the action tracker from the UI-scope bridge module; a new object is
     * built on each call.
     */
    private TicketSaleTrackerEffects ticketSaleTrackerEffects() {
      return new TicketSaleTrackerEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    /**
     * Only id 0 calls this, and its result is DoubleCheck-cached, so in practice one presentation,
     * one set of effects and one tracker exist per graph.
     */
    private TicketSalePresentation ticketSalePresentation() {
      return new TicketSalePresentation(ticketSaleEffects(), ticketSaleTrackerEffects(), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The API provider is set first, but the order is not required: id 1 reads
      // providesTicketSaleApiProvider only when it runs.
      this.providesTicketSaleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 2));
      this.ticketSaleRepositoryImplProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.bindTicketSaleRepositoryProvider = DoubleCheck.provider((Provider) ticketSaleRepositoryImplProvider);
      this.provideTicketSaleOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public TicketSaleFragment.Dependencies getDependencies() {
      // Each call makes a new Dependencies around the same cached helper.
      return new TicketSaleFragment.Dependencies(provideTicketSaleOolongRuntimeHelperProvider.get());
    }

    /**
     * Same dispatch scheme as the other graphs, covering ids 0 to 2.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl = ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper 
          // Trace: ticketSalePresentation() builds effects that resolve id 1, which resolves id 2
          // from the Essential factory.
          return (T) TicketSaleOolongRuntimeHelper_Module_ProvideTicketSaleOolongRuntimeHelperFactory.provideTicketSaleOolongRuntimeHelper(ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.ticketSalePresentation());

          case 1: // com.galrotro.ticketsale.data.repository.TicketSaleRepositoryImpl 
          // Repository over this graph's cached API and a fresh restricted failure mapper.
          return (T) new TicketSaleRepositoryImpl(ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.providesTicketSaleApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 2: // com.galrotro.ticketsale.data.api.TicketSaleApi 
          // Unlike the parties and bulk screens, the ticket sale API comes from the Essential
          // factory; both factory kinds share the application's single OkHttp client factory.
          return (T) TicketSaleModule_ProvidesTicketSaleApiFactory.providesTicketSaleApi(ticketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.ticketSaleModule, sdkApplicationComponentImpl.provideEssentialApiFactorySpecProvider.get());

          // Ids outside 0 to 2 throw here with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Application-level graph. It owns the networking stack, repositories shared across screens,
  // coroutine dispatchers and SDK configuration. Its private fields are readable by the nested
  // graphs because they all sit in the same outer class, and those graphs read them directly.
  // Builder.build() creates one instance, and every host and screen graph made from it keeps a
  // reference back to it.
  private static final class SdkApplicationComponentImpl implements SdkApplicationComponent {
    /**
     * DoubleCheck over id 2; every NewsObserver and NewsEffectsProvider in the screen graphs is
     * built over the one news repository this returns.
     */
    private Provider<NewsRepository> bindApplicationNewsRepositoryProvider;

    /**
     * Id 17, DoubleCheck; the build version is derived once from the SDK version.
     */
    private Provider<BuildVersion> provideBuildVersionProvider;

    /**
     * Raw id-2 provider, read only through bindApplicationNewsRepositoryProvider.
     */
    private Provider<ApplicationNewsRepository> applicationNewsRepositoryProvider;

    /**
     * Id 4, DoubleCheck: one Essential API factory per application graph, used by the wallet,
     * widgets, ticket sale and payout APIs.
     */
    private Provider<SgApiFactory.Essential> provideEssentialApiFactorySpecProvider;

    /**
     * Id 5, DoubleCheck: the environment provider that both apiEnvironment() and getBaseUrl()
     * read.
     */
    private Provider<ApiEnvironmentProvider> provideApiEnvironmentProvider;

    /**
     * Raw id-0 provider, read only through bindsFeatureFlagRepositoryProvider.
     */
    private Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider;

    /**
     * DoubleCheck over id 0; each IsFeatureFlagEnabledLogic.Impl made by impl() wraps this one
     * repository.
     */
    private Provider<FeatureFlagRepository> bindsFeatureFlagRepositoryProvider;

    /**
     * Raw id-18 provider, read only through bindEventTicketsRepositoryProvider.
     */
    private Provider<EventTicketsRepositoryImpl> eventTicketsRepositoryImplProvider;

    /**
     * DoubleCheck over id 18; the wallet, share, overview, remove-guests and creation graphs read
     * this field directly, so they all observe and refresh the same repository.
     */
    private Provider<EventTicketsRepository> bindEventTicketsRepositoryProvider;

    /**
     * SingleCheck over id 3, not DoubleCheck, so concurrent first calls to getWidgetsRepository()
     * may each build a repository before one is kept.
     */
    private Provider<WidgetsRepository> bindWidgetsRepositoryProvider;

    private Provider<HttpProfiler> provideHttpProfilerProvider;
    /**
     * Id 7, SingleCheck: the interceptor list handed both to the OkHttp client factory and to
     * getDefaultOkHttpInterceptors().
     */
    private Provider<List<Interceptor>> provideInterceptorsProvider;
    /**
     * Id 9, DoubleCheck: the lenient converter factory that every sgConverterFactories() call
     * wraps.
     */
    private Provider<Converter.Factory> provideLenientRetrofitConverterFactoryProvider;
    /**
     * Id 8, SingleCheck: the networking cache built from the Application and passed to the OkHttp
     * client factory.
     */
    private Provider<SdkNetworkingApplicationModule.NetworkingCache> provideNetworkingCacheProvider;
    /**
     * Id 10, DoubleCheck: the tracker read by the converter factory, getPerformanceTracker() and
     * the host's instantiation callback.
     */
    private Provider<PerformanceTracker> providePerformanceTrackerProvider;
    private Provider<ResourcesHelper> provideResourceHelperProvider;
    /**
     * Id 6, DoubleCheck: one OkHttp client factory shared by the Essential and Standard API
     * factory specs.
     */
    private Provider<GalroTroOkHttpClientFactory> provideGalroTroOkHttpClientFactoryProvider;
    /**
     * Id 13, DoubleCheck: the Standard API factory used by the parties and bulk screens.
     */
    private Provider<SgApiFactory.Standard> provideStandardApiFactorySpecProvider;
    /**
     * Id 1, DoubleCheck: the feature flag set read by the repository and by getFeatureFlags().
     */
    private Provider<Set<FeatureFlag>> providesFeatureFlagsProvider;
    /**
     * Id 12, DoubleCheck: the IO dispatcher given to the widgets repository and the bulk ticket
     * sale effects.
     */
    private Provider<IODispatcher> providesIODispatcherProvider;
    /**
     * Id 16, DoubleCheck: the main dispatcher read by most screen effects.
     */
    private Provider<MainDispatcher> providesMainDispatcherProvider;
    /**
     * Id 11, DoubleCheck: the dispatcher given to every NewsObserver and to the converter bundle.
     */
    private Provider<ParallelComputationDispatcher> providesParallelComputationDispatcherProvider;
    /**
     * Raw id-14 provider, read only through provideResourceHelperProvider.
     */
    private Provider<ResourcesHelperImpl> resourcesHelperImplProvider;
    /**
     * Raw id-3 provider, read only through bindWidgetsRepositoryProvider.
     */
    private Provider<WidgetsRepositoryImpl> widgetsRepositoryImplProvider;
    /**
     * Self alias passed to each SwitchingProvider and to host builders, so they can read this
     * graph's fields.
     */
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl = this;
    /**
     * These modules are either supplied by the caller through Builder or created in
     * Builder.build(); the provider cases and factory methods pass them to the static module
     * factories.
     */
    private final SdkApplicationModule sdkApplicationModule;
    private final SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule;
    private final RallyApplicationModule rallyApplicationModule;
    private final NetworkingApplicationModule networkingApplicationModule;
    private final SdkNoopPerformanceModule sdkNoopPerformanceModule;
    private final CoroutinesModule coroutinesModule;
    private final SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule;
    private final SnapchatModule snapchatModule;
    private final AuthApplicationModule authApplicationModule;

    /**
     * Stores every module before initialize(), so the SwitchingProvider cases, which read these
     * fields through the self alias, find them set.
     */
    private SdkApplicationComponentImpl(RallyApplicationModule rallyApplicationModule,
        SnapchatModule snapchatModule, NetworkingApplicationModule networkingApplicationModule,
        AuthApplicationModule authApplicationModule, CoroutinesModule coroutinesModule,
        SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule,
        SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule,
        SdkNoopPerformanceModule sdkNoopPerformanceModule,
        SdkApplicationModule sdkApplicationModule) {
      this.sdkApplicationModule = sdkApplicationModule;
      this.sdkSingletonToApplicationScopeBridgeModule = sdkSingletonToApplicationScopeBridgeModule;
      this.rallyApplicationModule = rallyApplicationModule;
      this.networkingApplicationModule = networkingApplicationModule;
      this.sdkNoopPerformanceModule = sdkNoopPerformanceModule;
      this.coroutinesModule = coroutinesModule;
      this.sdkUiScopeToApplicationScopeBridgeModule = sdkUiScopeToApplicationScopeBridgeModule;
      this.snapchatModule = snapchatModule;
      this.authApplicationModule = authApplicationModule;
      // After this call every provider field is set and none has produced a value yet; the first
      // value is built on the first get().
      initialize(rallyApplicationModule, snapchatModule, networkingApplicationModule, authApplicationModule, coroutinesModule, sdkUiScopeToApplicationScopeBridgeModule, sdkSingletonToApplicationScopeBridgeModule, sdkNoopPerformanceModule, sdkApplicationModule);
    }

    /**
     * Returns a new IsFeatureFlagEnabledLogic.Impl on each call, all over the one cached
     * feature-flag repository; the screen graphs call it when building the wallet and parties
     * APIs, and isFeatureFlagEnabledLogic() exposes it.
     */
    private IsFeatureFlagEnabledLogic.Impl impl() {
      return new IsFeatureFlagEnabledLogic.Impl(bindsFeatureFlagRepositoryProvider.get());
    }

    /**
     * Not cached: each call asks the networking module to derive the environment from the cached
     * ApiEnvironmentProvider.
     */
    private ApiEnvironment apiEnvironment() {
      return NetworkingApplicationModule_ProvideApiEnvironmentFactory.provideApiEnvironment(networkingApplicationModule, provideApiEnvironmentProvider.get());
    }

    /**
     * Derived anew on each call from apiEnvironment(); only ids 4 and 13 call it, and their
     * results are DoubleCheck-cached, so each factory spec computes it once.
     */
    private SgApiBaseHttpUrl sgApiBaseHttpUrl() {
      return NetworkingApplicationModule_ProvideSgApiBaseHttpUrlFactory.provideSgApiBaseHttpUrl(networkingApplicationModule, apiEnvironment());
    }

    /**
     * Builds the access-token interceptor over the auth controller from the singleton bridge
     * module; only id 7 calls it.
     */
    private AccessTokenInterceptor accessTokenInterceptor() {
      return SdkNetworkingApplicationModule_ProvidesAccessTokenInterceptorFactory.providesAccessTokenInterceptor(SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory.provideAuthController(sdkSingletonToApplicationScopeBridgeModule));
    }

    /**
     * Joins the SDK version, client id and session id into one interceptor; the session id is
     * fetched from the bridge module when id 7 builds the interceptor list.
     */
    private ClientIdAndAppVersionInterceptor clientIdAndAppVersionInterceptor() {
      return SdkNetworkingApplicationModule_ProvideClientIdAndVersionInterceptorFactory.provideClientIdAndVersionInterceptor(SdkApplicationModule_ProvideSdkVersionFactory.provideSdkVersion(sdkApplicationModule), SdkApplicationModule_ProvideClientIdFactory.provideClientId(sdkApplicationModule), SdkSingletonToApplicationScopeBridgeModule_ProvideSessionIdFactory.provideSessionId(sdkSingletonToApplicationScopeBridgeModule));
    }

    /**
     * Fresh on each call: combines the cached lenient converter factory, a nullability assessor
     * and the cached parallel computation dispatcher. Ids 4 and 13 each call it, so the Essential
     * and Standard specs get separate bundles over the same converter factory.
     */
    private SgConverterFactories sgConverterFactories() {
      return NetworkingApplicationModule_ProvideSgConverterFactoriesFactory.provideSgConverterFactories(networkingApplicationModule, provideLenientRetrofitConverterFactoryProvider.get(), SdkNetworkingApplicationModule_ProvideNullabilityAssessorFactory.provideNullabilityAssessor(), providesParallelComputationDispatcherProvider.get());
    }

    /**
     * New widgets API per call from the Essential factory and a new feature-flag logic; only id 3
     * calls it.
     */
    private WidgetsApi widgetsApi() {
      return RallyApplicationModule_ProvidesWidgetsApiFactory.providesWidgetsApi(rallyApplicationModule, provideEssentialApiFactorySpecProvider.get(), impl());
    }

    /**
     * Builds a new mapper with new HTTP-exception and unknown-domain mappers on each call.
     */
    private GalroTroApiFailureMapper galroTroApiFailureMapper() {
      return new GalroTroApiFailureMapper(new HttpExceptionMapper(), new UnknownDomain.Mapper());
    }

    /**
     * Wraps a new GalroTroApiFailureMapper, so restricted and plain mappers never share an
     * instance.
     */
    private GalroTroRestrictedApiFailureMapper galroTroRestrictedApiFailureMapper() {
      return new GalroTroRestrictedApiFailureMapper(galroTroApiFailureMapper());
    }

    /**
     * Built on each call from the Application through the module; only the event tickets graph
     * asks for it, in getDependencies().
     */
    private IsSnapchatInitializedLogic isSnapchatInitializedLogic() {
      return SnapchatModule_ProvidesIsSnapchatInitializedLogicFactory.providesIsSnapchatInitializedLogic(snapchatModule, SdkApplicationModule_ProvideApplicationFactory.provideApplication(sdkApplicationModule));
    }

    /**
     * New repository on each call over the auth controller from the singleton bridge module.
     */
    private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
      return new AuthenticationRepositoryImpl(SdkSingletonToApplicationScopeBridgeModule_ProvideAuthControllerFactory.provideAuthController(sdkSingletonToApplicationScopeBridgeModule));
    }

    /**
     * Hands a new concrete repository to the auth module's provider method and returns what that
     * method gives back.
     */
    private AuthenticationRepository authenticationRepository() {
      return AuthApplicationModule_ProvideAuthRepositoryFactory.provideAuthRepository(authApplicationModule, authenticationRepositoryImpl());
    }

    /**
     * New logic on each call over a new authentication repository.
     */
    private ObserveAuthUserLogic.Impl impl2() {
      return new ObserveAuthUserLogic.Impl(authenticationRepository());
    }

    /**
     * Not cached: the payout, parties creation, overview, remove-guests and my-tickets graphs each
     * get a new observe-auth-user logic, over a new authentication repository, whenever they build
     * their effects.
     */
    private ObserveAuthUserLogic observeAuthUserLogic() {
      return AuthApplicationModule_ProvideObserveAuthUserUpdatesLogicFactory.provideObserveAuthUserUpdatesLogic(authApplicationModule, impl2());
    }

    /**
     * Creates every application-scoped provider. Trace of the first getSgEssentialApiFactory(): id
     * 4 calls sgApiBaseHttpUrl(), which resolves id 5; id 6, which resolves ids 7 and 8;
     * sgConverterFactories(), which resolves id 9 (itself resolving id 10) and id 11; and the Rx
     * scheduler factory from the bridge module. Later calls return the cached factory.
     */
    private void initialize(final RallyApplicationModule rallyApplicationModule,
        final SnapchatModule snapchatModule,
        final NetworkingApplicationModule networkingApplicationModule,
        final AuthApplicationModule authApplicationModule,
        final CoroutinesModule coroutinesModule,
        final SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule,
        final SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule,
        final SdkNoopPerformanceModule sdkNoopPerformanceModule,
        final SdkApplicationModule sdkApplicationModule) {
      // The feature flag set is cached first in text order, but any order works because id 0 reads
      // providesFeatureFlagsProvider only in get().
      this.providesFeatureFlagsProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 1));
      // Assigns the raw provider field inside the expression, so the field and the cached binding
      // refer to the same id-0 provider.
      this.bindsFeatureFlagRepositoryProvider = DoubleCheck.provider((Provider) (featureFlagRepositoryImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, 0)));
      this.bindApplicationNewsRepositoryProvider = DoubleCheck.provider((Provider) (applicationNewsRepositoryProvider = new SwitchingProvider(sdkApplicationComponentImpl, 2)));
      this.provideApiEnvironmentProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 5));
      // SingleCheck rather than DoubleCheck: the list is cached, but racing first calls could each
      // build one.
      this.provideInterceptorsProvider = SingleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 7));
      this.provideNetworkingCacheProvider = SingleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 8));
      // Read by both ids 4 and 13, so the Essential and Standard specs share this OkHttp client
      // factory.
      this.provideGalroTroOkHttpClientFactoryProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 6));
      this.providePerformanceTrackerProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 10));
      this.provideLenientRetrofitConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 9));
      this.providesParallelComputationDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 11));
      // Ids 9, 10 and 11 above are all inputs of this spec; their assignment before it is not
      // needed for correctness since nothing resolves here.
      this.provideEssentialApiFactorySpecProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 4));
      this.providesIODispatcherProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 12));
      // SingleCheck over id 3, with the raw provider kept in widgetsRepositoryImplProvider.
      this.bindWidgetsRepositoryProvider = SingleCheck.provider((Provider) (widgetsRepositoryImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, 3)));
      this.provideStandardApiFactorySpecProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 13));
      // DoubleCheck over id 14, so getResourcesHelper() returns one ResourcesHelperImpl per
      // application graph.
      this.provideResourceHelperProvider = DoubleCheck.provider((Provider) (resourcesHelperImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, 14)));
      this.provideHttpProfilerProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 15));
      this.providesMainDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 16));
      this.provideBuildVersionProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, 17));
      // Last in the list; the screen graphs read this field directly, and it is set before any of
      // them can exist.
      this.bindEventTicketsRepositoryProvider = DoubleCheck.provider((Provider) (eventTicketsRepositoryImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, 18)));
    }

    @Override
    public Application getApplication() {
      // Not cached here; each call asks the application module for the Application.
      return SdkApplicationModule_ProvideApplicationFactory.provideApplication(sdkApplicationModule);
    }

    @Override
    public IsFeatureFlagEnabledLogic isFeatureFlagEnabledLogic() {
      // Callers get a new logic object each time, though all share the cached feature-flag
      // repository.
      return impl();
    }

    @Override
    public NewsRepository getNewsRepository() {
      // Same repository object that every screen's news observers and news effects providers use.
      return bindApplicationNewsRepositoryProvider.get();
    }

    @Override
    public WidgetsRepository getWidgetsRepository() {
      // Goes through the SingleCheck wrapper, so the repository is normally built once over a
      // widgets API from the Essential factory.
      return bindWidgetsRepositoryProvider.get();
    }

    @Override
    public ApiEnvironmentProvider getApiEnvironmentProvider() {
      // Returns the cached provider; apiEnvironment() and getBaseUrl() derive their values from it
      // on each call.
      return provideApiEnvironmentProvider.get();
    }

    @Override
    public SgApiFactory.Standard getSgStandardApiFactory() {
      // First call resolves id 13, which builds the base URL and a converter bundle and reuses the
      // shared OkHttp client factory.
      return provideStandardApiFactorySpecProvider.get();
    }

    @Override
    public SgApiFactory.Essential getSgEssentialApiFactory() {
      // First call resolves id 4; the screen graphs read the same provider field, so they receive
      // this same spec.
      return provideEssentialApiFactorySpecProvider.get();
    }

    @Override
    public ResourcesHelper getResourcesHelper() {
      // Cached ResourcesHelperImpl built over the Application.
      return provideResourceHelperProvider.get();
    }

    @Override
    public PerformanceTracker getPerformanceTracker() {
      // Comes from SdkNoopPerformanceModule through id 10 and is cached.
      return providePerformanceTrackerProvider.get();
    }

    @Override
    public HttpProfiler getHttpProfiler() {
      // Comes from SdkNoopPerformanceModule through id 15 and is cached.
      return provideHttpProfilerProvider.get();
    }

    @Override
    public MainDispatcher getMainDispatcher() {
      // Cached main dispatcher from the coroutines module.
      return providesMainDispatcherProvider.get();
    }

    @Override
    public IODispatcher getIoDispatcher() {
      // Cached IO dispatcher from the coroutines module.
      return providesIODispatcherProvider.get();
    }

    @Override
    public ParallelComputationDispatcher getParallelComputationDispatcher() {
      // Cached parallel dispatcher, the same one the news observers and converter bundle receive.
      return providesParallelComputationDispatcherProvider.get();
    }

    @Override
    public NoParallelismComputationDispatcher getNoParallelismComputationDispatcher() {
      // Unlike the other dispatchers this one has no provider field, so each call goes to the
      // coroutines module and is not cached here.
      return CoroutinesModule_ProvidesNoParallelismComputationDispatcherFactory.providesNoParallelismComputationDispatcher(coroutinesModule);
    }

    @Override
    public Json getJson() {
      // Each call asks the networking module; id 9 makes the same call when building the lenient
      // converter factory.
      return NetworkingApplicationModule_ProvidesStandardJsonFactory.providesStandardJson(networkingApplicationModule);
    }

    @Override
    public BuildVersion getBuildVersion() {
      // Cached build version derived from the SDK version.
      return provideBuildVersionProvider.get();
    }

    @Override
    public Set<FeatureFlag> getFeatureFlags() {
      // Same cached set that the feature-flag repository was built with.
      return providesFeatureFlagsProvider.get();
    }

    @Override
    public ClientId getClientId() {
      // Each call asks the module; the same client id feeds the client-id interceptor when id 7
      // runs.
      return SdkApplicationModule_ProvideClientIdFactory.provideClientId(sdkApplicationModule);
    }

    @Override
    public GalroTro.SgeInstanceName getInstanceName() {
      // Calls the module method directly rather than through a factory class; not cached.
      return sdkApplicationModule.provideInstanceName();
    }

    @Override
    public GalroTro.SgeOAuthRedirectUri getRedirectUri() {
      // Calls the module method directly on each request; not cached.
      return sdkApplicationModule.provideRedirectUri();
    }

    @Override
    public GalroTro.SgeOAuthScopes getOAuthScopes() {
      // Not cached; each call goes to the module's OAuth scope factory.
      return SdkApplicationModule_ProvideOauthScopeFactory.provideOauthScope(sdkApplicationModule);
    }

    @Override
    public GalroTro.SgeSdkVersion getSdkVersion() {
      // Not cached; the same SDK version also feeds the build version and the client-id
      // interceptor.
      return SdkApplicationModule_ProvideSdkVersionFactory.provideSdkVersion(sdkApplicationModule);
    }

    @Override
    public HttpUrl getBaseUrl() {
      // Recomputed on each call from the module and the cached environment provider; it is
      // separate from sgApiBaseHttpUrl(), which the API factory specs use.
      return SdkApplicationModule_ProvideBaseUrlFactory.provideBaseUrl(sdkApplicationModule, provideApiEnvironmentProvider.get());
    }

    @Override
    public SdkNetworkingApplicationModule.NetworkingCache getNetworkingCache() {
      // Cached networking cache, the same one passed to the OkHttp client factory by id 6.
      return provideNetworkingCacheProvider.get();
    }

    @Override
    public List<Interceptor> getDefaultOkHttpInterceptors() {
      // Same cached list that id 6 gave the OkHttp client factory, once SingleCheck has stored it.
      return provideInterceptorsProvider.get();
    }

    @Override
    public SdkActivityHostComponent.Builder provideActivityComponentBuilder() {
      // Each call returns a new builder bound to this graph; every host it builds shares all
      // application-scoped instances.
      return new SdkActivityHostComponentBuilder(sdkApplicationComponentImpl);
    }

    /**
     * Resolves application bindings by ids 0 to 18; it has no parent graphs, so each case reads
     * only this graph's fields and modules.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl, int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a fresh object; the DoubleCheck or SingleCheck wrappers from
        // initialize() do the caching.
        switch (id) {
          // Reads the cached flag set from id 1, so the repository and getFeatureFlags() see the
          // same set.
          case 0:  return (T) new FeatureFlagRepositoryImpl(sdkApplicationComponentImpl.providesFeatureFlagsProvider.get());

          // Static module call that needs no module instance.
          case 1:  return (T) SdkFeatureFlagsModule_ProvidesFeatureFlagsFactory.providesFeatureFlags();

          // Built over the application news channel set and the crash reporter; this repository
          // carries all news traffic between screens.
          case 2:  return (T) new ApplicationNewsRepository(SdkApplicationModule_ProvideApplicationNewsChannelSetFactory.provideApplicationNewsChannelSet(sdkApplicationComponentImpl.sdkApplicationModule), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));

          // Widgets repository over a new widgets API, a new restricted failure mapper and the
          // cached IO dispatcher.
          case 3:  return (T) new WidgetsRepositoryImpl(sdkApplicationComponentImpl.widgetsApi(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper(), sdkApplicationComponentImpl.providesIODispatcherProvider.get());

          // Essential spec: base URL, the shared OkHttp client factory, a new converter bundle and
          // the bridge module's Rx scheduler factory.
          case 4:  return (T) NetworkingApplicationModule_ProvideEssentialApiFactorySpecFactory.provideEssentialApiFactorySpec(sdkApplicationComponentImpl.networkingApplicationModule, sdkApplicationComponentImpl.sgApiBaseHttpUrl(), sdkApplicationComponentImpl.provideGalroTroOkHttpClientFactoryProvider.get(), sdkApplicationComponentImpl.sgConverterFactories(), SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory.provideRxSchedulerFactory2(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));

          // Asks the application module for the environment provider.
          case 5:  return (T) SdkApplicationModule_ProvideApiEnvironmentProviderFactory.provideApiEnvironmentProvider(sdkApplicationComponentImpl.sdkApplicationModule);

          // Client factory over the cached interceptor list (id 7) and networking cache (id 8).
          case 6:  return (T) SdkNetworkingApplicationModule_ProvideGalroTroOkHttpClientFactoryFactory.provideGalroTroOkHttpClientFactory(sdkApplicationComponentImpl.provideInterceptorsProvider.get(), sdkApplicationComponentImpl.provideNetworkingCacheProvider.get());

          // Four interceptors, passed in this argument order: access token, client id and version,
          // HTTP logging, API-two prefix.
          case 7:  return (T) SdkNetworkingApplicationModule_ProvideInterceptorsFactory.provideInterceptors(sdkApplicationComponentImpl.accessTokenInterceptor(), sdkApplicationComponentImpl.clientIdAndAppVersionInterceptor(), SdkNetworkingApplicationModule_ProvidesHttpLoggingInterceptorFactory.providesHttpLoggingInterceptor(), SdkNetworkingApplicationModule_ProvidesApiTwoPrefixInterceptorFactory.providesApiTwoPrefixInterceptor());

          // The cache is built from the Application.
          case 8:  return (T) SdkNetworkingApplicationModule_ProvideNetworkingCacheFactory.provideNetworkingCache(SdkApplicationModule_ProvideApplicationFactory.provideApplication(sdkApplicationComponentImpl.sdkApplicationModule));

          // The lenient converter takes the performance tracker, crash reporter and standard Json
          // from the networking module.
          case 9:  return (T) NetworkingApplicationModule_ProvideLenientRetrofitConverterFactoryFactory.provideLenientRetrofitConverterFactory(sdkApplicationComponentImpl.networkingApplicationModule, sdkApplicationComponentImpl.providePerformanceTrackerProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), NetworkingApplicationModule_ProvidesStandardJsonFactory.providesStandardJson(sdkApplicationComponentImpl.networkingApplicationModule));

          // Comes from SdkNoopPerformanceModule; the same tracker also reaches the host's fragment
          // instantiation callback.
          case 10:  return (T) SdkNoopPerformanceModule_ProvidePerformanceTrackerFactory.providePerformanceTracker(sdkApplicationComponentImpl.sdkNoopPerformanceModule);

          case 11:  return (T) CoroutinesModule_ProvidesParallelComputationDispatcherFactory.providesParallelComputationDispatcher(sdkApplicationComponentImpl.coroutinesModule);

          case 12:  return (T) CoroutinesModule_ProvidesIODispatcherFactory.providesIODispatcher(sdkApplicationComponentImpl.coroutinesModule);

          // The Standard spec takes the same kinds of inputs as id 4, including the same OkHttp
          // client factory, with its own converter bundle.
          case 13:  return (T) NetworkingApplicationModule_ProvideStandardApiFactorySpecFactory.provideStandardApiFactorySpec(sdkApplicationComponentImpl.networkingApplicationModule, sdkApplicationComponentImpl.sgApiBaseHttpUrl(), sdkApplicationComponentImpl.provideGalroTroOkHttpClientFactoryProvider.get(), sdkApplicationComponentImpl.sgConverterFactories(), SdkSingletonToApplicationScopeBridgeModule_ProvideRxSchedulerFactory2Factory.provideRxSchedulerFactory2(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));

          // Resources helper over the Application.
          case 14:  return (T) new ResourcesHelperImpl(SdkApplicationModule_ProvideApplicationFactory.provideApplication(sdkApplicationComponentImpl.sdkApplicationModule));

          case 15:  return (T) SdkNoopPerformanceModule_ProvideHttpProfilerFactory.provideHttpProfiler(sdkApplicationComponentImpl.sdkNoopPerformanceModule);

          case 16:  return (T) CoroutinesModule_ProvidesMainDispatcherFactory.providesMainDispatcher(sdkApplicationComponentImpl.coroutinesModule);

          // Built from the SDK version supplied through the module.
          case 17:  return (T) SdkApplicationModule_ProvideBuildVersionFactory.provideBuildVersion(sdkApplicationComponentImpl.sdkApplicationModule, SdkApplicationModule_ProvideSdkVersionFactory.provideSdkVersion(sdkApplicationComponentImpl.sdkApplicationModule));

          // Event tickets repository over the UI-scope bridge module's event tickets source and a
          // new restricted failure mapper.
          case 18:  return (T) new EventTicketsRepositoryImpl(SdkUiScopeToApplicationScopeBridgeModule_ProvidesEventTicketsRepositoryFactory.providesEventTicketsRepository(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          // Ids outside 0 to 18 throw here with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }

  }

  // Per-activity graph created by SdkActivityHostComponentBuilder. It assembles the
  // FragmentFactory from the eleven feature fragment providers, owns the activity-result manager
  // and share-party effects, keeps one cached dependency-graph provider per screen, and creates a
  // new screen graph on each provide…Component call. Its cached objects live as long as this host
  // object.
  private static final class SdkActivityHostComponentImpl implements SdkActivityHostComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    /**
     * Self alias passed to each SwitchingProvider and to every screen graph it creates.
     */
    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl = this;

    /**
     * New per host from the builder; id 1 passes it when building the fragment provider map.
     */
    private final FeatureHostModule featureHostModule;

    /**
     * Supplied by the builder; every dependency-graph provider case passes it to obtain the
     * feature component provider.
     */
    private final FeatureComponentProviderModule featureComponentProviderModule;

    /**
     * The FragmentFactory exposed to the activity, cached once per host over the raw id-0
     * provider.
     */
    private Provider<FragmentFactory> bindsFragmentFactoryProvider;

    /**
     * Id 17, DoubleCheck: one activity-result manager per host, also fed to the effect factory.
     */
    private Provider<ActivityResultManager> providesActivityResultManagerProvider;

    /**
     * Id 16, DoubleCheck: effect factory built over the cached manager.
     */
    private Provider<ActivityResultEffectFactory> providesActivityResultEffectFactoryProvider;

    /**
     * Id 15, DoubleCheck: read by the parties creation, overview and share presentations of this
     * host.
     */
    private Provider<SharePartyEffectsProvider> bindSharePartyEffectProvider;

    /**
     * Raw id-0 provider, read only through bindsFragmentFactoryProvider.
     */
    private Provider<FeatureFragmentFactory> featureFragmentFactoryProvider;

    /**
     * Ids 2 to 12 each have a field like this one; all are DoubleCheck-cached and go into the set
     * built by namedSetOfFragmentFeatureProviderOfAndAnd().
     */
    private Provider<FragmentFeatureProvider<?, ?, ?>> provideBulkEventSelectionFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideBulkTicketSaleFragmentFragmentProvider;

    /**
     * One field per screen, each DoubleCheck-cached: a fragment component passes its provider to
     * the fragment constructor, so all fragments of a screen in this host share it.
     */
    private Provider<FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider;

    /**
     * The numeric suffixes are names only; the ids in initialize() decide what each builds, for
     * example provideDependenciesFeatureDependencyGraphProvider10 is id 25 and
     * provideDependenciesFeatureDependencyGraphProvider2 is id 14.
     */
    private Provider<FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider10;

    private Provider<FeatureDependencyGraphProvider<WalletManagerBottomSheetFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider11;

    private Provider<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider2;

    private Provider<FeatureDependencyGraphProvider<PartiesCreationFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider3;

    private Provider<FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider4;

    private Provider<FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider5;

    private Provider<FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider6;

    private Provider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider7;

    private Provider<FeatureDependencyGraphProvider<PayoutFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider8;

    private Provider<FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies>> provideDependenciesFeatureDependencyGraphProvider9;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideEventTicketsFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideMyTicketsFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesCreationFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesOverviewFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesRemoveGuestsFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePartiesShareFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> providePayoutFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideTicketSaleFragmentFragmentProvider;

    private Provider<FragmentFeatureProvider<?, ?, ?>> provideWalletManagerBottomSheetFragmentFragmentProvider;

    /**
     * Id 1, DoubleCheck: the String-keyed map of fragment feature providers handed to the
     * FeatureFragmentFactory.
     */
    private Provider<Map<String, FragmentFeatureProvider<?, ?, ?>>> providesFragmentProviderMapProvider;

    private SdkActivityHostComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        FeatureHostModule featureHostModuleParam,
        FeatureComponentProviderModule featureComponentProviderModuleParam) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.featureHostModule = featureHostModuleParam;
      this.featureComponentProviderModule = featureComponentProviderModuleParam;
      // Sets every provider field before the host is returned; nothing is resolved during
      // construction.
      initialize(featureHostModuleParam, featureComponentProviderModuleParam);

    }

    /**
     * Collects the eleven fragment feature providers into a set sized 11 up front. Each get() here
     * returns a cached provider, so rebuilding the set yields the same elements; only id 1 calls
     * this, and that result is cached.
     */
    private Set<FragmentFeatureProvider<?, ?, ?>> namedSetOfFragmentFeatureProviderOfAndAnd() {
      return SetBuilder.<FragmentFeatureProvider<?, ?, ?>>newSetBuilder(11).add(provideTicketSaleFragmentFragmentProvider.get()).add(provideEventTicketsFragmentFragmentProvider.get()).add(providePartiesCreationFragmentFragmentProvider.get()).add(providePartiesOverviewFragmentFragmentProvider.get()).add(providePartiesRemoveGuestsFragmentFragmentProvider.get()).add(providePartiesShareFragmentFragmentProvider.get()).add(provideMyTicketsFragmentFragmentProvider.get()).add(providePayoutFragmentFragmentProvider.get()).add(provideBulkTicketSaleFragmentFragmentProvider.get()).add(provideBulkEventSelectionFragmentFragmentProvider.get()).add(provideWalletManagerBottomSheetFragmentFragmentProvider.get()).build();
    }

    /**
     * New callback on each call, bound to the application's cached performance tracker; only id 0
     * uses it.
     */
    private FeatureFragmentFactory.InstantiationCallback instantiationCallback() {
      return FeatureHostBindingModule_Companion_ProvideInstantiationCallbackFactory.provideInstantiationCallback(sdkApplicationComponentImpl.providePerformanceTrackerProvider.get());
    }

    /**
     * Creates all providers without resolving any. Trace of getFragmentFactory(): id 0 asks for
     * the map (id 1), which builds the set from ids 2 to 12, then id 0 adds a new
     * FeatureScopingManager and an instantiation callback.
     */
    @SuppressWarnings("unchecked")
    private void initialize(FeatureHostModule module, FeatureComponentProviderModule module1) {
      this.provideTicketSaleFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 2));
      this.provideEventTicketsFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 3));
      this.providePartiesCreationFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 4));
      this.providePartiesOverviewFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 5));
      this.providePartiesRemoveGuestsFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 6));
      this.providePartiesShareFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 7));
      this.provideMyTicketsFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 8));
      this.providePayoutFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 9));
      this.provideBulkTicketSaleFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 10));
      this.provideBulkEventSelectionFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 11));
      this.provideWalletManagerBottomSheetFragmentFragmentProvider = DoubleCheck.provider(new SwitchingProvider<FragmentFeatureProvider<?, ?, ?>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 12));
      this.providesFragmentProviderMapProvider = DoubleCheck.provider(new SwitchingProvider<Map<String, FragmentFeatureProvider<?, ?, ?>>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 1));
      // Raw id 0, read only through bindsFragmentFactoryProvider, so one FeatureFragmentFactory
      // and one FeatureScopingManager exist per host.
      this.featureFragmentFactoryProvider = new SwitchingProvider<FeatureFragmentFactory>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 0);
      this.bindsFragmentFactoryProvider = DoubleCheck.provider((Provider) featureFragmentFactoryProvider);
      this.provideDependenciesFeatureDependencyGraphProvider = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 13));
      this.provideDependenciesFeatureDependencyGraphProvider2 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 14));
      // Ids 17, 16 and 15 chain: the manager feeds the effect factory, which feeds the share-party
      // effects provider.
      this.providesActivityResultManagerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultManager>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 17));
      this.providesActivityResultEffectFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultEffectFactory>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 16));
      this.bindSharePartyEffectProvider = DoubleCheck.provider(new SwitchingProvider<SharePartyEffectsProvider>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 15));
      this.provideDependenciesFeatureDependencyGraphProvider3 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PartiesCreationFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 18));
      this.provideDependenciesFeatureDependencyGraphProvider4 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 19));
      this.provideDependenciesFeatureDependencyGraphProvider5 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 20));
      this.provideDependenciesFeatureDependencyGraphProvider6 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 21));
      this.provideDependenciesFeatureDependencyGraphProvider7 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 22));
      this.provideDependenciesFeatureDependencyGraphProvider8 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<PayoutFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 23));
      this.provideDependenciesFeatureDependencyGraphProvider9 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 24));
      this.provideDependenciesFeatureDependencyGraphProvider10 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 25));
      this.provideDependenciesFeatureDependencyGraphProvider11 = DoubleCheck.provider(new SwitchingProvider<FeatureDependencyGraphProvider<WalletManagerBottomSheetFragment.Dependencies>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, 26));
    }

    @Override
    public FragmentFactory getFragmentFactory() {
      // First call resolves ids 0 and 1 and the eleven fragment providers; later calls return the
      // same factory.
      return bindsFragmentFactoryProvider.get();
    }

    @Override
    public ActivityResultManager activityResultManager() {
      // Same cached manager that the effect factory and share-party effects were built over.
      return providesActivityResultManagerProvider.get();
    }

    @Override
    public DependencyFunctionCallingQueue<Activity> getLegacyActivityNavigationQueue() {
      // Not cached in this host; each call asks the singleton bridge module, so every host gets
      // whatever that module returns.
      return SdkSingletonToApplicationScopeBridgeModule_ProvideLegacyActivityNavigationQueueFactory.provideLegacyActivityNavigationQueue(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule);
    }

    @Override
    public DependencyFunctionCallingQueue<NavController> getNavigationControllerNavigationQueue() {
      // Like the legacy queue, this comes straight from the singleton bridge module on each call.
      return SdkSingletonToApplicationScopeBridgeModule_ProvideNavigationControllerNavigationQueueFactory.provideNavigationControllerNavigationQueue(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule);
    }

    @Override
    public TicketSaleFragmentDagger_FeatureDependencyGraphComponent provideTicketSaleFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // Returns a new graph on each call, and each graph owns its own DoubleCheck instances, so
      // two calls give two TicketSaleApi objects and two runtime helpers.
      return new TicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public TicketSaleFragment_Component provideTicketSaleFragment_Component() {
      // The fragment component holds no cache; it reads the host's dependency-graph provider each
      // time it builds a fragment.
      return new TicketSaleFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent provideEventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent(
        ) {
      // New event tickets graph per call; its helper is cached only inside that graph.
      return new EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public EventTicketsFragment_Component provideEventTicketsFragment_Component() {
      // This component also injects the logger into each fragment it builds.
      return new EventTicketsFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesCreationFragmentDagger_FeatureDependencyGraphComponent providePartiesCreationFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // New creation graph per call, with its own PartiesApi and parties repository.
      return new PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesCreationFragment_Component providePartiesCreationFragment_Component() {
      // Fragment component for party creation; it adds nothing but the host's graph provider.
      return new PartiesCreationFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent providePartiesOverviewFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // New overview graph per call; its guest and party repositories share one PartiesApi only
      // within that graph.
      return new PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesOverviewFragment_Component providePartiesOverviewFragment_Component() {
      // This component also passes new toast analytics and the crash reporter to each fragment.
      return new PartiesOverviewFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent providePartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // New remove-guests graph per call, separate from any overview graph even though both build
      // parties repositories.
      return new PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesRemoveGuestsFragment_Component providePartiesRemoveGuestsFragment_Component() {
      // This component adds new toast analytics to each fragment it builds.
      return new PartiesRemoveGuestsFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesShareFragmentDagger_FeatureDependencyGraphComponent providePartiesShareFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // New share graph per call; the share-party effects it reads still come from this host's
      // cache.
      return new PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PartiesShareFragment_Component providePartiesShareFragment_Component() {
      // Fragment component for party sharing, reading
      // provideDependenciesFeatureDependencyGraphProvider6.
      return new PartiesShareFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public MyTicketsFragmentDagger_FeatureDependencyGraphComponent provideMyTicketsFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // New my-tickets graph per call, each with its own legacy repository adapter.
      return new MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public MyTicketsFragment_Component provideMyTicketsFragment_Component() {
      // This component also injects the logger into each fragment it builds.
      return new MyTicketsFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PayoutFragmentDagger_FeatureDependencyGraphComponent providePayoutFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // New payout graph per call, each with its own PayoutApi from the Essential factory.
      return new PayoutFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public PayoutFragment_Component providePayoutFragment_Component() {
      // Fragment component for payout, reading provideDependenciesFeatureDependencyGraphProvider8.
      return new PayoutFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent provideBulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // New bulk ticket sale graph per call, each with its own API from the Standard factory.
      return new BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public BulkTicketSaleFragment_Component provideBulkTicketSaleFragment_Component() {
      // Fragment component for bulk ticket sale, reading
      // provideDependenciesFeatureDependencyGraphProvider9.
      return new BulkTicketSaleFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent provideBulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // New bulk event selection graph per call, each with its own API from the Standard factory.
      return new BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public BulkEventSelectionFragment_Component provideBulkEventSelectionFragment_Component() {
      // Fragment component for bulk event selection, reading
      // provideDependenciesFeatureDependencyGraphProvider10.
      return new BulkEventSelectionFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent provideWalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent(
        ) {
      // New wallet graph per call, each with its own WalletApi and repository.
      return new WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    @Override
    public WalletManagerBottomSheetFragment_Component provideWalletManagerBottomSheetFragment_Component(
        ) {
      // Fragment component for the wallet sheet, reading
      // provideDependenciesFeatureDependencyGraphProvider11.
      return new WalletManagerBottomSheetFragment_ComponentImpl(sdkApplicationComponentImpl, sdkActivityHostComponentImpl);
    }

    /**
     * Resolves host bindings by ids 0 to 26; cases reach application bindings through the stored
     * application graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      /**
       * Fixed in initialize(); any value the switch does not list reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl, int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.id = id;
      }

      // Creates the binding that matches this provider's id.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every case builds anew; the DoubleCheck wrappers set in initialize() keep one result per
        // host, except for id 0, which is cached through bindsFragmentFactoryProvider.
        switch (id) {
          case 0:  {
            // The map comes from the cached id 1, while the scoping manager and callback are
            // created fresh for this factory.
            return (T) new FeatureFragmentFactory(sdkActivityHostComponentImpl.providesFragmentProviderMapProvider.get(), new FeatureScopingManager(), sdkActivityHostComponentImpl.instantiationCallback());
          }

          case 1:  {
            // The host module turns the set into the String-keyed map; the keys are chosen by that
            // module.
            return (T) FeatureHostModule_ProvidesFragmentProviderMapFactory.providesFragmentProviderMap(sdkActivityHostComponentImpl.featureHostModule, sdkActivityHostComponentImpl.namedSetOfFragmentFeatureProviderOfAndAnd());
          }

          case 2:  {
            // Ids 2 to 12 call static module methods with no arguments, so these providers depend
            // on nothing in any graph.
            return (T) TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory.provideTicketSaleFragmentFragmentProvider();
          }

          case 3:  {
            return (T) EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory.provideEventTicketsFragmentFragmentProvider();
          }

          case 4:  {
            return (T) PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory.providePartiesCreationFragmentFragmentProvider();
          }

          case 5:  {
            return (T) PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory.providePartiesOverviewFragmentFragmentProvider();
          }

          case 6:  {
            return (T) PartiesRemoveGuestsFragment_Module_ProvidePartiesRemoveGuestsFragmentFragmentProviderFactory.providePartiesRemoveGuestsFragmentFragmentProvider();
          }

          case 7:  {
            return (T) PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory.providePartiesShareFragmentFragmentProvider();
          }

          case 8:  {
            return (T) MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory.provideMyTicketsFragmentFragmentProvider();
          }

          case 9:  {
            return (T) PayoutFragment_Module_ProvidePayoutFragmentFragmentProviderFactory.providePayoutFragmentFragmentProvider();
          }

          case 10:  {
            return (T) BulkTicketSaleFragment_Module_ProvideBulkTicketSaleFragmentFragmentProviderFactory.provideBulkTicketSaleFragmentFragmentProvider();
          }

          case 11:  {
            return (T) BulkEventSelectionFragment_Module_ProvideBulkEventSelectionFragmentFragmentProviderFactory.provideBulkEventSelectionFragmentFragmentProvider();
          }

          case 12:  {
            return (T) WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory.provideWalletManagerBottomSheetFragmentFragmentProvider();
          }

          case 13:  {
            // Ids 13, 14 and 18 to 26 share one shape: the screen's module method receives the
            // feature component provider obtained from featureComponentProviderModule.
            return (T) TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 14:  {
            return (T) EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 15:  {
            // Needs id 16 and, through it, id 17; a new SharePartyActivityResultContract is
            // created with each resolution, which the DoubleCheck limits to one per host.
            return (T) PartiesHostModule_Companion_BindSharePartyEffectProviderFactory.bindSharePartyEffectProvider(sdkActivityHostComponentImpl.providesActivityResultEffectFactoryProvider.get(), new SharePartyActivityResultContract());
          }

          case 16:  {
            // Reads the cached manager, so the effect factory and the share-party effects it feeds
            // all work through one manager per host.
            return (T) SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultEffectFactoryFactory.providesActivityResultEffectFactory(sdkActivityHostComponentImpl.providesActivityResultManagerProvider.get());
          }

          case 17:  {
            // Manager built with the logger from the singleton bridge module.
            return (T) SdkActivityHostActivityResultEffectsModule_ProvidesActivityResultManagerFactory.providesActivityResultManager(SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
          }

          case 18:  {
            return (T) PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 19:  {
            return (T) PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 20:  {
            return (T) PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 21:  {
            return (T) PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 22:  {
            return (T) MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 23:  {
            return (T) PayoutFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 24:  {
            return (T) BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 25:  {
            return (T) BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          case 26:  {
            return (T) WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule_ProvideDependenciesFeatureDependencyGraphProviderFactory.provideDependenciesFeatureDependencyGraphProvider(FeatureComponentProviderModule_ProvideFeatureComponentProviderFactory.provideFeatureComponentProvider(sdkActivityHostComponentImpl.featureComponentProviderModule));
          }

          // Ids outside 0 to 26 throw here with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
  // Builder returned by provideActivityComponentBuilder(); it needs a
  // FeatureComponentProviderModule and creates the FeatureHostModule itself in build().
  private static final class SdkActivityHostComponentBuilder implements SdkActivityHostComponent.Builder {
    private FeatureComponentProviderModule featureComponentProviderModule;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private SdkActivityHostComponentBuilder(SdkApplicationComponentImpl sdkApplicationComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
    }

    @Override
    public SdkActivityHostComponentBuilder withFeatureComponentProviderModule(
        FeatureComponentProviderModule module) {
      // Rejects null at once with NullPointerException, so the later requirement check only
      // catches a module that was never set.
      this.featureComponentProviderModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SdkActivityHostComponent build() {
      // Throws IllegalStateException naming FeatureComponentProviderModule if
      // withFeatureComponentProviderModule() was never called.
      Preconditions.checkBuilderRequirement(featureComponentProviderModule, FeatureComponentProviderModule.class);
      // Calling build() twice yields two independent hosts that share the application graph and
      // the same FeatureComponentProviderModule but have separate caches.
      return new SdkActivityHostComponentImpl(sdkApplicationComponentImpl, new FeatureHostModule(), featureComponentProviderModule);
    }
  }

  // Graph for the payout screen: the API from the Essential factory (id 2), the repository (id 1)
  // and the runtime helper over the presentation (id 0), each DoubleCheck-cached for this graph's
  // lifetime.
  private static final class PayoutFragmentDagger_FeatureDependencyGraphComponentImpl implements PayoutFragmentDagger_FeatureDependencyGraphComponent {
    private final PayoutModule payoutModule;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    /**
     * Self alias handed to each SwitchingProvider so its cases reach this graph's fields.
     */
    private final PayoutFragmentDagger_FeatureDependencyGraphComponentImpl payoutFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private Provider<PayoutApi> providesPayoutApiProvider;

    private Provider<PayoutRepositoryImpl> payoutRepositoryImplProvider;

    private Provider<PayoutRepository> bindPayoutRepositoryProvider;

    /**
     * DoubleCheck over id 0; its first get() builds effects, trackers and the error handler.
     */
    private Provider<OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>> providePayoutOolongRuntimeHelperProvider;

    private PayoutFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      // Set before any provider can run; id 2 passes it to the API factory.
      this.payoutModule = new PayoutModule();
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

      // Creates the providers; getDependencies() would fail on a null field without it.
      initialize();

    }

    /**
     * Effects combine the Rx payout method store from the singleton bridge module, the cached
     * repository, a new observe-auth-user logic, the navigator and the main dispatcher.
     */
    private PayoutEffects payoutEffects() {
      return new PayoutEffects(SdkSingletonToApplicationScopeBridgeModule_ProvidesRxPayoutMethodStoreFactory.providesRxPayoutMethodStore(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), bindPayoutRepositoryProvider.get(), sdkApplicationComponentImpl.observeAuthUserLogic(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.providesMainDispatcherProvider.get());
    }

    /**
     * New on each call, so payoutPresentation() ends up with two TrackerEffects objects, one
     * passed directly and one inside the error handler.
     */
    private TrackerEffects trackerEffects() {
      return new TrackerEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    /**
     * Error handler over its own new TrackerEffects.
     */
    private PayoutApiErrorHandler payoutApiErrorHandler() {
      return new PayoutApiErrorHandler(trackerEffects());
    }

    /**
     * Trace of id 0: payoutEffects() resolves id 1, which resolves id 2; trackerEffects() and
     * payoutApiErrorHandler() each add a new TrackerEffects over the action tracker.
     */
    private PayoutPresentation payoutPresentation() {
      return new PayoutPresentation(payoutEffects(), trackerEffects(), payoutApiErrorHandler());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 2 wrapped in DoubleCheck, so the repository reuses one PayoutApi per graph.
      this.providesPayoutApiProvider = DoubleCheck.provider(new SwitchingProvider<PayoutApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, payoutFragmentDagger_FeatureDependencyGraphComponentImpl, 2));
      this.payoutRepositoryImplProvider = new SwitchingProvider<PayoutRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, payoutFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      // The raw id-1 provider is reached only through this DoubleCheck wrapper.
      this.bindPayoutRepositoryProvider = DoubleCheck.provider((Provider) payoutRepositoryImplProvider);
      this.providePayoutOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<PayoutMessage, PayoutModel, PayoutProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, payoutFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public PayoutFragment.Dependencies getDependencies() {
      // New Dependencies per call around the one cached helper.
      return new PayoutFragment.Dependencies(providePayoutOolongRuntimeHelperProvider.get());
    }

    /**
     * Same dispatch scheme as the other graphs, covering ids 0 to 2.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PayoutFragmentDagger_FeatureDependencyGraphComponentImpl payoutFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          PayoutFragmentDagger_FeatureDependencyGraphComponentImpl payoutFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.payoutFragmentDagger_FeatureDependencyGraphComponentImpl = payoutFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // payout com.galrotro.oolong.android.OolongRuntimeHelper
          // Builds the presentation once per graph, since this case is read only through its
          // DoubleCheck wrapper.
          return (T) PayoutOolongRuntimeHelper_Module_ProvidePayoutOolongRuntimeHelperFactory.providePayoutOolongRuntimeHelper(payoutFragmentDagger_FeatureDependencyGraphComponentImpl.payoutPresentation());

          case 1: // com.galrotro.payout.data.repository.PayoutRepositoryImpl
          // Repository over the cached API and a fresh restricted failure mapper.
          return (T) new PayoutRepositoryImpl(payoutFragmentDagger_FeatureDependencyGraphComponentImpl.providesPayoutApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 2: // payout API
          // The payout API comes from the Essential factory.
          return (T) PayoutModule_ProvidesPayoutApiFactory.providesPayoutApi(payoutFragmentDagger_FeatureDependencyGraphComponentImpl.payoutModule, sdkApplicationComponentImpl.provideEssentialApiFactorySpecProvider.get());

          // Ids outside 0 to 2 throw here with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates a new payout fragment on each getFragment() call from the host's cached provider.
  private static final class PayoutFragment_ComponentImpl implements PayoutFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final PayoutFragment_ComponentImpl payoutFragment_ComponentImpl = this;

    private PayoutFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public PayoutFragment getFragment() {
      // The provider is DoubleCheck-cached in the host, so payout fragments from one host share
      // it.
      return new PayoutFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider8.get());
    }
  }
  // Creates a new party share fragment on each getFragment() call.
  private static final class PartiesShareFragment_ComponentImpl implements PartiesShareFragment_Component {
    private final PartiesShareFragment_ComponentImpl partiesShareFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private PartiesShareFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;


    }

    @Override
    public PartiesShareFragment getFragment() {
      // Reads the host's cached share-screen dependency-graph provider.
      return new PartiesShareFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider6.get());
    }
  }

  // Graph for the party share screen: only event-ticket observation (id 1) and the runtime helper
  // (id 0) are built here, while the share-party effects come from the host.
  private static final class PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesShareFragmentDagger_FeatureDependencyGraphComponent {
    private final PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    /**
     * Raw id-1 provider, read only through the SingleCheck below.
     */
    private Provider<ObserveEventTicketsLogic.Impl> implProvider;

    /**
     * SingleCheck cache over id 1; the share effects read it.
     */
    private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

    /**
     * DoubleCheck over id 0, the root of this graph.
     */
    private Provider<OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable>> providePartiesShareOolongRuntimeHelperProvider;

    private PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl(




        SdkApplicationComponentImpl sdkApplicationComponentImpl, SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {

      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

      // Sets the three providers before getDependencies() can be called.
      initialize();

    }

    private PartiesShareEffects partiesShareEffects() {
      // New effects per call over the cached ticket observation, the navigator from the UI-scope
      // bridge module and the main dispatcher.
      return new PartiesShareEffects(bindObserveEventTicketsLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.providesMainDispatcherProvider.get());
    }

    private PartiesSharePresentation partiesSharePresentation() {
      // The share-party effects provider is the host's DoubleCheck instance, so this screen shares
      // it with the creation and overview screens of the same host.
      return new PartiesSharePresentation(partiesShareEffects(), sdkActivityHostComponentImpl.bindSharePartyEffectProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
    }

    /**
     * Uses raw, unparameterized SwitchingProvider objects; the casts in the switch give the
     * results their types.
     */
    private void initialize() {



      this.implProvider = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.bindObserveEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider);
      this.providePartiesShareOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public PartiesShareFragment.Dependencies getDependencies() {
      // New Dependencies per call around the one cached helper.
      return new PartiesShareFragment.Dependencies(providePartiesShareOolongRuntimeHelperProvider.get());
    }

    /**
     * Dispatches ids 0 and 1 for the share graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          PartiesShareFragmentDagger_FeatureDependencyGraphComponentImpl partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl = partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.parties.presentation.PartiesShareMessage, com.galrotro.parties.presentation.PartiesShareModel, com.galrotro.parties.presentation.PartiesShareErrorToastProps, android.os.Parcelable>
          // Builds the presentation, which resolves id 1 through its SingleCheck wrapper.
          return (T) PartiesShareOolongRuntimeHelper_Module_ProvidePartiesShareOolongRuntimeHelperFactory.providePartiesShareOolongRuntimeHelper(partiesShareFragmentDagger_FeatureDependencyGraphComponentImpl.partiesSharePresentation());

          case 1: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic.Impl
          // Uses the application-scoped event tickets repository.
          return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          // Ids other than 0 and 1 throw here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates a new remove-guests fragment on each call, with the host's graph provider and new
  // toast analytics.
  private static final class PartiesRemoveGuestsFragment_ComponentImpl implements PartiesRemoveGuestsFragment_Component {
    private final PartiesRemoveGuestsFragment_ComponentImpl partiesRemoveGuestsFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private PartiesRemoveGuestsFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;


    }

    /**
     * New analytics on each call over the action tracker from the UI-scope bridge module.
     */
    private PartiesToastAnalytics partiesToastAnalytics() {
      return new PartiesToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    @Override
    public PartiesRemoveGuestsFragment getFragment() {
      // The graph provider is cached in the host; the analytics object is new per fragment.
      return new PartiesRemoveGuestsFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider5.get(), partiesToastAnalytics());
    }
  }

  // Graph for removing party guests. It builds party observation over event-ticket observation, a
  // parties repository over the Standard-factory API, event-ticket refresh, and two news effects
  // providers over the application news repository, then joins them into the presentation behind
  // the runtime helper.
  private static final class PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent {
    private final PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    /**
     * Created per graph; id 4 passes it to the parties API factory.
     */
    private final PartiesModule partiesModule;

    /**
     * Raw id-1 provider for party observation, read only through bindObservePartyLogicProvider.
     */
    private Provider<ObservePartyLogic.Impl> implProvider2;

    private Provider<ObservePartyLogic> bindObservePartyLogicProvider;

    /**
     * Raw id-3 provider, read only through the DoubleCheck in bindPartiesRepositoryProvider.
     */
    private Provider<PartiesRepositoryImpl> partiesRepositoryImplProvider;

    /**
     * Ids 5 and 6 build the same class over the same news repository; they are separate providers
     * because they carry different news types and are cached separately.
     */
    private Provider<NewsEffectsProvider.Impl<PartiesOverviewHostOperationResultNews>> implProvider3;

    private Provider<NewsEffectsProvider.Impl<PartiesRemoveGuestsNews>> implProvider4;

    private Provider<ObserveEventTicketsLogic.Impl> implProvider;

    private Provider<OolongRuntimeHelper<PartiesRemoveGuestsMessage, PartiesRemoveGuestsModel, PartiesRemoveGuestsProps, Parcelable>> providePartiesRemoveGuestsOolongRuntimeHelperProvider;

    /**
     * Id 4, DoubleCheck: one PartiesApi per graph.
     */
    private Provider<PartiesApi> providesPartiesApiProvider;

    private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

    private Provider<PartiesRepository> bindPartiesRepositoryProvider;

    private Provider<NewsEffectsProvider<PartiesOverviewHostOperationResultNews>> bindPartiesOverviewHostOperationResultNewsEffectsProvider;

    private Provider<NewsEffectsProvider<PartiesRemoveGuestsNews>> bindPartiesRemoveGuestsNewsEffectsProvider;

    /**
     * SingleCheck over raw id 7, which has no field of its own.
     */
    private Provider<RefreshEventTicketsLogic> bindRefreshEventTicketsLogicProvider;

    private PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl(




        SdkApplicationComponentImpl sdkApplicationComponentImpl, SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      // Set before any provider can run; id 4 reads it.
      this.partiesModule = new PartiesModule();
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

      // Sets all provider fields before getDependencies() can be called.
      initialize();

    }

    /**
     * New AuthUserEffects on each call over a new observe-auth-user logic from the application
     * graph.
     */
    private AuthUserEffects.Impl impl() {
      return new AuthUserEffects.Impl(sdkApplicationComponentImpl.observeAuthUserLogic());
    }

    /**
     * New remove-guest logic on each call over the DoubleCheck-cached parties repository.
     */
    private RemoveGuestLogic.Impl impl2() {
      return new RemoveGuestLogic.Impl(bindPartiesRepositoryProvider.get());
    }

    /**
     * Eight arguments: auth effects, party observation, navigator, ticket refresh, main
     * dispatcher, remove-guest logic and the two news effects providers.
     */
    private PartiesRemoveGuestsEffects partiesRemoveGuestsEffects() {
      return new PartiesRemoveGuestsEffects(impl(), bindObservePartyLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), bindRefreshEventTicketsLogicProvider.get(), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), impl2(), bindPartiesOverviewHostOperationResultNewsEffectsProvider.get(), bindPartiesRemoveGuestsNewsEffectsProvider.get());
    }

    /**
     * New analytics on each call over the action tracker.
     */
    private PartiesRemoveGuestsAnalytics partiesRemoveGuestsAnalytics() {
      return new PartiesRemoveGuestsAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private PartiesRemoveGuestsPresentation partiesRemoveGuestsPresentation() {
      // Only id 0 calls this, and its result is cached, so one presentation exists per graph.
      return new PartiesRemoveGuestsPresentation(partiesRemoveGuestsEffects(), partiesRemoveGuestsAnalytics());
    }

    /**
     * New observer on each call, built over the application news repository and the parallel
     * computation dispatcher; getDependencies() hands it to the fragment.
     */
    private NewsObserver.Impl<PartiesRemoveGuestsNews> implOfPartiesRemoveGuestsNews() {
      return new NewsObserver.Impl<PartiesRemoveGuestsNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());
    }

    /**
     * Trace of id 0: presentation → effects → ids 1 (which pulls id 2), 7, 5 and 6, plus the
     * remove-guest logic pulling id 3, which pulls id 4.
     */
    private void initialize() {


      this.implProvider = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 2);
      this.bindObserveEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider);
      this.implProvider2 = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.bindObservePartyLogicProvider = SingleCheck.provider((Provider) implProvider2);
      this.partiesRepositoryImplProvider = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 3);
      this.providesPartiesApiProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 4));
      // The raw id-3 provider is reached only through this wrapper, so the remove-guest logic
      // shares one repository per graph.
      this.bindPartiesRepositoryProvider = DoubleCheck.provider((Provider) partiesRepositoryImplProvider);
      this.implProvider3 = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 5);
      this.bindPartiesOverviewHostOperationResultNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider3);
      this.implProvider4 = new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 6);
      this.bindPartiesRemoveGuestsNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider4);
      this.bindRefreshEventTicketsLogicProvider = SingleCheck.provider((Provider) new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 7));
      this.providePartiesRemoveGuestsOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public PartiesRemoveGuestsFragment.Dependencies getDependencies() {
      // The helper is cached, but the news observer is new on each call.
      return new PartiesRemoveGuestsFragment.Dependencies(providePartiesRemoveGuestsOolongRuntimeHelperProvider.get(), implOfPartiesRemoveGuestsNews());
    }

    /**
     * Dispatches ids 0 to 7 for the remove-guests graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl = partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each case builds anew; the wrappers from initialize() cache the results.
          switch (id) {
            case 0:
            // Root case: builds the presentation and, through it, the rest of the graph.
            return (T) PartiesRemoveGuestsOolongRuntimeHelper_Module_ProvidePartiesRemoveGuestsOolongRuntimeHelperFactory.providePartiesRemoveGuestsOolongRuntimeHelper(partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl.partiesRemoveGuestsPresentation());

            case 1: // com.galrotro.parties.core.logic.ObservePartyLogic.Impl
            // Party observation over the cached ticket observation and a new failure mapper.
            return (T) new ObservePartyLogic.Impl(partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl.bindObserveEventTicketsLogicProvider.get(), new PartyObservationFailureMapper());

            case 2: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic.Impl
            return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

            case 3: // com.galrotro.parties.data.repository.PartiesRepositoryImpl
            // Repository over the cached API and a fresh restricted failure mapper.
            return (T) new PartiesRepositoryImpl(partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl.providesPartiesApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

            case 4: // com.galrotro.parties.data.api.PartiesApi
            // The parties API takes the Standard factory and a new feature-flag logic.
            return (T) PartiesModule_ProvidesPartiesApiFactory.providesPartiesApi(partiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponentImpl.partiesModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get(), sdkApplicationComponentImpl.impl());

            case 5: // com.galrotro.news.presentation.NewsEffectsProvider.Impl
            return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

            case 6: // com.galrotro.news.presentation.NewsEffectsProvider.Impl
            return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

            case 7: // com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic.Impl
            // Refresh logic over the application-scoped event tickets repository, so a refresh
            // here affects what every screen observes from that repository.
            return (T) new RefreshEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

            // Ids outside 0 to 7 throw here with the offending id.
            default: throw new AssertionError(id);
          }
        }
    }
  }

    // Builds the overview fragment from the host's graph provider, new toast analytics and the
    // crash reporter.
    private static final class PartiesOverviewFragment_ComponentImpl implements PartiesOverviewFragment_Component {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PartiesOverviewFragment_ComponentImpl partiesOverviewFragment_ComponentImpl = this;

      private PartiesOverviewFragment_ComponentImpl(
          SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentParam) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentParam;
      }

      private PartiesToastAnalytics partiesToastAnalytics() {
        return new PartiesToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      @Override
      public PartiesOverviewFragment getFragment() {
        // The crash reporter is asked of the singleton bridge module on each call.
        return new PartiesOverviewFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider4.get(), partiesToastAnalytics(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
      }
    }

    /**
     * Dependency graph for the overview screen. Its providers are created once in initialize() and
     * live as long as this component instance.
     */
  // Graph for the parties overview screen. Its bindings resolve through a single SwitchingProvider
  // keyed by an integer id instead of one provider class per binding.
    private static final class PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent {
      /**
       * Parent application graph; the cases read its repositories, dispatchers and API factory.
       */
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      /**
       * Self alias handed to each SwitchingProvider.
       */
      private final PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl = this;

      /**
       * Created per graph; id 6 passes it to the parties API factory.
       */
      private final PartiesModule partiesModule;

      private PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl(
          SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentParam) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentParam;
        this.partiesModule = new PartiesModule();

        // Sets every provider field; the fields are declared further down but are usable here.
        initialize();
      }

      /**
       * New AuthUserEffects on each call over a new observe-auth-user logic.
       */
      private AuthUserEffects.Impl impl() {
        return new AuthUserEffects.Impl(sdkApplicationComponentImpl.observeAuthUserLogic());
      }

      /**
       * New cancel logic on each call over the DoubleCheck-cached parties repository.
       */
      private CancelPartyLogic.Impl impl2() {
        return new CancelPartyLogic.Impl(bindPartiesRepositoryProvider.get());
      }

      /**
       * Eleven arguments; the four news effects providers are distinct cached objects (ids 8 to
       * 11) that all share the application news repository.
       */
      private PartiesOverviewEffects partiesOverviewEffects() {
        return new PartiesOverviewEffects(impl(), bindObservePartyLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), bindRefreshEventTicketsLogicProvider.get(), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), bindLeavePartyLogicProvider.get(), impl2(), bindPartiesOverviewNewsEffectsProvider.get(), bindPartiesOverviewHostOperationResultNewsEffectsProvider.get(), bindPartiesOverviewGuestOperationResultNewsEffectsProvider.get(), bindPartiesOverviewSubNavigationNewsEffectsProvider.get());
      }

      /**
       * The four analytics builders each wrap the action tracker from the UI-scope bridge module;
       * the presentation gets one new object of each.
       */
      private PartiesHostOverviewAnalytics partiesHostOverviewAnalytics() {
        return new PartiesHostOverviewAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      private PartiesGuestOverviewAnalytics partiesGuestOverviewAnalytics() {
        return new PartiesGuestOverviewAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      private PartiesCancelAnalytics partiesCancelAnalytics() {
        return new PartiesCancelAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      private PartiesLeaveAnalytics partiesLeaveAnalytics() {
        return new PartiesLeaveAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
      }

      /**
       * Also takes the cached prioritized-user-list logic and the host's share-party effects; only
       * id 0 calls it.
       */
      private PartiesOverviewPresentation partiesOverviewPresentation() {
        return new PartiesOverviewPresentation(partiesOverviewEffects(), bindDerivePrioritizedPartyUsersListLogicProvider.get(), sdkActivityHostComponentImpl.bindSharePartyEffectProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), partiesHostOverviewAnalytics(), partiesGuestOverviewAnalytics(), partiesCancelAnalytics(), partiesLeaveAnalytics());
      }

      /**
       * New observer on each call over the news repository and parallel dispatcher.
       */
      private NewsObserver.Impl<PartiesOverviewNews> implOfPartiesOverviewNews() {
        return new NewsObserver.Impl<PartiesOverviewNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());
      }

      /**
       * Same construction as the overview news observer, for the sub-navigation news type.
       */
      private NewsObserver.Impl<PartiesOverviewSubNavigationNews> implOfPartiesOverviewSubNavigationNews() {
        return new NewsObserver.Impl<PartiesOverviewSubNavigationNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());
      }

      /**
       * These fields are declared after the methods that read them, which Java allows;
       * initialize() sets them all before any get().
       */
      private Provider<DerivePrioritizedPartyUsersListLogic> bindDerivePrioritizedPartyUsersListLogicProvider;

      private Provider<LeavePartyLogic> bindLeavePartyLogicProvider;

      private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

      private Provider<ObservePartyLogic> bindObservePartyLogicProvider;

      /**
       * DoubleCheck over id 5; the leave-party logic reads it.
       */
      private Provider<PartiesGuestRepository> bindPartiesGuestRepositoryProvider;

      private Provider<NewsEffectsProvider<PartiesOverviewGuestOperationResultNews>> bindPartiesOverviewGuestOperationResultNewsEffectsProvider;

      private Provider<NewsEffectsProvider<PartiesOverviewHostOperationResultNews>> bindPartiesOverviewHostOperationResultNewsEffectsProvider;

      private Provider<NewsEffectsProvider<PartiesOverviewNews>> bindPartiesOverviewNewsEffectsProvider;

      private Provider<NewsEffectsProvider<PartiesOverviewSubNavigationNews>> bindPartiesOverviewSubNavigationNewsEffectsProvider;

      /**
       * DoubleCheck over id 7; the cancel logic reads it.
       */
      private Provider<PartiesRepository> bindPartiesRepositoryProvider;

      private Provider<RefreshEventTicketsLogic> bindRefreshEventTicketsLogicProvider;

      private Provider<ObserveEventTicketsLogic.Impl> implProvider;

      private Provider<ObservePartyLogic.Impl> implProvider2;

      private Provider<RefreshEventTicketsLogic.Impl> implProvider3;

      private Provider<LeavePartyLogic.Impl> implProvider4;

      private Provider<NewsEffectsProvider.Impl<PartiesOverviewNews>> implProvider5;

      private Provider<NewsEffectsProvider.Impl<PartiesOverviewHostOperationResultNews>> implProvider6;

      private Provider<NewsEffectsProvider.Impl<PartiesOverviewGuestOperationResultNews>> implProvider7;

      private Provider<NewsEffectsProvider.Impl<PartiesOverviewSubNavigationNews>> implProvider8;

      private Provider<DerivePrioritizedPartyUsersListLogic.Impl> implProvider9;

      /**
       * Guest repository (id 5) and parties repository (id 7) both read
       * providesPartiesApiProvider, so they share one PartiesApi per graph.
       */
      private Provider<PartiesGuestRepositoryImpl> partiesGuestRepositoryImplProvider;

      private Provider<PartiesRepositoryImpl> partiesRepositoryImplProvider;

      private Provider<OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable>> providePartiesOverviewOolongRuntimeHelperProvider;

      /**
       * Id 6, DoubleCheck: the single API shared by both repositories of this graph.
       */
      private Provider<PartiesApi> providesPartiesApiProvider;

      /**
       * Trace of id 0: presentation → effects → ids 1 (pulling id 2), 3, 4 (pulling id 5, which
       * pulls id 6), cancel logic pulling id 7 (and the cached id 6), news ids 8 to 11, and id 12
       * for the presentation.
       */
      private void initialize() {
        this.implProvider = new SwitchingProvider<ObserveEventTicketsLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 2);
        this.bindObserveEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider);
        this.implProvider2 = new SwitchingProvider<ObservePartyLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
        this.bindObservePartyLogicProvider = SingleCheck.provider((Provider) implProvider2);
        this.implProvider3 = new SwitchingProvider<RefreshEventTicketsLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 3);
        this.bindRefreshEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider3);
        this.providesPartiesApiProvider = DoubleCheck.provider(new SwitchingProvider<PartiesApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 6));
        this.partiesGuestRepositoryImplProvider = new SwitchingProvider<PartiesGuestRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 5);
        this.bindPartiesGuestRepositoryProvider = DoubleCheck.provider((Provider) partiesGuestRepositoryImplProvider);
        this.implProvider4 = new SwitchingProvider<LeavePartyLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 4);
        this.bindLeavePartyLogicProvider = SingleCheck.provider((Provider) implProvider4);
        this.partiesRepositoryImplProvider = new SwitchingProvider<PartiesRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 7);
        this.bindPartiesRepositoryProvider = DoubleCheck.provider((Provider) partiesRepositoryImplProvider);
        this.implProvider5 = new SwitchingProvider<NewsEffectsProvider.Impl<PartiesOverviewNews>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 8);
        this.bindPartiesOverviewNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider5);
        this.implProvider6 = new SwitchingProvider<NewsEffectsProvider.Impl<PartiesOverviewHostOperationResultNews>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 9);
        this.bindPartiesOverviewHostOperationResultNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider6);
        this.implProvider7 = new SwitchingProvider<NewsEffectsProvider.Impl<PartiesOverviewGuestOperationResultNews>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 10);
        this.bindPartiesOverviewGuestOperationResultNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider7);
        this.implProvider8 = new SwitchingProvider<NewsEffectsProvider.Impl<PartiesOverviewSubNavigationNews>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 11);
        this.bindPartiesOverviewSubNavigationNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider8);
        this.implProvider9 = new SwitchingProvider<DerivePrioritizedPartyUsersListLogic.Impl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 12);
        this.bindDerivePrioritizedPartyUsersListLogicProvider = SingleCheck.provider((Provider) implProvider9);
        // Set last; the helper is the root that pulls in every other id above.
        this.providePartiesOverviewOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
      }

      @Override
      public PartiesOverviewFragment.Dependencies getDependencies() {
        // The helper is cached; the two news observers are built anew on each call.
        return new PartiesOverviewFragment.Dependencies(providePartiesOverviewOolongRuntimeHelperProvider.get(), implOfPartiesOverviewNews(), implOfPartiesOverviewSubNavigationNews());
      }

      /**
       * Dispatches ids 0 to 12 for the overview graph.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

        private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

        private final PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl;

        private final int id;

        SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
            SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
            PartiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl, int id) {
          this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
          this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
          this.partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl = partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl;
          this.id = id;
        }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper for the parties overview
          // Builds the presentation once per graph, since this case is read only through its
          // DoubleCheck wrapper.
          return (T) PartiesOverviewOolongRuntimeHelper_Module_ProvidePartiesOverviewOolongRuntimeHelperFactory.providePartiesOverviewOolongRuntimeHelper(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.partiesOverviewPresentation());

          case 1: // com.galrotro.parties.core.logic.ObservePartyLogic 
          // Party observation over the cached ticket observation and a new failure mapper.
          return (T) new ObservePartyLogic.Impl(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.bindObserveEventTicketsLogicProvider.get(), new PartyObservationFailureMapper());

          case 2: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic 
          return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 3: // com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic 
          // Refresh logic over the application-scoped event tickets repository.
          return (T) new RefreshEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 4: // com.galrotro.parties.core.logic.LeavePartyLogic 
          // Leave logic over the cached guest repository.
          return (T) new LeavePartyLogic.Impl(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.bindPartiesGuestRepositoryProvider.get());

          case 5: // com.galrotro.parties.data.repository.PartiesGuestRepositoryImpl 
          // Guest repository over the shared API and a fresh restricted failure mapper.
          return (T) new PartiesGuestRepositoryImpl(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.providesPartiesApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 6: // com.galrotro.parties.data.api.PartiesApi 
          // API from the Standard factory with a new feature-flag logic.
          return (T) PartiesModule_ProvidesPartiesApiFactory.providesPartiesApi(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.partiesModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get(), sdkApplicationComponentImpl.impl());

          case 7: // com.galrotro.parties.data.repository.PartiesRepositoryImpl 
          // Party repository over the same cached API as id 5.
          return (T) new PartiesRepositoryImpl(partiesOverviewFragmentDagger_FeatureDependencyGraphComponentImpl.providesPartiesApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 8: // com.galrotro.news.presentation.NewsEffectsProvider 
          // Ids 8 to 11 build the same class over the same news repository; the casts and separate
          // wrappers keep four distinct objects.
          return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          case 9: // com.galrotro.news.presentation.NewsEffectsProvider 
          return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          case 10: // com.galrotro.news.presentation.NewsEffectsProvider 
          return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          case 11: // com.galrotro.news.presentation.NewsEffectsProvider 
          return (T) new NewsEffectsProvider.Impl<>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          case 12: // com.galrotro.parties.core.logic.DerivePrioritizedPartyUsersListLogic 
          // Takes no arguments and depends on nothing in any graph.
          return (T) new DerivePrioritizedPartyUsersListLogic.Impl();

          // Ids outside 0 to 12 throw here with the offending id.
          default: throw new AssertionError(id);
        }
      }
      }
    }

  // Creates a new party creation fragment on each getFragment() call.
  private static final class PartiesCreationFragment_ComponentImpl implements PartiesCreationFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final PartiesCreationFragment_ComponentImpl partiesCreationFragment_ComponentImpl = this;

    private PartiesCreationFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

    }

    @Override
    public PartiesCreationFragment getFragment() {
      // Reads the host's cached creation-screen dependency-graph provider.
      return new PartiesCreationFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider3.get());
    }
  }

  // Graph for party creation: the parties API (id 3) feeds the repository (id 2), which feeds
  // create logic (id 1); ticket observation (id 4), ticket refresh (id 5) and creation-result news
  // effects (id 6) join them in the effects behind the runtime helper (id 0).
  private static final class PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl implements PartiesCreationFragmentDagger_FeatureDependencyGraphComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    /**
     * Id 3, DoubleCheck: one PartiesApi per creation graph.
     */
    private Provider<PartiesApi> providesPartiesApiProvider;

    private Provider<PartiesRepositoryImpl> partiesRepositoryImplProvider;

    private Provider<PartiesRepository> bindPartiesRepositoryProvider;

    /**
     * Raw id-1 provider, read only through the SingleCheck in bindCreatePartyLogicProvider.
     */
    private Provider<CreatePartyLogic.Impl> implProvider;

    private Provider<CreatePartyLogic> bindCreatePartyLogicProvider;

    private Provider<ObserveEventTicketsLogic.Impl> implProvider2;

    private Provider<ObserveEventTicketsLogic> bindObserveEventTicketsLogicProvider;

    private Provider<RefreshEventTicketsLogic.Impl> implProvider3;

    private Provider<RefreshEventTicketsLogic> bindRefreshEventTicketsLogicProvider;

    private Provider<NewsEffectsProvider.Impl<PartiesCreationResultNews>> implProvider4;

    /**
     * DoubleCheck over id 6; the effects publish creation results through it.
     */
    private Provider<NewsEffectsProvider<PartiesCreationResultNews>> bindPartiesCreationResultNewsEffectsProvider;

    private Provider<OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>> providePartiesCreationOolongRuntimeHelperProvider;

    /**
     * Created per graph; id 3 passes it to the parties API factory.
     */
    private final PartiesModule partiesModule;

    private PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      this.partiesModule = new PartiesModule();

      // Sets every provider before getDependencies() can be called.
      initialize();
    }

    /**
     * New observer on each call; getDependencies() passes it to the fragment.
     */
    private NewsObserver.Impl<PartiesCreationResultNews> implOfPartiesCreationResultNews() {
      return new NewsObserver.Impl<PartiesCreationResultNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());
    }

    private PartiesCreationEffects partiesCreationEffects() {
      // Seven arguments: create logic, ticket observation, ticket refresh, navigator, main
      // dispatcher, a new observe-auth-user logic and the news effects provider.
      return new PartiesCreationEffects(bindCreatePartyLogicProvider.get(), bindObserveEventTicketsLogicProvider.get(), bindRefreshEventTicketsLogicProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), sdkApplicationComponentImpl.observeAuthUserLogic(), bindPartiesCreationResultNewsEffectsProvider.get());
    }

    private PartiesCreationAnalytics partiesCreationAnalytics() {
      // New analytics on each call over the action tracker.
      return new PartiesCreationAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    private PartiesCreationPresentation partiesCreationPresentation() {
      // Also takes the host's share-party effects and the crash reporter; only id 0 calls it.
      return new PartiesCreationPresentation(partiesCreationEffects(), sdkActivityHostComponentImpl.bindSharePartyEffectProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), partiesCreationAnalytics());
    }

    /**
     * Trace of id 0: presentation → effects → ids 1 (pulling id 2, which pulls id 3), 4, 5 and 6.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      this.providesPartiesApiProvider = DoubleCheck.provider(new SwitchingProvider<PartiesApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 3));
      this.partiesRepositoryImplProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 2);
      this.bindPartiesRepositoryProvider = DoubleCheck.provider((Provider) partiesRepositoryImplProvider);
      this.implProvider = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.bindCreatePartyLogicProvider = SingleCheck.provider((Provider) implProvider);
      this.implProvider2 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 4);
      this.bindObserveEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider2);
      this.implProvider3 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 5);
      this.bindRefreshEventTicketsLogicProvider = SingleCheck.provider((Provider) implProvider3);
      this.implProvider4 = new SwitchingProvider<>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 6);
      this.bindPartiesCreationResultNewsEffectsProvider = DoubleCheck.provider((Provider) implProvider4);
      this.providePartiesCreationOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public PartiesCreationFragment.Dependencies getDependencies() {
      // The helper is cached; the news observer is new on each call.
      return new PartiesCreationFragment.Dependencies(providePartiesCreationOolongRuntimeHelperProvider.get(), implOfPartiesCreationResultNews());
    }

    /**
     * Dispatches ids 0 to 6 for the creation graph.
     */
    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          PartiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl = partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("KotlinInternal")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper for parties creation
          // Builds the presentation once per graph, since this case is read only through its
          // DoubleCheck wrapper.
          return (T) PartiesCreationOolongRuntimeHelper_Module_ProvidePartiesCreationOolongRuntimeHelperFactory.providePartiesCreationOolongRuntimeHelper(partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl.partiesCreationPresentation());

          case 1: // com.galrotro.parties.core.logic.CreatePartyLogic 
          // Create logic over the cached parties repository.
          return (T) new CreatePartyLogic.Impl(partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl.bindPartiesRepositoryProvider.get());

          case 2: // com.galrotro.parties.core.repository.PartiesRepository 
          // Repository over the cached API and a fresh restricted failure mapper.
          return (T) new PartiesRepositoryImpl(partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl.providesPartiesApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 3: // com.galrotro.parties.data.api.PartiesApi 
          // API from the Standard factory with a new feature-flag logic.
          return (T) PartiesModule_ProvidesPartiesApiFactory.providesPartiesApi(partiesCreationFragmentDagger_FeatureDependencyGraphComponentImpl.partiesModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get(), sdkApplicationComponentImpl.impl());

          case 4: // com.galrotro.eventtickets.core.logic.ObserveEventTicketsLogic 
          return (T) new ObserveEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 5: // com.galrotro.eventtickets.core.logic.RefreshEventTicketsLogic 
          return (T) new RefreshEventTicketsLogic.Impl(sdkApplicationComponentImpl.bindEventTicketsRepositoryProvider.get());

          case 6: // com.galrotro.news.presentation.NewsEffectsProvider<PartiesCreationResultNews> 
          // Raw NewsEffectsProvider.Impl; its type comes from the cast on return.
          return (T) new NewsEffectsProvider.Impl(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());

          // Ids outside 0 to 6 throw here with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates and logger-injects a new my-tickets fragment on each getFragment() call.
  private static final class MyTicketsFragment_ComponentImpl implements MyTicketsFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final MyTicketsFragment_ComponentImpl myTicketsFragment_ComponentImpl = this;

    private MyTicketsFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

    }

    @Override
    public MyTicketsFragment getFragment() {
      // Builds through MyTicketsFragment_Factory, then injects the logger before returning, so the
      // fragment has its logger by the time a caller receives it.
      return injectMyTicketsFragment(MyTicketsFragment_Factory.newInstance(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider7.get()));
    }

    private MyTicketsFragment injectMyTicketsFragment(MyTicketsFragment instance) {
      // Sets the logger field declared by the base fragment class, using the logger from the
      // singleton bridge module.
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
      return instance;
    }
  }

  // Graph for the my-tickets screen: a legacy repository adapter (id 1) feeds account-linking and
  // init logic in the effects, and the presentation sits behind the runtime helper (id 0).
  private static final class MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl implements MyTicketsFragmentDagger_FeatureDependencyGraphComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    /**
     * Raw id-1 provider, read only through the DoubleCheck in provideMyTicketsRepositoryProvider.
     */
    private Provider<MyTicketsRepositoryLegacyCompat> myTicketsRepositoryLegacyCompatProvider;

    /**
     * DoubleCheck over id 1: one repository adapter per graph, shared by both logic objects.
     */
    private Provider<MyTicketsRepository> provideMyTicketsRepositoryProvider;

    private Provider<OolongRuntimeHelper<Message, Model, Props, Parcelable>> provideMyTicketsOolongRuntimeHelperProvider;

    private MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl(
        SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;

      // Sets both providers before getDependencies() can be called.
      initialize();

    }

    /**
     * New account-linking logic on each call over the cached repository.
     */
    private ObserveShouldEnableMlbAccountLinkingLogic.Impl impl() {
      return new ObserveShouldEnableMlbAccountLinkingLogic.Impl(provideMyTicketsRepositoryProvider.get());
    }

    /**
     * New init logic on each call over the same cached repository.
     */
    private InitMyTicketsLogic.Impl impl2() {
      return new InitMyTicketsLogic.Impl(provideMyTicketsRepositoryProvider.get());
    }

    /**
     * Six arguments: a new observe-auth-user logic, the two logic objects, the navigator, a new
     * unknown-domain mapper and the main dispatcher.
     */
    private MyTicketsEffects myTicketsEffects() {
      return new MyTicketsEffects(sdkApplicationComponentImpl.observeAuthUserLogic(), impl(), impl2(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), new UnknownDomain.Mapper(), sdkApplicationComponentImpl.providesMainDispatcherProvider.get());
    }

    /**
     * New news effects provider on each call over the application news repository.
     */
    private NewsEffectsProvider.Impl<MlbAccountLinkingNews> implOfMlbAccountLinkingNews() {
      return new NewsEffectsProvider.Impl<MlbAccountLinkingNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());
    }

    /**
     * Only id 0 calls this, so one presentation exists per graph.
     */
    private MyTicketsPresentation myTicketsPresentation() {
      return new MyTicketsPresentation(myTicketsEffects(), implOfMlbAccountLinkingNews());
    }

    /**
     * Observer for the same account-linking news type that the presentation publishes through the
     * application news repository.
     */
    private com.galrotro.news.view.NewsObserver.Impl<MlbAccountLinkingNews> implOfMlbAccountLinkingNews2() {
      return new com.galrotro.news.view.NewsObserver.Impl<com.galrotro.mytickets.presentation.MlbAccountLinkingNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());}

    /**
     * New toast analytics on each call over the action tracker.
     */
    private MlbAccountLinkingToastAnalytics mlbAccountLinkingToastAnalytics() {
      return new MlbAccountLinkingToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    /**
     * Observer for guest-operation results that the parties overview publishes.
     */
    private NewsObserver.Impl<PartiesOverviewGuestOperationResultNews> implOfPartiesOverviewGuestOperationResultNews(
        ) {
      return new NewsObserver.Impl<PartiesOverviewGuestOperationResultNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());}

    /**
     * New parties toast analytics on each call.
     */
    private PartiesToastAnalytics partiesToastAnalytics() {
      return new PartiesToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    /**
     * The repository is wrapped before the helper, though only the first get() fixes any order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize() {
      this.myTicketsRepositoryLegacyCompatProvider = new SwitchingProvider<MyTicketsRepositoryLegacyCompat>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.provideMyTicketsRepositoryProvider = DoubleCheck.provider((Provider) myTicketsRepositoryLegacyCompatProvider);
      this.provideMyTicketsOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<Message, Model, Props, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public MyTicketsFragment.Dependencies getDependencies() {
      // Six arguments: the cached helper, the crash reporter, a new account-linking news observer,
      // new account-linking toast analytics, a new guest-operation news observer and new parties
      // toast analytics.
      return new MyTicketsFragment.Dependencies(provideMyTicketsOolongRuntimeHelperProvider.get(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), implOfMlbAccountLinkingNews2(), mlbAccountLinkingToastAnalytics(), implOfPartiesOverviewGuestOperationResultNews(), partiesToastAnalytics());
    }

    /**
     * Dispatches ids 0 and 1 for the my-tickets graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          MyTicketsFragmentDagger_FeatureDependencyGraphComponentImpl myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl = myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.mytickets.presentation.Message, com.galrotro.mytickets.presentation.Model, com.galrotro.mytickets.presentation.Props, android.os.Parcelable> 
          // Builds the presentation once per graph, since this case is read only through its
          // DoubleCheck wrapper.
          return (T) MyTicketsOolongRuntimeHelper_Module_ProvideMyTicketsOolongRuntimeHelperFactory.provideMyTicketsOolongRuntimeHelper(myTicketsFragmentDagger_FeatureDependencyGraphComponentImpl.myTicketsPresentation());

          case 1: // com.galrotro.mytickets.data.MyTicketsRepositoryLegacyCompat 
          // Adapter over a controller and the day-of-event notifier from the UI-scope bridge
          // module, plus a fresh restricted failure mapper.
          return (T) new MyTicketsRepositoryLegacyCompat(SdkUiScopeToApplicationScopeBridgeModule_ProvideMyTicketsBuzzfeedControllerFactory.provideMyTicketsBuzzfeedController(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory.provideDayOfEventUpdateNotifier(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          // Ids other than 0 and 1 throw here.
          default: throw new AssertionError(id);
        }
      }
    }

  }
  // Graph for the event tickets screen: the runtime helper (id 0) is its only cached binding,
  // while getDependencies() builds the news observers, analytics and logic objects anew on each
  // call.
  private static final class EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl implements EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    /**
     * Created per graph; both news-observer methods pass it to the binding module.
     */
    private final EventTicketsBindingModule eventTicketsBindingModule;

    private final EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl = this;

    private Provider<OolongRuntimeHelper<com.galrotro.eventtickets.presentation.Message, com.galrotro.eventtickets.presentation.Model, com.galrotro.eventtickets.presentation.Props, Parcelable>> provideEventTicketsOolongRuntimeHelperProvider;

    private EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      this.eventTicketsBindingModule = new EventTicketsBindingModule();
      // Sets the single provider before getDependencies() can be called.
      initialize();
    }

    /**
     * Presentation over a new EventTicketsEffects that takes no dependencies; only id 0 calls it.
     */
    private EventTicketsPresentation eventTicketsPresentation() {
      return new EventTicketsPresentation(new EventTicketsEffects());
    }

    /**
     * New toast analytics on each call over the action tracker.
     */
    private PartiesToastAnalytics partiesToastAnalytics() {
      return new PartiesToastAnalytics(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    /**
     * New observer over the application news repository and parallel dispatcher.
     */
    private NewsObserver.Impl<PartiesCreationResultNews> implOfPartiesCreationResultNews() {
      return new NewsObserver.Impl<PartiesCreationResultNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());}

    private NewsObserver<PartiesCreationResultNews> newsObserverOfPartiesCreationResultNews(
        ) {
      // The binding module turns the concrete observer into the NewsObserver the fragment
      // receives.
      return EventTicketsBindingModule_ProvidesPartiesCreationNewsObserverFactory.providesPartiesCreationNewsObserver(eventTicketsBindingModule,
          implOfPartiesCreationResultNews());
    }

    /**
     * New observer for overview host-operation results.
     */
    private NewsObserver.Impl<PartiesOverviewHostOperationResultNews> implOfPartiesOverviewHostOperationResultNews() {
      return new NewsObserver.Impl<PartiesOverviewHostOperationResultNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get(), sdkApplicationComponentImpl.providesParallelComputationDispatcherProvider.get());}

    private NewsObserver<PartiesOverviewHostOperationResultNews> newsObserverOfPartiesOverviewHostOperationResultNews(
        ) {
      // The binding module returns it as the NewsObserver interface type.
      return EventTicketsBindingModule_ProvidesPartiesOverviewNewsObserverFactory.providesPartiesOverviewNewsObserver(eventTicketsBindingModule,
          implOfPartiesOverviewHostOperationResultNews());
    }

    private void initialize() {
      // Only one provider exists in this graph; it is DoubleCheck-cached.
      this.provideEventTicketsOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<com.galrotro.eventtickets.presentation.Message, com.galrotro.eventtickets.presentation.Model, com.galrotro.eventtickets.presentation.Props, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public EventTicketsFragment.Dependencies getDependencies() {
      // Eight arguments: the cached helper, the action tracker, a new feature-flag logic, new
      // toast analytics, the two news observers, the crash reporter and an initialization-check
      // logic built from the Application.
      return new EventTicketsFragment.Dependencies(provideEventTicketsOolongRuntimeHelperProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), sdkApplicationComponentImpl.impl(), partiesToastAnalytics(), newsObserverOfPartiesCreationResultNews(), newsObserverOfPartiesOverviewHostOperationResultNews(), SdkSingletonToApplicationScopeBridgeModule_ProvideCrashReporterFactory.provideCrashReporter(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), sdkApplicationComponentImpl.isSnapchatInitializedLogic());
    }

    /**
     * Dispatches only id 0 for the event tickets graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl = eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.eventtickets.presentation.Message, com.galrotro.eventtickets.presentation.Model, com.galrotro.eventtickets.presentation.Props, android.os.Parcelable> 
          // Builds the presentation once per graph, since this case is read only through its
          // DoubleCheck wrapper.
          return (T) EventTicketsOolongRuntimeHelper_Module_ProvideEventTicketsOolongRuntimeHelperFactory.provideEventTicketsOolongRuntimeHelper(eventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponentImpl.eventTicketsPresentation());

          // Any id other than 0 throws here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates and logger-injects a new event tickets fragment on each getFragment() call.
  private static final class EventTicketsFragment_ComponentImpl implements EventTicketsFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final EventTicketsFragment_ComponentImpl eventTicketsFragment_ComponentImpl = this;

    private EventTicketsFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public EventTicketsFragment getFragment() {
      // Builds through EventTicketsFragment_Factory, then injects the logger before returning.
      return injectEventTicketsFragment(EventTicketsFragment_Factory.newInstance(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider2.get()));
    }

    private EventTicketsFragment injectEventTicketsFragment(EventTicketsFragment instance) {
      // Sets the base fragment's logger from the singleton bridge module.
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
      return instance;
    }
  }

  // Graph for bulk ticket sale: the API from the Standard factory (id 2), the repository (id 1)
  // and the runtime helper over the presentation (id 0), each DoubleCheck-cached per graph.
  private static final class BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl implements BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent {
    /**
     * Created per graph; id 2 passes it to the API factory.
     */
    private final BulkTicketSaleModule bulkTicketSaleModule;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private Provider<BulkTicketSaleApi> providesBulkTicketSaleApiProvider;

    private Provider<BulkTicketSaleRepositoryImpl> bulkTicketSaleRepositoryImplProvider;

    private Provider<BulkTicketSaleRepository> bindBulkTicketSaleRepositoryProvider;

    private Provider<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>> provideBulkTicketSaleOolongRuntimeHelperProvider;

    private BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      this.bulkTicketSaleModule = new BulkTicketSaleModule();
      // Sets all providers before getDependencies() can be called.
      initialize();
    }

    /**
     * New news effects provider on each call for day-of-event navigation news.
     */
    private NewsEffectsProvider.Impl<DayOfEventNavigationNews> implOfDayOfEventNavigationNews() {
      return new NewsEffectsProvider.Impl<DayOfEventNavigationNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());
    }

    /**
     * Seven arguments: navigator, cached repository, main and IO dispatchers, day-of-event
     * notifier, logger and the news effects provider.
     */
    private BulkTicketSaleEffects bulkTicketSaleEffects() {
      return new BulkTicketSaleEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), bindBulkTicketSaleRepositoryProvider.get(), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), sdkApplicationComponentImpl.providesIODispatcherProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvideDayOfEventUpdateNotifierFactory.provideDayOfEventUpdateNotifier(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), implOfDayOfEventNavigationNews());
    }

    /**
     * New tracker effects on each call over the action tracker.
     */
    private BulkTicketSaleTrackerEffects bulkTicketSaleTrackerEffects() {
      return new BulkTicketSaleTrackerEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    /**
     * Only id 0 calls this, so one presentation exists per graph.
     */
    private BulkTicketSalePresentation bulkTicketSalePresentation() {
      return new BulkTicketSalePresentation(bulkTicketSaleEffects(), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule), bulkTicketSaleTrackerEffects());
    }

    /**
     * Trace of id 0: presentation → effects → id 1, which pulls id 2.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.providesBulkTicketSaleApiProvider = DoubleCheck.provider(new SwitchingProvider<BulkTicketSaleApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 2));
      this.bulkTicketSaleRepositoryImplProvider = new SwitchingProvider<BulkTicketSaleRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.bindBulkTicketSaleRepositoryProvider = DoubleCheck.provider((Provider) bulkTicketSaleRepositoryImplProvider);
      this.provideBulkTicketSaleOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<BulkTicketSaleMessage, BulkTicketSaleModel, BulkTicketSaleProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public BulkTicketSaleFragment.Dependencies getDependencies(
        ) {
      // New Dependencies per call around the one cached helper.
      return new BulkTicketSaleFragment.Dependencies(provideBulkTicketSaleOolongRuntimeHelperProvider.get());
    }

    /**
     * Dispatches ids 0 to 2 for the bulk ticket sale graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl = bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleMessage, com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel, com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleProps, android.os.Parcelable>
          // Builds the presentation once per graph, since this case is read only through its
          // DoubleCheck wrapper.
          return (T) BulkTicketSaleOolongRuntimeHelper_Module_ProvideBulkTicketSaleOolongRuntimeHelperFactory.provideBulkTicketSaleOolongRuntimeHelper(bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.bulkTicketSalePresentation());

          case 1: // com.galrotro.android.bulkticketsale.listing.data.repository.BulkTicketSaleRepositoryImpl
          // Repository over the cached API and a fresh restricted failure mapper.
          return (T) new BulkTicketSaleRepositoryImpl(bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.providesBulkTicketSaleApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 2: // com.galrotro.android.bulkticketsale.listing.data.api.BulkTicketSaleApi
          // The bulk ticket sale API comes from the Standard factory, unlike the single ticket
          // sale API.
          return (T) BulkTicketSaleModule_ProvidesBulkTicketSaleApiFactory.providesBulkTicketSaleApi(bulkTicketSaleFragmentDagger_FeatureDependencyGraphComponentImpl.bulkTicketSaleModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get());

          // Ids outside 0 to 2 throw here with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates a new bulk ticket sale fragment on each getFragment() call.
  private static final class BulkTicketSaleFragment_ComponentImpl implements BulkTicketSaleFragment_Component {
    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private final BulkTicketSaleFragment_ComponentImpl bulkTicketSaleFragment_ComponentImpl = this;

    private BulkTicketSaleFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public BulkTicketSaleFragment getFragment() {
      // Reads the host's cached provideDependenciesFeatureDependencyGraphProvider9.
      return new BulkTicketSaleFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider9.get());
    }
  }

  // Creates a new bulk event selection fragment on each getFragment() call.
  private static final class BulkEventSelectionFragment_ComponentImpl implements BulkEventSelectionFragment_Component {
    private final BulkEventSelectionFragment_ComponentImpl bulkEventSelectionFragment_ComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    private BulkEventSelectionFragment_ComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
    }

    @Override
    public BulkEventSelectionFragment getFragment() {
      // Reads the host's cached provideDependenciesFeatureDependencyGraphProvider10.
      return new BulkEventSelectionFragment(sdkActivityHostComponentImpl.provideDependenciesFeatureDependencyGraphProvider10.get());
    }
  }

  // Graph for bulk event selection: the API from the Standard factory (id 2), the repository (id
  // 1) and the runtime helper over the presentation (id 0), each DoubleCheck-cached per graph.
  private static final class BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl implements BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent {
    private final BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl = this;

    private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

    private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

    /**
     * Created per graph; id 2 passes it to the API factory.
     */
    private final BulkEventSelectionModule bulkEventSelectionModule;

    private Provider<BulkEventSelectionApi> providesBulkEventSelectionApiProvider;

    private Provider<BulkEventSelectionRepositoryImpl> bulkEventSelectionRepositoryImplProvider;

    private Provider<BulkEventSelectionRepository> bindBulkEventSelectionRepositoryProvider;

    private Provider<OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>> provideBulkEventSelectionOolongRuntimeHelperProvider;

    private BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl(SdkApplicationComponentImpl sdkApplicationComponentImpl,
        SdkActivityHostComponentImpl sdkActivityHostComponentImpl) {
      this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
      this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
      this.bulkEventSelectionModule = new BulkEventSelectionModule();
      // Sets all providers before getDependencies() can be called.
      initialize();
    }

    /**
     * New news effects provider on each call for day-of-event navigation news.
     */
    private NewsEffectsProvider.Impl<DayOfEventNavigationNews> implOfDayOfEventNavigationNews() {
      return new NewsEffectsProvider.Impl<DayOfEventNavigationNews>(sdkApplicationComponentImpl.bindApplicationNewsRepositoryProvider.get());
    }

    /**
     * Four arguments: cached repository, main dispatcher, navigator and the news effects provider.
     */
    private BulkEventSelectionEffects bulkEventSelectionEffects() {
      return new BulkEventSelectionEffects(bindBulkEventSelectionRepositoryProvider.get(), sdkApplicationComponentImpl.providesMainDispatcherProvider.get(), SdkUiScopeToApplicationScopeBridgeModule_ProvidesNavigatorFactory.providesNavigator(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule), implOfDayOfEventNavigationNews());
    }

    /**
     * New tracker effects on each call over the action tracker.
     */
    private BulkEventSelectionTrackerEffects bulkEventSelectionTrackerEffects() {
      return new BulkEventSelectionTrackerEffects(SdkUiScopeToApplicationScopeBridgeModule_ProvideActionTrackerFactory.provideActionTracker(sdkApplicationComponentImpl.sdkUiScopeToApplicationScopeBridgeModule));
    }

    /**
     * Only id 0 calls this, so one presentation exists per graph.
     */
    private BulkEventSelectionPresentation bulkEventSelectionPresentation() {
      return new BulkEventSelectionPresentation(bulkEventSelectionEffects(), bulkEventSelectionTrackerEffects(), SdkSingletonToApplicationScopeBridgeModule_ProvideLoggerFactory.provideLogger(sdkApplicationComponentImpl.sdkSingletonToApplicationScopeBridgeModule));
    }

    /**
     * Trace of id 0: presentation → effects → id 1, which pulls id 2.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.providesBulkEventSelectionApiProvider = DoubleCheck.provider(new SwitchingProvider<BulkEventSelectionApi>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl, 2));
      this.bulkEventSelectionRepositoryImplProvider = new SwitchingProvider<BulkEventSelectionRepositoryImpl>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl, 1);
      this.bindBulkEventSelectionRepositoryProvider = DoubleCheck.provider((Provider) bulkEventSelectionRepositoryImplProvider);
      this.provideBulkEventSelectionOolongRuntimeHelperProvider = DoubleCheck.provider(new SwitchingProvider<OolongRuntimeHelper<BulkEventSelectionMessage, BulkEventSelectionModel, BulkEventSelectionProps, Parcelable>>(sdkApplicationComponentImpl, sdkActivityHostComponentImpl, bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl, 0));
    }

    @Override
    public BulkEventSelectionFragment.Dependencies getDependencies(
        ) {
      // New Dependencies per call around the one cached helper.
      return new BulkEventSelectionFragment.Dependencies(provideBulkEventSelectionOolongRuntimeHelperProvider.get());
    }

    /**
     * Dispatches ids 0 to 2 for the bulk event selection graph.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkApplicationComponentImpl sdkApplicationComponentImpl;

      private final SdkActivityHostComponentImpl sdkActivityHostComponentImpl;

      private final BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl;

      private final int id;

      SwitchingProvider(SdkApplicationComponentImpl sdkApplicationComponentImpl,
          SdkActivityHostComponentImpl sdkActivityHostComponentImpl,
          BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl,
          int id) {
        this.sdkApplicationComponentImpl = sdkApplicationComponentImpl;
        this.sdkActivityHostComponentImpl = sdkActivityHostComponentImpl;
        this.bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl = bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.galrotro.oolong.android.OolongRuntimeHelper<com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage, com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel, com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps, android.os.Parcelable>
          // Builds the presentation once per graph, since this case is read only through its
          // DoubleCheck wrapper.
          return (T) BulkEventSelectionOolongRuntimeHelper_Module_ProvideBulkEventSelectionOolongRuntimeHelperFactory.provideBulkEventSelectionOolongRuntimeHelper(bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl.bulkEventSelectionPresentation());

          case 1: // com.galrotro.android.bulkeventselection.data.repository.BulkEventSelectionRepositoryImpl
          // Repository over the cached API and a fresh restricted failure mapper.
          return (T) new BulkEventSelectionRepositoryImpl(bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl.providesBulkEventSelectionApiProvider.get(), sdkApplicationComponentImpl.galroTroRestrictedApiFailureMapper());

          case 2: // com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionApi
          // API from the Standard factory.
          return (T) BulkEventSelectionModule_ProvidesBulkEventSelectionApiFactory.providesBulkEventSelectionApi(bulkEventSelectionFragmentDagger_FeatureDependencyGraphComponentImpl.bulkEventSelectionModule, sdkApplicationComponentImpl.provideStandardApiFactorySpecProvider.get());

          // Ids outside 0 to 2 throw here with the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the three modules the caller must supply; build() creates the remaining six modules
  // itself.
  private static final class Builder implements SdkApplicationComponent.Builder {
    private SdkApplicationModule sdkApplicationModule;

    private SdkSingletonToApplicationScopeBridgeModule sdkSingletonToApplicationScopeBridgeModule;

    private SdkUiScopeToApplicationScopeBridgeModule sdkUiScopeToApplicationScopeBridgeModule;

    private Builder() {
    }

    @Override
    public Builder withSdkApplicationModule(SdkApplicationModule module) {
      // Rejects null at once with NullPointerException; the application module supplies the
      // Application, client id, SDK version, environment and other configuration.
      this.sdkApplicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder withLegacySingletonScopeBridgeModule(
        SdkSingletonToApplicationScopeBridgeModule module) {
      // The logger, crash reporter, auth controller, session id, both navigation queues, Rx
      // scheduler factory and payout method store all come from this module.
      this.sdkSingletonToApplicationScopeBridgeModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder withLegacySdkUiScopeBridgeModule(SdkUiScopeToApplicationScopeBridgeModule module) {
      // The navigator, action tracker, day-of-event notifier, event tickets source and the
      // my-tickets controller all come from this module.
      this.sdkUiScopeToApplicationScopeBridgeModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SdkApplicationComponent build() {
      // Each check throws IllegalStateException naming the missing module class, so build() fails
      // before any graph object exists.
      Preconditions.checkBuilderRequirement(sdkApplicationModule, SdkApplicationModule.class);
      Preconditions.checkBuilderRequirement(sdkSingletonToApplicationScopeBridgeModule, SdkSingletonToApplicationScopeBridgeModule.class);
      Preconditions.checkBuilderRequirement(sdkUiScopeToApplicationScopeBridgeModule, SdkUiScopeToApplicationScopeBridgeModule.class);
      // Nine modules are passed; the six created here are new per build(), so two builds give
      // independent application graphs that share only the caller's three modules.
      return new SdkApplicationComponentImpl(new RallyApplicationModule(), new SnapchatModule(), new NetworkingApplicationModule(), new AuthApplicationModule(), new CoroutinesModule(), sdkUiScopeToApplicationScopeBridgeModule, sdkSingletonToApplicationScopeBridgeModule, new SdkNoopPerformanceModule(), sdkApplicationModule);
    }
  }
}
