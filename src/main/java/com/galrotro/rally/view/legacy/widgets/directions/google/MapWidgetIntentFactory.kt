/*
 * Builds ACTION_VIEW intents with geo: URIs, for a map app to open, from either a Venue or a
 * directions widget's data.
 */
package com.galrotro.rally.view.legacy.widgets.directions.google

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.widgets.WidgetsResponse.Widget.Directions

/** Intents that open a map app at a venue. */
object MapWidgetIntentFactory {

    /**
     * A geo: intent pinned at the venue's coordinates when it has them, else a search for its
     * name and address.
     */
    fun getMapIntent(@Suppress("UNUSED_PARAMETER") context: Context, venue: Venue): Intent {
        val lat = venue.latitude
        val lon = venue.longitude
        // Null parts are dropped, so a venue with only an address searches for that address; with
        // neither part, q is empty.
        val query = listOfNotNull(venue.name, venue.address).joinToString(", ")
        // A pin needs both coordinates; if either is missing, the search path is used. For
        // example, lat 1.5, lon 2.5 and name "Arena" give q=1.5,2.5(Arena) before encoding.
        val uri = if (lat != null && lon != null) {
            "geo:$lat,$lon?q=" + Uri.encode("$lat,$lon" + if (venue.name != null) "(${venue.name})" else "")
        } else {
            "geo:0,0?q=" + Uri.encode(query)
        }
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    }

    /** A geo: intent pinned at the directions widget's venue, labelled with its name or title. */
    fun getMapIntent(@Suppress("UNUSED_PARAMETER") context: Context, directions: Directions.Data): Intent {
        val point = directions.location.coordinates
        // The label uses the location's name, then the title's primary text; if both are null, no
        // parentheses are added.
        val label = directions.location.name ?: directions.title.primary
        val uri = "geo:${point.lat},${point.lon}?q=" + Uri.encode("${point.lat},${point.lon}" + if (label != null) "($label)" else "")
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    }
}
