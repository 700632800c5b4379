/*
 * Builds a VenueNextAvailabilityResponseMapper from SdkDummyVenueCommerceModule on request. Each
 * get() runs the module method through the static provision, so every call yields a new mapper,
 * and Preconditions.checkNotNullFromProvides rejects a null result. create wraps a module in this
 * factory, and the static method lets a component provide without one.
 */
package com.galrotro.venue.commerce.sdk.di;

import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory implements Factory<VenueNextAvailabilityResponseMapper> {
  /**
   * The module instance whose provision method get() calls.
   */
  private final SdkDummyVenueCommerceModule module;

  public SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory(SdkDummyVenueCommerceModule module) {
    this.module = module;
  }

  @Override
  public VenueNextAvailabilityResponseMapper get() {
    return providesVenueNextAvailabilityResponseMapper(module);
  }

  public static SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory create(SdkDummyVenueCommerceModule module) {
    return new SdkDummyVenueCommerceModule_ProvidesVenueNextAvailabilityResponseMapperFactory(module);
  }

  public static VenueNextAvailabilityResponseMapper providesVenueNextAvailabilityResponseMapper(SdkDummyVenueCommerceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVenueNextAvailabilityResponseMapper());
  }
}
