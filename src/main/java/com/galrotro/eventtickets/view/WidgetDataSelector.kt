/*
 * Returns an EventTicketsViewModel's widgetData as it stands, so callers receive null whenever the
 * model holds no widget data.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel

internal object WidgetDataSelector : (EventTicketsViewModel) -> DayOfEventData<WidgetsResponse>? {
    override fun invoke(it: EventTicketsViewModel) = it.widgetData
}
