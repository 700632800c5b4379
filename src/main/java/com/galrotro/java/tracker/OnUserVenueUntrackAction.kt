/*
 * Callback for a venue untrack event, with the same parameters and null defaults as the track
 * callback.
 */
package com.galrotro.java.tracker

interface OnUserVenueUntrackAction {
    public fun onUserVenueUntrackAction(
        venueId: Long,
        uiOrigin: TsmEnumUserVenueUiOrigin? = null,
        interactionMethod: TsmEnumUserVenueInteractionMethod? = null
    )
}
