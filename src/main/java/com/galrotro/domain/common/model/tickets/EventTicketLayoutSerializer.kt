/*
 * Reads and writes an EventTicketLayout as a bare list of layouts, not as an object wrapping one,
 * by delegating to a list serializer of single layout values; decoding wraps the list, encoding
 * writes value.list.
 */
package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EventTicketLayoutSerializer : KSerializer<EventTicketLayout> {
    private val delegate = ListSerializer(EventTicketDisplayInfoLayoutSerializer)

    override fun deserialize(decoder: Decoder): EventTicketLayout =
        EventTicketLayout(delegate.deserialize(decoder))

    /**
     * Sharing the list descriptor makes formats treat this type as a plain list.
     */
    override val descriptor: SerialDescriptor = delegate.descriptor

    override fun serialize(encoder: Encoder, value: EventTicketLayout) {
        delegate.serialize(encoder, value.list)
    }
}
