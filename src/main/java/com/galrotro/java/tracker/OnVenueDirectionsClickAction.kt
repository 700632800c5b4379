/*
 * Callback for a venue directions click, where the direction method and UI origin may be passed as
 * null.
 */
package com.galrotro.java.tracker

interface OnVenueDirectionsClickAction {
    fun onVenueDirectionsClickAction(
        venueId: Long,
        directionMethod: TsmEnumVenueDirectionsDirectionMethod? = null,
        uiOrigin: TsmEnumVenueDirectionsUiOrigin? = null,
    )
}
