package com.galrotro.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** A point on the map, in degrees. */
@Serializable
@Parcelize
data class LatLonLocation(
    val lat: Double,
    val lon: Double,
) : Parcelable
