/*
 * Runs the registration under WorkManager. doWork injects its fields and blocks on the
 * controller's Completable. Completion returns success, while a runtime failure is reported and
 * returns retry.
 */
package com.galrotro.android.geofencing.worker

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.geofencing.dagger.GeofencingInjector
import com.galrotro.android.geofencing.logic.GeofenceRegistrationController
import javax.inject.Inject

/** Registers the stored geofences; a failure is reported and the work is retried later. */
class GeofenceRegistrationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var geofenceRegistrationController: GeofenceRegistrationController

    @Inject
    lateinit var crashReporter: CrashReporter

    override fun doWork(): Result {
        // WorkManager constructs the worker, so its fields are filled here, before first use.
        GeofencingInjector.get(applicationContext).inject(this)
        return try {
            // doWork runs off the main thread, so waiting here does not block the main scheduler
            // the registration uses. A checked error, such as a failed platform call, arrives
            // wrapped in RuntimeException and is caught below.
            geofenceRegistrationController.registerGeofences().blockingAwait()
            Result.success()
        } catch (e: RuntimeException) {
            crashReporter.failsafe(e)
            Result.retry()
        }
    }
}
