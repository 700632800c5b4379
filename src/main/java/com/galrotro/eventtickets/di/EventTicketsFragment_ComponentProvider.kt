/*
 * Declares the host-side factory method for EventTicketsFragment_Component.
 */
package com.galrotro.eventtickets.di

/** Added to the feature host component: builds the component that makes EventTicketsFragment. */
public interface EventTicketsFragment_ComponentProvider {
  public fun provideEventTicketsFragment_Component(): EventTicketsFragment_Component
}
