/*
 * Handles acceptance of the notification nag. It launches the system POST_NOTIFICATIONS request,
 * marks the dialog as seen with today's date, and logs an accept event for the alert modal.
 */
package com.galrotro.eventtickets.view

import android.Manifest
import com.galrotro.java.tracker.TsmEnumUserNotificationNagSettingsType
import com.galrotro.java.tracker.TsmUserNotificationNagAccept
import java.time.LocalDate

internal class AcceptNotificationNag(
    private val fragment: EventTicketsFragment,
) : () -> Unit {
    override fun invoke() {
        // The launcher returns the user's answer later, so the seen flags below are written
        // whatever the user picks.
        fragment.requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        // We won't know until later if they turned on the permission
        fragment.notificationPermissionPromptPersistence.hasSeenNotificationDialog = true
        // LocalDate.now() uses the device's default time zone.
        fragment.notificationPermissionPromptPersistence.lastSeenNotificationDialog = LocalDate.now()
        fragment.analytics.track(
            TsmUserNotificationNagAccept(
                TsmEnumUserNotificationNagSettingsType.ALERT_MODAL,
            ),
        )
    }
}
