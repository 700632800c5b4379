/*
 * True when an EventTicketsViewModel's widgetData is non-null, the same field WidgetDataSelector
 * returns.
 */
package com.galrotro.eventtickets.view

import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel

internal object WidgetDataPresentCheck : (EventTicketsViewModel) -> Boolean {
    override fun invoke(it: EventTicketsViewModel) = it.widgetData != null
}
