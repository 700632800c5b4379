/*
 * Maps API sale-mode strings to enum constants.
 */
package com.galrotro.android.api.listings.model

enum class EventSaleMode(val apiValue: String?) {
    BEST_AVAILABLE("best_available"),
    HYBRID_BEST_AVAILABLE("hybrid_best_available"),
    SEATED("seated"),
    UNKNOWN(null);

    companion object {
        fun getEnumForValue(apiName: String?): EventSaleMode {
            // Matching is exact; null matches UNKNOWN's null apiValue, and any unrecognized string
            // also falls back to UNKNOWN.
            return values().find { it.apiValue == apiName } ?: UNKNOWN
        }
    }
}
