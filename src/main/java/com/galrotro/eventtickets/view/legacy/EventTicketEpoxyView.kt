package com.galrotro.eventtickets.view.legacy

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup

/**
 * Contract for epoxy item views that render one ticket; the mutable properties are set by the
 * binder before display.
 */
interface EventTicketEpoxyView {
    var colors: Colors
    var displayMode: EventTicketGroup.DisplayMode
    var ticket: EventTicket
    val brightnessModeEnabled: Boolean
    val eventTicketMsvView: EventTicketMsv
}
