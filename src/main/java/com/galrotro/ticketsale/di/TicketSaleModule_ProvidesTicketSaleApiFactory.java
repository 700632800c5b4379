/*
 * Builds TicketSaleApi by asking the stored module for it, drawing the SgApiFactory.Essential from
 * its provider on each get.
 */
package com.galrotro.ticketsale.di;

import com.galrotro.networking.di.constraint.SgApiFactory;
import com.galrotro.ticketsale.data.api.TicketSaleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TicketSaleModule_ProvidesTicketSaleApiFactory implements Factory<TicketSaleApi> {
  /**
   * The module instance is kept because providesTicketSaleApi is an instance method.
   */
  private final TicketSaleModule module;

  /**
   * The Essential factory is fetched only when get runs.
   */
  private final Provider<SgApiFactory.Essential> factoryProvider;

  public TicketSaleModule_ProvidesTicketSaleApiFactory(TicketSaleModule module, Provider<SgApiFactory.Essential> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TicketSaleApi get() {
    return providesTicketSaleApi(module, factoryProvider.get());
  }

  /**
   * Creates a new factory on every call, since each one is bound to a module and a provider.
   */
  public static TicketSaleModule_ProvidesTicketSaleApiFactory create(TicketSaleModule module, Provider<SgApiFactory.Essential> factoryProvider) {
    return new TicketSaleModule_ProvidesTicketSaleApiFactory(module, factoryProvider);
  }

  /**
   * Static entry point that get shares; it fails if the module returns null.
   */
  public static TicketSaleApi providesTicketSaleApi(TicketSaleModule instance, SgApiFactory.Essential factory) {
    return Preconditions.checkNotNullFromProvides(instance.providesTicketSaleApi(factory));
  }
}
