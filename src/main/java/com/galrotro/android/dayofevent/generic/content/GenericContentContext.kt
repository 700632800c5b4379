package com.galrotro.android.dayofevent.generic.content

import com.galrotro.domain.common.model.widgets.WidgetsResponse

/**
 * Where a piece of generic content is shown; handed to click listeners and analytics with each
 * click, so they can tell a widget row from an order status row.
 */
sealed class GenericContentContext {

    /** A row of a generic list (widget list, bottom sheet or transfer details). */
    class GenericListRow : GenericContentContext()

    /** The header card of an order status. */
    class OrderStatusHeader : GenericContentContext()

    /** The order status details sheet. */
    class OrderStatusDetails : GenericContentContext()

    /** The pickup details of an order. */
    class PickupDetails : GenericContentContext()

    /** The additional notes of a ticket group. */
    class AdditionalInfo : GenericContentContext()

    /** A day-of-event widget of the event [eventId]. */
    data class Widgets(
        val widget: WidgetsResponse.Widget,
        val eventId: String?,
    ) : GenericContentContext()
}
