/*
 * Registers the creation fragment with the feature host by adding one FragmentFeatureProvider to a
 * multibound set.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesCreationFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Lets the feature host build PartiesCreationFragment: through PartiesCreationFragment_Component, which the host provides. */
@Module
object PartiesCreationFragment_Module {
  /**
   * FeatureHostScope keeps one provider per host component; createComponent calls the component
   * provider's factory method, and getFragment asks the resulting component for the fragment.
   */
  @Provides
  @IntoSet
  @FeatureHostScope
  fun providePartiesCreationFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = PartiesCreationFragment::class.java,
      componentProviderClass = PartiesCreationFragment_ComponentProvider::class.java,
      createComponent = { it.providePartiesCreationFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
