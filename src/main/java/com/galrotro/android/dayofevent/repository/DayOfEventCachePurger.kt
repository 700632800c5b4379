package com.galrotro.android.dayofevent.repository

/** Drops what one repository keeps for events the user no longer has tickets to. */
fun interface DayOfEventCachePurger {
    /** Removes every cached entry whose event is not in [activeEventIds]; empty purges all. */
    fun purge(activeEventIds: Set<String>)
}
