package com.galrotro.android.api.listings.model

import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model for an API listing response.
 * Serialization is provided by kotlinx.serialization.
 */
@Parcelize
@Serializable
@Suppress("PropertyName")
data class ApiListing(
  @SerialName("ada") val adaDetails: String? = null,
  @SerialName("adt") val adaSubtypes: List<String>? = null,
  @SerialName("d") val brokerNotes: String? = null,
  @SerialName("co") val coordinates: Map<String, Long>? = null,
  @SerialName("dq") val dealQuality: ApiDealQuality,
  @SerialName("dm") val deliveryMethod: String,
  @SerialName("dp") @Contextual val displayPrice: BigDecimal,
  @SerialName("df") @Contextual val displayFees: BigDecimal,
  @SerialName("f") @Contextual val fees: BigDecimal,
  @SerialName("rf") val formattedRow: String? = null,
  @SerialName("sf") val formattedSection: String? = null,
  @SerialName("gr") val groupRanking: Long,
  @SerialName("gk") val groupingKey: String,
  @SerialName("h") val hidden: Long,
  @SerialName("id") val id: String,
  @SerialName("ihd") val inHandDateString: String?,
  @SerialName("dl") val instantDownload: Long,
  @SerialName("ep") @Serializable(with = BooleanAsIntSerializer::class) val isEligibleForPromo: Boolean,
  @SerialName("et") @Serializable(with = BooleanAsIntSerializer::class) val isEticket: Boolean,
  @SerialName("lv") @Serializable(with = BooleanAsIntSerializer::class) val isLimitedView: Boolean,
  @SerialName("sco") @Serializable(with = BooleanAsIntSerializer::class) val isGalroTroCheckoutOnly: Boolean,
  @SerialName("sif") @Serializable(with = BooleanAsIntSerializer::class) val isSeatInfo: Boolean,
  @SerialName("vp") @Serializable(with = BooleanAsIntSerializer::class) val isVerifiedPrimary: Boolean,
  @SerialName("wc") @Serializable(with = BooleanAsIntSerializer::class) val isWheelchairAccessible: Boolean,
  @SerialName("lvc") val limitedViewCaption: String? = null,
  @SerialName("wn") val listingWarnings: List<ApiListingWarning>? = null,
  @SerialName("mk") val mapKey: String? = null,
  @SerialName("m") val market: String,
  @SerialName("r") val normalizedRow: String,
  @SerialName("s") val normalizedSection: String,
  @SerialName("ptl") val packagePriceTypeLabel: String? = null,
  @SerialName("ptd") val packageTypeDescription: String? = null,
  @SerialName("pu") val pickupOnly: Long,
  @SerialName("p") @Contextual val price: BigDecimal,
  @SerialName("pf") @Contextual val priceFees: BigDecimal,
  @SerialName("ppt") val pricingPackageType: String? = null,
  @SerialName("q") val quantity: Long,
  @SerialName("rp") val returnPolicyId: Long? = null,
  @SerialName("sd") val seatDetailIds: List<Long>? = null,
  @SerialName("sg") val galroTroAddedNotes: String? = null,
  @SerialName("sgp") @Contextual val galroTroBasePrice: BigDecimal,
  @SerialName("sgd") @Contextual val galroTroDisplayPrice: BigDecimal,
  @SerialName("sgf") @Contextual val galroTroFees: BigDecimal,
  @SerialName("sic") val seatInfoCaption: String? = null,
  @SerialName("fi") val seatViewFlatImageGUID: String? = null,
  @SerialName("si") val seatViewSphericalImageGUID: String? = null,
  @SerialName("ss") val seats: List<String>? = null,
  @SerialName("sdbi") val sellerDirectBrokerId: Long? = null,
  @SerialName("sh") @Contextual val shippingFee: BigDecimal,
  @SerialName("spt") val splitType: String,
  @SerialName("sp") val splits: List<Long>,
  @SerialName("sro") val standingRoomOnly: Long,
  @SerialName("st") val stockType: String,
  @SerialName("shbi") val stubhubBrokerId: String? = null,
  @SerialName("rr") val unnormalizedRow: String,
  @SerialName("sr") val unnormalizedSection: String,
  @SerialName("w") @Contextual val wholesalePrice: BigDecimal? = null,
  @SerialName("sci") val spatialCollectionIds: List<Long>? = null
) : Parcelable
