/*
 * Converts a geofence model into its database row. Widening the Float radius to Double is exact,
 * so 50.5f is stored as 50.5.
 */
package com.galrotro.android.geofencing.repository.sqldelight.mapper

import com.galrotro.android.geofencing.database.GeofencingDatabase
import com.galrotro.android.geofencing.model.GeofenceModel

/** A geofence as it is stored. */
class GeofenceModelMapper {
    fun map(model: GeofenceModel): GeofencingDatabase.SelectGeofencesByTag =
        GeofencingDatabase.SelectGeofencesByTag(model.id, model.latitude, model.longitude, model.radiusMeters.toDouble(), model.tag)
}
