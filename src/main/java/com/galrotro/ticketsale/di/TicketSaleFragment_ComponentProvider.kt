/*
 * Gives the fragment feature provider a way to create the TicketSale fragment's own component.
 */
package com.galrotro.ticketsale.di

/** Implemented by the host component that builds the TicketSale fragment. */
public interface TicketSaleFragment_ComponentProvider {
  public fun provideTicketSaleFragment_Component(): TicketSaleFragment_Component
}
