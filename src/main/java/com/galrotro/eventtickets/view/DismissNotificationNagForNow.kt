/*
 * Handles a "for now" dismissal of the notification nag: it marks the dialog as seen, stamps
 * today's date, and logs a FOR_NOW dismiss event. Unlike the accept path, it requests no
 * permission.
 */
package com.galrotro.eventtickets.view

import com.galrotro.java.tracker.TsmEnumUserNotificationNagDismissalLength
import com.galrotro.java.tracker.TsmUserNotificationNagDismiss
import java.time.LocalDate

internal class DismissNotificationNagForNow(
    private val fragment: EventTicketsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.notificationPermissionPromptPersistence.hasSeenNotificationDialog = true
        fragment.notificationPermissionPromptPersistence.lastSeenNotificationDialog = LocalDate.now()
        fragment.analytics.track(
            TsmUserNotificationNagDismiss(
                TsmEnumUserNotificationNagDismissalLength.FOR_NOW,
            ),
        )
    }
}
