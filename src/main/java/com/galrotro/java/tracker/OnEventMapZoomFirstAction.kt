/*
 * Callback contract for the first map zoom, with a free-text trigger.
 */
package com.galrotro.java.tracker

public interface OnEventMapZoomFirstAction {
  public fun onEventMapZoomFirstAction(
    eventId: Long,
    mapConfigId: Long,
    trigger: String
  )
}
