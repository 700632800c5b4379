package com.galrotro.listing.helper

enum class PricingOption(val serializedName: String) {
    BASE("base"),
    AIP("aip");

    companion object {
        /**
         * Only the exact AIP serialized name yields AIP. Null or any other text falls back to
         * BASE.
         */
        fun fromSerializedName(serializedName: String?): PricingOption {
            return when (serializedName) {
                AIP.serializedName -> AIP
                else -> BASE
            }
        }
    }
}
