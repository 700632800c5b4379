/*
 * Callback for recording that a venue was shown, with its event count and optional details.
 */
package com.galrotro.java.tracker

interface OnVenueShowAction {
    fun onVenueShowAction(
        venueId: Long,
        totalEvents: Long,
        venueName: String? = null,
        venueCity: String? = null,
        venueState: String? = null,
        pageType: String? = null,
    )
}
