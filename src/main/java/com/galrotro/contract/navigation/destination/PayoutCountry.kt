/*
 * Maps country codes to the supported payout countries.
 */
package com.galrotro.contract.navigation.destination

/** Countries whose payout methods can be entered, by ISO country code. */
enum class PayoutCountry(val countryCode: String) {
    USA("US"),
    CANADA("CA"),
    ;

    companion object {
        /**
         * Case does not matter: "ca" gives CANADA. A null or unknown code gives null.
         */
        fun fromCountryCode(countryCode: String?): PayoutCountry? =
            entries.firstOrNull { it.countryCode.equals(countryCode, ignoreCase = true) }
    }
}
