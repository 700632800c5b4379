/*
 * Builds an Epoxy model for a generic widget and returns null instead of failing when the model
 * cannot be built. Validation runs on receiver, while the content, widget data and id all come
 * from widget. The factory's listener and context are passed to the content transformer. The index
 * becomes the model's rank.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.GenericContentEpoxyTransformer
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.GenericWidgetView
import com.galrotro.rally.view.legacy.widgets.GenericWidgetViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class EventTicketsEpoxyModelFactoryGenericWidgetSafeModel(
    private val receiver: WidgetsResponse.Widget,
    private val widgetContext: GenericContentContext.Widgets,
    private val widget: WidgetsResponse.Widget,
    private val factory: EventTicketsEpoxyModelFactory,
    private val eventId: String,
    private val index: Long,
) :
    SafeEpoxyModel<GenericWidgetView> {
    override fun build(): EpoxyModel<GenericWidgetView>? {
        return try {
            // validate is called on receiver, not on widget. A false result is turned into an
            // IllegalArgumentException so that it takes the same failure path as argument errors
            // raised while building.
            val isValid = receiver.validate()

            if (!isValid) {
                throw IllegalArgumentException("Tried to build invalid model")
            }

            GenericWidgetViewModel_()
                .apply {
                    // widget must be a Generic widget for this cast to succeed. Its items are
                    // converted into nested content models, and eventId is passed as the event
                    // page URI.
                    models(
                        genericContent = GenericContentEpoxyTransformer.convert(
                            ctx = widgetContext,
                            genericContent = (widget as WidgetsResponse.Widget.Generic).items,
                            listener = factory.listener,
                            context = factory.context,
                            eventPageUri = eventId,
                        )
                    )
                    widgetData(
                        WidgetData(
                            widget = widget,
                            eventId = eventId
                        )
                    )
                    // The id is combined from the literal widget and the widget's own id, so two
                    // widgets sharing an id would collide in Epoxy diffing.
                    id("widget", widget.id)
                    // The index passed in is applied as the model's rank.
                    rank(index)
                }
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException reaches this handler. When SHOULD_THROW_ERRORS is set,
            // it is rethrown wrapped in an IllegalStateException that names the view class.
            if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
                throw IllegalStateException(
                    "Model ${GenericWidgetView::class} cannot be built safely",
                    e
                )
            }
            // Otherwise the failure is swallowed, and the null result signals the caller to leave
            // this widget out.
            return null
        }
    }
}
