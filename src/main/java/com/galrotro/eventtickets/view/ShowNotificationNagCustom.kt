/*
 * Logs a show event for the notification nag with the CUSTOM modal type. It displays nothing and
 * writes none of the nag's persisted state.
 */
package com.galrotro.eventtickets.view

import com.galrotro.java.tracker.TsmEnumUserNotificationNagModalType
import com.galrotro.java.tracker.TsmUserNotificationNagShow

internal class ShowNotificationNagCustom(
    private val fragment: EventTicketsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.analytics.track(
            TsmUserNotificationNagShow(
                TsmEnumUserNotificationNagModalType.CUSTOM,
            ),
        )
    }
}
