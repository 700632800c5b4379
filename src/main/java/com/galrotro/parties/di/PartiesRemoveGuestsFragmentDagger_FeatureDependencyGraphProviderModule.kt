/*
 * Binds, for PartiesRemoveGuestsFragment.Dependencies, a FeatureDependencyGraphProvider lambda
 * that casts the injected FeatureComponentProvider to the provider-component interface and asks it
 * for the graph component.
 */
package com.galrotro.parties.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.parties.view.PartiesRemoveGuestsFragment
import dagger.Module
import dagger.Provides

/**
 * Hands PartiesRemoveGuestsFragment its dependencies: each graph is built by the host component, which implements
 * PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent.
 */
@Module
public object PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * The cast runs each time the lambda is invoked, not when the binding is made, so a host lacking
   * the interface fails only then, with ClassCastException.
   */
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<PartiesRemoveGuestsFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).providePartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent()
  }
}
