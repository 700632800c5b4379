/*
 * Implemented by the feature host component so the fragment's graph provider module can cast to it
 * and obtain the graph component.
 */
package com.galrotro.parties.di

/** Added to the feature host component: builds the dependency graph of PartiesRemoveGuestsFragment. */
public interface PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun providePartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent(): PartiesRemoveGuestsFragmentDagger_FeatureDependencyGraphComponent
}
