/*
 * Dagger module that builds the location controller from its five dependencies. Because the
 * binding is scoped, all consumers in one component share a single controller and so a single
 * stream of places.
 */
package com.galrotro.android.location.dagger

import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.location.controller.LegacyLocationController
import com.galrotro.android.location.controller.LocationPreferences
import com.galrotro.android.location.geocoder.GeocodeMapper
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.dagger.scope.LegacySingleton
import dagger.Module
import dagger.Provides

@Module
class LocationControllerModule {

    /**
     * With LegacySingleton, Dagger builds this once per component, so the stored place is read
     * from preferences only at that moment.
     */
    @Provides
    @LegacySingleton
    internal fun provideLocationController(
        fusedLocation: FusedLocationProviderApiWrapper,
        rxSchedulerFactory: RxSchedulerFactory2,
        preferences: LocationPreferences,
        geocodeMapper: GeocodeMapper,
        permissionChecker: PermissionChecker,
    ): LegacyLocationController =
        LegacyLocationController(fusedLocation, rxSchedulerFactory, preferences, geocodeMapper, permissionChecker)
}
