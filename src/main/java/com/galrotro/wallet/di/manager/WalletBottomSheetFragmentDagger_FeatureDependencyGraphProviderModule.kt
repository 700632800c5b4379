/*
 * Provides the wallet sheet's FeatureDependencyGraphProvider as a lambda that asks the host
 * component for the subcomponent each time it runs.
 */
package com.galrotro.wallet.di.manager

import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.wallet.view.manager.WalletManagerBottomSheetFragment
import dagger.Module
import dagger.Provides

/**
 * Hands WalletManagerBottomSheetFragment its dependencies: each graph is built by the host component, which implements
 * WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent.
 */
@Module
public object WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule {
  /**
   * The lambda casts featureComponentProvider to the provider interface. A host that does not
   * implement it fails with ClassCastException, and only at the moment the graph is requested.
   */
  @Provides
  public fun provideDependenciesFeatureDependencyGraphProvider(
    featureComponentProvider: FeatureComponentProvider,
  ): FeatureDependencyGraphProvider<WalletManagerBottomSheetFragment.Dependencies> = FeatureDependencyGraphProvider {
    (featureComponentProvider as WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent).provideWalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent()
  }
}
