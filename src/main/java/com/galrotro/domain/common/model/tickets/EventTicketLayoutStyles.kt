/*
 * Carries an event ticket's style for each layout variant, decoded from snake_case JSON keys with
 * kotlinx.serialization and passed between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any variant may be null; only the layered-image one uses its own style type.
 */
@Serializable
@Parcelize
data class EventTicketLayoutStyles(
    @SerialName("performer_image")
    val performerImage: EventTicketLayoutStyle?,
    @SerialName("layered_image")
    val layeredImage: EventTicketLayoutStyleLayeredImage?,
    @SerialName("two_logo")
    val twoLogo: EventTicketLayoutStyle?,
    @SerialName("no_image")
    val noImage: EventTicketLayoutStyle?
) : Parcelable
