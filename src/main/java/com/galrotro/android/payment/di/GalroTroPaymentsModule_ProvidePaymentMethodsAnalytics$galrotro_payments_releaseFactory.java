/*
 * Supplies PaymentMethodsAnalytics from the module's providePaymentMethodsAnalytics$sdk_release,
 * which takes no inputs, and throws rather than return null.
 */
package com.galrotro.android.payment.di;

import com.galrotro.android.payment.PaymentMethodsAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalroTroPaymentsModule_ProvidePaymentMethodsAnalytics$galrotro_payments_releaseFactory implements Factory<PaymentMethodsAnalytics> {
  private final GalroTroPaymentsModule module;

  public GalroTroPaymentsModule_ProvidePaymentMethodsAnalytics$galrotro_payments_releaseFactory(GalroTroPaymentsModule module) {
    this.module = module;
  }

  @Override
  public PaymentMethodsAnalytics get() {
    // Each call asks the module again, because this factory keeps no instance of its own.
    return providePaymentMethodsAnalytics$galrotro_payments_release(module);
  }

  public static GalroTroPaymentsModule_ProvidePaymentMethodsAnalytics$galrotro_payments_releaseFactory create(GalroTroPaymentsModule module) {
    return new GalroTroPaymentsModule_ProvidePaymentMethodsAnalytics$galrotro_payments_releaseFactory(module);
  }

  /**
   * Static, so a caller holding the module can get the analytics without building a factory.
   */
  public static PaymentMethodsAnalytics providePaymentMethodsAnalytics$galrotro_payments_release(GalroTroPaymentsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodsAnalytics$sdk_release());
  }
}
