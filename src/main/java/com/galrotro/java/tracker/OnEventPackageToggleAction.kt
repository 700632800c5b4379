/*
 * Callback contract for toggling an event package, described by three strings.
 */
package com.galrotro.java.tracker

public interface OnEventPackageToggleAction {
  public fun onEventPackageToggleAction(
    eventId: Long,
    itemType: String,
    activityType: String,
    displayValue: String
  )
}
