/*
 * Declares the callback that receives a performer-show report: a page view id, performer id and
 * event total, plus nine optional details.
 */
package com.galrotro.java.tracker

public interface OnPerformerShowAction {
  /**
   * Implementations inherit these null defaults and cannot redeclare them.
   */
  public fun onPerformerShowAction(
    pageViewId: String,
    performerId: Long,
    totalEvents: Long,
    displayType: TsmEnumPerformerDisplayType? = null,
    hasParkingCta: Boolean? = null,
    numberOfPaginations: Long? = null,
    pageType: String? = null,
    performerName: String? = null,
    performerType: String? = null,
    subtab: TsmEnumPerformerSubtab? = null,
    viewType: String? = null,
  )
}
