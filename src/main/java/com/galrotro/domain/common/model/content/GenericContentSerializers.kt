/*
 * Chooses which concrete serializer decodes a generic content item or an action by reading the
 * "type" field of the JSON object. Both serializers share typeName. Kotlinx's
 * JsonContentPolymorphicSerializer hands selectDeserializer the whole parsed element, then decodes
 * that same element with the serializer returned, so the chosen class sees every field, the type
 * included. Neither selection can fail on the type's value, because each when ends in a fallback
 * branch.
 */
package com.galrotro.domain.common.model.content

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Yields null when "type" is missing or is JSON null. jsonObject throws when the element is not an
 * object, and jsonPrimitive throws when "type" is an object or an array.
 */
private fun JsonElement.typeName(): String? = jsonObject["type"]?.jsonPrimitive?.contentOrNull

/** Reads a content item as the class of its "type"; an unknown type reads as a default item. */
internal object GenericContentItemSerializer :
    JsonContentPolymorphicSerializer<GenericContent.Item>(GenericContent.Item::class) {
    /**
     * Several names share one class: "label" and "label_value_multiline" both read as ItemString.
     * A missing type falls to ItemDefault, like any name not listed.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<GenericContent.Item> =
        when (element.typeName()) {
            "image" -> GenericContent.Item.ItemImage.serializer()
            "action" -> GenericContent.Item.ItemAction.serializer()
            "string", "label", "label_value", "label_value_multiline" -> GenericContent.Item.ItemGeneric.ItemString.serializer()
            "date" -> GenericContent.Item.ItemGeneric.ItemDate.serializer()
            "location" -> GenericContent.Item.ItemGeneric.ItemLocation.serializer()
            "ticket_meta" -> GenericContent.Item.ItemGeneric.ItemTicketMeta.serializer()
            "carousel" -> GenericContent.Item.ItemGeneric.ItemCarousel.serializer()
            else -> GenericContent.Item.ItemGeneric.ItemDefault.serializer()
        }
}

/** Reads an action as the class of its "type". */
internal object GenericContentActionSerializer :
    JsonContentPolymorphicSerializer<GenericContent.Item.ItemAction.Action>(GenericContent.Item.ItemAction.Action::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<GenericContent.Item.ItemAction.Action> {
        // Both "web_view" and "webview" read as WebView. Any other name, or no type at all, reads
        // as Link.
        return when (element.typeName()) {
            "route" -> GenericContent.Item.ItemAction.Action.Route.serializer()
            "web_view", "webview" -> GenericContent.Item.ItemAction.Action.WebView.serializer()
            "venue_next" -> GenericContent.Item.ItemAction.Action.VenueNext.serializer()
            "track" -> GenericContent.Item.ItemAction.Action.Track.serializer()
            "enable_notifications" -> GenericContent.Item.ItemAction.Action.EnableNotifications.serializer()
            "faq" -> GenericContent.Item.ItemAction.Action.Faq.serializer()
            "copy" -> GenericContent.Item.ItemAction.Action.Copy.serializer()
            "share" -> GenericContent.Item.ItemAction.Action.Share.serializer()
            else -> GenericContent.Item.ItemAction.Action.Link.serializer()
        }
    }
}
