/*
 * Describes a seller market and parcels it by hand: characteristics shrink to one int, and
 * customerServiceInfo goes behind the 0/1 flag that readOrNull expects, so writeToParcel and
 * CREATOR must keep one field order.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the primary flag is modeled, false when the JSON omits it.
 */
@Serializable
data class MarketCharacteristics(
    @SerialName("primary") val isPrimary: Boolean = false,
)

@Serializable
data class Market(
    val logos: Map<String, String>,
    val marketStatus: String?,
    val displayName: String,
    val marketCode: String,
    val rewardsId: Long,
    val characteristics: MarketCharacteristics,
    val customerServiceInfo: Map<String, String>?,
    val prettySellerName: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringMap(logos)
        parcel.writeString(marketStatus)
        parcel.writeString(displayName)
        parcel.writeString(marketCode)
        parcel.writeLong(rewardsId)
        // Only isPrimary is written from characteristics, as 1 or 0; CREATOR reads any nonzero int
        // as true.
        parcel.writeInt(if (characteristics.isPrimary) 1 else 0)
        // 0 means null with nothing after it; 1 means a writeStringMap block follows.
        parcel.writeInt(if (customerServiceInfo == null) 0 else 1)
        customerServiceInfo?.let { parcel.writeStringMap(it) }
        parcel.writeString(prettySellerName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Market> {
            // Named arguments are evaluated in the order written here, which matches
            // writeToParcel; reordering them would misread the parcel.
            override fun createFromParcel(parcel: Parcel) = Market(
                logos = parcel.readStringMap(),
                marketStatus = parcel.readString(),
                displayName = parcel.readString()!!,
                marketCode = parcel.readString()!!,
                rewardsId = parcel.readLong(),
                characteristics = MarketCharacteristics(parcel.readInt() != 0),
                customerServiceInfo = parcel.readOrNull { parcel.readStringMap() },
                prettySellerName = parcel.readString(),
            )
            override fun newArray(size: Int) = arrayOfNulls<Market?>(size)
        }
    }
}
