/*
 * The host component implements this interface, so FragmentFeatureProvider can ask it for the
 * overview fragment's component.
 */
package com.galrotro.parties.di

/** Added to the feature host component: builds the component that makes PartiesOverviewFragment. */
public interface PartiesOverviewFragment_ComponentProvider {
  public fun providePartiesOverviewFragment_Component(): PartiesOverviewFragment_Component
}
