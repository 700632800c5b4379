/*
 * Builds the Epoxy model for a generic list widget. The banner and items come from the widget,
 * GenericListContentEpoxyTransformer turns the items into a view model, and the view-more action
 * goes through GenericListViewMoreClickListener. If validate fails on the receiver, build returns
 * null, unless SHOULD_THROW_ERRORS asks for an exception.
 */
package com.galrotro.eventtickets.view.legacy

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.android.dayofevent.generic.content.view.GenericContentActionView
import com.galrotro.android.epoxy.SafeEpoxyModel
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericListContentEpoxyTransformer
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListView
import com.galrotro.rally.view.legacy.widgets.genericlist.view.GenericListViewModel_
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

class GenericListSafeModel(
    private val receiver: Widget,
    private val widget: Widget,
    private val factory: EventTicketsEpoxyModelFactory,
    private val widgetContext: GenericContentContext.Widgets,
    private val eventId: String,
    private val index: Long,
) : SafeEpoxyModel<GenericListView> {
    override fun build(): EpoxyModel<GenericListView>? {
        try {
            require(receiver.validate()) { "Tried to build invalid model" }

            // widget must be a Widget.GenericList, because a failed cast throws
            // ClassCastException, which the catch below does not handle. A null listener passes
            // the nullable cast, but a listener of another type throws.
            return GenericListViewModel_()
                .bannerData((widget as Widget.GenericList).banner.value)
                .viewModel(
                    GenericListContentEpoxyTransformer.convert(
                        (widget as Widget.GenericList).items,
                        factory.listener as GenericContentActionView.Listener?,
                        widgetContext,
                    ),
                )
                .viewMoreListener(GenericListViewMoreClickListener(factory, widgetContext, widget))
                .widgetData(WidgetData(widget, eventId))
                .id("widget", widget.id)
                .rank(index)
        } catch (e: IllegalArgumentException) {
            if (SafeEpoxyModel.SHOULD_THROW_ERRORS) {
                throw IllegalStateException("Model ${GenericListView::class} cannot be built safely", e)
            }

            return null
        }
    }
}
