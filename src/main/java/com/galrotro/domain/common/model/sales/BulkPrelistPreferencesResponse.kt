/*
 * Carries the bulk prelisting preferences, which kotlinx.serialization decodes from JSON with
 * snake_case keys, and lets them pass between Android components through a hand-written Parcelable
 * implementation. writeToParcel writes the fields in declaration order and puts a count before
 * each collection. The private constructor reads the same values back in the same order. The
 * Creator held in CREATOR calls that constructor. Nested types use their own writeToParcel and
 * CREATOR, and pricing strategies are written as enum names.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Initial data for bulk prelisting flow preferences.
 *
 * @property seatSelection Information about ticket selection.
 * @property defaultQuantity Auto-selected value for the quantity option.
 * @property minQuantity Minimum ticket quantity.
 * @property maxQuantity Maximum ticket quantity.
 * @property splitOptionsByQuantity Valid split options available for each quantity listed as a key.
 * @property payoutDetails Payout values available for the price options.
 * @property availablePricingStrategyTypes List of pricing strategies available.
 * @property ticketGroups Fields that describe group's ticket attributes.
 */
@Serializable
data class BulkPrelistPreferencesResponse(
    @SerialName("seat_selection")
    val seatSelection: BulkSeatSelection,

    @SerialName("default_quantity")
    val defaultQuantity: Int,

    @SerialName("min_quantity")
    val minQuantity: Int,

    @SerialName("max_quantity")
    val maxQuantity: Int,

    @SerialName("split_options_by_quantity")
    val splitOptionsByQuantity: Map<Int, List<BulkSplitOption>>,

    @SerialName("payout_details")
    val payoutDetails: BulkPrelistPricePayoutDetails,

    @SerialName("available_pricing_strategy_types")
    val availablePricingStrategyTypes: List<PricingStrategyType>,

    @SerialName("ticket_groups")
    val ticketGroups: List<BulkPreferencesTicketGroup>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BulkPrelistPreferencesResponse> = Creator()
    }

    /**
     * Each read must match writeToParcel in order and type, because one mismatch shifts every
     * value read after it.
     */
    private constructor(parcel: Parcel) : this(
        BulkSeatSelection.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        mutableMapOf<Int, List<BulkSplitOption>>().apply {
            // The map is read as an entry count, then for each entry the quantity key, an option
            // count and the options. For example, {2: [a, b]} arrives as 1, 2, 2, a, b.
            repeat(parcel.readInt()) { _ ->
                val splitOptionQuantity = parcel.readInt()
                put(
                    key = splitOptionQuantity,
                    value = buildList {
                        repeat(parcel.readInt()) {
                            add(BulkSplitOption.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }
        },
        BulkPrelistPricePayoutDetails.CREATOR.createFromParcel(parcel),
        mutableListOf<PricingStrategyType>().apply {
            // Strategies are rebuilt by name. valueOf throws if the name is not a
            // PricingStrategyType constant, and !! throws if the string read is null.
            repeat(parcel.readInt()) { _ -> add(PricingStrategyType.valueOf(parcel.readString()!!)) }
        },
        mutableListOf<BulkPreferencesTicketGroup>().apply {
            repeat(parcel.readInt()) { _ ->
                add(BulkPreferencesTicketGroup.CREATOR.createFromParcel(parcel))
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        seatSelection.writeToParcel(parcel, flags)
        parcel.writeInt(defaultQuantity)
        parcel.writeInt(minQuantity)
        parcel.writeInt(maxQuantity)
        // Writing the size first tells the reader how many entries follow. An empty map writes
        // only 0.
        parcel.writeInt(splitOptionsByQuantity.size)
        splitOptionsByQuantity.forEach { (quantity, availableBulkSplitOptions) ->
            parcel.writeInt(quantity)
            parcel.writeInt(availableBulkSplitOptions.size)
            availableBulkSplitOptions.forEach { bulkSplitOption ->
                bulkSplitOption.writeToParcel(parcel, flags)
            }
        }
        // This is written after the whole map, so the constructor reads it only after all the
        // split options.
        payoutDetails.writeToParcel(parcel, flags)
        parcel.writeInt(availablePricingStrategyTypes.size)
        availablePricingStrategyTypes.forEach { pricingStrategyType ->
            parcel.writeString(pricingStrategyType.name)
        }
        parcel.writeInt(ticketGroups.size)
        ticketGroups.forEach { bulkPrelistTicketGroup ->
            bulkPrelistTicketGroup.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, which reports that the flattened data contains no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BulkPrelistPreferencesResponse> {
        override fun createFromParcel(p: Parcel): BulkPrelistPreferencesResponse {
            return BulkPrelistPreferencesResponse(p)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<BulkPrelistPreferencesResponse?> {
            return Array(size) { null }
        }
    }
}
