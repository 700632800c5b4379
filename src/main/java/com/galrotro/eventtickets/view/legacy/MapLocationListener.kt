/*
 * Passes a map widget's location request to the factory's listener and does nothing when none is
 * set.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetView

class MapLocationListener(
    private val factory: EventTicketsEpoxyModelFactory,
) : MapWidgetView.LocationListener {
    override fun fetchCurrentUserLocation() = factory.listener?.fetchCurrentUserLocation() ?: Unit
}
