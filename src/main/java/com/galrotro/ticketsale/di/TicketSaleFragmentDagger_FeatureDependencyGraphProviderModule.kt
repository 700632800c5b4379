/*
 * Supplies the TicketSale fragment's dependencies by reaching the graph component through the
 * host's feature component provider.
 */
package com.galrotro.ticketsale.di

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.ticketsale.view.TicketSaleFragment
import dagger.Module
import dagger.Provides

/** Hands the fragment a provider of its graph, built by the host component on first use. */
@Module
public object TicketSaleFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * The cast requires the FeatureComponentProvider to also implement the ProviderComponent
   * interface. If it does not, the lambda throws a ClassCastException when the graph is requested.
   */
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<TicketSaleFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as TicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent)
      .provideTicketSaleFragmentDagger_FeatureDependencyGraphComponent()
  }
}
