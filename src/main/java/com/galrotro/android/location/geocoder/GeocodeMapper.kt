/*
 * Turns a lat/lon fix into a CityLocation. On each call, the combined mapper checks for a platform
 * geocoder. It uses Android's geocoder when one is present and otherwise the fallback that keeps
 * the bare fix. Both mappers do their work only when the Single is subscribed, on the subscriber's
 * thread.
 */
package com.galrotro.android.location.geocoder

import android.content.Context
import android.location.Geocoder
import com.galrotro.android.contract.Logger
import com.galrotro.android.location.controller.CityLocation
import com.galrotro.domain.common.model.LatLonLocation
import io.reactivex.Single

/** Maps a device fix to the place it falls in. */
interface GeocodeMapper {
    /**
     * Emits one CityLocation for the fix; any field the mapper cannot fill stays null.
     */
    fun cityLocation(location: LatLonLocation): Single<CityLocation>
}

/** Android's own geocoder; a fix it cannot name stays a bare fix. */
class AndroidGeocodeMapper(private val context: Context, private val logger: Logger) : GeocodeMapper {
    /**
     * Silences the deprecation warning on the blocking getFromLocation call.
     */
    @Suppress("DEPRECATION")
    override fun cityLocation(location: LatLonLocation): Single<CityLocation> = Single.fromCallable {
        val address = try {
            // Asks for at most one address; an empty or null list gives a null address.
            Geocoder(context).getFromLocation(location.lat, location.lon, 1)?.firstOrNull()
        } catch (e: Exception) {
            logger.w(TAG, "geocoding failed: ${e.message}")
            // Any exception is logged and treated as no address, so the Single succeeds with the
            // bare fix instead of failing.
            null
        }
        // Example: an address with locality, adminArea and countryCode fills city, region and
        // countryCode. With no address, all three stay null.
        CityLocation(location, address?.locality, address?.adminArea, address?.countryCode)
    }
}

/** Without Android's geocoder the fix is kept as it is. */
class GooglePlayGeocodeMapper(private val logger: Logger) : GeocodeMapper {
    override fun cityLocation(location: LatLonLocation): Single<CityLocation> = Single.fromCallable {
        // Logs at debug level on every call.
        logger.d(TAG, "no geocoder, keeping the bare fix")
        CityLocation(location)
    }
}

/** Android's geocoder where the device has one, else the bare fix. */
class CombinedGeocodeMapper(
    private val android: GeocodeMapper,
    private val googlePlay: GeocodeMapper,
    private val isGeocoderPresent: () -> Boolean = Geocoder::isPresent,
) : GeocodeMapper {
    /**
     * isGeocoderPresent is checked on each call, not once, and only one of the two mappers runs.
     */
    override fun cityLocation(location: LatLonLocation): Single<CityLocation> =
        if (isGeocoderPresent()) android.cityLocation(location) else googlePlay.cityLocation(location)
}

/**
 * File-private tag shared by both mappers' log lines.
 */
private const val TAG = "GeocodeMapper"
