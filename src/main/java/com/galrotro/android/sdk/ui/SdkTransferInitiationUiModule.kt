/*
 * Provides the two transfer callbacks inside GalroTroFragmentComponent, each as an anonymous
 * object over a dependency from that graph. Neither method carries a scope annotation, so each
 * injection gets a new wrapper around whatever notifier or navigator the graph supplies.
 */
package com.galrotro.android.sdk.ui

import com.galrotro.android.dayofevent.repository.DayOfEventUpdateNotifier
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.transfers.TransfersNavigator
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.android.transfers.TransfersListener
import dagger.Module
import dagger.Provides

/** Joins the transfer screens of the SDK's fragment graph to the day-of-event screens. */
@Module
object SdkTransferInitiationUiModule {

    /** A sent or cancelled transfer makes the day-of-event repositories refetch the tickets. */
    @Provides
    fun transfersListener(dayOfEventUpdateNotifier: DayOfEventUpdateNotifier): TransfersListener =
        object : TransfersListener {
            // Every change leads to the same automaticRefresh call, and the listener passes on no
            // detail of which transfer changed.
            override fun onTransfersChanged() = dayOfEventUpdateNotifier.automaticRefresh()
        }

    /** The chosen tickets open the send flow through the host's day-of-event navigator. */
    @Provides
    fun transfersNavigator(dayOfEventNavigator: DayOfEventNavigator): TransfersNavigator =
        object : TransfersNavigator {
            // The group and the chosen tickets go unchanged into the Transfer screen, with the
            // list passed as given whether or not it is empty.
            override fun navigateToTransfer(ticketGroup: EventTicketGroup, tickets: List<EventTicket>) =
                dayOfEventNavigator.navigate(DayOfEventScreen.Transfer(ticketGroup, tickets))
        }
}
