/*
 * Builds the Epoxy model for the Snapchat widget, passing the widget itself as its info and the
 * factory's listener for clicks. validate is called on the receiver, not on the widget, before
 * anything is set.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetView
import com.galrotro.rally.view.legacy.widgets.snapchat.SnapchatWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class SnapchatSafeModel(
    private val receiver: Widget,
    private val factory: EventTicketsEpoxyModelFactory,
    private val widget: Widget,
    private val eventId: String,
    private val index: Long,
) : SafeEpoxyModel<SnapchatWidgetView> {
    override fun build(): EpoxyModel<SnapchatWidgetView>? {
        try {
            require(receiver.validate()) { "Tried to build invalid model" }

            // The listener cast lets null through but throws for a listener of another type, and
            // widget must be a Widget.Snapchat.
            return SnapchatWidgetViewModel_()
                .snapchatClickListener(factory.listener as SnapchatWidgetView.Listener?)
                .snapchatInfo(widget as Widget.Snapchat)
                .widgetData(WidgetData(widget, eventId))
                .id("widget", widget.id)
                .rank(index)
        } catch (e: IllegalArgumentException) {
            // Only the IllegalArgumentException from require becomes null or an
            // IllegalStateException.
            if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
                throw IllegalStateException("Model ${SnapchatWidgetView::class} cannot be built safely", e)
            }

            return null
        }
    }
}
