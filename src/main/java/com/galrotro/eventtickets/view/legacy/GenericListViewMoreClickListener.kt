/*
 * Serves as the generic list's view-more callback, passing its banner and items to the factory's
 * listener.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget

internal class GenericListViewMoreClickListener(
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets,
    private val widget: Widget,
) : Function0<Unit> {
    /**
     * Does nothing when no listener is set, and widget must be a GenericList.
     */
    override fun invoke() {
        factory.listener?.onGenericListViewMoreClick(
            widgetContext,
            (widget as Widget.GenericList).banner.value,
            widget.items,
        )
    }
}
