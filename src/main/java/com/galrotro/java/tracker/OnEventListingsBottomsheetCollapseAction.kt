/*
 * Declares the callback that is told, by event id, that the listings bottom sheet collapsed.
 */
package com.galrotro.java.tracker

public interface OnEventListingsBottomsheetCollapseAction {
    public fun onEventListingsBottomsheetCollapseAction(eventId: Long)
}
