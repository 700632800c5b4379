/*
 * Builds the Epoxy model for the directions map widget. It uses the widget's directions data plus
 * the Lyft estimate and location state that build reads from the factory's view model. Location
 * requests and Lyft estimate fetches go back through listener objects that hold the factory.
 * Failed validation yields null unless SHOULD_THROW_ERRORS is set.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetView
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewModel_

class MapWidgetSafeModel(
    private val receiver: Widget,
    private val widget: Widget,
    private val factory: EventTicketsEpoxyModelFactory,
    private val index: Long,
    private val eventId: String,
) : SafeEpoxyModel<MapWidgetView> {
    override fun build(): EpoxyModel<MapWidgetView>? {
        try {
            require(receiver.validate()) { "Tried to build invalid model" }

            // widget must be a Widget.Directions, and widget.id serves both as the Epoxy id part
            // and as directionsWidgetId.
            return MapWidgetViewModel_()
                .directionsData((widget as Widget.Directions).data)
                .lyftWidgetData((widget as Widget.Directions).data.lyft)
                .lyftEstimateData(factory.viewModel.lyftEstimateData)
                .location(factory.viewModel.location)
                .locationRequestListener(MapLocationListener(factory))
                .lyftEstimateFetchListener(MapLyftListener(factory))
                .id("widget", widget.id)
                .rank(index)
                .eventId(eventId)
                .directionsWidgetId(widget.id)
        } catch (e: IllegalArgumentException) {
            if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
                throw IllegalStateException("Model ${MapWidgetView::class} cannot be built safely", e)
            }

            return null
        }
    }
}
