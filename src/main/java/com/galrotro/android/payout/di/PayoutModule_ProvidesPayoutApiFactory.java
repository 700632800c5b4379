/*
 * Supplies PayoutApi by passing the essential SgApiFactory from its provider to the module's
 * providesPayoutApi, and throws if that returns null.
 */
package com.galrotro.android.payout.di;

import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.payout.data.api.PayoutApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PayoutModule_ProvidesPayoutApiFactory implements Factory<PayoutApi> {
  private final PayoutModule module;

  private final Provider<SgApiFactory.Essential> factoryProvider;

  public PayoutModule_ProvidesPayoutApiFactory(PayoutModule module, Provider<SgApiFactory.Essential> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PayoutApi get() {
    // Nothing is cached here; the FeatureScope on the module method is what limits the API to one
    // per component.
    return providesPayoutApi(module, factoryProvider.get());
  }

  public static PayoutModule_ProvidesPayoutApiFactory create(PayoutModule module, Provider<SgApiFactory.Essential> factoryProvider) {
    return new PayoutModule_ProvidesPayoutApiFactory(module, factoryProvider);
  }

  /**
   * Static, so a caller holding the module and the factory can build the API directly.
   */
  public static PayoutApi providesPayoutApi(PayoutModule instance, SgApiFactory.Essential factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesPayoutApi(factory));
  }
}
