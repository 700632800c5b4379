/*
 * The host component makes a fresh fragment subcomponent through this; FragmentFeatureProvider
 * calls it from createComponent.
 */
package com.galrotro.wallet.di.manager

/** Added to the feature host component: builds the component that makes WalletManagerBottomSheetFragment. */
public interface WalletManagerBottomSheetFragment_ComponentProvider {
  public fun provideWalletManagerBottomSheetFragment_Component(): WalletManagerBottomSheetFragment_Component
}
