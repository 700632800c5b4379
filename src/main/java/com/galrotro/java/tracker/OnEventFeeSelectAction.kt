/*
 * Declares the fee-selection tracking callback; drip pricing and UI origin are optional and
 * default to null.
 */
package com.galrotro.java.tracker

public interface OnEventFeeSelectAction {
  /**
  // Callback for event.fee.select.action
  */
  public fun onEventFeeSelectAction(
    eventId: Long,
    feeDefault: TsmEnumEventFeeFeeDefault,
    feeChoice: TsmEnumEventFeeFeeChoice,
    isDripPricing: Boolean? = null,
    uiOrigin: TsmEnumEventFeeUiOrigin? = null,
  )
}
