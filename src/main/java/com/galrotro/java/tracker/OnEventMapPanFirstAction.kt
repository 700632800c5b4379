/*
 * Callback contract for the first pan of an event's map configuration.
 */
package com.galrotro.java.tracker

public interface OnEventMapPanFirstAction {
  public fun onEventMapPanFirstAction(eventId: Long, mapConfigId: Long)
}
