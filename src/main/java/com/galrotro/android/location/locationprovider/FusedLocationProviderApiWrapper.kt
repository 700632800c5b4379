/*
 * Wraps the device's last known fix as a Maybe. A fix from the fused provider succeeds, and no fix
 * completes empty. When Play services' location API is not connected, it takes the newest fix from
 * the platform's enabled providers instead. Nothing is requested until subscription.
 */
package com.galrotro.android.location.locationprovider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.LocationServices
import io.reactivex.Maybe

/**
 * The device's last fix from the fused location provider, or the platform's own last fix on a device
 * without Play services' location API; callers check the permission first.
 */
class FusedLocationProviderApiWrapper(private val context: Context) {

    /**
     * The permission lint is silenced because the controller checks for fine or coarse permission
     * before subscribing.
     */
    @SuppressLint("MissingPermission")
    fun lastLocation(): Maybe<Location> = Maybe.create { emitter ->
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location ->
                if (location != null) emitter.onSuccess(location) else emitter.onComplete()
            }
            .addOnFailureListener { error ->
                if ((error as? ApiException)?.statusCode == CommonStatusCodes.API_NOT_CONNECTED) {
                    val manager = context.getSystemService(LocationManager::class.java)
                    // Takes each enabled provider's last fix and keeps the one with the latest
                    // time. For example, fixes at times 1000 and 2500 yield the one at 2500.
                    val fix = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
                    if (fix != null) emitter.onSuccess(fix) else emitter.onComplete()
                } else {
                    // tryOnError drops a failure that arrives after the emitter is disposed,
                    // instead of sending it to the global error handler.
                    emitter.tryOnError(error)
                }
            }
    }
}
