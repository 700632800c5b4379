/*
 * Wraps RallyApplicationModule.providesWidgetsApi as a Dagger Factory. The create method stores
 * the module and two providers. Each call to get pulls the dependencies from those providers and
 * calls the module through the static helper.
 */
package com.galrotro.rally.di;

import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.rally.data.api.WidgetsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The factory caches nothing, so every get asks the module again.
 */
public final class RallyApplicationModule_ProvidesWidgetsApiFactory implements Factory<WidgetsApi> {
  private final RallyApplicationModule module;

  private final Provider<SgApiFactory.Essential> factoryProvider;

  private final Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider;

  public RallyApplicationModule_ProvidesWidgetsApiFactory(RallyApplicationModule module, Provider<SgApiFactory.Essential> factoryProvider, Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.isFeatureFlagEnabledProvider = isFeatureFlagEnabledProvider;
  }

  @Override
  public WidgetsApi get() {
    // The providers are read on each call rather than at construction, so dependencies resolve
    // only when a WidgetsApi is wanted.
    return providesWidgetsApi(module, factoryProvider.get(), isFeatureFlagEnabledProvider.get());
  }

  public static RallyApplicationModule_ProvidesWidgetsApiFactory create(RallyApplicationModule module, Provider<SgApiFactory.Essential> factoryProvider, Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider) {
    return new RallyApplicationModule_ProvidesWidgetsApiFactory(module, factoryProvider, isFeatureFlagEnabledProvider);
  }

  public static WidgetsApi providesWidgetsApi(RallyApplicationModule instance, SgApiFactory.Essential factory, IsFeatureFlagEnabledLogic isFeatureFlagEnabled) {
    return Preconditions.checkNotNullFromProvides(instance.providesWidgetsApi(factory, isFeatureFlagEnabled));
  }
}
