/*
 * Declares the callback for recording the sort-and-filter modal closing.
 */
package com.galrotro.java.tracker

public interface OnEventSortAndFilterModalCloseAction {
  public fun onEventSortAndFilterModalCloseAction(
    eventId: Long,
    isGa: Boolean,
    hasMap: Boolean,
  ): Unit
}
