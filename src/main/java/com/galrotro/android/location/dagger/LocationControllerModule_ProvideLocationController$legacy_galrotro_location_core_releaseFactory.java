/*
 * Dagger factory for the location controller. It holds the module and one Provider per controller
 * dependency. Each get() pulls fresh values from every Provider and passes them to the module's
 * provide method, which builds a new controller each time. Any caching of a single instance
 * belongs to whoever holds this factory.
 */
package com.galrotro.android.location.dagger;

import com.galrotro.android.contract.PermissionChecker;
import com.galrotro.android.location.controller.LegacyLocationController;
import com.galrotro.android.location.controller.LocationPreferences;
import com.galrotro.android.location.geocoder.GeocodeMapper;
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory implements Factory<LegacyLocationController> {
  /**
   * The module instance whose provide method does the building.
   */
  private final LocationControllerModule module;

  /**
   * Providers are stored here and read only inside get(), so the factory can be wired before any
   * dependency exists.
   */
  private final Provider<FusedLocationProviderApiWrapper> fusedLocationProvider;

  private final Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider;

  private final Provider<LocationPreferences> preferencesProvider;

  private final Provider<GeocodeMapper> geocodeMapperProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  public LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory(LocationControllerModule module, Provider<FusedLocationProviderApiWrapper> fusedLocationProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<LocationPreferences> preferencesProvider, Provider<GeocodeMapper> geocodeMapperProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    this.module = module;
    this.fusedLocationProvider = fusedLocationProvider;
    this.rxSchedulerFactoryProvider = rxSchedulerFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.geocodeMapperProvider = geocodeMapperProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  @Override
  public LegacyLocationController get() {
    // The Providers are called in parameter order: fused location, schedulers, preferences,
    // geocoder, permission checker. Every call to get() asks all of them again.
    return provideLocationController$legacy_galrotro_location_core_release(module, fusedLocationProvider.get(), rxSchedulerFactoryProvider.get(), preferencesProvider.get(), geocodeMapperProvider.get(), permissionCheckerProvider.get());
  }

  /**
   * Same as the constructor; it takes Providers, not values.
   */
  public static LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory create(LocationControllerModule module, Provider<FusedLocationProviderApiWrapper> fusedLocationProvider, Provider<RxSchedulerFactory2> rxSchedulerFactoryProvider, Provider<LocationPreferences> preferencesProvider, Provider<GeocodeMapper> geocodeMapperProvider, Provider<PermissionChecker> permissionCheckerProvider) {
    return new LocationControllerModule_ProvideLocationController$legacy_galrotro_location_core_releaseFactory(module, fusedLocationProvider, rxSchedulerFactoryProvider, preferencesProvider, geocodeMapperProvider, permissionCheckerProvider);
  }

  /**
   * Builds a controller directly from dependencies the caller already holds, with no factory
   * instance.
   */
  public static LegacyLocationController provideLocationController$legacy_galrotro_location_core_release(LocationControllerModule instance, FusedLocationProviderApiWrapper fusedLocation, RxSchedulerFactory2 rxSchedulerFactory, LocationPreferences preferences, GeocodeMapper geocodeMapper, PermissionChecker permissionChecker) {
    // checkNotNullFromProvides throws a NullPointerException if the provide method returns null,
    // so a null controller never leaves the factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationController$sdk_release(fusedLocation, rxSchedulerFactory, preferences, geocodeMapper, permissionChecker));
  }
}
