/*
 * Supplies the overview fragment's FeatureDependencyGraphProvider by casting the injected
 * FeatureComponentProvider to the provider-component interface each time a graph is requested.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.parties.view.PartiesOverviewFragment
import dagger.Module
import dagger.Provides

/**
 * Hands PartiesOverviewFragment its dependencies: each graph is built by the host component, which implements
 * PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent.
 */
@Module
public object PartiesOverviewFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * The cast runs inside the lambda, not when the provider is provided; a FeatureComponentProvider
   * that does not implement the interface fails with ClassCastException only when a graph is asked
   * for.
   */
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<PartiesOverviewFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).providePartiesOverviewFragmentDagger_FeatureDependencyGraphComponent()
  }
}
