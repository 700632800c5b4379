/*
 * Decodes one ticket group of an event. It has nested enums for the display mode, pass type and
 * action type, and nested classes for its PDF, actions and banners, all parcelled through
 * @Parcelize. Every field except id has a default, so id is the only one required when decoding.
 * displayMode falls back to BARCODE and an action's type to UNKNOWN when their keys are absent.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tickets of one purchase for an event, the way they are shown ([displayMode]), and what the
 * user can do with them ([actions]).
 */
@Serializable
@Parcelize
data class EventTicketGroup(
    val id: String,
    @SerialName("event_id") val eventId: String? = null,
    @SerialName("parent_id") val parentId: String? = null,
    @SerialName("display_mode") val displayMode: DisplayMode = DisplayMode.BARCODE,
    val tickets: List<EventTicket> = emptyList(),
    @SerialName("ticket_meta") val ticketMeta: List<TicketMeta> = emptyList(),
    val actions: List<Action>? = null,
    val banner: GroupedTicketLevelBanner? = null,
    val banners: List<GroupedTicketLevelBanner>? = null,
    @SerialName("pass_type") val passType: PassType? = null,
    val pdf: Pdf? = null,
    val notes: String? = null,
    @SerialName("additional_notes") val additionalNotes: List<GenericContent.Item>? = null,
    /** How many tickets the group holds, as the API writes it. */
    val quantity: String? = null,
    @SerialName("venue_next_config") val venueNextConfig: VenueNextConfig? = null,
    /** The league's direct-connect delivery of the group: its patron and the payload its SDK reads. */
    @SerialName("direct_connect_patron_id") val directConnectPatronId: String? = null,
    @SerialName("direct_connect_sdk_payload") val directConnectSdkPayload: String? = null,
) : Parcelable {

    /** The event id analytics report for the group: its parent's id, else [eventId]; null when not a number. */
    fun parentIdOrFallback(eventId: String?): Long? = (parentId ?: eventId)?.toLongOrNull()

    /**
     * serializedName repeats each SerialName. JSON goes through the SerialName, while
     * serializedName offers the same string to other code, so a new entry needs it in both places.
     */
    @Serializable
    enum class DisplayMode(val serializedName: String) {
        @SerialName("barcode") BARCODE("barcode"),
        @SerialName("direct") DIRECT("direct"),
        @SerialName("enhanced") ENHANCED("enhanced"),
        @SerialName("extended") EXTENDED("extended"),
        @SerialName("passes") PASSES("passes"),
        @SerialName("pdf") PDF("pdf"),
        @SerialName("placeholder") PLACEHOLDER("placeholder"),
        @SerialName("screenshot") SCREENSHOT("screenshot"),
    }

    /**
     * passType is nullable with a null default, so a group without pass_type decodes with no pass
     * type at all.
     */
    @Serializable
    enum class PassType {
        @SerialName("google_pay") GOOGLE_PAY,
        @SerialName("venuenext") VENUENEXT,
    }

    /**
     * url is optional, so a pdf object without one still decodes, leaving the URL null.
     */
    @Serializable
    @Parcelize
    data class Pdf(val url: String? = null) : Parcelable

    /**
     * type defaults to UNKNOWN when the key is missing. UNKNOWN is also a value the API can send
     * explicitly as "unknown".
     */
    @Serializable
    @Parcelize
    data class Action(
        val type: Type = Type.UNKNOWN,
        val text: String? = null,
        val url: String? = null,
    ) : Parcelable {
        /**
         * Only the seven listed strings map to entries, and each action carries its own text and
         * url alongside its type.
         */
        @Serializable
        enum class Type {
            @SerialName("view") VIEW,
            @SerialName("send") SEND,
            @SerialName("sell") SELL,
            @SerialName("manage") MANAGE,
            @SerialName("manage_party") MANAGE_PARTY,
            @SerialName("view_party") VIEW_PARTY,
            @SerialName("unknown") UNKNOWN,
        }
    }

    /** A note shown across the tickets of the group, in its own background color. */
    @Serializable
    @Parcelize
    data class GroupedTicketLevelBanner(
        val text: String? = null,
        @SerialName("background_color") val backgroundColor: String? = null,
        @SerialName("use_background_color_for_ticket") val shouldUseBackgroundColorForTicket: Boolean = false,
    ) : Parcelable
}
