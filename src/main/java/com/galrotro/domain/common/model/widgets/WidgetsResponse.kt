/*
 * Decodes the widgets answer using kotlinx.serialization's polymorphic support. Widget is a sealed
 * class, and each subclass's SerialName is the discriminator value that selects it. Each widget
 * type nests the data classes of its own payload. Many fields have defaults so that a sparse
 * payload decodes, while required fields, such as a directions location or an hourly temperature,
 * fail the decode when absent. validate() lets callers drop a widget that its view cannot show.
 */
package com.galrotro.domain.common.model.widgets

import android.os.Parcelable
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.LatLonLocation
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.rally.TitleMetadata
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The day-of-event widgets of an event, as the widgets endpoint sends them, with the event's id; each
 * widget names its kind in "type".
 */
@Serializable
data class WidgetsResponse(
    val widgets: List<Widget> = emptyList(),
    @SerialName("event_id") val eventId: String = "",
) {

    /** A widget; analytics report its [id] and [version]. */
    @Serializable
    sealed class Widget {
        /**
         * Every subclass supplies id and version. Only Weather requires an id; the others default
         * to null, and NotImplemented always returns null.
         */
        abstract val id: String?
        abstract val version: String?

        /** A list of titled rows (text, money or date titles). */
        @Serializable
        @SerialName("generic_list")
        data class GenericList(
            override val id: String? = null,
            val banner: Banner = Banner(),
            val items: List<Item> = emptyList(),
            override val version: String? = null,
        ) : Widget() {

            /** The list's banner: titles over an optional image. */
            @Serializable
            @Parcelize
            data class Banner(val value: BannerData? = null) : Parcelable {
                /**
                 * primaryTitle defaults to an empty list while secondaryTitle is nullable, so a
                 * missing secondary title reads as null rather than empty.
                 */
                @Serializable
                @Parcelize
                data class BannerData(
                    @SerialName("primary_title") val primaryTitle: List<Title> = emptyList(),
                    @SerialName("secondary_title") val secondaryTitle: List<Title>? = null,
                    val image: Image? = null,
                ) : Parcelable {
                    /**
                     * The image and its Url wrapper are both optional. A Url that is present,
                     * however, must carry its url string or decoding fails.
                     */
                    @Serializable
                    @Parcelize
                    data class Image(val url: Url? = null) : Parcelable {
                        @Serializable
                        @Parcelize
                        data class Url(
                            val url: String,
                            @SerialName("accessibility_text") val accessibilityText: String? = null,
                        ) : Parcelable
                    }
                }
            }

            /** A row of the list, or a nested list whose rows are shown in its place. */
            @Serializable
            sealed class Item : Parcelable {
                /**
                 * A nested list, encoded with type "list", holds Items recursively, so lists can
                 * nest to any depth.
                 */
                @Serializable
                @SerialName("list")
                @Parcelize
                data class ListItem(val items: List<Item> = emptyList()) : Item()

                /**
                 * A single row, encoded with type "row", must carry its value.
                 */
                @Serializable
                @SerialName("row")
                @Parcelize
                data class RowItem(val value: RowItemData) : Item() {
                    /** A row: titles, an optional image, the row's action and a secondary action (track or link). */
                    @Serializable
                    @Parcelize
                    data class RowItemData(
                        @SerialName("primary_title") val primaryTitle: List<Title> = emptyList(),
                        @SerialName("secondary_title") val secondaryTitle: List<Title>? = null,
                        val image: Image? = null,
                        val action: GenericContent.Item.ItemAction.Action? = null,
                        @SerialName("secondary_action") val secondaryAction: SecondaryAction? = null,
                    ) : Parcelable {
                        /**
                         * In a row image, url is required, mask reuses the generic content mask,
                         * and accessibilityText falls back to its default when absent.
                         */
                        @Serializable
                        @Parcelize
                        data class Image(
                            val url: String,
                            val mask: GenericContent.Item.ItemImage.Image.Mask? = null,
                            @SerialName("accessibility_text") val accessibilityText: String = "",
                        ) : Parcelable

                        /**
                         * This class is polymorphic like Item, so the secondary action's
                         * discriminator picks the subclass. "track" is the only kind defined.
                         */
                        @Serializable
                        sealed class SecondaryAction : Parcelable {
                            /**
                             * Each secondary action carries an optional generic content action.
                             */
                            abstract val action: GenericContent.Item.ItemAction.Action?

                            @Serializable
                            @SerialName("track")
                            @Parcelize
                            data class TrackAction(override val action: GenericContent.Item.ItemAction.Action? = null) : SecondaryAction()
                        }
                    }
                }
            }

            /** One piece of a row's title: the first of text, money and date that is set is shown. */
            @Serializable
            @Parcelize
            data class Title(
                val text: String? = null,
                val money: Money? = null,
                val date: DateValue? = null,
                val color: Color? = null,
            ) : Parcelable {
                /**
                 * Holds an amount with its currency code. Once money is present, both fields are
                 * required.
                 */
                @Serializable
                @Parcelize
                data class Money(
                    val value: Double,
                    @SerialName("currency_code") val currencyCode: String,
                ) : Parcelable

                /**
                 * Holds a date, read as a UTC ISO 8601 string, together with a format string.
                 * value may be null, but format is required.
                 */
                @Serializable
                @Parcelize
                data class DateValue(
                    @Serializable(with = UtcIso8601DateSerializer::class) val value: Date?,
                    val format: String,
                ) : Parcelable

                /**
                 * Holds a color as a raw string, which is required whenever color is set.
                 */
                @Serializable
                @Parcelize
                data class Color(val value: String) : Parcelable
            }
        }

        /** A card with a header image, a logo, a headline, a description and up to two buttons. */
        @Serializable
        @SerialName("generic_image_card")
        data class GenericImageCard(
            override val id: String? = null,
            val data: Data,
            override val version: String? = null,
        ) : Widget() {
            /**
             * This is the card body. background is required; header, description and logo are
             * optional. buttons defaults to empty, and its entries may themselves be null.
             */
            @Serializable
            data class Data(
                val header: String? = null,
                val description: String? = null,
                val background: Background,
                val logo: GenericContent.Item.ItemImage? = null,
                val buttons: List<GenericContent.Item.ItemAction?> = emptyList(),
            ) {
                /** The header image (its URL) and the card's background color. */
                @Serializable
                data class Background(val image: String? = null, val color: String? = null)
            }
        }

        /** The way to the venue; analytics track its clicks. */
        @Serializable
        @SerialName("directions")
        data class Directions(
            override val id: String? = null,
            override val version: String? = null,
            val data: Data,
        ) : Widget() {
            /**
             * The venue's title and place on the map, and the ride offer shown with the directions: Lyft's app
             * client and the token its estimates API takes.
             */
            @Serializable
            data class Data(
                val lyft: Lyft? = null,
                val title: TitleMetadata = TitleMetadata(),
                val location: Location,
            ) {
                /** The venue's point on the map. */
                @Serializable
                data class Location(val name: String? = null, val coordinates: LatLonLocation)

                /**
                 * Both fields here are optional strings. In Data only location, and within it
                 * coordinates, are required; title defaults to an empty TitleMetadata.
                 */
                @Serializable
                data class Lyft(
                    @SerialName("client_id") val clientId: String? = null,
                    val token: String? = null,
                )
            }
        }

        /** The hourly forecast at the venue around the event. */
        @Serializable
        @SerialName("weather")
        data class Weather(
            override val id: String,
            val data: Data,
            override val version: String? = null,
        ) : Widget() {
            /**
             * Weather data must include the hourly block, while the block's items default to an
             * empty list.
             */
            @Serializable
            data class Data(val hourly: Hourly) {
                @Serializable
                data class Hourly(val items: List<Item> = emptyList()) {
                    /**
                     * Describes one hour. time is read as UTC ISO 8601 and may be null,
                     * temperature is a required Double, and summary and icon are optional.
                     */
                    @Serializable
                    data class Item(
                        @Serializable(with = UtcIso8601DateSerializer::class) val time: Date?,
                        val summary: String? = null,
                        val temperature: Double,
                        val icon: WeatherIcon? = null,
                    )
                }

                /**
                 * Icons decode from hyphenated lowercase wire names. icon is null when the server
                 * omits it.
                 */
                @Serializable
                enum class WeatherIcon {
                    @SerialName("clear-day") CLEAR_DAY,
                    @SerialName("clear-night") CLEAR_NIGHT,
                    @SerialName("rain") RAIN,
                    @SerialName("snow") SNOW,
                    @SerialName("sleet") SLEET,
                    @SerialName("wind") WIND,
                    @SerialName("fog") FOG,
                    @SerialName("cloudy") CLOUDY,
                    @SerialName("partly-cloudy-day") PARTLY_CLOUDY_DAY,
                    @SerialName("partly-cloudy-night") PARTLY_CLOUDY_NIGHT,
                    @SerialName("thunderstorm") THUNDERSTORM,
                }
            }
        }

        /** The "unlock sticker" widget: a header and the buttons that open Snapchat with a sticker. */
        @Serializable
        @SerialName("snapchat")
        data class Snapchat(
            val data: Data,
            override val id: String? = null,
            override val version: String? = null,
        ) : Widget() {
            /**
             * header is required, and buttons default to an empty list, which validate() rejects.
             */
            @Serializable
            data class Data(
                val header: String,
                val buttons: List<Button> = emptyList(),
            ) {
                /**
                 * Each button wraps a required value.
                 */
                @Serializable
                data class Button(val value: Value) {
                    /**
                     * text is required and meta is optional. When meta is present but lacks a
                     * placement field, pos_x and pos_y default to 0.5, and width, height and
                     * rotation default to 0.
                     */
                    @Serializable
                    data class Value(
                        val text: String,
                        val meta: Meta? = null,
                    ) {
                        /** Where the sticker comes from and how it sits on the snap. */
                        @Serializable
                        data class Meta(
                            @SerialName("sticker_url") val stickerUrl: String? = null,
                            @SerialName("attachment_url") val attachmentUrl: String? = null,
                            val width: Float = 0f,
                            val height: Float = 0f,
                            @SerialName("pos_x") val posX: Float = 0.5f,
                            @SerialName("pos_y") val posY: Float = 0.5f,
                            val rotation: Float = 0f,
                        )
                    }
                }
            }
        }

        /** The event's floating action buttons: each opens its URL and is tracked under its category. */
        @Serializable
        @SerialName("action_buttons")
        data class ActionButtons(
            @SerialName("widget_name") val widgetName: String? = null,
            @SerialName("date_time_utc") val dateTimeUTC: String? = null,
            @SerialName("event_id") val eventId: Int = 0,
            override val id: String? = null,
            val items: List<ActionButton> = emptyList(),
            override val version: String? = null,
        ) : Widget() {
            /**
             * action and buttonMode stay raw strings, and data is required. The enclosing widget
             * keeps date_time_utc as a raw string and reads event_id as an Int that defaults to 0.
             */
            @Serializable
            data class ActionButton(
                val action: String? = null,
                @SerialName("button_mode") val buttonMode: String? = null,
                val data: Data,
            ) {
                /** Analytics read the button's data as its value. */
                val value: Data get() = data

                /**
                 * Requires id, name, label and redirect url. The colors are optional strings,
                 * uiCategory falls back to OTHER when absent, and both flags default to false.
                 */
                @Serializable
                data class Data(
                    @SerialName("button_id") val buttonId: Int,
                    @SerialName("button_name") val buttonName: String,
                    @SerialName("label_text") val labelText: String,
                    @SerialName("redirect_url") val redirectUrl: String,
                    @SerialName("text_color") val textColor: String? = null,
                    @SerialName("background_color") val backgroundColor: String? = null,
                    @SerialName("ui_category") val uiCategory: UiCategory = UiCategory.OTHER,
                    @SerialName("skip_webview") val skipWebview: Boolean = false,
                    @SerialName("use_authenticated_redirect") val useAuthenticatedRedirect: Boolean = false,
                ) {
                    /** Analytics' names of the button's configuration, label and target. */
                    val configurationId: Int get() = buttonId
                    /**
                     * Each of these getters returns its wire field unchanged; for example, title
                     * is labelText and url is redirectUrl.
                     */
                    val configurationName: String get() = buttonName
                    val title: String get() = labelText
                    val url: String get() = redirectUrl

                    /**
                     * Categories decode from snake_case wire names.
                     */
                    @Serializable
                    enum class UiCategory {
                        @SerialName("ticket") TICKET,
                        @SerialName("parking") PARKING,
                        @SerialName("food") FOOD,
                        @SerialName("directions") DIRECTIONS,
                        @SerialName("other") OTHER,
                        @SerialName("upsell_ticket") UPSELL_TICKET,
                        @SerialName("upsell_parking") UPSELL_PARKING,
                        @SerialName("upsell_food") UPSELL_FOOD,
                        @SerialName("upsell_merch") UPSELL_MERCH,
                        @SerialName("upsell_stm") UPSELL_STM,
                        @SerialName("event") EVENT,
                        @SerialName("upsell_event") UPSELL_EVENT,
                        @SerialName("app") APP,
                        @SerialName("policy") POLICY,
                        @SerialName("giveaway") GIVEAWAY,
                        @SerialName("internal") INTERNAL,
                        @SerialName("stm_renewal") STM_RENEWAL,
                        @SerialName("venue") VENUE,
                    }
                }
            }
        }

        /** Whether the widget holds what its view shows; an invalid one is left out of the list. */
        fun validate(): Boolean = when (this) {
            // The Snapchat view shows the first button.
            is Snapchat -> data.buttons.isNotEmpty()
            else -> true
        }

        /** Generic content items (text, images, actions) laid out as a list. */
        @Serializable
        @SerialName("generic")
        data class Generic(
            override val id: String? = null,
            val items: List<GenericContent.Item> = emptyList(),
            override val version: String? = null,
        ) : Widget()

        /** A carousel of tracks, each with a preview to play here and a link into Spotify. */
        @Serializable
        @SerialName("spotify")
        data class Spotify(
            override val id: String? = null,
            val data: Data,
            override val version: String? = null,
        ) : Widget() {
            /**
             * tracks default to an empty list, and every field of a track is optional.
             */
            @Serializable
            data class Data(val tracks: List<Track> = emptyList()) {
                @Serializable
                data class Track(
                    val name: String? = null,
                    val artist: String? = null,
                    @SerialName("album_art_url") val albumArtUrl: String? = null,
                    @SerialName("preview_url") val previewUrl: String? = null,
                    @SerialName("spotify_url") val spotifyUrl: String? = null,
                )
            }
        }

        /** A kind of widget this version does not show. */
        @Serializable
        @SerialName("not_implemented")
        data object NotImplemented : Widget() {
            /**
             * NotImplemented has no payload, so its id and version are always null.
             */
            override val id: String? get() = null
            override val version: String? get() = null
        }
    }
}
