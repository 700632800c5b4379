package com.galrotro.android.dayofevent.repository

/** What the day-of-event repositories remember between runs. */
interface DayOfEventRepositoryPreferences {
    /** When the my-tickets feed last loaded, in epoch milliseconds; 0 when never. */
    var myTicketsLastFetchMillis: Long
}
