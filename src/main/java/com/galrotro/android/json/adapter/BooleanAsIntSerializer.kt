/*
 * Serializes a Boolean as an integer flag. It always writes 1 or 0, and it reads either a JSON
 * boolean or a number, where any non-zero number means true.
 */
package com.galrotro.android.json.adapter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull

/** The API sends flags as 0/1; a JSON true/false is read as well. Written back as 0/1. */
object BooleanAsIntSerializer : KSerializer<Boolean> {
    override val descriptor = PrimitiveSerialDescriptor("BooleanAsInt", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeInt(if (value) 1 else 0)

    override fun deserialize(decoder: Decoder): Boolean {
        // Formats other than JSON have no element tree, so the value is read as a plain int.
        if (decoder !is JsonDecoder) return decoder.decodeInt() != 0
        val primitive = decoder.decodeJsonElement() as JsonPrimitive
        // Example: true gives true, 2 gives true, 0 gives false. Text that is neither a boolean
        // nor an int falls back to 0, so it reads false.
        return primitive.booleanOrNull ?: ((primitive.intOrNull ?: 0) != 0)
    }
}
