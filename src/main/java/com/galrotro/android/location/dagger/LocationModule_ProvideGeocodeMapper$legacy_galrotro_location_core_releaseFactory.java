/*
 * Dagger factory for the combined geocoder. get() pulls the geocoders named android and
 * google_play and hands them to the module, which wraps both in a CombinedGeocodeMapper. Both are
 * built up front, since the choice between them is made later on each call.
 */
package com.galrotro.android.location.dagger;

import com.galrotro.android.location.geocoder.GeocodeMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory implements Factory<GeocodeMapper> {
  private final LocationModule module;

  /**
   * Provider bound to the GeocodeMapper named android. The field names are what keep the two
   * same-typed Providers apart.
   */
  private final Provider<GeocodeMapper> androidProvider;

  private final Provider<GeocodeMapper> googlePlayProvider;

  public LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory(LocationModule module, Provider<GeocodeMapper> androidProvider, Provider<GeocodeMapper> googlePlayProvider) {
    this.module = module;
    this.androidProvider = androidProvider;
    this.googlePlayProvider = googlePlayProvider;
  }

  @Override
  public GeocodeMapper get() {
    // Argument order matters: the first value fills the android slot and the second the
    // google_play slot, and swapping them would still compile.
    return provideGeocodeMapper$legacy_galrotro_location_core_release(module, androidProvider.get(), googlePlayProvider.get());
  }

  public static LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory create(LocationModule module, Provider<GeocodeMapper> androidProvider, Provider<GeocodeMapper> googlePlayProvider) {
    return new LocationModule_ProvideGeocodeMapper$legacy_galrotro_location_core_releaseFactory(module, androidProvider, googlePlayProvider);
  }

  public static GeocodeMapper provideGeocodeMapper$legacy_galrotro_location_core_release(LocationModule instance, GeocodeMapper android, GeocodeMapper googlePlay) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocodeMapper$sdk_release(android, googlePlay));
  }
}
