/*
 * Lists the countries whose banks receive payouts. A country is matched by its SerialName when
 * decoding and by fromCountryCode otherwise.
 */
package com.galrotro.domain.common.model.payouts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A country whose banks can receive payouts; other country codes have none. */
@Serializable
enum class PayoutBankSupportedCountry(val countryCode: String) {
    @SerialName("US") US("US"),
    @SerialName("CA") CA("CA"),
    ;

    companion object {
        /**
         * Matches ignoring case: "ca" gives CA, while null or an unlisted code such as "MX" gives
         * null.
         */
        fun fromCountryCode(countryCode: String?): PayoutBankSupportedCountry? =
            entries.firstOrNull { it.countryCode.equals(countryCode, ignoreCase = true) }
    }
}
