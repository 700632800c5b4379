/*
 * Contributes one FragmentFeatureProvider into the host's multibound set, pairing the fragment
 * class with the way to reach its component and fragment.
 */
package com.galrotro.mytickets.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.mytickets.view.MyTicketsFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Lets the feature host build MyTicketsFragment: through MyTicketsFragment_Component, which the host provides. */
@Module
object MyTicketsFragment_Module {
  /**
   * Host-scoped, so the set holds one provider instance for this fragment for the host component's
   * lifetime. The lambdas run later: createComponent is given a
   * MyTicketsFragment_ComponentProvider, and getFragment a MyTicketsFragment_Component.
   */
  @Provides
  @IntoSet
  @FeatureHostScope
  fun provideMyTicketsFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = MyTicketsFragment::class.java,
      componentProviderClass = MyTicketsFragment_ComponentProvider::class.java,
      createComponent = { it.provideMyTicketsFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
