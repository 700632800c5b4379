/*
 * Destinations for selling one ticket group or several, each with Parcelable Args.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcelable
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.domain.common.model.tickets.EventTicketListings
import kotlinx.parcelize.Parcelize

/** The sale (or listing price edit) of one ticket group; the host adds its screen itself. */
data class TicketSaleNavDestination(val args: Args) : SharedDestination {
    /**
     * The ids are strings here. The defaults mean one ticket, no listing and not a party.
     */
    @Parcelize
    data class Args(
        val eventId: String,
        val ticketGroupId: String,
        val quantity: Int = 1,
        val listing: EventTicketListings.Listing? = null,
        val isParty: Boolean = false,
    ) : Parcelable
}

/** The sale of several ticket groups at once; the host adds its screen itself. */
data class BulkTicketSaleNavDestination(val args: Args) : SharedDestination {
    /**
     * TicketGroupMeta has to be a type Parcelize can write; the nested UiOrigin enum already is.
     */
    @Parcelize
    data class Args(
        val ticketGroups: List<TicketGroupMeta>,
        val uiOrigin: UiOrigin,
    ) : Parcelable

    /** The screen the sale was started from. */
    enum class UiOrigin { EventTickets, MyTickets }
}
