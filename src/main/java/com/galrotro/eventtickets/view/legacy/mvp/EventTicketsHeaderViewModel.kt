/*
 * Wraps one EventTicketContent so the screen header can read it through the
 * EventTicketContentProvider data property.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketContentProvider

data class EventTicketsHeaderViewModel(
    override val data: EventTicketContent
) : EventTicketContentProvider
