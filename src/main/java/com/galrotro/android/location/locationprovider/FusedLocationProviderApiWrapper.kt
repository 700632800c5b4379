package com.galrotro.android.location.locationprovider

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import io.reactivex.Maybe

/** The device's last fix from the fused location provider; callers check the permission first. */
class FusedLocationProviderApiWrapper(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun lastLocation(): Maybe<Location> = Maybe.create { emitter ->
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location ->
                if (location != null) emitter.onSuccess(location) else emitter.onComplete()
            }
            .addOnFailureListener { emitter.tryOnError(it) }
    }
}
