/*
 * Gives access to the component that fills the @Inject fields of the registration worker and the
 * reboot receiver. get looks that component up in the context under COMPONENT_NAME and casts it,
 * so any other type stored under that key throws ClassCastException.
 */
package com.galrotro.android.geofencing.dagger

import android.content.Context
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.geofencing.receiver.DeviceRebootReceiver
import com.galrotro.android.geofencing.worker.GeofenceRegistrationWorker

interface GeofencingInjector {
    fun inject(activity: GeofenceRegistrationWorker)
    fun inject(activity: DeviceRebootReceiver)

    companion object {
        /** Key under which the context hands out the SDK's component. */
        val COMPONENT_NAME: String = GeofencingInjector::class.java.canonicalName!!

        fun get(context: Context): GeofencingInjector =
            GalroTroDaggerUtils.getViewComponent(context, COMPONENT_NAME) as GeofencingInjector
    }
}
