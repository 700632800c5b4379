/*
 * Supplies RxPaymentMethodsStore from four dependencies: the core API, the auth controller, the Rx
 * card vault and the scheduler factory. get() pulls one of each from its provider, in that order,
 * and passes them to the module's provideRxPaymentMethodsStore$sdk_release. A null result throws
 * instead of entering the graph. The vault argument has the type that the RxPaymentCardVault
 * factory supplies.
 */
package com.galrotro.android.payment.di;

import com.galrotro.android.contract.AuthController;
import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.payment.RxPaymentMethodsStore;
import com.galrotro.android.payment.vault.RxPaymentCardVault;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GalroTroPaymentsModule_ProvideRxPaymentMethodsStore$galrotro_payments_releaseFactory implements Factory<RxPaymentMethodsStore> {
  private final GalroTroPaymentsModule module;

  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<AuthController> authControllerProvider;

  private final Provider<RxPaymentCardVault> rxPaymentCardVaultProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  /**
   * Only stores the providers, and nothing is resolved until get() is called.
   */
  public GalroTroPaymentsModule_ProvideRxPaymentMethodsStore$galrotro_payments_releaseFactory(GalroTroPaymentsModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider, Provider<AuthController> authControllerProvider, Provider<RxPaymentCardVault> rxPaymentCardVaultProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    this.module = module;
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.authControllerProvider = authControllerProvider;
    this.rxPaymentCardVaultProvider = rxPaymentCardVaultProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
  }

  @Override
  public RxPaymentMethodsStore get() {
    // Every call resolves all four providers and asks the module for a store. This factory caches
    // nothing, so any sharing comes from how the binding is scoped.
    return provideRxPaymentMethodsStore$galrotro_payments_release(module, coreGalroTroApiProvider.get(), authControllerProvider.get(), rxPaymentCardVaultProvider.get(), rxSchedulerFactoryProvider.get());
  }

  public static GalroTroPaymentsModule_ProvideRxPaymentMethodsStore$galrotro_payments_releaseFactory create(GalroTroPaymentsModule module, Provider<CoreGalroTroApi> coreGalroTroApiProvider, Provider<AuthController> authControllerProvider, Provider<RxPaymentCardVault> rxPaymentCardVaultProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider) {
    return new GalroTroPaymentsModule_ProvideRxPaymentMethodsStore$galrotro_payments_releaseFactory(module, coreGalroTroApiProvider, authControllerProvider, rxPaymentCardVaultProvider, rxSchedulerFactoryProvider);
  }

  /**
   * Static, so a caller holding the module and all four dependencies can build the store without a
   * factory instance.
   */
  public static RxPaymentMethodsStore provideRxPaymentMethodsStore$galrotro_payments_release(GalroTroPaymentsModule instance, CoreGalroTroApi coreGalroTroApi, AuthController authController, RxPaymentCardVault rxPaymentCardVault, RxSchedulerFactory2 rxSchedulerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxPaymentMethodsStore$sdk_release(coreGalroTroApi, authController, rxPaymentCardVault, rxSchedulerFactory));
  }
}
