/*
 * Adds a FragmentFeatureProvider for PartiesShareFragment to the host's set, so the host can match
 * the fragment class, build its component through the provider interface and take the fragment
 * from it.
 */
package com.galrotro.parties.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.parties.view.PartiesShareFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Lets the feature host build PartiesShareFragment: through PartiesShareFragment_Component, which the host provides. */
@Module
object PartiesShareFragment_Module {
  /**
   * FeatureHostScope keeps one provider per host component instead of one per injection.
   */
  @Provides
  @IntoSet
  @FeatureHostScope
  fun providePartiesShareFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = PartiesShareFragment::class.java,
      componentProviderClass = PartiesShareFragment_ComponentProvider::class.java,
      createComponent = { it.providePartiesShareFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
