/*
 * Reports MLB account linking toasts to the injected ActionTracker, sending a show or a dismiss
 * event that always carries the My Tickets origin, the MLB account link toast type and the
 * caller's display value.
 */
package com.galrotro.mytickets.view

import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserTicketsToastToastType
import com.galrotro.java.tracker.TsmEnumUserTicketsToastUiOrigin
import com.galrotro.java.tracker.TsmUserTicketsToastDismiss
import com.galrotro.java.tracker.TsmUserTicketsToastShow
import javax.inject.Inject

class MlbAccountLinkingToastAnalytics @Inject constructor(
    private val analytics: ActionTracker,
) {
    fun trackToastShown(displayValue: String) {
        analytics.track(
            TsmUserTicketsToastShow(
                TsmEnumUserTicketsToastUiOrigin.MY_TICKETS,
                TsmEnumUserTicketsToastToastType.MLB_ACCOUNT_LINK,
                displayValue,
            ),
        )
    }

    /**
     * Uses the same origin and toast type as trackToastShown, so show and dismiss events for one
     * toast differ only in their event class.
     */
    fun trackToastDismissed(displayValue: String) {
        analytics.track(
            TsmUserTicketsToastDismiss(
                TsmEnumUserTicketsToastUiOrigin.MY_TICKETS,
                TsmEnumUserTicketsToastToastType.MLB_ACCOUNT_LINK,
                displayValue,
            ),
        )
    }
}
