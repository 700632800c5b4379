/*
 * Holds the process-wide SdkComponent. init builds it once from SdkApplicationComponent.component
 * and the caller's logger, analytics and marketplace collaborators, and later callers read
 * sdkComponent directly.
 */
package com.galrotro.android.sdk.dagger

import com.galrotro.android.contract.Logger
import com.galrotro.android.messaging.message.MarketplaceMessageRouter
import com.galrotro.android.payment.PaymentMethodsAnalytics
import com.galrotro.android.payment.di.GalroTroPaymentsModule
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.android.sdk.auth.OAuthClientModule
import com.galrotro.android.sdk.auth.OAuthFlowDelegate
import com.galrotro.android.sdk.dagger.modules.SdkLoggingModule
import com.galrotro.android.sdk.payout.SdkPayoutsModule
import com.galrotro.android.sdk.sale.MarketplaceNotifier
import com.galrotro.android.sdk.sale.SdkMarketplaceModule

public object SdkComponentManager {
    /**
     * Reading this before init finishes throws UninitializedPropertyAccessException. The private
     * setter leaves init as the only writer.
     */
    public lateinit var sdkComponent: SdkComponent
        private set

    /** Whether init has run, so sdkComponent can be read. */
    public fun isInitialized(): Boolean = ::sdkComponent.isInitialized

    public fun init(
        logger: Logger,
        paymentMethodsAnalytics: PaymentMethodsAnalytics,
        messageRouter: MarketplaceMessageRouter,
        marketplaceNotifier: MarketplaceNotifier,
    ): SdkComponent {
        // Later calls return the first component unchanged and ignore their arguments, so a
        // different logger or router passed afterwards has no effect.
        if (::sdkComponent.isInitialized) {
            return sdkComponent
        }

        // SdkPayoutsModule has a no-arg constructor but is still passed explicitly. The anonymous
        // OAuthFlowDelegate overrides nothing, so every member uses the interface's default
        // implementation.
        sdkComponent = DaggerSdkComponent.builder()
            .sdkApplicationComponent(SdkApplicationComponent.component)
            .payoutsModule(SdkPayoutsModule())
            .paymentsModule(GalroTroPaymentsModule(paymentMethodsAnalytics))
            .marketplaceModule(SdkMarketplaceModule(messageRouter, marketplaceNotifier))
            .oAuthClientModule(
                OAuthClientModule(
                    object : OAuthFlowDelegate {},
                )
            )
            .sdkLoggingModule(SdkLoggingModule(logger))
            .build()

        return sdkComponent
    }
}
