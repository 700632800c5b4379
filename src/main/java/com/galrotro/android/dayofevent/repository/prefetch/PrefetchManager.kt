package com.galrotro.android.dayofevent.repository.prefetch

/** Keeps the day-of-event data of the user's upcoming events on the device. */
interface PrefetchManager {
    /**
     * Fetches the tickets of [eventIds] in the background and drops what is stored for any other
     * event; an empty list drops everything.
     */
    fun prefetch(eventIds: List<String>)
}
