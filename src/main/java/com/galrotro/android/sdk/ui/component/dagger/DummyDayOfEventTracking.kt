/*
 * Implements day-of-event tracking as a no-op: both query methods return observables that complete
 * without emitting, and track and untrack do nothing and never invoke the success action.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.dayofevent.tracking.DayOfEventTracking
import com.galrotro.android.dayofevent.tracking.EntityType
import com.galrotro.android.dayofevent.tracking.TrackingError
import com.galrotro.java.tracker.TrackerAction

import io.reactivex.Observable

class DummyDayOfEventTracking : DayOfEventTracking {
    override fun isTracked(
        id: Long,
        entityType: EntityType
    ): Observable<Boolean> {
        // Completes at once with no value, so subscribers never learn whether an item is tracked.
        return Observable.empty()
    }

    override fun observeErrors(): Observable<TrackingError> {
        return Observable.empty()
    }

    override fun track(
        id: Long,
        name: String,
        entityType: EntityType,
        success: TrackerAction?
    ) {
    }

    override fun untrack(
        id: Long,
        name: String,
        entityType: EntityType,
        success: TrackerAction?
    ) {
    }

}
