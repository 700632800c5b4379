/*
 * Holds a headed, serializable and parcelable set of ticket groups; data defaults to null when
 * absent, and display_mode maps to one of three modes.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EventTicketGroups(
    val data: List<EventTicketGroup>? = null,
    @SerialName("display_mode") val displayMode: DisplayMode?,
    val header: String,
) : Parcelable {

    @Serializable
    enum class DisplayMode {
        SINGLE, COLLAPSED, PASSES
    }
}
