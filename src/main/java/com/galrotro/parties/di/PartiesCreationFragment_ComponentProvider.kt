/*
 * The host component implements this interface, so FragmentFeatureProvider can ask it for the
 * creation fragment's component.
 */
package com.galrotro.parties.di

/** Added to the feature host component: builds the component that makes PartiesCreationFragment. */
public interface PartiesCreationFragment_ComponentProvider {
  public fun providePartiesCreationFragment_Component(): PartiesCreationFragment_Component
}
