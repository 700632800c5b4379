/*
 * Supplies a kotlinx.serialization serializer that id fields use to come out as strings.
 */
package com.galrotro.domain.common.model.transfers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/** Transfer and ticket ids are read as text, whether the API writes them as numbers or strings. */
object IdSerializer : KSerializer<String> {
    /**
     * The descriptor declares a string primitive, so any format or schema sees the id as a plain
     * string.
     */
    override val descriptor = PrimitiveSerialDescriptor("TransferId", PrimitiveKind.STRING)

    /**
     * Under JSON it reads the raw element and takes its primitive content, so both 42 and "42"
     * give "42". Any other decoder reads a string directly.
     */
    override fun deserialize(decoder: Decoder): String =
        (decoder as? JsonDecoder)?.decodeJsonElement()?.jsonPrimitive?.content ?: decoder.decodeString()

    /**
     * Ids are always written back as strings, whatever form they arrived in.
     */
    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
}
