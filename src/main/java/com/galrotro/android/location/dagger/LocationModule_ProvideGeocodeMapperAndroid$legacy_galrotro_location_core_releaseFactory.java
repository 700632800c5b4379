/*
 * Dagger factory for Android's geocoder mapper. get() pulls a context and a logger from their
 * Providers, and the module builds an AndroidGeocodeMapper around them. That mapper later creates
 * a new platform Geocoder for each lookup.
 */
package com.galrotro.android.location.dagger;

import android.content.Context;
import com.galrotro.android.contract.Logger;
import com.galrotro.android.location.geocoder.GeocodeMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory implements Factory<GeocodeMapper> {
  private final LocationModule module;

  /**
   * Provider of the context the mapper keeps; the module asks for the one named
   * application_context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory(LocationModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeocodeMapper get() {
    // Both Providers are asked on each get(), and a new mapper is built every time.
    return provideGeocodeMapperAndroid$legacy_galrotro_location_core_release(module, contextProvider.get(), loggerProvider.get());
  }

  public static LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory create(LocationModule module, Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new LocationModule_ProvideGeocodeMapperAndroid$legacy_galrotro_location_core_releaseFactory(module, contextProvider, loggerProvider);
  }

  public static GeocodeMapper provideGeocodeMapperAndroid$legacy_galrotro_location_core_release(LocationModule instance, Context context, Logger logger) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodeMapperAndroid$sdk_release(context, logger));
  }
}
