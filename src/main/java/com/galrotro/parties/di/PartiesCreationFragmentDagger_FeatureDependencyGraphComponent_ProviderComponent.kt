/*
 * The feature host component implements this interface, so the graph-provider module can cast to
 * it and get the creation fragment's dependency graph.
 */
package com.galrotro.parties.di

/** Added to the feature host component: builds the dependency graph of PartiesCreationFragment. */
public interface PartiesCreationFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun providePartiesCreationFragmentDagger_FeatureDependencyGraphComponent(): PartiesCreationFragmentDagger_FeatureDependencyGraphComponent
}
