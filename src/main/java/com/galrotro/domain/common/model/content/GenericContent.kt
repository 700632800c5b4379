/*
 * Models server-driven content as a list of typed items. The custom serializers named on Item and
 * Action pick each concrete class, while the other sealed families are chosen by their SerialName
 * discriminators. Each item keeps a type tag, the unparsed rawValue, a hidden flag and an optional
 * importance flag, with its typed value in a field of its own class. Missing fields fall back to
 * defaults, except the few without defaults, which the JSON must contain. Every class parcels
 * through Parcelize.
 */
package com.galrotro.domain.common.model.content

import android.os.Parcelable
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import java.time.OffsetDateTime
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Server-driven content: typed items (text, dates, places, images, actions, carousels) that the
 * ticket and order screens lay out.
 */
@Serializable
@Parcelize
data class GenericContent(
    val items: List<Item> = emptyList(),
) : Parcelable {

    /**
     * These are the tag values as the JSON spells them. With the plain enum serializer, a tag
     * missing from this list is a decoding error for a field of this type.
     */
    @Serializable
    enum class Type {
        @SerialName("default") DEFAULT,
        @SerialName("string") STRING,
        @SerialName("label") LABEL,
        @SerialName("label_value") LABEL_VALUE,
        @SerialName("label_value_multiline") LABEL_VALUE_MULTILINE,
        @SerialName("date") DATE,
        @SerialName("location") LOCATION,
        @SerialName("ticket_meta") TICKET_META,
        @SerialName("image") IMAGE,
        @SerialName("action") ACTION,
        @SerialName("carousel") CAROUSEL,
    }

    /**
     * GenericContentItemSerializer does the decoding instead of the plugin's sealed-class
     * polymorphism, so no class discriminator is added. Every subclass still declares its own
     * serializer and a default type that matches it.
     */
    @Serializable(with = GenericContentItemSerializer::class)
    sealed class Item : Parcelable {
        /**
         * Each subclass defaults type to its own tag, so an item built in code carries a
         * consistent tag without passing one.
         */
        abstract val type: Type
        /**
         * The value as the server sent it, kept as text. ItemDate derives its date from this
         * field.
         */
        abstract val rawValue: String?
        abstract val isHidden: Boolean

        /** Whether the item is one of the few an order status card shows at a glance. */
        abstract val important: Boolean?

        @Serializable
        @Parcelize
        data class ItemImage(
            override val type: Type = Type.IMAGE,
            @SerialName("raw_value") override val rawValue: String? = null,
            @SerialName("is_hidden") override val isHidden: Boolean = false,
            val value: Image? = null,
            val action: ItemAction.Action? = null,
            override val important: Boolean? = null,
        ) : Item() {
            // Image data of an image item. Every field is optional, so an empty object decodes to
            // an Image with all fields null.
            @Serializable
            @Parcelize
            data class Image(
                @SerialName("accessibility_text") val accessibilityText: String? = null,
                val url: String? = null,
                val mask: Mask? = null,
                @SerialName("aspect_ratio") val aspectRatio: Float? = null,
            ) : Parcelable {
                /**
                 * The shape the image is clipped to, spelled circle or rounded_rectangle in JSON.
                 * A null mask field means none was given.
                 */
                @Serializable
                enum class Mask {
                    @SerialName("circle") CIRCLE,
                    @SerialName("rounded_rectangle") ROUNDED_RECTANGLE,
                }
            }
        }

        /**
         * An action item. Unlike ItemImage, where action may be missing, value has no default
         * here, so the JSON must contain it.
         */
        @Serializable
        @Parcelize
        data class ItemAction(
            override val type: Type = Type.ACTION,
            @SerialName("raw_value") override val rawValue: String? = null,
            @SerialName("is_hidden") override val isHidden: Boolean = false,
            val value: Action,
            override val important: Boolean? = null,
        ) : Item() {
            /**
             * GenericContentActionSerializer chooses the concrete Action class. Each subclass
             * declares meta with its concrete Meta class, so meta decodes with that class's
             * serializer and needs no discriminator of its own.
             */
            @Serializable(with = GenericContentActionSerializer::class)
            sealed class Action : Parcelable {
                /**
                 * Every action has optional button text and a meta whose class depends on the
                 * action. Only Link and WebView require meta, because their meta has no default.
                 */
                abstract val text: String?
                abstract val meta: Meta?

                @Serializable @Parcelize
                data class Link(override val text: String? = null, override val meta: Meta.ActionMeta) : Action()

                @Serializable @Parcelize
                data class Route(override val text: String? = null, override val meta: Meta.RouteMeta? = null) : Action()

                /**
                 * WebView needs meta present as an object, but the url inside it may still be
                 * null.
                 */
                @Serializable @Parcelize
                data class WebView(override val text: String? = null, override val meta: Meta.WebViewMeta) : Action()

                @Serializable @Parcelize
                data class VenueNext(override val text: String? = null, override val meta: Meta.VenueNextMeta? = null) : Action()

                @Serializable @Parcelize
                data class Track(override val text: String? = null, override val meta: Meta.TrackMeta? = null) : Action()

                /**
                 * EnableNotifications and Faq reuse ActionMeta, so they take the same button type,
                 * icon, url, redirect flag and color as Link.
                 */
                @Serializable @Parcelize
                data class EnableNotifications(override val text: String? = null, override val meta: Meta.ActionMeta? = null) : Action()

                @Serializable @Parcelize
                data class Faq(override val text: String? = null, override val meta: Meta.ActionMeta? = null) : Action()

                /**
                 * Copy and Share each carry one extra string in their meta, value and message,
                 * apart from the action's own text.
                 */
                @Serializable @Parcelize
                data class Copy(override val text: String? = null, override val meta: Meta.CopyMeta? = null) : Action()

                @Serializable @Parcelize
                data class Share(override val text: String? = null, override val meta: Meta.ShareMeta? = null) : Action()

                /**
                 * Meta subtypes are always used through their concrete class in the action fields,
                 * so the sealed parent's polymorphic serializer is not reached by the classes
                 * here.
                 */
                @Serializable
                sealed class Meta : Parcelable {
                    abstract val url: String?

                    /** The tint of the button that shows the action (generic image cards); none by default. */
                    open val color: String? get() = null

                    /**
                     * Spelled primary or secondary in JSON. A null buttonType in ActionMeta means
                     * the JSON gave none.
                     */
                    @Serializable
                    enum class ButtonType {
                        @SerialName("primary") PRIMARY,
                        @SerialName("secondary") SECONDARY,
                    }

                    /**
                     * ActionMeta is the only Meta that stores color as a constructor property, so
                     * only it reads and writes color in JSON. For the other metas the inherited
                     * getter always returns null.
                     */
                    @Serializable @Parcelize
                    data class ActionMeta(
                        @SerialName("button_type") val buttonType: ButtonType? = null,
                        val icon: String? = null,
                        override val url: String? = null,
                        @SerialName("use_authenticated_redirect") val useAuthenticatedRedirect: Boolean = false,
                        override val color: String? = null,
                    ) : Meta()

                    @Serializable @Parcelize
                    data class RouteMeta(
                        val route: String? = null,
                        override val url: String? = null,
                    ) : Meta()

                    /**
                     * When use_authenticated_redirect is absent, the flag is false, the same
                     * default that ActionMeta uses.
                     */
                    @Serializable @Parcelize
                    data class WebViewMeta(
                        override val url: String? = null,
                        @SerialName("use_authenticated_redirect") val useAuthenticatedRedirect: Boolean = false,
                        @SerialName("target_for_analytics") val targetForAnalytics: String? = null,
                    ) : Meta()

                    @Serializable @Parcelize
                    data class VenueNextMeta(
                        override val url: String? = null,
                        @SerialName("venue_next_config") val venueNextConfig: VenueNextConfig? = null,
                    ) : Meta()

                    /**
                     * trackingItem is typed as the sealed TrackingItem, so it decodes
                     * polymorphically and its JSON object must carry a class discriminator naming
                     * the subclass.
                     */
                    @Serializable @Parcelize
                    data class TrackMeta(
                        override val url: String? = null,
                        @SerialName("tracking_item") val trackingItem: TrackingItem? = null,
                    ) : Meta()

                    @Serializable @Parcelize
                    data class CopyMeta(override val url: String? = null, val value: String? = null) : Meta()

                    @Serializable @Parcelize
                    data class ShareMeta(override val url: String? = null, val message: String? = null) : Meta()

                    /**
                     * The discriminator value event selects EventTrackingItem. With default Json
                     * settings, that value sits under the key type.
                     */
                    @Serializable
                    sealed class TrackingItem : Parcelable {
                        // id is required, while isTracked and name default to false and an empty
                        // string when missing.
                        @Serializable @Parcelize @SerialName("event")
                        data class EventTrackingItem(
                            val id: Long,
                            @SerialName("is_tracked") val isTracked: Boolean = false,
                            val name: String = "",
                        ) : TrackingItem()
                    }
                }
            }
        }

        /**
         * Groups every item kind other than image and action, so a when over ItemGeneric covers
         * exactly these six classes.
         */
        @Serializable
        sealed class ItemGeneric : Item() {
            @Serializable @Parcelize
            data class ItemDefault(
                override val type: Type = Type.DEFAULT,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("is_hidden") override val isHidden: Boolean = false,
                val value: String? = null,
                override val important: Boolean? = null,
            ) : ItemGeneric()

            @Serializable @Parcelize
            data class ItemString(
                override val type: Type = Type.STRING,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("is_hidden") override val isHidden: Boolean = false,
                val label: String? = null,
                val value: String? = null,
                override val important: Boolean? = null,
            ) : ItemGeneric()

            /**
             * ItemDate stores no parsed date. value is computed from rawValue on every read and,
             * having no backing field, is neither serialized nor parceled. OffsetDateTime.parse
             * needs an offset, so text ending in Z or +02:00 gives a Date, while text with no
             * offset, or any other unparsable text, gives null.
             */
            @Serializable @Parcelize
            data class ItemDate(
                override val type: Type = Type.DATE,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("is_hidden") override val isHidden: Boolean = false,
                val label: String? = null,
                override val important: Boolean? = null,
            ) : ItemGeneric() {
                /** The moment [rawValue] names (ISO 8601), or null when it names none. */
                val value: Date?
                    get() = rawValue?.let { runCatching { Date.from(OffsetDateTime.parse(it).toInstant()) }.getOrNull() }
            }

            @Serializable @Parcelize
            data class ItemLocation(
                override val type: Type = Type.LOCATION,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("is_hidden") override val isHidden: Boolean = false,
                val value: String? = null,
                override val important: Boolean? = null,
            ) : ItemGeneric()

            /**
             * TicketMeta decodes with its own serializer and may be absent, while label stays
             * plain text.
             */
            @Serializable @Parcelize
            data class ItemTicketMeta(
                override val type: Type = Type.TICKET_META,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("is_hidden") override val isHidden: Boolean = false,
                val label: String? = null,
                val value: TicketMeta? = null,
                override val important: Boolean? = null,
            ) : ItemGeneric()

            /**
             * value has no default, so a carousel item without a value list fails to decode, while
             * an empty list is accepted.
             */
            @Serializable @Parcelize
            data class ItemCarousel(
                override val type: Type = Type.CAROUSEL,
                @SerialName("raw_value") override val rawValue: String? = null,
                @SerialName("is_hidden") override val isHidden: Boolean = false,
                val value: List<CarouselItem>,
                override val important: Boolean? = null,
            ) : ItemGeneric() {
                /**
                 * Cards decode polymorphically by discriminator: featured_card selects
                 * FeaturedCard, and unknown selects the Unknown object.
                 */
                @Serializable
                sealed class CarouselItem : Parcelable {
                    /**
                     * Every field is optional. The colors stay as the strings the server sent, and
                     * nothing here parses them.
                     */
                    @Serializable @Parcelize @SerialName("featured_card")
                    data class FeaturedCard(
                        val action: ItemAction.Action? = null,
                        @SerialName("banner_image") val bannerImage: ItemImage? = null,
                        @SerialName("price_background_color") val priceBackgroundColor: String? = null,
                        @SerialName("price_description") val priceDescription: String? = null,
                        @SerialName("price_label") val priceLabel: String? = null,
                        @SerialName("price_label_color") val priceLabelColor: String? = null,
                        @SerialName("primary_title") val primaryTitle: String? = null,
                        @SerialName("promotional_title") val promotionalTitle: String? = null,
                        @SerialName("promotional_title_color") val promotionalTitleColor: String? = null,
                        @SerialName("secondary_title") val secondaryTitle: String? = null,
                    ) : CarouselItem()

                    /**
                     * Has no fields, so every card decoded as unknown is this one instance.
                     */
                    @Serializable @Parcelize @SerialName("unknown")
                    data object Unknown : CarouselItem()
                }
            }
        }
    }
}
