package com.galrotro.android.sdk.ui.component;

import com.galrotro.android.dayofevent.DayOfEventRouter;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentButtonView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentHeadlineView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentKeylineView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelValueView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLabelView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLineItemNormalView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentLineItemTotalView;
import com.galrotro.android.dayofevent.generic.content.view.GenericContentParagraphView;
import com.galrotro.android.dayofevent.history.TicketInfoView;
import com.galrotro.android.dayofevent.history.TicketInfoView_MembersInjector;
import com.galrotro.android.dayofevent.history.viewholder.ViewHolderTicketGroup;
import com.galrotro.android.dayofevent.history.viewholder.ViewHolderTicketGroup_MembersInjector;
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistory;
import com.galrotro.android.dayofevent.history.viewholder.history.ViewHolderHistory_MembersInjector;
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderCardView;
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusHeaderView;
import com.galrotro.android.dayofevent.orderstatus.view.OrderStatusMultipleParentView;
import com.galrotro.android.dayofevent.transfer.TransferSuggestionViewHolder;
import com.galrotro.android.dayofevent.transfer.TransferSuggestionViewHolder_MembersInjector;
import com.galrotro.android.dayofevent.transfer.TransferTicketView;
import com.galrotro.android.dayofevent.transfer.TransferTicketView_MembersInjector;
import com.galrotro.android.dayofevent.transfer.ui.TransferManagerView;
import com.galrotro.android.dayofevent.transfer.ui.TransferManagerView_MembersInjector;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews;
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardTextView;
import com.galrotro.android.dayofevent.ui.view.shared.InteropEventTicketsHeaderView;
import com.galrotro.android.image.core.SgImageLoader;
import com.galrotro.android.rx.binder.RxBinder2;
import com.galrotro.android.sdk.dagger.SdkComponent;
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory;
import com.galrotro.android.sdk.dagger.modules.SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory;
import com.galrotro.android.sdk.ui.SdkTransferInitiationUiModule_TransfersListenerFactory;
import com.galrotro.android.sdk.ui.SdkTransferInitiationUiModule_TransfersNavigatorFactory;
import com.galrotro.android.sdk.ui.GalroTroFragmentComponent;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule_ProvideCalendarPreferences$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkCompatModule_ProvideCalendarSelectNotifierFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkDummyTrackingModule_ProvideDummyDayOfEventTrackingFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkNavigatorModule_ProvideNavigatorFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkNavigatorModule_ProvideNavigatorFactoryFactory;
import com.galrotro.android.sdk.ui.component.dagger.SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory;
import com.galrotro.android.sdk.ui.dagger.module.SdkFragmentModule_ProvideBinderTracker2Factory;
import com.galrotro.android.sdk.ui.dagger.module.SdkFragmentModule_ProvideRxBinder2Factory;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton;
import com.galrotro.android.sdk.ui.oauth.GalroTroSignInButton_MembersInjector;
import com.galrotro.android.sdk.ui.support.SdkSupportEmailTransformer;
import com.galrotro.android.support.platform.SupportCategory;
import com.galrotro.android.support.ui.DelegatingSupportInfoNavigator;
import com.galrotro.android.transfers.TransferSummaryView;
import com.galrotro.android.transfers.TransferSummaryView_MembersInjector;
import com.galrotro.android.transfers.TransferableTicketView;
import com.galrotro.android.transfers.TransfersListener;
import com.galrotro.android.transfers.TransfersNavigator;
import com.galrotro.android.transfers.initiation.TransferInitiationEventView;
import com.galrotro.android.transfers.initiation.TransferInitiationEventView_MembersInjector;
import com.galrotro.android.transfers.inject.TransfersModule;
import com.galrotro.android.transfers.recipient.TransferRecipientItemView;
import com.galrotro.android.transfers.recipient.TransferRecipientParsedItemView;
import com.galrotro.android.ui.view.UserAvatarView;
import com.galrotro.android.ui.view.UserAvatarView_MembersInjector;
import com.galrotro.android.ui.widgets.GalroTroTextInputLayout;
import com.galrotro.android.ui.widgets.GalroTroTextInputLayout_MembersInjector;
import com.galrotro.android.users.AccountRepository;
import com.galrotro.android.users.AccountRepositoryImpl;
import com.galrotro.android.utilities.chrome.CustomTabsController;
import com.galrotro.android.utilities.datetime.EventDateFormatter;
import com.galrotro.eventtickets.view.legacy.EventTicketsBarcodeRectangleGateView;
import com.galrotro.eventtickets.view.legacy.EventTicketsBarcodeRectangleView;
import com.galrotro.eventtickets.view.legacy.EventTicketsBarcodeSquareView;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselExtendedItemView;
import com.galrotro.eventtickets.view.legacy.carousel.TicketsCarouselItemView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedEventTicketsPointerCompactView_MembersInjector;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedIngestionView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListVerticalHeaderView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedPromptNormalView_MembersInjector;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView;
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector;
import com.galrotro.news.view.NewsObserver;
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView;
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Generated SDK UI component: member injection helpers, the component implementations and the
 * switching provider that builds the SDK's navigators, calendar helpers and transfer objects.
 */
public final class DaggerGalroTroSdkUiComponent {

    /**
     * The image loader and date formatter providers are fields read by many inject helpers. They
     * must be assigned before any of those helpers run.
     */
    private static final class GalroTroSdkUiComponentImpl implements GalroTroSdkUiComponent {
        private Provider<EventDateFormatter> provideEventDateFormatterProvider;
        private Provider<SgImageLoader> provideSgImageLoader$sdk_api_releaseProvider;
        /**
         * This holds the component itself so that SwitchingProvider instances can reach its
         * modules and its other providers.
         */
        private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl = this;
        private final SdkComponent sdkComponent;

        /**
         * This view has no injected members, so this call does nothing. Keeping the method lets
         * callers inject every view type the same way.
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

        @Override
        public void inject(EventTicketsLargeCardTextView view) {
        }

        @Override
        public void inject(InteropEventTicketsHeaderView view) {
        }

        @Override
        public void inject(TransferableTicketView view) {
        }

        @Override
        public void inject(TransferRecipientItemView transferRecipientItemView) {
        }

        @Override
        public void inject(TransferRecipientParsedItemView transferRecipientParsedItemView) {
        }

        @Override
        public void inject(EventTicketsBarcodeRectangleGateView eventTicketsBarcodeRectangleGateView) {
        }

        @Override
        public void inject(EventTicketsBarcodeRectangleView eventTicketsBarcodeRectangleView) {
        }

        @Override
        public void inject(EventTicketsBarcodeSquareView eventTicketsBarcodeSquareView) {
        }

        @Override
        public void inject(TicketsCarouselExtendedItemView ticketsCarouselExtendedItemView) {
        }

        @Override
        public void inject(TicketsCarouselItemView ticketsCarouselItemView) {
        }

        @Override
        public void inject(MyTicketsBuzzfeedIngestionView buzzfeedIngestionView) {
        }

        @Override
        public void inject(MyTicketsBuzzfeedListVerticalHeaderView myTicketsBuzzfeedListVerticalHeaderView) {
        }

        /**
         * Each of these helpers sets a single member on the instance passed in and returns that
         * same instance, so they can be used inline after construction.
         */
        private MyTicketsBuzzfeedEventTicketsPointerCompactView injectMyTicketsBuzzfeedEventTicketsPointerCompactView(MyTicketsBuzzfeedEventTicketsPointerCompactView instance) {
            // The loader is fetched from the provider on every injection. Whether views share one
            // instance depends on how that provider was set up, not on this method.
            MyTicketsBuzzfeedEventTicketsPointerCompactView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private MyTicketsBuzzfeedPromptNormalView injectMyTicketsBuzzfeedPromptNormalView(MyTicketsBuzzfeedPromptNormalView instance) {
            MyTicketsBuzzfeedPromptNormalView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private MyTicketsBuzzfeedTransferIncomingNormalView injectMyTicketsBuzzfeedTransferIncomingNormalView(MyTicketsBuzzfeedTransferIncomingNormalView instance) {
            MyTicketsBuzzfeedTransferIncomingNormalView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private GalroTroTextInputLayout injectGalroTroTextInputLayout(GalroTroTextInputLayout instance) {
            // If SdkComponent returns a null logger, this throws a NullPointerException instead of
            // injecting null.
            GalroTroTextInputLayout_MembersInjector.injectLogger(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getLogger()));
            return instance;
        }

        private GalroTroSignInButton injectGalroTroSignInButton(GalroTroSignInButton instance) {
            // The OAuth client comes straight from SdkComponent and is null-checked on every
            // injection.
            GalroTroSignInButton_MembersInjector.injectOAuthClient(instance, Preconditions.checkNotNullFromComponent(sdkComponent.oAuthClient()));
            return instance;
        }

        private TicketInfoView injectTicketInfoView(TicketInfoView instance) {
            TicketInfoView_MembersInjector.injectEventDateFormatter(instance, provideEventDateFormatterProvider.get());
            return instance;
        }

        private ViewHolderTicketGroup injectViewHolderTicketGroup(ViewHolderTicketGroup instance) {
            // The member is named injectPicasso, but it receives the SgImageLoader, the same one
            // the other image-loading views get.
            ViewHolderTicketGroup_MembersInjector.injectPicasso(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private ViewHolderHistory injectViewHolderHistory(ViewHolderHistory instance) {
            // The crash reporter is null-checked here, so a ViewHolderHistory never holds a null
            // reporter after injection.
            ViewHolderHistory_MembersInjector.injectCrashReporter(instance, Preconditions.checkNotNullFromComponent(sdkComponent.getCrashReporter()));
            return instance;
        }

        private TransferInitiationEventView injectTransferInitiationEventView(TransferInitiationEventView instance) {
            TransferInitiationEventView_MembersInjector.injectEventDateFormatter(instance, provideEventDateFormatterProvider.get());
            return instance;
        }

        private TransferManagerView injectTransferManagerView(TransferManagerView instance) {
            // The analytics member receives whatever getActionTracker returns, looked up at the
            // moment of injection.
            TransferManagerView_MembersInjector.injectAnalytics(instance, getActionTracker());
            return instance;
        }

        private TransferSummaryView injectTransferSummaryView(TransferSummaryView instance) {
            TransferSummaryView_MembersInjector.injectEventDateFormatter(instance, provideEventDateFormatterProvider.get());
            return instance;
        }

        private TransferSuggestionViewHolder injectTransferSuggestionViewHolder(TransferSuggestionViewHolder instance) {
            TransferSuggestionViewHolder_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private TransferTicketView injectTransferTicketView(TransferTicketView instance) {
            TransferTicketView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private UserAvatarView injectUserAvatarView(UserAvatarView instance) {
            UserAvatarView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        private GenericImageCardView injectGenericImageCardView(GenericImageCardView instance) {
            GenericImageCardView_MembersInjector.injectImageLoader(instance, provideSgImageLoader$sdk_api_releaseProvider.get());
            return instance;
        }

        /** Builds the binding selected by {@code id} on each call to {@link #get()}. */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

            private final int id;

            SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
                    int id) {
                this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
                this.id = id;
            }

            /**
             * The cast is unchecked. It is only sound while each id is requested through a
             * provider declared with that binding's type; a mismatch shows up later as a
             * ClassCastException at the caller.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each id maps to exactly one binding, and the numbers must match the ids the
                // component passes when it creates its providers. An id outside 0 to 13 reaches
                // the default branch and fails with an AssertionError carrying that id, so adding
                // a binding means adding a case here as well.
                switch (id) {
                    case 0: {
                        // The navigator is built from the global navigation scheduler plus
                        // whatever the component's navigator-factory provider returns. That
                        // provider is the one backed by case 1, so case 1's provider must be
                        // assigned before this case is first asked for a value.
                        return (T) SdkNavigatorModule_ProvideNavigatorFactory.provideNavigator(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getGlobalLifecycleAwareNavigationScheduler()), galroTroSdkUiComponentImpl.provideNavigatorFactoryProvider.get());
                    }
                    case 1: {
                        // Both arguments come from SdkComponent through checkNotNullFromComponent.
                        // If either getter returns null, this throws a NullPointerException
                        // immediately rather than passing null into the factory.
                        return (T) SdkNavigatorModule_ProvideNavigatorFactoryFactory.provideNavigatorFactory(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getGlobalLifecycleAwareNavigationScheduler()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getMainDispatcher()));
                    }
                    case 2: {
                        return (T) SdkCompatModule_ProvideCalendarRouter$sdk_releaseFactory.provideCalendarRouter$sdk_release(galroTroSdkUiComponentImpl.sdkCompatModule);
                    }
                    case 3: {
                        // The SgImageLoader wraps the plain image loader from case 4, fetched
                        // through the component's provider. Both loaders are built from the same
                        // named context.
                        return (T) SdkImageLoadingModule_ProvideSgImageLoader$sdk_api_releaseFactory.provideSgImageLoader$sdk_api_release(galroTroSdkUiComponentImpl.namedContext(), galroTroSdkUiComponentImpl.provideImageLoader$sdk_api_releaseProvider.get());
                    }
                    case 4: {
                        return (T) SdkImageLoadingModule_ProvideImageLoader$sdk_api_releaseFactory.provideImageLoader$sdk_api_release(galroTroSdkUiComponentImpl.namedContext());
                    }
                    case 5: {
                        return (T) SdkFeatureSwitchModule_ProvideDayOfEventFeatureSwitch$sdk_releaseFactory.provideDayOfEventFeatureSwitch$sdk_release(galroTroSdkUiComponentImpl.sdkFeatureSwitchModule);
                    }
                    case 6: {
                        return (T) SdkDummyTrackingModule_ProvideDummyDayOfEventTrackingFactory.provideDummyDayOfEventTracking(galroTroSdkUiComponentImpl.sdkDummyTrackingModule);
                    }
                    case 7: {
                        // Unlike the other cases, this takes no module or SdkComponent input, so
                        // it never depends on how the component was set up.
                        return (T) new EventDateFormatter.Impl();
                    }
                    case 8: {
                        return (T) SdkCompatModule_ProvideCalendarPreferences$sdk_releaseFactory.provideCalendarPreferences$sdk_release(galroTroSdkUiComponentImpl.sdkCompatModule);
                    }
                    case 9: {
                        return (T) SdkCompatModule_ProvideCalendarSelectNotifierFactory.provideCalendarSelectNotifier(galroTroSdkUiComponentImpl.sdkCompatModule);
                    }
                    case 10: {
                        return (T) SdkEventTicketsNotificationsModule_ProvideEventTicketsSupportsNotifications$sdk_releaseFactory.provideEventTicketsSupportsNotifications$sdk_release(galroTroSdkUiComponentImpl.sdkEventTicketsNotificationsModule);
                    }
                    case 11: {
                        return (T) SdkEventTicketsScreenshotHelperModule_ProvideEventTicketsScreenshotHelperFactory.provideEventTicketsScreenshotHelper(galroTroSdkUiComponentImpl.sdkEventTicketsScreenshotHelperModule);
                    }
                    case 12: {
                        return (T) SdkMyTicketsFeatureDelegateModule_ProvideMyTicketsFeatureDelegateFactory.provideMyTicketsFeatureDelegate(galroTroSdkUiComponentImpl.sdkMyTicketsFeatureDelegateModule);
                    }
                    case 13: {
                        // Both the core API and the SDK API must be non-null on SdkComponent, or
                        // this throws before the repository is created.
                        return (T) SdkTransferInitiationModule_TransfersRepositoryFactory.transfersRepository(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.sdkApi()));
                    }
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * This is the fragment-level component. It reuses the parent SDK UI component's bindings and
     * adds the transfers module and the support-info navigator delegate supplied when it is
     * created.
     */
    private static final class GalroTroFragmentComponentImpl implements GalroTroFragmentComponent {
        private Provider<DayOfEventRouter> provideDayOfEventRouter$sdk_releaseProvider;
        private Provider<DayOfEventNavigator> provideDayOfEventNavigatorProvider;
        private Provider<CustomTabsController> provideChromeCustomTabControllerProvider;
        private Provider<AccountRepositoryImpl> accountRepositoryImplProvider;
        private Provider<ScheduleBrightnessHelper> provideScheduleBrightnessHelperProvider;
        private Provider<AccountRepository> provideAccountRepositoryProvider;
        private Provider<SupportCategory> provideDefaultSupportCategoryProvider;
        private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl = this;
        private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;
        private final TransfersModule transfersModule;
        private final DelegatingSupportInfoNavigator supportInfoNavigatorDelegate;

        /**
         * The modules and the delegate are stored before initialize runs, so initialize can read
         * them. Every Provider field stays null until initialize returns.
         */
        private GalroTroFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
                TransfersModule transfersModule,
                DelegatingSupportInfoNavigator supportInfoNavigatorDelegate) {
            this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
            this.supportInfoNavigatorDelegate = supportInfoNavigatorDelegate;
            this.transfersModule = transfersModule;
            // Methods that read Provider fields, such as transfersNavigator, must not be called
            // before this line completes.
            initialize(transfersModule, supportInfoNavigatorDelegate);
        }

        private SdkSupportEmailTransformer sdkSupportEmailTransformer() {
            // A new transformer is built on every call from the shared named context, so nothing
            // is cached per fragment component.
            return SdkSupportModule_Companion_ProvideSdkSupportEmailTransformer$sdk_releaseFactory.provideSdkSupportEmailTransformer$sdk_release(galroTroSdkUiComponentImpl.namedContext());
        }

        private RxBinder2.BinderTracker binderTracker() {
            // A new tracker is created on every call, and it always receives the SDK logger.
            return SdkFragmentModule_ProvideBinderTracker2Factory.provideBinderTracker2(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()));
        }

        private RxBinder2 rxBinder2() {
            // Each call to rxBinder2 also calls binderTracker, so every binder gets its own
            // tracker rather than sharing one.
            return SdkFragmentModule_ProvideRxBinder2Factory.provideRxBinder2(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), binderTracker());
        }

        private NewsObserver.Impl<DayOfEventNavigationNews> implOfDayOfEventNavigationNews(
            ) {
            // A fresh observer is created on every call. It takes the news repository and the
            // parallel computation dispatcher, both of which must be non-null on SdkComponent.
            return new NewsObserver.Impl<DayOfEventNavigationNews>(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getNewsRepository()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getParallelComputationDispatcher()));
        }

        private TransfersListener transfersListener() {
            // The listener is tied to the SDK's day-of-event update notifier. A null notifier
            // throws here rather than yielding a listener that cannot report anything.
            return SdkTransferInitiationUiModule_TransfersListenerFactory.transfersListener(Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.dayOfEventUpdateNotifier()));
        }

        private TransfersNavigator transfersNavigator() {
            // This relies on the day-of-event navigator provider that initialize assigns. Calling
            // it earlier fails with a NullPointerException.
            return SdkTransferInitiationUiModule_TransfersNavigatorFactory.transfersNavigator(provideDayOfEventNavigatorProvider.get());
        }
    }
}
