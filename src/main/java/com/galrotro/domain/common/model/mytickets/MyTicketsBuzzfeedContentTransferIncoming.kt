/*
 * Decodes the feed item whose discriminator is "transfer_incoming". Its data names the transfer,
 * the event, the sender and the ticket count, and lists the actions offered along with any
 * acknowledgements.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Tickets someone sent the user, waiting for them to accept, decline or verify themselves first. */
@Serializable
@SerialName("transfer_incoming")
@Parcelize
data class MyTicketsBuzzfeedContentTransferIncoming(
    override val id: String,
    override var localMetadata: LocalMetadata? = null,
    override val meta: MetaDefault? = null,
    val data: Data,
    @SerialName("style_type") override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent() {

    /**
     * transferId and event have no default, so an item lacking transfer_id or event fails to
     * decode; every other field may be absent. Here Action means the nested Data.Action, not the
     * package-level feed Action, so actions decode the accept, decline and verify types.
     */
    @Serializable
    @Parcelize
    data class Data(
        @SerialName("transfer_id") val transferId: String,
        val signature: String? = null,
        val event: Event,
        @SerialName("sender_name") val senderName: String? = null,
        @SerialName("ticket_count") val ticketCount: Int? = null,
        val actions: List<Action>? = null,
        val acknowledgements: List<Acknowledgement>? = null,
    ) : Parcelable {

        @Serializable
        @Parcelize
        data class Event(
            @SerialName("event_id") val eventId: String? = null,
            val title: String? = null,
            @SerialName("datetime_local") val datetimeLocal: String? = null,
        ) : Parcelable

        /**
         * Unlike the package-level Action of the same name, this one is parcelized, and its Type
         * replaces affirmative, negative and dismiss with accept, decline and two verify steps.
         */
        @Serializable
        @Parcelize
        data class Action(val type: Type? = null, val url: String? = null) : Parcelable {
            @Serializable
            enum class Type {
                @SerialName("accept") ACCEPT,
                @SerialName("decline") DECLINE,
                @SerialName("verify_phone") VERIFY_PHONE,
                @SerialName("verify_email") VERIFY_EMAIL,
            }
        }
    }
}
