/*
 * Dagger factory for GooglePayPassesApi that delegates to the module, which hands back the SdkApi
 * it is given without wrapping it.
 */
package com.galrotro.android.dayofevent.eventtickets.api;

import com.galrotro.android.sdk.network.SdkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTicketsApiModule_ProvideGooglePayPassesApiFactory implements Factory<GooglePayPassesApi> {
  /**
   * Held module instance whose provideGooglePayPassesApi is called on every get().
   */
  private final EventTicketsApiModule module;

  private final Provider<SdkApi> sdkApiProvider;

  public EventTicketsApiModule_ProvideGooglePayPassesApiFactory(EventTicketsApiModule module,
      Provider<SdkApi> sdkApiProvider) {
    this.module = module;
    this.sdkApiProvider = sdkApiProvider;
  }

  @Override
  public GooglePayPassesApi get() {
    // No caching here: each call asks the SdkApi provider again, so the result is shared only if
    // that provider shares it.
    return provideGooglePayPassesApi(module, sdkApiProvider.get());
  }

  public static EventTicketsApiModule_ProvideGooglePayPassesApiFactory create(EventTicketsApiModule module,
      Provider<SdkApi> sdkApiProvider) {
    return new EventTicketsApiModule_ProvideGooglePayPassesApiFactory(module, sdkApiProvider);
  }

  public static GooglePayPassesApi provideGooglePayPassesApi(EventTicketsApiModule instance, SdkApi sdkApi) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePayPassesApi(sdkApi));
  }
}
