/*
 * A stateless factory for the share fragment-provider binding, so create always hands out the one
 * instance that InstanceHolder builds on first access.
 */
package com.galrotro.parties.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return providePartiesShareFragmentFragmentProvider();
  }

  public static PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the object module through INSTANCE and throws NullPointerException if it yields null;
   * get takes the same path.
   */
  public static FragmentFeatureProvider<?, ?, ?> providePartiesShareFragmentFragmentProvider() {
    return Preconditions.checkNotNullFromProvides(PartiesShareFragment_Module.INSTANCE.providePartiesShareFragmentFragmentProvider());
  }

  private static final class InstanceHolder {
    private static final PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory INSTANCE = new PartiesShareFragment_Module_ProvidePartiesShareFragmentFragmentProviderFactory();
  }
}
