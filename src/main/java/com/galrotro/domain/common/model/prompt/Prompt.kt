/*
 * Models a prompt the server sends: its style, texts, per-style images and actions. Every field is
 * optional, so a partial prompt still decodes, and every class is parcelized, so a prompt can
 * travel in an Android parcel. Style and action type are enums decoded from lower-case names.
 */
package com.galrotro.domain.common.model.prompt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A prompt the server asks the app to show, in the style of [styleType]. */
@Parcelize
@Serializable
data class Prompt(
    val id: String? = null,
    @SerialName("style_type") val styleType: PromptStyleType? = null,
    val data: PromptData? = null,
) : Parcelable

/**
 * Style names are decoded as sent; for example, "large_card" decodes as LARGE_CARD. These names
 * match the image keys of PromptData.Images with two exceptions: ROW's image key is "row_card",
 * and INVISIBLE has no image key.
 */
@Serializable
enum class PromptStyleType {
    @SerialName("modal") MODAL,
    @SerialName("large_card") LARGE_CARD,
    @SerialName("medium_card") MEDIUM_CARD,
    @SerialName("row") ROW,
    @SerialName("inline") INLINE,
    @SerialName("invisible") INVISIBLE,
    @SerialName("price_drop") PRICE_DROP,
}

@Serializable
enum class PromptActionType {
    /**
     * Only affirmative and dismiss, whereas the feed's own Action.Type also has negative.
     */
    @SerialName("affirmative") AFFIRMATIVE,
    @SerialName("dismiss") DISMISS,
}

/** What a prompt says, shows and links to. */
@Parcelize
@Serializable
data class PromptData(
    @SerialName("display_info") val displayInfo: DisplayInfo? = null,
    val images: Images? = null,
    val actions: List<Action>? = null,
) : Parcelable {

    @Parcelize
    @Serializable
    data class DisplayInfo(
        val name: String? = null,
        val description: String? = null,
        @SerialName("short_description") val shortDescription: String? = null,
    ) : Parcelable

    /** One image for each prompt style. */
    @Parcelize
    @Serializable
    data class Images(
        @SerialName("modal") val modalImage: PromptImage? = null,
        @SerialName("large_card") val largeCardImage: PromptImage? = null,
        @SerialName("medium_card") val mediumCardImage: PromptImage? = null,
        @SerialName("row_card") val rowCardImage: PromptImage? = null,
        @SerialName("inline") val inlineImage: PromptImage? = null,
        @SerialName("price_drop") val priceDropImage: PromptImage? = null,
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Action(
        val type: PromptActionType? = null,
        val url: String? = null,
    ) : Parcelable
}

/** An image's URL for each screen density. */
@Parcelize
@Serializable
data class PromptImage(
    val mdpi: String? = null,
    val hdpi: String? = null,
    val xhdpi: String? = null,
    val xxhdpi: String? = null,
    val xxxhdpi: String? = null,
) : Parcelable
