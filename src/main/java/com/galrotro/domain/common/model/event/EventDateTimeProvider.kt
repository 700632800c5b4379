/*
 * Exposes an event's local date-time as a nullable Date beside three separate flags; nothing here
 * ties isDateAndTimeTbd to the other two.
 */
package com.galrotro.domain.common.model.event

import java.util.Date

/** When an event takes place, in its local time, and which parts of that are still to be decided. */
interface EventDateTimeProvider {
    val dateTimeLocal: Date?
    val isDateTbd: Boolean
    val isTimeTbd: Boolean
    val isDateAndTimeTbd: Boolean
}
