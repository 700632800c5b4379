/*
 * Builds and holds the SDK's object graph with Dagger: a Builder gathers the caller-supplied
 * modules and the parent SdkApplicationComponent, and SdkComponentImpl then wires 98 numbered
 * construction recipes into providers. Each recipe lives in one case of SwitchingProvider.get(),
 * chosen by the integer id the provider was created with. Most providers are wrapped in
 * DoubleCheck so the component keeps one instance. A few use SingleCheck, and the rest are plain
 * methods that build a new object on every call. Nothing is built during build(); objects come
 * into being on the first accessor, injection or get() that needs them, pulling their dependencies
 * in the same way.
 */
package com.galrotro.android.sdk.dagger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.ConnectivityManager;

import androidx.navigation.NavController;
import androidx.work.WorkManager;

import coil.ImageLoader;

import com.google.android.gms.location.GeofencingClient;
import com.galrotro.android.ClientId;
import com.galrotro.android.auth.SessionIdModule_ProvideSessionIdFactory;
import com.galrotro.android.authorized_redirector.controller.AuthSingleUseTokenController;
import com.galrotro.android.common.BuildVersion;
import com.galrotro.android.common.ResourcesHelper;
import com.galrotro.android.compose.feature.initializer.SgComposeAppInitializer;
import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.AuthLogoutController;
import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.contract.CrashReporter;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.contract.NetworkStatusService;
import com.galrotro.android.contract.PermissionChecker;
import com.galrotro.android.contract.initializable.AppInitializer;
import com.galrotro.android.counting.CountingRepository;
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi;
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApiModule;
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApiModule_ProvideEventTicketsApiFactory;
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApiModule_ProvideGooglePayPassesApiFactory;
import com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApiModule_ProvidePdfApiFactory;
import com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi;
import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsApiModule;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsApiModule_ProvideMyTicketsApiFactory;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsApiModule_ProvideMyTicketsBuzzfeedControllerFactory;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedApi;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.repository.DayOfEventCacheModule;
import com.galrotro.android.dayofevent.repository.DayOfEventCacheModule_ProvideEventTicketsCacheFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventCacheModule_ProvideMembershipCardsCacheFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventCacheModule_ProvideMyTicketsRepositoryCacheFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventCacheModule_ProvideWidgetsCacheFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_EventTicketsImageCacheFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_HeaderImageCacheFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideDefaultScreenshotStoreFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideEventTicketPurgerFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideEventTicketsFileManagerFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideEventTicketsPersistenceFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideEventTicketsRefetcherFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideEventTicketsRepositoryFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideEventTicketsVenueApiRepositoryFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideGooglePayPassesRepositoryFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideLegacyWidgetsRepositoryFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideMembershipCardCachePurgerFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideMembershipCardsPersistenceFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideMembershipCardsRepositoryFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideMyTicketsFileManagerFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideMyTicketsRepositoryFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvidePdfCachePurgerFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvidePdfDiskCacheFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvidePdfRepositoryFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideScreenshotImageCachePurgerFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideSnapchatDiskCacheFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideWidgetPersistenceFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideWidgetPurgerFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_ProvideWriteSchedulerFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryModule_WidgetsImageCacheFactory;
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryPreferences;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.dayofevent.repository.EventTicketsFileManager;
import com.galrotro.android.dayofevent.repository.MyTicketsRepositoryFileManager;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker_MembersInjector;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistenceImpl;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRefetcher;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.eventtickets.GooglePayPassesRepository;
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher;
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.EventTicketsScreenshotStore;
import com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsApiService;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker_MembersInjector;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistence;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistenceImpl;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsCache;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsFetchWorker;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsFetchWorker_MembersInjector;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepository;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImpl;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImplInitializer;
import com.galrotro.android.dayofevent.repository.pdf.PdfCache;
import com.galrotro.android.dayofevent.repository.pdf.PdfRepository;
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManager;
import com.galrotro.android.dayofevent.repository.prefetch.PrefetchManagerImpl;
import com.galrotro.android.dayofevent.repository.shared.Cache;
import com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository;
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApi;
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApiImpl;
import com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository;
import com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache;
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher;
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistence;
import com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistenceImpl;
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApi;
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApiModule;
import com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory;
import com.galrotro.android.epoxy.GalroTroEpoxyInitializer;
import com.galrotro.android.geofencing.dagger.GeofencingModule_Companion_ProvidesAndroidDriverFactory;
import com.galrotro.android.geofencing.dagger.GeofencingModule_Companion_ProvidesCountingRepositoryFactory;
import com.galrotro.android.geofencing.dagger.GeofencingModule_Companion_ProvidesGeofencingClientFactory;
import com.galrotro.android.geofencing.dagger.GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory;
import com.galrotro.android.geofencing.dagger.GeofencingModule_Companion_ProvidesSharedPreferencesFactory;
import com.galrotro.android.geofencing.database.GeofencingDatabase;
import com.galrotro.android.geofencing.logic.impl.GeofenceRegistrationControllerImpl;
import com.galrotro.android.geofencing.receiver.DeviceRebootReceiver;
import com.galrotro.android.geofencing.receiver.DeviceRebootReceiver_MembersInjector;
import com.galrotro.android.geofencing.repository.GeofencingDataRepository;
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository;
import com.galrotro.android.geofencing.repository.GeofencingWorkRepository;
import com.galrotro.android.geofencing.repository.sqldelight.SqlDelightGeofencingDataRepository;
import com.galrotro.android.geofencing.repository.sqldelight.mapper.GeofenceModelMapper;
import com.galrotro.android.geofencing.repository.sqldelight.mapper.SelectGeofencesByTagModelMapper;
import com.galrotro.android.geofencing.repository.sqldelight.mapper.TagModelMapper;
import com.galrotro.android.geofencing.worker.GeofenceRegistrationWorker;
import com.galrotro.android.geofencing.worker.GeofenceRegistrationWorker_MembersInjector;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.location.controller.LegacyLocationController;
import com.galrotro.android.location.countrydeterminer.CountryDeterminer;
import com.galrotro.android.location.dagger.LocationControllerModule;
import com.galrotro.android.location.dagger.LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory;
import com.galrotro.android.location.dagger.LocationModule;
import com.galrotro.android.location.dagger.LocationModule_ProvideBaseCountryDeterminer$legacy_galrotro_location_core_releaseFactory;
import com.galrotro.android.location.dagger.LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory;
import com.galrotro.android.location.dagger.LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory;
import com.galrotro.android.location.dagger.LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory;
import com.galrotro.android.location.dagger.LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory;
import com.galrotro.android.location.geocoder.GeocodeMapper;
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper;
import com.galrotro.android.messaging.message.MarketplaceMessageRouter;
import com.galrotro.android.payment.PaymentMethodsAnalytics;
import com.galrotro.android.payment.RxPaymentMethodsStore;
import com.galrotro.android.payment.di.GalroTroPaymentsModule;
import com.galrotro.android.payment.di.GalroTroPaymentsModule_ProvidePaymentCardVault$galrotro_payments_releaseFactory;
import com.galrotro.android.payment.di.GalroTroPaymentsModule_ProvidePaymentMethodsAnalytics$galrotro_payments_releaseFactory;
import com.galrotro.android.payment.di.GalroTroPaymentsModule_ProvideRxPaymentCardVault$galrotro_payments_releaseFactory;
import com.galrotro.android.payment.di.GalroTroPaymentsModule_ProvideRxPaymentMethodsStore$galrotro_payments_releaseFactory;
import com.galrotro.android.payment.di.GalroTroPaymentsModule_ProvideSpreedly$galrotro_payments_releaseFactory;
import com.galrotro.android.payment.vault.PaymentCardVault;
import com.galrotro.android.payment.vault.RxPaymentCardVault;
import com.galrotro.android.profiling.HttpProfiler;
import com.galrotro.android.profiling.PerformanceTracker;
import com.galrotro.android.rx.broadcast.BroadcastObservable;
import com.galrotro.android.rx.broadcast.RxBroadcastModule;
import com.galrotro.android.rx.broadcast.RxBroadcastModule_ProvideConnectivityActionBroadcastObservableFactory;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl;
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule;
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule_ProvideApiScheduler2Factory;
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule_ProvideCheckoutScheduler2Factory;
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule_ProvideComputationsScheduler2Factory;
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule_ProvideIoScheduler2Factory;
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule_ProvideMainScheduler2Factory;
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory;
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory;
import com.galrotro.android.rx.scheduler.RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory;
import com.galrotro.android.sdk.SdkPreferences;
import com.galrotro.android.sdk.GalroTro;
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent;
import com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridge;
import com.galrotro.android.sdk.anvil.application.module.SdkNetworkingApplicationModule;
import com.galrotro.android.sdk.api.impl.GalroTroImpl;
import com.galrotro.android.sdk.auth.OAuthClient;
import com.galrotro.android.sdk.auth.OAuthClientImpl;
import com.galrotro.android.sdk.auth.OAuthClientModule;
import com.galrotro.android.sdk.auth.OAuthClientModule_ProvideAuthController$sdk_auth_releaseFactory;
import com.galrotro.android.sdk.auth.OAuthClientModule_ProvideAuthLogoutController$sdk_auth_releaseFactory;
import com.galrotro.android.sdk.auth.OAuthClientModule_ProvideOAuthClientImpl$sdk_auth_releaseFactory;
import com.galrotro.android.sdk.auth.OAuthClientModule_ProvideSdkAuthController$sdk_auth_releaseFactory;
import com.galrotro.android.sdk.auth.OAuthClientModule_ProvideSdkAuthCredentialsStore$sdk_auth_releaseFactory;
import com.galrotro.android.sdk.auth.OAuthClientModule_ProvidesOAuthFlowDelegate$sdk_auth_releaseFactory;
import com.galrotro.android.sdk.auth.OAuthFlowDelegate;
import com.galrotro.android.sdk.auth.SdkAuthController;
import com.galrotro.android.sdk.auth.SdkAuthControllerImpl_Factory;
import com.galrotro.android.sdk.auth.SdkAuthCredentialsStore;
import com.galrotro.android.sdk.auth.SdkAuthCredentialsStoreImpl;
import com.galrotro.android.sdk.auth.sync.AuthUserSyncWorker;
import com.galrotro.android.sdk.auth.sync.AuthUserSyncWorker_MembersInjector;
import com.galrotro.android.sdk.dagger.modules.SdkAppInitializerModule_ProvideAppInitializerFactory;
import com.galrotro.android.sdk.dagger.modules.SdkDayOfEventFileManagerModule;
import com.galrotro.android.sdk.dagger.modules.SdkDayOfEventFileManagerModule_ProvideDayOfEventRepositoryFileManagerFactory;
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory;
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule_ProvidesApplicationContextFactory;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule_ProvideLongTimeoutSdkApiFactory;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyNetworkModule_ProvideSdkApiFactory;
import com.galrotro.android.sdk.dagger.modules.SdkLoggingModule;
import com.galrotro.android.sdk.dagger.modules.SdkLoggingModule_ProvideAndroidLoggerFactory;
import com.galrotro.android.sdk.dagger.modules.SdkLoggingModule_ProvideCrashReporterFactory;
import com.galrotro.android.sdk.dagger.modules.SdkMarketsModule;
import com.galrotro.android.sdk.dagger.modules.SdkMarketsModule_ProvideMarketsControllerFactory;
import com.galrotro.android.sdk.dagger.modules.SdkNavigationBridgeModule;
import com.galrotro.android.sdk.dagger.modules.SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory;
import com.galrotro.android.sdk.dagger.modules.SdkNetworkStatusModule;
import com.galrotro.android.sdk.dagger.modules.SdkNetworkStatusModule_ProvideConnectivityManager$sdk_api_releaseFactory;
import com.galrotro.android.sdk.dagger.modules.SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory;
import com.galrotro.android.sdk.dagger.modules.SdkPreferencesModule_Companion_ProvideSdkPreferencesFactory;
import com.galrotro.android.sdk.dagger.modules.SdkUtilModule;
import com.galrotro.android.sdk.dagger.modules.SdkUtilModule_ProvidePermissionCheckerFactory;
import com.galrotro.android.sdk.dagger.modules.SdkUtilModule_ProvidesIdFactoryFactory;
import com.galrotro.android.sdk.listing.MarketsController;
import com.galrotro.android.sdk.network.SdkApi;
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity;
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity_MembersInjector;
import com.galrotro.android.sdk.payout.RxPayoutMethodStore;
import com.galrotro.android.sdk.payout.SdkPayoutsModule;
import com.galrotro.android.sdk.payout.SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory;
import com.galrotro.android.sdk.sale.MarketplaceController;
import com.galrotro.android.sdk.sale.MarketplaceControllerImpl;
import com.galrotro.android.sdk.sale.MarketplaceControllerImplInitializer;
import com.galrotro.android.sdk.sale.MarketplaceNotifier;
import com.galrotro.android.sdk.sale.SdkMarketplaceModule;
import com.galrotro.android.sdk.sale.SdkMarketplaceModule_ProvideMarketingMessagingRouter$sdk_sales_releaseFactory;
import com.galrotro.android.sdk.sale.SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory;
import com.galrotro.android.sdk.sale.SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory;
import com.galrotro.android.sdk.ticket.SdkTicketsModule_ProvideBarcodeSizesFactory;
import com.galrotro.android.sdk.ticket.SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory;
import com.galrotro.android.sdk.ticket.SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory;
import com.galrotro.android.sdk.ticket.SdkTicketsModule_ProvideScreenshotImageLoaderFactory;
import com.galrotro.android.sdk.ticket.SdkTicketsModule_ProvideScreenshotSgImageLoaderFactory;
import com.galrotro.android.sdk.ticket.SdkTicketsModule_ProvideTicketClientFactory;
import com.galrotro.android.sdk.ticket.SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory;
import com.galrotro.android.sdk.ticket.TicketClient;
import com.galrotro.android.sensor.SensorTranslationUpdaterModule;
import com.galrotro.android.sensor.SensorTranslationUpdaterModule_ProvideSensorTranslationModuleFactory;
import com.galrotro.android.sensor.TranslationUpdater;
import com.galrotro.android.social.ContactsDatabaseUserAutocomplete;
import com.galrotro.android.social.GalroTroUserAutocomplete;
import com.galrotro.android.social.SocialModule_ProvideMergedUserAutocompleteFactory;
import com.galrotro.android.social.UserAutocomplete;
import com.galrotro.android.social.contacts.ContactsDatabase;
import com.galrotro.android.social.contacts.ContactsModule;
import com.galrotro.android.social.contacts.ContactsModule_ProvideContactsDatabaseFactory;
import com.galrotro.android.support.api.SupportInfoApi;
import com.galrotro.android.transfer.SdkTransfersController;
import com.galrotro.android.transfer.SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory;
import com.galrotro.android.ui.utilities.MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory;
import com.galrotro.android.ui.view.MarkdownTextViewLayout;
import com.galrotro.android.work.LifecycleBoundWorker_MembersInjector;
import com.galrotro.android.work.GalroTroWorkManager;
import com.galrotro.android.work.GalroTroWorkManagerImpl;
import com.galrotro.android.work.GalroTroWorkManagerModule_Companion_ProvideAndroidWorkManagerFactory;
import com.galrotro.android.work.WorkManagerInitializer;
import com.galrotro.barcode.BarcodeImageLoader;
import com.galrotro.barcode.BarcodeRenderer;
import com.galrotro.barcode.dagger.BarcodeModule;
import com.galrotro.barcode.dagger.BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory;
import com.galrotro.barcode.dagger.BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory;
import com.galrotro.coroutines.core.IODispatcher;
import com.galrotro.coroutines.core.MainDispatcher;
import com.galrotro.coroutines.core.NoParallelismComputationDispatcher;
import com.galrotro.coroutines.core.ParallelComputationDispatcher;
import com.galrotro.data.mapper.error.HttpExceptionMapper;
import com.galrotro.data.mapper.error.GalroTroApiFailureMapper;
import com.galrotro.domain.common.constraint.FeatureFlag;
import com.galrotro.domain.common.failure.domain.UnknownDomain;
import com.galrotro.domain.common.model.membership.MembershipCardsResponse;
import com.galrotro.domain.common.model.tickets.EventTicketsResponse;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.eventtickets.view.MlbAccountLinkingPersistence;
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.identifying.IdFactory;
import com.galrotro.navigation.utils.DependencyFunctionCallingQueue;
import com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler;
import com.galrotro.navigation.utils.GlobalContextPoolSchedulerActivityCallbacks;
import com.galrotro.navigation.utils.GlobalContextPoolSchedulerInitializer;
import com.galrotro.navigation.utils.LegacyActivityNavigationQueueImpl;
import com.galrotro.navigation.utils.NavigationControllerNavigationQueueImpl;
import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.networking.di.environment.ApiEnvironmentProvider;
import com.galrotro.news.core.repository.NewsRepository;
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence;
import com.galrotro.rally.core.repository.WidgetsRepository;
import com.galrotro.spreedly.Spreedly;
import com.squareup.sqldelight.db.SqlDriver;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlinx.serialization.json.Json;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * The class holds only static entry points and nested types. The suppressions cover the raw
 * Provider casts and unchecked (T) casts used throughout SdkComponentImpl and SwitchingProvider,
 * which would otherwise warn at every binding.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "UnusedVariable",
    "PackageDirectoryMismatch",
})
public final class DaggerSdkComponent {
  // There are no instances; builder() is the only way to obtain a component.
  private DaggerSdkComponent() {
  }

  // Each call returns a new Builder. Two components built from separate builders share no
  // DoubleCheck or SingleCheck state, so each has its own singletons, including its own session
  // UUID and its own SdkApi.
  public static SdkComponent.Builder builder() {
    return new Builder();
  }

  // Collects the six values the caller may supply. Every setter rejects null at once through
  // Preconditions.checkNotNull, which throws NullPointerException. Each setter returns the same
  // builder for chaining. Calling a setter twice keeps only the last value.
  private static final class Builder implements SdkComponent.Builder {
    private OAuthClientModule oAuthClientModule;

    private SdkLoggingModule sdkLoggingModule;

    private SdkPayoutsModule sdkPayoutsModule;

    private SdkMarketplaceModule sdkMarketplaceModule;

    private GalroTroPaymentsModule galroTroPaymentsModule;

    /**
     * This parent component supplies Application, Json, client id, base URL, dispatchers,
     * interceptors and other values that this graph does not build itself; nearly every recipe
     * that touches Android or networking reaches it.
     */
    private SdkApplicationComponent sdkApplicationComponent;

    @Override
    public Builder sdkApplicationComponent(SdkApplicationComponent component) {
      // A null component fails here, rather than later at build() with a less specific error.
      this.sdkApplicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder sdkLoggingModule(SdkLoggingModule module) {
      this.sdkLoggingModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder payoutsModule(SdkPayoutsModule module) {
      this.sdkPayoutsModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder paymentsModule(GalroTroPaymentsModule module) {
      this.galroTroPaymentsModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder marketplaceModule(SdkMarketplaceModule module) {
      this.sdkMarketplaceModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder oAuthClientModule(OAuthClientModule module) {
      this.oAuthClientModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SdkComponent build() {
      // These checks run in a fixed order and stop at the first missing value, throwing
      // IllegalStateException that names the missing class. For example, if the parent component
      // and logging module are set but paymentsModule is not, the check for GalroTroPaymentsModule
      // fails before marketplace or OAuth are examined.
      Preconditions.checkBuilderRequirement(sdkApplicationComponent, SdkApplicationComponent.class);
      Preconditions.checkBuilderRequirement(sdkLoggingModule, SdkLoggingModule.class);
      // The payouts module is the only caller-supplied module that is optional: when absent, a
      // default instance is made with its no-argument constructor. The field is then written, so a
      // second build() reuses that same default.
      if (sdkPayoutsModule == null) {
        this.sdkPayoutsModule = new SdkPayoutsModule();
      }
      Preconditions.checkBuilderRequirement(galroTroPaymentsModule, GalroTroPaymentsModule.class);
      Preconditions.checkBuilderRequirement(sdkMarketplaceModule, SdkMarketplaceModule.class);
      Preconditions.checkBuilderRequirement(oAuthClientModule, OAuthClientModule.class);
      // Every other module is created fresh with a no-argument constructor, so their behaviour
      // cannot be customised from outside. The 25 arguments must follow the SdkComponentImpl
      // constructor's parameter order. Because all 25 types are distinct, a swapped pair fails to
      // compile rather than miswiring at run time. Each build() call yields a separate component.
      return new SdkComponentImpl(new ContactsModule(), new DayOfEventRepositoryModule(), new DayOfEventCacheModule(), new EventTicketsApiModule(), new EventVenueLinkApiModule(), new LocationControllerModule(), new LocationModule(), new MyTicketsApiModule(), oAuthClientModule, new RxSchedulerFactoryModule(), new RxBroadcastModule(), new SdkDayOfEventFileManagerModule(), new SdkLegacyApplicationModule(), new SdkLegacyNetworkModule(), sdkLoggingModule, new SdkMarketsModule(), new SdkNavigationBridgeModule(), new SdkNetworkStatusModule(), sdkPayoutsModule, sdkMarketplaceModule, new BarcodeModule(), new SdkUtilModule(), galroTroPaymentsModule, new SensorTranslationUpdaterModule(), sdkApplicationComponent);
    }
  }

  // Implements SdkComponent by holding the modules and one provider field per scoped binding.
  // Accessors delegate either to a provider, so the same instance is returned each time, to a
  // helper that builds a new object per call, or straight to the parent component.
  private static final class SdkComponentImpl implements SdkComponent {
    /**
     * This self reference is passed to every SwitchingProvider, so each recipe can reach the
     * module fields, the other providers and the helper methods of this exact component instance.
     */
    private final SdkComponentImpl sdkComponentImpl = this;

    /**
     * Module instances are kept in fields because recipes call static factory methods that take
     * the module as their first argument; those calls happen lazily, long after the constructor
     * has returned.
     */
    private final SdkMarketplaceModule sdkMarketplaceModule;

    private final RxBroadcastModule rxBroadcastModule;

    private final GalroTroPaymentsModule galroTroPaymentsModule;

    private final BarcodeModule barcodeModule;

    private final SdkMarketsModule sdkMarketsModule;

    private final LocationControllerModule locationControllerModule;

    private final EventVenueLinkApiModule eventVenueLinkApiModule;

    private final LocationModule locationModule;

    private final SdkDayOfEventFileManagerModule sdkDayOfEventFileManagerModule;

    private final DayOfEventRepositoryModule dayOfEventRepositoryModule;

    private final EventTicketsApiModule eventTicketsApiModule;

    /**
     * The logging module is never wrapped in a provider. Every CrashReporter or Logger request
     * calls straight into it, so whether those objects are shared is decided by the module rather
     * than by this component.
     */
    private final SdkLoggingModule sdkLoggingModule;

    private final RxSchedulerFactoryModule rxSchedulerFactoryModule;

    private final SdkPayoutsModule sdkPayoutsModule;

    private final SdkUtilModule sdkUtilModule;

    private final MyTicketsApiModule myTicketsApiModule;

    private final SdkLegacyNetworkModule sdkLegacyNetworkModule;

    private final SdkNetworkStatusModule sdkNetworkStatusModule;

    private final SdkNavigationBridgeModule sdkNavigationBridgeModule;

    private final ContactsModule contactsModule;

    private final DayOfEventCacheModule dayOfEventCacheModule;

    private final OAuthClientModule oAuthClientModule;

    /**
     * This parent supplies the Application and shared configuration. Each read of it goes through
     * a fresh accessor call rather than a cached copy, except where the value is captured inside a
     * singleton that was already built.
     */
    private final SdkApplicationComponent sdkApplicationComponent;

    private final SensorTranslationUpdaterModule sensorTranslationUpdaterModule;

    private final SdkLegacyApplicationModule sdkLegacyApplicationModule;

    /**
     * The provider fields are not final because they are assigned in initialize and initialize2
     * rather than in the constructor. They are written once, before the constructor returns, and
     * are only read after that.
     */
    private Provider<UUID> provideSessionIdProvider;

    /**
     * Backs getNamedContainer(). The container built through it holds the session UUID, so the
     * container and both SdkApi variants see the same id.
     */
    private Provider<SdkSingletonToApplicationScopeBridge.NamedContainer> namedContainerProvider;

    private Provider<GlobalContextPoolLifecycleAwareScheduler> provideLegacyNavigationSchedulerProvider;

    private Provider<LegacyActivityNavigationQueueImpl> legacyActivityNavigationQueueImplProvider;

    /**
     * The generic type is the bound interface, while the backing SwitchingProvider produces the
     * concrete LegacyActivityNavigationQueueImpl. The scope is applied to this interface provider,
     * not to the concrete one.
     */
    private Provider<DependencyFunctionCallingQueue<Activity>> bindActivityNavigationQueueProvider;

    private Provider<NavigationControllerNavigationQueueImpl> navigationControllerNavigationQueueImplProvider;

    private Provider<DependencyFunctionCallingQueue<NavController>> bindNavigationControllerNavigationQueueProvider;

    /**
     * This provider is raw because it yields SdkAuthControllerImpl, whose type the field does not
     * name. Three bindings — AuthController, SdkAuthController and AuthLogoutController — all read
     * from it, so they share one implementation object.
     */
    private Provider sdkAuthControllerImplProvider;

    private Provider<AuthController> provideAuthController$sdk_auth_releaseProvider;

    private Provider<SdkAuthCredentialsStore> provideSdkAuthCredentialsStore$sdk_auth_releaseProvider;

    private Provider<Scheduler> provideIoScheduler2Provider;

    private Provider<Scheduler> provideComputationsScheduler2Provider;

    private Provider<Scheduler> provideMainScheduler2Provider;

    private Provider<Scheduler> provideApiScheduler2Provider;

    private Provider<Scheduler> provideCheckoutScheduler2Provider;

    private Provider<Scheduler> provideNotificationScheduler2Provider;

    private Provider<Scheduler> provideStateWriteScheduler2Provider;

    private Provider<Scheduler> provideTrampolineScheduler2Provider;

    private Provider<RxSchedulerFactory2Impl> rxSchedulerFactory2ImplProvider;

    /**
     * One RxSchedulerFactory2 is shared by most of the graph. It bundles the eight Scheduler
     * singletons held in the fields just above.
     */
    private Provider<RxSchedulerFactory2> provideRxSchedulerFactory2Provider;

    /**
     * There are two SdkApi providers: this standard one and provideLongTimeoutSdkApiProvider. They
     * are built by different module methods from identical inputs and cache separately, so they
     * are distinct objects.
     */
    private Provider<SdkApi> provideSdkApiProvider;

    private Provider<RxPayoutMethodStore> providePayoutMethodStore$sdk_payouts_releaseProvider;

    private Provider<MyTicketsBuzzfeedApi> provideMyTicketsApiProvider;

    private Provider<MyTicketsBuzzfeedController> provideMyTicketsBuzzfeedControllerProvider;

    private Provider<SdkPreferences> provideSdkPreferencesProvider;

    private Provider<EventTicketsApi> provideEventTicketsApiProvider;

    private Provider<DayOfEventRepositoryFileManager> provideDayOfEventRepositoryFileManagerProvider;

    /**
     * The day-of-event write Scheduler is separate from the eight RxSchedulerFactory2 schedulers.
     * It is handed only to the event-ticket, membership-card and widget persistence
     * implementations.
     */
    private Provider<Scheduler> provideWriteSchedulerProvider;

    private Provider<EventTicketsPersistence> provideEventTicketsPersistenceProvider;

    /**
     * Three SgImageLoader providers coexist: screenshot, day-of-event and the general SDK loader.
     * They are told apart only by field and recipe id, since all three share the SgImageLoader
     * type.
     */
    private Provider<SgImageLoader> provideScreenshotSgImageLoaderProvider;

    private Provider<ImageLoader> provideScreenshotImageLoaderProvider;

    private Provider<EventTicketsScreenshotStore> provideDefaultScreenshotStoreProvider;

    private Provider<ScreenshotImageCache> eventTicketsImageCacheProvider;

    private Provider<SgImageLoader> provideDayOfEventSgImageLoaderProvider;

    private Provider<HeaderImagePrefetcher> headerImageCacheProvider;

    private Provider<DayOfEventUpdateNotifier> provideDayOfEventUpdateNotifierProvider;

    private Provider<EventTicketsRefetcher> provideEventTicketsRefetcherProvider;

    private Provider<WorkManager> provideAndroidWorkManagerProvider;

    private Provider<GalroTroWorkManagerImpl> galroTroWorkManagerImplProvider;

    private Provider<GalroTroWorkManager> bindGalroTroWorkManagerProvider;

    private Provider<EventTicketsRepository> provideEventTicketsRepositoryProvider;

    private Provider<MembershipCardsPersistence> provideMembershipCardsPersistenceProvider;

    private Provider<MembershipCardsRepository> provideMembershipCardsRepositoryProvider;

    private Provider<GeofencingClient> providesGeofencingClientProvider;

    private Provider<CountingRepository> providesCountingRepositoryProvider;

    private Provider<SharedPreferences> providesSharedPreferencesProvider;

    private Provider<GeofencingPlatformRepository.Impl> implProvider;

    private Provider<GeofencingPlatformRepository> bindsGeofencingPlatformRepositoryProvider;

    private Provider<SqlDriver> providesAndroidDriverProvider;

    private Provider<GeofencingDatabase> providesGeofencingDatabaseProvider;

    private Provider<SqlDelightGeofencingDataRepository> sqlDelightGeofencingDataRepositoryProvider;

    private Provider<GeofencingDataRepository> bindsGeofencingDataRepositoryProvider;

    private Provider<OAuthFlowDelegate> providesOAuthFlowDelegate$sdk_auth_releaseProvider;

    private Provider<SdkAuthController> provideSdkAuthController$sdk_auth_releaseProvider;

    private Provider<OAuthClientImpl> provideOAuthClientImpl$sdk_auth_releaseProvider;

    private Provider<WidgetsImagePrefetcher> widgetsImageCacheProvider;

    private Provider<PermissionChecker> providePermissionCheckerProvider;

    private Provider<AuthLogoutController> provideAuthLogoutController$sdk_auth_releaseProvider;

    private Provider<SdkApi> provideLongTimeoutSdkApiProvider;

    private Provider<SdkTransfersController> provideTransfersController$sdk_transfers_releaseProvider;

    private Provider<GalroTroUserAutocomplete> galroTroUserAutocompleteProvider;

    private Provider<ContactsDatabase> provideContactsDatabaseProvider;

    private Provider<ContactsDatabaseUserAutocomplete> contactsDatabaseUserAutocompleteProvider;

    private Provider<UserAutocomplete> provideMergedUserAutocompleteProvider;

    private Provider<MarketsController> provideMarketsControllerProvider;

    private Provider<RxPaymentMethodsStore> provideRxPaymentMethodsStore$galrotro_payments_releaseProvider;

    private Provider<RxPaymentCardVault> provideRxPaymentCardVault$galrotro_payments_releaseProvider;

    private Provider<PaymentCardVault> providePaymentCardVault$galrotro_payments_releaseProvider;

    private Provider<Spreedly> provideSpreedly$galrotro_payments_releaseProvider;

    private Provider<PaymentMethodsAnalytics> providePaymentMethodsAnalytics$galrotro_payments_releaseProvider;

    private Provider<BarcodeImageLoader> provideBarcodeRequestHandler$barcode_releaseProvider;

    private Provider<BarcodeRenderer> provideBarcodeRenderer$barcode_releaseProvider;

    private Provider<Rect> provideBarcodeSizesProvider;

    private Provider<MarketplaceNotifier> provideMarketplaceNotifier$sdk_sales_releaseProvider;

    private Provider<MarketplaceMessageRouter> provideMarketingMessagingRouter$sdk_sales_releaseProvider;

    private Provider<MyTicketsRepositoryImplInitializer> myTicketsRepositoryImplInitializerProvider;

    private Provider<MyTicketsRepositoryImpl> myTicketsRepositoryImplProvider;

    private Provider<PrefetchManagerImpl> prefetchManagerImplProvider;

    private Provider<PrefetchManager> providePrefetchManagerProvider;

    private Provider<SgImageLoader> provideSgImageLoader$sdk_api_releaseProvider;

    private Provider<ImageLoader> provideImageLoader$sdk_api_releaseProvider;

    private Provider<FusedLocationProviderApiWrapper> providerFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseProvider;

    private Provider<GeocodeMapper> provideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseProvider;

    private Provider<GeocodeMapper> provideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseProvider;

    private Provider<GeocodeMapper> provideGeocodeMapper$legacy_galrotro_location_core_releaseProvider;

    private Provider<LegacyLocationController> provideLocationController$legacy_galrotro_location_core_releaseProvider;

    private Provider<CountryDeterminer> provideBaseCountryDeterminer$legacy_galrotro_location_core_releaseProvider;

    private Provider<EventVenueLinkApi> provideEventTicketsVenueApiProvider;

    private Provider<EventVenueLinkRepository> provideEventTicketsVenueApiRepositoryProvider;

    private Provider<MarkdownTextViewLayout.MarkdownTextProcessor> provideMarkdownTextProcessorProvider;

    private Provider<GooglePayPassesApi> provideGooglePayPassesApiProvider;

    private Provider<WidgetsPersistence> provideWidgetPersistenceProvider;

    private Provider<LegacyWidgetsApiImpl> legacyWidgetsApiImplProvider;

    private Provider<LegacyWidgetsApi> provideLegacyWidgetsApiProvider;

    private Provider<LegacyWidgetsRepository> provideLegacyWidgetsRepositoryProvider;

    private Provider<SnapchatDiskCache> provideSnapchatDiskCacheProvider;

    private Provider<PdfApi> providePdfApiProvider;

    private Provider<PdfCache> providePdfDiskCacheProvider;

    private Provider<PdfRepository> providePdfRepositoryProvider;

    /**
     * The five DayOfEventCachePurger fields hold distinct recipes sharing one type. They are
     * gathered into a set only by setEventTicketCachePurgers().
     */
    private Provider<DayOfEventCachePurger> provideEventTicketPurgerProvider;

    private Provider<DayOfEventCachePurger> provideWidgetPurgerProvider;

    private Provider<DayOfEventCachePurger> providePdfCachePurgerProvider;

    private Provider<DayOfEventCachePurger> provideScreenshotImageCachePurgerProvider;

    private Provider<DayOfEventCachePurger> provideMembershipCardCachePurgerProvider;

    private Provider<TranslationUpdater> provideSensorTranslationModuleProvider;

    private Provider<MarketplaceController> provideMarketplaceController$sdk_sales_releaseProvider;

    /**
     * Stores every module and the parent component first, then fills the provider fields. No
     * provider is invoked here, so building the component creates no SDK objects; the first get()
     * on any provider triggers construction of that object and whatever it needs.
     */
    private SdkComponentImpl(ContactsModule contactsModuleParam,
        DayOfEventRepositoryModule dayOfEventRepositoryModuleParam,
        DayOfEventCacheModule dayOfEventCacheModuleParam,
        EventTicketsApiModule eventTicketsApiModuleParam,
        EventVenueLinkApiModule eventVenueLinkApiModuleParam,
        LocationControllerModule locationControllerModuleParam,
        LocationModule locationModuleParam, MyTicketsApiModule myTicketsApiModuleParam,
        OAuthClientModule oAuthClientModuleParam,
        RxSchedulerFactoryModule rxSchedulerFactoryModuleParam,
        RxBroadcastModule rxBroadcastModuleParam,
        SdkDayOfEventFileManagerModule sdkDayOfEventFileManagerModuleParam,
        SdkLegacyApplicationModule sdkLegacyApplicationModuleParam,
        SdkLegacyNetworkModule sdkLegacyNetworkModuleParam, SdkLoggingModule sdkLoggingModuleParam,
        SdkMarketsModule sdkMarketsModuleParam, SdkNavigationBridgeModule sdkNavigationBridgeModuleParam,
        SdkNetworkStatusModule sdkNetworkStatusModuleParam, SdkPayoutsModule sdkPayoutsModuleParam,
        SdkMarketplaceModule sdkMarketplaceModuleParam, BarcodeModule barcodeModuleParam,
        SdkUtilModule sdkUtilModuleParam, GalroTroPaymentsModule galroTroPaymentsModuleParam,
        SensorTranslationUpdaterModule sensorTranslationUpdaterModuleParam,
        SdkApplicationComponent sdkApplicationComponentParam) {
      // Module fields must be set before any provider's get() runs, because recipes read them
      // through sdkComponentImpl. Setting them before initialize keeps that true even if a
      // provider is ever invoked during initialization.
      this.sdkMarketplaceModule = sdkMarketplaceModuleParam;
      this.rxBroadcastModule = rxBroadcastModuleParam;
      this.galroTroPaymentsModule = galroTroPaymentsModuleParam;
      this.barcodeModule = barcodeModuleParam;
      this.sdkMarketsModule = sdkMarketsModuleParam;
      this.locationControllerModule = locationControllerModuleParam;
      this.eventVenueLinkApiModule = eventVenueLinkApiModuleParam;
      this.locationModule = locationModuleParam;
      this.sdkDayOfEventFileManagerModule = sdkDayOfEventFileManagerModuleParam;
      this.dayOfEventRepositoryModule = dayOfEventRepositoryModuleParam;
      this.eventTicketsApiModule = eventTicketsApiModuleParam;
      this.sdkLoggingModule = sdkLoggingModuleParam;
      this.rxSchedulerFactoryModule = rxSchedulerFactoryModuleParam;
      this.sdkPayoutsModule = sdkPayoutsModuleParam;
      this.sdkUtilModule = sdkUtilModuleParam;
      this.myTicketsApiModule = myTicketsApiModuleParam;
      this.sdkLegacyNetworkModule = sdkLegacyNetworkModuleParam;
      this.sdkNetworkStatusModule = sdkNetworkStatusModuleParam;
      this.sdkNavigationBridgeModule = sdkNavigationBridgeModuleParam;
      this.contactsModule = contactsModuleParam;
      this.dayOfEventCacheModule = dayOfEventCacheModuleParam;
      this.oAuthClientModule = oAuthClientModuleParam;
      this.sdkApplicationComponent = sdkApplicationComponentParam;
      this.sensorTranslationUpdaterModule = sensorTranslationUpdaterModuleParam;
      this.sdkLegacyApplicationModule = sdkLegacyApplicationModuleParam;
      // The provider assignments are split across initialize and initialize2. Both run here, in
      // order, before the component escapes the constructor, so every provider field is non-null
      // by the time any caller can reach an accessor.
      initialize(contactsModuleParam, dayOfEventRepositoryModuleParam, dayOfEventCacheModuleParam, eventTicketsApiModuleParam, eventVenueLinkApiModuleParam, locationControllerModuleParam, locationModuleParam, myTicketsApiModuleParam, oAuthClientModuleParam, rxSchedulerFactoryModuleParam, rxBroadcastModuleParam, sdkDayOfEventFileManagerModuleParam, sdkLegacyApplicationModuleParam, sdkLegacyNetworkModuleParam, sdkLoggingModuleParam, sdkMarketsModuleParam, sdkNavigationBridgeModuleParam, sdkNetworkStatusModuleParam, sdkPayoutsModuleParam, sdkMarketplaceModuleParam, barcodeModuleParam, sdkUtilModuleParam, galroTroPaymentsModuleParam, sensorTranslationUpdaterModuleParam, sdkApplicationComponentParam);
      initialize2(contactsModuleParam, dayOfEventRepositoryModuleParam, dayOfEventCacheModuleParam, eventTicketsApiModuleParam, eventVenueLinkApiModuleParam, locationControllerModuleParam, locationModuleParam, myTicketsApiModuleParam, oAuthClientModuleParam, rxSchedulerFactoryModuleParam, rxBroadcastModuleParam, sdkDayOfEventFileManagerModuleParam, sdkLegacyApplicationModuleParam, sdkLegacyNetworkModuleParam, sdkLoggingModuleParam, sdkMarketsModuleParam, sdkNavigationBridgeModuleParam, sdkNetworkStatusModuleParam, sdkPayoutsModuleParam, sdkMarketplaceModuleParam, barcodeModuleParam, sdkUtilModuleParam, galroTroPaymentsModuleParam, sensorTranslationUpdaterModuleParam, sdkApplicationComponentParam);

    }

    /**
     * Not cached: each call asks the parent for the Application and passes it through the legacy
     * application module, which yields the Context handed to Android-facing recipes. A null
     * Application from the parent throws NullPointerException through checkNotNullFromComponent.
     */
    private Context namedContext() {
      return SdkLegacyApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(sdkLegacyApplicationModule, Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getApplication()));
    }

    /**
     * Builds a new credentials store implementation on each call. It is reached only from recipe
     * 7, whose DoubleCheck wrapper keeps the first result, so in practice one instance exists per
     * component.
     */
    private SdkAuthCredentialsStoreImpl sdkAuthCredentialsStoreImpl() {
      return new SdkAuthCredentialsStoreImpl(namedContext());
    }

    /**
     * Derives an event-tickets file manager from the single root DayOfEventRepositoryFileManager.
     * A new one is produced each call, but it is consumed only while building the event-tickets
     * persistence singleton.
     */
    private EventTicketsFileManager eventTicketsFileManager() {
      return DayOfEventRepositoryModule_ProvideEventTicketsFileManagerFactory.provideEventTicketsFileManager(dayOfEventRepositoryModule, provideDayOfEventRepositoryFileManagerProvider.get());
    }

    /**
     * Combines the event-tickets file manager with the parent's Json to build the on-disk cache
     * for EventTicketsResponse. A null Json from the parent fails fast with NullPointerException.
     */
    private Cache<EventTicketsResponse> cacheOfEventTicketsResponse() {
      return DayOfEventCacheModule_ProvideEventTicketsCacheFactory.provideEventTicketsCache(dayOfEventCacheModule, eventTicketsFileManager(), Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getJson()));
    }

    /**
     * Constructor order is cache, write scheduler, crash reporter, logger. The membership-card and
     * widget implementations below take the same pieces in different orders, so each must be
     * edited against its own constructor.
     */
    private EventTicketsPersistenceImpl eventTicketsPersistenceImpl() {
      return new EventTicketsPersistenceImpl(cacheOfEventTicketsResponse(), provideWriteSchedulerProvider.get(), SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkLoggingModule), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkLoggingModule));
    }

    /**
     * Wraps the standard SdkApi singleton. Every call makes a new service object, but recipe 37 is
     * its only caller, so it is built once, when the membership-cards repository is first
     * requested.
     */
    private MembershipCardsApiService membershipCardsApiService() {
      return new MembershipCardsApiService(provideSdkApiProvider.get());
    }

    /**
     * Unlike the event-tickets cache, this passes the root file manager directly rather than a
     * derived file manager, together with the parent's Json.
     */
    private Cache<MembershipCardsResponse> cacheOfMembershipCardsResponse() {
      return DayOfEventCacheModule_ProvideMembershipCardsCacheFactory.provideMembershipCardsCache(dayOfEventCacheModule, provideDayOfEventRepositoryFileManagerProvider.get(), Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getJson()));
    }

    /**
     * Here the cache is the last argument, after scheduler, crash reporter and logger. This object
     * is wrapped by recipe 38 and cached there.
     */
    private MembershipCardsPersistenceImpl membershipCardsPersistenceImpl() {
      return new MembershipCardsPersistenceImpl(provideWriteSchedulerProvider.get(), SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkLoggingModule), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkLoggingModule), cacheOfMembershipCardsResponse());
    }

    /**
     * Builds a new geofencing work repository around the shared GalroTroWorkManager singleton for
     * every DeviceRebootReceiver injection.
     */
    private GeofencingWorkRepository.Impl impl() {
      return new GeofencingWorkRepository.Impl(bindGalroTroWorkManagerProvider.get());
    }

    /**
     * Not scoped: every GeofenceRegistrationWorker injection gets its own controller. All of them
     * share the singleton platform repository, data repository and scheduler factory, so state
     * kept in those repositories is common to every controller.
     */
    private GeofenceRegistrationControllerImpl geofenceRegistrationControllerImpl() {
      return new GeofenceRegistrationControllerImpl(bindsGeofencingPlatformRepositoryProvider.get(), bindsGeofencingDataRepositoryProvider.get(), provideRxSchedulerFactory2Provider.get());
    }

    /**
     * Builds the widgets response cache from the root file manager and the parent's Json. It is
     * used only by widgetsPersistenceImpl(), which recipe 84 caches.
     */
    private Cache<WidgetsResponse> cacheOfWidgetsResponse() {
      return DayOfEventCacheModule_ProvideWidgetsCacheFactory.provideWidgetsCache(dayOfEventCacheModule, provideDayOfEventRepositoryFileManagerProvider.get(), Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getJson()));
    }

    /**
     * Constructor order here is scheduler, crash reporter, cache, logger. This order differs from
     * both the event-ticket and membership-card implementations.
     */
    private WidgetsPersistenceImpl widgetsPersistenceImpl() {
      return new WidgetsPersistenceImpl(provideWriteSchedulerProvider.get(), SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkLoggingModule), cacheOfWidgetsResponse(), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkLoggingModule));
    }

    /**
     * Unscoped. A new TicketClient is built for each galroTro() call, from the current
     * repositories and persistence instances.
     */
    private TicketClient ticketClient() {
      return SdkTicketsModule_ProvideTicketClientFactory.provideTicketClient(myTicketsRepository(), provideMyTicketsBuzzfeedControllerProvider.get(), provideEventTicketsRepositoryProvider.get(), provideEventTicketsPersistenceProvider.get());
    }

    /**
     * Unscoped. Two galroTro() calls return different objects that share the same OAuth client
     * singleton.
     */
    private GalroTroImpl galroTroImpl() {
      return new GalroTroImpl(provideOAuthClientImpl$sdk_auth_releaseProvider.get(), ticketClient());
    }

    /**
     * Resolved on every call from a fresh Context. It feeds networkStatusService(), which is
     * itself unscoped.
     */
    private ConnectivityManager connectivityManager() {
      return SdkNetworkStatusModule_ProvideConnectivityManager$sdk_api_releaseFactory.provideConnectivityManager$sdk_api_release(sdkNetworkStatusModule, namedContext());
    }

    /**
     * Builds a new connectivity-broadcast Observable per call. Each NetworkStatusService therefore
     * receives its own observable rather than a shared one.
     */
    private Observable<BroadcastObservable.Broadcast> namedObservableOfBroadcast() {
      return RxBroadcastModule_ProvideConnectivityActionBroadcastObservableFactory.provideConnectivityActionBroadcastObservable(rxBroadcastModule, namedContext());
    }

    /**
     * Constructs a new MarketplaceControllerImpl directly with new. The object is distinct from
     * the one cached in provideMarketplaceController$sdk_sales_releaseProvider, though both are
     * fed the same notifier, router, schedulers, SdkApi and update notifier singletons.
     */
    private MarketplaceControllerImpl marketplaceControllerImpl() {
      return new MarketplaceControllerImpl(SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkLoggingModule), provideMarketplaceNotifier$sdk_sales_releaseProvider.get(), provideMarketingMessagingRouter$sdk_sales_releaseProvider.get(), networkStatusService(), provideRxSchedulerFactory2Provider.get(), provideSdkApiProvider.get(), provideDayOfEventUpdateNotifierProvider.get());
    }

    /**
     * Reached only from appInitializer(), so each appInitializer() call wraps a newly constructed
     * MarketplaceControllerImpl.
     */
    private MarketplaceControllerImplInitializer marketplaceControllerImplInitializer() {
      return new MarketplaceControllerImplInitializer(marketplaceControllerImpl());
    }

    /**
     * Wraps the shared GalroTroWorkManager singleton. A new initializer is made for each
     * appInitializer() call.
     */
    private WorkManagerInitializer workManagerInitializer() {
      return new WorkManagerInitializer(bindGalroTroWorkManagerProvider.get());
    }

    /**
     * Derives the my-tickets file manager from the same root file manager that the event-tickets,
     * membership, widget, PDF and Snapchat caches use.
     */
    private MyTicketsRepositoryFileManager myTicketsRepositoryFileManager() {
      return DayOfEventRepositoryModule_ProvideMyTicketsFileManagerFactory.provideMyTicketsFileManager(dayOfEventRepositoryModule, provideDayOfEventRepositoryFileManagerProvider.get());
    }

    /**
     * File-backed my-tickets cache, built from the derived file manager and the parent's Json. A
     * new one is made per call.
     */
    private MyTicketsCache.FileImpl fileImpl() {
      return new MyTicketsCache.FileImpl(myTicketsRepositoryFileManager(), Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getJson()));
    }

    /**
     * Passes the file-backed implementation through the cache module. It is called only from
     * recipe 70, whose DoubleCheck keeps the resulting repository, and the cache with it.
     */
    private MyTicketsCache myTicketsCache() {
      return DayOfEventCacheModule_ProvideMyTicketsRepositoryCacheFactory.provideMyTicketsRepositoryCache(dayOfEventCacheModule, fileImpl());
    }

    /**
     * Captures the general SDK SgImageLoader, recipe 72 under SingleCheck, for the Compose
     * initializer.
     */
    private SgComposeAppInitializer sgComposeAppInitializer() {
      return new SgComposeAppInitializer(provideSgImageLoader$sdk_api_releaseProvider.get());
    }

    /**
     * Wraps the single navigation scheduler from recipe 2. Activity callbacks registered through
     * this object therefore drive the same scheduler that
     * getGlobalLifecycleAwareNavigationScheduler() returns.
     */
    private GlobalContextPoolSchedulerActivityCallbacks globalContextPoolSchedulerActivityCallbacks() {
      return new GlobalContextPoolSchedulerActivityCallbacks(provideLegacyNavigationSchedulerProvider.get());
    }

    /**
     * A new initializer and callbacks object is built per appInitializer() call, each bound to the
     * shared scheduler.
     */
    private GlobalContextPoolSchedulerInitializer globalContextPoolSchedulerInitializer() {
      return new GlobalContextPoolSchedulerInitializer(globalContextPoolSchedulerActivityCallbacks());
    }

    /**
     * Builds a new failure mapper from fresh HTTP and unknown-domain mappers on every call. It is
     * used only when the venue-link repository singleton is first built.
     */
    private GalroTroApiFailureMapper galroTroApiFailureMapper() {
      return new GalroTroApiFailureMapper(new HttpExceptionMapper(), new UnknownDomain.Mapper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContactsModule contactsModuleParam,
        final DayOfEventRepositoryModule dayOfEventRepositoryModuleParam,
        final DayOfEventCacheModule dayOfEventCacheModuleParam,
        final EventTicketsApiModule eventTicketsApiModuleParam,
        final EventVenueLinkApiModule eventVenueLinkApiModuleParam,
        final LocationControllerModule locationControllerModuleParam,
        final LocationModule locationModuleParam, final MyTicketsApiModule myTicketsApiModuleParam,
        final OAuthClientModule oAuthClientModuleParam,
        final RxSchedulerFactoryModule rxSchedulerFactoryModuleParam,
        final RxBroadcastModule rxBroadcastModuleParam,
        final SdkDayOfEventFileManagerModule sdkDayOfEventFileManagerModuleParam,
        final SdkLegacyApplicationModule sdkLegacyApplicationModuleParam,
        final SdkLegacyNetworkModule sdkLegacyNetworkModuleParam,
        final SdkLoggingModule sdkLoggingModuleParam, final SdkMarketsModule sdkMarketsModuleParam,
        final SdkNavigationBridgeModule sdkNavigationBridgeModuleParam,
        final SdkNetworkStatusModule sdkNetworkStatusModuleParam,
        final SdkPayoutsModule sdkPayoutsModuleParam,
        final SdkMarketplaceModule sdkMarketplaceModuleParam,
        final BarcodeModule barcodeModuleParam, final SdkUtilModule sdkUtilModuleParam,
        final GalroTroPaymentsModule galroTroPaymentsModuleParam,
        final SensorTranslationUpdaterModule sensorTranslationUpdaterModuleParam,
        final SdkApplicationComponent sdkApplicationComponentParam) {
      // DoubleCheck.provider makes get() compute once under a lock and return the stored value
      // afterwards. For example, the first get() here runs case 1 and produces a UUID, and every
      // later get() returns that same UUID for the life of the component.
      this.provideSessionIdProvider = DoubleCheck.provider(new SwitchingProvider<UUID>(sdkComponentImpl, 1));
      // The container's recipe reads provideSessionIdProvider, which is assigned just above. The
      // order here does not strictly matter, because recipes read fields only when get() runs,
      // after both initialize methods have completed.
      this.namedContainerProvider = DoubleCheck.provider(new SwitchingProvider<SdkSingletonToApplicationScopeBridge.NamedContainer>(sdkComponentImpl, 0));
      this.provideLegacyNavigationSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<GlobalContextPoolLifecycleAwareScheduler>(sdkComponentImpl, 2));
      // The concrete queue provider is left unscoped. Wrapping it in DoubleCheck through the raw
      // cast below gives the bound DependencyFunctionCallingQueue interface one shared instance.
      // The same pattern is repeated for the navigation-controller queue, RxSchedulerFactory2, the
      // work manager, the geofencing repositories, the prefetch manager and the legacy widgets
      // API.
      this.legacyActivityNavigationQueueImplProvider = new SwitchingProvider<>(sdkComponentImpl, 3);
      this.bindActivityNavigationQueueProvider = DoubleCheck.provider((Provider) legacyActivityNavigationQueueImplProvider);
      this.navigationControllerNavigationQueueImplProvider = new SwitchingProvider<>(sdkComponentImpl, 4);
      this.bindNavigationControllerNavigationQueueProvider = DoubleCheck.provider((Provider) navigationControllerNavigationQueueImplProvider);
      this.provideSdkAuthCredentialsStore$sdk_auth_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SdkAuthCredentialsStore>(sdkComponentImpl, 7));
      // Recipe 6 yields SdkAuthControllerImpl, and providers 5, 48 and 51 all read this field.
      // Caching it here is what makes AuthController, SdkAuthController and AuthLogoutController
      // wrap one object.
      this.sdkAuthControllerImplProvider = DoubleCheck.provider(new SwitchingProvider(sdkComponentImpl, 6));
      this.provideAuthController$sdk_auth_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthController>(sdkComponentImpl, 5));
      // These eight Scheduler providers share a type and are separated only by id, 9 to 16.
      // Swapping two ids would silently hand the wrong scheduler to RxSchedulerFactory2Impl,
      // because every one of them type-checks.
      this.provideIoScheduler2Provider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(sdkComponentImpl, 9));
      this.provideComputationsScheduler2Provider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(sdkComponentImpl, 10));
      this.provideMainScheduler2Provider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(sdkComponentImpl, 11));
      this.provideApiScheduler2Provider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(sdkComponentImpl, 12));
      this.provideCheckoutScheduler2Provider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(sdkComponentImpl, 13));
      this.provideNotificationScheduler2Provider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(sdkComponentImpl, 14));
      this.provideStateWriteScheduler2Provider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(sdkComponentImpl, 15));
      this.provideTrampolineScheduler2Provider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(sdkComponentImpl, 16));
      this.rxSchedulerFactory2ImplProvider = new SwitchingProvider<>(sdkComponentImpl, 8);
      this.provideRxSchedulerFactory2Provider = DoubleCheck.provider((Provider) rxSchedulerFactory2ImplProvider);
      this.provideSdkApiProvider = DoubleCheck.provider(new SwitchingProvider<SdkApi>(sdkComponentImpl, 18));
      this.providePayoutMethodStore$sdk_payouts_releaseProvider = DoubleCheck.provider(new SwitchingProvider<RxPayoutMethodStore>(sdkComponentImpl, 17));
      // SingleCheck memoizes without locking: if two threads call get() before a value is stored,
      // each may build a MyTicketsBuzzfeedApi, and later calls return one of them. DoubleCheck
      // would build it only once. The controller in recipe 19 reads it once, so it keeps whichever
      // instance it received.
      this.provideMyTicketsApiProvider = SingleCheck.provider(new SwitchingProvider<MyTicketsBuzzfeedApi>(sdkComponentImpl, 20));
      this.provideMyTicketsBuzzfeedControllerProvider = DoubleCheck.provider(new SwitchingProvider<MyTicketsBuzzfeedController>(sdkComponentImpl, 19));
      this.provideSdkPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SdkPreferences>(sdkComponentImpl, 21));
      this.provideEventTicketsApiProvider = DoubleCheck.provider(new SwitchingProvider<EventTicketsApi>(sdkComponentImpl, 23));
      this.provideDayOfEventRepositoryFileManagerProvider = DoubleCheck.provider(new SwitchingProvider<DayOfEventRepositoryFileManager>(sdkComponentImpl, 25));
      this.provideWriteSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(sdkComponentImpl, 26));
      this.provideEventTicketsPersistenceProvider = DoubleCheck.provider(new SwitchingProvider<EventTicketsPersistence>(sdkComponentImpl, 24));
      this.provideScreenshotImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(sdkComponentImpl, 30));
      this.provideScreenshotSgImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<SgImageLoader>(sdkComponentImpl, 29));
      this.provideDefaultScreenshotStoreProvider = DoubleCheck.provider(new SwitchingProvider<EventTicketsScreenshotStore>(sdkComponentImpl, 28));
      this.eventTicketsImageCacheProvider = DoubleCheck.provider(new SwitchingProvider<ScreenshotImageCache>(sdkComponentImpl, 27));
      this.provideDayOfEventSgImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<SgImageLoader>(sdkComponentImpl, 32));
      this.headerImageCacheProvider = DoubleCheck.provider(new SwitchingProvider<HeaderImagePrefetcher>(sdkComponentImpl, 31));
      this.provideDayOfEventUpdateNotifierProvider = DoubleCheck.provider(new SwitchingProvider<DayOfEventUpdateNotifier>(sdkComponentImpl, 33));
      this.provideEventTicketsRefetcherProvider = DoubleCheck.provider(new SwitchingProvider<EventTicketsRefetcher>(sdkComponentImpl, 34));
      this.provideAndroidWorkManagerProvider = DoubleCheck.provider(new SwitchingProvider<WorkManager>(sdkComponentImpl, 36));
      this.galroTroWorkManagerImplProvider = new SwitchingProvider<>(sdkComponentImpl, 35);
      this.bindGalroTroWorkManagerProvider = DoubleCheck.provider((Provider) galroTroWorkManagerImplProvider);
      // Event-ticket repository recipe 22 pulls in over ten singletons, several assigned just
      // above. Since recipes resolve lazily, the order of these assignments does not affect what
      // gets built.
      this.provideEventTicketsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EventTicketsRepository>(sdkComponentImpl, 22));
      this.provideMembershipCardsPersistenceProvider = DoubleCheck.provider(new SwitchingProvider<MembershipCardsPersistence>(sdkComponentImpl, 38));
      this.provideMembershipCardsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MembershipCardsRepository>(sdkComponentImpl, 37));
      this.providesGeofencingClientProvider = DoubleCheck.provider(new SwitchingProvider<GeofencingClient>(sdkComponentImpl, 40));
      this.providesSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(sdkComponentImpl, 42));
      this.providesCountingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountingRepository>(sdkComponentImpl, 41));
      this.implProvider = new SwitchingProvider<>(sdkComponentImpl, 39);
      this.bindsGeofencingPlatformRepositoryProvider = DoubleCheck.provider((Provider) implProvider);
      this.providesAndroidDriverProvider = DoubleCheck.provider(new SwitchingProvider<SqlDriver>(sdkComponentImpl, 45));
      this.providesGeofencingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<GeofencingDatabase>(sdkComponentImpl, 44));
      this.sqlDelightGeofencingDataRepositoryProvider = new SwitchingProvider<>(sdkComponentImpl, 43);
      this.bindsGeofencingDataRepositoryProvider = DoubleCheck.provider((Provider) sqlDelightGeofencingDataRepositoryProvider);
      this.providesOAuthFlowDelegate$sdk_auth_releaseProvider = DoubleCheck.provider(new SwitchingProvider<OAuthFlowDelegate>(sdkComponentImpl, 47));
      this.provideSdkAuthController$sdk_auth_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SdkAuthController>(sdkComponentImpl, 48));
      this.provideOAuthClientImpl$sdk_auth_releaseProvider = DoubleCheck.provider(new SwitchingProvider<OAuthClientImpl>(sdkComponentImpl, 46));
      this.widgetsImageCacheProvider = DoubleCheck.provider(new SwitchingProvider<WidgetsImagePrefetcher>(sdkComponentImpl, 49));
      this.providePermissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionChecker>(sdkComponentImpl, 50));
      this.provideAuthLogoutController$sdk_auth_releaseProvider = DoubleCheck.provider(new SwitchingProvider<AuthLogoutController>(sdkComponentImpl, 51));
      this.provideLongTimeoutSdkApiProvider = DoubleCheck.provider(new SwitchingProvider<SdkApi>(sdkComponentImpl, 52));
      this.provideTransfersController$sdk_transfers_releaseProvider = DoubleCheck.provider(new SwitchingProvider<SdkTransfersController>(sdkComponentImpl, 53));
      this.galroTroUserAutocompleteProvider = DoubleCheck.provider(new SwitchingProvider<GalroTroUserAutocomplete>(sdkComponentImpl, 55));
      this.provideContactsDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ContactsDatabase>(sdkComponentImpl, 57));
      this.contactsDatabaseUserAutocompleteProvider = DoubleCheck.provider(new SwitchingProvider<ContactsDatabaseUserAutocomplete>(sdkComponentImpl, 56));
      this.provideMergedUserAutocompleteProvider = DoubleCheck.provider(new SwitchingProvider<UserAutocomplete>(sdkComponentImpl, 54));
      this.provideMarketsControllerProvider = DoubleCheck.provider(new SwitchingProvider<MarketsController>(sdkComponentImpl, 58));
      this.provideSpreedly$galrotro_payments_releaseProvider = DoubleCheck.provider(new SwitchingProvider<Spreedly>(sdkComponentImpl, 62));
      this.providePaymentCardVault$galrotro_payments_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentCardVault>(sdkComponentImpl, 61));
      this.provideRxPaymentCardVault$galrotro_payments_releaseProvider = DoubleCheck.provider(new SwitchingProvider<RxPaymentCardVault>(sdkComponentImpl, 60));
      this.provideRxPaymentMethodsStore$galrotro_payments_releaseProvider = DoubleCheck.provider(new SwitchingProvider<RxPaymentMethodsStore>(sdkComponentImpl, 59));
      this.providePaymentMethodsAnalytics$galrotro_payments_releaseProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodsAnalytics>(sdkComponentImpl, 63));
      this.provideBarcodeSizesProvider = DoubleCheck.provider(new SwitchingProvider<Rect>(sdkComponentImpl, 66));
      this.provideBarcodeRenderer$barcode_releaseProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeRenderer>(sdkComponentImpl, 65));
      this.provideBarcodeRequestHandler$barcode_releaseProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeImageLoader>(sdkComponentImpl, 64));
      this.provideMarketplaceNotifier$sdk_sales_releaseProvider = DoubleCheck.provider(new SwitchingProvider<MarketplaceNotifier>(sdkComponentImpl, 67));
      this.provideMarketingMessagingRouter$sdk_sales_releaseProvider = DoubleCheck.provider(new SwitchingProvider<MarketplaceMessageRouter>(sdkComponentImpl, 68));
      // The initializer and the my-tickets repository share one MyTicketsRepositoryImpl through
      // provider 70, so the initializer acts on the same object that myTicketsRepository() wraps.
      this.myTicketsRepositoryImplInitializerProvider = DoubleCheck.provider(new SwitchingProvider<MyTicketsRepositoryImplInitializer>(sdkComponentImpl, 69));
      this.myTicketsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MyTicketsRepositoryImpl>(sdkComponentImpl, 70));
      // The prefetch manager's recipe, 71, gathers all five cache purgers when it runs. Its first
      // get() therefore also builds the event-ticket, widget, PDF, screenshot and membership-card
      // chains.
      this.prefetchManagerImplProvider = new SwitchingProvider<>(sdkComponentImpl, 71);
      this.providePrefetchManagerProvider = DoubleCheck.provider((Provider) prefetchManagerImplProvider);
      // Both general image loaders use SingleCheck, so they are memoized without locking and a
      // race on first use can build more than one coil ImageLoader.
      this.provideImageLoader$sdk_api_releaseProvider = SingleCheck.provider(new SwitchingProvider<ImageLoader>(sdkComponentImpl, 73));
      this.provideSgImageLoader$sdk_api_releaseProvider = SingleCheck.provider(new SwitchingProvider<SgImageLoader>(sdkComponentImpl, 72));
      this.providerFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderApiWrapper>(sdkComponentImpl, 76));
      this.provideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseProvider = DoubleCheck.provider(new SwitchingProvider<GeocodeMapper>(sdkComponentImpl, 79));
      this.provideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseProvider = DoubleCheck.provider(new SwitchingProvider<GeocodeMapper>(sdkComponentImpl, 78));
      this.provideGeocodeMapper$legacy_galrotro_location_core_releaseProvider = DoubleCheck.provider(new SwitchingProvider<GeocodeMapper>(sdkComponentImpl, 77));
      this.provideLocationController$legacy_galrotro_location_core_releaseProvider = DoubleCheck.provider(new SwitchingProvider<LegacyLocationController>(sdkComponentImpl, 75));
      this.provideBaseCountryDeterminer$legacy_galrotro_location_core_releaseProvider = DoubleCheck.provider(new SwitchingProvider<CountryDeterminer>(sdkComponentImpl, 74));
      this.provideEventTicketsVenueApiProvider = DoubleCheck.provider(new SwitchingProvider<EventVenueLinkApi>(sdkComponentImpl, 81));
      this.provideEventTicketsVenueApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EventVenueLinkRepository>(sdkComponentImpl, 80));
      this.provideMarkdownTextProcessorProvider = DoubleCheck.provider(new SwitchingProvider<MarkdownTextViewLayout.MarkdownTextProcessor>(sdkComponentImpl, 82));
      this.provideGooglePayPassesApiProvider = DoubleCheck.provider(new SwitchingProvider<GooglePayPassesApi>(sdkComponentImpl, 83));
      this.provideWidgetPersistenceProvider = DoubleCheck.provider(new SwitchingProvider<WidgetsPersistence>(sdkComponentImpl, 84));
      this.legacyWidgetsApiImplProvider = new SwitchingProvider<>(sdkComponentImpl, 86);
      this.provideLegacyWidgetsApiProvider = DoubleCheck.provider((Provider) legacyWidgetsApiImplProvider);
      this.provideLegacyWidgetsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LegacyWidgetsRepository>(sdkComponentImpl, 85));
      this.provideSnapchatDiskCacheProvider = DoubleCheck.provider(new SwitchingProvider<SnapchatDiskCache>(sdkComponentImpl, 87));
      this.providePdfApiProvider = DoubleCheck.provider(new SwitchingProvider<PdfApi>(sdkComponentImpl, 88));
      this.providePdfDiskCacheProvider = DoubleCheck.provider(new SwitchingProvider<PdfCache>(sdkComponentImpl, 89));
      this.providePdfRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PdfRepository>(sdkComponentImpl, 90));
      // The first of five purger providers. The remaining four are assigned in initialize2;
      // setEventTicketCachePurgers() needs all five set before it runs.
      this.provideEventTicketPurgerProvider = DoubleCheck.provider(new SwitchingProvider<DayOfEventCachePurger>(sdkComponentImpl, 91));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ContactsModule contactsModuleParam,
        final DayOfEventRepositoryModule dayOfEventRepositoryModuleParam,
        final DayOfEventCacheModule dayOfEventCacheModuleParam,
        final EventTicketsApiModule eventTicketsApiModuleParam,
        final EventVenueLinkApiModule eventVenueLinkApiModuleParam,
        final LocationControllerModule locationControllerModuleParam,
        final LocationModule locationModuleParam, final MyTicketsApiModule myTicketsApiModuleParam,
        final OAuthClientModule oAuthClientModuleParam,
        final RxSchedulerFactoryModule rxSchedulerFactoryModuleParam,
        final RxBroadcastModule rxBroadcastModuleParam,
        final SdkDayOfEventFileManagerModule sdkDayOfEventFileManagerModuleParam,
        final SdkLegacyApplicationModule sdkLegacyApplicationModuleParam,
        final SdkLegacyNetworkModule sdkLegacyNetworkModuleParam,
        final SdkLoggingModule sdkLoggingModuleParam, final SdkMarketsModule sdkMarketsModuleParam,
        final SdkNavigationBridgeModule sdkNavigationBridgeModuleParam,
        final SdkNetworkStatusModule sdkNetworkStatusModuleParam,
        final SdkPayoutsModule sdkPayoutsModuleParam,
        final SdkMarketplaceModule sdkMarketplaceModuleParam,
        final BarcodeModule barcodeModuleParam, final SdkUtilModule sdkUtilModuleParam,
        final GalroTroPaymentsModule galroTroPaymentsModuleParam,
        final SensorTranslationUpdaterModule sensorTranslationUpdaterModuleParam,
        final SdkApplicationComponent sdkApplicationComponentParam) {
      // Continues the assignments begun in initialize, with ids 92 to 97. The constructor calls
      // this immediately after initialize, and it uses none of its parameters.
      this.provideWidgetPurgerProvider = DoubleCheck.provider(new SwitchingProvider<DayOfEventCachePurger>(sdkComponentImpl, 92));
      this.providePdfCachePurgerProvider = DoubleCheck.provider(new SwitchingProvider<DayOfEventCachePurger>(sdkComponentImpl, 93));
      this.provideScreenshotImageCachePurgerProvider = DoubleCheck.provider(new SwitchingProvider<DayOfEventCachePurger>(sdkComponentImpl, 94));
      this.provideMembershipCardCachePurgerProvider = DoubleCheck.provider(new SwitchingProvider<DayOfEventCachePurger>(sdkComponentImpl, 95));
      this.provideSensorTranslationModuleProvider = DoubleCheck.provider(new SwitchingProvider<TranslationUpdater>(sdkComponentImpl, 96));
      // Recipe 97 builds the MarketplaceController through the marketplace module. This cached
      // object is what marketplaceController() returns, and it is not the instance
      // appInitializer() creates.
      this.provideMarketplaceController$sdk_sales_releaseProvider = DoubleCheck.provider(new SwitchingProvider<MarketplaceController>(sdkComponentImpl, 97));
    }

    @Override
    public SdkSingletonToApplicationScopeBridge.NamedContainer getNamedContainer() {
      // Returns the single container whose session UUID equals the one baked into both SdkApi
      // instances.
      return namedContainerProvider.get();
    }

    @Override
    public GlobalContextPoolLifecycleAwareScheduler getGlobalLifecycleAwareNavigationScheduler(
        ) {
      return provideLegacyNavigationSchedulerProvider.get();
    }

    @Override
    public DependencyFunctionCallingQueue<Activity> getLegacyActivityNavigationQueue() {
      return bindActivityNavigationQueueProvider.get();
    }

    @Override
    public DependencyFunctionCallingQueue<NavController> getNavigationControllerNavigationQueue(
        ) {
      return bindNavigationControllerNavigationQueueProvider.get();
    }

    @Override
    public AuthController getAuthController() {
      return provideAuthController$sdk_auth_releaseProvider.get();
    }

    @Override
    public CrashReporter getCrashReporter() {
      // Not cached by the component: each call goes to the logging module. Recipes and injectors
      // likewise request a CrashReporter per use rather than holding a shared one here.
      return SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkLoggingModule);
    }

    @Override
    public Logger getLogger() {
      // Same pattern as getCrashReporter(): every Logger request is forwarded to the logging
      // module.
      return SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkLoggingModule);
    }

    @Override
    public RxSchedulerFactory2 getRxSchedulerFactory2() {
      return provideRxSchedulerFactory2Provider.get();
    }

    @Override
    public RxPayoutMethodStore getRxPayoutMethodStore() {
      return providePayoutMethodStore$sdk_payouts_releaseProvider.get();
    }

    @Override
    public Application getApplication() {
      // Accessors that forward to the parent wrap the call in checkNotNullFromComponent, which
      // throws NullPointerException if the parent returns null. Callers of these accessors
      // therefore never receive null.
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getApplication());
    }

    @Override
    public IsFeatureFlagEnabledLogic isFeatureFlagEnabledLogic() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.isFeatureFlagEnabledLogic());
    }

    @Override
    public NewsRepository getNewsRepository() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getNewsRepository());
    }

    @Override
    public WidgetsRepository getWidgetsRepository() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getWidgetsRepository());
    }

    @Override
    public ApiEnvironmentProvider getApiEnvironmentProvider() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getApiEnvironmentProvider());
    }

    @Override
    public SgApiFactory.Standard getSgStandardApiFactory() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getSgStandardApiFactory());
    }

    @Override
    public SgApiFactory.Essential getSgEssentialApiFactory() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getSgEssentialApiFactory());
    }

    @Override
    public ResourcesHelper getResourcesHelper() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getResourcesHelper());
    }

    @Override
    public PerformanceTracker getPerformanceTracker() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getPerformanceTracker());
    }

    @Override
    public HttpProfiler getHttpProfiler() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getHttpProfiler());
    }

    @Override
    public MainDispatcher getMainDispatcher() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getMainDispatcher());
    }

    @Override
    public IODispatcher getIoDispatcher() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getIoDispatcher());
    }

    @Override
    public ParallelComputationDispatcher getParallelComputationDispatcher() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getParallelComputationDispatcher());
    }

    @Override
    public NoParallelismComputationDispatcher getNoParallelismComputationDispatcher() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getNoParallelismComputationDispatcher());
    }

    @Override
    public Json getJson() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getJson());
    }

    @Override
    public BuildVersion getBuildVersion() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getBuildVersion());
    }

    @Override
    public Set<FeatureFlag> getFeatureFlags() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getFeatureFlags());
    }

    @Override
    public ClientId getClientId() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getClientId());
    }

    @Override
    public GalroTro.SgeInstanceName getInstanceName() {
      // Unlike most forwarders, this passes the parent's value through without a null check, so a
      // null instance name reaches callers and the OAuth client recipe unchanged.
      return sdkApplicationComponent.getInstanceName();
    }

    @Override
    public GalroTro.SgeOAuthRedirectUri getRedirectUri() {
      // Also passed through without a null check; recipe 46 hands the same unchecked value to the
      // OAuth client.
      return sdkApplicationComponent.getRedirectUri();
    }

    @Override
    public GalroTro.SgeOAuthScopes getOAuthScopes() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getOAuthScopes());
    }

    @Override
    public GalroTro.SgeSdkVersion getSdkVersion() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getSdkVersion());
    }

    @Override
    public HttpUrl getBaseUrl() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getBaseUrl());
    }

    @Override
    public SdkNetworkingApplicationModule.NetworkingCache getNetworkingCache() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getNetworkingCache());
    }

    /**
     * Returns whatever list the parent supplies. The same list is also passed to both SdkApi
     * recipes and returned by interceptors() and networkInterceptors().
     */
    @Override
    public List<Interceptor> getDefaultOkHttpInterceptors() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getDefaultOkHttpInterceptors());
    }

    @Override
    public void inject(AuthUserSyncWorker activity) {
      // Each inject overload forwards to a helper that sets the target's injectable members in
      // place and returns the instance. The parameter is named activity, but here it receives a
      // worker.
      injectAuthUserSyncWorker(activity);
    }

    @Override
    public void inject(MyTicketsFetchWorker activity) {
      injectMyTicketsFetchWorker(activity);
    }

    @Override
    public void inject(EventTicketsFetchWorker activity) {
      injectEventTicketsFetchWorker(activity);
    }

    @Override
    public void inject(MembershipCardsFetchWorker activity) {
      injectMembershipCardsFetchWorker(activity);
    }

    @Override
    public void inject(DeviceRebootReceiver activity) {
      injectDeviceRebootReceiver(activity);
    }

    @Override
    public void inject(GeofenceRegistrationWorker activity) {
      injectGeofenceRegistrationWorker(activity);
    }

    @Override
    public void inject(GalroTroOAuthReceiverActivity activity) {
      injectGalroTroOAuthReceiverActivity(activity);
    }

    /**
     * Returns the singleton that both the header-image prefetcher and the widgets-image prefetcher
     * also use.
     */
    @Override
    public SgImageLoader dayOfEventSgImageLoader() {
      return provideDayOfEventSgImageLoaderProvider.get();
    }

    @Override
    public WidgetsImagePrefetcher widgetImageCache() {
      return widgetsImageCacheProvider.get();
    }

    @Override
    public HeaderImagePrefetcher headerImageCache() {
      return headerImageCacheProvider.get();
    }

    @Override
    public List<Interceptor> interceptors() {
      // interceptors() and networkInterceptors() both read the parent's
      // getDefaultOkHttpInterceptors(), so they return the same list the parent provides.
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getDefaultOkHttpInterceptors());
    }

    @Override
    public List<Interceptor> networkInterceptors() {
      return Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getDefaultOkHttpInterceptors());
    }

    /**
     * Unscoped. Each call builds a new GalroTroImpl and a new TicketClient, so callers that need a
     * stable object should keep the reference they receive.
     */
    @Override
    public GalroTro galroTro() {
      return galroTroImpl();
    }

    @Override
    public PermissionChecker permissionChecker() {
      return providePermissionCheckerProvider.get();
    }

    @Override
    public SdkAuthController sdkAuthController() {
      return provideSdkAuthController$sdk_auth_releaseProvider.get();
    }

    @Override
    public AuthLogoutController authLogoutController() {
      // The logout controller comes from the same SdkAuthControllerImpl as getAuthController() and
      // sdkAuthController(), so they see the same auth state.
      return provideAuthLogoutController$sdk_auth_releaseProvider.get();
    }

    /**
     * coreGalroTroApi(), sdkApi() and supportInfoApi() all return the one standard SdkApi
     * singleton.
     */
    @Override
    public CoreGalroTroApi coreGalroTroApi() {
      return provideSdkApiProvider.get();
    }

    @Override
    public SdkApi sdkApi() {
      return provideSdkApiProvider.get();
    }

    @Override
    public SgImageLoader screenshotImageLoader() {
      return provideScreenshotSgImageLoaderProvider.get();
    }

    @Override
    public CoreGalroTroApi coreGalroTroApiLongTimeout() {
      // Backed by the second SdkApi singleton, built by the long-timeout module method. The
      // transfers controller uses this one, whereas most other consumers use the standard SdkApi.
      return provideLongTimeoutSdkApiProvider.get();
    }

    @Override
    public SdkTransfersController transfersController() {
      return provideTransfersController$sdk_transfers_releaseProvider.get();
    }

    @Override
    public UserAutocomplete userAutocomplete() {
      // Recipe 54 merges a network-backed autocomplete with a contacts-database one. Both halves
      // and the merged result are cached.
      return provideMergedUserAutocompleteProvider.get();
    }

    @Override
    public ContactsDatabase contactsDatabase() {
      return provideContactsDatabaseProvider.get();
    }

    @Override
    public MarketsController marketsController() {
      return provideMarketsControllerProvider.get();
    }

    @Override
    public NetworkStatusService networkStatusService() {
      // Unscoped: every call builds a new NetworkStatusService from a fresh ConnectivityManager
      // lookup, the shared scheduler factory and a new broadcast observable. The payout store,
      // transfers controller, user autocomplete, both marketplace controllers and external callers
      // each end up holding their own instance.
      return SdkNetworkStatusModule_ProvideNetworkStatusService$sdk_api_releaseFactory.provideNetworkStatusService$sdk_api_release(sdkNetworkStatusModule, connectivityManager(), provideRxSchedulerFactory2Provider.get(), namedObservableOfBroadcast());
    }

    @Override
    public RxPaymentMethodsStore rxPaymentMethodsStore() {
      return provideRxPaymentMethodsStore$galrotro_payments_releaseProvider.get();
    }

    @Override
    public PaymentCardVault paymentCardVault() {
      // The payment singletons form a chain, Spreedly to PaymentCardVault to RxPaymentCardVault to
      // RxPaymentMethodsStore, so this vault is the same object wrapped inside the store returned
      // by rxPaymentMethodsStore().
      return providePaymentCardVault$galrotro_payments_releaseProvider.get();
    }

    @Override
    public PaymentMethodsAnalytics paymentMethodAnalytics() {
      return providePaymentMethodsAnalytics$galrotro_payments_releaseProvider.get();
    }

    @Override
    public BarcodeImageLoader barcodeImageLoader() {
      // The first call builds the Rect sizes from the context, then the renderer, then this
      // loader. All three are cached afterwards.
      return provideBarcodeRequestHandler$barcode_releaseProvider.get();
    }

    @Override
    public AppInitializer appInitializer() {
      // Builds a new composite initializer on each call. It has a performance tracker and six
      // parts in a fixed order: marketplace, Epoxy, work manager, my-tickets, Compose, navigation
      // scheduler. Every part except the my-tickets initializer is newly constructed per call, so
      // calling this twice yields two marketplace controllers.
      return SdkAppInitializerModule_ProvideAppInitializerFactory.provideAppInitializer(Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getPerformanceTracker()), marketplaceControllerImplInitializer(), new GalroTroEpoxyInitializer(), workManagerInitializer(), myTicketsRepositoryImplInitializerProvider.get(), sgComposeAppInitializer(), globalContextPoolSchedulerInitializer());
    }

    @Override
    public CountryDeterminer countryDeterminer() {
      // The country determiner's recipe pulls in the location controller, auth controller and
      // combined geocode mapper. Those in turn need fused location, preferences and the permission
      // checker.
      return provideBaseCountryDeterminer$legacy_galrotro_location_core_releaseProvider.get();
    }

    @Override
    public OAuthClient oAuthClient() {
      // Returns the OAuthClientImpl singleton, which is also what authSingleUseTokenController()
      // and the OAuth receiver activity's two injected fields receive.
      return provideOAuthClientImpl$sdk_auth_releaseProvider.get();
    }

    @Override
    public EventTicketsApi eventTicketsApi() {
      return provideEventTicketsApiProvider.get();
    }

    @Override
    public EventTicketsPersistence eventTicketsPersistence() {
      return provideEventTicketsPersistenceProvider.get();
    }

    @Override
    public EventTicketsRepository eventTicketsRepository() {
      return provideEventTicketsRepositoryProvider.get();
    }

    @Override
    public EventVenueLinkRepository eventVenueLinkRepository() {
      return provideEventTicketsVenueApiRepositoryProvider.get();
    }

    @Override
    public MembershipCardsPersistence membershipCardsPersistence() {
      return provideMembershipCardsPersistenceProvider.get();
    }

    @Override
    public MembershipCardsRepository membershipCardsRepository() {
      return provideMembershipCardsRepositoryProvider.get();
    }

    @Override
    public MarkdownTextViewLayout.MarkdownTextProcessor markdownTextProcessor() {
      return provideMarkdownTextProcessorProvider.get();
    }

    @Override
    public MyTicketsBuzzfeedApi myTicketsBuzzfeedApi() {
      return provideMyTicketsApiProvider.get();
    }

    @Override
    public MyTicketsBuzzfeedController myTicketsBuzzfeedController() {
      return provideMyTicketsBuzzfeedControllerProvider.get();
    }

    @Override
    public DayOfEventRepositoryFileManager dayOfEventRepositoryFileManager() {
      return provideDayOfEventRepositoryFileManagerProvider.get();
    }

    @Override
    public GooglePayPassesApi googlePayPassesApi() {
      return provideGooglePayPassesApiProvider.get();
    }

    @Override
    public GooglePayPassesRepository googlePayPassesRepository() {
      // Unscoped: each call asks the module for a repository over the shared Google Pay passes API
      // and scheduler factory. Any state the repository keeps is therefore not shared between
      // callers.
      return DayOfEventRepositoryModule_ProvideGooglePayPassesRepositoryFactory.provideGooglePayPassesRepository(dayOfEventRepositoryModule, provideGooglePayPassesApiProvider.get(), provideRxSchedulerFactory2Provider.get());
    }

    @Override
    public WidgetsPersistence widgetsPersistence() {
      return provideWidgetPersistenceProvider.get();
    }

    @Override
    public LegacyWidgetsRepository widgetsRepository() {
      // The widgets repository is built over LegacyWidgetsApiImpl, which wraps the parent
      // component's WidgetsRepository. The accessor named widgetsRepository therefore returns the
      // legacy type, not the parent's.
      return provideLegacyWidgetsRepositoryProvider.get();
    }

    @Override
    public SnapchatDiskCache snapchatCache() {
      return provideSnapchatDiskCacheProvider.get();
    }

    @Override
    public PrefetchManager prefetchManager() {
      // The first call builds the prefetch manager and, through setEventTicketCachePurgers(), the
      // five purger singletons and the repositories they wrap.
      return providePrefetchManagerProvider.get();
    }

    @Override
    public PdfApi pdfApi() {
      return providePdfApiProvider.get();
    }

    @Override
    public PdfCache pdfCache() {
      return providePdfDiskCacheProvider.get();
    }

    @Override
    public PdfRepository pdfRepository() {
      return providePdfRepositoryProvider.get();
    }

    @Override
    public MyTicketsRepository myTicketsRepository() {
      // Each call passes the cached MyTicketsRepositoryImpl through the module. The wrapper may be
      // new per call, but it always sits over the same implementation that the initializer and
      // fetch worker use.
      return DayOfEventRepositoryModule_ProvideMyTicketsRepositoryFactory.provideMyTicketsRepository(dayOfEventRepositoryModule, myTicketsRepositoryImplProvider.get());
    }

    @Override
    public Set<DayOfEventCachePurger> setEventTicketCachePurgers() {
      // Builds a new set on every call from the five cached purgers, presized for five. If two
      // purgers were ever equal objects, the set would hold fewer than five, because a Set keeps
      // one of each.
      return SetBuilder.<DayOfEventCachePurger>newSetBuilder(5).add(provideEventTicketPurgerProvider.get()).add(provideWidgetPurgerProvider.get()).add(providePdfCachePurgerProvider.get()).add(provideScreenshotImageCachePurgerProvider.get()).add(provideMembershipCardCachePurgerProvider.get()).build();
    }

    @Override
    public DayOfEventRepositoryPreferences dayOfEventRepositoryPreferences() {
      // dayOfEventRepositoryPreferences, notificationPermissionPromptPersistence and
      // mlbAccountLinkingPersistence all return the one SdkPreferences singleton, so writes
      // through any of the three interfaces land in the same object.
      return provideSdkPreferencesProvider.get();
    }

    @Override
    public NotificationPermissionPromptPersistence notificationPermissionPromptPersistence() {
      return provideSdkPreferencesProvider.get();
    }

    @Override
    public MlbAccountLinkingPersistence mlbAccountLinkingPersistence() {
      return provideSdkPreferencesProvider.get();
    }

    @Override
    public ScreenshotImageCache eventTicketsImageCache() {
      return eventTicketsImageCacheProvider.get();
    }

    @Override
    public DayOfEventUpdateNotifier dayOfEventUpdateNotifier() {
      return provideDayOfEventUpdateNotifierProvider.get();
    }

    @Override
    public GalroTroWorkManager galroTroWorkManager() {
      // Returns the bound singleton over GalroTroWorkManagerImpl. The event-ticket and membership
      // repositories, the prefetch manager and the geofencing work repository all schedule through
      // this object.
      return bindGalroTroWorkManagerProvider.get();
    }

    @Override
    public LegacyLocationController locationController() {
      return provideLocationController$legacy_galrotro_location_core_releaseProvider.get();
    }

    @Override
    public TranslationUpdater sensorTranslationUpdater() {
      return provideSensorTranslationModuleProvider.get();
    }

    @Override
    public SupportInfoApi supportInfoApi() {
      return provideSdkApiProvider.get();
    }

    @Override
    public IdFactory idFactory() {
      // Each call passes a new IdFactory.Impl through the util module. The component keeps no
      // IdFactory of its own.
      return SdkUtilModule_ProvidesIdFactoryFactory.providesIdFactory(sdkUtilModule, new IdFactory.Impl());
    }

    @Override
    public AuthSingleUseTokenController authSingleUseTokenController() {
      // Returns the same OAuthClientImpl as oAuthClient(), viewed through the single-use-token
      // controller interface.
      return provideOAuthClientImpl$sdk_auth_releaseProvider.get();
    }

    @Override
    public MarketplaceController marketplaceController() {
      return provideMarketplaceController$sdk_sales_releaseProvider.get();
    }

    /**
     * Sets the logger declared on the shared lifecycle-bound worker base first, then the worker's
     * own API and auth controller. All three are resolved at injection time, not when the worker
     * is constructed.
     */
    private AuthUserSyncWorker injectAuthUserSyncWorker(AuthUserSyncWorker instance) {
      LifecycleBoundWorker_MembersInjector.injectLogger(instance, SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkLoggingModule));
      AuthUserSyncWorker_MembersInjector.injectCoreGalroTroApi(instance, provideSdkApiProvider.get());
      AuthUserSyncWorker_MembersInjector.injectAuthController(instance, provideAuthController$sdk_auth_releaseProvider.get());
      return instance;
    }

    private MyTicketsFetchWorker injectMyTicketsFetchWorker(MyTicketsFetchWorker instance) {
      // Five members come from five sources: auth controller and buzzfeed controller singletons,
      // an unscoped repository wrapper over the shared implementation, the preferences singleton,
      // and a crash reporter obtained fresh from the logging module.
      MyTicketsFetchWorker_MembersInjector.injectAuthController(instance, provideAuthController$sdk_auth_releaseProvider.get());
      MyTicketsFetchWorker_MembersInjector.injectMyTicketsBuzzfeedController(instance, provideMyTicketsBuzzfeedControllerProvider.get());
      MyTicketsFetchWorker_MembersInjector.injectMyTicketsRepository(instance, myTicketsRepository());
      MyTicketsFetchWorker_MembersInjector.injectPreferences(instance, provideSdkPreferencesProvider.get());
      MyTicketsFetchWorker_MembersInjector.injectCrashReporter(instance, SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkLoggingModule));
      return instance;
    }

    private EventTicketsFetchWorker injectEventTicketsFetchWorker(EventTicketsFetchWorker instance) {
      // Besides the repository, the worker receives the parent's IO dispatcher. A null dispatcher
      // from the parent makes injection throw NullPointerException.
      EventTicketsFetchWorker_MembersInjector.injectEventTicketsRepository(instance, provideEventTicketsRepositoryProvider.get());
      EventTicketsFetchWorker_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getIoDispatcher()));
      return instance;
    }

    private MembershipCardsFetchWorker injectMembershipCardsFetchWorker(
        MembershipCardsFetchWorker instance) {
      MembershipCardsFetchWorker_MembersInjector.injectMembershipCardsRepository(instance, provideMembershipCardsRepositoryProvider.get());
      MembershipCardsFetchWorker_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNullFromComponent(sdkApplicationComponent.getIoDispatcher()));
      return instance;
    }

    private DeviceRebootReceiver injectDeviceRebootReceiver(DeviceRebootReceiver instance) {
      // A new geofence work repository is built per receiver injection, backed by the shared work
      // manager.
      DeviceRebootReceiver_MembersInjector.injectGeofenceWorkRepository(instance, impl());
      return instance;
    }

    private GeofenceRegistrationWorker injectGeofenceRegistrationWorker(
        GeofenceRegistrationWorker instance) {
      // The controller is unscoped, so each worker gets its own instance over the shared
      // geofencing repositories.
      GeofenceRegistrationWorker_MembersInjector.injectGeofenceRegistrationController(instance, geofenceRegistrationControllerImpl());
      GeofenceRegistrationWorker_MembersInjector.injectCrashReporter(instance, SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkLoggingModule));
      return instance;
    }

    private GalroTroOAuthReceiverActivity injectGalroTroOAuthReceiverActivity(
        GalroTroOAuthReceiverActivity instance) {
      // Both the private and the public OAuth client members receive the same OAuthClientImpl
      // singleton, so the two fields always refer to one object.
      GalroTroOAuthReceiverActivity_MembersInjector.injectOAuthClientPrivate(instance, provideOAuthClientImpl$sdk_auth_releaseProvider.get());
      GalroTroOAuthReceiverActivity_MembersInjector.injectOAuthClient(instance, provideOAuthClientImpl$sdk_auth_releaseProvider.get());
      GalroTroOAuthReceiverActivity_MembersInjector.injectRxSched(instance, provideRxSchedulerFactory2Provider.get());
      GalroTroOAuthReceiverActivity_MembersInjector.injectLogger(instance, SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkLoggingModule));
      GalroTroOAuthReceiverActivity_MembersInjector.injectDayOfEventUpdateNotifier(instance, provideDayOfEventUpdateNotifierProvider.get());
      return instance;
    }

    /**
     * One class serves every binding: the id fixed at construction selects which recipe get()
     * runs. Recipes read other providers through sdkComponentImpl at call time, so a dependency is
     * built only when a recipe first needs it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SdkComponentImpl sdkComponentImpl;

      /**
       * The id is matched against the switch cases below. It has meaning only together with the
       * assignment in initialize that pairs it with a field.
       */
      private final int id;

      SwitchingProvider(SdkComponentImpl sdkComponentImpl, int id) {
        this.sdkComponentImpl = sdkComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case returns a new object or a value from a module. Caching happens only in the
        // DoubleCheck or SingleCheck wrapper around this provider, never here. The unchecked (T)
        // cast is correct only if the id matches the field's declared type.
        switch (id) {
          case 0: // com.galrotro.android.sdk.anvil.application.bridging.SdkSingletonToApplicationScopeBridge.NamedContainer
          // Builds the container around the cached session UUID, so it holds the same id that both
          // SdkApi variants receive.
          return (T) new SdkSingletonToApplicationScopeBridge.NamedContainer(sdkComponentImpl.provideSessionIdProvider.get());

          case 1: // java.util.UUID
          // Called through provider 1, which is DoubleCheck-wrapped, so a component uses one
          // session UUID for its whole life.
          return (T) SessionIdModule_ProvideSessionIdFactory.provideSessionId();

          case 2: // com.galrotro.navigation.utils.GlobalContextPoolLifecycleAwareScheduler
          return (T) SdkNavigationBridgeModule_ProvideLegacyNavigationSchedulerFactory.provideLegacyNavigationScheduler(sdkComponentImpl.sdkNavigationBridgeModule);

          case 3: // com.galrotro.navigation.utils.LegacyActivityNavigationQueueImpl
          return (T) new LegacyActivityNavigationQueueImpl();

          case 4: // com.galrotro.navigation.utils.NavigationControllerNavigationQueueImpl
          return (T) new NavigationControllerNavigationQueueImpl();

          case 5: // com.galrotro.android.contract.AuthController
          // Passes the shared SdkAuthControllerImpl through the OAuth module to expose it as
          // AuthController. Recipes 48 and 51 do the same for SdkAuthController and
          // AuthLogoutController.
          return (T) OAuthClientModule_ProvideAuthController$sdk_auth_releaseFactory.provideAuthController$sdk_auth_release(sdkComponentImpl.oAuthClientModule, sdkComponentImpl.sdkAuthControllerImplProvider.get());

          case 6: // com.galrotro.android.sdk.auth.SdkAuthControllerImpl
          // The implementation needs only the credentials store, recipe 7. The store is built from
          // the application context on first use.
          return (T) SdkAuthControllerImpl_Factory.newInstance(sdkComponentImpl.provideSdkAuthCredentialsStore$sdk_auth_releaseProvider.get());

          case 7: // com.galrotro.android.sdk.auth.SdkAuthCredentialsStore
          return (T) OAuthClientModule_ProvideSdkAuthCredentialsStore$sdk_auth_releaseFactory.provideSdkAuthCredentialsStore$sdk_auth_release(sdkComponentImpl.oAuthClientModule, sdkComponentImpl.sdkAuthCredentialsStoreImpl());

          case 8: // com.galrotro.android.rx.scheduler.RxSchedulerFactory2Impl
          // The eight schedulers must be passed in this order — io, computation, main, api,
          // checkout, notification, state-write, trampoline — because all are Scheduler and the
          // compiler cannot catch a swap.
          return (T) new RxSchedulerFactory2Impl(sdkComponentImpl.provideIoScheduler2Provider.get(), sdkComponentImpl.provideComputationsScheduler2Provider.get(), sdkComponentImpl.provideMainScheduler2Provider.get(), sdkComponentImpl.provideApiScheduler2Provider.get(), sdkComponentImpl.provideCheckoutScheduler2Provider.get(), sdkComponentImpl.provideNotificationScheduler2Provider.get(), sdkComponentImpl.provideStateWriteScheduler2Provider.get(), sdkComponentImpl.provideTrampolineScheduler2Provider.get());

          case 9: // io.reactivex.Scheduler
          return (T) RxSchedulerFactoryModule_ProvideIoScheduler2Factory.provideIoScheduler2(sdkComponentImpl.rxSchedulerFactoryModule);

          case 10: // io.reactivex.Scheduler
          return (T) RxSchedulerFactoryModule_ProvideComputationsScheduler2Factory.provideComputationsScheduler2(sdkComponentImpl.rxSchedulerFactoryModule);

          case 11: // io.reactivex.Scheduler
          return (T) RxSchedulerFactoryModule_ProvideMainScheduler2Factory.provideMainScheduler2(sdkComponentImpl.rxSchedulerFactoryModule);

          case 12: // io.reactivex.Scheduler
          return (T) RxSchedulerFactoryModule_ProvideApiScheduler2Factory.provideApiScheduler2(sdkComponentImpl.rxSchedulerFactoryModule);

          case 13: // io.reactivex.Scheduler
          return (T) RxSchedulerFactoryModule_ProvideCheckoutScheduler2Factory.provideCheckoutScheduler2(sdkComponentImpl.rxSchedulerFactoryModule);

          case 14: // io.reactivex.Scheduler
          return (T) RxSchedulerFactoryModule_ProvideNotificationScheduler2Factory.provideNotificationScheduler2(sdkComponentImpl.rxSchedulerFactoryModule);

          case 15: // io.reactivex.Scheduler
          return (T) RxSchedulerFactoryModule_ProvideStateWriteScheduler2Factory.provideStateWriteScheduler2(sdkComponentImpl.rxSchedulerFactoryModule);

          case 16: // io.reactivex.Scheduler
          return (T) RxSchedulerFactoryModule_ProvideTrampolineScheduler2Factory.provideTrampolineScheduler2(sdkComponentImpl.rxSchedulerFactoryModule);

          case 17: // com.galrotro.android.sdk.payout.RxPayoutMethodStore
          // The payout store gets the standard SdkApi, the shared scheduler factory and a newly
          // built NetworkStatusService, which it alone holds.
          return (T) SdkPayoutsModule_ProvidePayoutMethodStore$sdk_payouts_releaseFactory.providePayoutMethodStore$sdk_payouts_release(sdkComponentImpl.sdkPayoutsModule, sdkComponentImpl.provideSdkApiProvider.get(), sdkComponentImpl.networkStatusService(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get());

          case 18: // com.galrotro.android.sdk.network.SdkApi
          // Arguments are the parent's networking cache and client id, the session UUID, the
          // parent's base URL, the API scheduler (id 12), a logger and the parent's interceptors.
          // Any parent value that is null throws NullPointerException before the module is called.
          return (T) SdkLegacyNetworkModule_ProvideSdkApiFactory.provideSdkApi(sdkComponentImpl.sdkLegacyNetworkModule, Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getNetworkingCache()), Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getClientId()), sdkComponentImpl.provideSessionIdProvider.get(), Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getBaseUrl()), sdkComponentImpl.provideApiScheduler2Provider.get(), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule), Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getDefaultOkHttpInterceptors()));

          case 19: // com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
          // The buzzfeed controller combines the SingleCheck API from recipe 20 with the shared
          // AuthController.
          return (T) MyTicketsApiModule_ProvideMyTicketsBuzzfeedControllerFactory.provideMyTicketsBuzzfeedController(sdkComponentImpl.myTicketsApiModule, sdkComponentImpl.provideMyTicketsApiProvider.get(), sdkComponentImpl.provideAuthController$sdk_auth_releaseProvider.get());

          case 20: // com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedApi
          // Built with the parent's essential API factory and feature-flag logic, not with SdkApi;
          // this is the only recipe that uses the essential factory.
          return (T) MyTicketsApiModule_ProvideMyTicketsApiFactory.provideMyTicketsApi(sdkComponentImpl.myTicketsApiModule, Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getSgEssentialApiFactory()), Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.isFeatureFlagEnabledLogic()));

          case 21: // com.galrotro.android.sdk.SdkPreferences
          // Recipe 21 is cached, and the one SdkPreferences it yields backs three accessors, a
          // fetch worker and the location controller.
          return (T) SdkPreferencesModule_Companion_ProvideSdkPreferencesFactory.provideSdkPreferences(sdkComponentImpl.namedContext());

          case 22: // com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
          // The first request builds a large subgraph: the API, persistence, screenshot and header
          // image caches, update notifier, refetcher, schedulers, work manager and auth
          // controller. Each of these is cached, so later users receive the same ones.
          return (T) DayOfEventRepositoryModule_ProvideEventTicketsRepositoryFactory.provideEventTicketsRepository(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideEventTicketsApiProvider.get(), sdkComponentImpl.provideEventTicketsPersistenceProvider.get(), sdkComponentImpl.eventTicketsImageCacheProvider.get(), sdkComponentImpl.headerImageCacheProvider.get(), sdkComponentImpl.provideDayOfEventUpdateNotifierProvider.get(), SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkComponentImpl.sdkLoggingModule), sdkComponentImpl.provideEventTicketsRefetcherProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.bindGalroTroWorkManagerProvider.get(), sdkComponentImpl.provideAuthController$sdk_auth_releaseProvider.get());

          case 23: // com.galrotro.android.dayofevent.eventtickets.api.EventTicketsApi
          return (T) EventTicketsApiModule_ProvideEventTicketsApiFactory.provideEventTicketsApi(sdkComponentImpl.eventTicketsApiModule, sdkComponentImpl.provideSdkApiProvider.get());

          case 24: // com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsPersistence
          // The persistence implementation is built here once and kept by the DoubleCheck around
          // provider 24. Its cache and write scheduler therefore live as long as the component.
          return (T) DayOfEventRepositoryModule_ProvideEventTicketsPersistenceFactory.provideEventTicketsPersistence(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.eventTicketsPersistenceImpl());

          case 25: // com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
          // The root file manager for all day-of-event disk data is built from the application
          // context and cached, so every derived file manager starts from the same object.
          return (T) SdkDayOfEventFileManagerModule_ProvideDayOfEventRepositoryFileManagerFactory.provideDayOfEventRepositoryFileManager(sdkComponentImpl.sdkDayOfEventFileManagerModule, sdkComponentImpl.namedContext());

          case 26: // io.reactivex.Scheduler
          return (T) DayOfEventRepositoryModule_ProvideWriteSchedulerFactory.provideWriteScheduler(sdkComponentImpl.dayOfEventRepositoryModule);

          case 27: // com.galrotro.android.dayofevent.repository.eventtickets.screenshot.ScreenshotImageCache
          // The screenshot cache takes the screenshot store and the event-ticket persistence.
          // Building it therefore also builds the persistence if nothing has yet.
          return (T) DayOfEventRepositoryModule_EventTicketsImageCacheFactory.eventTicketsImageCache(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideDefaultScreenshotStoreProvider.get(), sdkComponentImpl.provideEventTicketsPersistenceProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get());

          case 28: // com.galrotro.android.dayofevent.repository.eventtickets.screenshot.EventTicketsScreenshotStore
          // The screenshot store needs the Application itself, taken from the parent with a null
          // check, rather than the context returned by namedContext().
          return (T) DayOfEventRepositoryModule_ProvideDefaultScreenshotStoreFactory.provideDefaultScreenshotStore(sdkComponentImpl.dayOfEventRepositoryModule, Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getApplication()), sdkComponentImpl.provideScreenshotSgImageLoaderProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.provideDayOfEventRepositoryFileManagerProvider.get());

          case 29: // com.galrotro.android.image.core.SgImageLoader
          return (T) SdkTicketsModule_ProvideScreenshotSgImageLoaderFactory.provideScreenshotSgImageLoader(Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getApplication()), sdkComponentImpl.provideScreenshotImageLoaderProvider.get());

          case 30: // coil.ImageLoader
          // The coil loader is configured with a context, a logger and the ticket interceptor list
          // from the tickets module. It is cached, so one screenshot ImageLoader exists.
          return (T) SdkTicketsModule_ProvideScreenshotImageLoaderFactory.provideScreenshotImageLoader(sdkComponentImpl.namedContext(), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule), SdkTicketsModule_ProvideTicketPicassoInterceptorsFactory.provideTicketPicassoInterceptors());

          case 31: // com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher
          // The header prefetcher uses the day-of-event SgImageLoader from recipe 32, the same one
          // the widgets prefetcher in recipe 49 uses.
          return (T) DayOfEventRepositoryModule_HeaderImageCacheFactory.headerImageCache(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.namedContext(), sdkComponentImpl.provideDayOfEventSgImageLoaderProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get());

          case 32: // com.galrotro.android.image.core.SgImageLoader
          return (T) SdkTicketsModule_ProvideDayOfEventSgImageLoaderFactory.provideDayOfEventSgImageLoader(Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getApplication()), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule));

          case 33: // com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
          // The update notifier takes no inputs. Being cached, the one notifier is shared by the
          // event-ticket, membership, widget and my-tickets repositories, the transfers and
          // marketplace controllers, and the OAuth receiver activity.
          return (T) SdkTicketsModule_ProvideDayOfEventUpdateNotifierFactory.provideDayOfEventUpdateNotifier();

          case 34: // com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRefetcher
          return (T) DayOfEventRepositoryModule_ProvideEventTicketsRefetcherFactory.provideEventTicketsRefetcher(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideRxSchedulerFactory2Provider.get());

          case 35: // com.galrotro.android.work.GalroTroWorkManagerImpl
          // Wraps the cached AndroidX WorkManager from recipe 36 together with a logger. This
          // concrete object is cached only through the bound interface provider.
          return (T) new GalroTroWorkManagerImpl(sdkComponentImpl.provideAndroidWorkManagerProvider.get(), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule));

          case 36: // androidx.work.WorkManager
          return (T) GalroTroWorkManagerModule_Companion_ProvideAndroidWorkManagerFactory.provideAndroidWorkManager(sdkComponentImpl.namedContext());

          case 37: // com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsRepository
          // The membership repository receives an API service built just for it from the standard
          // SdkApi, plus cached persistence, schedulers, notifier, work manager and auth
          // controller.
          return (T) DayOfEventRepositoryModule_ProvideMembershipCardsRepositoryFactory.provideMembershipCardsRepository(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.membershipCardsApiService(), sdkComponentImpl.provideMembershipCardsPersistenceProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.provideDayOfEventUpdateNotifierProvider.get(), SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkComponentImpl.sdkLoggingModule), sdkComponentImpl.bindGalroTroWorkManagerProvider.get(), sdkComponentImpl.provideAuthController$sdk_auth_releaseProvider.get());

          case 38: // com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsPersistence
          return (T) DayOfEventRepositoryModule_ProvideMembershipCardsPersistenceFactory.provideMembershipCardsPersistence(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.membershipCardsPersistenceImpl());

          case 39: // com.galrotro.android.geofencing.repository.GeofencingPlatformRepository.Impl
          // The platform repository needs the parent's Application, the geofencing client, the
          // scheduler factory, the counting repository (backed by recipe 42's SharedPreferences)
          // and a logger.
          return (T) new GeofencingPlatformRepository.Impl(Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getApplication()), sdkComponentImpl.providesGeofencingClientProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.providesCountingRepositoryProvider.get(), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule));

          case 40: // com.google.android.gms.location.GeofencingClient
          return (T) GeofencingModule_Companion_ProvidesGeofencingClientFactory.providesGeofencingClient(sdkComponentImpl.namedContext());

          case 41: // com.galrotro.android.counting.CountingRepository
          return (T) GeofencingModule_Companion_ProvidesCountingRepositoryFactory.providesCountingRepository(sdkComponentImpl.providesSharedPreferencesProvider.get());

          case 42: // android.content.SharedPreferences
          return (T) GeofencingModule_Companion_ProvidesSharedPreferencesFactory.providesSharedPreferences(sdkComponentImpl.namedContext());

          case 43: // com.galrotro.android.geofencing.repository.sqldelight.SqlDelightGeofencingDataRepository
          // The three mappers are new, unshared instances. Only the database, built over the
          // SqlDriver from recipe 45, and the scheduler factory are cached dependencies.
          return (T) new SqlDelightGeofencingDataRepository(sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), new SelectGeofencesByTagModelMapper(), new GeofenceModelMapper(), new TagModelMapper(), sdkComponentImpl.providesGeofencingDatabaseProvider.get());

          case 44: // com.galrotro.android.geofencing.database.GeofencingDatabase
          return (T) GeofencingModule_Companion_ProvidesGeofencingDatabaseFactory.providesGeofencingDatabase(sdkComponentImpl.providesAndroidDriverProvider.get());

          case 45: // com.squareup.sqldelight.db.SqlDriver
          return (T) GeofencingModule_Companion_ProvidesAndroidDriverFactory.providesAndroidDriver(sdkComponentImpl.namedContext());

          case 46: // com.galrotro.android.sdk.auth.OAuthClientImpl
          // Takes the flow delegate, SdkAuthController, schedulers and standard SdkApi, plus the
          // parent's client id, redirect URI, instance name and scopes. Of the parent's values,
          // the redirect URI and instance name are passed without a null check.
          return (T) OAuthClientModule_ProvideOAuthClientImpl$sdk_auth_releaseFactory.provideOAuthClientImpl$sdk_auth_release(sdkComponentImpl.oAuthClientModule, sdkComponentImpl.providesOAuthFlowDelegate$sdk_auth_releaseProvider.get(), sdkComponentImpl.provideSdkAuthController$sdk_auth_releaseProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.provideSdkApiProvider.get(), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule), Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getClientId()), sdkComponentImpl.sdkApplicationComponent.getRedirectUri(), sdkComponentImpl.sdkApplicationComponent.getInstanceName(), Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getOAuthScopes()));

          case 47: // com.galrotro.android.sdk.auth.OAuthFlowDelegate
          // The flow delegate depends only on the OAuth module, so its behaviour is fixed by
          // whichever module the caller passed to the builder.
          return (T) OAuthClientModule_ProvidesOAuthFlowDelegate$sdk_auth_releaseFactory.providesOAuthFlowDelegate$sdk_auth_release(sdkComponentImpl.oAuthClientModule);

          case 48: // com.galrotro.android.sdk.auth.SdkAuthController
          // Exposes the same cached SdkAuthControllerImpl as recipe 5, this time as
          // SdkAuthController.
          return (T) OAuthClientModule_ProvideSdkAuthController$sdk_auth_releaseFactory.provideSdkAuthController$sdk_auth_release(sdkComponentImpl.oAuthClientModule, sdkComponentImpl.sdkAuthControllerImplProvider.get());

          case 49: // com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher
          return (T) DayOfEventRepositoryModule_WidgetsImageCacheFactory.widgetsImageCache(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideDayOfEventSgImageLoaderProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get());

          case 50: // com.galrotro.android.contract.PermissionChecker
          return (T) SdkUtilModule_ProvidePermissionCheckerFactory.providePermissionChecker(sdkComponentImpl.sdkUtilModule, sdkComponentImpl.namedContext());

          case 51: // com.galrotro.android.contract.AuthLogoutController
          return (T) OAuthClientModule_ProvideAuthLogoutController$sdk_auth_releaseFactory.provideAuthLogoutController$sdk_auth_release(sdkComponentImpl.oAuthClientModule, sdkComponentImpl.sdkAuthControllerImplProvider.get());

          case 52: // com.galrotro.android.sdk.network.SdkApi
          // Takes exactly the same inputs as recipe 18, including the session UUID, but uses the
          // long-timeout module method and is cached separately.
          return (T) SdkLegacyNetworkModule_ProvideLongTimeoutSdkApiFactory.provideLongTimeoutSdkApi(sdkComponentImpl.sdkLegacyNetworkModule, Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getNetworkingCache()), Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getClientId()), sdkComponentImpl.provideSessionIdProvider.get(), Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getBaseUrl()), sdkComponentImpl.provideApiScheduler2Provider.get(), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule), Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getDefaultOkHttpInterceptors()));

          case 53: // com.galrotro.android.transfer.SdkTransfersController
          // The transfers controller uses the long-timeout SdkApi and its own new
          // NetworkStatusService.
          return (T) SdkTransfersModule_ProvideTransfersController$sdk_transfers_releaseFactory.provideTransfersController$sdk_transfers_release(sdkComponentImpl.provideLongTimeoutSdkApiProvider.get(), sdkComponentImpl.networkStatusService(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.provideDayOfEventUpdateNotifierProvider.get());

          case 54: // com.galrotro.android.social.UserAutocomplete
          // Merges the network autocomplete (recipe 55) and the contacts-database autocomplete
          // (recipe 56), in that order.
          return (T) SocialModule_ProvideMergedUserAutocompleteFactory.provideMergedUserAutocomplete(sdkComponentImpl.galroTroUserAutocompleteProvider.get(), sdkComponentImpl.contactsDatabaseUserAutocompleteProvider.get());

          case 55: // com.galrotro.android.social.GalroTroUserAutocomplete
          return (T) new GalroTroUserAutocomplete(sdkComponentImpl.provideSdkApiProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.networkStatusService());

          case 56: // com.galrotro.android.social.ContactsDatabaseUserAutocomplete
          // The contacts autocomplete depends on the permission checker as well as the contacts
          // database.
          return (T) new ContactsDatabaseUserAutocomplete(sdkComponentImpl.providePermissionCheckerProvider.get(), sdkComponentImpl.provideContactsDatabaseProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get());

          case 57: // com.galrotro.android.social.contacts.ContactsDatabase
          return (T) ContactsModule_ProvideContactsDatabaseFactory.provideContactsDatabase(sdkComponentImpl.contactsModule, sdkComponentImpl.namedContext());

          case 58: // com.galrotro.android.sdk.listing.MarketsController
          return (T) SdkMarketsModule_ProvideMarketsControllerFactory.provideMarketsController(sdkComponentImpl.sdkMarketsModule, sdkComponentImpl.provideSdkApiProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get());

          case 59: // com.galrotro.android.payment.RxPaymentMethodsStore
          // Building the payment methods store pulls the whole vault chain, recipes 60 to 62, and
          // the AuthController.
          return (T) GalroTroPaymentsModule_ProvideRxPaymentMethodsStore$galrotro_payments_releaseFactory.provideRxPaymentMethodsStore$galrotro_payments_release(sdkComponentImpl.galroTroPaymentsModule, sdkComponentImpl.provideSdkApiProvider.get(), sdkComponentImpl.provideAuthController$sdk_auth_releaseProvider.get(), sdkComponentImpl.provideRxPaymentCardVault$galrotro_payments_releaseProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get());

          case 60: // com.galrotro.android.payment.vault.RxPaymentCardVault
          return (T) GalroTroPaymentsModule_ProvideRxPaymentCardVault$galrotro_payments_releaseFactory.provideRxPaymentCardVault$galrotro_payments_release(sdkComponentImpl.galroTroPaymentsModule, sdkComponentImpl.providePaymentCardVault$galrotro_payments_releaseProvider.get());

          case 61: // com.galrotro.android.payment.vault.PaymentCardVault
          return (T) GalroTroPaymentsModule_ProvidePaymentCardVault$galrotro_payments_releaseFactory.providePaymentCardVault$galrotro_payments_release(sdkComponentImpl.galroTroPaymentsModule, sdkComponentImpl.provideSpreedly$galrotro_payments_releaseProvider.get());

          case 62: // com.galrotro.spreedly.Spreedly
          return (T) GalroTroPaymentsModule_ProvideSpreedly$galrotro_payments_releaseFactory.provideSpreedly$galrotro_payments_release(sdkComponentImpl.galroTroPaymentsModule);

          case 63: // com.galrotro.android.payment.PaymentMethodsAnalytics
          return (T) GalroTroPaymentsModule_ProvidePaymentMethodsAnalytics$galrotro_payments_releaseFactory.providePaymentMethodsAnalytics$galrotro_payments_release(sdkComponentImpl.galroTroPaymentsModule);

          case 64: // com.galrotro.barcode.BarcodeImageLoader
          return (T) BarcodeModule_ProvideBarcodeRequestHandler$barcode_releaseFactory.provideBarcodeRequestHandler$barcode_release(sdkComponentImpl.barcodeModule, sdkComponentImpl.provideBarcodeRenderer$barcode_releaseProvider.get());

          case 65: // com.galrotro.barcode.BarcodeRenderer
          // The renderer takes the barcode sizes Rect from recipe 66 and a crash reporter obtained
          // fresh from the logging module.
          return (T) BarcodeModule_ProvideBarcodeRenderer$barcode_releaseFactory.provideBarcodeRenderer$barcode_release(sdkComponentImpl.barcodeModule, sdkComponentImpl.provideBarcodeSizesProvider.get(), SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkComponentImpl.sdkLoggingModule));

          case 66: // android.graphics.Rect
          // The Rect is computed once from the context and reused by the cached renderer.
          return (T) SdkTicketsModule_ProvideBarcodeSizesFactory.provideBarcodeSizes(sdkComponentImpl.namedContext());

          case 67: // com.galrotro.android.sdk.sale.MarketplaceNotifier
          return (T) SdkMarketplaceModule_ProvideMarketplaceNotifier$sdk_sales_releaseFactory.provideMarketplaceNotifier$sdk_sales_release(sdkComponentImpl.sdkMarketplaceModule);

          case 68: // com.galrotro.android.messaging.message.MarketplaceMessageRouter
          return (T) SdkMarketplaceModule_ProvideMarketingMessagingRouter$sdk_sales_releaseFactory.provideMarketingMessagingRouter$sdk_sales_release(sdkComponentImpl.sdkMarketplaceModule);

          case 69: // com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImplInitializer
          // The initializer is handed the cached MyTicketsRepositoryImpl, so initialization runs
          // on the same repository that accessors and workers receive.
          return (T) new MyTicketsRepositoryImplInitializer(sdkComponentImpl.myTicketsRepositoryImplProvider.get());

          case 70: // com.galrotro.android.dayofevent.repository.mytickets.MyTicketsRepositoryImpl
          // The repository needs the prefetch manager. Its first get() therefore builds the
          // prefetch manager and, through it, all five purgers and their repositories.
          return (T) new MyTicketsRepositoryImpl(sdkComponentImpl.myTicketsCache(), sdkComponentImpl.providePrefetchManagerProvider.get(), SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkComponentImpl.sdkLoggingModule), sdkComponentImpl.provideMyTicketsBuzzfeedControllerProvider.get(), sdkComponentImpl.provideDayOfEventUpdateNotifierProvider.get(), sdkComponentImpl.provideAuthController$sdk_auth_releaseProvider.get());

          case 71: // com.galrotro.android.dayofevent.repository.prefetch.PrefetchManagerImpl
          // Takes a new purger set from setEventTicketCachePurgers(). Because the prefetch manager
          // itself is cached, that set is captured once.
          return (T) new PrefetchManagerImpl(sdkComponentImpl.setEventTicketCachePurgers(), sdkComponentImpl.bindGalroTroWorkManagerProvider.get(), SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkComponentImpl.sdkLoggingModule));

          case 72: // com.galrotro.android.image.core.SgImageLoader
          // Wraps the SingleCheck coil loader from recipe 73. This loader is what the Compose
          // initializer receives.
          return (T) SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory.provideSgImageLoader$sdk_api_release(sdkComponentImpl.namedContext(), sdkComponentImpl.provideImageLoader$sdk_api_releaseProvider.get());

          case 73: // coil.ImageLoader
          return (T) SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory.provideImageLoader$sdk_api_release(sdkComponentImpl.namedContext());

          case 74: // com.galrotro.android.location.countrydeterminer.CountryDeterminer
          // The country determiner combines the location controller, AuthController and combined
          // geocode mapper. The same mapper instance also goes into the location controller.
          return (T) LocationModule_ProvideBaseCountryDeterminer$legacy_galrotro_location_core_releaseFactory.provideBaseCountryDeterminer$legacy_galrotro_location_core_release(sdkComponentImpl.locationModule, sdkComponentImpl.provideLocationController$legacy_galrotro_location_core_releaseProvider.get(), sdkComponentImpl.provideAuthController$sdk_auth_releaseProvider.get(), sdkComponentImpl.provideGeocodeMapper$legacy_galrotro_location_core_releaseProvider.get());

          case 75: // com.galrotro.android.location.controller.LegacyLocationController
          // The location controller takes the fused-location wrapper, scheduler factory,
          // SdkPreferences, combined geocode mapper and permission checker, all of them cached
          // singletons.
          return (T) LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory.provideLocationController$legacy_galrotro_location_core_release(sdkComponentImpl.locationControllerModule, sdkComponentImpl.providerFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.provideSdkPreferencesProvider.get(), sdkComponentImpl.provideGeocodeMapper$legacy_galrotro_location_core_releaseProvider.get(), sdkComponentImpl.providePermissionCheckerProvider.get());

          case 76: // com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper
          return (T) LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory.providerFusedLocationProviderApiWrapper$legacy_galrotro_location_core_release(sdkComponentImpl.locationModule, sdkComponentImpl.namedContext());

          case 77: // com.galrotro.android.location.geocoder.GeocodeMapper
          // Combines the two mappers in a fixed order, the Android mapper from recipe 78 first and
          // then the Google Play mapper from recipe 79. Both share the GeocodeMapper type, so only
          // their ids tell them apart.
          return (T) LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory.provideGeocodeMapper$legacy_galrotro_location_core_release(sdkComponentImpl.locationModule, sdkComponentImpl.provideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseProvider.get(), sdkComponentImpl.provideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseProvider.get());

          case 78: // com.galrotro.android.location.geocoder.GeocodeMapper
          // The Android-backed geocode mapper needs a context and a logger. The Google Play one in
          // recipe 79 needs only a logger.
          return (T) LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory.provideGeocodeMapperAndroid$legacy_galrotro_location_core_release(sdkComponentImpl.locationModule, sdkComponentImpl.namedContext(), SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule));

          case 79: // com.galrotro.android.location.geocoder.GeocodeMapper
          return (T) LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory.provideGeocodeMapperGooglePlay$legacy_galrotro_location_core_release(sdkComponentImpl.locationModule, SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule));

          case 80: // com.galrotro.android.dayofevent.repository.venue.EventVenueLinkRepository
          // The venue-link repository receives a new failure mapper, built fresh by
          // galroTroApiFailureMapper(), along with the venue API and scheduler factory.
          return (T) DayOfEventRepositoryModule_ProvideEventTicketsVenueApiRepositoryFactory.provideEventTicketsVenueApiRepository(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideEventTicketsVenueApiProvider.get(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.galroTroApiFailureMapper());

          case 81: // com.galrotro.android.dayofevent.venue.link.api.EventVenueLinkApi
          return (T) EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory.provideEventTicketsVenueApi(sdkComponentImpl.eventVenueLinkApiModule, sdkComponentImpl.provideSdkApiProvider.get());

          case 82: // com.galrotro.android.ui.view.MarkdownTextViewLayout.MarkdownTextProcessor
          return (T) MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory.provideMarkdownTextProcessor(sdkComponentImpl.namedContext());

          case 83: // com.galrotro.android.dayofevent.eventtickets.api.GooglePayPassesApi
          return (T) EventTicketsApiModule_ProvideGooglePayPassesApiFactory.provideGooglePayPassesApi(sdkComponentImpl.eventTicketsApiModule, sdkComponentImpl.provideSdkApiProvider.get());

          case 84: // com.galrotro.android.dayofevent.repository.widgets.WidgetsPersistence
          return (T) DayOfEventRepositoryModule_ProvideWidgetPersistenceFactory.provideWidgetPersistence(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.widgetsPersistenceImpl());

          case 85: // com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsRepository
          // Widgets repository dependencies include the bound legacy widgets API, widget
          // persistence, the widgets image prefetcher, notifier, crash reporter, schedulers and
          // AuthController.
          return (T) DayOfEventRepositoryModule_ProvideLegacyWidgetsRepositoryFactory.provideLegacyWidgetsRepository(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideLegacyWidgetsApiProvider.get(), sdkComponentImpl.provideWidgetPersistenceProvider.get(), sdkComponentImpl.widgetsImageCacheProvider.get(), sdkComponentImpl.provideDayOfEventUpdateNotifierProvider.get(), SdkLoggingModule_ProvideCrashReporterFactory.provideCrashReporter(sdkComponentImpl.sdkLoggingModule), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.provideAuthController$sdk_auth_releaseProvider.get());

          case 86: // com.galrotro.android.dayofevent.repository.widgets.LegacyWidgetsApiImpl
          // Wraps the parent component's WidgetsRepository. A null result from the parent throws
          // NullPointerException when this recipe first runs.
          return (T) new LegacyWidgetsApiImpl(Preconditions.checkNotNullFromComponent(sdkComponentImpl.sdkApplicationComponent.getWidgetsRepository()));

          case 87: // com.galrotro.android.dayofevent.repository.widgets.SnapchatDiskCache
          // The Snapchat disk cache lives under the same root file manager as the other
          // day-of-event caches.
          return (T) DayOfEventRepositoryModule_ProvideSnapchatDiskCacheFactory.provideSnapchatDiskCache(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideDayOfEventRepositoryFileManagerProvider.get());

          case 88: // com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi
          return (T) EventTicketsApiModule_ProvidePdfApiFactory.providePdfApi(sdkComponentImpl.eventTicketsApiModule, sdkComponentImpl.provideSdkApiProvider.get());

          case 89: // com.galrotro.android.dayofevent.repository.pdf.PdfCache
          return (T) DayOfEventRepositoryModule_ProvidePdfDiskCacheFactory.providePdfDiskCache(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideDayOfEventRepositoryFileManagerProvider.get());

          case 90: // com.galrotro.android.dayofevent.repository.pdf.PdfRepository
          // The PDF repository combines the PDF API, backed by the standard SdkApi, with the PDF
          // disk cache from recipe 89.
          return (T) DayOfEventRepositoryModule_ProvidePdfRepositoryFactory.providePdfRepository(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.providePdfApiProvider.get(), sdkComponentImpl.providePdfDiskCacheProvider.get());

          case 91: // com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
          // Each purger recipe wraps an already cached repository or cache. Purging therefore acts
          // on the instances the rest of the graph uses, not on copies.
          return (T) DayOfEventRepositoryModule_ProvideEventTicketPurgerFactory.provideEventTicketPurger(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideEventTicketsRepositoryProvider.get());

          case 92: // com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
          return (T) DayOfEventRepositoryModule_ProvideWidgetPurgerFactory.provideWidgetPurger(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideLegacyWidgetsRepositoryProvider.get());

          case 93: // com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
          return (T) DayOfEventRepositoryModule_ProvidePdfCachePurgerFactory.providePdfCachePurger(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.providePdfRepositoryProvider.get());

          case 94: // com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
          // This purger wraps the screenshot image cache from recipe 27 rather than a repository.
          return (T) DayOfEventRepositoryModule_ProvideScreenshotImageCachePurgerFactory.provideScreenshotImageCachePurger(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.eventTicketsImageCacheProvider.get());

          case 95: // com.galrotro.android.dayofevent.repository.DayOfEventCachePurger
          return (T) DayOfEventRepositoryModule_ProvideMembershipCardCachePurgerFactory.provideMembershipCardCachePurger(sdkComponentImpl.dayOfEventRepositoryModule, sdkComponentImpl.provideMembershipCardsRepositoryProvider.get());

          case 96: // com.galrotro.android.sensor.TranslationUpdater
          // The sensor translation updater is built from a context through its own module and
          // cached.
          return (T) SensorTranslationUpdaterModule_ProvideSensorTranslationModuleFactory.provideSensorTranslationModule(sdkComponentImpl.sensorTranslationUpdaterModule, sdkComponentImpl.namedContext());

          case 97: // com.galrotro.android.sdk.sale.MarketplaceController
          // Same arguments, in the same order, as marketplaceControllerImpl(), but produced by the
          // marketplace module and cached. This object is the one marketplaceController() returns.
          return (T) SdkMarketplaceModule_ProvideMarketplaceController$sdk_sales_releaseFactory.provideMarketplaceController$sdk_sales_release(sdkComponentImpl.sdkMarketplaceModule, SdkLoggingModule_ProvideAndroidLoggerFactory.provideAndroidLogger(sdkComponentImpl.sdkLoggingModule), sdkComponentImpl.provideMarketplaceNotifier$sdk_sales_releaseProvider.get(), sdkComponentImpl.provideMarketingMessagingRouter$sdk_sales_releaseProvider.get(), sdkComponentImpl.networkStatusService(), sdkComponentImpl.provideRxSchedulerFactory2Provider.get(), sdkComponentImpl.provideSdkApiProvider.get(), sdkComponentImpl.provideDayOfEventUpdateNotifierProvider.get());

          // Reached only if a provider is created with an id that has no case. Any new binding
          // needs both a case here and a matching id in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
