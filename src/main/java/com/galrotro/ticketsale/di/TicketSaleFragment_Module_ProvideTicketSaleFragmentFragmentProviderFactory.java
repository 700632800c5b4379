/*
 * Hands out the TicketSale FragmentFeatureProvider through one shared factory instance. Each get
 * delegates to the module object and rejects a null result.
 */
package com.galrotro.ticketsale.di;

import com.galrotro.anvil.feature.FragmentFeatureProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory implements Factory<FragmentFeatureProvider<?, ?, ?>> {
  @Override
  public FragmentFeatureProvider<?, ?, ?> get() {
    return provideTicketSaleFragmentFragmentProvider();
  }

  /**
   * Always returns the same instance, held in InstanceHolder because the factory keeps no state.
   */
  public static TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new provider, and checkNotNullFromProvides fails if the module returns
   * null.
   */
  public static FragmentFeatureProvider<?, ?, ?> provideTicketSaleFragmentFragmentProvider() {
    return Preconditions.checkNotNullFromProvides(TicketSaleFragment_Module.INSTANCE.provideTicketSaleFragmentFragmentProvider());
  }

  private static final class InstanceHolder {
    private static final TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory INSTANCE = new TicketSaleFragment_Module_ProvideTicketSaleFragmentFragmentProviderFactory();
  }
}
