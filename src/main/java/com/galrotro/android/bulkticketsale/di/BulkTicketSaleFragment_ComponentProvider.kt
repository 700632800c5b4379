/*
 * Its one method is what the fragment module's createComponent lambda calls on the host.
 */
package com.galrotro.android.bulkticketsale.di

/** Implemented by the host component that builds the BulkTicketSale fragment. */
public interface BulkTicketSaleFragment_ComponentProvider {
  public fun provideBulkTicketSaleFragment_Component(): BulkTicketSaleFragment_Component
}
