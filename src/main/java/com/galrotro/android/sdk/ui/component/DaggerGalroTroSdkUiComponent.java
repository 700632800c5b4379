/*
 * Wires the SDK's UI object graph with Dagger. A root component is built from a parent
 * SdkComponent. Fragment-level components are created from the root, and short-lived child
 * components cover transfers, transactions, tickets, support, my-tickets and membership screens. A
 * dependency comes either straight from the parent SdkComponent, null-checked on each request, or
 * from a Provider field whose integer-keyed SwitchingProvider runs one module method per id, with
 * DoubleCheck or SingleCheck caching the result for the component that owns it. Child components
 * keep references to the root and fragment components and read those Provider fields only when
 * get() runs. Callers build the root through builder() with an SdkComponent, then build each
 * fragment component with a DelegatingSupportInfoNavigator before asking it for children.
 */
package com.galrotro.android.sdk.ui.component;

import android.content.Context;
import coil.ImageLoader;
import com.galrotro.advertising.AdvertisingInfoController;
import com.galrotro.advertising.AdvertisingInfoControllerImpl;
import com.galrotro.advertising.AdvertisingInfoProvider;
import com.galrotro.advertising.AdvertisingModule;
import com.galrotro.advertising.AdvertisingModule_ProvideAdvertisingInfoProviderFactory;
import com.galrotro.advertising.GoogleAdvertisingInfoProvider;
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment;
import com.galrotro.android.authorized_redirector.AuthenticatedRedirectorFragment_MembersInjector;
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule_Companion_ProvideChromeCustomTabControllerFactory;
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory;
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule_Companion_ProvideDefaultSupportCategoryFactory;
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory;
import com.galrotro.android.dayofevent.DayOfEventRouter;
import com.galrotro.android.dayofevent.calendar.CalendarCustomRoutingActivity;
import com.galrotro.android.dayofevent.calendar.CalendarCustomRoutingActivity_MembersInjector;
import com.galrotro.android.dayofevent.calendar.CalendarRouter;
import com.galrotro.android.dayofevent.calendar.CalendarSelectNotifier;
import com.galrotro.android.dayofevent.calendar.data.CalendarPreferences;
import com.galrotro.android.dayofevent.compat.DayOfEventCompatPromptClient;
import com.galrotro.android.dayofevent.eventtickets.view.EventTicketsScreenshotHelper;
import com.galrotro.android.dayofevent.featureswitch.DayOfEventFeatureSwitch;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentButtonView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentHeadlineView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentImageView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentImageView_MembersInjector;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentKeylineView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelValueView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLineItemNormalView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLineItemTotalView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentParagraphView;
import com.galrotro.android.dayofevent.history.GalroTroTransactionsApi;
import com.galrotro.android.dayofevent.history.TicketInfoView;
import com.galrotro.android.dayofevent.history.TicketInfoView_MembersInjector;
import com.galrotro.android.dayofevent.history.TransactionsControllerImpl;
import com.galrotro.android.dayofevent.history.TransactionsFragment;
import com.galrotro.android.dayofevent.history.TransactionsFragment_MembersInjector;
import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponent;
import com.galrotro.android.dayofevent.history.dagger.TransactionsModule;
import com.galrotro.android.dayofevent.history.dagger.TransactionsModule_ProvideTransactionsApiFactory;
import com.galrotro.android.dayofevent.history.viewholder.ViewHolderTicketGroup;
import com.galrotro.android.dayofevent.history.viewholder.ViewHolderTicketGroup_MembersInjector;
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistory;
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistory_MembersInjector;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardBottomSheetFragment;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardBottomSheetFragment_MembersInjector;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardComponent;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardState;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardViewModel;
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView;
import com.galrotro.android.dayofevent.membershipcards.view.MembershipCardHeaderView_MembersInjector;
import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController;
import com.galrotro.android.dayofevent.orderstatus.BaseOrderStatusDetailsDialogFragment;
import com.galrotro.android.dayofevent.orderstatus.BaseOrderStatusDetailsDialogFragment_MembersInjector;
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardView;
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderView;
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusMultipleParentView;
import com.galrotro.android.dayofevent.repository.DayOfEventCachePurger;
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsFetchWorker_MembersInjector;
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository;
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImagePrefetcher;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker;
import com.galrotro.android.dayofevent.repository.membershipcards.MembershipCardsFetchWorker_MembersInjector;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsFetchWorker;
import com.galrotro.android.dayofevent.repository.mytickets.MyTicketsFetchWorker_MembersInjector;
import com.galrotro.android.dayofevent.repository.widgets.WidgetsImagePrefetcher;
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragment;
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragmentComponent;
import com.galrotro.android.dayofevent.ticketscreenshot.TicketScreenshotFragment_MembersInjector;
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotMvpModule;
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotMvpModule_ProvidePresenterFactory;
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotPresenter;
import com.galrotro.android.dayofevent.tracking.DayOfEventTracking;
import com.galrotro.android.dayofevent.transfer.PayoutMethodController;
import com.galrotro.android.dayofevent.transfer.TransferSuggestionViewHolder;
import com.galrotro.android.dayofevent.transfer.TransferSuggestionViewHolder_MembersInjector;
import com.galrotro.android.dayofevent.transfer.TransferTicketView;
import com.galrotro.android.dayofevent.transfer.TransferTicketView_MembersInjector;
import com.galrotro.android.dayofevent.transfer.ui.TransferManagerView;
import com.galrotro.android.dayofevent.transfer.ui.TransferManagerView_MembersInjector;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper;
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
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardTextView;
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderView;
import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode;
import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode_MembersInjector;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.payment.view.BillingAddressView;
import com.galrotro.android.payment.view.BillingAddressView_MembersInjector;
import com.galrotro.android.payoutmethods.PayoutMethodFragment;
import com.galrotro.android.payoutmethods.PayoutMethodFragment_MembersInjector;
import com.galrotro.android.payoutmethods.PayoutMethodSelectFragment;
import com.galrotro.android.payoutmethods.PayoutMethodSelectFragment_MembersInjector;
import com.galrotro.android.phoneverification.PhoneVerificationFragment;
import com.galrotro.android.phoneverification.PhoneVerificationFragment_MembersInjector;
import com.galrotro.android.rx.binder.RxBinder2;
import com.galrotro.android.sdk.dagger.SdkComponent;
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory;
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule;
import com.galrotro.android.sdk.dagger.modules.SdkLegacyApplicationModule_ProvidesApplicationContextFactory;
import com.galrotro.android.sdk.transaction.SdkTransactionsFragmentRouter;
import com.galrotro.android.sdk.ui.GalroTroFragment;
import com.galrotro.android.sdk.ui.GalroTroFragmentComponent;
import com.galrotro.android.sdk.ui.GalroTroFragment_MembersInjector;
import com.galrotro.android.sdk.ui.SdkTransferInitiationUiModule_TransfersListenerFactory;
import com.galrotro.android.sdk.ui.SdkTransferInitiationUiModule_TransfersNavigatorFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideGenericContentAnalytics$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideSdkAnalyticsFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideTransferAcceptDeclineAnalytics$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideTransferCancelAnalytics$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideTransferSummaryAnalyticsFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvidesMParticleApiFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule_ProvideCalendarPreferences$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule_ProvideCalendarSelectNotifierFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule_ProvideDayOfEventCompatPromptClient$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkDummyTrackingModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkDummyTrackingModule_ProvideDummyDayOfEventTrackingFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsNotificationsModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsScreenshotHelperModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkFeatureSwitchModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule_ProvideSecureEntryFeatureFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkNavigatorModule_ProvideNavigatorFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkNavigatorModule_ProvideNavigatorFactoryFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkRoutingModule_ProvideMyTicketsRouter$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkWidgetModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkWidgetModule_ProvideWeatherAttribution$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.dagger.module.SdkFragmentModule_ProvideBinderTracker2Factory;
import com.galrotro.android.sdk.ui.dagger.module.SdkFragmentModule_ProvideRxBinder2Factory;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton_MembersInjector;
import com.galrotro.android.sdk.ui.support.SdkSupportEmailTransformer;
import com.galrotro.android.support.api.SupportInfoApi;
import com.galrotro.android.support.platform.SupportCategory;
import com.galrotro.android.support.sdk.SdkDummyCxModule;
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment;
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragmentComponent;
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment_MembersInjector;
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragment;
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragmentComponent;
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragment_MembersInjector;
import com.galrotro.android.support.ui.ContactSupportSelectTopicFragment;
import com.galrotro.android.support.ui.DelegatingSupportInfoNavigator;
import com.galrotro.android.transfers.TransferSummaryView;
import com.galrotro.android.transfers.TransferSummaryView_MembersInjector;
import com.galrotro.android.transfers.TransferableTicketView;
import com.galrotro.android.transfers.TransfersListener;
import com.galrotro.android.transfers.TransfersNavigator;
import com.galrotro.android.transfers.api.service.TransfersRepository;
import com.galrotro.android.transfers.details.TransferDetailsViewModel;
import com.galrotro.android.transfers.details.inject.TransferDetailsComponent;
import com.galrotro.android.transfers.details.inject.TransferDetailsModule;
import com.galrotro.android.transfers.initiation.TransferInitiationEventView;
import com.galrotro.android.transfers.initiation.TransferInitiationEventView_MembersInjector;
import com.galrotro.android.transfers.initiation.TransferInitiationViewModel;
import com.galrotro.android.transfers.initiation.inject.TransferInitiationComponent;
import com.galrotro.android.transfers.initiation.inject.TransferInitiationModule;
import com.galrotro.android.transfers.inject.TransfersModule;
import com.galrotro.android.transfers.inject.TransfersModule_ProvidePayoutMethodControllerFactory;
import com.galrotro.android.transfers.manager.TransferManagerViewModel;
import com.galrotro.android.transfers.manager.inject.TransferManagerComponent;
import com.galrotro.android.transfers.manager.inject.TransferManagerModule;
import com.galrotro.android.transfers.recipient.TransferRecipientItemView;
import com.galrotro.android.transfers.recipient.TransferRecipientParsedItemView;
import com.galrotro.android.transfers.recipient.TransferRecipientViewModel;
import com.galrotro.android.transfers.recipient.inject.TransferRecipientComponent;
import com.galrotro.android.transfers.recipient.inject.TransferRecipientModule;
import com.galrotro.android.transfers.summary.TransferSummaryViewModel;
import com.galrotro.android.transfers.summary.inject.TransferSummaryComponent;
import com.galrotro.android.transfers.summary.inject.TransferSummaryModule;
import com.galrotro.android.ui.BaseGalroTroFragment_MembersInjector;
import com.galrotro.android.ui.view.MarkdownTextViewLayout;
import com.galrotro.android.ui.view.MarkdownTextViewLayout_MembersInjector;
import com.galrotro.android.ui.view.UserAvatarView;
import com.galrotro.android.ui.view.UserAvatarView_MembersInjector;
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView;
import com.galrotro.android.ui.widgets.BrandToolbarHeaderView_MembersInjector;
import com.galrotro.android.ui.widgets.GalroTroTextInputLayout;
import com.galrotro.android.ui.widgets.GalroTroTextInputLayout_MembersInjector;
import com.galrotro.android.users.AccountRepository;
import com.galrotro.android.users.AccountRepositoryImpl;
import com.galrotro.android.utilities.chrome.CustomTabsController;
import com.galrotro.android.utilities.datetime.BirthdayDates;
import com.galrotro.android.utilities.datetime.EventDateFormatter;
import com.galrotro.contract.navigation.Navigator;
import com.galrotro.contract.navigation.NavigatorFactory;
import com.galrotro.eventtickets.view.EventTicketsFragment;
import com.galrotro.eventtickets.view.EventTicketsSendDialogFragment;
import com.galrotro.eventtickets.view.EventTicketsSendDialogFragment_MembersInjector;
import com.galrotro.eventtickets.view.EventTicketsSupportsNotifications;
import com.galrotro.eventtickets.view.legacy.EventTicketsBarcodeRectangleGateView;
import com.galrotro.eventtickets.view.legacy.EventTicketsBarcodeRectangleView;
import com.galrotro.eventtickets.view.legacy.EventTicketsBarcodeSquareView;
import com.galrotro.eventtickets.view.legacy.EventTicketsFragmentLegacyComponent;
import com.galrotro.eventtickets.view.legacy.EventTicketsLegacyModule;
import com.galrotro.eventtickets.view.legacy.EventTicketsLegacyModule_ProvideEpoxyTransformerSchedulerFactory;
import com.galrotro.eventtickets.view.legacy.EventTicketsLegacyModule_ProvideEventTicketsTransferSellControllerFactory;
import com.galrotro.eventtickets.view.legacy.EventTicketsNoticeView;
import com.galrotro.eventtickets.view.legacy.EventTicketsNoticeView_MembersInjector;
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment;
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment_MembersInjector;
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselExtendedItemView;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragment;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragmentComponent;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselFragment_MembersInjector;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselItemView;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselMvpModule;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselMvpModule_ProvidePresenterFactory;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselPresenter;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule_ProvidePresenterFactory;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsMvpModule_ProvidePresenterSchedulerFactory;
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsPresenter;
import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl;
import com.galrotro.java.tracker.ActionTracker;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentComponent;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory;
import com.galrotro.mytickets.legacy.MyTicketsBuzzfeedFragmentModule_ProvidePromptsControllerFactory;
import com.galrotro.mytickets.legacy.MyTicketsFeatureDelegate;
import com.galrotro.mytickets.legacy.MyTicketsTransferAcceptController;
import com.galrotro.mytickets.legacy.ingestions.MyTicketsIngestionsController;
import com.galrotro.mytickets.legacy.mvp.MyTicketsMvpModule;
import com.galrotro.mytickets.legacy.mvp.MyTicketsMvpModule_ProvidePresenterFactory;
import com.galrotro.mytickets.legacy.mvp.MyTicketsPresenter;
import com.galrotro.mytickets.legacy.prompts.MyTicketsPromptController;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView_MembersInjector;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView_MembersInjector;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerFeaturedView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListVerticalHeaderView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalView_MembersInjector;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector;
import com.galrotro.mytickets.view.MyTicketsFragment;
import com.galrotro.news.view.NewsObserver;
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics;
import com.galrotro.rally.view.legacy.widgets.genericlist.fragment.GenericListFragment;
import com.galrotro.rally.view.legacy.widgets.genericlist.fragment.GenericListFragment_MembersInjector;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListBannerView;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListBannerView_MembersInjector;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListRowItemView;
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListRowItemView_MembersInjector;
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView;
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView_MembersInjector;
import com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory;
import com.galrotro.venue.commerce.sdk.di.SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory;
import com.mparticle.client.EventsApi;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.reactivex.Scheduler;
import java.util.Set;

/**
 * Lint warnings are suppressed for the whole file because the raw casts in the provider switches
 * below are unchecked by design.
 *
 * Dagger component for the SDK UI layer. Module instances and the parent SdkComponent are fixed at
 * construction, and every dependency the parent exposes is read through it on each request rather
 * than cached here.
 *
 * Dagger component holding the SDK UI object graph. Most dependencies are read from the parent
 * SdkComponent on each request. A few come from this component's own Provider fields instead.
 *
 * Generated SDK UI component: member injection helpers, the component implementations and the
 * switching provider that builds the SDK's navigators, calendar helpers and transfer objects.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerGalroTroSdkUiComponent {
  // Private, and no code in this class calls it, so the class is never instantiated; it only holds
  // builder() and the nested component classes.
  private DaggerGalroTroSdkUiComponent() {
  }

  // Returns a new Builder on each call. Nothing in the graph exists until build() runs on it, and
  // build() throws IllegalStateException if sdkComponent(...) was never called.
  public static GalroTroSdkUiComponent.Builder builder() {
    return new Builder();
  }

  // Holds only the root and fragment component references, so every summary component it builds
  // shares their cached providers and differs only in its own factory provider.
  private static final class TransferSummaryComponentBuilder implements TransferSummaryComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    /**
     * Both references are stored as given; there is no null check here, so a null parent would
     * surface only when a view model is created.
     */
    private TransferSummaryComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    /**
     * Always throws, so the module cannot be supplied from outside. build() below takes no
     * TransferSummaryModule, and a caller who tries to set one fails immediately instead of having
     * the value ignored.
     */
    @Override
    public TransferSummaryComponentBuilder transferSummaryModule(TransferSummaryModule transferSummaryModule)
{
      // String.format puts the module's canonical class name in front of the fixed text, giving an
      // UnsupportedOperationException message that names the rejected module.
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferSummaryModule.class.getCanonicalName()));
    }

    /**
     * Each call creates a new component and with it a new factory provider; repeated builds share
     * nothing except what the root and fragment components cache.
     */
    @Override
    public TransferSummaryComponent build() {
      return new TransferSummaryComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Child component whose only product is a TransferSummaryViewModel.Factory. The factory keeps no
  // state of its own, and every dependency is fetched when create(...) runs, not when the
  // component is built.
  private static final class TransferSummaryComponentImpl implements TransferSummaryComponent {
    /**
     * Assigned by the field initializer before the constructor body runs, so initialize() can hand
     * a non-null self reference to the SwitchingProvider.
     */
    private final TransferSummaryComponentImpl transferSummaryComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    /**
     * Null until initialize() runs from the constructor; getFactory() depends on the constructor
     * having completed.
     */
    private Provider<TransferSummaryViewModel.Factory> factoryProvider;

    private TransferSummaryComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      // Must come after both parent fields are set, because the SwitchingProvider constructor
      // copies the references it is given; calling it earlier would capture nulls.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck caches without locking. The first get() runs case 0 and keeps the factory, and
      // later calls return it. Concurrent first calls may each build a factory before one is kept.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferSummaryViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferSummaryComponentImpl, 0));
    }

    @Override
    public TransferSummaryViewModel.Factory getFactory() {
      // The first call builds the factory through case 0; each later call on this component
      // returns that same factory object.
      return factoryProvider.get();
    }

    /**
     * Maps an integer id to one binding. It keeps all three component references so a case can
     * read providers from the root, the fragment component or this component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferSummaryComponentImpl transferSummaryComponentImpl;

      /**
       * Fixed at construction. Only 0 has a case here, so any other value reaches the default
       * branch on every get().
       */
      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferSummaryComponentImpl transferSummaryComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferSummaryComponentImpl = transferSummaryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each call re-runs the chosen branch; caching comes only from the SingleCheck wrapper set
        // up in initialize().
        switch (id) {
          case 0:
          // The anonymous factory resolves every argument inside create(), so each view model gets
          // what the components return at that moment. transfersRepositoryProvider is DoubleCheck,
          // so all summaries from one root share a repository, while getActionTracker() rebuilds
          // its inputs for each view model.
          return (T) new TransferSummaryViewModel.Factory() {
              @Override
              public TransferSummaryViewModel create(TransferSummaryViewModel.State state) {
                // Argument order must match the TransferSummaryViewModel constructor.
                // payoutMethodController() and transfersListener() are called again for each
                // create. Any parent lookup that returns null throws NullPointerException from
                // checkNotNullFromComponent.
                return new TransferSummaryViewModel(state, galroTroFragmentComponentImpl.payoutMethodController(), galroTroSdkUiComponentImpl.transfersRepositoryProvider.get(), galroTroFragmentComponentImpl.transfersListener(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), SdkAnalyticsModule_ProvideTransferSummaryAnalyticsFactory.provideTransferSummaryAnalytics(galroTroSdkUiComponentImpl.sdkAnalyticsModule), galroTroSdkUiComponentImpl.getActionTracker(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
              }
            };

          // Reached for any id other than 0, for example 1; the AssertionError carries that id so
          // the bad value shows in the failure.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Same shape as the summary builder: it keeps the root and fragment references, and every
  // component it builds reads their shared providers.
  private static final class TransferRecipientComponentBuilder implements TransferRecipientComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TransferRecipientComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    /**
     * Always throws UnsupportedOperationException naming TransferRecipientModule; build() uses no
     * module instance, so one cannot be supplied from outside.
     */
    @Override
    public TransferRecipientComponentBuilder transferRecipientModule(TransferRecipientModule transferRecipientModule)
{
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferRecipientModule.class.getCanonicalName()));
    }

    /**
     * Returns a new recipient component per call, each with its own factory provider.
     */
    @Override
    public TransferRecipientComponent build() {
      return new TransferRecipientComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Child component that hands out one TransferRecipientViewModel.Factory per instance; each
  // create(...) call builds a new view model from the given state.
  private static final class TransferRecipientComponentImpl implements TransferRecipientComponent {
    /**
     * Set before the constructor body runs, so initialize() passes a non-null reference.
     */
    private final TransferRecipientComponentImpl transferRecipientComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    /**
     * Null until initialize() runs; getFactory() assumes construction has completed.
     */
    private Provider<TransferRecipientViewModel.Factory> factoryProvider;

    private TransferRecipientComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      // Runs after both parent fields are assigned, because the SwitchingProvider copies those
      // references when it is created.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck caches the factory for this component without locking; concurrent first calls
      // can each build one before one is kept.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferRecipientViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferRecipientComponentImpl, 0));
    }

    @Override
    public TransferRecipientViewModel.Factory getFactory() {
      // The first call runs case 0; later calls return the cached factory.
      return factoryProvider.get();
    }

    /**
     * Integer-keyed provider for this component; id 0 is the only case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferRecipientComponentImpl transferRecipientComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferRecipientComponentImpl transferRecipientComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferRecipientComponentImpl = transferRecipientComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The switch runs on every get(); the SingleCheck wrapper makes sure that normally happens
        // once per component.
        switch (id) {
          case 0:
          // The factory captures the root component through the enclosing SwitchingProvider and
          // resolves dependencies only when create(...) is called.
          return (T) new TransferRecipientViewModel.Factory() {
              @Override
              public TransferRecipientViewModel create(TransferRecipientViewModel.State state) {
                // Draws nothing from the fragment component. It reads the core API, the contacts
                // database and the scheduler factory from the parent, each null-checked per call,
                // plus a tracker rebuilt by getActionTracker().
                return new TransferRecipientViewModel(state, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.contactsDatabase()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroSdkUiComponentImpl.getActionTracker());
              }
            };

          // Any id but 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Keeps the root and fragment references; components built here share every provider those two
  // cache.
  private static final class TransferManagerComponentBuilder implements TransferManagerComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TransferManagerComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    /**
     * Always throws UnsupportedOperationException naming TransferManagerModule; build() takes no
     * module.
     */
    @Override
    public TransferManagerComponentBuilder transferManagerModule(TransferManagerModule transferManagerModule)
{
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferManagerModule.class.getCanonicalName()));
    }

    /**
     * Returns a new manager component on each call.
     */
    @Override
    public TransferManagerComponent build() {
      return new TransferManagerComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Child component for the transfer manager screen. Its factory needs the least of all the
  // transfer factories: the state and an action tracker.
  private static final class TransferManagerComponentImpl implements TransferManagerComponent {
    /**
     * Set before the constructor body, so the SwitchingProvider built in initialize() gets a
     * non-null reference.
     */
    private final TransferManagerComponentImpl transferManagerComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    /**
     * Null until initialize(); getFactory() relies on the constructor having run.
     */
    private Provider<TransferManagerViewModel.Factory> factoryProvider;

    private TransferManagerComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      // Called after both parent fields are set, because the SwitchingProvider stores the
      // references it receives.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck keeps one factory per component under normal single-threaded use, without
      // locking.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferManagerViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferManagerComponentImpl, 0));
    }

    @Override
    public TransferManagerViewModel.Factory getFactory() {
      // First call builds the factory via case 0, later calls return the same one.
      return factoryProvider.get();
    }

    /**
     * Provider selecting a binding by id; only 0 is handled.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferManagerComponentImpl transferManagerComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferManagerComponentImpl transferManagerComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferManagerComponentImpl = transferManagerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Runs its branch on each call; caching is left to the SingleCheck wrapper.
        switch (id) {
          case 0:
          // create(...) is the only place a view model is made; the factory holds no per-call
          // state.
          return (T) new TransferManagerViewModel.Factory() {
              @Override
              public TransferManagerViewModel create(TransferManagerViewModel.State state) {
                // Uses only getActionTracker() from the root, which rebuilds the analytics inputs
                // each time a view model is created.
                return new TransferManagerViewModel(state, galroTroSdkUiComponentImpl.getActionTracker());
              }
            };

          // Any other id, for example 2, fails with AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the transfer initiation child component, holding only the two parent references.
  private static final class TransferInitiationComponentBuilder implements TransferInitiationComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TransferInitiationComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    /**
     * Always throws UnsupportedOperationException naming TransferInitiationModule; build() takes
     * no module.
     */
    @Override
    public TransferInitiationComponentBuilder transferInitiationModule(TransferInitiationModule transferInitiationModule)
{
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferInitiationModule.class.getCanonicalName()));
    }

    /**
     * Each call yields a new component with its own factory provider.
     */
    @Override
    public TransferInitiationComponent build() {
      return new TransferInitiationComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Child component producing TransferInitiationViewModel.Factory. The view models it creates
  // navigate through the fragment component's cached DayOfEventNavigator.
  private static final class TransferInitiationComponentImpl implements TransferInitiationComponent {
    /**
     * Field initializer runs before the constructor body, so this is set when initialize() uses
     * it.
     */
    private final TransferInitiationComponentImpl transferInitiationComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    /**
     * Null until initialize() has run.
     */
    private Provider<TransferInitiationViewModel.Factory> factoryProvider;

    private TransferInitiationComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      // Must follow the parent field assignments, because the SwitchingProvider copies the
      // references when it is created.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck caching: one factory per component in the usual case, with no lock.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferInitiationViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferInitiationComponentImpl, 0));
    }

    @Override
    public TransferInitiationViewModel.Factory getFactory() {
      // Returns the cached factory after the first call.
      return factoryProvider.get();
    }

    /**
     * Integer-keyed provider; id 0 is the only valid value.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferInitiationComponentImpl transferInitiationComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferInitiationComponentImpl transferInitiationComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferInitiationComponentImpl = transferInitiationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The branch runs on each call to get().
        switch (id) {
          case 0:
          // Dependencies are resolved inside create(...), not when the factory is built.
          return (T) new TransferInitiationViewModel.Factory() {
              @Override
              public TransferInitiationViewModel create(TransferInitiationViewModel.State state) {
                // transfersNavigator() is called per create, but it wraps the fragment's
                // DoubleCheck DayOfEventNavigator, so all initiation view models from one fragment
                // component navigate through the same navigator. The repository is the root's
                // single DoubleCheck instance.
                return new TransferInitiationViewModel(state, galroTroSdkUiComponentImpl.transfersRepositoryProvider.get(), galroTroFragmentComponentImpl.transfersNavigator(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroSdkUiComponentImpl.getActionTracker());
              }
            };

          // Any id besides 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the transfer details child component, keeping the root and fragment references.
  private static final class TransferDetailsComponentBuilder implements TransferDetailsComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TransferDetailsComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    /**
     * Always throws UnsupportedOperationException naming TransferDetailsModule; build() takes no
     * module.
     */
    @Override
    public TransferDetailsComponentBuilder transferDetailsModule(TransferDetailsModule transferDetailsModule)
{
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferDetailsModule.class.getCanonicalName()));
    }

    /**
     * Returns a new details component per call.
     */
    @Override
    public TransferDetailsComponent build() {
      return new TransferDetailsComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Child component producing TransferDetailsViewModel.Factory. Each create(...) uses the parent's
  // core API and a transfers listener built from the fragment component.
  private static final class TransferDetailsComponentImpl implements TransferDetailsComponent {
    /**
     * Set before the constructor body, so initialize() sees it.
     */
    private final TransferDetailsComponentImpl transferDetailsComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    /**
     * Null until initialize(); getFactory() depends on construction having finished.
     */
    private Provider<TransferDetailsViewModel.Factory> factoryProvider;

    private TransferDetailsComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      // Runs after both parent fields are assigned, because the SwitchingProvider stores what it
      // receives.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck keeps the first factory built; concurrent first calls may each build one.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferDetailsViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferDetailsComponentImpl, 0));
    }

    @Override
    public TransferDetailsViewModel.Factory getFactory() {
      // Returns the cached factory after the first call.
      return factoryProvider.get();
    }

    /**
     * Provider with a single case, id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferDetailsComponentImpl transferDetailsComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferDetailsComponentImpl transferDetailsComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferDetailsComponentImpl = transferDetailsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Chooses the branch on each call; the SingleCheck wrapper supplies the caching.
        switch (id) {
          case 0:
          // The factory holds no state; each create(...) builds a new view model from the given
          // state.
          return (T) new TransferDetailsViewModel.Factory() {
              @Override
              public TransferDetailsViewModel create(TransferDetailsViewModel.State state) {
                // transfersListener() runs again for each view model and wraps the parent's
                // DayOfEventUpdateNotifier. Parent lookups throw NullPointerException if the
                // SdkComponent returns null.
                return new TransferDetailsViewModel(state, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), galroTroFragmentComponentImpl.transfersListener(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroSdkUiComponentImpl.getActionTracker());
              }
            };

          // Any other id throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for the transactions fragment, created anew by each
  // getTransactionsFragmentComponent() call. It has no providers, so each injection builds its own
  // controller and API objects.
  private static final class TransactionsFragmentComponentImpl implements TransactionsFragmentComponent {
    private final TransactionsModule transactionsModule;

    private final TransactionsFragmentComponentImpl transactionsFragmentComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    /**
     * Takes only the root component; the module is created here rather than passed in.
     */
    private TransactionsFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      // A fresh TransactionsModule per component. It is the first argument of the transactions API
      // factory below.
      this.transactionsModule = new TransactionsModule();

    }

    /**
     * Not cached: every call builds a new GalroTroTransactionsApi from the standard API factory.
     */
    private GalroTroTransactionsApi galroTroTransactionsApi() {
      return TransactionsModule_ProvideTransactionsApiFactory.provideTransactionsApi(transactionsModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getSgStandardApiFactory()));
    }

    /**
     * Built per call from the parent's auth controller, network status service and scheduler
     * factory plus a new transactions API, so each injected fragment gets its own controller.
     */
    private TransactionsControllerImpl transactionsControllerImpl() {
      return new TransactionsControllerImpl(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.networkStatusService()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroTransactionsApi());
    }

    @Override
    public void inject(TransactionsFragment fragment) {
      // The returned instance is dropped; injection works by setting members on the argument.
      injectTransactionsFragment(fragment);
    }

    /**
     * The base-class logger is set first, then the fragment's own members. Every parent lookup
     * throws NullPointerException if the SdkComponent returns null.
     */
    private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      TransactionsFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()));
      TransactionsFragment_MembersInjector.injectLogoutController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()));
      TransactionsFragment_MembersInjector.injectMarketsController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.marketsController()));
      TransactionsFragment_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      // Builds a new TransactionsControllerImpl for this fragment.
      TransactionsFragment_MembersInjector.injectTransactionsController(instance, transactionsControllerImpl());
      // The router is a new SdkTransactionsFragmentRouter wrapping the parent's OAuth client.
      TransactionsFragment_MembersInjector.injectRouter(instance, galroTroSdkUiComponentImpl.sdkTransactionsFragmentRouter());
      TransactionsFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
      return instance;
    }

  }
  // Component for the tickets carousel fragment. Its presenter is cached per instance, and the
  // builder creates a new instance with a new module on each build(), so presenters never carry
  // over between builds.
  private static final class TicketsCarouselFragmentComponentImpl implements TicketsCarouselFragmentComponent {
    private final TicketsCarouselFragmentComponentImpl ticketsCarouselFragmentComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    /**
     * Kept so the SwitchingProvider can pass it to the presenter factory.
     */
    private final TicketsCarouselMvpModule ticketsCarouselMvpModule;

    /**
     * Null until initialize(); the inject method below depends on the constructor having run.
     */
    private Provider<TicketsCarouselPresenter> providePresenterProvider;

    private TicketsCarouselFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
        TicketsCarouselMvpModule ticketsCarouselMvpModuleParam) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
      this.ticketsCarouselMvpModule = ticketsCarouselMvpModuleParam;
      // Runs after all three fields are set, because the SwitchingProvider stores the references
      // passed to it.
      initialize(ticketsCarouselMvpModuleParam);

    }

    private void initialize(final TicketsCarouselMvpModule ticketsCarouselMvpModuleParam) {
      // DoubleCheck caches with locking, so even concurrent first calls produce a single presenter
      // for this component.
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<TicketsCarouselPresenter>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, ticketsCarouselFragmentComponentImpl, 0));
    }

    @Override
    public void inject(TicketsCarouselFragment fragment) {
      // Return value discarded; members are set on the argument.
      injectTicketsCarouselFragment(fragment);
    }

    /**
     * Order: base logger, then presenter, resources helper, tracker, screenshot helper and
     * feature-flag logic. Each parent lookup is null-checked.
     */
    private TicketsCarouselFragment injectTicketsCarouselFragment(TicketsCarouselFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      // The first injection builds the presenter; further injections through this component reuse
      // it.
      TicketsCarouselFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      TicketsCarouselFragment_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getResourcesHelper()));
      // getActionTracker() builds a new tracker for each injection; it is not cached.
      TicketsCarouselFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      // The screenshot helper comes from the parent component's provider, so its lifetime follows
      // GalroTroSdkUiComponentImpl, not this fragment component.
      TicketsCarouselFragment_MembersInjector.injectScreenshotHelper(instance, galroTroSdkUiComponentImpl.provideEventTicketsScreenshotHelperProvider.get());
      // Read from the parent again, separately from the lookup inside the presenter factory.
      TicketsCarouselFragment_MembersInjector.injectIsFeatureFlagEnabledLogic(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.isFeatureFlagEnabledLogic()));
      return instance;
    }

    /**
     * Provider keyed by id; only 0, the presenter, is handled.
     */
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
        // The branch runs once per DoubleCheck provider, since the wrapper caches its first
        // result.
        switch (id) {
          case 0: // com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselPresenter
          // Combines parent repositories with three cached providers: the fragment's
          // DayOfEventNavigator and brightness helper, and the root Navigator. Carousel presenters
          // from the same fragment component therefore share those objects.
          return (T) TicketsCarouselMvpModule_ProvidePresenterFactory.providePresenter(ticketsCarouselFragmentComponentImpl.ticketsCarouselMvpModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventTicketsRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.pdfRepository()), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), galroTroSdkUiComponentImpl.provideNavigatorProvider.get(), galroTroFragmentComponentImpl.provideScheduleBrightnessHelperProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.isFeatureFlagEnabledLogic()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));

          // Any id but 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds the root and fragment references; build() adds a new module.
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
      // Each build creates a new TicketsCarouselMvpModule and component, so each gets its own
      // presenter.
      return new TicketsCarouselFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, new TicketsCarouselMvpModule());
    }
  }

  // Component for the ticket screenshot fragment. It caches one presenter per instance, built from
  // the fragment's navigator, the parent's image cache and the scheduler factory.
  private static final class TicketScreenshotFragmentComponentImpl implements TicketScreenshotFragmentComponent {
    private final TicketScreenshotFragmentComponentImpl ticketScreenshotFragmentComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    /**
     * Passed into the presenter factory as its module argument.
     */
    private final TicketScreenshotMvpModule ticketScreenshotMvpModule;

    /**
     * Null until initialize() assigns it.
     */
    private Provider<TicketScreenshotPresenter> providePresenterProvider;

    private TicketScreenshotFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
        TicketScreenshotMvpModule ticketScreenshotMvpModuleParam) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
      this.ticketScreenshotMvpModule = ticketScreenshotMvpModuleParam;
      // Called after the fields are set, because the SwitchingProvider keeps the references it
      // receives.
      initialize(ticketScreenshotMvpModuleParam);

    }

    private void initialize(final TicketScreenshotMvpModule ticketScreenshotMvpModuleParam) {
      // DoubleCheck keeps a single presenter per component, even with concurrent first calls.
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<TicketScreenshotPresenter>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, ticketScreenshotFragmentComponentImpl, 0));
    }

    @Override
    public void inject(TicketScreenshotFragment fragment) {
      // Members are set on the argument; the returned instance is not used.
      injectTicketScreenshotFragment(fragment);
    }

    /**
     * Logger first, then presenter, screenshot image loader and resources helper; the loader and
     * helper come from the parent on each injection.
     */
    private TicketScreenshotFragment injectTicketScreenshotFragment(TicketScreenshotFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      // The first injection builds the presenter; later injections on this component reuse it.
      TicketScreenshotFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      TicketScreenshotFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.screenshotImageLoader()));
      TicketScreenshotFragment_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getResourcesHelper()));
      return instance;
    }

    /**
     * Provider with one case, the presenter.
     */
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
        // Runs on each get(); the DoubleCheck wrapper keeps the first result.
        switch (id) {
          case 0: // com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotPresenter
          // Uses the fragment component's cached DayOfEventNavigator, so the screenshot presenter
          // navigates through the same object as other screens of that fragment component.
          return (T) TicketScreenshotMvpModule_ProvidePresenterFactory.providePresenter(ticketScreenshotFragmentComponentImpl.ticketScreenshotMvpModule, galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventTicketsImageCache()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Keeps the root and fragment references for build().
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
      // A new TicketScreenshotMvpModule per build, so each component has its own presenter.
      return new TicketScreenshotFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, new TicketScreenshotMvpModule());
    }
  }

  /**
   * Only implementation of GalroTroSdkUiComponent shown here. Each inject(X) override forwards to
   * a private injectX method.
   */
  private static final class GalroTroSdkUiComponentImpl implements GalroTroSdkUiComponent {
    /**
     * Self reference handed to the root SwitchingProvider; assigned before the constructor body
     * runs.
     */
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl = this;

    /**
     * Parent SdkComponent. Each checkNotNullFromComponent call on it throws NullPointerException
     * when the parent returns null.
     */
    private final SdkComponent sdkComponent;

    /**
     * All module fields receive freshly constructed instances from Builder.build(), and each is
     * passed as the first argument of its module factory methods.
     */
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
     * One repository per root component after the first get(); the initiation and summary
     * view-model factories in child components read it directly.
     */
    private Provider<TransfersRepository> transfersRepositoryProvider;

    /**
     * Read by MyTicketsBuzzfeedFragmentComponentImpl when it builds its dependency container.
     */
    private Provider<MyTicketsFeatureDelegate> provideMyTicketsFeatureDelegateProvider;

    /**
     * SingleCheck-cached image loader; the only reader is case 3, which builds the SgImageLoader
     * on top of it.
     */
    private Provider<ImageLoader> provideImageLoader$sdk_api_releaseProvider;

    /**
     * Backs defaultSgImageLoader() and most view image-loader injections, so those views share one
     * loader per root component.
     */
    private Provider<SgImageLoader> provideSgImageLoader$sdk_api_releaseProvider;

    /**
     * Unwrapped provider: each direct get() runs case 7 and makes a new Impl. Caching happens only
     * through provideEventDateFormatterProvider.
     */
    private Provider<EventDateFormatter.Impl> implProvider;

    /**
     * Shared formatter for the three views that inject an EventDateFormatter.
     */
    private Provider<EventDateFormatter> provideEventDateFormatterProvider;

    private Provider<NavigatorFactory> provideNavigatorFactoryProvider;

    /**
     * Root-level Navigator, cached with DoubleCheck; fragment components and their children read
     * it through this field.
     */
    private Provider<Navigator> provideNavigatorProvider;

    /**
     * Root-level screenshot helper. The carousel fragment and the legacy event tickets
     * dependencies both take it from here, so it outlives any fragment component.
     */
    private Provider<EventTicketsScreenshotHelper> provideEventTicketsScreenshotHelperProvider;

    private Provider<DayOfEventFeatureSwitch> provideDayOfEventFeatureSwitch$sdk_releaseProvider;

    private Provider<DayOfEventTracking> provideDummyDayOfEventTrackingProvider;

    private Provider<CalendarPreferences> provideCalendarPreferences$sdk_releaseProvider;

    private Provider<CalendarRouter> provideCalendarRouter$sdk_releaseProvider;

    private Provider<CalendarSelectNotifier> provideCalendarSelectNotifierProvider;

    private Provider<EventTicketsSupportsNotifications> provideEventTicketsSupportsNotifications$sdk_releaseProvider;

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
      // Each field is assigned before initialize(), so any provider's first get() finds the
      // modules and sdkComponent already set.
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
      // Runs last in the constructor. It only creates providers and calls no get(), so nothing is
      // built until a consumer asks.
      initialize(advertisingModuleParam, sdkAnalyticsModuleParam, sdkCompatModuleParam, sdkDummyCxModuleParam, sdkDummyTrackingModuleParam, sdkDummyVenueCommerceModuleParam, sdkEventTicketsNotificationsModuleParam, sdkEventTicketsScreenshotHelperModuleParam, sdkFeatureSwitchModuleParam, sdkLegacyApplicationModuleParam, sdkMyTicketsFeatureDelegateModuleParam, sdkRoutingModuleParam, sdkWidgetModuleParam, sdkComponentParam);
    }

    /**
     * Built on each call from the analytics module and the parent's application;
     * getActionTracker() is the only caller.
     */
    private EventsApi eventsApi() {
      return SdkAnalyticsModule_ProvidesMParticleApiFactory.providesMParticleApi(sdkAnalyticsModule, Preconditions.checkNotNullFromComponent(sdkComponent.getApplication()));
    }

    /**
     * New provider instance per call, built around the parent's application.
     */
    private GoogleAdvertisingInfoProvider googleAdvertisingInfoProvider() {
      return new GoogleAdvertisingInfoProvider(Preconditions.checkNotNullFromComponent(sdkComponent.getApplication()));
    }

    /**
     * Passes a new GoogleAdvertisingInfoProvider through the advertising module on each call.
     */
    private AdvertisingInfoProvider advertisingInfoProvider() {
      return AdvertisingModule_ProvideAdvertisingInfoProviderFactory.provideAdvertisingInfoProvider(advertisingModule, googleAdvertisingInfoProvider());
    }

    /**
     * Pairs the advertising provider with the parent's scheduler factory; built again on each
     * call.
     */
    private AdvertisingInfoControllerImpl advertisingInfoControllerImpl() {
      return new AdvertisingInfoControllerImpl(advertisingInfoProvider(), Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()));
    }

    /**
     * Last step of the advertising chain that getActionTracker() runs each time: controller impl,
     * then advertising provider, then the platform provider. Nothing in the chain is cached.
     */
    private AdvertisingInfoController advertisingInfoController() {
      return SdkAnalyticsModule_ProvideAdvertisingInfoControllerFactory.provideAdvertisingInfoController(sdkAnalyticsModule, advertisingInfoControllerImpl());
    }

    /**
     * Application context obtained through the legacy module. The image loaders, the day-of-event
     * router, the custom tab controller, the support category and the support email transformer
     * are all built from it.
     */
    private Context namedContext() {
      return SdkLegacyApplicationModule_ProvidesApplicationContextFactory.providesApplicationContext(sdkLegacyApplicationModule, Preconditions.checkNotNullFromComponent(sdkComponent.getApplication()));
    }

    /**
     * Wraps a tracker built fresh by getActionTracker(), so each call also runs the analytics and
     * advertising chain.
     */
    private EventTicketsAnalytics eventTicketsAnalytics() {
      return SdkAnalyticsModule_ProvideEventTicketAnalytics$sdk_releaseFactory.provideEventTicketAnalytics$sdk_release(sdkAnalyticsModule, getActionTracker(), Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
    }

    /**
     * Built on top of a new eventTicketsAnalytics(), so one call builds a tracker as well;
     * GenericListFragment receives it at injection.
     */
    private GenericContentAnalytics genericContentAnalytics() {
      return SdkAnalyticsModule_ProvideGenericContentAnalytics$sdk_releaseFactory.provideGenericContentAnalytics$sdk_release(sdkAnalyticsModule, eventTicketsAnalytics());
    }

    /**
     * Built per call from the parent's scheduler factory and core API; only the my-tickets prompts
     * controller uses it.
     */
    private DayOfEventCompatPromptClient dayOfEventCompatPromptClient() {
      return SdkCompatModule_ProvideDayOfEventCompatPromptClient$sdk_releaseFactory.provideDayOfEventCompatPromptClient$sdk_release(sdkCompatModule, Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()), Preconditions.checkNotNullFromComponent(sdkComponent.coreGalroTroApi()));
    }

    /**
     * New router for each call, wrapping the parent's OAuth client.
     */
    private SdkTransactionsFragmentRouter sdkTransactionsFragmentRouter() {
      return new SdkTransactionsFragmentRouter(Preconditions.checkNotNullFromComponent(sdkComponent.oAuthClient()));
    }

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
      // Providers are only created here, never called. Case 0 reads
      // provideNavigatorFactoryProvider inside get(), so the assignments below may appear in any
      // order as long as all finish before the first get().
      this.provideNavigatorFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 1));
      // The first getNavigator() runs case 0, which asks the factory provider and so runs case 1
      // once; both results stay cached for this root component.
      this.provideNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 0));
      // DoubleCheck gives one calendar router per root component; custom routing activities and
      // the legacy event tickets dependencies share it.
      this.provideCalendarRouter$sdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 2));
      // SingleCheck caching without a lock; concurrent first calls may each build a loader before
      // one is kept.
      this.provideImageLoader$sdk_api_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 4));
      // The first get() runs case 3, which calls the image loader provider above and so runs case
      // 4 once; a second call returns the cached SgImageLoader without touching either module.
      this.provideSgImageLoader$sdk_api_releaseProvider = SingleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 3));
      // One feature switch per root component, shared by list row views, the fragment's navigator,
      // the my-tickets container and the legacy event tickets presenter.
      this.provideDayOfEventFeatureSwitch$sdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 5));
      // Shared tracking object from the dummy tracking module, injected into list row views, list
      // fragments and the legacy event tickets dependencies.
      this.provideDummyDayOfEventTrackingProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 6));
      // Kept unwrapped because the SingleCheck on the next line supplies the caching.
      this.implProvider = new SwitchingProvider<>(galroTroSdkUiComponentImpl, 7);
      // The raw cast lets a provider of Impl serve as a provider of EventDateFormatter. The first
      // get() caches one Impl, which TicketInfoView, TransferInitiationEventView and
      // TransferSummaryView then share.
      this.provideEventDateFormatterProvider = SingleCheck.provider((Provider) implProvider);
      // Calendar preferences, select notifier and notifications support each come from a module
      // method once per root component and feed the legacy event tickets dependencies.
      this.provideCalendarPreferences$sdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 8));
      this.provideCalendarSelectNotifierProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 9));
      this.provideEventTicketsSupportsNotifications$sdk_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 10));
      // DoubleCheck makes the screenshot helper a single instance per root component.
      this.provideEventTicketsScreenshotHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 11));
      // One feature delegate per root component, read by the my-tickets dependency container.
      this.provideMyTicketsFeatureDelegateProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 12));
      // Case 13 builds the repository from the parent's core API and SDK API the first time a
      // transfer view model asks for it.
      this.transfersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, 13));
    }

    @Override
    public Navigator getNavigator() {
      // Returns the DoubleCheck-cached navigator, building the navigator factory first on the
      // initial call.
      return provideNavigatorProvider.get();
    }

    @Override
    public EventTicketsRepository getEventTicketsRepository() {
      // Passed straight through from the parent on each call; throws NullPointerException if the
      // parent returns null.
      return Preconditions.checkNotNullFromComponent(sdkComponent.eventTicketsRepository());
    }

    /**
     * Not cached: each call creates a new EventsApi and advertising controller and runs the
     * analytics module factory again, so ten injections that take a tracker build ten sets of
     * those inputs.
     */
    @Override
    public ActionTracker getActionTracker() {
      return SdkAnalyticsModule_ProvideSdkAnalyticsFactory.provideSdkAnalytics(sdkAnalyticsModule, eventsApi(), Preconditions.checkNotNullFromComponent(sdkComponent.getAuthController()), Preconditions.checkNotNullFromComponent(sdkComponent.getBuildVersion()), Preconditions.checkNotNullFromComponent(sdkComponent.getClientId()), advertisingInfoController(), Preconditions.checkNotNullFromComponent(sdkComponent.getIoDispatcher()));
    }

    @Override
    public DayOfEventUpdateNotifier getDayOfEventUpdateNotifier() {
      // Pass-through to the parent, null-checked on each call.
      return Preconditions.checkNotNullFromComponent(sdkComponent.dayOfEventUpdateNotifier());
    }

    @Override
    public MyTicketsBuzzfeedController getMyTicketsBuzzfeedController() {
      // Pass-through to the parent, null-checked on each call.
      return Preconditions.checkNotNullFromComponent(sdkComponent.myTicketsBuzzfeedController());
    }

    @Override
    public void inject(BillingAddressView billingAddressView) {
      // Each inject override forwards to a private helper and drops its return value; the work is
      // the members set on the argument.
      injectBillingAddressView(billingAddressView);
    }

    @Override
    public void inject(BrandToolbarHeaderView brandToolbarHeaderView) {
      injectBrandToolbarHeaderView(brandToolbarHeaderView);
    }

    /**
     * Activities injected here get the parent's auth controller and the root's cached calendar
     * router, so all of them route through one router.
     */
    @Override
    public void inject(CalendarCustomRoutingActivity calendarCustomRoutingActivity) {
      injectCalendarCustomRoutingActivity(calendarCustomRoutingActivity);
    }

    /**
     * Workers take only parent-scoped objects; nothing from this component's providers.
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
     * The view's secure entry feature comes from a module call made on every injection rather than
     * from a cached provider.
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

    /**
     * The parallax view is filled through the no-parallax view's injector and then its own, as the
     * private helper below shows.
     */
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

    @Override
    public void inject(
        EventTicketsTransferForCreditFragment eventTicketsTransferForCreditFragment) {
      injectEventTicketsTransferForCreditFragment(eventTicketsTransferForCreditFragment);
    }

    /**
     * The generic content image view needs only the shared SgImageLoader.
     */
    @Override
    public void inject(GenericContentImageView genericContentImageView) {
      injectGenericContentImageView(genericContentImageView);
    }

    @Override
    public void inject(GenericListBannerView genericListBannerView) {
      injectGenericListBannerView(genericListBannerView);
    }

    /**
     * List rows get four members, including the cached feature switch and tracking objects.
     */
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

    /**
     * The following overrides name their parameter input; each still forwards to its private
     * helper.
     */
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
      // Pass-through to the parent, null-checked per call.
      return Preconditions.checkNotNullFromComponent(sdkComponent.widgetImageCache());
    }

    @Override
    public HeaderImagePrefetcher headerImageCache() {
      // Pass-through to the parent, null-checked per call.
      return Preconditions.checkNotNullFromComponent(sdkComponent.headerImageCache());
    }

    @Override
    public SgImageLoader defaultSgImageLoader() {
      // This component's own SingleCheck loader, built from the application context; it differs
      // from dayOfEventSgImageLoader(), which the parent supplies.
      return provideSgImageLoader$sdk_api_releaseProvider.get();
    }

    @Override
    public SgImageLoader dayOfEventSgImageLoader() {
      // Taken from the parent on each call; it is a different source from the loader behind
      // defaultSgImageLoader().
      return Preconditions.checkNotNullFromComponent(sdkComponent.dayOfEventSgImageLoader());
    }

    @Override
    public GalroTroFragmentComponent.Builder galroTroFragmentComponentBuilder() {
      // A new builder per call. Each fragment component it builds has its own cached navigator,
      // router and other fragment-level providers.
      return new GalroTroFragmentComponentBuilder(galroTroSdkUiComponentImpl);
    }

    @Override
    public Set<DayOfEventCachePurger> getExposeEventTicketCachePurger(
        ) {
      // The parent's set of cache purgers, returned as is after a null check.
      return Preconditions.checkNotNullFromComponent(sdkComponent.setEventTicketCachePurgers());
    }

    @Override
    public TransactionsFragmentComponent getTransactionsFragmentComponent(
        ) {
      // Each call builds a new transactions component with its own TransactionsModule.
      return new TransactionsFragmentComponentImpl(galroTroSdkUiComponentImpl);
    }

    private BillingAddressView injectBillingAddressView(BillingAddressView instance) {
      // The billing address view gets only the parent's logger.
      BillingAddressView_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getLogger()));
      return instance;
    }

    private BrandToolbarHeaderView injectBrandToolbarHeaderView(BrandToolbarHeaderView instance) {
      // Only the resources helper is injected, read from the parent per injection.
      BrandToolbarHeaderView_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getResourcesHelper()));
      return instance;
    }

    private CalendarCustomRoutingActivity injectCalendarCustomRoutingActivity(
        CalendarCustomRoutingActivity instance) {
      CalendarCustomRoutingActivity_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getAuthController()));
      // Uses the DoubleCheck router, so every injected activity gets the same instance for this
      // root component.
      CalendarCustomRoutingActivity_MembersInjector.injectRouter(instance, provideCalendarRouter$sdk_releaseProvider.get());
      return instance;
    }

    private MyTicketsFetchWorker injectMyTicketsFetchWorker(MyTicketsFetchWorker instance) {
      // Five members, all from the parent and each null-checked; the order of these calls has no
      // dependency between them.
      MyTicketsFetchWorker_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getAuthController()));
      MyTicketsFetchWorker_MembersInjector.injectMyTicketsBuzzfeedController(instance, Preconditions.checkNotNullFromComponent(sdkComponent.myTicketsBuzzfeedController()));
      MyTicketsFetchWorker_MembersInjector.injectMyTicketsRepository(instance, Preconditions.checkNotNullFromComponent(sdkComponent.myTicketsRepository()));
      MyTicketsFetchWorker_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(sdkComponent.dayOfEventRepositoryPreferences()));
      MyTicketsFetchWorker_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      return instance;
    }

    private EventTicketsFetchWorker injectEventTicketsFetchWorker(EventTicketsFetchWorker instance) {
      // The repository and IO dispatcher both come from the parent.
      EventTicketsFetchWorker_MembersInjector.injectEventTicketsRepository(instance, Preconditions.checkNotNullFromComponent(sdkComponent.eventTicketsRepository()));
      EventTicketsFetchWorker_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getIoDispatcher()));
      return instance;
    }

    private MembershipCardsFetchWorker injectMembershipCardsFetchWorker(
        MembershipCardsFetchWorker instance) {
      // Same pattern as the event tickets worker: repository plus the parent's IO dispatcher.
      MembershipCardsFetchWorker_MembersInjector.injectMembershipCardsRepository(instance, Preconditions.checkNotNullFromComponent(sdkComponent.membershipCardsRepository()));
      MembershipCardsFetchWorker_MembersInjector.injectIoDispatcher(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getIoDispatcher()));
      return instance;
    }

    private EventTicketMsv injectEventTicketMsv(EventTicketMsv instance) {
      // The barcode request handler is the parent's barcode image loader.
      EventTicketMsv_MembersInjector.injectBarcodeRequestHandler(instance, Preconditions.checkNotNullFromComponent(sdkComponent.barcodeImageLoader()));
      EventTicketMsv_MembersInjector.injectBuildVersion(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getBuildVersion()));
      // Module factory call made on each injection; no provider caches the secure entry feature.
      EventTicketMsv_MembersInjector.injectSecureEntryFeature(instance, SdkMyTicketsFeatureDelegateModule_ProvideSecureEntryFeatureFactory.provideSecureEntryFeature(sdkMyTicketsFeatureDelegateModule));
      EventTicketMsv_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      EventTicketMsv_MembersInjector.injectClientId(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getClientId()));
      return instance;
    }

    private EventTicketsLargeCardBackgroundView injectEventTicketsLargeCardBackgroundView(
        EventTicketsLargeCardBackgroundView instance) {
      EventTicketsLargeCardBackgroundView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      // Shares the root's SingleCheck SgImageLoader with the other image views.
      EventTicketsLargeCardBackgroundView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private EventTicketsImageBackgroundView injectEventTicketsImageBackgroundView(
        EventTicketsImageBackgroundView instance) {
      // Only the shared image loader is set.
      EventTicketsImageBackgroundView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private EventTicketsImageBackgroundCustomTicketsParallaxView injectEventTicketsImageBackgroundCustomTicketsParallaxView(
        EventTicketsImageBackgroundCustomTicketsParallaxView instance) {
      // The first two members go through the no-parallax view's injector, so the parallax view
      // receives the same crash reporter and shared loader before its own two members.
      EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      // Sensor translation updater and scheduler factory come from the parent and are set only on
      // the parallax variant.
      EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector.injectSensorTranslationUpdater(instance, Preconditions.checkNotNullFromComponent(sdkComponent.sensorTranslationUpdater()));
      EventTicketsImageBackgroundCustomTicketsParallaxView_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()));
      return instance;
    }

    private EventTicketsImageBackgroundCustomTicketsNoParallaxView injectEventTicketsImageBackgroundCustomTicketsNoParallaxView(
        EventTicketsImageBackgroundCustomTicketsNoParallaxView instance) {
      // Same two members the parallax view receives first.
      EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      EventTicketsImageBackgroundCustomTicketsNoParallaxView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private EventTicketsBackgroundCustomTicketsView injectEventTicketsBackgroundCustomTicketsView(
        EventTicketsBackgroundCustomTicketsView instance) {
      // Only the crash reporter is set.
      EventTicketsBackgroundCustomTicketsView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      return instance;
    }

    private RotatingBarcode injectRotatingBarcode(RotatingBarcode instance) {
      // Scheduler factory and crash reporter from the parent, then animation logic from a module
      // factory.
      RotatingBarcode_MembersInjector.injectRxSchedulerFactory2(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()));
      RotatingBarcode_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      // The factory takes no module instance and runs on each injection.
      RotatingBarcode_MembersInjector.injectIsAnimationEnabledLogic(instance, SdkRotatingBarcodeModule_ProvideIsRotatingBarcodeAnimationEnabledLogicFactory.provideIsRotatingBarcodeAnimationEnabledLogic());
      return instance;
    }

    private EventTicketsNoticeView injectEventTicketsNoticeView(EventTicketsNoticeView instance) {
      // Gets the root Navigator, not the fragment-level DayOfEventNavigator.
      EventTicketsNoticeView_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private EventTicketsTransferForCreditFragment injectEventTicketsTransferForCreditFragment(
        EventTicketsTransferForCreditFragment instance) {
      // A new tracker for each injected fragment.
      EventTicketsTransferForCreditFragment_MembersInjector.injectAnalytics(instance, getActionTracker());
      return instance;
    }

    private GenericContentImageView injectGenericContentImageView(GenericContentImageView instance) {
      // Only the shared image loader.
      GenericContentImageView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private GenericListBannerView injectGenericListBannerView(GenericListBannerView instance) {
      // Only the shared image loader.
      GenericListBannerView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private GenericListRowItemView injectGenericListRowItemView(GenericListRowItemView instance) {
      // Image loader, feature switch and tracking object are all cached at root level, so list
      // rows injected by one root component share them.
      GenericListRowItemView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      GenericListRowItemView_MembersInjector.injectDayOfEventFeatureSwitch(instance, provideDayOfEventFeatureSwitch$sdk_releaseProvider.get());
      GenericListRowItemView_MembersInjector.injectDayOfEventTracking(instance, provideDummyDayOfEventTrackingProvider.get());
      // The scheduler factory is read from the parent on each injection.
      GenericListRowItemView_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getRxSchedulerFactory2()));
      return instance;
    }

    private MarkdownTextViewLayout injectMarkdownTextViewLayout(MarkdownTextViewLayout instance) {
      // The markdown processor is the parent's, null-checked per injection.
      MarkdownTextViewLayout_MembersInjector.injectMarkdownTextProcessor(instance, Preconditions.checkNotNullFromComponent(sdkComponent.markdownTextProcessor()));
      return instance;
    }

    private MembershipCardHeaderView injectMembershipCardHeaderView(MembershipCardHeaderView instance) {
      // Uses the parent's day-of-event loader rather than this component's default loader.
      MembershipCardHeaderView_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(sdkComponent.dayOfEventSgImageLoader()));
      MembershipCardHeaderView_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getResourcesHelper()));
      return instance;
    }

    private MembershipCardBottomSheetFragment injectMembershipCardBottomSheetFragment(
        MembershipCardBottomSheetFragment instance) {
      // Each injected bottom sheet gets its own tracker from getActionTracker().
      MembershipCardBottomSheetFragment_MembersInjector.injectAnalytics(instance, getActionTracker());
      return instance;
    }

    private MyTicketsBuzzfeedCardView injectMyTicketsBuzzfeedCardView(
        MyTicketsBuzzfeedCardView instance) {
      // Resources helper from the parent plus the shared default loader.
      MyTicketsBuzzfeedCardView_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getResourcesHelper()));
      MyTicketsBuzzfeedCardView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
      return instance;
    }

    private MyTicketsBuzzfeedEventTicketsPointerFeaturedView injectMyTicketsBuzzfeedEventTicketsPointerFeaturedView(
        MyTicketsBuzzfeedEventTicketsPointerFeaturedView instance) {
      // Injected through the base pointer-featured view's injector; only the crash reporter is
      // set.
      MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      return instance;
    }

    private MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView injectMyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView(
        MyTicketsBuzzfeedEventTicketsPointerFeaturedCustomTicketsView instance) {
      // Same single member through the same base injector as the featured view above.
      MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
      return instance;
    }

        /**
         * No members are set for this view; the call leaves the argument untouched. The overrides
         * down to the ingestion and header views below behave the same way.
         */
        @Override
        public void inject(GenericContentButtonView view) {
        }

        @Override
        public void inject(GenericContentHeadlineView view) {
        }

        @Override
        public void inject(GenericContentKeylineView view) {
        }

        @Override
        public void inject(GenericContentLabelValueView view) {
        }

        @Override
        public void inject(GenericContentLabelView view) {
        }

        @Override
        public void inject(GenericContentLineItemNormalView view) {
        }

        @Override
        public void inject(GenericContentLineItemTotalView view) {
        }

        @Override
        public void inject(GenericContentParagraphView view) {
        }

        @Override
        public void inject(OrderStatusHeaderCardView view) {
        }

        @Override
        public void inject(OrderStatusHeaderView view) {
        }

        @Override
        public void inject(OrderStatusMultipleParentView view) {
        }

        /**
         * Leaves the view untouched, like the generic content views above.
         */
        @Override
        public void inject(EventTicketsLargeCardTextView view) {
        }

        @Override
        public void inject(InteropEventTicketsHeaderView view) {
        }

        /**
         * Leaves the view untouched.
         */
        @Override
        public void inject(TransferableTicketView view) {
        }

        /**
         * Recipient item views receive nothing from this component.
         */
        @Override
        public void inject(TransferRecipientItemView transferRecipientItemView) {
        }

        @Override
        public void inject(TransferRecipientParsedItemView transferRecipientParsedItemView) {
        }

        /**
         * Barcode views receive nothing from this component.
         */
        @Override
        public void inject(EventTicketsBarcodeRectangleGateView eventTicketsBarcodeRectangleGateView) {
        }

        @Override
        public void inject(EventTicketsBarcodeRectangleView eventTicketsBarcodeRectangleView) {
        }

        @Override
        public void inject(EventTicketsBarcodeSquareView eventTicketsBarcodeSquareView) {
        }

        /**
         * Carousel item views receive nothing from this component.
         */
        @Override
        public void inject(TicketsCarouselExtendedItemView ticketsCarouselExtendedItemView) {
        }

        @Override
        public void inject(TicketsCarouselItemView ticketsCarouselItemView) {
        }

        /**
         * Ingestion and vertical header views receive nothing from this component.
         */
        @Override
        public void inject(MyTicketsBuzzfeedIngestionView buzzfeedIngestionView) {
        }

        @Override
        public void inject(MyTicketsBuzzfeedListVerticalHeaderView myTicketsBuzzfeedListVerticalHeaderView) {
        }

        private MyTicketsBuzzfeedEventTicketsPointerCompactView injectMyTicketsBuzzfeedEventTicketsPointerCompactView(MyTicketsBuzzfeedEventTicketsPointerCompactView instance) {
            // Compact pointer views get only the shared default loader.
            MyTicketsBuzzfeedEventTicketsPointerCompactView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private MyTicketsBuzzfeedPromptNormalView injectMyTicketsBuzzfeedPromptNormalView(MyTicketsBuzzfeedPromptNormalView instance) {
            // Prompt views get only the shared default loader.
            MyTicketsBuzzfeedPromptNormalView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private MyTicketsBuzzfeedTransferIncomingNormalView injectMyTicketsBuzzfeedTransferIncomingNormalView(MyTicketsBuzzfeedTransferIncomingNormalView instance) {
            // Incoming transfer views get only the shared default loader.
            MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private GalroTroTextInputLayout injectGalroTroTextInputLayout(GalroTroTextInputLayout instance) {
            // The logger comes from the parent on each injection.
            GalroTroTextInputLayout_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getLogger()));
            return instance;
        }

        private GalroTroSignInButton injectGalroTroSignInButton(GalroTroSignInButton instance) {
            // The sign-in button receives the parent's OAuth client.
            GalroTroSignInButton_MembersInjector.injectOAuthClient(instance, Preconditions.checkNotNullFromComponent(sdkComponent.oAuthClient()));
            return instance;
        }

        private TicketInfoView injectTicketInfoView(TicketInfoView instance) {
            // Shares the single cached EventDateFormatter with the two transfer views below.
            TicketInfoView_MembersInjector.injectEventDateFormatter(instance, provideEventDateFormatterProvider.get());
            return instance;
        }

        private ViewHolderTicketGroup injectViewHolderTicketGroup(ViewHolderTicketGroup instance) {
            // The injectPicasso member receives the shared SgImageLoader.
            ViewHolderTicketGroup_MembersInjector.injectPicasso(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private ViewHolderHistory injectViewHolderHistory(ViewHolderHistory instance) {
            // Only the crash reporter is set.
            ViewHolderHistory_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
            return instance;
        }

        private TransferInitiationEventView injectTransferInitiationEventView(TransferInitiationEventView instance) {
            // Same cached formatter as TicketInfoView.
            TransferInitiationEventView_MembersInjector.injectEventDateFormatter(instance, provideEventDateFormatterProvider.get());
            return instance;
        }

        private TransferManagerView injectTransferManagerView(TransferManagerView instance) {
            // A new tracker per injected view.
            TransferManagerView_MembersInjector.injectAnalytics(instance, getActionTracker());
            return instance;
        }

        private TransferSummaryView injectTransferSummaryView(TransferSummaryView instance) {
            // Same cached formatter as the other two date views.
            TransferSummaryView_MembersInjector.injectEventDateFormatter(instance, provideEventDateFormatterProvider.get());
            return instance;
        }

        private TransferSuggestionViewHolder injectTransferSuggestionViewHolder(TransferSuggestionViewHolder instance) {
            // Shared default loader.
            TransferSuggestionViewHolder_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private TransferTicketView injectTransferTicketView(TransferTicketView instance) {
            // Shared default loader.
            TransferTicketView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private UserAvatarView injectUserAvatarView(UserAvatarView instance) {
            // Shared default loader.
            UserAvatarView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private GenericImageCardView injectGenericImageCardView(GenericImageCardView instance) {
            // Shared default loader.
            GenericImageCardView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        /** Builds the binding selected by {@code id} on each call to {@link #get()}. */
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Root component whose fields each case reads when get() runs.
             */
            private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

            /**
             * Fixed at construction; valid values run from 0 to 13.
             */
            private final int id;

            SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
                    int id) {
                this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The case number matches the second argument passed in initialize(); for example,
                // the screenshot helper provider was created with 11 and so runs case 11.
                switch (id) {
                    case 0: {
                        // Builds the navigator from the parent's lifecycle-aware navigation
                        // scheduler, the cached navigator factory and the OAuth client.
                        return (T) SdkNavigatorModule_ProvideNavigatorFactory.provideNavigator(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getGlobalLifecycleAwareNavigationScheduler()), galroTroSdkUiComponentImpl.provideNavigatorFactoryProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.oAuthClient()));
                    }
                    case 1: {
                        // The navigator factory uses the same navigation scheduler plus the
                        // parent's main dispatcher.
                        return (T) SdkNavigatorModule_ProvideNavigatorFactoryFactory.provideNavigatorFactory(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getGlobalLifecycleAwareNavigationScheduler()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getMainDispatcher()));
                    }
                    case 2: {
                        // Only the compat module is needed; no parent lookup.
                        return (T) SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory.provideCalendarRouter$sdk_release(galroTroSdkUiComponentImpl.sdkCompatModule);
                    }
                    case 3: {
                        // Needs the image loader from case 4, fetched through its cached provider,
                        // so both loaders share one underlying ImageLoader.
                        return (T) SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory.provideSgImageLoader$sdk_api_release(galroTroSdkUiComponentImpl.namedContext(), galroTroSdkUiComponentImpl.provideImageLoader$sdk_api_releaseProvider.get());
                    }
                    case 4: {
                        // Built from the application context alone.
                        return (T) SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory.provideImageLoader$sdk_api_release(galroTroSdkUiComponentImpl.namedContext());
                    }
                    case 5: {
                        // The feature switch depends only on its module.
                        return (T) SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory.provideDayOfEventFeatureSwitch$sdk_release(galroTroSdkUiComponentImpl.sdkFeatureSwitchModule);
                    }
                    case 6: {
                        // Tracking object from the dummy tracking module.
                        return (T) SdkDummyTrackingModule_ProvideDummyDayOfEventTrackingFactory.provideDummyDayOfEventTracking(galroTroSdkUiComponentImpl.sdkDummyTrackingModule);
                    }
                    case 7: {
                        // Constructed directly, with no module. Callers receive it through the
                        // SingleCheck wrapper in initialize().
                        return (T) new EventDateFormatter.Impl();
                    }
                    case 8: {
                        // Calendar preferences from the compat module.
                        return (T) SdkCompatModule_ProvideCalendarPreferences$sdk_releaseFactory.provideCalendarPreferences$sdk_release(galroTroSdkUiComponentImpl.sdkCompatModule);
                    }
                    case 9: {
                        // Calendar select notifier from the same compat module.
                        return (T) SdkCompatModule_ProvideCalendarSelectNotifierFactory.provideCalendarSelectNotifier(galroTroSdkUiComponentImpl.sdkCompatModule);
                    }
                    case 10: {
                        // Notifications support object from its own module.
                        return (T) SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory.provideEventTicketsSupportsNotifications$sdk_release(galroTroSdkUiComponentImpl.sdkEventTicketsNotificationsModule);
                    }
                    case 11: {
                        // Screenshot helper from its module, cached once per root component.
                        return (T) SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory.provideEventTicketsScreenshotHelper(galroTroSdkUiComponentImpl.sdkEventTicketsScreenshotHelperModule);
                    }
                    case 12: {
                        // Feature delegate from its module, cached once per root component.
                        return (T) SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory.provideMyTicketsFeatureDelegate(galroTroSdkUiComponentImpl.sdkMyTicketsFeatureDelegateModule);
                    }
                    case 13: {
                        // Combines the parent's core API and SDK API, both null-checked, into the
                        // transfers repository.
                        return (T) SdkTransferInitiationModule_TransfersRepositoryFactory.transfersRepository(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.sdkApi()));
                    }
                    // Any id outside 0 to 13, for example 14, throws AssertionError carrying the
                    // id.
                    default: throw new AssertionError(id);
                }
            }
        }

  }

  /**
   * Fragment-level component. A binding memoized here is shared by every fragment and every child
   * component built from this instance. A new instance of this class starts with fresh singletons.
   */
  // Fragment-level subcomponent. It is built only through GalroTroFragmentComponentBuilder, and
  // the subcomponents below hold a reference to it to share its navigator and router.
    private static final class GalroTroFragmentComponentImpl implements GalroTroFragmentComponent {
        /**
         * SingleCheck-cached router, read only by the navigator's case 1.
         */
        private Provider<DayOfEventRouter> provideDayOfEventRouter$sdk_releaseProvider;
        /**
         * DoubleCheck navigator, read by fragments, presenters and transfer view models throughout
         * the child components.
         */
        private Provider<DayOfEventNavigator> provideDayOfEventNavigatorProvider;
        private Provider<CustomTabsController> provideChromeCustomTabControllerProvider;
        /**
         * Unwrapped, so a direct get() makes a new repository; the SingleCheck field below
         * supplies the caching.
         */
        private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;
        private Provider<ScheduleBrightnessHelper> provideScheduleBrightnessHelperProvider;
        private Provider<AccountRepository> provideAccountRepositoryProvider;
        /**
         * Default support category, read only while building the navigator.
         */
        private Provider<SupportCategory> provideDefaultSupportCategoryProvider;
        private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl = this;
        private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;
        private final TransfersModule transfersModule;
        /**
         * Supplied by GalroTroFragmentComponentBuilder and never replaced. Support fragments
         * injected here and in the support child components all get this same object.
         */
        private final DelegatingSupportInfoNavigator supportInfoNavigatorDelegate;

        private GalroTroFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
                TransfersModule transfersModule,
                DelegatingSupportInfoNavigator supportInfoNavigatorDelegate) {
            this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
            this.supportInfoNavigatorDelegate = supportInfoNavigatorDelegate;
            this.transfersModule = transfersModule;
            // Runs after all three fields are set, so providers created there read a complete
            // component when get() runs.
            initialize(transfersModule, supportInfoNavigatorDelegate);
        }

        private SdkSupportEmailTransformer sdkSupportEmailTransformer() {
            // A new transformer per call. The navigator case passes the results of three separate
            // calls.
            return SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory.provideSdkSupportEmailTransformer$sdk_release(galroTroSdkUiComponentImpl.namedContext());
        }

        private RxBinder2.BinderTracker binderTracker() {
            // A new binder tracker per call, built around the parent's logger.
            return SdkFragmentModule_ProvideBinderTracker2Factory.provideBinderTracker2(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
        }

        private RxBinder2 rxBinder2() {
            // Each call builds a new RxBinder2 with its own tracker, so each injected fragment
            // gets its own binder.
            return SdkFragmentModule_ProvideRxBinder2Factory.provideRxBinder2(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), binderTracker());
        }

        private NewsObserver.Impl<DayOfEventNavigationNews> implOfDayOfEventNavigationNews(
            ) {
            // A new observer per call, built from the parent's news repository and parallel
            // computation dispatcher.
            return new NewsObserver.Impl<DayOfEventNavigationNews>(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getNewsRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getParallelComputationDispatcher()));
        }

        private TransfersListener transfersListener() {
            // Wraps the parent's update notifier; called again for each transfer summary or
            // details view model.
            return SdkTransferInitiationUiModule_TransfersListenerFactory.transfersListener(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.dayOfEventUpdateNotifier()));
        }

        private TransfersNavigator transfersNavigator() {
            // Wraps the cached DayOfEventNavigator, so each call shares that navigator.
            return SdkTransferInitiationUiModule_TransfersNavigatorFactory.transfersNavigator(provideDayOfEventNavigatorProvider.get());
        }

    private PayoutMethodController payoutMethodController() {
      // Uses this component's TransfersModule and the parent's payout method store; built again on
      // each call.
      return TransfersModule_ProvidePayoutMethodControllerFactory.providePayoutMethodController(transfersModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxPayoutMethodStore()));
    }

    private void initialize(final TransfersModule transfersModule,
        final DelegatingSupportInfoNavigator navigatorDelegate) {
      // Order here is free: providers are only created, and case 1 reads the router and category
      // providers only when the navigator is first requested.
      this.provideChromeCustomTabControllerProvider = DoubleCheck.provider(new SwitchingProvider<CustomTabsController>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 0));
      // SingleCheck caching, since only the navigator's one-time build reads the router.
      this.provideDayOfEventRouter$sdk_releaseProvider = SingleCheck.provider(new SwitchingProvider<DayOfEventRouter>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 2));
      this.provideDefaultSupportCategoryProvider = DoubleCheck.provider(new SwitchingProvider<SupportCategory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 3));
      // The first get() runs case 1, which pulls the router from case 2 and the category from case
      // 3 before building the navigator, all cached afterwards.
      this.provideDayOfEventNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DayOfEventNavigator>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 1));
      this.accountRepositoryImplProvider = new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 4);
      // The raw cast turns a provider of AccountRepositoryImpl into a provider of
      // AccountRepository; the first get() creates and keeps one repository.
      this.provideAccountRepositoryProvider = SingleCheck.provider((Provider) accountRepositoryImplProvider);
      // DoubleCheck brightness helper, shared by presenters and dependency containers built from
      // this fragment component.
      this.provideScheduleBrightnessHelperProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleBrightnessHelper>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, 5));
    }

    @Override
    public void inject(final AuthenticatedRedirectorFragment fragment) {
      // Members are set on the argument; the helper's return value is dropped.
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
      // The main SDK fragment; its helper below injects the navigator under two names.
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

    @Override
    public EventTicketsFragmentLegacyComponent.Builder eventTicketsFragmentComponentBuilder() {
      // A new builder per call; every legacy component it builds shares this fragment component's
      // providers.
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

    @Override
    public DelegatingSupportInfoNavigator getDelegatingSupportInfoNavigator() {
      // Returns the delegate stored at construction, the same object given to the support
      // fragments.
      return supportInfoNavigatorDelegate;
    }

    @Override
    public ContactSupportSelectMethodFragmentComponent newContactSupportSelectMethodFragmentComponent(
        ) {
      // A new child component per call; it reads the delegate from this component's field.
      return new ContactSupportSelectMethodFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public ContactSupportSelectCategoryFragmentComponent newContactSupportSelectCategoryFragmentComponent(
        ) {
      return new ContactSupportSelectCategoryFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public MembershipCardComponent membershipCardComponent() {
      // A new membership card component per call, each with its own cached factory.
      return new MembershipCardComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public MyTicketsBuzzfeedFragmentComponent newMyTicketsBuzzfeedFragmentComponent() {
      // A new my-tickets component per call, and so a new presenter.
      return new MyTicketsBuzzfeedFragmentComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }

    @Override
    public TransferDetailsComponent transferDetailsComponent() {
      // Each transfer accessor below builds a new child component directly, without a builder.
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

    private AuthenticatedRedirectorFragment injectAuthenticatedRedirectorFragment(
        final AuthenticatedRedirectorFragment instance) {
      // The base logger first, then three members specific to the fragment; the tracker is built
      // fresh for this injection.
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      AuthenticatedRedirectorFragment_MembersInjector.injectSetRx2SchedulerFactory(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      AuthenticatedRedirectorFragment_MembersInjector.injectSetAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      AuthenticatedRedirectorFragment_MembersInjector.injectSetSingleUseTokenController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authSingleUseTokenController()));
      return instance;
    }

    private BaseOrderStatusDetailsDialogFragment injectBaseOrderStatusDetailsDialogFragment(
        final BaseOrderStatusDetailsDialogFragment instance) {
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectEventTicketsRepository(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventTicketsRepository()));
      // The custom tab controller and navigator are the fragment component's DoubleCheck
      // instances.
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectCustomTabsController(instance, provideChromeCustomTabControllerProvider.get());
      // The authenticated redirector member receives the DayOfEventNavigator itself.
      BaseOrderStatusDetailsDialogFragment_MembersInjector.injectAuthenticatedRedirector(instance, provideDayOfEventNavigatorProvider.get());
      return instance;
    }

    private ContactSupportSelectMethodFragment injectContactSupportSelectMethodFragment(
        final ContactSupportSelectMethodFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      // The same delegate the fragment component returns from getDelegatingSupportInfoNavigator().
      ContactSupportSelectMethodFragment_MembersInjector.injectSupportInfoNavigator(instance, supportInfoNavigatorDelegate);
      ContactSupportSelectMethodFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      return instance;
    }

    private ContactSupportSelectTopicFragment injectContactSupportSelectTopicFragment(
        final ContactSupportSelectTopicFragment instance) {
      // The topic fragment gets only the base logger.
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      return instance;
    }

    private EventTicketsSendDialogFragment injectEventTicketsSendDialogFragment(
        final EventTicketsSendDialogFragment instance) {
      // The legacy navigator is the fragment-level DayOfEventNavigator; the next member takes the
      // root Navigator, so the dialog holds both.
      EventTicketsSendDialogFragment_MembersInjector.injectLegacyNavigator(instance, provideDayOfEventNavigatorProvider.get());
      EventTicketsSendDialogFragment_MembersInjector.injectNavigator(instance, galroTroSdkUiComponentImpl.provideNavigatorProvider.get());
      EventTicketsSendDialogFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      return instance;
    }

    private GenericListFragment injectGenericListFragment(GenericListFragment instance) {
      GenericListFragment_MembersInjector.injectCustomTabController(instance, provideChromeCustomTabControllerProvider.get());
      GenericListFragment_MembersInjector.injectAuthenticatedRedirector(instance, provideDayOfEventNavigatorProvider.get());
      // The tracking object is cached at root level and shared across fragment components.
      GenericListFragment_MembersInjector.injectDayOfEventTracking(instance, galroTroSdkUiComponentImpl.provideDummyDayOfEventTrackingProvider.get());
      GenericListFragment_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      // genericContentAnalytics() builds event ticket analytics and a tracker for this injection.
      GenericListFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.genericContentAnalytics());
      return instance;
    }

    private PayoutMethodSelectFragment injectPayoutMethodSelectFragment(
        final PayoutMethodSelectFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      // The payout analytics come from a module call made per injection.
      PayoutMethodSelectFragment_MembersInjector.injectAnalytics(instance, SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory.providePayoutMethodAnalyticsTwo$sdk_release(galroTroSdkUiComponentImpl.sdkAnalyticsModule));
      PayoutMethodSelectFragment_MembersInjector.injectImageLoader(instance, galroTroSdkUiComponentImpl.provideSgImageLoader$sdk_api_releaseProvider.get());
      // A new BirthdayDates.Impl per injected fragment.
      PayoutMethodSelectFragment_MembersInjector.injectBirthdayDates(instance, new BirthdayDates.Impl());
      return instance;
    }

    private PhoneVerificationFragment injectPhoneVerificationFragment(
        final PhoneVerificationFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      // The SingleCheck repository is shared by phone verification fragments injected through this
      // component.
      PhoneVerificationFragment_MembersInjector.injectAccountRepository(instance, provideAccountRepositoryProvider.get());
      PhoneVerificationFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()));
      PhoneVerificationFragment_MembersInjector.injectLogoutController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()));
      PhoneVerificationFragment_MembersInjector.injectRxSched(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      PhoneVerificationFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
      // A new binder for this fragment only.
      PhoneVerificationFragment_MembersInjector.injectRxBinder(instance, rxBinder2());
      return instance;
    }

    private PayoutMethodFragment injectPayoutMethodFragment(PayoutMethodFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      PayoutMethodFragment_MembersInjector.injectRxPayoutMethodStore(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxPayoutMethodStore()));
      // As in phone verification, each fragment gets its own binder.
      PayoutMethodFragment_MembersInjector.injectRxBinder(instance, rxBinder2());
      PayoutMethodFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()));
      PayoutMethodFragment_MembersInjector.injectAuthLogoutController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()));
      // The root Navigator, shared across fragment components.
      PayoutMethodFragment_MembersInjector.injectNavigator(instance, galroTroSdkUiComponentImpl.provideNavigatorProvider.get());
      PayoutMethodFragment_MembersInjector.injectPayoutMethodUiAnalytics(instance, SdkAnalyticsModule_ProvidePayoutMethodAnalyticsTwo$sdk_releaseFactory.providePayoutMethodAnalyticsTwo$sdk_release(galroTroSdkUiComponentImpl.sdkAnalyticsModule));
      PayoutMethodFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      return instance;
    }

    private GalroTroFragment injectGalroTroFragment(GalroTroFragment instance) {
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      // Navigator and authenticated redirector both receive the same cached DayOfEventNavigator
      // instance.
      GalroTroFragment_MembersInjector.injectNavigator(instance, provideDayOfEventNavigatorProvider.get());
      // The work manager comes from the parent, null-checked.
      GalroTroFragment_MembersInjector.injectWorkManager(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.galroTroWorkManager()));
      GalroTroFragment_MembersInjector.injectCustomTabsController(instance, provideChromeCustomTabControllerProvider.get());
      GalroTroFragment_MembersInjector.injectAuthenticatedRedirector(instance, provideDayOfEventNavigatorProvider.get());
      GalroTroFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
      // A new news observer for each injected fragment.
      GalroTroFragment_MembersInjector.injectNavigationNewsObserver(instance, implOfDayOfEventNavigationNews());
      return instance;
    }

    /**
     * Provider keyed by id for this fragment component; valid ids run from 0 to 5.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case runs at most once per fragment component through its wrapper, except under
        // concurrent first calls on the two SingleCheck providers.
        switch (id) {
          case 0:
          // The custom tab controller is built from the application context.
          return (T) DayOfEventNavigatorHostModule_Companion_ProvideChromeCustomTabControllerFactory.provideChromeCustomTabController(galroTroSdkUiComponentImpl.namedContext());
          case 1:
          // Seven arguments: the cached router, a help center navigator called directly on the
          // dummy CX module, three transformers from separate calls, the cached support category
          // and the root feature switch.
          return (T) DayOfEventNavigatorHostModule_Companion_ProvideDayOfEventNavigatorFactory.provideDayOfEventNavigator(galroTroFragmentComponentImpl.provideDayOfEventRouter$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.sdkDummyCxModule.provideHelpCenterNavigator$support_sdk_release(), galroTroFragmentComponentImpl.sdkSupportEmailTransformer(), galroTroFragmentComponentImpl.sdkSupportEmailTransformer(), galroTroFragmentComponentImpl.sdkSupportEmailTransformer(), galroTroFragmentComponentImpl.provideDefaultSupportCategoryProvider.get(), galroTroSdkUiComponentImpl.provideDayOfEventFeatureSwitch$sdk_releaseProvider.get());
          case 2:
          // The router needs the routing module, the application context and the OAuth client.
          return (T) SdkRoutingModule_ProvideDayOfEventRouter$sdk_releaseFactory.provideDayOfEventRouter$sdk_release(galroTroSdkUiComponentImpl.sdkRoutingModule, galroTroSdkUiComponentImpl.namedContext(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.oAuthClient()));
          case 3:
          // The support category is derived from the application context.
          return (T) DayOfEventNavigatorHostModule_Companion_ProvideDefaultSupportCategoryFactory.provideDefaultSupportCategory(galroTroSdkUiComponentImpl.namedContext());
          case 4:
          // The repository combines the parent's core API, auth controller and scheduler factory.
          return (T) new AccountRepositoryImpl(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
          case 5:
          // The brightness helper needs only the scheduler factory.
          return (T) DayOfEventNavigatorHostModule_Companion_ProvideScheduleBrightnessHelperFactory.provideScheduleBrightnessHelper(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
          // Any id outside 0 to 5 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }

    }
    }

  // Builder requiring exactly one input, the support navigator delegate.
  private static final class GalroTroFragmentComponentBuilder implements GalroTroFragmentComponent.Builder {
    /**
     * Null until supportInfoNavigatorDelegate(...) is called; build() checks it.
     */
    private DelegatingSupportInfoNavigator supportInfoNavigatorDelegate;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private GalroTroFragmentComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
    }

    @Override
    public GalroTroFragmentComponentBuilder supportInfoNavigatorDelegate(DelegatingSupportInfoNavigator navigator) {
      // Rejects null with NullPointerException at set time; a later call replaces the earlier
      // value.
      this.supportInfoNavigatorDelegate = Preconditions.checkNotNull(navigator);
      return this;
    }

    @Override
    public GalroTroFragmentComponent build() {
      // Throws IllegalStateException naming DelegatingSupportInfoNavigator if the setter was never
      // called.
      Preconditions.checkBuilderRequirement(supportInfoNavigatorDelegate, DelegatingSupportInfoNavigator.class);
      // Each build gets a new TransfersModule, so payout method controllers never share a module
      // across fragment components.
      return new GalroTroFragmentComponentImpl(galroTroSdkUiComponentImpl, new TransfersModule(), supportInfoNavigatorDelegate);
    }
  }

  // Component for the my-tickets feed. It caches a presenter and the three controllers the
  // presenter needs, once per component instance.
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
      // Both modules are created here, one pair per component.
      this.myTicketsMvpModule = new MyTicketsMvpModule();
      this.myTicketsBuzzfeedFragmentModule = new MyTicketsBuzzfeedFragmentModule();

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cases 1 to 3 are the presenter's inputs; creating them before the presenter provider is
      // not required, since nothing calls get() here.
      this.provideIngestionsControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, myTicketsBuzzfeedFragmentComponentImpl, 1));
      this.providePromptsControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, myTicketsBuzzfeedFragmentComponentImpl, 2));
      this.provideMyTicketsTransferAcceptControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, myTicketsBuzzfeedFragmentComponentImpl, 3));
      // DoubleCheck gives one presenter per component, even under concurrent first calls.
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, myTicketsBuzzfeedFragmentComponentImpl, 0));
    }

    @Override
    public MyTicketsFragment.LegacyDependencies getDependencyContainer() {
      // A new container on each call, holding the cached presenter, a fresh tracker, a router from
      // a per-call module factory, the root's cached feature delegate and feature switch, and the
      // fragment's navigator.
      return new MyTicketsFragment.LegacyDependencies(providePresenterProvider.get(), galroTroSdkUiComponentImpl.getActionTracker(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), SdkRoutingModule_ProvideMyTicketsRouter$sdk_releaseFactory.provideMyTicketsRouter$sdk_release(galroTroSdkUiComponentImpl.sdkRoutingModule), galroTroSdkUiComponentImpl.provideMyTicketsFeatureDelegateProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), galroTroSdkUiComponentImpl.provideDayOfEventFeatureSwitch$sdk_releaseProvider.get());
    }

    /**
     * Provider keyed by id; valid ids are 0 to 3.
     */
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
        switch (id) {
          case 0:
          // Building the presenter triggers cases 1, 2 and 3 through their cached providers, so
          // the first presenter request builds all four objects at once.
          return (T) MyTicketsMvpModule_ProvidePresenterFactory.providePresenter(myTicketsBuzzfeedFragmentComponentImpl.myTicketsMvpModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.myTicketsRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.myTicketsBuzzfeedController()), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.networkStatusService()), myTicketsBuzzfeedFragmentComponentImpl.provideIngestionsControllerProvider.get(), myTicketsBuzzfeedFragmentComponentImpl.providePromptsControllerProvider.get(), myTicketsBuzzfeedFragmentComponentImpl.provideMyTicketsTransferAcceptControllerProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.dayOfEventUpdateNotifier()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
          case 1:
          // The ingestions controller uses the parent's core API and crash reporter.
          return (T) MyTicketsBuzzfeedFragmentModule_ProvideIngestionsControllerFactory.provideIngestionsController(myTicketsBuzzfeedFragmentComponentImpl.myTicketsBuzzfeedFragmentModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
          case 2:
          // The prompts controller pairs a fresh tracker with a fresh compat prompt client.
          return (T) MyTicketsBuzzfeedFragmentModule_ProvidePromptsControllerFactory.providePromptsController(myTicketsBuzzfeedFragmentComponentImpl.myTicketsBuzzfeedFragmentModule, galroTroSdkUiComponentImpl.getActionTracker(), galroTroSdkUiComponentImpl.dayOfEventCompatPromptClient());
          case 3:
          // Uses transfer accept and decline analytics from the analytics module, along with the
          // parent's API, scheduler, logger and logout controller.
          return (T) MyTicketsBuzzfeedFragmentModule_ProvideMyTicketsTransferAcceptControllerFactory.provideMyTicketsTransferAcceptController(myTicketsBuzzfeedFragmentComponentImpl.myTicketsBuzzfeedFragmentModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()), galroTroSdkUiComponentImpl.getActionTracker(), SdkAnalyticsModule_ProvideTransferAcceptDeclineAnalytics$sdk_releaseFactory.provideTransferAcceptDeclineAnalytics$sdk_release(galroTroSdkUiComponentImpl.sdkAnalyticsModule), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()));
          // Any id outside 0 to 3 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for membership cards. It caches one view-model factory and injects the header view
  // and bottom sheet with the same members as the root component does.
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
      // SingleCheck caching: one factory per component in the normal case, with no lock.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, membershipCardComponentImpl, 0));
    }

    @Override
    public MembershipCardViewModel.Factory getFactory() {
      // Returns the cached factory after the first call.
      return factoryProvider.get();
    }

    @Override
    public void inject(MembershipCardHeaderView view) {
      // Members are set on the argument; the return value is dropped.
      injectMembershipCardHeaderView(view);
    }

    @Override
    public void inject(MembershipCardBottomSheetFragment fragment) {
      injectMembershipCardBottomSheetFragment(fragment);
    }

    private MembershipCardHeaderView injectMembershipCardHeaderView(MembershipCardHeaderView instance) {
      // Uses the parent's day-of-event loader, matching the root component's helper for the same
      // view.
      MembershipCardHeaderView_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.dayOfEventSgImageLoader()));
      MembershipCardHeaderView_MembersInjector.injectResourcesHelper(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getResourcesHelper()));
      return instance;
    }

    private MembershipCardBottomSheetFragment injectMembershipCardBottomSheetFragment(
        MembershipCardBottomSheetFragment instance) {
      // A new tracker per injection.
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
        // One case, the view-model factory.
        switch (id) {
          case 0:
          // The factory builds a new view model for each create(...) call.
          return (T) new MembershipCardViewModel.Factory() {
            @Override
            public MembershipCardViewModel create(MembershipCardState initialState) {
              // SwitchingProvider.this reaches the enclosing provider's root reference from inside
              // the anonymous class; the repository and scheduler factory come from the parent per
              // create.
              return new MembershipCardViewModel(initialState, Preconditions.checkNotNullFromComponent(SwitchingProvider.this.galroTroSdkUiComponentImpl.sdkComponent.membershipCardsRepository()), Preconditions.checkNotNullFromComponent(SwitchingProvider.this.galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
            }
          };
          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for the legacy event tickets screen. It caches a presenter and its supporting
  // controller, attribution and two schedulers, and assembles the fragment's dependency container.
  private static final class EventTicketsFragmentLegacyComponentImpl implements EventTicketsFragmentLegacyComponent {
    private final EventTicketsFragmentLegacyComponentImpl eventTicketsFragmentLegacyComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final EventTicketsMvpModule eventTicketsMvpModule;

    private final EventTicketsLegacyModule eventTicketsLegacyModule;

    /**
     * Both scheduler fields share the same type; the id given in initialize(), 3 or 4, decides
     * which module method runs.
     */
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

      // Runs after all four fields are set, because cases 0 to 4 read the modules through this
      // component.
      initialize(eventTicketsMvpModule, eventTicketsLegacyModule);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventTicketsMvpModule eventTicketsMvpModuleParam,
        final EventTicketsLegacyModule eventTicketsLegacyModuleParam) {
      // The transfer sell controller is cached with DoubleCheck and read by the presenter's case
      // 0.
      this.provideEventTicketsTransferSellControllerProvider = DoubleCheck.provider(new SwitchingProvider<EventTicketsTransferSellControllerImpl>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 1));
      // SingleCheck for weather attribution, which is read only when the presenter is built.
      this.provideWeatherAttribution$sdk_releaseProvider = SingleCheck.provider(new SwitchingProvider<WeatherAttribution>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 2));
      this.providePresenterSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 3));
      // The presenter's first build pulls cases 1, 2 and 3 through their cached providers.
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<EventTicketsPresenter>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 0));
      // The Epoxy transformer scheduler is read only by getLegacyDependencies().
      this.provideEpoxyTransformerSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, eventTicketsFragmentLegacyComponentImpl, 4));
    }

    @Override
    public EventTicketsFragment.LegacyDependencies getLegacyDependencies() {
      // A new container per call. It mixes this component's cached presenter and scheduler,
      // root-level calendar, tracking, feature switch and screenshot objects, the fragment's
      // custom tabs, navigator and brightness helper, and several parent lookups, each
      // null-checked.
      return new EventTicketsFragment.LegacyDependencies(providePresenterProvider.get(), provideEpoxyTransformerSchedulerProvider.get(), galroTroSdkUiComponentImpl.eventTicketsAnalytics(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroSdkUiComponentImpl.provideCalendarPreferences$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideCalendarRouter$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideCalendarSelectNotifierProvider.get(), galroTroFragmentComponentImpl.provideChromeCustomTabControllerProvider.get(), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.sensorTranslationUpdater()), galroTroSdkUiComponentImpl.provideDummyDayOfEventTrackingProvider.get(), galroTroFragmentComponentImpl.provideScheduleBrightnessHelperProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.snapchatCache()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.notificationPermissionPromptPersistence()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.mlbAccountLinkingPersistence()), galroTroSdkUiComponentImpl.provideEventTicketsSupportsNotifications$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideDayOfEventFeatureSwitch$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideEventTicketsScreenshotHelperProvider.get());
    }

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
          // Twenty-six arguments whose order must match the module method. Three come from venue
          // commerce module calls made on every build; the rest are cached providers or parent
          // lookups, each null-checked.
          return (T) EventTicketsMvpModule_ProvidePresenterFactory.providePresenter(eventTicketsFragmentLegacyComponentImpl.eventTicketsMvpModule, galroTroSdkUiComponentImpl.getActionTracker(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventTicketsRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.pdfRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.widgetsRepository()), galroTroFragmentComponentImpl.provideDayOfEventNavigatorProvider.get(), galroTroSdkUiComponentImpl.provideDayOfEventFeatureSwitch$sdk_releaseProvider.get(), galroTroSdkUiComponentImpl.provideNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()), eventTicketsFragmentLegacyComponentImpl.provideEventTicketsTransferSellControllerProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.marketplaceController()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.googlePayPassesRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.locationController()), SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory.providesMessageDispatcher(galroTroSdkUiComponentImpl.sdkDummyVenueCommerceModule), SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory.providesPropsFactory(galroTroSdkUiComponentImpl.sdkDummyVenueCommerceModule), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.networkStatusService()), eventTicketsFragmentLegacyComponentImpl.provideWeatherAttribution$sdk_releaseProvider.get(), galroTroFragmentComponentImpl.provideScheduleBrightnessHelperProvider.get(), SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory.providesVenueNextAvailabilityResponseMapper(galroTroSdkUiComponentImpl.sdkDummyVenueCommerceModule), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), eventTicketsFragmentLegacyComponentImpl.providePresenterSchedulerProvider.get(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getClientId()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.isFeatureFlagEnabledLogic()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.eventVenueLinkRepository()));

          case 1: // com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellControllerImpl 
          // The controller uses the transfer cancel analytics and a fresh tracker, along with the
          // parent's API, scheduler, logger and logout controller.
          return (T) EventTicketsLegacyModule_ProvideEventTicketsTransferSellControllerFactory.provideEventTicketsTransferSellController(eventTicketsFragmentLegacyComponentImpl.eventTicketsLegacyModule, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.authLogoutController()), SdkAnalyticsModule_ProvideTransferCancelAnalytics$sdk_releaseFactory.provideTransferCancelAnalytics$sdk_release(galroTroSdkUiComponentImpl.sdkAnalyticsModule), galroTroSdkUiComponentImpl.getActionTracker());

          case 2: // com.galrotro.rally.view.legacy.widgets.weather.WeatherAttribution 
          // Weather attribution from the widget module.
          return (T) SdkWidgetModule_ProvideWeatherAttribution$sdk_releaseFactory.provideWeatherAttribution$sdk_release(galroTroSdkUiComponentImpl.sdkWidgetModule);

          case 3: // io.reactivex.Scheduler 
          // The presenter scheduler comes from the MVP module; case 4 uses the legacy module for
          // the other scheduler.
          return (T) EventTicketsMvpModule_ProvidePresenterSchedulerFactory.providePresenterScheduler(eventTicketsFragmentLegacyComponentImpl.eventTicketsMvpModule);

          case 4: // io.reactivex.Scheduler 
          // The Epoxy transformer scheduler from the legacy module.
          return (T) EventTicketsLegacyModule_ProvideEpoxyTransformerSchedulerFactory.provideEpoxyTransformerScheduler(eventTicketsFragmentLegacyComponentImpl.eventTicketsLegacyModule);

          // Any id outside 0 to 4 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }

  }

  // Component for the support method fragment. It injects the same three members as the fragment
  // component's own helper for this fragment type.
  private static final class ContactSupportSelectMethodFragmentComponentImpl implements ContactSupportSelectMethodFragmentComponent {
    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final ContactSupportSelectMethodFragmentComponentImpl contactSupportSelectMethodFragmentComponentImpl = this;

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
      BaseGalroTroFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
      // Reads the delegate field of the fragment component directly, so both injection paths hand
      // out the same object.
      ContactSupportSelectMethodFragment_MembersInjector.injectSupportInfoNavigator(instance, galroTroFragmentComponentImpl.supportInfoNavigatorDelegate);
      ContactSupportSelectMethodFragment_MembersInjector.injectAnalytics(instance, galroTroSdkUiComponentImpl.getActionTracker());
      return instance;
    }
  }

  // Component for the support category fragment. It caches a view-model factory and exposes the
  // parent's support info API.
  private static final class ContactSupportSelectCategoryFragmentComponentImpl implements ContactSupportSelectCategoryFragmentComponent {
    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final ContactSupportSelectCategoryFragmentComponentImpl contactSupportSelectCategoryFragmentComponentImpl = this;

    private Provider<ContactSupportSelectCategoryFragment.ViewModel.Factory> factoryProvider;

    private ContactSupportSelectCategoryFragmentComponentImpl(
        GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck caching of the factory for this component.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ContactSupportSelectCategoryFragment.ViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, contactSupportSelectCategoryFragmentComponentImpl, 0));
    }


    @Override
    public ContactSupportSelectCategoryFragment.ViewModel.Factory getFactory() {
      return factoryProvider.get();
    }

    @Override
    public SupportInfoApi supportInfoApi() {
      // Pass-through to the parent, null-checked on each call.
      return Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.supportInfoApi());
    }

    @Override
    public void inject(ContactSupportSelectCategoryFragment fragment) {
      injectContactSupportSelectCategoryFragment(fragment);
    }

    private ContactSupportSelectCategoryFragment injectContactSupportSelectCategoryFragment(
        ContactSupportSelectCategoryFragment instance) {
      // The navigator delegate is the fragment component's stored object; the other three members
      // come from the parent.
      ContactSupportSelectCategoryFragment_MembersInjector.injectSupportInfoNavigator(instance, galroTroFragmentComponentImpl.supportInfoNavigatorDelegate);
      ContactSupportSelectCategoryFragment_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
      ContactSupportSelectCategoryFragment_MembersInjector.injectRxSchedulerFactory(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()));
      ContactSupportSelectCategoryFragment_MembersInjector.injectAuthController(instance, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getAuthController()));
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final ContactSupportSelectCategoryFragmentComponentImpl contactSupportSelectCategoryFragmentComponentImpl;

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
        switch (id) {
          case 0: // com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.ViewModel.Factory 
          // The factory creates a new view model for each state passed to create(...).
          return (T) new ContactSupportSelectCategoryFragment.ViewModel.Factory() {
            @Override
            public ContactSupportSelectCategoryFragment.ViewModel create(final ContactSupportSelectCategoryFragment.State state) {
              // Fetches the support info API from the parent each time, throwing
              // NullPointerException if it is null.
              return new ContactSupportSelectCategoryFragment.ViewModel(state, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.supportInfoApi()));
            }
          };

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Keeps the root and fragment references for build().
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
      // Each build gets new MVP and legacy modules, so caching never spans builds.
      return new EventTicketsFragmentLegacyComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, new EventTicketsMvpModule(), new EventTicketsLegacyModule());
    }
  }

  // Root builder with one required input, the parent SdkComponent.
  private static final class Builder implements GalroTroSdkUiComponent.Builder {
    /**
     * Null until sdkComponent(...) is called; build() checks it.
     */
    private SdkComponent sdkComponent;

    @Override
    public Builder sdkComponent(SdkComponent sdkComponent) {
      // Rejects null with NullPointerException; calling it again replaces the previous component.
      this.sdkComponent = Preconditions.checkNotNull(sdkComponent);
      return this;
    }

    @Override
    public GalroTroSdkUiComponent build() {
      // Throws IllegalStateException naming SdkComponent when the setter was never called.
      Preconditions.checkBuilderRequirement(sdkComponent, SdkComponent.class);
      // Creates all thirteen modules with their no-argument constructors, so each root component
      // has its own module instances; only the SdkComponent comes from the caller.
      return new GalroTroSdkUiComponentImpl(new AdvertisingModule(), new SdkAnalyticsModule(), new SdkCompatModule(), new SdkDummyCxModule(), new SdkDummyTrackingModule(), new SdkDummyVenueCommerceModule(), new SdkEventTicketsNotificationsModule(), new SdkEventTicketsScreenshotHelperModule(), new SdkFeatureSwitchModule(), new SdkLegacyApplicationModule(), new SdkMyTicketsFeatureDelegateModule(), new SdkRoutingModule(), new SdkWidgetModule(), sdkComponent);
    }
  }
}
