/*
 * Builds the Epoxy model for the weather widget from props prepared by the caller, and returns
 * null when validate fails and SHOULD_THROW_ERRORS is off.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetView
import com.galrotro.rally.view.legacy.widgets.weather.WeatherWidgetViewModel_

class WeatherWidgetSafeModel(
    private val receiver: Widget,
    private val widget: Widget,
    private val props: WeatherWidgetView.WeatherWidgetProps,
) : SafeEpoxyModel<WeatherWidgetView> {
    override fun build(): EpoxyModel<WeatherWidgetView>? {
        try {
            require(receiver.validate()) { "Tried to build invalid model" }

            // Unlike the other widget models here, this one sets no rank, widgetData or listener,
            // only the id and props.
            return WeatherWidgetViewModel_()
                .id("widget", widget.id)
                .props(props)
        } catch (e: IllegalArgumentException) {
            if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
                throw IllegalStateException("Model ${WeatherWidgetView::class} cannot be built safely", e)
            }
            return null
        }
    }
}
