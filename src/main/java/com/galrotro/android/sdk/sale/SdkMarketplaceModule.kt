/*
 * Hands the graph the router and notifier that the host passes to the constructor, and builds the
 * marketplace controller from them plus shared services.
 */
package com.galrotro.android.sdk.sale

import com.galrotro.android.contract.Logger
import com.galrotro.android.contract.NetworkStatusService
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.messaging.message.MarketplaceMessageRouter
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sdk.network.SdkApi
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

/** The marketplace side of the SDK graph, with the router and notifier that the host hands in. */
@Module
class SdkMarketplaceModule(
    private val messageRouter: MarketplaceMessageRouter,
    private val marketplaceNotifier: MarketplaceNotifier,
) {
    /**
     * Returns the constructor's object unchanged; with one module instance, the same router always
     * comes back.
     */
    @Provides
    @LegacySingleton
    @JvmName("provideMarketingMessagingRouter\$sdk_sales_release")
    internal fun provideMarketingMessagingRouter(): MarketplaceMessageRouter = messageRouter

    /**
     * Same for the notifier: the host's object, unchanged.
     */
    @Provides
    @LegacySingleton
    @JvmName("provideMarketplaceNotifier\$sdk_sales_release")
    internal fun provideMarketplaceNotifier(): MarketplaceNotifier = marketplaceNotifier

    /**
     * Exposed only as the MarketplaceController interface. The notifier and router it receives are
     * the constructor arguments, returned by the two bindings above.
     */
    @Provides
    @LegacySingleton
    @JvmName("provideMarketplaceController\$sdk_sales_release")
    internal fun provideMarketplaceController(
        logger: Logger,
        marketplaceNotifier: MarketplaceNotifier,
        messageRouter: MarketplaceMessageRouter,
        networkStatusService: NetworkStatusService,
        rxSchedulerFactory: RxSchedulerFactory2,
        sdkApi: SdkApi,
        dayOfEventUpdateNotifier: DayOfEventUpdateNotifier,
    ): MarketplaceController = MarketplaceControllerImpl(
        logger,
        marketplaceNotifier,
        messageRouter,
        networkStatusService,
        rxSchedulerFactory,
        sdkApi,
        dayOfEventUpdateNotifier,
    )
}
