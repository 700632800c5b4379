/*
 * Decodes the layout string of an event's ticket artwork without failing on new values: the
 * serializer compares the string with each entry's apiValue and falls back to UNKNOWN.
 */
package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** How a ticket's event artwork is laid out; a layout this version does not know is [UNKNOWN]. */
enum class EventTicketDisplayInfoLayout(val apiValue: String?) {
    PERFORMER_IMAGE("performer_image"),
    LAYERED_IMAGE("layered_image"),
    TWO_LOGO("two_logo"),
    NO_IMAGE("no_image"),
    UNKNOWN(null),
}

object EventTicketDisplayInfoLayoutSerializer : KSerializer<EventTicketDisplayInfoLayout> {
    override val descriptor = PrimitiveSerialDescriptor("EventTicketDisplayInfoLayout", PrimitiveKind.STRING)

    /**
     * UNKNOWN has a null apiValue and encodes as an empty string. That string decodes back to
     * UNKNOWN, because no entry's apiValue equals it.
     */
    override fun serialize(encoder: Encoder, value: EventTicketDisplayInfoLayout) = encoder.encodeString(value.apiValue.orEmpty())

    override fun deserialize(decoder: Decoder): EventTicketDisplayInfoLayout {
        val value = decoder.decodeString()
        // The match is exact and case-sensitive, so "Two_Logo" or any unlisted layout becomes
        // UNKNOWN.
        return EventTicketDisplayInfoLayout.entries.firstOrNull { it.apiValue == value } ?: EventTicketDisplayInfoLayout.UNKNOWN
    }
}
