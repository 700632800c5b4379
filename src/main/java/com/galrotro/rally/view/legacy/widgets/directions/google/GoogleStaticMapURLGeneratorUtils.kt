/*
 * Builds one Static Maps image URL as a string from an API key, a point, a marker colour and a
 * label.
 */
package com.galrotro.rally.view.legacy.widgets.directions.google

import android.net.Uri
import com.galrotro.domain.common.model.LatLonLocation

/** Image URLs of the Google Static Maps API. */
object GoogleStaticMapURLGeneratorUtils {

    private const val STATIC_MAP_URL = "https://maps.googleapis.com/maps/api/staticmap"
    private const val ZOOM = 15
    private const val SIZE = "640x640"

    /** A map centred on [location], with one [color] marker there labelled [label]. */
    fun getGoogleMapURL(apiKey: String, location: LatLonLocation, color: Color, label: Char): String {
        // The point is the latitude and longitude joined by a comma, used both as the map centre
        // and as the marker position.
        val point = "${location.lat},${location.lon}"
        // appendQueryParameter percent-encodes each value, so the comma and the marker's ":" and
        // "|" separators arrive escaped. A lowercase label such as 'a' is sent as 'A'.
        return Uri.parse(STATIC_MAP_URL).buildUpon()
            .appendQueryParameter("center", point)
            .appendQueryParameter("zoom", ZOOM.toString())
            .appendQueryParameter("size", SIZE)
            .appendQueryParameter("markers", "color:${color.value}|label:${label.uppercaseChar()}|$point")
            .appendQueryParameter("key", apiKey)
            .build()
            .toString()
    }
}
