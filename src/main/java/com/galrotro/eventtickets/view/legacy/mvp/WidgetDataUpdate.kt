/*
 * Reducer that stores the widget load state in the model's widgetData without checking its
 * DayOfEventData variant, so an error and a success both replace the previous value.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.widgets.WidgetsResponse

private class WidgetDataUpdate(
        private val widgetData: DayOfEventData<WidgetsResponse>
) : (EventTicketsViewModel) -> EventTicketsViewModel {

    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel {
        return model.copy(
                widgetData = widgetData
        )
    }
}
