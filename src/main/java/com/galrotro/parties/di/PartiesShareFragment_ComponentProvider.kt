/*
 * Implemented by the host component; the share fragment's provider calls it through
 * createComponent to build PartiesShareFragment_Component.
 */
package com.galrotro.parties.di

/** Added to the feature host component: builds the component that makes PartiesShareFragment. */
public interface PartiesShareFragment_ComponentProvider {
  public fun providePartiesShareFragment_Component(): PartiesShareFragment_Component
}
