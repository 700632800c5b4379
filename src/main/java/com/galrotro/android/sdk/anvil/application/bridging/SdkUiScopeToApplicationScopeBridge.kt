/*
 * Describes the UI-layer objects that a host-side implementation supplies to the SDK application
 * graph; SdkUiScopeToApplicationScopeBridgeModule reads each property and exposes it as an
 * ApplicationScope binding.
 */
package com.galrotro.android.sdk.anvil.application.bridging

import com.galrotro.android.dayofevent.mytickets.api.MyTicketsBuzzfeedController
import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.repository.eventtickets.EventTicketsRepository
import com.galrotro.contract.navigation.Navigator
import com.galrotro.java.tracker.ActionTracker

public interface SdkUiScopeToApplicationScopeBridge {
    public val navigator: Navigator
    public val eventTicketsRepository: EventTicketsRepository
    public val actionTracker: ActionTracker
    public val dayOfEventUpdateNotifier: DayOfEventUpdateNotifier
    public val myTicketsBuzzfeedController: MyTicketsBuzzfeedController
}
