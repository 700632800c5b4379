/*
 * Registers the overview fragment with the feature host by adding one FragmentFeatureProvider to a
 * multibound set.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesOverviewFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Lets the feature host build PartiesOverviewFragment: through PartiesOverviewFragment_Component, which the host provides. */
@Module
object PartiesOverviewFragment_Module {
  /**
   * FeatureHostScope keeps one provider per host component; createComponent calls the component
   * provider's factory method, and getFragment asks the resulting component for the fragment.
   */
  @Provides
  @IntoSet
  @FeatureHostScope
  fun providePartiesOverviewFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = PartiesOverviewFragment::class.java,
      componentProviderClass = PartiesOverviewFragment_ComponentProvider::class.java,
      createComponent = { it.providePartiesOverviewFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
