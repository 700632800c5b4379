package com.galrotro.rally.view.legacy.widgets.directions.google

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galrotro.domain.common.model.rally.Venue

/** Intents that open a map app at a venue. */
object MapWidgetIntentFactory {

    /**
     * A geo: intent pinned at the venue's coordinates when it has them, else a search for its
     * name and address.
     */
    fun getMapIntent(@Suppress("UNUSED_PARAMETER") context: Context, venue: Venue): Intent {
        val lat = venue.latitude
        val lon = venue.longitude
        val query = listOfNotNull(venue.name, venue.address).joinToString(", ")
        val uri = if (lat != null && lon != null) {
            "geo:$lat,$lon?q=" + Uri.encode("$lat,$lon" + if (venue.name != null) "(${venue.name})" else "")
        } else {
            "geo:0,0?q=" + Uri.encode(query)
        }
        return Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    }
}
