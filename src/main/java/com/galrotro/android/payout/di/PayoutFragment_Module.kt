/*
 * Adds one FragmentFeatureProvider to a set of them. It pairs PayoutFragment with the host
 * interface that builds its component, and with how the fragment is read back from that component.
 */
package com.galrotro.android.payout.di

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.android.payout.view.PayoutFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Tells the host's fragment factory how to build the payout fragment: through its own component. */
@Module
public object PayoutFragment_Module {
  @Provides
  @IntoSet
  public fun providePayoutFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = PayoutFragment::class.java,
      componentProviderClass = PayoutFragment_ComponentProvider::class.java,
      createComponent = { it.providePayoutFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
