/*
 * Serializable payout models: enums for funding and holder type, a saved PayoutMethod, the request
 * body for adding or editing one, the holder's address and a response wrapper. JSON keys are
 * snake_case through @SerialName while Kotlin properties stay camelCase. Optional fields default
 * to null, so a missing key decodes to null.
 */
package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a seller is paid. A type this version does not know reads as [UNKNOWN]. */
@Serializable
enum class PayoutMethodFundingType {
    @SerialName("bank_account_us") BANK_ACCOUNT_US,
    @SerialName("bank_account_ca") BANK_ACCOUNT_CA,
    /**
     * The plain "bank_account" value maps to BANK_ACCOUNT_LEGACY, apart from the US and CA values
     * above.
     */
    @SerialName("bank_account") BANK_ACCOUNT_LEGACY,
    @SerialName("sro_account_credit") SRO_ACCOUNT_CREDIT,
    @SerialName("unknown") UNKNOWN,
}

/**
 * Unlike the funding type, this enum has no UNKNOWN entry; PayoutMethod keeps it nullable, with
 * null for a missing key.
 */
@Serializable
enum class PayoutMethodEntityType {
    @SerialName("individual") INDIVIDUAL,
    @SerialName("business") BUSINESS,
}

/** A payout method the user saved. */
@Parcelize
@Serializable
data class PayoutMethod(
    val id: String,
    @SerialName("funding_type")
    val fundingType: PayoutMethodFundingType = PayoutMethodFundingType.UNKNOWN,
    val currency: String? = null,
    val country: String? = null,
    @SerialName("account_number_last4")
    val accountNumberLast4: String? = null,
    @SerialName("entity_type")
    val entityType: PayoutMethodEntityType? = null,
) : Parcelable

/** A payout method to add, or the new state of one to edit. */
@Serializable
data class PayoutMethodRequest(
    @SerialName("funding_type")
    val fundingType: PayoutMethodFundingType,
    @SerialName("entity_type")
    val entityType: PayoutMethodEntityType? = null,
    val country: String? = null,
    @SerialName("account_number")
    val accountNumber: String? = null,
    @SerialName("routing_number")
    val routingNumber: String? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    /** yyyy-MM-dd. */
    val birthday: String? = null,
    @SerialName("legal_name")
    val legalName: String? = null,
    @SerialName("tax_id_kind")
    val taxIdKind: String? = null,
    val address: PayoutAddress? = null,
)

/** The address of a payout method's holder. */
@Serializable
data class PayoutAddress(
    val line1: String,
    val line2: String? = null,
    val city: String,
    @SerialName("state_province")
    val stateProvince: String,
    @SerialName("postal_code")
    val postalCode: String,
    val country: String,
)

/**
 * Wraps the method under the "payout_method" key, so a returned method decodes from an object with
 * that single field.
 */
@Serializable
data class PayoutMethodResponse(
    @SerialName("payout_method")
    val payoutMethod: PayoutMethod,
)
