/*
 * Checks that the account-linking toast analytics send a show action and then a dismiss action
 * through the tracker, in that order. Each action must pass validate() and carry the My Tickets
 * origin, the toast type and the toast's text as its display value.
 */
package com.galrotro.mytickets.view

import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TrackerAction
import org.junit.Assert.assertEquals
import org.junit.Test

class MlbAccountLinkingToastAnalyticsTest {

    @Test
    fun `shown and dismissed toasts are tracked as a pair from My Tickets`() {
        val tracked = mutableListOf<TrackerAction>()
        // The lambda tracker appends every action it receives, so the list keeps the order of the
        // calls.
        val analytics = MlbAccountLinkingToastAnalytics(ActionTracker { tracked += it })

        analytics.trackToastShown("Your MLB account is linked")
        analytics.trackToastDismissed("Your MLB account is linked")

        assertEquals(listOf("user:tickets:toast:show", "user:tickets:toast:dismiss"), tracked.map { it.actionName })
        tracked.forEach { action ->
            action.validate()
            val properties = action.buildEventProperties()
            assertEquals("my_tickets", properties["ui_origin"])
            assertEquals("mlb_account_link", properties["toast_type"])
            assertEquals("Your MLB account is linked", properties["display_value"])
        }
    }
}
