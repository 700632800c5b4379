/*
 * Implemented by the feature host component so the share fragment's graph provider module can cast
 * to it and get the graph component.
 */
package com.galrotro.parties.di

/** Added to the feature host component: builds the dependency graph of PartiesShareFragment. */
public interface PartiesShareFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun providePartiesShareFragmentDagger_FeatureDependencyGraphComponent(): PartiesShareFragmentDagger_FeatureDependencyGraphComponent
}
