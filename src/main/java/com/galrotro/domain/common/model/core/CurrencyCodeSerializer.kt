/*
 * Converts CurrencyCode values to and from JSON strings: it writes the constant's code text, and
 * maps incoming text back to a constant, falling back to UNSUPPORTED for unknown text.
 */
package com.galrotro.domain.common.model.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

object CurrencyCodeSerializer : KSerializer<CurrencyCode> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("CurrencyCode", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: CurrencyCode) {
    // Writes the code as a plain string, or as a JSON null when the constant has no code text.
    value.code?.let { encoder.encodeString(it) } ?: encoder.encodeNull()
  }

  override fun deserialize(decoder: Decoder): CurrencyCode {
    // Any non-JSON format fails here with an IllegalStateException before anything is read.
    val jsonDecoder = decoder as? JsonDecoder
      ?: error("Can only be deserialized as JSON")

    val code = jsonDecoder.decodeString()

    // Match the primary code first, then any alternate spelling
    return CurrencyCode.values().find { it.code == code }
      ?: CurrencyCode.values().find { it.alternates.contains(code) }
      ?: CurrencyCode.UNSUPPORTED
  }
}
