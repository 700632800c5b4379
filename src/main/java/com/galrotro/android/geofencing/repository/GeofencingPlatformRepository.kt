/*
 * Turns geofence models into platform geofences and registers them through GeofencingClient, with
 * one PendingIntent that carries every transition as a broadcast. register first removes
 * everything registered on that PendingIntent and then adds the new list, so each call replaces
 * the whole registered set. Each successful add increments a persisted counter, and the log line
 * reports its value.
 */
package com.galrotro.android.geofencing.repository

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import com.galrotro.android.contract.Logger
import com.galrotro.android.counting.CountingRepository
import com.galrotro.android.geofencing.model.GeofenceModel
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import io.reactivex.Completable

/** Registers geofences with the platform's location services. */
interface GeofencingPlatformRepository {

    /** Replaces the registered geofences with [geofences]; an empty list only removes. */
    fun register(geofences: List<GeofenceModel>): Completable

    class Impl(
        private val application: Application,
        private val geofencingClient: GeofencingClient,
        private val rxSchedulerFactory: RxSchedulerFactory2,
        private val countingRepository: CountingRepository,
        private val logger: Logger,
    ) : GeofencingPlatformRepository {

        /**
         * Built once per Impl and reused, so removeGeofences finds exactly what addGeofences
         * registered with it. FLAG_MUTABLE lets location services add the transition details to
         * the intent, FLAG_UPDATE_CURRENT keeps the existing PendingIntent while refreshing its
         * extras, and setPackage limits the broadcast to this app.
         */
        private val pendingIntent: PendingIntent by lazy {
            PendingIntent.getBroadcast(
                application,
                0,
                Intent(ACTION_GEOFENCE_EVENT).setPackage(application.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
            )
        }

        /**
         * Lint's location-permission check is silenced, and this method checks no permission
         * itself.
         */
        @SuppressLint("MissingPermission")
        override fun register(geofences: List<GeofenceModel>): Completable = Completable.create { emitter ->
            geofencingClient.removeGeofences(pendingIntent).addOnCompleteListener {
                // For an empty list, the removal above is the only effect.
                if (geofences.isEmpty()) {
                    emitter.onComplete()
                    return@addOnCompleteListener
                }
                val request = GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofences(geofences.map(::toPlatform))
                    .build()
                geofencingClient.addGeofences(request, pendingIntent)
                    .addOnSuccessListener {
                        // Counted only on success. For example, adding 3 geofences logs
                        // "registered 3 geofences" together with the counter's new value.
                        val count = countingRepository.increment(KEY_REGISTRATIONS)
                        logger.d(TAG, "registered ${geofences.size} geofences (registration $count)")
                        emitter.onComplete()
                    }
                    .addOnFailureListener { emitter.tryOnError(it) }
            }
        }.subscribeOn(rxSchedulerFactory.main())

        /**
         * Platform events carry the model id as their request id. Regions never expire and report
         * both entering and leaving.
         */
        private fun toPlatform(model: GeofenceModel): Geofence = Geofence.Builder()
            .setRequestId(model.id)
            .setCircularRegion(model.latitude, model.longitude, model.radiusMeters)
            .setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
            .build()
    }

    companion object {
        /**
         * Action of the broadcast that carries geofence transitions.
         */
        const val ACTION_GEOFENCE_EVENT = "com.galrotro.android.geofencing.GEOFENCE_EVENT"
        /**
         * Key of the registration counter in the counting repository.
         */
        const val KEY_REGISTRATIONS = "geofence_registrations"
        private const val TAG = "GeofencingPlatform"
    }
}
