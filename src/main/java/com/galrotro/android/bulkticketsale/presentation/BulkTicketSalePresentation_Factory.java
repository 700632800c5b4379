/*
 * Builds BulkTicketSalePresentation for Dagger from providers of its effects, logger and tracker
 * effects. The constructor or create stores the providers, get() resolves them, and newInstance
 * passes the values in to build a new presentation on each call.
 */
package com.galrotro.android.bulkticketsale.presentation;

import com.galrotro.android.contract.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulkTicketSalePresentation_Factory implements Factory<BulkTicketSalePresentation> {
  private final Provider<BulkTicketSaleEffects> effectsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<BulkTicketSaleTrackerEffects> trackerEffectsProvider;

  public BulkTicketSalePresentation_Factory(Provider<BulkTicketSaleEffects> effectsProvider,
      Provider<Logger> loggerProvider,
      Provider<BulkTicketSaleTrackerEffects> trackerEffectsProvider) {
    this.effectsProvider = effectsProvider;
    this.loggerProvider = loggerProvider;
    this.trackerEffectsProvider = trackerEffectsProvider;
  }

  @Override
  public BulkTicketSalePresentation get() {
    // When effectsProvider is backed by that type's factory, resolving it here runs the whole
    // BulkTicketSaleEffects construction. Each presentation then gets its own effects unless the
    // binding is scoped.
    return newInstance(effectsProvider.get(), loggerProvider.get(), trackerEffectsProvider.get());
  }

  public static BulkTicketSalePresentation_Factory create(
      Provider<BulkTicketSaleEffects> effectsProvider, Provider<Logger> loggerProvider,
      Provider<BulkTicketSaleTrackerEffects> trackerEffectsProvider) {
    return new BulkTicketSalePresentation_Factory(effectsProvider, loggerProvider, trackerEffectsProvider);
  }

  public static BulkTicketSalePresentation newInstance(BulkTicketSaleEffects effects, Logger logger,
      BulkTicketSaleTrackerEffects trackerEffects) {
    return new BulkTicketSalePresentation(effects, logger, trackerEffects);
  }
}
