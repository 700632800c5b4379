package com.galrotro.domain.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Why the MLB account-linking offer is shown: the user buys, or sells, tickets. */
@Serializable
enum class MlbUserIntentType {
    @SerialName("buyer") BUYER,
    @SerialName("seller") SELLER,
}
