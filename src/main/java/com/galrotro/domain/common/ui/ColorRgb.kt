/*
 * Packs and parses opaque RGB colours. fromRgbHex splits a six-digit hex string into its three
 * bytes, and toArgb packs them back with a full alpha byte.
 */
package com.galrotro.domain.common.ui

/** An opaque colour by its red, green and blue parts (0 to 255 each). */
data class ColorRgb(val red: Int, val green: Int, val blue: Int) {

    /** The colour as an Android colour int, fully opaque. */
    fun toArgb(): Int = (0xFF shl 24) or (red shl 16) or (green shl 8) or blue

    companion object {
        /** Reads "#RRGGBB" (the # is optional); anything else is refused. */
        fun fromRgbHex(hex: String): ColorRgb {
            val digits = hex.removePrefix("#")
            require(digits.length == 6) { "Not an RGB hex colour: $hex" }
            // Non-hex digits throw NumberFormatException here, not the require message.
            val value = digits.toInt(16)
            // For "#1A2B3C" the value is 0x1A2B3C, which gives red 0x1A, green 0x2B and blue 0x3C.
            return ColorRgb((value shr 16) and 0xFF, (value shr 8) and 0xFF, value and 0xFF)
        }
    }
}
