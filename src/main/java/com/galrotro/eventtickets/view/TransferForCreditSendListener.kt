/*
 * Relays the transfer-for-credit screen's send click to the host fragment's listener for one
 * ticket group fixed at construction.
 */
package com.galrotro.eventtickets.view

import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.view.legacy.EventTicketsTransferForCreditFragment

internal class TransferForCreditSendListener(
  private val fragment: EventTicketsFragment,
  private val validTicketGroup: EventTicketGroup
) : EventTicketsTransferForCreditFragment.Companion.Listener {

  /**
   * Passes the group's full tickets list, so every ticket in it is sent.
   */
  override fun onClickSend() {
    fragment.listener.openSend(
      validTicketGroup,
      validTicketGroup.tickets,
      false
    )
  }
}
