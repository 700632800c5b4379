package com.galrotro.domain.view.extensions

import androidx.core.graphics.ColorUtils

import com.galrotro.domain.common.model.performer.PerformerColors

/**
 * This function finds the color in the palette that is most appropriate for the background provided.
 *
 * The color is determined by comparing a color in the palette with the supplied `backgroundColor`.
 *
 * Null will be returned only if no color could be resolved. Always supply a
 * value to `backgroundColor`
 */
fun PerformerColors.bestColor(
    backgroundColor: Int
): Int? {
    // Order sets priority: iconic first, then primary, then all; duplicates are dropped by hex
    // string, and unparseable values are skipped.
    val allColorValues = (listOfNotNull(iconic).plus(primary.orEmpty()).plus(all.orEmpty()))
        .map { it.toHexString() }
        .distinct()
        .mapNotNull { it.toColorIntOrNull() }

    // A contrast ratio above 3.0 is required; null when no palette color reaches it, including an
    // empty palette.
    return allColorValues.firstOrNull { color ->
        ColorUtils.calculateContrast(color, backgroundColor) > 3.0
    }
}
