/*
 * Declares the callback that is told, by event id, that the listings bottom sheet expanded.
 */
package com.galrotro.java.tracker

public interface OnEventListingsBottomsheetExpandAction {
    public fun onEventListingsBottomsheetExpandAction(eventId: Long)
}
