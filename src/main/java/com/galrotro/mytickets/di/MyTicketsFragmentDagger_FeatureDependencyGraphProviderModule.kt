/*
 * Binds a FeatureDependencyGraphProvider for MyTicketsFragment.Dependencies as a lambda. The graph
 * is built only when that provider is invoked, not when the binding is created.
 */
package com.galrotro.mytickets.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.mytickets.view.MyTicketsFragment
import dagger.Module
import dagger.Provides

/**
 * Hands MyTicketsFragment its dependencies: each graph is built by the host component, which implements
 * MyTicketsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent.
 */
@Module
public object MyTicketsFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * The cast runs inside the lambda. It assumes the injected FeatureComponentProvider also
   * implements the provider-component interface; if it does not, invoking the returned provider
   * throws ClassCastException. Unscoped, so each injection gets a new lambda.
   */
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<MyTicketsFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as MyTicketsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).provideMyTicketsFragmentDagger_FeatureDependencyGraphComponent()
  }
}
