/*
 * Dagger factory for the fragment provider binding. Both get() and the static method call the
 * Kotlin module object and fail if it returns null. The module takes no inputs, so every caller
 * shares one factory instance.
 */
package com.galrotro.wallet.di.manager;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return provideWalletManagerBottomSheetFragmentFragmentProvider();
  }

  public static WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentFeatureProvider<?, ?, ?> provideWalletManagerBottomSheetFragmentFragmentProvider() {
    return Preconditions.checkNotNullFromProvides(WalletManagerBottomSheetFragment_Module.INSTANCE.provideWalletManagerBottomSheetFragmentFragmentProvider());
  }

  /**
   * Holder idiom: the instance is built when create() first touches this class. The JVM runs class
   * initialization once, so no lock is needed.
   */
  private static final class InstanceHolder {
    private static final WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory INSTANCE = new WalletManagerBottomSheetFragment_Module_ProvideWalletManagerBottomSheetFragmentFragmentProviderFactory();
  }
}
