/*
 * Models one event ticket as decoded from JSON through kotlinx.serialization, where SerialName
 * maps snake_case keys onto Kotlin properties, and as passed between Android components through
 * Parcelize. The nested Barcode, PriceMetadata, Image and Banner types are carried inside the
 * ticket and need the same two annotations so the whole tree can be encoded either way.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.date.LocalDateSerializer
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required. Every other property defaults to null except _meta, which defaults to an
 * empty list. serverClientDiff is the one var: Volatile makes a write on one thread visible to
 * readers on others. Because it sits in the primary constructor, changing it also changes equals
 * and hashCode.
 */
@Parcelize
@Serializable
data class EventTicket(
    val id: String,
    val barcode: Barcode? = null,
    val image: Image? = null,
    @SerialName("google_pay_url")
    val googlePayUrl: String? = null,
    @SerialName("ticket_meta")
    val _meta: List<TicketMeta>? = emptyList(),
    @SerialName("metadata")
    val priceMetadata: PriceMetadata? = null,
    val notes: String? = null,
    @SerialName("ticket_face_fields")
    val ticketFaceFields: TicketFaceFields? = null,
    @Volatile
    var serverClientDiff: Long? = null,
    val banner: Banner? = null,
) : Parcelable {

    /**
     * _meta is empty when "ticket_meta" is absent but null when the JSON sends null. This getter
     * turns both cases into an empty list, so callers never null-check.
     */
    val meta: List<TicketMeta>
        get() = _meta.orEmpty()

    /**
     * Class containing information necessary to generate a barcode.
     */
    @Parcelize
    @Serializable
    data class Barcode(
        @Serializable(with = BarcodeTypeSerializer::class)
        val type: BarcodeType?,
        val value: String?,
        val url: String?,
        @SerialName("display_value")
        val displayValue: String?,
        @SerialName("otp_secret")
        val otpSecret: String?,
        @SerialName("interval")
        val refreshInterval: Int?,
        @SerialName("server_rotation_timestamp")
        @Serializable(with = LocalDateSerializer::class)
        val serverRotationTimestamp: Date?,
        @SerialName("server_rotation_signature")
        val serverRotationSignature: String?,
    ) : Parcelable

    /**
     * Decoded from the "metadata" key. Since each field defaults to null, an empty object {}
     * decodes to all nulls.
     */
    @Parcelize
    @Serializable
    data class PriceMetadata(
        @SerialName("price_type_id")
        val priceTypeId: String? = null,
        @SerialName("price_level_name")
        val priceLevelName: String? = null,
        @SerialName("seat_type_name")
        val seatTypeName: String? = null,
    ) : Parcelable

    /**
     * Data for an image.
     */
    @Parcelize
    @Serializable
    data class Image(
        val url: String?,
    ) : Parcelable

    /**
     * Banner data from the ticket object.
     */
    @Parcelize
    @Serializable
    data class Banner(
        val text: String? = null,
        @SerialName("background_color")
        val backgroundColor: String?,
        @SerialName("apply_background_color_to_ticket")
        val shouldUseBackgroundColorForTicket: Boolean?,
        val kind: Kind? = null,
    ) : Parcelable {
        /** What the banner announces about the ticket. */
        @Serializable
        enum class Kind {
            /**
             * With default Json settings, a "kind" string other than these two fails decoding.
             */
            @SerialName("watch_at_home") WATCH_AT_HOME,
            @SerialName("prime_all_access") PRIME_ALL_ACCESS,
        }
    }
}
