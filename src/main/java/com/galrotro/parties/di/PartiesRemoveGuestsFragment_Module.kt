/*
 * Contributes the remove-guests fragment's FragmentFeatureProvider to the host's set of providers,
 * pairing the fragment class with its component-provider interface and with two lambdas that
 * create the component and take the fragment from it.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesRemoveGuestsFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Lets the feature host build PartiesRemoveGuestsFragment: through PartiesRemoveGuestsFragment_Component, which the host provides. */
@Module
object PartiesRemoveGuestsFragment_Module {
  /**
   * IntoSet makes this one entry of a set multibinding; FeatureHostScope keeps a single instance
   * per host component.
   */
  @Provides
  @IntoSet
  @FeatureHostScope
  fun providePartiesRemoveGuestsFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = PartiesRemoveGuestsFragment::class.java,
      componentProviderClass = PartiesRemoveGuestsFragment_ComponentProvider::class.java,
      createComponent = { it.providePartiesRemoveGuestsFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
