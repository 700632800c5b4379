package com.galrotro.android.dayofevent.ui.fragment

import com.galrotro.domain.common.model.event.EventDateTimeProvider

/**
 * What a ticket screen shows of the event a ticket is for: its title, when and where it is, the
 * ticket's seat line and the event's image.
 */
data class TicketScreenData(
    val title: String?,
    val dateTime: EventDateTimeProvider?,
    val venueName: String?,
    val ticketInfo: String?,
    val imageUrl: String?,
)
