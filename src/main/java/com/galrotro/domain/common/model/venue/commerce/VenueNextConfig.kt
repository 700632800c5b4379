/*
 * Holds a launch configuration for the venue's ordering service, decoded with every field
 * optional. Session and UserAuthorization are plain values: one carries the session ids and slugs,
 * the other the jwt. directive stays a raw string here and is not a VenueCommerceDirective.
 */
package com.galrotro.domain.common.model.venue.commerce

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How to open the venue's ordering service for a ticket group or widget: where, for whom, as whom. */
@Serializable
@Parcelize
data class VenueNextConfig(
    val directive: String? = null,
    @SerialName("session_id") val sessionId: String? = null,
    @SerialName("event_id") val eventId: String? = null,
    @SerialName("domain_slug") val domainSlug: String? = null,
    @SerialName("ordernext_slug") val ordernextSlug: String? = null,
    val jwt: String? = null,
    @SerialName("button_appearance") val buttonAppearance: ButtonAppearance? = null,
) : Parcelable {
    /**
     * Gives an optional title for the button that opens the service. It is null when the server
     * sends no appearance.
     */
    @Serializable
    @Parcelize
    data class ButtonAppearance(val title: String? = null) : Parcelable
}

/** The ordering session a venue commerce screen runs in. */
data class Session(
    val sessionId: String?,
    val eventId: String?,
    val domainSlug: String?,
    val ordernextSlug: String?,
)

/** Who the ordering service serves: the user's token for it. */
data class UserAuthorization(val jwt: String?)
