package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.rally.Images
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The images and colors of one ticket header layout. */
@Serializable
@Parcelize
data class EventTicketLayoutStyle(
    val images: Images? = null,
    val colors: Colors? = null,
) : Parcelable

/**
 * The images and colors of the layered-image ticket header layout, the title it shows instead of the
 * event's, and whether its labels are drawn fully opaque.
 */
@Serializable
@Parcelize
data class EventTicketLayoutStyleLayeredImage(
    val images: Images? = null,
    val colors: Colors? = null,
    @SerialName("event_title_override") val eventTitleOverride: String? = null,
    @SerialName("all_labels_opaque") val allLabelsOpaque: Boolean? = null,
) : Parcelable
