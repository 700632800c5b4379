/*
 * Models every filter pill kind as a subclass of one sealed class, and every kind shares an id,
 * display text and an optional icon_url. Decoding goes through Serializer, which reads the JSON
 * "type" string first and then picks the subclass serializer. An unknown or missing type falls to
 * Other, so a pill kind the server adds later does not fail the whole response. Parcelize builds
 * the parcel code for each subclass and its nested metadata.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** An event filter pill as the listings endpoint sends it; its "type" picks the kind. */
@Serializable(with = ApiPillFilter.Serializer::class)
sealed class ApiPillFilter : Parcelable {
    abstract val id: Long
    abstract val display: String
    /**
     * Every subclass defaults this to null when icon_url is absent from the JSON.
     */
    abstract val iconUrl: String?

    @Parcelize
    @Serializable
    data class ExpectedValueRange(
        override val id: Long,
        override val display: String,
        @SerialName("icon_url") override val iconUrl: String? = null,
        val metadata: Range,
    ) : ApiPillFilter() {
        // Bounds of the expected-value pill, read as doubles from min_value and max_value; both
        // keys are required.
        @Parcelize
        @Serializable
        data class Range(@SerialName("min_value") val minValue: Double, @SerialName("max_value") val maxValue: Double) : Parcelable
    }

    /**
     * Carries two price ranges in metadata, one with fees and one without; both objects are
     * required for the pill to decode.
     */
    @Parcelize
    @Serializable
    data class PriceRange(
        override val id: Long,
        override val display: String,
        @SerialName("icon_url") override val iconUrl: String? = null,
        val metadata: Metadata,
    ) : ApiPillFilter() {
        @Parcelize
        @Serializable
        data class Metadata(
            @SerialName("with_fees") val withFees: Range,
            @SerialName("without_fees") val withoutFees: Range,
        ) : Parcelable

        @Parcelize
        @Serializable
        data class Range(
            @SerialName("min_value") @Contextual val minValue: BigDecimal,
            @SerialName("max_value") @Contextual val maxValue: BigDecimal,
        ) : Parcelable
    }

    /**
     * A pill with only the shared fields; its kind alone carries the meaning.
     */
    @Parcelize
    @Serializable
    data class WithFees(override val id: Long, override val display: String, @SerialName("icon_url") override val iconUrl: String? = null) : ApiPillFilter()

    @Parcelize
    @Serializable
    data class Prime(override val id: Long, override val display: String, @SerialName("icon_url") override val iconUrl: String? = null) : ApiPillFilter()

    /**
     * Groups the quantity, VIP and bundle prompts under one sealed parent, so a when over Prompt
     * has to cover just these three.
     */
    sealed class Prompt : ApiPillFilter() {
        @Parcelize
        @Serializable
        data class Quantity(override val id: Long, override val display: String, @SerialName("icon_url") override val iconUrl: String? = null) : Prompt()

        @Parcelize
        @Serializable
        data class Vip(override val id: Long, override val display: String, @SerialName("icon_url") override val iconUrl: String? = null) : Prompt()

        @Parcelize
        @Serializable
        data class Bundle(override val id: Long, override val display: String, @SerialName("icon_url") override val iconUrl: String? = null) : Prompt()
    }

    @Parcelize
    @Serializable
    data class SpatialCollection(override val id: Long, override val display: String, @SerialName("icon_url") override val iconUrl: String? = null) : ApiPillFilter()

    /**
     * A resale pill whose metadata must include default_primary_only; the flag is required and has
     * no default.
     */
    @Parcelize
    @Serializable
    data class ShowOrHideResale(
        override val id: Long,
        override val display: String,
        @SerialName("icon_url") override val iconUrl: String? = null,
        val metadata: Metadata,
    ) : ApiPillFilter() {
        @Parcelize
        @Serializable
        data class Metadata(@SerialName("default_primary_only") val defaultPrimaryOnly: Boolean) : Parcelable
    }

    /**
     * Accessibility and access-code pills carry only the shared fields, like most kinds here.
     */
    @Parcelize
    @Serializable
    data class Accessibility(override val id: Long, override val display: String, @SerialName("icon_url") override val iconUrl: String? = null) : ApiPillFilter()

    @Parcelize
    @Serializable
    data class AccessCode(override val id: Long, override val display: String, @SerialName("icon_url") override val iconUrl: String? = null) : ApiPillFilter()

    /** A pill of a type this app does not know; the mapper drops it. */
    @Parcelize
    @Serializable
    data class Other(override val id: Long, override val display: String, @SerialName("icon_url") override val iconUrl: String? = null) : ApiPillFilter()

    /**
     * JsonContentPolymorphicSerializer works only with the Json format; selectDeserializer sees
     * the whole object before it picks the concrete serializer.
     */
    object Serializer : JsonContentPolymorphicSerializer<ApiPillFilter>(ApiPillFilter::class) {
        override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ApiPillFilter> =
            when (element.jsonObject["type"]?.jsonPrimitive?.contentOrNull) {
                "expected_value_range" -> ExpectedValueRange.serializer()
                "price_range" -> PriceRange.serializer()
                "with_fees" -> WithFees.serializer()
                "prime" -> Prime.serializer()
                "quantity_prompt" -> Prompt.Quantity.serializer()
                "vip_prompt" -> Prompt.Vip.serializer()
                "bundle_prompt" -> Prompt.Bundle.serializer()
                "spatial_collection" -> SpatialCollection.serializer()
                "show_or_hide_resale" -> ShowOrHideResale.serializer()
                "accessibility" -> Accessibility.serializer()
                "access_code" -> AccessCode.serializer()
                else -> Other.serializer()
            }
    }
}
