/*
 * Exposes the dependency-graph subcomponent. The graph provider module casts the host's
 * FeatureComponentProvider to this interface to reach it.
 */
package com.galrotro.android.bulkeventselection.di

/** Implemented by the host component that builds the BulkEventSelection fragment's dependency graph. */
public interface BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun provideBulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent(): BulkEventSelectionFragmentDagger_FeatureDependencyGraphComponent
}
