/*
 * Holds the three states of the selection screen. Loaded keeps the full response, the picked group
 * ids and the search query. On each read it derives from them the filtered events, the picked
 * groups as TicketGroupMeta, and the number of events involved.
 */
package com.galrotro.android.bulkeventselection.presentation

import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

/** The events the user can sell from, and the ticket groups picked so far. */
public sealed interface BulkEventSelectionModel {

    public data object Loading : BulkEventSelectionModel

    public data class Failed(val failure: GalroTroRestrictedApiFailureDomain.Failure) : BulkEventSelectionModel

    /**
     * Picks survive search changes, so groups hidden by the filter still count toward
     * selectedEventCount and still go into the sale. For example, if groups g1 and g2 belong to
     * event A and g3 to event B, and all three are picked, the metas come out as g1, g2, g3 and
     * the count is 2.
     */
    public data class Loaded(
        val response: BulkEventSelectionResponse,
        val selectedTicketGroupIds: Set<String> = emptySet(),
        val query: String = "",
    ) : BulkEventSelectionModel {

        /** The events whose title or venue holds the query (case ignored); all of them when it is blank. */
        val shownEvents: List<BulkEventSelectionResponse.EventTicketGroups>
            get() = response.events.filter { item ->
                query.isBlank() ||
                    item.event.title.contains(query.trim(), ignoreCase = true) ||
                    item.event.venue?.name.orEmpty().contains(query.trim(), ignoreCase = true)
            }

        /** The picked ticket groups in the order of the events, as the bulk sale takes them. */
        val selectedTicketGroupMetas: List<TicketGroupMeta>
            get() = response.events.flatMap { item ->
                item.ticketGroups
                    .filter { it.id in selectedTicketGroupIds }
                    .map { TicketGroupMeta(ticketGroupId = it.id, eventId = item.event.id, ticketIds = it.ticketIds) }
            }

        /** How many different events the picked ticket groups belong to. */
        val selectedEventCount: Int
            get() = response.events.count { item -> item.ticketGroups.any { it.id in selectedTicketGroupIds } }
    }
}
