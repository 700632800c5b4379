/*
 * A Dagger factory for MyTicketsBuzzfeedApi. get() takes an api factory and the feature-flag logic
 * from their providers and passes both to MyTicketsApiModule.provideMyTicketsApi. Nothing is
 * cached here, so every get() calls the module again.
 */
package com.galrotro.android.dayofevent.mytickets.api;

import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic;
import com.galrotro.networking.di.constraint.SgApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTicketsApiModule_ProvideMyTicketsApiFactory implements Factory<MyTicketsBuzzfeedApi> {
  private final MyTicketsApiModule module;

  private final Provider<SgApiFactory.Essential> factoryProvider;

  private final Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider;

  public MyTicketsApiModule_ProvideMyTicketsApiFactory(MyTicketsApiModule module,
      Provider<SgApiFactory.Essential> factoryProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.isFeatureFlagEnabledProvider = isFeatureFlagEnabledProvider;
  }

  @Override
  public MyTicketsBuzzfeedApi get() {
    return provideMyTicketsApi(module, factoryProvider.get(), isFeatureFlagEnabledProvider.get());
  }

  /**
   * The static create lets a component build this factory from its providers.
   */
  public static MyTicketsApiModule_ProvideMyTicketsApiFactory create(MyTicketsApiModule module,
      Provider<SgApiFactory.Essential> factoryProvider,
      Provider<IsFeatureFlagEnabledLogic> isFeatureFlagEnabledProvider) {
    return new MyTicketsApiModule_ProvideMyTicketsApiFactory(module, factoryProvider, isFeatureFlagEnabledProvider);
  }

  public static MyTicketsBuzzfeedApi provideMyTicketsApi(MyTicketsApiModule instance,
      SgApiFactory.Essential factory, IsFeatureFlagEnabledLogic isFeatureFlagEnabled) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException here, so no
    // caller receives a null api.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTicketsApi(factory, isFeatureFlagEnabled));
  }
}
