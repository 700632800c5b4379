/*
 * Callbacks the presenter uses to push the combined model, navigation requests and transfer
 * outcomes to the screen. In the presenter shown, every call goes through sendToView.
 */
package com.galrotro.mytickets.legacy.mvp

import androidx.annotation.StringRes
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentTransferIncoming

/** The My Tickets screen as its presenter drives it. */
interface MyTicketsView {
    fun setModel(viewModel: MyTicketsViewModel)

    fun launchDeeplink(url: String)

    fun authenticatedRedirect(url: String)

    /**
     * Accept and decline each report success and error separately; the presenter picks the
     * callback from the action type.
     */
    fun transferAcceptSuccess(content: MyTicketsBuzzfeedContentTransferIncoming)

    fun transferAcceptError(content: MyTicketsBuzzfeedContentTransferIncoming)

    fun transferDeclineSuccess(content: MyTicketsBuzzfeedContentTransferIncoming)

    fun transferDeclineError(content: MyTicketsBuzzfeedContentTransferIncoming)

    fun setHistoryIconVisibility(show: Boolean)

    fun resolveString(@StringRes stringId: Int): String
}
