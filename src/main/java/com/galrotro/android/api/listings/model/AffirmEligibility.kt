/*
 * kotlinx reads the JSON key "eligible" and uses false when it is absent. The parcel stores the
 * flag as an int, 1 for true, and reads any non-zero int back as true.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether the event's listings may be paid with Affirm. */
@Serializable
data class AffirmEligibility(
    @SerialName("eligible") val isEligible: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(if (isEligible) 1 else 0)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AffirmEligibility> {
            override fun createFromParcel(parcel: Parcel) = AffirmEligibility(parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<AffirmEligibility?>(size)
        }
    }
}
