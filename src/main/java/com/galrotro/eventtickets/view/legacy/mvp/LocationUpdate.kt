/*
 * Reducer that sets userCoordinates from an optional location taken from an Arrow Option.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import arrow.core.Option
import com.galrotro.domain.common.model.LatLonLocation

private class LocationUpdate(
    private val location: Option<LatLonLocation>
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        // An empty Option becomes null, so an absent location clears any coordinates set earlier,
        // for example by FetchCurrentUserLocationUpdate.
        return model.copy(
            userCoordinates = location.orNull()
        )
    }
}
