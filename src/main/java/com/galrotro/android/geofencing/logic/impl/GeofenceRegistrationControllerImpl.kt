/*
 * Pushes the stored set to the platform. allGeofences reads every row on the io scheduler, and the
 * list is then observed on the main scheduler. flatMapCompletable hands that whole list to a
 * single register call, so an empty store only clears what is registered.
 */
package com.galrotro.android.geofencing.logic.impl

import com.galrotro.android.geofencing.logic.GeofenceRegistrationController
import com.galrotro.android.geofencing.repository.GeofencingDataRepository
import com.galrotro.android.geofencing.repository.GeofencingPlatformRepository
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Completable

class GeofenceRegistrationControllerImpl(
    private val platformRepository: GeofencingPlatformRepository,
    private val dataRepository: GeofencingDataRepository,
    private val rxSchedulerFactory: RxSchedulerFactory2,
) : GeofenceRegistrationController {

    override fun registerGeofences(): Completable = dataRepository.allGeofences()
        .observeOn(rxSchedulerFactory.main())
        .flatMapCompletable(platformRepository::register)
}
