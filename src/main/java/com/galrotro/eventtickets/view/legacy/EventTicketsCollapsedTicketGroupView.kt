/*
 * Renders a collapsed ticket group through Compose, driven by four properties that a list model
 * sets one at a time. Each property is backed by mutableStateOf, so a write made during bind
 * recomposes the content set up in init instead of rebuilding the view. The content turns the
 * grouped banners into banner cell props and reads the click callback only when a click happens.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.compose.EventTicketsBannerCellProps
import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupPassesContainerView
import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupPassesContainerViewProps

/**
 * Classic-view host of one collapsed ticket (or pass) group: its cell with the single [banner], or
 * with the group's several banners ([callbackContent]) stacked under it. Nothing renders until a
 * [container] is set.
 */
class EventTicketsCollapsedTicketGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    var banner: EventTicket.Banner? by mutableStateOf(null)
    var callbackContent: List<EventTicketGroup.GroupedTicketLevelBanner> by mutableStateOf(emptyList())
    var container: EventTicketsCollapsedTicketGroupPropsContainer? by mutableStateOf(null)
    /**
     * onClickCallback is read inside the onClick lambda at click time. Replacing or clearing it
     * changes what a click does without new props, and null makes a click do nothing.
     */
    var onClickCallback: (() -> Unit)? by mutableStateOf(null)

    init {
        setContent {
            // banner and callbackContent are read only inside this non-null branch. Each
            // GroupedTicketLevelBanner is copied field by field into a new EventTicket.Banner,
            // carrying its text, background colour and background flag. An empty list produces no
            // grouped cells.
            container?.let { container ->
                EventTicketsCollapsedTicketGroupPassesContainerView(
                    props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
                        ticketCell = container.cellProps,
                        banner = banner,
                        groupedBanners = callbackContent.map { grouped ->
                            EventTicketsBannerCellProps(
                                EventTicket.Banner(
                                    text = grouped.text,
                                    backgroundColor = grouped.backgroundColor,
                                    shouldUseBackgroundColorForTicket = grouped.shouldUseBackgroundColorForTicket,
                                ),
                            )
                        },
                        onClick = { onClickCallback?.invoke() },
                    ),
                )
            }
        }
    }
}
