/*
 * An inclusive range check on a Double: min 2.0 and max 5.0 accept both 2.0 and 5.0.
 */
package com.galrotro.listing.model.listing

/** The deal quality (expected value) range filter; a null bound is open. */
data class CurrentMinMaxExpectedValue(val min: Double? = null, val max: Double? = null) {
    fun withinMinMax(expectedValue: Double): Boolean =
        (min == null || expectedValue >= min) && (max == null || expectedValue <= max)
}
