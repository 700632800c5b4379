/*
 * An inclusive BigDecimal range check using compareTo, so 10.0 and 10.00 count as equal.
 */
package com.galrotro.listing.model.listing

import java.math.BigDecimal

/** The price range filter; a null bound is open. */
data class CurrentMinMaxPrice(val min: BigDecimal? = null, val max: BigDecimal? = null) {
    fun withinMinMax(price: BigDecimal): Boolean =
        (min == null || price >= min) && (max == null || price <= max)
}
