/*
 * Adds one FragmentFeatureProvider to the host's set. The provider pairs the fragment class with
 * the provider interface and two lambdas: createComponent asks a host that implements the
 * interface for a new subcomponent, and getFragment asks that subcomponent for the fragment.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.anvil.feature.FragmentFeatureProvider
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/** Lets the feature host build WalletManagerBottomSheetFragment: through WalletManagerBottomSheetFragment_Component, which the host provides. */
@Module
object WalletManagerBottomSheetFragment_Module {
  /**
   * IntoSet lets several features add providers to the same set, and FeatureHostScope keeps one
   * provider per host.
   */
  @Provides
  @IntoSet
  @FeatureHostScope
  fun provideWalletManagerBottomSheetFragmentFragmentProvider(): FragmentFeatureProvider<*, *, *> =
    FragmentFeatureProvider(
      fragmentClass = WalletManagerBottomSheetFragment::class.java,
      componentProviderClass = WalletManagerBottomSheetFragment_ComponentProvider::class.java,
      createComponent = { it.provideWalletManagerBottomSheetFragment_Component() },
      getFragment = { it.getFragment() },
    )
}
