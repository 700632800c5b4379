/*
 * Dagger factory for PdfApi; get() passes the SdkApi from its provider to
 * EventTicketsApiModule.providePdfApi, which returns that same object.
 */
package com.galrotro.android.dayofevent.eventtickets.api;

import com.galrotro.android.dayofevent.eventtickets.api.pdf.PdfApi;
import com.galrotro.android.sdk.network.SdkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTicketsApiModule_ProvidePdfApiFactory implements Factory<PdfApi> {
  /**
   * Kept from creation because providePdfApi is an instance method of the module.
   */
  private final EventTicketsApiModule module;

  private final Provider<SdkApi> sdkApiProvider;

  public EventTicketsApiModule_ProvidePdfApiFactory(EventTicketsApiModule module,
      Provider<SdkApi> sdkApiProvider) {
    this.module = module;
    this.sdkApiProvider = sdkApiProvider;
  }

  @Override
  public PdfApi get() {
    // Each get() resolves SdkApi afresh; any caching belongs to the provider.
    return providePdfApi(module, sdkApiProvider.get());
  }

  public static EventTicketsApiModule_ProvidePdfApiFactory create(EventTicketsApiModule module,
      Provider<SdkApi> sdkApiProvider) {
    return new EventTicketsApiModule_ProvidePdfApiFactory(module, sdkApiProvider);
  }

  public static PdfApi providePdfApi(EventTicketsApiModule instance, SdkApi sdkApi) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePdfApi(sdkApi));
  }
}
