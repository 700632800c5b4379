/*
 * Holds fixed data for the directions widget previews. A base Lyft widget and a base props object
 * are built once. Every other value is a data-class copy of one of them with a few fields
 * overridden, so a change to a base value carries into all the values derived from it. The click
 * callbacks are empty lambdas, so tapping a preview has no effect.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewProps

object WidgetUIUtils {

    val LYFT_WIDGET =
        WidgetsResponse.Widget.Directions.Data.Lyft(
            accessToken = "Dummy Lyft Static Access Token",
            userId = "u12345",
            title = "Need a ride to the event?",
            subtitle = "Grab a Lyft ride and get to your seats faster.",
            location = WidgetsResponse.Widget.Directions.Data.Lyft.Location(
                "Example Venue Sandbox",
                LatLonLocation(
                    lat = 40.72776,
                    lon = -73.2599560
                ),
                null
            ),
            image = GenericContent.Item.ItemImage(
                GenericContent.Type.IMAGE,
                null,
                false,
                GenericContent.Item.ItemImage.Image(
                    "Lyft car",
                    "https://uploads.example/day_of_event/widgets/directions_lyft.png",
                    null
                )
            ),
            analytics = null
        )

    /**
     * Keeps the venue, title and location of LYFT_WIDGET, but sets the access token, user id and
     * image to null.
     */
    val LYFT_WIDGET_WITHOUT_IMAGE =
        LYFT_WIDGET.copy(
            accessToken = null,
            userId = null,
            image = null
        )

    /**
     * Base props with no Lyft widget and both Lyft flags off; every Lyft value below starts from
     * these.
     */
    val PROPS_DIRECTION_BASIC = MapWidgetViewProps(
        title = "Example Venue Sandbox",
        mapUrl = "https://maps.googleapis.com/maps/api/staticmap?center=100+example+street+springfield&zoom=15&size=640x640&key=YOUR_MAPS_API_KEY",
        lyftWidget = null,
        showDefaultLyft = false,
        showEstimates = false,
        priceEstimate = null,
        pickupEstimate = null,
        onMapClick = {
            // no-op
        },
        onDirectionsClick = {
            // no-op
        },
        onLyftClick = {
            // no-op
        }
    )

    val PROPS_DIRECTION_LYFT_DEFAULT =
        PROPS_DIRECTION_BASIC.copy(
            lyftWidget = LYFT_WIDGET,
            showDefaultLyft = true,
        )

    /**
     * Unlike the default value above, only the widget is replaced here, so showDefaultLyft stays
     * false as in the basic props.
     */
    val PROPS_DIRECTION_LYFT_DEFAULT_NO_IMAGE =
        PROPS_DIRECTION_BASIC.copy(
            lyftWidget = LYFT_WIDGET_WITHOUT_IMAGE,
        )

    /**
     * Turns on showEstimates and passes the price and pickup values as plain strings, while
     * showDefaultLyft remains false.
     */
    val PROPS_DIRECTION_LYFT_ESTIMATES =
        PROPS_DIRECTION_BASIC.copy(
            lyftWidget = LYFT_WIDGET,
            showEstimates = true,
            priceEstimate = "20-25",
            pickupEstimate = "30 mins"
        )

    val PROPS_DIRECTION_LYFT_ESTIMATES_NO_IMAGE =
        PROPS_DIRECTION_BASIC.copy(
            lyftWidget = LYFT_WIDGET_WITHOUT_IMAGE,
            showEstimates = true,
            priceEstimate = "20-25",
            pickupEstimate = "30 mins"
        )
}
