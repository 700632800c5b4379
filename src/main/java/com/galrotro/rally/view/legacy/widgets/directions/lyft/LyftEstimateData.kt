/*
 * Holds the states of a Lyft estimate fetch as a sealed hierarchy, so a when over them needs no
 * else branch.
 */
package com.galrotro.rally.view.legacy.widgets.directions.lyft

/**
 * The Lyft cost and time estimate shown in the directions widget: Unknown until a fetch answers,
 * then Data (any field may be null when Lyft gave no estimate) or Error.
 */
sealed class LyftEstimateData {

    object Unknown : LyftEstimateData()

    data class Data(
        val currency: String?,
        val costEstimateMinCents: Int?,
        val costEstimateMaxCents: Int?,
        val estimatedTimeToVenueSeconds: Int?,
    ) : LyftEstimateData()

    data class Error(val message: String?) : LyftEstimateData() {
        /**
         * Only the message is kept, so a throwable without a message gives Error(null).
         */
        constructor(throwable: Throwable) : this(throwable.message)
    }
}
