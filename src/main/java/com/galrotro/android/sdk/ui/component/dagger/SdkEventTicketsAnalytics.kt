/*
 * Translates event-ticket and generic-content UI callbacks into tracker events sent through
 * ActionTracker. Opening a ticket becomes a download event, but only for PDF groups that have a
 * URL. Clicks become TsmUserTicketsActionClick events with item type WIDGET, carrying an activity
 * type chosen per callback plus the event, widget and version ids. Most click paths go through
 * trackUserTicketsActionClick, which drops anything outside a widget context; trackWidgetClick and
 * onClickWidget build the same event directly. A null activity type means the click is not
 * tracked.
 */
package com.galrotro.android.sdk.ui.component.dagger

import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.generic.content.GenericContentContext
import com.galrotro.domain.common.model.content.GenericContent.Item.ItemAction
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.venue.commerce.VenueCommerceDirective
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.eventtickets.view.legacy.analytics.EventTicketsAnalytics
import com.galrotro.eventtickets.view.legacy.analytics.WidgetClickType
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.java.tracker.TsmUserTicketsTicketDownload
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import com.galrotro.venue.commerce.domain.boundary.VenueNextAvailabilityResponseMapper

internal class SdkEventTicketsAnalytics(
    private val analytics: ActionTracker,
    private val crashReporter: CrashReporter,
) : EventTicketsAnalytics {

    override fun onOpenTicket(eventId: String?, eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
        // Only the PDF display mode is tracked; every other mode falls through to the empty else
        // branch.
        when (ticketGroup.displayMode) {
            EventTicketGroup.DisplayMode.PDF -> {
                // A PDF group without a URL reports nothing, so only downloadable groups produce a
                // download event.
                if (ticketGroup.pdf?.url == null) {
                    return
                }

                // Sends the id from parentIdOrFallback(eventId), the ticket count as a Long (for
                // example 3 for a group of three tickets) and the group id.
                analytics.track(
                    TsmUserTicketsTicketDownload(
                        ticketGroup.parentIdOrFallback(eventId),
                        ticketGroup.tickets.size.toLong(),
                        ticketGroup.id,
                    )
                )
            }

            else -> {}
        }
    }

    override fun onClickGenericContent(
        contentContext: GenericContentContext,
        action: ItemAction.Action?,
    ) {
        // The when yields an activity type or null. Any null skips the tracking call below,
        // whether it comes from EnableNotifications, a missing VenueNext directive, a failed
        // mapping, an untracked directive or a null action.
        when (action) {
            is ItemAction.Action.EnableNotifications -> null // Not tracked
            is ItemAction.Action.WebView -> TsmEnumUserTicketsActionActivityType.WEBVIEW
            is ItemAction.Action.Copy -> TsmEnumUserTicketsActionActivityType.COPY
            is ItemAction.Action.Faq -> TsmEnumUserTicketsActionActivityType.FAQ
            is ItemAction.Action.Route -> TsmEnumUserTicketsActionActivityType.ROUTE
            is ItemAction.Action.Link -> TsmEnumUserTicketsActionActivityType.LINK
            is ItemAction.Action.Track -> TsmEnumUserTicketsActionActivityType.TRACK
            is ItemAction.Action.Share -> TsmEnumUserTicketsActionActivityType.SHARE
            is ItemAction.Action.VenueNext -> action.meta?.venueNextConfig?.directive
                ?.let { directive ->
                    VenueNextAvailabilityResponseMapper.mapExternalDirectiveToInternalDirective(crashReporter, directive)
                }
                ?.let { directive ->
                    when (directive) {
                        // The VenueNext directive from the action's meta is first mapped to a
                        // VenueCommerceDirective, with the crash reporter passed to the mapper.
                        // Experiences, ExperienceMenu and ExperienceDetail all share the single
                        // experience activity type.
                        VenueCommerceDirective.Concessions -> TsmEnumUserTicketsActionActivityType.VENUE_COMMERCE_CONCESSIONS
                        VenueCommerceDirective.Experiences -> TsmEnumUserTicketsActionActivityType.VENUE_COMMERCE_EXPERIENCE
                        is VenueCommerceDirective.ExperienceMenu -> TsmEnumUserTicketsActionActivityType.VENUE_COMMERCE_EXPERIENCE
                        is VenueCommerceDirective.ExperienceDetail -> TsmEnumUserTicketsActionActivityType.VENUE_COMMERCE_EXPERIENCE
                        VenueCommerceDirective.Food -> TsmEnumUserTicketsActionActivityType.VENUE_COMMERCE_FOOD
                        is VenueCommerceDirective.FoodReceipt -> null // Not tracked
                        // Wallet, MyOrders, FoodReceipt and both redemption directives map to
                        // null, so a VenueNext click that opens them sends nothing.
                        VenueCommerceDirective.Wallet -> null // Not tracked
                        VenueCommerceDirective.MyOrders -> null // Not tracked
                        is VenueCommerceDirective.ExperienceRedemption -> null // Not tracked
                        is VenueCommerceDirective.TransferredExperienceRedemption -> null // Not tracked
                    }
                }
            // A null action also yields null, so no event is sent.
            null -> null
        }?.let {
            // The target URL comes from the action's meta. A Link action whose meta has a url, for
            // example, sends that URL alongside the LINK type.
            trackUserTicketsActionClick(
                contentContext = contentContext,
                it,
                targetUrl = action?.meta?.url,
            )
        }
    }

    override fun onClickTrackingHeart(
        contentContext: GenericContentContext,
        isTracking: Boolean,
        targetUrl: String?,
    ) {
        // The heart's new state picks the type: true sends TRACK and false sends UNTRACK, each
        // with the caller's URL.
        trackUserTicketsActionClick(
            contentContext = contentContext,
            if (isTracking) TsmEnumUserTicketsActionActivityType.TRACK else TsmEnumUserTicketsActionActivityType.UNTRACK,
            targetUrl = targetUrl,
        )
    }

    override fun onClickGenericListViewMore(contentContext: GenericContentContext) {
        // View-more and dismiss events carry no target URL.
        trackUserTicketsActionClick(
            contentContext = contentContext,
            TsmEnumUserTicketsActionActivityType.VIEW_MORE,
            null,
        )
    }

    override fun onGenericListBottomSheetDismiss(contentContext: GenericContentContext) {
        trackUserTicketsActionClick(
            contentContext = contentContext,
            TsmEnumUserTicketsActionActivityType.DISMISS,
            null,
        )
    }

    // Only widget contexts are tracked
    private fun trackUserTicketsActionClick(
        contentContext: GenericContentContext,
        activityType: TsmEnumUserTicketsActionActivityType,
        targetUrl: String?,
    ) {
        // Returns silently for any context other than Widgets, so generic content shown elsewhere
        // never reaches the tracker.
        val widgetContext = contentContext as? GenericContentContext.Widgets ?: return

        val widget = widgetContext.widget

        // The event id is a String parsed with toLongOrNull, so "123" is sent as 123, while a
        // non-numeric or null id is sent as null instead of throwing.
        analytics.track(
            TsmUserTicketsActionClick(
                activityType,
                TsmEnumUserTicketsActionItemType.WIDGET,
            ).withEventId(widgetContext.eventId?.toLongOrNull())
                .withWidgetId(widget.id)
                .withVersionId(widget.version)
                .withTargetUrl(targetUrl)
        )
    }

    override fun trackWidgetClick(widgetData: WidgetData) {
        // Only Directions widgets map to an activity type; every other widget is skipped. No
        // target URL is attached.
        when (widgetData.widget) {
            is WidgetsResponse.Widget.Directions -> TsmEnumUserTicketsActionActivityType.DIRECTIONS
            else -> null
        }?.let {
            analytics.track(
                TsmUserTicketsActionClick(
                    it,
                    TsmEnumUserTicketsActionItemType.WIDGET,
                ).withEventId(widgetData.eventId?.toLongOrNull())
                    .withWidgetId(widgetData.widget.id)
                    .withVersionId(widgetData.widget.version)
            )
        }
    }

    override fun onClickWidget(
        widgetContext: GenericContentContext.Widgets,
        type: WidgetClickType,
    ) {
        // The when is exhaustive over WidgetClickType with no else, so adding a click type stops
        // compilation here until it is mapped.
        val activityType = when (type) {
            WidgetClickType.LYFT -> TsmEnumUserTicketsActionActivityType.LYFT
            WidgetClickType.SNAPCHAT -> TsmEnumUserTicketsActionActivityType.SNAPCHAT
            WidgetClickType.SPOTIFY -> TsmEnumUserTicketsActionActivityType.OPEN_SPOTIFY
        }

        // The parameter is already the Widgets context, so unlike trackUserTicketsActionClick
        // there is no cast or early return.
        analytics.track(
            TsmUserTicketsActionClick(
                activityType,
                TsmEnumUserTicketsActionItemType.WIDGET,
            ).withEventId(widgetContext.eventId?.toLongOrNull())
                .withWidgetId(widgetContext.widget.id)
                .withVersionId(widgetContext.widget.version)
        )
    }
}
