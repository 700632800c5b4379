/*
 * Callback for a venue track event. Only venueId is required, and both enums default to null.
 */
package com.galrotro.java.tracker

interface OnUserVenueTrackAction {
    public fun onUserVenueTrackAction(
        venueId: Long,
        uiOrigin: TsmEnumUserVenueUiOrigin? = null,
        interactionMethod: TsmEnumUserVenueInteractionMethod? = null
    )
}
