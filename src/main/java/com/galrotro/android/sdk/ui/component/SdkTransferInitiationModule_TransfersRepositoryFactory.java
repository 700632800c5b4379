/*
 * Supplies TransfersRepository by fetching CoreGalroTroApi and SdkApi from their providers on each
 * get() and handing both, in that order, to the module object's transfersRepository, then
 * rejecting a null result. This class caches nothing. The module marks the binding @SdkUiScope, so
 * it is the graph's scoping that keeps one repository for each SDK UI graph.
 */
package com.galrotro.android.sdk.ui.component;

import com.galrotro.android.contract.CoreGalroTroApi;
import com.galrotro.android.sdk.network.SdkApi;
import com.galrotro.android.transfers.api.service.TransfersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkTransferInitiationModule_TransfersRepositoryFactory implements Factory<TransfersRepository> {
  private final Provider<CoreGalroTroApi> coreGalroTroApiProvider;

  private final Provider<SdkApi> sdkApiProvider;

  public SdkTransferInitiationModule_TransfersRepositoryFactory(Provider<CoreGalroTroApi> coreGalroTroApiProvider, Provider<SdkApi> sdkApiProvider) {
    this.coreGalroTroApiProvider = coreGalroTroApiProvider;
    this.sdkApiProvider = sdkApiProvider;
  }

  @Override
  public TransfersRepository get() {
    return transfersRepository(coreGalroTroApiProvider.get(), sdkApiProvider.get());
  }

  public static SdkTransferInitiationModule_TransfersRepositoryFactory create(Provider<CoreGalroTroApi> coreGalroTroApiProvider, Provider<SdkApi> sdkApiProvider) {
    return new SdkTransferInitiationModule_TransfersRepositoryFactory(coreGalroTroApiProvider, sdkApiProvider);
  }

  // Can be called directly with both APIs in hand, and its argument order matches the repository's
  // constructor.
  public static TransfersRepository transfersRepository(CoreGalroTroApi coreGalroTroApi, SdkApi sdkApi) {
    return Preconditions.checkNotNullFromProvides(SdkTransferInitiationModule.INSTANCE.transfersRepository(coreGalroTroApi, sdkApi));
  }
}
