/*
 * Callback contract for reporting that a performer item was shown.
 */
package com.galrotro.java.tracker

interface OnPerformerItemShowAction {
  fun onPerformerItemShowAction(
    itemType: TsmEnumPerformerItemItemType,
    performerId: Long,
    pageViewId: String? = null
  )
}
