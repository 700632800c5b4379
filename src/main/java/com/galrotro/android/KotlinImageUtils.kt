package com.galrotro.android

import com.galrotro.kotlin.extensions.getDigitCount
import com.galrotro.kotlin.extensions.roundDownToNearestMultiple
import com.galrotro.kotlin.extensions.roundUpToNearestMultiple

private val imageDimensRegex: Regex by lazy { createImageDimensRegex() }

/**
 * Returns a new [String] with a PLOT service formatted URL String based on the given
 * [widthPx] and [heightPx] settings.
 * If this does not contain valid PLOT service formatting then it is returned as-is.
 *
 * The dimensions in the returned URL String will be rounded to a valid PLOT multiple.
 */
fun String.plotServiceUrl(widthPx: Int, heightPx: Int): String {
    val originalUrl = this
    val fileNameStartIndex = indexOfLast { it == '/' }
    if (fileNameStartIndex < 0) {
        return originalUrl
    }
    // The substring keeps the leading '/', so the pattern must match it too.
    val fileName = substring(fileNameStartIndex)
    val dimensMatch = imageDimensRegex.matchEntire(fileName)
        ?.destructured
        ?.takeIf { fileNameStartIndex > -1 && widthPx > 0 && heightPx > 0 }

    if (dimensMatch == null) {
        return originalUrl
    }

    val extension = dimensMatch.match.groupValues[3]

    val multiple = widthPx.toValidPlotMultiple()
    val multipleH = heightPx.toValidPlotMultiple()

    val newWidth = widthPx.let {
        // Rounds to the nearest multiple, with halfway values going up: 310 uses a multiple of 50,
        // 310 % 50 = 10 goes down to 300, and 330 goes up to 350.
        if (it % multiple < multiple / 2) {
            it.roundDownToNearestMultiple(multiple)
        } else {
            it.roundUpToNearestMultiple(multiple)
        }
    }

    val newHeight = heightPx.let {
        if (it % multipleH < multipleH / 2) {
            it.roundDownToNearestMultiple(multipleH)
        } else {
            it.roundUpToNearestMultiple(multipleH)
        }
    }

    // Rounding down can reach zero, as with 10 and a multiple of 25, and then the URL is returned
    // unchanged.
    if (newWidth > 0 && newHeight > 0) {
        val beforeFileName = substring(startIndex = 0, endIndex = fileNameStartIndex)
        return "${beforeFileName}/${newWidth}x${newHeight}.${extension}"
    } else {
        return originalUrl
    }
}

/**
 * Returns a Long of a valid PLOT multiple based on the [Number.getDigitCount].
 */
fun Number.toValidPlotMultiple(): Long {
    // The multiple depends on the digit count: two digits gives 25, three gives 50, and any other
    // count, one digit included, gives 100.
    return when(getDigitCount()) {
        2 -> 25L
        3 -> 50L
        else -> 100L
    }
}
