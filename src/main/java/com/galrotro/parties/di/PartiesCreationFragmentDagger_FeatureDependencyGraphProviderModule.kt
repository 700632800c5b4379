/*
 * Supplies the creation fragment's FeatureDependencyGraphProvider by casting the injected
 * FeatureComponentProvider to the provider-component interface each time a graph is requested.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.parties.view.PartiesCreationFragment
import dagger.Module
import dagger.Provides

/**
 * Hands PartiesCreationFragment its dependencies: each graph is built by the host component, which implements
 * PartiesCreationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent.
 */
@Module
public object PartiesCreationFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * The cast runs inside the lambda, not when the provider is provided; a FeatureComponentProvider
   * that does not implement the interface fails with ClassCastException only when a graph is asked
   * for.
   */
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<PartiesCreationFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as PartiesCreationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).providePartiesCreationFragmentDagger_FeatureDependencyGraphComponent()
  }
}
