/*
 * Declares the analytics callbacks that event ticket screens report through. It adds hooks for
 * view-more and tracking-heart taps, opening a ticket, generic content and widget clicks to those
 * of GenericContentAnalytics.
 */
package com.galrotro.eventtickets.view.legacy.analytics

import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

interface EventTicketsAnalytics : GenericContentAnalytics {

  fun onClickGenericListViewMore(contentContext: GenericContentContext)

  fun onClickTrackingHeart(contentContext: GenericContentContext, isTracking: Boolean, targetUrl: String?)

  fun onOpenTicket(eventId: String?, eventTicket: EventTicket, ticketGroup: EventTicketGroup)

  fun onClickGenericContent(contentContext: GenericContentContext, action: GenericContent.Item.ItemAction.Action?)

  /**
   * Widget clicks arrive in two shapes: this one takes a context and a WidgetClickType, while
   * trackWidgetClick takes the WidgetData.
   */
  fun onClickWidget(widgetContext: GenericContentContext.Widgets, type: WidgetClickType)

  fun trackWidgetClick(widgetData: WidgetData)
}
