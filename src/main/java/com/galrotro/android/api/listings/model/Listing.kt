/*
 * A listing model that kotlinx.serialization converts to and from JSON and that Android can pass
 * as a Parcelable through hand-written parcel code. writeToParcel writes every property in one
 * fixed order. CREATOR.createFromParcel reads them back in exactly that order, so adding, removing
 * or reordering a property means changing both methods the same way. Optional nested values go
 * through the paired writeToParcelOrNull and readOrNull helpers. Lists and sets are written as a
 * count followed by their elements.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.date.LocalDateSerializer
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Listing(
    val id: String,
    val brokerNotes: String?,
    @Contextual val fees: BigDecimal?,
    val dealQuality: DealQuality,
    val eligibleForPromo: Boolean,
    val isEticket: Boolean,
    val mapKey: MapKey?,
    val market: Market,
    val galroTroAddedNotes: String?,
    val quantity: Long,
    val groupKey: String,
    val groupRank: Long,
    val seatLocation: SeatLocation,
    val splits: List<Long>,
    val isVerifiedPrimary: Boolean,
    val warnings: List<ListingWarning>,
    val pricing: Pricing,
    val mark: ListingMark?,
    val priceType: ListingsPackage?,
    val isWheelchairAccessible: Boolean,
    val adaInfo: AdaInfo?,
    val obstructedView: ObstructedViewInfo?,
    val seatInfo: SeatInfo?,
    val returnPolicy: ReturnPolicy?,
    val seatViews: SeatViews?,
    val seatDetails: List<SeatDetail>?,
    val collections: Set<PillData.Collection>,
    @Serializable(with = LocalDateSerializer::class) val inHandDate: Date?,
) : Parcelable {
    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(id)
            writeString(brokerNotes)
            // BigDecimal and Date go through Java serialization, which accepts null, so the
            // nullable fees and inHandDate need no separate presence flag.
            writeSerializable(fees)
            dealQuality.writeToParcel(parcel, flags)
            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (eligibleForPromo) 1 else 0)
            writeInt(if (isEticket) 1 else 0)
            mapKey.writeToParcelOrNull(parcel, flags)
            market.writeToParcel(parcel, flags)
            writeString(galroTroAddedNotes)
            writeLong(quantity)
            writeString(groupKey)
            writeLong(groupRank)
            writeParcelable(seatLocation, flags)

            // The list is written as its size, then each element, so [2, 4] becomes 2, 2, 4.
            writeInt(splits.size)
            splits.forEach { writeLong(it) }

            writeInt(if (isVerifiedPrimary) 1 else 0)

            writeInt(warnings.size)
            warnings.forEach { writeParcelable(it, flags) }

            pricing.writeToParcel(parcel, flags)

            mark.writeToParcelOrNull(parcel, flags)
            priceType.writeToParcelOrNull(parcel, flags)

            writeInt(if (isWheelchairAccessible) 1 else 0)

            adaInfo.writeToParcelOrNull(parcel, flags)
            obstructedView.writeToParcelOrNull(parcel, flags)
            seatInfo.writeToParcelOrNull(parcel, flags)
            // Unlike its neighbours, returnPolicy is written with writeParcelable, which records
            // the class as well as the contents, so the reader must use readParcelable at this
            // position.
            writeParcelable(returnPolicy, flags)
            seatViews.writeToParcelOrNull(parcel, flags)

            // Writes a presence flag so null and empty stay distinct: null writes only 0, while an
            // empty list writes 1 then 0.
            seatDetails?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            } ?: writeInt(0)

            // The set is written in its own iteration order, and the reader rebuilds it in that
            // order.
            writeInt(collections.size)
            collections.forEach { it.writeToParcel(parcel, flags) }

            writeSerializable(inHandDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Listing> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Listing(
                    id = readString()!!,
                    brokerNotes = readString(),
                    fees = readSerializable() as BigDecimal?,
                    dealQuality = DealQuality.CREATOR.createFromParcel(this),
                    eligibleForPromo = readInt() != 0,
                    isEticket = readInt() != 0,
                    mapKey = readOrNull { MapKey.CREATOR.createFromParcel(parcel) },
                    market = Market.CREATOR.createFromParcel(this),
                    galroTroAddedNotes = readString(),
                    quantity = readLong(),
                    groupKey = readString()!!,
                    groupRank = readLong(),
                    seatLocation = readParcelable<SeatLocation>(Listing::class.java.classLoader)!!,
                    splits = mutableListOf<Long>().also { list ->
                        repeat(readInt()) {
                            // repeat runs once per element, using the count read just before, so a
                            // count of 0 gives an empty list.
                            list += readLong()
                        }
                    },
                    isVerifiedPrimary = readInt() != 0,
                    warnings = mutableListOf<ListingWarning>().also { list ->
                        repeat(readInt()) {
                            list += readParcelable<ListingWarning>(Listing::class.java.classLoader)!!
                        }
                    },
                    pricing = parcelableCreator<Pricing>().createFromParcel(parcel),
                    mark = readOrNull { ListingMark.CREATOR.createFromParcel(parcel) },
                    priceType = readOrNull { ListingsPackage.CREATOR.createFromParcel(parcel) },
                    isWheelchairAccessible = readInt() != 0,
                    adaInfo = readOrNull { AdaInfo.CREATOR.createFromParcel(parcel) },
                    obstructedView = readOrNull { ObstructedViewInfo.CREATOR.createFromParcel(parcel) },
                    seatInfo = readOrNull { SeatInfo.CREATOR.createFromParcel(parcel) },
                    returnPolicy = readParcelable(Listing::class.java.classLoader),
                    seatViews = readOrNull { SeatViews.CREATOR.createFromParcel(parcel) },
                    seatDetails = if (readInt() == 0) null else mutableListOf<SeatDetail>().also { list ->
                        repeat(readInt()) {
                            list += SeatDetail.CREATOR.createFromParcel(parcel)
                        }
                    },
                    collections = mutableSetOf<PillData.Collection>().also { set ->
                        repeat(readInt()) {
                            set += PillData.Collection.CREATOR.createFromParcel(parcel)
                        }
                    },
                    inHandDate = readSerializable() as Date?
                )
            }

            // Creates an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<Listing?>(size)
        }
    }
}
