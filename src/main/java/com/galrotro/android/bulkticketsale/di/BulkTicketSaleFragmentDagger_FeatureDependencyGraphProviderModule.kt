/*
 * Turns the host's FeatureComponentProvider into a FeatureDependencyGraphProvider for
 * BulkTicketSaleFragment.Dependencies.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import dagger.Module
import dagger.Provides

/** Hands the fragment a provider of its graph, built by the host component on first use. */
@Module
public object BulkTicketSaleFragmentDagger_FeatureDependencyGraphProviderModule {
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<BulkTicketSaleFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent)
      .provideBulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent()
  }
}
