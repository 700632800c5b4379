/*
 * Keeps geofences in GeofencingDatabase. Tags are trimmed through TagModelMapper, and models and
 * rows are converted through the other two mappers. Every operation is a deferred Rx source that
 * runs on the io scheduler, so nothing touches the database until subscription.
 */
package com.galrotro.android.geofencing.repository.sqldelight

import com.galrotro.android.geofencing.database.GeofencingDatabase
import com.galrotro.android.geofencing.model.GeofenceModel
import com.galrotro.android.geofencing.repository.GeofencingDataRepository
import com.galrotro.android.geofencing.repository.sqldelight.mapper.GeofenceModelMapper
import com.galrotro.android.geofencing.repository.sqldelight.mapper.SelectGeofencesByTagModelMapper
import com.galrotro.android.geofencing.repository.sqldelight.mapper.TagModelMapper
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Completable
import io.reactivex.Single

class SqlDelightGeofencingDataRepository(
    private val rxSchedulerFactory: RxSchedulerFactory2,
    private val selectGeofencesByTagModelMapper: SelectGeofencesByTagModelMapper,
    private val geofenceModelMapper: GeofenceModelMapper,
    private val tagModelMapper: TagModelMapper,
    private val database: GeofencingDatabase,
) : GeofencingDataRepository {

    override fun replace(tag: String, geofences: List<GeofenceModel>): Completable = Completable.fromAction {
        // A tag of "  venue " becomes "venue". A blank tag throws here, and the Completable errors
        // before anything is deleted.
        val key = tagModelMapper.map(tag)
        database.deleteGeofencesByTag(key)
        // Each model's tag is overwritten with the key, so its row always lands under the replaced
        // tag. The delete and the inserts are separate statements, so if an insert throws, the
        // rows written before it stay.
        geofences.forEach { database.insertGeofence(geofenceModelMapper.map(it.copy(tag = key))) }
    }.subscribeOn(rxSchedulerFactory.io())

    override fun geofences(tag: String): Single<List<GeofenceModel>> = Single.fromCallable {
        // Emits an empty list when nothing is stored under the trimmed tag.
        database.selectGeofencesByTag(tagModelMapper.map(tag)).map(selectGeofencesByTagModelMapper::map)
    }.subscribeOn(rxSchedulerFactory.io())

    override fun allGeofences(): Single<List<GeofenceModel>> = Single.fromCallable {
        // Rows come grouped by tag in tag order, and in id order within each tag.
        database.selectTags().flatMap { database.selectGeofencesByTag(it) }.map(selectGeofencesByTagModelMapper::map)
    }.subscribeOn(rxSchedulerFactory.io())
}
