package com.galrotro.domain.common.model.rally

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where an event's ticket actions point to (the calendar entry and the directions). */
@Serializable
@Parcelize
data class Venue(
    val name: String? = null,
    val address: String? = null,
    @SerialName("lat") val latitude: Double? = null,
    @SerialName("lon") val longitude: Double? = null,
) : Parcelable
