/*
 * Predicate that is true only for view models whose widgetData is non-null, and false otherwise.
 */
package com.galrotro.eventtickets.view

import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel
import kotlin.jvm.functions.Function1

internal object SubscribeHasWidgetData21 : Function1<EventTicketsViewModel, Boolean> {
    override fun invoke(it: EventTicketsViewModel) = it.widgetData != null
}
