/*
 * Callback contract for the first vertical scroll of an event's listings.
 */
package com.galrotro.java.tracker

public interface OnEventListingsVerticalScrollFirstAction {
  public fun onEventListingsVerticalScrollFirstAction(eventId: Long)
}
