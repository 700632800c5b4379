/*
 * Seat type filter entries as a closed set of kinds, each carrying its own enabled flag.
 */
package com.galrotro.listing.listings

/** One entry of the seat type filter. */
sealed interface SeatTypeMeta {
    val isEnabled: Boolean

    /**
     * Returns a copy with the flag changed. ListingSeatTypesController compares entries by setting
     * both flags to false.
     */
    fun withEnabled(enabled: Boolean): SeatTypeMeta

    /** An accessible seat subtype of the listings response. */
    data class Accessible(val subtype: String, override val isEnabled: Boolean, val label: String) : SeatTypeMeta {
        override fun withEnabled(enabled: Boolean) = copy(isEnabled = enabled)
    }

    /** Leaves out the seats with an obstructed view. */
    data class ObstructedView(override val isEnabled: Boolean) : SeatTypeMeta {
        override fun withEnabled(enabled: Boolean) = copy(isEnabled = enabled)
    }
}
