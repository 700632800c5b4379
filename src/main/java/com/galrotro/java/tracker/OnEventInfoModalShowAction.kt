/*
 * Declares the callback reporting that an info modal was shown, with its isGa and hasMap flags.
 */
package com.galrotro.java.tracker

public interface OnEventInfoModalShowAction {
  /**
  // Callback for event.info_modal.show.action
  */
  public fun onEventInfoModalShowAction(
    eventId: Long,
    isGa: Boolean,
    hasMap: Boolean,
  )
}
