/*
 * Listing sort orders keyed by serialized name; any unmatched name parses to the deal score sort.
 */
package com.galrotro.domain.common.model.event

enum class ListingSortMethod(
    val serializedName: String
) {
    // default sort
    SORT_BY_DEAL_SCORE("deal_score"),
    SORT_BY_PRICE("price"),
    SORT_BY_BEST_SEAT("best_seat");

    companion object {
        /**
         * Callable as a static method from Java.
         */
        @JvmStatic
        fun fromSerializedName(serializedName: String) = values()
            .find { it.serializedName == serializedName }
            ?: SORT_BY_DEAL_SCORE
    }
}
