/*
 * Adds one FragmentFeatureProvider to a multibound set, linking the fragment class to its
 * component-provider interface.
 */
package com.galrotro.android.bulkeventselection.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.android.bulkeventselection.view.BulkEventSelectionFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Tells the host's fragment factory how to build the BulkEventSelection fragment: through its own component. */
@Module
public object BulkEventSelectionFragment_Module {
  /**
   * createComponent receives the host typed as the provider interface and opens the subcomponent;
   * getFragment then asks that subcomponent for the fragment instance.
   */
  @Provides
  @IntoSet
  public fun provideBulkEventSelectionFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = BulkEventSelectionFragment::class.java,
      componentProviderClass = BulkEventSelectionFragment_ComponentProvider::class.java,
      createComponent = { it.provideBulkEventSelectionFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
