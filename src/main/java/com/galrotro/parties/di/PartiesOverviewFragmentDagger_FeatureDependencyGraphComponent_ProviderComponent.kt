/*
 * The feature host component implements this interface, so the graph-provider module can cast to
 * it and get the overview fragment's dependency graph.
 */
package com.galrotro.parties.di

/** Added to the feature host component: builds the dependency graph of PartiesOverviewFragment. */
public interface PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun providePartiesOverviewFragmentDagger_FeatureDependencyGraphComponent(): PartiesOverviewFragmentDagger_FeatureDependencyGraphComponent
}
