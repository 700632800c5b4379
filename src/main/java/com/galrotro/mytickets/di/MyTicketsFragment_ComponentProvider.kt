/*
 * Each call to the factory method creates a new fragment component with its own FeatureScope
 * instances.
 */
package com.galrotro.mytickets.di

/** Added to the feature host component: builds the component that makes MyTicketsFragment. */
public interface MyTicketsFragment_ComponentProvider {
  public fun provideMyTicketsFragment_Component(): MyTicketsFragment_Component
}
