/*
 * Dagger factory for PartiesApi: on each get it resolves the API factory and the feature-flag
 * logic, then calls the module instance's provides method.
 */
package com.galrotro.parties.di;

import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.parties.data.api.PartiesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PartiesModule_ProvidesPartiesApiFactory implements Factory<PartiesApi> {
  /**
   * Kept because PartiesModule is a class, not an object, so its method needs an instance, unlike
   * the object modules' factories.
   */
  private final PartiesModule module;

  private final Provider<SgApiFactory.Standard> factoryProvider;

  private final Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider;

  public PartiesModule_ProvidesPartiesApiFactory(PartiesModule module, Provider<SgApiFactory.Standard> factoryProvider, Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.isFeatureFlagEnabledProvider = isFeatureFlagEnabledProvider;
  }

  /**
   * Builds a new service on each call; reuse within a feature component comes from its
   * FeatureScope.
   */
  @Override
  public PartiesApi get() {
    return providesPartiesApi(module, factoryProvider.get(), isFeatureFlagEnabledProvider.get());
  }

  /**
   * Static entry point that only stores the module and the two Providers.
   */
  public static PartiesModule_ProvidesPartiesApiFactory create(PartiesModule module, Provider<SgApiFactory.Standard> factoryProvider, Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider) {
    return new PartiesModule_ProvidesPartiesApiFactory(module, factoryProvider, isFeatureFlagEnabledProvider);
  }

  /**
   * Throws NullPointerException if providesPartiesApi returns null.
   */
  public static PartiesApi providesPartiesApi(PartiesModule instance, SgApiFactory.Standard factory, IsFeatureFlagEnabledLogic isFeatureFlagEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.providesPartiesApi(factory, isFeatureFlagEnabled));
  }
}
