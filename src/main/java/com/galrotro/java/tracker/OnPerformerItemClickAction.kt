/*
 * Callback contract for reporting a click on a performer item.
 */
package com.galrotro.java.tracker

interface OnPerformerItemClickAction {
  fun onPerformerItemClickAction(
    itemType: TsmEnumPerformerItemItemType,
    performerId: Long,
    targetUrl: String? = null,
    pageViewId: String? = null
  )
}
