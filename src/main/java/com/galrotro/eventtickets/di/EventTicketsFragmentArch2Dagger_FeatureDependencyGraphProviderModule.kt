/*
 * Provides EventTicketsFragment with a graph provider that asks the feature host component for the
 * dependency graph each time it is invoked.
 */
package com.galrotro.eventtickets.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.eventtickets.view.EventTicketsFragment
import dagger.Module
import dagger.Provides

/**
 * Hands EventTicketsFragment its dependencies: each graph is built by the host component, which implements
 * EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent_ProviderComponent.
 */
@Module
public object EventTicketsFragmentArch2Dagger_FeatureDependencyGraphProviderModule {
  /**
   * The cast runs when the provider is invoked, and it throws ClassCastException if the host
   * component does not implement the provider component interface.
   */
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<EventTicketsFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent_ProviderComponent).provideEventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent()
  }
}
