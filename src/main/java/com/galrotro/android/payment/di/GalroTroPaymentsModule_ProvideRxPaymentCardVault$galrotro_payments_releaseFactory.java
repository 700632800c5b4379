/*
 * Supplies RxPaymentCardVault by handing the PaymentCardVault from vaultProvider to the module's
 * provideRxPaymentCardVault$sdk_release, and throws if that returns null. It follows the vault
 * factory in the chain Spreedly, PaymentCardVault, RxPaymentCardVault.
 */
package com.galrotro.android.payment.di;

import com.galrotro.android.payment.vault.PaymentCardVault;
import com.galrotro.android.payment.vault.RxPaymentCardVault;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GalroTroPaymentsModule_ProvideRxPaymentCardVault$galrotro_payments_releaseFactory implements Factory<RxPaymentCardVault> {
  private final GalroTroPaymentsModule module;

  private final Provider<PaymentCardVault> vaultProvider;

  public GalroTroPaymentsModule_ProvideRxPaymentCardVault$galrotro_payments_releaseFactory(GalroTroPaymentsModule module, Provider<PaymentCardVault> vaultProvider) {
    this.module = module;
    this.vaultProvider = vaultProvider;
  }

  @Override
  public RxPaymentCardVault get() {
    // The vault is fetched on every get(), so the wrapper receives whatever instance the vault
    // binding gives at that moment.
    return provideRxPaymentCardVault$galrotro_payments_release(module, vaultProvider.get());
  }

  public static GalroTroPaymentsModule_ProvideRxPaymentCardVault$galrotro_payments_releaseFactory create(GalroTroPaymentsModule module, Provider<PaymentCardVault> vaultProvider) {
    return new GalroTroPaymentsModule_ProvideRxPaymentCardVault$galrotro_payments_releaseFactory(module, vaultProvider);
  }

  /**
   * Static, for a caller that already holds the module and a vault.
   */
  public static RxPaymentCardVault provideRxPaymentCardVault$galrotro_payments_release(GalroTroPaymentsModule instance, PaymentCardVault vault) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxPaymentCardVault$sdk_release(vault));
  }
}
