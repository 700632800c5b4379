/*
 * Defines what the My Tickets view can ask its presenter to do: refresh, navigate, open links, and
 * act on single feed cards such as ingestions, prompts and incoming transfers. The interface
 * extends the generic Presenter bound to MyTicketsView and the paginated feed controller typed on
 * MyTicketsBuzzfeedInput. One object therefore drives the view and also acts as the feed's
 * pagination controller.
 */
package com.galrotro.mytickets.legacy.mvp

import com.galrotro.android.dayofevent.mytickets.api.buzzfeed.api.BuzzfeedPaginatedController
import com.galrotro.android.dayofevent.ui.DayOfEventScreen
import com.galrotro.android.mvp.presenter.Presenter
import com.galrotro.domain.common.model.acknowledgements.Acknowledgement
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentIngestion
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentPrompt
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedInput
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedCardView

interface MyTicketsPresenter : Presenter<MyTicketsView>,
    BuzzfeedPaginatedController<MyTicketsBuzzfeedInput> {
    fun manualRefresh()
    fun automaticRefresh()

    fun onNavigationClick(event: OnNavigationClickEvent)
    fun onLaunchLink(url: String)
    fun onAuthenticatedRedirect(url: String)
    fun onClick(screen: DayOfEventScreen)
    fun onCardClick(cardView: MyTicketsBuzzfeedCardView)

    fun dismissIngestion(buzzfeedContentIngestion: MyTicketsBuzzfeedContentIngestion)

    /**
     * MyTicketsPromptController, which the module injects into the implementation, has methods
     * with these same names. Each of them hides a prompt by adding its id to a removed-id set.
     */
    fun onPromptAccept(ticketsBuzzfeedContentPrompt: MyTicketsBuzzfeedContentPrompt)
    fun onPromptDismiss(ticketsBuzzfeedContentPrompt: MyTicketsBuzzfeedContentPrompt)

    fun acceptTransfer(buzzfeedContentTransferIncoming: MyTicketsBuzzfeedContentTransferIncoming)
    fun declineTransfer(buzzfeedContentTransferIncoming: MyTicketsBuzzfeedContentTransferIncoming)
    /**
     * Reports the new state of one explicit acknowledgement on one incoming transfer, as a value
     * rather than a toggle.
     */
    fun onTransferExplicitAcknowledgementChanged(
        transfer: MyTicketsBuzzfeedContentTransferIncoming,
        explicit: Acknowledgement.Explicit,
        isAcknowledged: Boolean
    )

    fun launchBulkEventSelection()
}
