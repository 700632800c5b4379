/*
 * Adds this fragment's recipe to a set multibinding that the host collects.
 */
package com.galrotro.android.bulkticketsale.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.android.bulkticketsale.view.BulkTicketSaleFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Tells the host's fragment factory how to build the BulkTicketSale fragment: through its own component. */
@Module
public object BulkTicketSaleFragment_Module {
  @Provides
  @IntoSet
  public fun provideBulkTicketSaleFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = BulkTicketSaleFragment::class.java,
      componentProviderClass = BulkTicketSaleFragment_ComponentProvider::class.java,
      createComponent = { it.provideBulkTicketSaleFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
