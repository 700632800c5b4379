/*
 * Implemented by the host component; the remove-guests fragment's provider calls it through
 * createComponent to build the fragment's component.
 */
package com.galrotro.parties.di

/** Added to the feature host component: builds the component that makes PartiesRemoveGuestsFragment. */
public interface PartiesRemoveGuestsFragment_ComponentProvider {
  public fun providePartiesRemoveGuestsFragment_Component(): PartiesRemoveGuestsFragment_Component
}
