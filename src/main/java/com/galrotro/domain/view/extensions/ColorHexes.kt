package com.galrotro.domain.view.extensions

import android.graphics.Color
import com.galrotro.domain.common.constraint.ColorHex

/** The color as "#RRGGBB" (or "#AARRGGBB"), with the leading '#' added when the server left it out. */
fun ColorHex.toHexString(): String = if (value.startsWith("#")) value else "#$value"

/** The color int of a "#RRGGBB" or "#AARRGGBB" string, or null when it is absent or not a color. */
fun String?.toColorIntOrNull(): Int? = this?.let { runCatching { Color.parseColor(it) }.getOrNull() }
