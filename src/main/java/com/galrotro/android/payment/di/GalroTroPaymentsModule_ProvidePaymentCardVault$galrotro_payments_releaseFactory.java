/*
 * Supplies the PaymentCardVault binding. get() takes a Spreedly from its provider and passes it to
 * the module's providePaymentCardVault$sdk_release, and a null result throws instead of entering
 * the graph.
 */
package com.galrotro.android.payment.di;

import com.galrotro.android.payment.vault.PaymentCardVault;
import com.galrotro.spreedly.Spreedly;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GalroTroPaymentsModule_ProvidePaymentCardVault$galrotro_payments_releaseFactory implements Factory<PaymentCardVault> {
  private final GalroTroPaymentsModule module;

  private final Provider<Spreedly> spreedlyProvider;

  public GalroTroPaymentsModule_ProvidePaymentCardVault$galrotro_payments_releaseFactory(GalroTroPaymentsModule module, Provider<Spreedly> spreedlyProvider) {
    this.module = module;
    this.spreedlyProvider = spreedlyProvider;
  }

  @Override
  public PaymentCardVault get() {
    // spreedlyProvider.get() runs on every call, so whether the Spreedly is shared depends on how
    // it is bound.
    return providePaymentCardVault$galrotro_payments_release(module, spreedlyProvider.get());
  }

  public static GalroTroPaymentsModule_ProvidePaymentCardVault$galrotro_payments_releaseFactory create(GalroTroPaymentsModule module, Provider<Spreedly> spreedlyProvider) {
    return new GalroTroPaymentsModule_ProvidePaymentCardVault$galrotro_payments_releaseFactory(module, spreedlyProvider);
  }

  /**
   * Static, so a caller holding the module and a Spreedly can build the vault without this
   * factory.
   */
  public static PaymentCardVault providePaymentCardVault$galrotro_payments_release(GalroTroPaymentsModule instance, Spreedly spreedly) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCardVault$sdk_release(spreedly));
  }
}
