/*
 * A market record whose optional JSON fields have defaults: empty logos, null status, null service
 * map and default characteristics. The parcel code flattens characteristics to its isPrimary flag
 * and writes the nullable service map behind an int marker. CREATOR must read every field in
 * exactly the order written.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A market listings are sold on; listings name it by [name]. */
@Serializable
data class ApiMarket(
    val id: Long,
    val name: String,
    @SerialName("display_name") val displayName: String,
    val logos: Map<String, String> = emptyMap(),
    @SerialName("status") val marketStatus: String? = null,
    @SerialName("characteristics") val marketCharacteristics: MarketCharacteristics = MarketCharacteristics(),
    @SerialName("customer_service") val customerServiceInfo: Map<String, String>? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeStringMap(logos)
        parcel.writeString(marketStatus)
        // Only isPrimary crosses the parcel, and createFromParcel rebuilds MarketCharacteristics
        // from that flag alone; any other characteristic would be lost in a round trip.
        parcel.writeInt(if (marketCharacteristics.isPrimary) 1 else 0)
        // The marker tells the reader whether a map follows: a null customerServiceInfo writes
        // just 0, and a present one writes 1 and then the map.
        parcel.writeInt(if (customerServiceInfo == null) 0 else 1)
        customerServiceInfo?.let { parcel.writeStringMap(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApiMarket> {
            override fun createFromParcel(parcel: Parcel) = ApiMarket(
                id = parcel.readLong(),
                name = parcel.readString()!!,
                displayName = parcel.readString()!!,
                logos = parcel.readStringMap(),
                marketStatus = parcel.readString(),
                marketCharacteristics = MarketCharacteristics(parcel.readInt() != 0),
                customerServiceInfo = parcel.readOrNull { parcel.readStringMap() },
            )
            override fun newArray(size: Int) = arrayOfNulls<ApiMarket?>(size)
        }
    }
}
