/*
 * Hands out the venue commerce props source from SdkDummyVenueCommerceModule. Each get() goes
 * through the static providesPropsFactory, which runs the module method again and rejects null
 * through Preconditions.checkNotNullFromProvides. A component can build the factory with create or
 * skip it and call the static provision directly.
 */
package com.galrotro.venue.commerce.sdk.di;

import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation;
import com.galrotro.venue.commerce.domain.presentation.mvi.PropsObservableFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory implements Factory<PropsObservableFactory<VenueCommercePresentation.Props>> {
  /**
   * The module instance that every get() call asks.
   */
  private final SdkDummyVenueCommerceModule module;

  public SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory(SdkDummyVenueCommerceModule module) {
    this.module = module;
  }

  @Override
  public PropsObservableFactory<VenueCommercePresentation.Props> get() {
    return providesPropsFactory(module);
  }

  public static SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory create(SdkDummyVenueCommerceModule module) {
    return new SdkDummyVenueCommerceModule_ProvidesPropsFactoryFactory(module);
  }

  public static PropsObservableFactory<VenueCommercePresentation.Props> providesPropsFactory(SdkDummyVenueCommerceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPropsFactory());
  }
}
