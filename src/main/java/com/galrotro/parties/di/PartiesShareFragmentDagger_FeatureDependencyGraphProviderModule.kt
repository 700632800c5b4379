/*
 * Binds a FeatureDependencyGraphProvider for PartiesShareFragment.Dependencies whose lambda casts
 * the injected FeatureComponentProvider to the provider-component interface and asks it for the
 * share fragment's graph component.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.parties.view.PartiesShareFragment
import dagger.Module
import dagger.Provides

/**
 * Hands PartiesShareFragment its dependencies: each graph is built by the host component, which implements
 * PartiesShareFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent.
 */
@Module
public object PartiesShareFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * Each lambda invocation repeats the cast and the provider call; a host that lacks the interface
   * throws ClassCastException only at that point.
   */
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<PartiesShareFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as PartiesShareFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).providePartiesShareFragmentDagger_FeatureDependencyGraphComponent()
  }
}
