/*
 * Maps the API's barcode type strings onto BarcodeType and back. fromApiValue matches
 * case-insensitively and returns null for a value that no entry has, and BarcodeTypeSerializer
 * relies on it so decoding does not fail on such a value. canRotate groups the three rotating
 * kinds together.
 */
package com.galrotro.domain.common.model.tickets

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** How a ticket's barcode is drawn, and whether its value rotates. */
enum class BarcodeType(val apiValue: String) {
    QRCODE("qrcode"),
    PDF417("pdf417"),
    ROTATING("rotating"),
    ENHANCED_ROTATING("enhanced_rotating"),
    FORTRESS_ROTATING("fortress_rotating"),
    SECURE_ENTRY("secure_entry"),
    ;

    companion object {
        /**
         * A null value equals no entry, so null in gives null out. Both "QRCODE" and "qrcode" give
         * QRCODE.
         */
        fun fromApiValue(value: String?): BarcodeType? = entries.firstOrNull { it.apiValue.equals(value, ignoreCase = true) }
    }
}

/** Whether the barcode's value changes over time, so a screenshot of it goes stale. */
fun BarcodeType.canRotate(): Boolean =
    this == BarcodeType.ROTATING || this == BarcodeType.ENHANCED_ROTATING || this == BarcodeType.FORTRESS_ROTATING

/** Reads the API's barcode type; a type this version does not know becomes null. */
object BarcodeTypeSerializer : KSerializer<BarcodeType?> {
    override val descriptor = PrimitiveSerialDescriptor("BarcodeType", PrimitiveKind.STRING)

    /**
     * A null type is written as an empty string, which fromApiValue reads back as null because no
     * entry's apiValue is empty.
     */
    override fun serialize(encoder: Encoder, value: BarcodeType?) = encoder.encodeString(value?.apiValue.orEmpty())

    override fun deserialize(decoder: Decoder): BarcodeType? = BarcodeType.fromApiValue(decoder.decodeString())
}
