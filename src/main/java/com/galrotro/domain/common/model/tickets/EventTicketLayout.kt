package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Encodes as a bare JSON array of layouts, not an object with a list field.
 */
@Parcelize
@Serializable(with = EventTicketLayoutSerializer::class)
data class EventTicketLayout(
    val list: List<EventTicketDisplayInfoLayout>,
) : Parcelable {

    // First known layout, falling back to NO_IMAGE when none is known.
    val primary: EventTicketDisplayInfoLayout
        get() = list.firstOrNull { it != EventTicketDisplayInfoLayout.UNKNOWN }
            ?: EventTicketDisplayInfoLayout.NO_IMAGE
}
