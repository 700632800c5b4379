/*
 * Dagger factory for the fallback geocoder mapper. get() pulls the logger, and the module builds a
 * GooglePlayGeocodeMapper that keeps each fix without naming a place. It needs no context, because
 * it never looks anything up.
 */
package com.galrotro.android.location.dagger;

import com.galrotro.android.contract.Logger;
import com.galrotro.android.location.geocoder.GeocodeMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory implements Factory<GeocodeMapper> {
  private final LocationModule module;

  private final Provider<Logger> loggerProvider;

  public LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory(LocationModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GeocodeMapper get() {
    // Asks the logger Provider on every call and returns a new mapper each time.
    return provideGeocodeMapperGooglePlay$legacy_galrotro_location_core_release(module, loggerProvider.get());
  }

  public static LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory create(LocationModule module, Provider<Logger> loggerProvider) {
    return new LocationModule_ProvideGeocodeMapperGooglePlay$legacy_galrotro_location_core_releaseFactory(module, loggerProvider);
  }

  public static GeocodeMapper provideGeocodeMapperGooglePlay$legacy_galrotro_location_core_release(LocationModule instance, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodeMapperGooglePlay$sdk_release(logger));
  }
}
