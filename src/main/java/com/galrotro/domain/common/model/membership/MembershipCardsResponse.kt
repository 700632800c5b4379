/*
 * Decodes a persistent card through MembershipCardsResponseSerializer, which the sealed class
 * names as its serializer. That serializer reads the object's "type" and hands the same element to
 * either MembershipCard's generated serializer or Unknown's. Both subclasses are parcelized, so
 * either one can travel in an Android parcel.
 */
package com.galrotro.domain.common.model.membership

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A persistent (membership) card as `persistent_cards/{id}` answers it; a type this app does not know is [Unknown]. */
@Serializable(with = MembershipCardsResponseSerializer::class)
sealed class MembershipCardsResponse : Parcelable {

    /**
     * type defaults to TYPE, so a card built in code carries the name the serializer matches. When
     * decoding, the JSON's own value is read.
     */
    @Serializable
    @Parcelize
    data class MembershipCard(
        val id: String,
        val type: String = TYPE,
        val data: Data,
    ) : MembershipCardsResponse() {
        @Serializable
        @Parcelize
        data class Data(
            @SerialName("performer_id") val performerId: Long? = null,
            @SerialName("domain_slug") val domainSlug: String? = null,
        ) : Parcelable

        companion object {
            const val TYPE = "membership_card"
        }
    }

    @Serializable
    @Parcelize
    object Unknown : MembershipCardsResponse()
}

internal object MembershipCardsResponseSerializer :
    JsonContentPolymorphicSerializer<MembershipCardsResponse>(MembershipCardsResponse::class) {
    /**
     * Uses content, not contentOrNull. A missing "type" gives null and a JSON null gives the text
     * "null"; both fall to Unknown, as does any other name.
     */
    override fun selectDeserializer(element: JsonElement): KSerializer<out MembershipCardsResponse> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            MembershipCardsResponse.MembershipCard.TYPE -> MembershipCardsResponse.MembershipCard.serializer()
            else -> MembershipCardsResponse.Unknown.serializer()
        }
}
