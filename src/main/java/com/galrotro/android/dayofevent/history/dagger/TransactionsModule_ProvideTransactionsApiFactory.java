/*
 * Supplies the transactions API to the Dagger graph. Each get() asks the provider for a standard
 * API factory and passes it to the module's provides method. The result is checked for null on the
 * way out, so the module method must not return null.
 */
package com.galrotro.android.dayofevent.history.dagger;

import com.galrotro.android.dayofevent.history.GalroTroTransactionsApi;
import com.galrotro.networking.di.constraint.SgApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsModule_ProvideTransactionsApiFactory implements Factory<GalroTroTransactionsApi> {
  private final TransactionsModule module;

  private final Provider<SgApiFactory.Standard> factoryProvider;

  public TransactionsModule_ProvideTransactionsApiFactory(TransactionsModule module,
      Provider<SgApiFactory.Standard> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GalroTroTransactionsApi get() {
    // The factory is requested from the provider on every call, so any caching depends on that
    // provider's scope.
    return provideTransactionsApi(module, factoryProvider.get());
  }

  public static TransactionsModule_ProvideTransactionsApiFactory create(TransactionsModule module,
      Provider<SgApiFactory.Standard> factoryProvider) {
    return new TransactionsModule_ProvideTransactionsApiFactory(module, factoryProvider);
  }

  public static GalroTroTransactionsApi provideTransactionsApi(TransactionsModule instance,
      SgApiFactory.Standard factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionsApi(factory));
  }
}
