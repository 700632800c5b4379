package com.galrotro.domain.common.model.payouts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** `payout_methods`: the signed-in user's saved payout methods. */
@Serializable
data class PayoutMethodsResponse(
    @SerialName("payout_methods") val payoutMethods: List<PayoutMethod> = emptyList(),
)
