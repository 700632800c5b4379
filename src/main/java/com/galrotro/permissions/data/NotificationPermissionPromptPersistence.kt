/*
 * Declares two read-write properties that an implementer must keep between reads.
 */
package com.galrotro.permissions.data

import java.time.LocalDate

/** Remembers the notification permission prompt: whether the user has seen it, and when last. */
interface NotificationPermissionPromptPersistence {
    var hasSeenNotificationDialog: Boolean
    /**
     * A null value means no date is held.
     */
    var lastSeenNotificationDialog: LocalDate?
}
