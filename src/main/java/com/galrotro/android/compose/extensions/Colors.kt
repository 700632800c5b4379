/*
 * Catches only IllegalArgumentException and IndexOutOfBoundsException from the parser, turning
 * both into null; any other exception still propagates.
 */
package com.galrotro.android.compose.extensions

import androidx.compose.ui.graphics.Color
import androidx.core.graphics.toColorInt

/** The colour a hex string (#RRGGBB or #AARRGGBB) names, or null when it names none. */
fun String.tryParseColorCompose(): Color? = try {
    Color(toColorInt())
} catch (e: IllegalArgumentException) {
    null
} catch (e: IndexOutOfBoundsException) {
    null
}
