package com.galrotro.contract.navigation.destination

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The sale (or listing price edit) of one ticket group; the host adds its screen itself. */
data class TicketSaleNavDestination(val args: Args) : SharedDestination {
    @Parcelize
    data class Args(
        val eventId: Long,
        val ticketGroupId: String,
        val isParty: Boolean = false,
    ) : Parcelable
}

/** The sale of several ticket groups at once; the host adds its screen itself. */
data class BulkTicketSaleNavDestination(val args: Args) : SharedDestination {
    @Parcelize
    data class Args(
        val ticketGroups: List<TicketGroup>,
        val uiOrigin: UiOrigin,
    ) : Parcelable

    @Parcelize
    data class TicketGroup(val eventId: Long, val ticketGroupId: String) : Parcelable

    /** The screen the sale was started from. */
    enum class UiOrigin { MY_TICKETS, EVENT_TICKETS }
}
