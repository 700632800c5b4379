/*
 * Exposes the fragment subcomponent; FragmentFeatureProvider's createComponent calls it on the
 * host.
 */
package com.galrotro.android.bulkeventselection.di

/** Implemented by the host component that builds the BulkEventSelection fragment. */
public interface BulkEventSelectionFragment_ComponentProvider {
  public fun provideBulkEventSelectionFragment_Component(): BulkEventSelectionFragment_Component
}
