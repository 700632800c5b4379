package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.tickets.EventTicketGroup

/** Whether at least one ticket of the group can be saved to Google Pay (it carries a pass URL). */
internal fun EventTicketGroup.hasTicketsWithGooglePay(): Boolean =
    tickets.any { !it.googlePayUrl.isNullOrEmpty() }
