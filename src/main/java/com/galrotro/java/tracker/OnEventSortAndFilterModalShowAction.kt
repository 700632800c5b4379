/*
 * Declares the callback for recording the sort-and-filter modal being shown.
 */
package com.galrotro.java.tracker

public interface OnEventSortAndFilterModalShowAction {
  public fun onEventSortAndFilterModalShowAction(
    eventId: Long,
    isGa: Boolean,
    hasMap: Boolean,
  ): Unit
}
