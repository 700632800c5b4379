/*
 * Builds the Epoxy model for a generic image card from widget data, or returns null when
 * validation fails. validate is checked on the receiver before any view-model setter runs. data
 * and buttons fill the card's content, and the listener sends clicks through
 * GenericImageCardListener.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardView
import com.galrotro.rally.view.legacy.widgets.imagecard.GenericImageCardViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class GenericImageCardSafeModel(
    private val receiver: Widget,
    private val data: Widget.GenericImageCard.Data,
    private val buttons: List<Widget.GenericImageCard.Button?>,
    private val widget: Widget,
    private val eventId: String,
    private val index: Long,
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets,
) : SafeEpoxyModel<GenericImageCardView> {
    override fun build(): EpoxyModel<GenericImageCardView>? {
        try {
            require(receiver.validate()) { "Tried to build invalid model" }
            // Only the first two buttons are used: a one-element list gives (button, null), an
            // empty list gives (null, null), and extra buttons are ignored.
            return GenericImageCardViewModel_()
                .background(data.background)
                .headerText(data.header)
                .descriptionText(data.description)
                .buttons(buttons.getOrNull(0) to buttons.getOrNull(1))
                .listener(GenericImageCardListener(factory, widgetContext))
                .widgetData(WidgetData(widget, eventId))
                .logo(data.logo)
                .id("widget", widget.id)
                .rank(index)
        } catch (e: IllegalArgumentException) {
            // When the flag is set, rethrows with the model type in the message; otherwise the
            // card is dropped.
            if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
                throw IllegalStateException("Model ${GenericImageCardView::class} cannot be built safely", e)
            }
            return null
        }
    }
}
