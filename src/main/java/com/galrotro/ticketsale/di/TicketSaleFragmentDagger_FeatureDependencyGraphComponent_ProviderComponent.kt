/*
 * Lets the host component hand out the graph component that supplies the TicketSale fragment's
 * dependencies.
 */
package com.galrotro.ticketsale.di

/** Implemented by the host component that builds the TicketSale fragment's dependency graph. */
public interface TicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  /**
   * Called by the graph provider module after it casts the feature component provider to this
   * type.
   */
  public fun provideTicketSaleFragmentDagger_FeatureDependencyGraphComponent(): TicketSaleFragmentDagger_FeatureDependencyGraphComponent
}
