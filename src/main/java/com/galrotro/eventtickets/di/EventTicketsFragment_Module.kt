/*
 * Registers EventTicketsFragment with the feature host as one entry in the host's set of fragment
 * feature providers.
 */
package com.galrotro.eventtickets.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.eventtickets.view.EventTicketsFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Lets the feature host build EventTicketsFragment: through EventTicketsFragment_Component, which the host provides. */
@Module
object EventTicketsFragment_Module {
  /**
   * IntoSet adds this entry to the host's set, and FeatureHostScope keeps one provider per host
   * component. The lambdas run later, on the host's provider interface and on the component it
   * creates.
   */
  @Provides
  @IntoSet
  @FeatureHostScope
  fun provideEventTicketsFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = EventTicketsFragment::class.java,
      componentProviderClass = EventTicketsFragment_ComponentProvider::class.java,
      createComponent = { it.provideEventTicketsFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
