/*
 * Supplies a FeatureDependencyGraphProvider whose lambda builds the graph subcomponent from the
 * host's FeatureComponentProvider.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import dagger.Module
import dagger.Provides

/** Hands the fragment a provider of its graph, built by the host component on first use. */
@Module
public object BulkEventSelectionFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * The host must implement the provider-component interface, or the cast throws
   * ClassCastException when the lambda runs. Each run asks the host for a subcomponent.
   */
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<BulkEventSelectionFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent)
      .provideBulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent()
  }
}
