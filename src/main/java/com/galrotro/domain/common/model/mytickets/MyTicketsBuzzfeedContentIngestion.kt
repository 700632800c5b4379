/*
 * Decodes the feed item whose discriminator is "ingestion". Its data holds the notice's title and
 * description and the URL named for dismissing it.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Tickets the app is still bringing in from another account; the user may dismiss the notice. */
@Serializable
@SerialName("ingestion")
@Parcelize
data class MyTicketsBuzzfeedContentIngestion(
    override val id: String,
    override var localMetadata: LocalMetadata? = null,
    override val meta: MetaDefault? = null,
    val data: Data,
    @SerialName("style_type") override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent() {

    /**
     * All three fields are optional, so an empty data object still decodes.
     */
    @Serializable
    @Parcelize
    data class Data(
        val title: String? = null,
        val description: String? = null,
        @SerialName("dismiss_url") val dismissUrl: String? = null,
    ) : Parcelable
}
