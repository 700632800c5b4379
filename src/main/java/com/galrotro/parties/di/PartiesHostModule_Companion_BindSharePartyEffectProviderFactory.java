/*
 * Dagger factory for SharePartyEffectsProvider: on each get it resolves the effect factory and the
 * share contract from their Providers and passes them to the companion method.
 */
package com.galrotro.parties.di;

import com.galrotro.android.activityresult_effects.ActivityResultEffectFactory;
import com.galrotro.parties.presentation.SharePartyEffectsProvider;
import com.galrotro.parties.view.SharePartyActivityResultContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartiesHostModule_Companion_BindSharePartyEffectProviderFactory implements Factory<SharePartyEffectsProvider> {
  /**
   * Both Providers are resolved only inside get, so nothing is created at construction.
   */
  private final Provider<ActivityResultEffectFactory> factoryProvider;

  private final Provider<SharePartyActivityResultContract> contractProvider;

  public PartiesHostModule_Companion_BindSharePartyEffectProviderFactory(
      Provider<ActivityResultEffectFactory> factoryProvider,
      Provider<SharePartyActivityResultContract> contractProvider) {
    this.factoryProvider = factoryProvider;
    this.contractProvider = contractProvider;
  }

  /**
   * Unscoped: every call returns a new SharePartyEffectsProvider.Impl.
   */
  @Override
  public SharePartyEffectsProvider get() {
    return bindSharePartyEffectProvider(factoryProvider.get(), contractProvider.get());
  }

  /**
   * Static entry point that only wraps the two Providers.
   */
  public static PartiesHostModule_Companion_BindSharePartyEffectProviderFactory create(
      Provider<ActivityResultEffectFactory> factoryProvider,
      Provider<SharePartyActivityResultContract> contractProvider) {
    return new PartiesHostModule_Companion_BindSharePartyEffectProviderFactory(factoryProvider, contractProvider);
  }

  /**
   * Goes through PartiesHostModule.Companion because the method lives on the companion; throws
   * NullPointerException if it returns null.
   */
  public static SharePartyEffectsProvider bindSharePartyEffectProvider(
      ActivityResultEffectFactory factory, SharePartyActivityResultContract contract) {
    return Preconditions.checkNotNullFromProvides(PartiesHostModule.Companion.bindSharePartyEffectProvider(factory, contract));
  }
}
