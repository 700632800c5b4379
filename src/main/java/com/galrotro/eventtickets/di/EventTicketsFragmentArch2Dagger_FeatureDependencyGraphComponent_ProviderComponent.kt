/*
 * Declares the factory method that a host component exposes to create the dependency graph
 * subcomponent.
 */
package com.galrotro.eventtickets.di

/** Added to the feature host component: builds the dependency graph of EventTicketsFragment. */
public interface EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun provideEventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent(): EventTicketsFragmentArch2Dagger_FeatureDependencyGraphComponent
}
