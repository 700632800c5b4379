/*
 * Declares the one entry point through which the host hands out the graph component; the provider
 * module casts the host to this type.
 */
package com.galrotro.android.bulkticketsale.di

/** Implemented by the host component that builds the BulkTicketSale fragment's dependency graph. */
public interface BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun provideBulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent(): BulkTicketSaleFragmentDagger_FeatureDependencyGraphComponent
}
