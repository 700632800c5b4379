/*
 * Host-supplied hooks for the My Tickets screen's chrome and its empty states. The screen passes
 * in its multi-state view and the click callbacks, and each warmup method decides how that state
 * is set up.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.msv2.MultiStateViewV2

/**
 * What the host app puts into the My Tickets screen: whether it shows its own app bar, and the
 * logged-out and no-tickets states. Each warmup returns the key of the state it prepared.
 */
interface MyTicketsFeatureDelegate {
    val isAppBarEnabled: Boolean

    /**
     * isEventExperience reaches only the logged-out warmup, letting the host vary that state.
     */
    fun warmupLoggedOutState(
        multiStateViewV2: MultiStateViewV2,
        onClickToLogin: () -> Unit,
        isEventExperience: Boolean,
    ): String

    fun warmupNoTicketsState(
        multiStateViewV2: MultiStateViewV2,
        onClickToFindTickets: () -> Unit,
        onClickToAddTickets: () -> Unit,
    ): String
}
