package com.galrotro.android.geofencing.model

/** One circular region to watch, grouped under a tag (for example an event's venue). */
data class GeofenceModel(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val radiusMeters: Float,
    val tag: String,
)
