/*
 * Maps a view model to its widgetData, yielding null when absent. It reads the same property whose
 * presence SubscribeHasWidgetData21 tests.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import kotlin.jvm.functions.Function1

internal object SubscribeWidgetData22 : Function1<EventTicketsViewModel, DayOfEventData<WidgetsResponse>?> {
    override fun invoke(it: EventTicketsViewModel) = it.widgetData
}
