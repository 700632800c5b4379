/*
 * Carries the id, optional name, kind and direction of a failed follow or unfollow call, plus its
 * cause, and turns them into a localized message.
 */
package com.galrotro.android.dayofevent.tracking

import android.content.Context

/**
 * A failed track or untrack call of [DayOfEventTracking], delivered on its error stream.
 */
data class TrackingError(
    val id: Long,
    val name: String?,
    val entityType: EntityType,
    val isTrack: Boolean,
    val cause: Throwable? = null,
) {
    /**
     * The message to show: with the entity's name when there is one, otherwise the generic text
     * for its type.
     */
    fun getGeneralTrackingErrorMessage(context: Context): String = when {
        // A null, empty or whitespace-only name counts as absent. A present name fills the
        // with-name string, whose choice depends only on isTrack.
        !name.isNullOrBlank() -> context.getString(
            if (isTrack) R.string.sg_track_error_with_name else R.string.sg_untrack_error_with_name,
            name,
        )
        // Without a name, both direction and entity kind matter, giving six possible strings. For
        // example, isTrack true with VENUE uses sg_track_venue_error.
        isTrack -> context.getString(
            when (entityType) {
                EntityType.EVENT -> R.string.sg_track_event_error
                EntityType.PERFORMER -> R.string.sg_track_performer_error
                EntityType.VENUE -> R.string.sg_track_venue_error
            }
        )
        else -> context.getString(
            when (entityType) {
                EntityType.EVENT -> R.string.sg_untrack_event_error
                EntityType.PERFORMER -> R.string.sg_untrack_performer_error
                EntityType.VENUE -> R.string.sg_untrack_venue_error
            }
        )
    }
}
