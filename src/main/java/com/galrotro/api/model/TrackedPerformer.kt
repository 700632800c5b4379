/*
 * Pairs a performer with a tracked flag so it can be serialized with kotlinx (the flag under the
 * key "tracked") and passed between Android components as a Parcelable. writeToParcel writes the
 * performer and then the flag, and Creator reads them back in that same order, so the two must
 * change together. COMPARATOR_NAME sorts lists by performer name.
 */
package com.galrotro.api.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.util.compareToSortNullLast
import com.galrotro.domain.common.model.performer.Performer
import java.util.Comparator
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackedPerformer(

    @JvmField
    var performer: Performer? = null,

    @JvmField
    @SerialName("tracked")
    var isTracking: Boolean = false
) : Parcelable {

    /**
     * A data class copy is shallow, so the copy shares the same performer instance.
     */
    fun makeCopy(): TrackedPerformer = this.copy()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(performer, flags)
        // The flag is stored as 1 or 0, and any nonzero value reads back as true.
        out.writeInt(if (isTracking) 1 else 0)
    }

    class Creator : Parcelable.Creator<TrackedPerformer> {

        override fun createFromParcel(parcel: Parcel): TrackedPerformer {
            // Reads must follow the write order, performer first and then the int flag.
            return TrackedPerformer(
                parcel.readParcelable(TrackedPerformer::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TrackedPerformer?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TrackedPerformer> = Creator()

        // Case-insensitive by performer name; missing names sort last
        @JvmField
        val COMPARATOR_NAME = Comparator<TrackedPerformer> { performer1, performer2 ->

            val name1 = performer1.performer?.name?.lowercase(Locale.US)
            // Lowercasing with the fixed Locale.US keeps the sort order the same whatever the
            // device locale is.
            val name2 = performer2.performer?.name?.lowercase(Locale.US)

            compareToSortNullLast(name1, name2)
        }
    }
}
