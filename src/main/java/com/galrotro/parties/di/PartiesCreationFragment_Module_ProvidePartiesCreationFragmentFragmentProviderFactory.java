/*
 * Stateless Dagger factory that returns the creation fragment's FragmentFeatureProvider from the
 * module object.
 */
package com.galrotro.parties.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return providePartiesCreationFragmentFragmentProvider();
  }

  public static PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory create() {
    // Always returns the same factory instance. InstanceHolder creates it the first time create is
    // called, and the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static FragmentFeatureProvider<?, ?, ?> providePartiesCreationFragmentFragmentProvider() {
    return Preconditions.checkNotNullFromProvides(PartiesCreationFragment_Module.INSTANCE.providePartiesCreationFragmentFragmentProvider());
  }

  private static final class InstanceHolder {
    private static final PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory INSTANCE = new PartiesCreationFragment_Module_ProvidePartiesCreationFragmentFragmentProviderFactory();
  }
}
