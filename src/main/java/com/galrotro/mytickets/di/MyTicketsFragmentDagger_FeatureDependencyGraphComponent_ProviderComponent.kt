/*
 * Each call of its factory method yields a new subcomponent instance, so FeatureScope bindings are
 * not shared between separately built graphs.
 */
package com.galrotro.mytickets.di

/** Added to the feature host component: builds the dependency graph of MyTicketsFragment. */
public interface MyTicketsFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun provideMyTicketsFragmentDagger_FeatureDependencyGraphComponent(): MyTicketsFragmentDagger_FeatureDependencyGraphComponent
}
