/*
 * Dagger factory for the venue link binding. get() asks the module's provide method for a value,
 * passing the SdkApi from its provider, and checks that the result is not null.
 */
package com.galrotro.android.dayofevent.venue.link.api;

import com.galrotro.android.sdk.network.SdkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * One factory per binding, holding the module instance and its one dependency provider.
 */
public final class EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory implements Factory<EventVenueLinkApi> {
  private final EventVenueLinkApiModule module;

  private final Provider<SdkApi> sdkApiProvider;

  public EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory(EventVenueLinkApiModule module, Provider<SdkApi> sdkApiProvider) {
    this.module = module;
    this.sdkApiProvider = sdkApiProvider;
  }

  /**
   * Fetches SdkApi on every call, and any scoping of the binding happens outside this factory.
   */
  @Override
  public EventVenueLinkApi get() {
    return provideEventTicketsVenueApi(module, sdkApiProvider.get());
  }

  public static EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory create(EventVenueLinkApiModule module, Provider<SdkApi> sdkApiProvider) {
    return new EventVenueLinkApiModule_ProvideEventTicketsVenueApiFactory(module, sdkApiProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, since the binding is non-null.
   */
  public static EventVenueLinkApi provideEventTicketsVenueApi(EventVenueLinkApiModule instance, SdkApi sdkApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventTicketsVenueApi(sdkApi));
  }
}
