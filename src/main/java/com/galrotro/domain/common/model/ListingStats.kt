/*
 * Holds a listing count and average, lowest and highest prices, read from snake_case JSON keys and
 * parcelable. Prices use a contextually registered BigDecimal serializer.
 */
package com.galrotro.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Suppress("MagicNumber")
@Parcelize
@Serializable
data class ListingStats(
    @JvmField
    @SerialName("listing_count")
    val listingCount: Int? = 0,
    @JvmField
    @SerialName("average_price")
    @Contextual
    val averagePrice: BigDecimal? = null,
    @JvmField
    @SerialName("lowest_price")
    @Contextual
    val lowestPrice: BigDecimal? = null,
    @JvmField
    @SerialName("highest_price")
    @Contextual
    val highestPrice: BigDecimal? = null,
) : Parcelable {

    /**
     * A null lowestPrice stays null, and any zero value also yields null whatever its scale: 0.00
     * gives null, 5.00 passes through.
     */
    val lowestPriceOrNullIfZero: BigDecimal?
        get() = lowestPrice.takeIf { it?.signum() != 0 }
}
