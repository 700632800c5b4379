/*
 * Supplies the venue commerce message dispatcher from SdkDummyVenueCommerceModule on request.
 * get() delegates to the static providesMessageDispatcher, which calls the module method each time
 * and rejects a null result through Preconditions.checkNotNullFromProvides. create and the static
 * method let a component either build this factory or call the provision directly.
 */
package com.galrotro.venue.commerce.sdk.di;

import com.galrotro.venue.commerce.domain.presentation.VenueCommercePresentation;
import com.galrotro.venue.commerce.domain.presentation.mvi.MessageDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory implements Factory<MessageDispatcher<VenueCommercePresentation.Message>> {
  /**
   * The module instance whose method every get() call uses.
   */
  private final SdkDummyVenueCommerceModule module;

  public SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory(SdkDummyVenueCommerceModule module) {
    this.module = module;
  }

  @Override
  public MessageDispatcher<VenueCommercePresentation.Message> get() {
    return providesMessageDispatcher(module);
  }

  public static SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory create(SdkDummyVenueCommerceModule module) {
    return new SdkDummyVenueCommerceModule_ProvidesMessageDispatcherFactory(module);
  }

  public static MessageDispatcher<VenueCommercePresentation.Message> providesMessageDispatcher(SdkDummyVenueCommerceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMessageDispatcher());
  }
}
