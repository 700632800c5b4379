/*
 * Wires the payment stack for Dagger, with every binding held in LegacySingleton scope. Data flows
 * through a chain: one Spreedly client backs the card vault, an Rx wrapper exposes that vault, and
 * the payment-methods store uses the wrapper along with the API, auth and scheduler bindings. The
 * module instance holds the analytics object passed to its constructor and hands it out unchanged.
 */
package com.galrotro.android.payment.di

import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CoreGalroTroApi
import com.galrotro.android.payment.PaymentMethodsAnalytics
import com.galrotro.android.payment.RxPaymentMethodsStore
import com.galrotro.android.payment.RxPaymentMethodsStoreImpl
import com.galrotro.android.payment.SpreedlyEnvironment
import com.galrotro.android.payment.vault.PaymentCardVault
import com.galrotro.android.payment.vault.RxPaymentCardVault
import com.galrotro.android.payment.vault.spreedly.SpreedlyPaymentCardVault
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.spreedly.Spreedly
import dagger.Module
import dagger.Provides
import java.util.UUID

@Module
class GalroTroPaymentsModule(private val paymentMethodsAnalytics: PaymentMethodsAnalytics) {

    /**
     * Builds a single Spreedly client with the Prod environment key, so it is shared by every
     * vault created from this graph.
     */
    @Provides
    @LegacySingleton
    internal fun provideSpreedly(): Spreedly = Spreedly.Builder()
        .setEnvironmentKey(SpreedlyEnvironment.Prod.spreedlyKey)
        .createSpreedly()

    @Provides
    @LegacySingleton
    internal fun providePaymentCardVault(spreedly: Spreedly): PaymentCardVault =
        SpreedlyPaymentCardVault(spreedly)

    /**
     * Wraps whichever PaymentCardVault is bound, which is the Spreedly vault above, so the store
     * depends only on the Rx form.
     */
    @Provides
    @LegacySingleton
    internal fun provideRxPaymentCardVault(
        vault: PaymentCardVault
    ): RxPaymentCardVault = RxPaymentCardVault(vault)

    /**
     * The uuidProvider lambda calls UUID.randomUUID on every invocation, so the store gets a fresh
     * random string each time rather than one fixed value.
     */
    @Provides
    @LegacySingleton
    internal fun provideRxPaymentMethodsStore(
        coreGalroTroApi: CoreGalroTroApi,
        authController: AuthController,
        rxPaymentCardVault: RxPaymentCardVault,
        rxSchedulerFactory: RxSchedulerFactory2
    ): RxPaymentMethodsStore = RxPaymentMethodsStoreImpl(
        api = coreGalroTroApi,
        authController = authController,
        navigationKey = "MTIwNzV8MTM3MjI2NTI5OA",
        rxPaymentCardVault = rxPaymentCardVault,
        rxSchedulerFactory = rxSchedulerFactory,
        uuidProvider = { UUID.randomUUID().toString() }
    )

    /**
     * Returns the instance given when the module was constructed, so whoever builds the module
     * chooses the analytics implementation.
     */
    @Provides
    @LegacySingleton
    internal fun providePaymentMethodsAnalytics(): PaymentMethodsAnalytics = paymentMethodsAnalytics
}
