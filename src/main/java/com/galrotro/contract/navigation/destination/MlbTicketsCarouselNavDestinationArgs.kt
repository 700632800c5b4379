/*
 * Carries three string identifiers and a long event id to a carousel destination and flattens them
 * into a Parcel by hand. writeToParcel writes the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that exact order, so both must change together.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable

/**
 * @param directConnectSdkPayload The payload used for the directConnect SDK
 */
data class MlbTicketsCarouselNavDestinationArgs(
    val ticketGroupId: String,
    val ticketGroupPatronId: String,
    val ticketGroupEventId: Long,
    val directConnectSdkPayload: String,
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketGroupId)
        parcel.writeString(ticketGroupPatronId)
        parcel.writeLong(ticketGroupEventId)
        parcel.writeString(directConnectSdkPayload)
    }

    /**
     * Android looks up a static CREATOR; each readString()!! throws if that slot held null.
     */
    companion object CREATOR : Parcelable.Creator<MlbTicketsCarouselNavDestinationArgs> {
        override fun createFromParcel(parcel: Parcel): MlbTicketsCarouselNavDestinationArgs {
            return MlbTicketsCarouselNavDestinationArgs(
                ticketGroupId = parcel.readString()!!,
                ticketGroupPatronId = parcel.readString()!!,
                ticketGroupEventId = parcel.readLong(),
                directConnectSdkPayload = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<MlbTicketsCarouselNavDestinationArgs?> {
            return arrayOfNulls(size)
        }
    }
}
