/*
 * Event models one event as decoded from JSON by kotlinx.serialization, using @SerialName for
 * snake_case keys and custom serializers for its UTC and local date fields. It also travels
 * between Android components as a Parcelable, through a hand-written writeToParcel and a matching
 * CREATOR. Derived getters sit on top of the stored fields. A lazily computed taxonomy id backs
 * the theater, concert, festival and sport checks, venue and primary-performer shortcuts read
 * nested objects, and eventDateTime folds the TBD flags into a sealed DateTime. The nested
 * Promotion and Announcements types use the same parcel pattern, so every writer and its creator
 * must handle fields in exactly the same order.
 */
package com.galrotro.domain.common.model.event

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.LocalDateSerializer
import com.galrotro.domain.common.date.UtcIso8601DateSerializer
import com.galrotro.domain.common.model.Image
import com.galrotro.domain.common.model.Link
import com.galrotro.domain.common.model.ListingStats
import com.galrotro.domain.common.model.Map
import com.galrotro.domain.common.model.SimilarEvents
import com.galrotro.domain.common.model.Taxonomy
import com.galrotro.domain.common.model.performer.Performer
import com.galrotro.domain.common.model.social.SocialData
import com.galrotro.domain.common.model.venue.Venue
import com.galrotro.domain.common.model.venue.config.VenueConfig
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * Properties with defaults are optional in kotlinx.serialization, so JSON missing those keys still
 * decodes. Promotion and its Images have required fields, so a present promotion object without
 * them fails. In the parcel format, a null list (performers, links, socialDataList, saleModes)
 * differs from an empty one: null is written as a single 0, while empty is written as 1 followed
 * by a size of 0.
 */
@Serializable
data class Event(
    @JvmField
    var id: Long = 0,
    @JvmField
    var title: String = "",
    @SerialName("short_title")
    var shortTitle: String? = null,
    var type: String? = null,
    var taxonomies: List<Taxonomy> = emptyList(),
    @JvmField
    var url: String = "",
    var score: Double = 0.0,
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("datetime_utc")
    var datetimeUTC: Date? = null,
    @SerialName("date_tbd")
    override var isDateTbd: Boolean = false,
    @SerialName("time_tbd")
    override var isTimeTbd: Boolean = false,
    @SerialName("datetime_tbd")
    override var isDateAndTimeTbd: Boolean = false,
    var venue: Venue? = null,
    @SerialName("venue_config")
    val venueConfig: VenueConfig? = null,
    var performers: List<Performer>? = emptyList(),
    var map: Map? = null,
    @SerialName("general_admission")
    var isGeneralAdmission: Boolean = false,
    var links: List<Link>? = emptyList(),
    @JvmField
    var stats: ListingStats = ListingStats(), // lowest_price, average_price, etc,
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("datetime_local")
    override var dateTimeLocal: Date? = null,
    @JvmField
    var near: Boolean = false,
    @JvmField
    @Serializable(with = LocalDateSerializer::class)
    @SerialName("announce_date")
    var announceDate: Date? = null,
    @JvmField
    var announcements: Announcements? = null,
    @JvmField
    @Serializable(with = UtcIso8601DateSerializer::class)
    @SerialName("visible_until_utc")
    var visibleUntilUtc: Date? = null,
    @JvmField
    @SerialName("similar_events")
    var similarEvents: SimilarEvents? = null,
    @JvmField
    @SerialName("is_open")
    var isOpenEvent: Boolean = false,
    @JvmField
    @SerialName("social_data")
    var socialDataList: List<SocialData>? = emptyList(),
    @JvmField
    @SerialName("event_promotion")
    val promotion: Promotion? = null,
    @JvmField
    @Deprecated(
        message = "Use [com.galrotro.android.api.listings.model.ListingsResponse#shouldRedirectToMobileWeb] instead",
        replaceWith = ReplaceWith(
            "ListingsResponse#shouldRedirectToMobileWeb",
            "com.galrotro.android.api.listings.model.ListingsResponse",
        ),
    )
    @SerialName("sale_modes")
    val saleModes: List<@Serializable(with = LegacyEventSaleModeSerializer::class) LegacyEventSaleMode>? = emptyList(),
    @SerialName("is_hybrid")
    val isHybrid: Boolean = false,
    @SerialName("all_in_price_before_checkout")
    val allInPriceBeforeCheckout: Boolean = false,
    @SerialName("all_in_price_on_event_page")
    val allInPriceOnEventScreen: Boolean = false,
) : Parcelable, EventDateTimeProvider {

    // Transient keeps this value out of the JSON, and it is never parceled, so it is recomputed
    // after unparceling. Lazy means it is computed once, on first read, from the taxonomies list
    // as it is at that moment. Reassigning the var taxonomies afterwards does not update it. A
    // copy() gets its own fresh lazy because the delegate is not a constructor parameter.
    @kotlinx.serialization.Transient
    val taxonomy: Long by lazy {
        calculateTaxonomy()
    }

    /**
     * We have a taxonomy list (ex. [[name:pearl-jam, parent_id:2000000, id:2011974, name: concert], [name: music, id:2000000]]),
     * but what is the first id? We want the taxonomy id that represents the type of event.
     * "Pearl Jam is a band, they play concerts, well in this case concert should be the correct type of event"
     * This can be subjective so for most cases let's go with this logic:
     * SPORT (1000000)
     * CONCERT (2000000)
     * THEATER (3000000)
     * MUSIC_FESTIVAL (2010000)
     * First it looks for one of those 4 taxonomies. If not present, it looks for a taxonomy whose parentId is one of the 4
     * If not present, we take the first taxonomy on the list.
     *
     * We need to take the first taxonomy and not the last because of circumstances like this:
     * 'Blue Devils' event comes with a very weird list (even if it's sport event) - [[name:college-football, parent_id:2000404, id:1010103, name: football],
     * [name: music, id:2000000], [name: sports, id:1000000], [name: sports, id:1000000]]
     */
    internal fun calculateTaxonomy(): Long {
        // -1 matches none of the four root ids, so an event without taxonomies reports false for
        // isTheater, isConcert, isMusicFestival and isSport.
        if (taxonomies.isEmpty()) return -1L

        // The first pass looks only for entries that are themselves a root, and the second pass
        // only for entries whose parent is a root. A later root entry therefore wins over an
        // earlier entry with a root parent. In the Blue Devils example above, music (2000000) is
        // the first root entry, so it is returned.
        taxonomies.forEach { rootCandidate ->

            if (rootCandidate.id == 2010000L ||
                rootCandidate.id == 1000000L ||
                rootCandidate.id == 2000000L ||
                rootCandidate.id == 3000000L
            ) {
                // forEach is inline, so this return exits calculateTaxonomy itself and not just
                // the lambda. For example, the list [football (1010103, parent 1000000), music
                // (2000000)] returns 2000000 from this pass without looking at parents.
                return rootCandidate.id
            }
        }

        // Reached only when no entry is a root itself. For example, a single entry with id 1010103
        // and parent 1000000 returns 1000000 here.
        taxonomies.forEach { rootCandidate ->
            // a taxonomy without a parent cannot point to a root type
            if (rootCandidate.parentId == null) {
                // The labelled return skips only this entry and continues with the next one, like
                // continue in a loop.
                return@forEach
            }

            if (rootCandidate.parentId == 2010000L ||
                rootCandidate.parentId == 1000000L ||
                rootCandidate.parentId == 2000000L ||
                rootCandidate.parentId == 3000000L
            ) {
                // Returns the parent's root id, not the entry's own id.
                return rootCandidate.parentId ?: -1L
            }
        }

        // No entry is or points to a root. The first pass has already shown this id is not one of
        // the four roots, so all four isX checks are false for such events.
        return taxonomies[0].id
    }

    // These venue shortcuts return null whenever venue is null, so callers cannot tell a missing
    // venue from a venue with a missing field.
    val venueCity: String? get() = venue?.city

    val venueId: Long? get() = venue?.id

    val venueName: String? get() = venue?.name

    val venueState: String? get() = venue?.state

    val venueDisplayLocation: String? get() = venue?.displayLocation

    /**
     * The performer flagged as primary, otherwise the first performer.
     */
    val primaryPerformer: Performer?
        get() = performers?.firstOrNull { it.primary } ?: performers?.firstOrNull()

    // primaryPerformer is re-evaluated on every access. It is null when performers is null or
    // empty.
    val primaryPerformerId: Long? get() = primaryPerformer?.id

    val primaryPerformerName: String? get() = primaryPerformer?.name

    val primaryPerformerTypeString: String? get() = primaryPerformer?.rawType

    // Derived from the raw type string, independently of the taxonomies list and the computed
    // taxonomy id, so the two can disagree.
    val taxonomyType: TaxonomyType
        get() = TaxonomyType.fromType(type)

    // Returns null when there is no primary performer. The overloads differ only in the size type
    // they pass through.
    fun getImage(size: Image.SquarishSize): String? = primaryPerformer?.getImage(size)

    fun getImage(size: Image.LandscapeSize): String? = primaryPerformer?.getImage(size)

    // Each check reads the lazy taxonomy, so the first of these calls runs calculateTaxonomy. At
    // most one of them can be true.
    val isTheater: Boolean
        get() = taxonomy == 3000000L
    val isConcert: Boolean
        get() = taxonomy == 2000000L
    val isMusicFestival: Boolean
        get() = taxonomy == 2010000L
    val isSport: Boolean
        get() = taxonomy == 1000000L

    val dateLocal: Date? get() = dateTimeLocal

    fun getStats(): ListingStats = stats

    // Builds a new map on each call, so callers may add entries without affecting other callers.
    // eventType is null when type is null.
    fun getTrackingData(): MutableMap<String, String?> {
        return mutableMapOf<String, String?>().apply {
            put("eventId", id.toString())
            put("eventTitle", title)
            put("eventType", type)
        }
    }

    // data class copy() is shallow: the lists, venue, stats and other nested objects are shared
    // with the original, so mutating them through one instance is visible through the other.
    fun makeCopy(): Event {
        return copy()
    }

    override fun describeContents(): Int = 0

    // Nullable objects are preceded by a 1/0 presence int. Nullable lists write the flag and then
    // the size. taxonomies and stats are non-null and are written without a flag. Booleans are
    // written as 1/0 ints. Any change here must be mirrored, in the same position, in
    // CREATOR.createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(shortTitle)
        parcel.writeString(type)
        parcel.writeInt(taxonomies.size)
        taxonomies.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(url)
        parcel.writeDouble(score)
        // Dates go through writeSerializable, which accepts null. The reader casts the result of
        // readSerializable back to Date?.
        parcel.writeSerializable(datetimeUTC)
        parcel.writeInt((if (isDateTbd) 1 else 0))
        parcel.writeInt((if (isTimeTbd) 1 else 0))
        parcel.writeInt((if (isDateAndTimeTbd) 1 else 0))
        venue?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        venueConfig?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        performers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)

        map?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt((if (isGeneralAdmission) 1 else 0))
        links?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        stats.writeToParcel(parcel, flags)
        parcel.writeSerializable(dateTimeLocal)
        parcel.writeInt((if (near) 1 else 0))
        parcel.writeSerializable(announceDate)
        announcements?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(visibleUntilUtc)
        similarEvents?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isOpenEvent) 1 else 0)
        socialDataList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        promotion?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        saleModes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            // Sale modes are stored by enum name. The reader rebuilds them with valueOf, which
            // throws IllegalArgumentException for a name that is not a constant of
            // LegacyEventSaleMode.
            it.forEach { item -> parcel.writeString(item.name) }
        } ?: parcel.writeInt(0)
        // These three flags are the last values in the stream and are read last in CREATOR.
        parcel.writeInt(if (isHybrid) 1 else 0)
        parcel.writeInt(if (allInPriceBeforeCheckout) 1 else 0)
        parcel.writeInt(if (allInPriceOnEventScreen) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            // Named arguments are evaluated in the order written, which is what keeps these
            // sequential reads aligned with writeToParcel. The !! on title and url relies on the
            // writer always writing a non-null String for them.
            override fun createFromParcel(parcel: Parcel): Event = Event(
                id = parcel.readLong(),
                title = parcel.readString()!!,
                shortTitle = parcel.readString(),
                type = parcel.readString(),
                taxonomies = parcel.readInt().let {
                    val array = arrayListOf<Taxonomy>()
                    repeat(it) { array.add(Taxonomy.CREATOR.createFromParcel(parcel)) }
                    array
                },
                url = parcel.readString()!!,
                score = parcel.readDouble(),
                datetimeUTC = parcel.readSerializable() as Date?,
                isDateTbd = parcel.readInt() != 0,
                isTimeTbd = parcel.readInt() != 0,
                isDateAndTimeTbd = parcel.readInt() != 0,
                venue = if (parcel.readInt() == 0) null else Venue.CREATOR.createFromParcel(parcel),
                venueConfig = if (parcel.readInt() == 0) null else VenueConfig.CREATOR.createFromParcel(parcel),
                performers = if (parcel.readInt() == 0) null else {
                    val array = arrayListOf<Performer>()
                    repeat(parcel.readInt()) { array.add(Performer.CREATOR.createFromParcel(parcel)) }
                    array
                },
                map = if (parcel.readInt() == 0) null else parcelableCreator<Map>().createFromParcel(parcel),
                isGeneralAdmission = parcel.readInt() != 0,
                links = if (parcel.readInt() == 0) null else {
                    val array = arrayListOf<Link>()
                    repeat(parcel.readInt()) { array.add(Link.CREATOR.createFromParcel(parcel)) }
                    array
                },
                stats = parcelableCreator<ListingStats>().createFromParcel(parcel),
                dateTimeLocal = parcel.readSerializable() as Date?,
                near = parcel.readInt() != 0,
                announceDate = parcel.readSerializable() as Date?,
                announcements = if (parcel.readInt() == 0) null else Announcements.CREATOR.createFromParcel(parcel),
                visibleUntilUtc = parcel.readSerializable() as Date?,
                similarEvents = if (parcel.readInt() == 0) null else SimilarEvents.CREATOR.createFromParcel(parcel),
                isOpenEvent = parcel.readInt() != 0,
                socialDataList = if (parcel.readInt() == 0) null else {
                    val array = arrayListOf<SocialData>()
                    repeat(parcel.readInt()) { array.add(SocialData.CREATOR.createFromParcel(parcel)) }
                    array
                },
                promotion = if (parcel.readInt() == 0) null else Promotion.CREATOR.createFromParcel(parcel),
                saleModes = if (parcel.readInt() == 0) null else {
                    val array = arrayListOf<LegacyEventSaleMode>()
                    repeat(parcel.readInt()) { array.add(LegacyEventSaleMode.valueOf(parcel.readString()!!)) }
                    array
                },
                isHybrid = parcel.readInt() != 0,
                allInPriceBeforeCheckout = parcel.readInt() != 0,
                allInPriceOnEventScreen = parcel.readInt() != 0,
            )

            // Required by the Parcelable.Creator contract. It returns an array of nulls of the
            // requested size.
            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }

    // headline and images have no defaults, so they are required in JSON. additionalInfo may be
    // null, and writeString carries that null through the parcel.
    @Serializable
    data class Promotion(
        val headline: String,
        @SerialName("additional_info")
        val additionalInfo: String? = null,
        val images: Images,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(headline)
            parcel.writeString(additionalInfo)
            images.writeToParcel(parcel, flags)
        }

        /**
         * The JSON keys are icon, png@2x and png@3x. All three are required, and the creator
         * asserts each one is non-null on read.
         */
        @Serializable
        data class Images(
            @SerialName("icon")
            val svgIcon: String,
            @SerialName("png@2x")
            val png2x: String,
            @SerialName("png@3x")
            val png3x: String,
        ) : Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(svgIcon)
                parcel.writeString(png2x)
                parcel.writeString(png3x)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Images> = object : Parcelable.Creator<Images> {
                    override fun createFromParcel(parcel: Parcel) = Images(
                        svgIcon = parcel.readString()!!,
                        png2x = parcel.readString()!!,
                        png3x = parcel.readString()!!,
                    )

                    override fun newArray(size: Int): Array<Images?> = arrayOfNulls(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Promotion> = object : Parcelable.Creator<Promotion> {
                override fun createFromParcel(parcel: Parcel) = Promotion(
                    headline = parcel.readString()!!,
                    additionalInfo = parcel.readString(),
                    images = Images.CREATOR.createFromParcel(parcel),
                )

                override fun newArray(size: Int): Array<Promotion?> = arrayOfNulls(size)
            }
        }
    }

    // This three-level nesting (Announcements to CheckoutDisclosures to a list of Message) is
    // parceled with a presence flag only at the top level. The messages list is written as a count
    // followed by its items.
    @Serializable
    data class Announcements(
        @SerialName("checkout_disclosures")
        val checkoutDisclosures: CheckoutDisclosures? = null,
    ) : Parcelable {

        @Serializable
        data class CheckoutDisclosures(
            val messages: List<Message> = emptyList(),
        ) : Parcelable {

            @Serializable
            data class Message(
                val text: String = "",
            ) : Parcelable {

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(text)

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
                        override fun createFromParcel(parcel: Parcel) = Message(text = parcel.readString()!!)
                        override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The count written first tells the reader how many messages follow. An empty list
                // writes 0 and nothing after it.
                parcel.writeInt(messages.size)
                messages.forEach { it.writeToParcel(parcel, flags) }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CheckoutDisclosures> = object : Parcelable.Creator<CheckoutDisclosures> {
                    override fun createFromParcel(parcel: Parcel): CheckoutDisclosures {
                        // List(size) calls the lambda for indices 0 to size - 1 in order, so
                        // messages are read back in the order they were written.
                        return CheckoutDisclosures(messages = List(parcel.readInt()) { Message.CREATOR.createFromParcel(parcel) })
                    }

                    override fun newArray(size: Int): Array<CheckoutDisclosures?> = arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A 0 here stands for null checkoutDisclosures and is read back as null, not as an
            // empty CheckoutDisclosures.
            checkoutDisclosures?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Announcements> = object : Parcelable.Creator<Announcements> {
                override fun createFromParcel(parcel: Parcel): Announcements {
                    return Announcements(checkoutDisclosures = if (parcel.readInt() == 0) null else CheckoutDisclosures.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Announcements?> = arrayOfNulls(size)
            }
        }
    }

    // isDateAndTimeTbd, or a null dateTimeLocal, gives DateTbdTimeTbd. Otherwise isTimeTbd picks
    // TimeTbd and its absence picks ScheduledDateTime. For example, with dateTimeLocal set,
    // isDateAndTimeTbd false and isTimeTbd true, the result is TimeTbd(dateTimeLocal). isDateTbd
    // alone is never consulted.
    val eventDateTime: DateTime
        get() = dateTimeLocal?.takeIf {
            isDateAndTimeTbd.not()
        }?.let {
            if (isTimeTbd) {
                DateTime.TimeTbd(it)
            } else {
                DateTime.ScheduledDateTime(it)
            }
        } ?: DateTime.DateTbdTimeTbd

    // The hierarchy is sealed, so a when over DateTime can cover all three cases without an else
    // branch.
    sealed class DateTime {
        data class ScheduledDateTime(val dateTime: Date) : DateTime()
        data class TimeTbd(val date: Date) : DateTime()
        data object DateTbdTimeTbd : DateTime()
    }

    // Returns null when stats has no lowest price or it is zero, as lowestPriceOrNullIfZero
    // reports it. When a price exists, the currency is always USD regardless of the event or
    // venue.
    val eventPrice: Price? get() {
        val price = stats.lowestPriceOrNullIfZero ?: return null
        return Price(
            value = price,
            currencyCode = "USD",
        )
    }
    // value keeps the BigDecimal from stats unchanged, without rounding or scaling.
    data class Price(val value: BigDecimal, val currencyCode: String)
}
