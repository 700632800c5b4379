/*
 * The two intents serialize as the lowercase names buyer and seller given by SerialName, not as
 * the Kotlin constant names.
 */
package com.galrotro.domain.common.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Why the user is asked to link their league account: to buy or to sell. */
@Serializable
enum class MlbUserIntentType {
    @SerialName("buyer")
    BUYER,

    @SerialName("seller")
    SELLER,
}
