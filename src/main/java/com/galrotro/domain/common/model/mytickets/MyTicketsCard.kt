/*
 * Decodes the feed item whose discriminator is "card". Its data describes how the card looks and
 * carries the generic content action the card opens, which may be null. Colours arrive as strings.
 * background_color and label_underlay_color fall back to fixed strings when absent, while the two
 * labelled values carry optional colours of their own.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcelable
import com.galrotro.domain.common.model.content.GenericContent
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A card of the feed (a membership or season card), opened through its action. */
@Serializable
@SerialName("card")
@Parcelize
data class MyTicketsCard(
    override val id: String,
    override var localMetadata: LocalMetadata? = null,
    override val meta: MetaDefault? = null,
    val data: MyTicketsCardPointerData,
    @SerialName("style_type") override val rawStyleType: String? = null,
) : MyTicketsBuzzfeedContent()

/** How a card looks: colours, pictures, texts and two labelled values. */
@Serializable
@Parcelize
data class MyTicketsCardPointerData(
    @SerialName("background_color") val backgroundColor: String = "#000000",
    val description: String? = null,
    @SerialName("hero_text") val heroText: String? = null,
    @SerialName("background_image_url") val backgroundImageUrl: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("label_underlay_color") val labelUnderlayColor: String = "#00000000",
    val title: LabeledValue? = null,
    val subtitle: LabeledValue? = null,
    val action: GenericContent.Item.ItemAction.Action? = null,
    val meta: MetaDefault? = null,
) : Parcelable {

    /**
     * Every part is optional, so a title with only a value, and no label or colours, still
     * decodes.
     */
    @Serializable
    @Parcelize
    data class LabeledValue(
        val label: String? = null,
        val value: String? = null,
        @SerialName("label_color") val labelColor: String? = null,
        @SerialName("value_color") val valueColor: String? = null,
    ) : Parcelable
}
