/*
 * Defines one operation that pushes the stored geofences to the platform.
 */
package com.galrotro.android.geofencing.logic

import io.reactivex.Completable

/** Registers every stored geofence with the platform. */
interface GeofenceRegistrationController {
    fun registerGeofences(): Completable
}
