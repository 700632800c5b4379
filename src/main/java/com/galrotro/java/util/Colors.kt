/*
 * Parses colour strings to Android colour ints for both Kotlin and Java callers, giving null on
 * failure.
 */
@file:JvmName("Colors")

package com.galrotro.java.util

import android.graphics.Color

/** The colour that a server string such as "#1A5CFF" or "1A5CFF" names, or null when it names none. */
fun String?.toColorIntOrNull(): Int? {
    val value = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    return try {
        // A # is added when missing, and the IllegalArgumentException for an unknown value becomes
        // null.
        Color.parseColor(if (value.startsWith("#")) value else "#$value")
    } catch (e: IllegalArgumentException) {
        null
    }
}

@JvmName("colorIntOrNull")
fun toColorIntOrNull(value: String?): Int? = value.toColorIntOrNull()
