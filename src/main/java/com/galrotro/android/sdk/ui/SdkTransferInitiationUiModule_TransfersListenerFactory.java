/*
 * Supplies TransfersListener by taking a DayOfEventUpdateNotifier from its provider on every get()
 * and passing it to the module object's transfersListener. The result goes through
 * checkNotNullFromProvides, so a null from the module throws a NullPointerException at once. The
 * factory caches nothing, and each get() builds a new listener.
 */
package com.galrotro.android.sdk.ui;

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier;
import com.galrotro.android.transfers.TransfersListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkTransferInitiationUiModule_TransfersListenerFactory implements Factory<TransfersListener> {
  private final Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider;

  public SdkTransferInitiationUiModule_TransfersListenerFactory(Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    this.dayOfEventUpdateNotifierProvider = dayOfEventUpdateNotifierProvider;
  }

  @Override
  public TransfersListener get() {
    return transfersListener(dayOfEventUpdateNotifierProvider.get());
  }

  public static SdkTransferInitiationUiModule_TransfersListenerFactory create(Provider<DayOfEventUpdateNotifier> dayOfEventUpdateNotifierProvider) {
    return new SdkTransferInitiationUiModule_TransfersListenerFactory(dayOfEventUpdateNotifierProvider);
  }

  public static TransfersListener transfersListener(DayOfEventUpdateNotifier dayOfEventUpdateNotifier) {
    return Preconditions.checkNotNullFromProvides(SdkTransferInitiationUiModule.INSTANCE.transfersListener(dayOfEventUpdateNotifier));
  }
}
