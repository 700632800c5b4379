/*
 * Dagger factory for the fragment feature provider entry; get delegates to the module object, and
 * the factory has no dependencies.
 */
package com.galrotro.eventtickets.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return provideEventTicketsFragmentFragmentProvider();
  }

  /**
   * The factory holds no fields, so one shared instance serves every caller.
   */
  public static EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentFeatureProvider<?, ?, ?> provideEventTicketsFragmentFragmentProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(EventTicketsFragment_Module.INSTANCE.provideEventTicketsFragmentFragmentProvider());
  }

  /**
   * The holder class delays creating the shared instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory INSTANCE = new EventTicketsFragment_Module_ProvideEventTicketsFragmentFragmentProviderFactory();
  }
}
