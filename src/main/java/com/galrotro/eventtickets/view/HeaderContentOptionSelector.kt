/*
 * Maps a view model to its header's data as an Arrow Option: None when header or its data is null,
 * Some otherwise.
 */
package com.galrotro.eventtickets.view

import arrow.core.Option
import arrow.core.toOption
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.eventtickets.view.legacy.mvp.EventTicketsViewModel

internal object HeaderContentOptionSelector : (EventTicketsViewModel) -> Option<EventTicketContent> {
    override fun invoke(it: EventTicketsViewModel) = it.header?.data.toOption()
}
