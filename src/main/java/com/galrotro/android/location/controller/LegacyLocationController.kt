/*
 * Keeps the user's last known place in a BehaviorSubject seeded from preferences. On request it
 * refreshes that place from the fused provider's last fix, which the geocoder turns into a city. A
 * refreshed place is written to preferences and pushed to the subject, so both current observers
 * and the next launch see it.
 */
package com.galrotro.android.location.controller

import android.Manifest
import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.location.geocoder.GeocodeMapper
import com.galrotro.android.location.locationprovider.FusedLocationProviderApiWrapper
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.domain.common.model.LatLonLocation
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
 * The user's location for the screens that show distances and directions. Without a location
 * permission it only ever tells the last place it stored.
 */
class LegacyLocationController(
    private val fusedLocation: FusedLocationProviderApiWrapper,
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val preferences: LocationPreferences,
    private val geocodeMapper: GeocodeMapper,
    private val permissionChecker: PermissionChecker,
) {
    /**
     * Seeded at construction, so a new subscriber always gets a value at once, even
     * LocationUpdate(null) when nothing was stored.
     */
    private val updates = BehaviorSubject.createDefault(LocationUpdate(preferences.lastCityLocation))

    /** The last known place, then each new one. */
    fun observeLocationUpdates(): Observable<LocationUpdate> = updates.distinctUntilChanged()

    /**
     * The place of the device's last fix, and whether it came from the device now (false: the stored
     * place, when there is no permission or no fix, or when [refresh] is false and a place is known).
     */
    fun getCurrentLocation(refresh: Boolean): Single<Pair<LocationUpdate, Boolean>> {
        val stored = updates.value ?: LocationUpdate(null)
        // Example: with permission, refresh false and a stored city, the stored place comes back
        // with false and no fix is requested. With refresh true, the device is asked.
        if (!hasPermission() || (!refresh && stored.cityLocation != null)) {
            return Single.just(stored to false)
        }
        // The fix is requested on the io scheduler. An empty Maybe (no fix) skips the geocoder and
        // the map, so toSingle yields the stored place with false.
        return fusedLocation.lastLocation()
            .subscribeOn(rxSchedulerFactory.io())
            .flatMapSingleElement { fix ->
                geocodeMapper.cityLocation(LatLonLocation(fix.latitude, fix.longitude))
            }
            .map { city ->
                preferences.lastCityLocation = city
                val update = LocationUpdate(city)
                // The push runs on the thread that delivers the geocoder's result.
                // distinctUntilChanged in observeLocationUpdates drops it when it equals the
                // previous update.
                updates.onNext(update)
                update to true
            }
            .toSingle(stored to false)
    }

    /**
     * Either fine or coarse permission is enough to ask the device.
     */
    private fun hasPermission() =
        permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
            permissionChecker.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
}
