package com.galrotro.android.location.controller

import com.galrotro.domain.common.model.LatLonLocation

/** Where the user is: the city the device's last fix falls in, if there is a fix. */
data class LocationUpdate(val cityLocation: CityLocation?)

/** A device fix and, where the geocoder knows it, the place it falls in. */
data class CityLocation(
    val location: LatLonLocation,
    val city: String? = null,
    val region: String? = null,
    val countryCode: String? = null,
)
