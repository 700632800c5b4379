/*
 * Holds an order's id, coloured status, title, message and two lists of content items, decoded by
 * kotlinx.serialization from snake_case keys and passed between Android components through a
 * hand-written Parcel layout. writeToParcel and CREATOR must stay in lockstep: each nullable field
 * is preceded by an int flag (0 absent, 1 present), and lists add a size before their items. The
 * read order mirrors the write order exactly. Callers use non-null getters that turn absent lists
 * into empty ones.
 */
package com.galrotro.domain.common.model.order

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.rally.TitleMetadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatus(
    @SerialName("order_id") val orderId: String?,
    val status: Status?,
    val title: TitleMetadata?,
    val message: TitleMetadata?,
    @SerialName("pickup_details") val _pickupDetails: List<GenericContent.Item>?,
    @SerialName("order_details") val _orderDetails: List<GenericContent.Item>?
): Parcelable {

    /**
     * Getter-only with no backing field, so it is neither serialized nor parcelled; an absent or
     * null pickup_details reads as an empty list.
     */
    val pickupDetails: List<GenericContent.Item>
        get() = _pickupDetails ?: emptyList()

    val orderDetails: List<GenericContent.Item>
        get() = _orderDetails ?: emptyList()

    @Serializable
    data class Status(val text: String?, val color: Color?): Parcelable {

        @Serializable
        enum class Color {
            GREEN, ORANGE, RED
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
                override fun createFromParcel(parcel: Parcel): Status {
                    // Reads text first, then the colour flag, matching writeToParcel; valueOf
                    // throws IllegalArgumentException if the parcelled name no longer matches a
                    // constant.
                    return Status(
                        text = parcel.readString(),
                        color = if (parcel.readInt() == 0) null else Color.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<Status?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // For example, Status("Ready", GREEN) writes "Ready", 1, "GREEN", while a null colour
        // writes only "Ready", 0.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
            if (color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(color.name)
            }
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatus> = object : Parcelable.Creator<OrderStatus> {
            override fun createFromParcel(parcel: Parcel): OrderStatus {
                // Kotlin evaluates named arguments in the order written, so each parcel read
                // happens in this textual order, which must match writeToParcel field by field.
                return OrderStatus(
                    orderId = parcel.readString(),
                    status = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
                    title = if (parcel.readInt() == 0) null else TitleMetadata.CREATOR.createFromParcel(parcel),
                    message = if (parcel.readInt() == 0) null else TitleMetadata.CREATOR.createFromParcel(parcel),
                    _pickupDetails = if (parcel.readInt() == 0) null else mutableListOf<GenericContent.Item>().also {
                        // Each item is found with OrderStatus's class loader and asserted
                        // non-null, so a null entry fails with NullPointerException.
                        val size = parcel.readInt()

                        repeat(size) { _ ->
                            it.add(
                                parcel.readParcelable<GenericContent.Item>(
                                    OrderStatus::class.java.classLoader
                                )!!
                            )
                        }
                    },
                    _orderDetails = if (parcel.readInt() == 0) null else mutableListOf<GenericContent.Item>().also {
                        val size = parcel.readInt()

                        repeat(size) { _ ->
                            it.add(
                                parcel.readParcelable<GenericContent.Item>(
                                    OrderStatus::class.java.classLoader
                                )!!
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<OrderStatus?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes orderId, status, title, message, pickup details and order details in that order; e.g.
     * a null status with a title present writes 0, then 1 and the title's data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }

        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }

        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }

        if (_pickupDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _pickupDetails.let {
                parcel.writeInt(it.size)

                // writeParcelable records the item's class name before its data, which
                // readParcelable uses to locate the item's creator.
                it.forEach { e ->
                    parcel.writeParcelable(e, flags)
                }
            }
        }

        // An empty list writes 1 then 0, so empty and null stay distinct after a round trip.
        if (_orderDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            _orderDetails.let {
                parcel.writeInt(it.size)

                it.forEach { e ->
                    parcel.writeParcelable(e, flags)
                }
            }
        }
    }
}
