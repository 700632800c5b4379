/*
 * Describes the labelled details of a ticket, each with an optional type, value and display name,
 * as a serializable Parcelable.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One labelled detail of a ticket (section, row, seat, ...). */
@Parcelize
@Serializable
data class TicketMeta(
    val type: Type? = null,
    val value: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
) : Parcelable {

    /**
     * Lists the kinds of detail, decoded from snake_case names. type is null when absent, and such
     * a detail still carries its value and display name.
     */
    @Serializable
    enum class Type {
        @SerialName("section") SECTION,
        @SerialName("row") ROW,
        @SerialName("seat") SEAT,
        @SerialName("gate") GATE,
        @SerialName("level") LEVEL,
        @SerialName("pass_title") PASS_TITLE,
    }

    /** The meta's name as a ticket prints it ("Section"); empty when it has none. */
    val label: String get() = displayName.orEmpty()
}

/** Fields printed on the face of a ticket; none is read by the app yet. */
@Parcelize
@Serializable
class TicketFaceFields : Parcelable
