/*
 * Callback contract for showing an event row; dq arrives as BigDecimal, and the last four fields
 * may be omitted as null.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

public interface OnEventRowShowAction {
  public fun onEventRowShowAction(
    dq: BigDecimal,
    eventId: Long,
    hasViewFromRow: Boolean,
    row: String,
    section: String,
    hasPriceMarker: Boolean? = null,
    interactionMethod: TsmEnumEventRowInteractionMethod? = null,
    inventoryType: TsmEnumEventRowInventoryType? = null,
    numListings: Long? = null
  )
}
