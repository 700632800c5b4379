/*
 * Supplies TransfersNavigator: each get() takes the current DayOfEventNavigator from its provider,
 * calls the module object's transfersNavigator with it and rejects a null result. The static
 * transfersNavigator does the same for a caller that already has the navigator. Nothing is cached,
 * so every get() yields a new wrapper over whichever navigator the provider returns.
 */
package com.galrotro.android.sdk.ui;

import com.galrotro.android.dayofevent.ui.DayOfEventNavigator;
import com.galrotro.android.transfers.TransfersNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkTransferInitiationUiModule_TransfersNavigatorFactory implements Factory<TransfersNavigator> {
  private final Provider<DayOfEventNavigator> dayOfEventNavigatorProvider;

  public SdkTransferInitiationUiModule_TransfersNavigatorFactory(Provider<DayOfEventNavigator> dayOfEventNavigatorProvider) {
    this.dayOfEventNavigatorProvider = dayOfEventNavigatorProvider;
  }

  @Override
  public TransfersNavigator get() {
    return transfersNavigator(dayOfEventNavigatorProvider.get());
  }

  public static SdkTransferInitiationUiModule_TransfersNavigatorFactory create(Provider<DayOfEventNavigator> dayOfEventNavigatorProvider) {
    return new SdkTransferInitiationUiModule_TransfersNavigatorFactory(dayOfEventNavigatorProvider);
  }

  public static TransfersNavigator transfersNavigator(DayOfEventNavigator dayOfEventNavigator) {
    return Preconditions.checkNotNullFromProvides(SdkTransferInitiationUiModule.INSTANCE.transfersNavigator(dayOfEventNavigator));
  }
}
