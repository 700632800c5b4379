/*
 * Exposes an event ticket's display data and derives one layout from it, then the images and
 * colors of the style block matching that layout. Both style getters read the layout getter first,
 * so all three always agree.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.rally.Images
import com.galrotro.domain.common.model.rally.MetaItem
import com.galrotro.domain.common.model.rally.TitleMetadata

interface EventTicketDisplayInfoProvider : Parcelable {
    val meta: List<MetaItem>
    val layouts: EventTicketLayout?
    val layoutStyles: EventTicketLayoutStyles?
    val title: TitleMetadata
    val shortTitle: TitleMetadata

    /**
     * UNKNOWN results only when layouts is null, since primary never returns UNKNOWN: a list
     * [UNKNOWN, TWO_LOGO] gives TWO_LOGO, and an empty list gives NO_IMAGE.
     */
    val layout: EventTicketDisplayInfoLayout
        get() {
            return layouts?.primary ?: EventTicketDisplayInfoLayout.UNKNOWN
        }

    val images: Images
        get() {
            // A missing style block for the chosen layout, or an UNKNOWN layout, falls back to a
            // default-constructed Images, so callers never get null.
            return when (layout) {
                EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> layoutStyles?.performerImage?.images
                EventTicketDisplayInfoLayout.LAYERED_IMAGE -> layoutStyles?.layeredImage?.images
                EventTicketDisplayInfoLayout.TWO_LOGO -> layoutStyles?.twoLogo?.images
                EventTicketDisplayInfoLayout.NO_IMAGE -> layoutStyles?.noImage?.images
                EventTicketDisplayInfoLayout.UNKNOWN -> null
            } ?: Images()
        }

    val colors: Colors
        get() {
            // Follows the same layout-to-block choice as images, falling back to a default Colors.
            return when (layout) {
                EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> layoutStyles?.performerImage?.colors
                EventTicketDisplayInfoLayout.LAYERED_IMAGE -> layoutStyles?.layeredImage?.colors
                EventTicketDisplayInfoLayout.TWO_LOGO -> layoutStyles?.twoLogo?.colors
                EventTicketDisplayInfoLayout.NO_IMAGE -> layoutStyles?.noImage?.colors
                EventTicketDisplayInfoLayout.UNKNOWN -> null
            } ?: Colors()
        }
}
