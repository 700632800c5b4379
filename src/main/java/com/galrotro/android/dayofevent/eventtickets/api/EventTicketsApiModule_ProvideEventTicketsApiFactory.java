/*
 * Dagger factory for EventTicketsApi that calls provideEventTicketsApi on a held
 * EventTicketsApiModule instance with an SdkApi from its provider.
 */
package com.galrotro.android.dayofevent.eventtickets.api;

import com.galrotro.android.sdk.network.SdkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTicketsApiModule_ProvideEventTicketsApiFactory implements Factory<EventTicketsApi> {
  /**
   * The module is an instance rather than a companion, so the factory has to be given it when it
   * is created.
   */
  private final EventTicketsApiModule module;

  private final Provider<SdkApi> sdkApiProvider;

  public EventTicketsApiModule_ProvideEventTicketsApiFactory(EventTicketsApiModule module,
      Provider<SdkApi> sdkApiProvider) {
    this.module = module;
    this.sdkApiProvider = sdkApiProvider;
  }

  @Override
  public EventTicketsApi get() {
    // Every get() wraps a newly provided SdkApi in a new anonymous EventTicketsApi.
    return provideEventTicketsApi(module, sdkApiProvider.get());
  }

  public static EventTicketsApiModule_ProvideEventTicketsApiFactory create(EventTicketsApiModule module,
      Provider<SdkApi> sdkApiProvider) {
    return new EventTicketsApiModule_ProvideEventTicketsApiFactory(module, sdkApiProvider);
  }

  public static EventTicketsApi provideEventTicketsApi(EventTicketsApiModule instance, SdkApi sdkApi) {
    // Fails with a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsApi(sdkApi));
  }
}
