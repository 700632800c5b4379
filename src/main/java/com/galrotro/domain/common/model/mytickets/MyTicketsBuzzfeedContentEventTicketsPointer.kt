package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An event the user holds tickets to; opening it shows the event's tickets. */
@Serializable
@SerialName("event_tickets_pointer")
@Parcelize
data class MyTicketsBuzzfeedContentEventTicketsPointer(
    override val id: String,
    override var localMetadata: LocalMetadata? = null,
    override val meta: MetaDefault? = null,
    val data: MyTicketsEventTicketPointerData,
    @SerialName("style_type") override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent()

/** The event a pointer leads to, as its header shows it. */
@Serializable
@Parcelize
data class MyTicketsEventTicketPointerData(
    @SerialName("event_id") override val eventId: String? = null,
    @SerialName("display_info") override val displayInfo: EventTicketDisplayInfo? = null,
    override val schedule: Schedule? = null,
    override val venue: Venue? = null,
) : EventTicketContent, Parcelable
