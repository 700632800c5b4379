/*
 * Reducer that copies EventTicketsViewModel with userCoordinates set to the given location; the
 * stored value is non-null, so this never clears coordinates.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.LatLonLocation

private class FetchCurrentUserLocationUpdate(
    private val userCoordinates: LatLonLocation
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        return model.copy(
            userCoordinates = userCoordinates
        )
    }
}
