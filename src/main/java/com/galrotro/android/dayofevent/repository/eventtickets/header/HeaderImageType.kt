/*
 * A sealed set of header image kinds, plus urlForType, which picks the matching url from Images
 * and sizes it to the screen. Because the class is sealed, the when in urlForType covers every
 * kind without an else branch.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.header

import android.content.Context
import com.galrotro.android.plotServiceUrl
import com.galrotro.domain.common.model.rally.Images

/**
 * Which of an event's header images a view shows.
 */
sealed class HeaderImageType {
    /** The performer photo; [isPrimaryImage] false asks for the primary logo in its place. */
    data class Performer(val isPrimaryImage: Boolean = true) : HeaderImageType()

    object Primary : HeaderImageType()

    object Secondary : HeaderImageType()

    object Compact : HeaderImageType()

    object FlattenedLayeredImage : HeaderImageType()
}

/**
 * The url of the header image of [type], sized by the image service to the screen's width (and a
 * 16:9 height); null when the event has no such image.
 */
fun Images.urlForType(context: Context, type: HeaderImageType): String? {
    // Performer falls back to primaryLogo only when its flag is false. A missing image returns
    // null before any sizing happens.
    val url = when (type) {
        is HeaderImageType.Performer -> if (type.isPrimaryImage) performerImage else primaryLogo
        HeaderImageType.Primary -> primaryLogo
        HeaderImageType.Secondary -> secondaryLogo
        HeaderImageType.Compact -> compactImage
        HeaderImageType.FlattenedLayeredImage -> flattenedImage
    } ?: return null
    // On a 1440 px wide screen this asks for 1440 by 810.
    val width = context.resources.displayMetrics.widthPixels
    return url.plotServiceUrl(width, width * 9 / 16)
}
