/*
 * Sends the selection screen's analytics events through the injected ActionTracker, each wrapped
 * as an effect that dispatches nothing back.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumSellEventGroupUiOrigin
import com.galrotro.java.tracker.TsmSellEventGroupInteract
import com.galrotro.java.tracker.TsmSellEventGroupShow
import java.math.BigDecimal
import javax.inject.Inject
import oolong.Effect
import oolong.effect

/** Analytics of the event selection screen: shown with its event count, and the picked events. */
public class BulkEventSelectionTrackerEffects @Inject constructor(
    private val tracker: ActionTracker,
) {
    /**
     * Converts the count to BigDecimal exactly, so 3 loaded events are sent as 3. The origin is
     * always MY_TICKETS.
     */
    public fun trackShown(totalEvents: Int): Effect<BulkEventSelectionMessage> = effect { _ ->
        tracker.track(
            TsmSellEventGroupShow()
                .withTotalEvents(BigDecimal.valueOf(totalEvents.toLong()))
                .withUiOrigin(TsmEnumSellEventGroupUiOrigin.MY_TICKETS)
        )
    }

    /**
     * Receives the number of distinct events picked, not the number of groups: two groups at one
     * event send 1.
     */
    public fun trackContinue(selectedEvents: Int): Effect<BulkEventSelectionMessage> = effect { _ ->
        tracker.track(
            TsmSellEventGroupInteract()
                .withTotalEvents(BigDecimal.valueOf(selectedEvents.toLong()))
                .withUiOrigin(TsmEnumSellEventGroupUiOrigin.MY_TICKETS)
        )
    }
}
