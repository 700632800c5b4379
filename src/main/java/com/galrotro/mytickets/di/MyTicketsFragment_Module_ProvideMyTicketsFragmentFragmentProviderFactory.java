/*
 * Dagger factory for the fragment-provider set contribution. The module method takes no inputs, so
 * one stateless factory instance is shared through a lazily initialized holder class.
 */
package com.galrotro.mytickets.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    // Delegates on every call, so each get() builds a fresh FragmentFeatureProvider; nothing is
    // cached in this class.
    return provideMyTicketsFragmentFragmentProvider();
  }

  public static MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentFeatureProvider<?, ?, ?> provideMyTicketsFragmentFragmentProvider() {
    return Preconditions.checkNotNullFromProvides(MyTicketsFragment_Module.INSTANCE.provideMyTicketsFragmentFragmentProvider());
  }

  /**
   * Holder idiom: the JVM initializes this class, and so creates the single instance, the first
   * time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory INSTANCE = new MyTicketsFragment_Module_ProvideMyTicketsFragmentFragmentProviderFactory();
  }
}
