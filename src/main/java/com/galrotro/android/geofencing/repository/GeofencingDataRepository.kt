/*
 * Persistent store of geofences grouped by tag. Writes replace a whole tag, and reads return
 * either one tag or every tag.
 */
package com.galrotro.android.geofencing.repository

import com.galrotro.android.geofencing.model.GeofenceModel
import io.reactivex.Completable
import io.reactivex.Single

/** The geofences the SDK should watch, kept across restarts. */
interface GeofencingDataRepository {
    /** Replaces the geofences stored under [tag]. */
    fun replace(tag: String, geofences: List<GeofenceModel>): Completable

    fun geofences(tag: String): Single<List<GeofenceModel>>

    fun allGeofences(): Single<List<GeofenceModel>>
}
