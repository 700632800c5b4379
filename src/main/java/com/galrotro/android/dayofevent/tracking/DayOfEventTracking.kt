package com.galrotro.android.dayofevent.tracking

import com.galrotro.java.tracker.TrackerAction
import io.reactivex.Observable

/**
 * Contract for following and unfollowing an entity on the day of an event. Failures are not thrown
 * from track or untrack; they arrive on the observeErrors stream.
 */
interface DayOfEventTracking {

    /**
     * Observe a stream of errors that happens when subscribing to event tracking status or when tracking/untracking event.
     */
    fun observeErrors(): Observable<TrackingError>

    /**
     * Emit a [Boolean] (true/false) when event tracking status changes
     */
    fun isTracked(id: Long, entityType: EntityType): Observable<Boolean>

    /**
     * Track an event (also provide your client name which will be used in analytics call) and handle errors using [observeErrors]
     * and observe the event using [isTracked]
     */
    fun track(id: Long, name: String, entityType: EntityType, success: TrackerAction? = null)

    /**
     * Untrack an event (also provide your client name which will be used in analytics call)
     */
    fun untrack(id: Long, name: String, entityType: EntityType, success: TrackerAction? = null)
}
