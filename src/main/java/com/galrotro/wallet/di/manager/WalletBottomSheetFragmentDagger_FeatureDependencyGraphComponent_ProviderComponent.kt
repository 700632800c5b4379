/*
 * The host component implements this interface, and each call of its method gives the wallet
 * sheet's subcomponent.
 */
package com.galrotro.wallet.di.manager

/** Added to the feature host component: builds the dependency graph of the wallet sheet. */
public interface WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent {
  public fun provideWalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent(): WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent
}
