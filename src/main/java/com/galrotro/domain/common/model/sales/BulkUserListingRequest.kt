/*
 * Carries a request to list a group of tickets together. It can be sent as JSON through
 * kotlinx.serialization under snake_case keys, or passed in an Android Parcel. The parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so reordering or
 * adding a field means changing both together.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BulkUserListingRequest(
    @SerialName("pricing_strategy") val pricingStrategy: BulkPricingStrategy,
    @SerialName("previously_paid_price_per_ticket") @Contextual val previouslyPaidPricePerTicket: BigDecimal?,
    @SerialName("ticket_ids") val ticketIds: List<String>,
    @SerialName("ticket_group_id") val ticketGroupId: String,
    @SerialName("split_type") val splitType: SplitOptionType?,
) : Parcelable {

  /**
   * The !! on the ticket list and group id throws if either comes back null, which matches the
   * non-null properties.
   */
  constructor(parcel: Parcel) : this(
      pricingStrategy = BulkPricingStrategy.CREATOR.createFromParcel(parcel),
      previouslyPaidPricePerTicket = parcel.readSerializable() as BigDecimal?,
      ticketIds = parcel.createStringArrayList()!!,
      ticketGroupId = parcel.readString()!!,
      splitType = if (parcel.readInt() == 0) null else SplitOptionType.valueOf(parcel.readString()!!),
  )

  override fun writeToParcel(
      out: Parcel,
      flags: Int,
  ) {
    pricingStrategy.writeToParcel(out, flags)
    out.writeSerializable(previouslyPaidPricePerTicket)
    out.writeStringList(ticketIds)
    out.writeString(ticketGroupId)
    // A 1 or 0 flag goes before the optional split type so the reader knows whether an enum name
    // follows. The reader maps that name back with valueOf, which throws on a name missing from
    // SplitOptionType.
    if (splitType != null) {
      out.writeInt(1)
      out.writeString(splitType.name)
    } else {
      out.writeInt(0)
    }
  }

  override fun describeContents() = 0

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<BulkUserListingRequest> {
      override fun createFromParcel(parcel: Parcel) = BulkUserListingRequest(parcel)
      override fun newArray(size: Int) = arrayOfNulls<BulkUserListingRequest?>(size)
    }
  }
}
