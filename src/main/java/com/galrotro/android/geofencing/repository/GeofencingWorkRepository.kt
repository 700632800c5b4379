/*
 * Queues a single GeofenceRegistrationWorker run as unique work under WORK_NAME, through the app's
 * work manager wrapper.
 */
package com.galrotro.android.geofencing.repository

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import com.galrotro.android.geofencing.worker.GeofenceRegistrationWorker
import com.galrotro.android.work.GalroTroWorkManager

/** Schedules the geofence registration as background work. */
interface GeofencingWorkRepository {

    fun scheduleRegistration()

    class Impl(private val galroTroWorkManager: GalroTroWorkManager) : GeofencingWorkRepository {
        override fun scheduleRegistration() {
            // REPLACE cancels any pending or running registration under the same name, so repeated
            // calls (after two reboots, say) leave one queued run. The request sets no
            // constraints.
            galroTroWorkManager.enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(GeofenceRegistrationWorker::class.java).build(),
            )
        }
    }

    companion object {
        const val WORK_NAME = "geofence_registration"
    }
}
