/*
 * Dagger factory for PayoutMethodController. It keeps the TransfersModule instance and a store
 * provider. Each get() asks the provider for a store and calls the module's provider method on
 * that instance.
 */
package com.galrotro.android.transfers.inject;

import com.galrotro.android.dayofevent.transfer.PayoutMethodController;
import com.galrotro.android.sdk.payout.RxPayoutMethodStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransfersModule_ProvidePayoutMethodControllerFactory implements Factory<PayoutMethodController> {
  // Needed because TransfersModule is a class whose provider method is an instance method.
  private final TransfersModule module;

  private final Provider<RxPayoutMethodStore> rxPayoutMethodStoreProvider;

  public TransfersModule_ProvidePayoutMethodControllerFactory(TransfersModule module, Provider<RxPayoutMethodStore> rxPayoutMethodStoreProvider) {
    this.module = module;
    this.rxPayoutMethodStoreProvider = rxPayoutMethodStoreProvider;
  }

  @Override
  public PayoutMethodController get() {
    return providePayoutMethodController(module, rxPayoutMethodStoreProvider.get());
  }

  public static TransfersModule_ProvidePayoutMethodControllerFactory create(TransfersModule module, Provider<RxPayoutMethodStore> rxPayoutMethodStoreProvider) {
    return new TransfersModule_ProvidePayoutMethodControllerFactory(module, rxPayoutMethodStoreProvider);
  }

  public static PayoutMethodController providePayoutMethodController(TransfersModule instance, RxPayoutMethodStore rxPayoutMethodStore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePayoutMethodController(rxPayoutMethodStore));
  }
}
