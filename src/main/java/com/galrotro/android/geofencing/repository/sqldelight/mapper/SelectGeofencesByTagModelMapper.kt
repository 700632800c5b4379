/*
 * Converts a stored row back into a model. Narrowing the radius to Float returns exactly the value
 * that GeofenceModelMapper stored.
 */
package com.galrotro.android.geofencing.repository.sqldelight.mapper

import com.galrotro.android.geofencing.database.GeofencingDatabase
import com.galrotro.android.geofencing.model.GeofenceModel

/** A stored row back as a geofence. */
class SelectGeofencesByTagModelMapper {
    fun map(row: GeofencingDatabase.SelectGeofencesByTag): GeofenceModel =
        GeofenceModel(row.id, row.latitude, row.longitude, row.radius.toFloat(), row.tag)
}
