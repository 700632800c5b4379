/*
 * Dagger factory for the fused-location wrapper. get() pulls the context, and the module builds a
 * FusedLocationProviderApiWrapper. That wrapper's lastLocation later asks Play services and falls
 * back to the platform LocationManager when their location API is not connected.
 */
package com.galrotro.android.location.dagger;

import android.content.Context;
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory implements Factory<FusedLocationProviderApiWrapper> {
  private final LocationModule module;

  /**
   * Provider of the context the wrapper keeps for its whole life; the module asks for the one
   * named application_context.
   */
  private final Provider<Context> contextProvider;

  public LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderApiWrapper get() {
    // Each call builds a new wrapper around a freshly provided context.
    return providerFusedLocationProviderApiWrapper$legacy_galrotro_location_core_release(module, contextProvider.get());
  }

  public static LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory create(LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProviderFusedLocationProviderApiWrapper$legacy_galrotro_location_core_releaseFactory(module, contextProvider);
  }

  public static FusedLocationProviderApiWrapper providerFusedLocationProviderApiWrapper$legacy_galrotro_location_core_release(LocationModule instance, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerFusedLocationProviderApiWrapper$sdk_release(context));
  }
}
