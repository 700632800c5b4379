/*
 * Stateless Dagger factory that returns the overview fragment's FragmentFeatureProvider from the
 * module object.
 */
package com.galrotro.parties.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return providePartiesOverviewFragmentFragmentProvider();
  }

  public static PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory create() {
    // Always returns the same factory instance. InstanceHolder creates it the first time create is
    // called, and the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static FragmentFeatureProvider<?, ?, ?> providePartiesOverviewFragmentFragmentProvider() {
    return Preconditions.checkNotNullFromProvides(PartiesOverviewFragment_Module.INSTANCE.providePartiesOverviewFragmentFragmentProvider());
  }

  private static final class InstanceHolder {
    private static final PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory INSTANCE = new PartiesOverviewFragment_Module_ProvidePartiesOverviewFragmentFragmentProviderFactory();
  }
}
