/*
 * Pairs a venue with a tracked flag for kotlinx serialization (the flag under the key "tracked")
 * and for Android Parcel transport. The parcel layout is the venue followed by a 0/1 int, written
 * in writeToParcel and read back in the same order by Creator.
 */
package com.galrotro.api.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.util.compareToSortNullLast
import com.galrotro.domain.common.model.venue.Venue
import java.util.Comparator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackedVenue(

    @JvmField
    var venue: Venue? = null,

    @JvmField
    @SerialName("tracked")
    var isTracking: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(venue, flags)
        // The boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as
        // tracked.
        out.writeInt(if (isTracking) 1 else 0)
    }

    class Creator : Parcelable.Creator<TrackedVenue> {

        override fun createFromParcel(parcel: Parcel): TrackedVenue {
            // The argument order matches the write order, venue first and then the flag.
            return TrackedVenue(parcel.readParcelable(TrackedVenue::class.java.classLoader), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TrackedVenue?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrackedVenue> = Creator()

        // By venue name; missing names sort last
        @JvmField
        val COMPARATOR_NAME = Comparator<TrackedVenue> { venue1, venue2 ->

            val name1 = venue1.venue?.name
            // Unlike the performer comparator, these names are passed on without lowercasing.
            val name2 = venue2.venue?.name

            compareToSortNullLast(name1, name2)
        }
    }
}
