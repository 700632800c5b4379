/*
 * Declares the callback for an events-list show event; the first three arguments are required and
 * the rest may be omitted.
 */
package com.galrotro.java.tracker

interface OnListEventsShowAction {
    /**
     * Omitted trailing arguments arrive as null, and implementations inherit these defaults rather
     * than declaring their own.
     */
    fun onListEventsShowAction(
      numberOfPaginations: Long,
      totalEvents: Long,
      uiOrigin: TsmEnumListEventsUiOrigin,
      filterType: TsmEnumListEventsFilterType? = null,
      performerId: Long? = null,
      viewType: TsmEnumListEventsViewType? = null,
    )
}
