/*
 * Forwards image-card clicks to the factory's listener with the captured widget context.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView

class GenericImageCardListener(
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets,
) : GenericImageCardView.Listener {
    /**
     * The listener is read on each click; when it is null the click does nothing.
     */
    override fun onClick(action: GenericContent.Item.ItemAction.Action) =
        factory.listener?.onClick(widgetContext, action) ?: Unit
}
