/*
 * Registers the TicketSale fragment with the host's fragment factory by adding one
 * FragmentFeatureProvider to a multibound set.
 */
package com.galrotro.ticketsale.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.ticketsale.view.TicketSaleFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Tells the host's fragment factory how to build the TicketSale fragment: through its own component. */
@Module
public object TicketSaleFragment_Module {
  @Provides
  @IntoSet
  public fun provideTicketSaleFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = TicketSaleFragment::class.java,
      componentProviderClass = TicketSaleFragment_ComponentProvider::class.java,
      createComponent = { it.provideTicketSaleFragment_Component() },
      getFragment = { it.fragment },
    )
}
