/*
 * Restarts geofencing after boot. On the boot-completed broadcast it injects its work repository
 * and asks it to schedule the registration worker.
 */
package com.galrotro.android.geofencing.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galrotro.android.geofencing.dagger.GeofencingInjector
import com.galrotro.android.geofencing.repository.GeofencingWorkRepository
import javax.inject.Inject

/** The platform forgets geofences on reboot: registration is scheduled again. */
class DeviceRebootReceiver : BroadcastReceiver() {

    @Inject
    lateinit var geofenceWorkRepository: GeofencingWorkRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action returns before injection, so nothing is built for it.
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // Must run before the next line, because the lateinit field is unset until then and
        // reading it would throw.
        GeofencingInjector.get(context).inject(this)
        geofenceWorkRepository.scheduleRegistration()
    }
}
