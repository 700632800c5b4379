/*
 * Hands out the WalletApi from WalletModule when asked. The providers for the essential API
 * factory and the flag logic are resolved only inside get(), on each call. Their results go to the
 * static providesWalletApi, which runs the module method and rejects a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.galrotro.wallet.di.common;

import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.wallet.data.api.WalletApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletModule_ProvidesWalletApiFactory implements Factory<WalletApi> {
  private final WalletModule module;

  /**
   * Held as providers rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<SgApiFactory.Essential> factoryProvider;

  private final Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider;

  public WalletModule_ProvidesWalletApiFactory(WalletModule module, Provider<SgApiFactory.Essential> factoryProvider, Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.isFeatureFlagEnabledProvider = isFeatureFlagEnabledProvider;
  }

  @Override
  public WalletApi get() {
    return providesWalletApi(module, factoryProvider.get(), isFeatureFlagEnabledProvider.get());
  }

  /**
   * The static constructor a component uses to build this factory from the module and both
   * providers.
   */
  public static WalletModule_ProvidesWalletApiFactory create(WalletModule module, Provider<SgApiFactory.Essential> factoryProvider, Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider) {
    return new WalletModule_ProvidesWalletApiFactory(module, factoryProvider, isFeatureFlagEnabledProvider);
  }

  public static WalletApi providesWalletApi(WalletModule instance, SgApiFactory.Essential factory, IsFeatureFlagEnabledLogic isFeatureFlagEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.providesWalletApi(factory, isFeatureFlagEnabled));
  }
}
