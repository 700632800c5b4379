/*
 * Contract for dismissing a day-of-event prompt by id, optionally for one event.
 */
package com.galrotro.android.dayofevent.compat

interface DayOfEventCompatPromptClient {
    fun dismiss(
        promptId: String,
        eventId: Int? = null,
    )
}
