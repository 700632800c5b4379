/*
 * Holds the data of a bulk sale's preferences and pricing, passed between screens as Parcelables.
 * The @Parcelize classes get generated parcel code, while the others write theirs by hand in
 * writeToParcel and read it back through a CREATOR built with parcelCreator. In the hand-written
 * ones, enums travel by name, booleans as 1 or 0, and each list or map as its size followed by its
 * entries, so every reader must consume values in exactly the order its writer produced them.
 * Readers apply !! only to values their writer never leaves null.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.parcelCreator
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.tickets.Marketplace
import com.galrotro.domain.common.model.tickets.MarketplaceDisplayMode
import com.galrotro.domain.common.model.tickets.MarketplaceId
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The models of a bulk (several events at once) ticket sale: its preferences, seat selections,
// split options, pricing and payout methods.

@Serializable
enum class PricingStrategyType {
    /**
     * STATIC is the only entry declared, so it is the only strategy type a BulkPricingStrategy can
     * carry.
     */
    @SerialName("static") STATIC,
}

/**
 * apiValue holds the same string as each entry's SerialName, which makes the wire name available
 * to code that does not go through serialization. A new entry needs the same string in both places
 * for the two to agree.
 */
@Serializable
enum class SplitOptionType(val apiValue: String) {
    @SerialName("any") ANY("any"),
    @SerialName("all_but_one") ALL_BUT_ONE("all_but_one"),
}

/** Whether a price is the listing price or what the seller is paid. */
@Serializable
enum class BulkPricePerTicketMode {
    @SerialName("listing_price") LISTING_PRICE,
    @SerialName("payout_amount") PAYOUT_AMOUNT,
}

/**
 * All three values default to null, so a response with no recommendation decodes to all nulls
 * instead of failing.
 */
@Parcelize
@Serializable
data class BulkPriceRecommendation(
    val price: Double? = null,
    @SerialName("range_min") val rangeMin: Double? = null,
    @SerialName("range_max") val rangeMax: Double? = null,
) : Parcelable

/** A way to split the tickets of a listing when they sell, such as never leaving one behind. */
@Serializable
data class BulkSplitOption(
    val title: String,
    val type: SplitOptionType,
    val description: String? = null,
    @SerialName("split_type_text") val splitTypeText: String? = null,
    @SerialName("split_description_text") val splitDescriptionText: String? = null,
    @SerialName("is_default") val isDefault: Boolean = false,
) : Parcelable {
    /**
     * type is written by its enum name rather than its apiValue, and isDefault as 1 or 0. CREATOR
     * reads the six values back in exactly this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(type.name)
        out.writeString(description)
        out.writeString(splitTypeText)
        out.writeString(splitDescriptionText)
        out.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * title and type are read with !!, which holds because writeToParcel always writes a
         * non-null title and type name. valueOf throws if the name read matches no SplitOptionType
         * entry.
         */
        @JvmField
        val CREATOR = parcelCreator { p ->
            BulkSplitOption(p.readString()!!, SplitOptionType.valueOf(p.readString()!!), p.readString(), p.readString(), p.readString(), p.readInt() == 1)
        }
    }
}

/** Seats that can be sold together: their positions in the ticket group and how they read. */
@Parcelize
@Serializable
data class BulkSeatSelectionTicketPositionIds(
    @SerialName("seat_display") val seatDisplay: String,
    @SerialName("ticket_position_ids") val ticketPositionIds: List<Int>,
) : Parcelable

/**
 * Both maps default to empty and selectionEnabled to false, so a response without them decodes to
 * a seat selection with nothing to choose and selection turned off.
 */
@Serializable
data class BulkSeatSelection(
    @SerialName("available_selections_by_quantity")
    val availableSelectionsByQuantity: Map<Int, List<BulkSeatSelectionTicketPositionIds>> = emptyMap(),
    @SerialName("ticket_ids_by_group_and_position")
    val ticketIdsByGroupAndPosition: Map<String, Map<Int, String>> = emptyMap(),
    @SerialName("selection_enabled") val selectionEnabled: Boolean = false,
) : Parcelable {
    /**
     * Each map is flattened as its size followed by its entries. For example, quantity 2 holding
     * one selection writes 1, 2, 1 and then that selection's parcelable. The nested map writes
     * each group id, its inner size, and then its position and id pairs.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(availableSelectionsByQuantity.size)
        availableSelectionsByQuantity.forEach { (quantity, selections) ->
            out.writeInt(quantity)
            out.writeInt(selections.size)
            selections.forEach { out.writeParcelable(it, flags) }
        }
        out.writeInt(ticketIdsByGroupAndPosition.size)
        ticketIdsByGroupAndPosition.forEach { (group, byPosition) ->
            out.writeString(group)
            out.writeInt(byPosition.size)
            byPosition.forEach { (position, id) ->
                out.writeInt(position)
                out.writeString(id)
            }
        }
        out.writeInt(if (selectionEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = parcelCreator { p ->
            BulkSeatSelection(
                availableSelectionsByQuantity = buildMap {
                    // repeat runs as many times as the count read first. Inside put, Kotlin
                    // evaluates arguments left to right, so the key is read before List reads the
                    // list size, matching the write order of key, size, items.
                    repeat(p.readInt()) {
                        put(p.readInt(), List(p.readInt()) { p.readParcelable<BulkSeatSelectionTicketPositionIds>(BulkSeatSelectionTicketPositionIds::class.java.classLoader)!! })
                    }
                },
                ticketIdsByGroupAndPosition = buildMap {
                    // The group id is read into a local before the inner map is built, so it is
                    // consumed ahead of the inner size, as written. The inner put again reads the
                    // position before the id.
                    repeat(p.readInt()) {
                        val group = p.readString()!!
                        put(group, buildMap { repeat(p.readInt()) { put(p.readInt(), p.readString()!!) } })
                    }
                },
                selectionEnabled = p.readInt() == 1,
            )
        }
    }
}

/** A payout method the seller may choose, by country and currency. */
@Parcelize
@Serializable
data class PrelistPayoutMethodType(
    val id: String = "",
    val type: PayoutMethodFundingType = PayoutMethodFundingType.UNKNOWN,
    @SerialName("country_code") val countryCode: String? = null,
    val currency: Currency = Currency(CurrencyCode.USD),
    @SerialName("display_name") val displayName: String = "",
    @SerialName("last_four_digits") val lastFourDigits: String? = null,
) : Parcelable

/**
 * Parcels its list as a count followed by each element written with writeParcelable.
 */
@Serializable
data class BulkPrelistPricePayoutDetails(
    @SerialName("eligible_payout_method_types")
    val eligiblePayoutMethodTypes: List<PrelistPayoutMethodType> = emptyList(),
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(eligiblePayoutMethodTypes.size)
        eligiblePayoutMethodTypes.forEach { out.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = parcelCreator { p ->
            BulkPrelistPricePayoutDetails(
                List(p.readInt()) { p.readParcelable<PrelistPayoutMethodType>(PrelistPayoutMethodType::class.java.classLoader)!! },
            )
        }
    }
}

/** A ticket group offered for the bulk sale, with its party when it holds one. */
@Serializable
data class BulkPreferencesTicketGroup(
    @SerialName("ticket_group_id") val ticketGroupId: String,
    @SerialName("event_id") val eventId: Long,
    @SerialName("seat_set_grouping_ticket_ids") val seatSetGroupingTicketIds: List<String>? = null,
    @SerialName("party_details") val partyDetails: PartyDetails? = null,
    @SerialName("user_marketplaces") val userMarketplaces: List<Marketplace> = emptyList(),
) : Parcelable {

    @Parcelize
    @Serializable
    data class PartyDetails(
        @SerialName("party_id") val partyId: Long,
        @SerialName("host_id") val hostId: Long,
    ) : Parcelable

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ticketGroupId)
        out.writeLong(eventId)
        // writeStringList marks a null list, and createStringArrayList reads that mark back as
        // null, so a null seatSetGroupingTicketIds stays distinct from an empty list.
        out.writeStringList(seatSetGroupingTicketIds)
        // writeParcelable and readParcelable both handle null, so a group without partyDetails
        // round-trips as null.
        out.writeParcelable(partyDetails, flags)
        // Each marketplace becomes a single string: its id name, a colon, and its display mode
        // name. A null displayMode is written as DEFAULT, so after a round trip it comes back as
        // DEFAULT rather than null.
        out.writeStringList(userMarketplaces.map { "${it.id.name}:${(it.displayMode ?: MarketplaceDisplayMode.DEFAULT).name}" })
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = parcelCreator { p ->
            BulkPreferencesTicketGroup(
                p.readString()!!,
                p.readLong(),
                p.createStringArrayList(),
                p.readParcelable(PartyDetails::class.java.classLoader),
                p.createStringArrayList().orEmpty().map {
                    // Each string holds two enum names joined by one colon, so the first two parts
                    // are the id name and the mode name. valueOf throws if either name matches no
                    // entry of its enum.
                    val (id, mode) = it.split(':')
                    Marketplace(MarketplaceId.valueOf(id), MarketplaceDisplayMode.valueOf(mode))
                },
            )
        }
    }
}

/** How a listing's price is set: a fixed [value] in the [unit] of the seller's choice. */
@Serializable
data class BulkPricingStrategy(
    val unit: BulkPricePerTicketMode,
    val type: PricingStrategyType,
    @Contextual val value: BigDecimal,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(unit.name)
        out.writeString(type.name)
        out.writeSerializable(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = parcelCreator { p ->
            BulkPricingStrategy(
                BulkPricePerTicketMode.valueOf(p.readString()!!),
                PricingStrategyType.valueOf(p.readString()!!),
                p.readSerializable() as BigDecimal,
            )
        }
    }
}
