/*
 * The payout graph provider module casts the FeatureComponentProvider to this interface to reach
 * the dependency graph component.
 */
package com.galrotro.android.payout.di

/** Implemented by the host component that builds the payout fragment's dependency graph. */
public interface PayoutFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun providePayoutFragmentDagger_FeatureDependencyGraphComponent(): PayoutFragmentDagger_FeatureDependencyGraphComponent
}
