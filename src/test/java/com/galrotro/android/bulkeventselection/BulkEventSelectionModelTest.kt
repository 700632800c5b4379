/*
 * Checks the pure parts of the event-selection state: how a loaded model filters its events by a
 * search query, how picked ticket group ids become metas, and how the props mapping wires the
 * toggle and continue callbacks. The fixtures are two events. The first has one resale-eligible
 * group and one ineligible group, and the second has one group. Every test builds a Loaded model
 * from them and either copies or maps it, with no effects running.
 */
package com.galrotro.android.bulkeventselection

import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse.EventTicketGroups
import com.galrotro.android.bulkeventselection.data.api.BulkEventSelectionResponse.TicketGroup
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionMessage
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionModel
import com.galrotro.android.bulkeventselection.presentation.BulkEventSelectionProps
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.venue.Venue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BulkEventSelectionModelTest {

    /**
     * The second group here sets isEligibleForResale to false, which makes it the group that the
     * props test expects to have no toggle.
     */
    private val suns = EventTicketGroups(
        Event(id = 5001, title = "Pelicans vs Suns", venue = Venue(name = "Smoothie King Center")),
        listOf(
            TicketGroup(id = "7001", section = "112", row = "F", seats = listOf("7", "8"), ticketIds = listOf("9001", "9002")),
            TicketGroup(id = "7004", section = "300", row = "A", isEligibleForResale = false),
        ),
    )
    private val jazz = EventTicketGroups(
        Event(id = 5002, title = "Pelicans vs Jazz", venue = Venue(name = "Arena")),
        listOf(TicketGroup(id = "7002", section = "201", row = "B", seats = listOf("1"), ticketIds = listOf("9011"))),
    )
    private val response = BulkEventSelectionResponse(listOf(suns, jazz))

    @Test
    fun `search keeps events whose title or venue holds the query, ignoring case`() {
        val model = BulkEventSelectionModel.Loaded(response)
        // Matching ignores case, and the spaces around the query do not stop a match, so the
        // padded upper-case query keeps only the second event. An empty query keeps every event in
        // response order.
        assertEquals(listOf(jazz), model.copy(query = " JAZZ ").shownEvents)
        assertEquals(listOf(suns), model.copy(query = "smoothie").shownEvents)
        assertEquals(listOf(suns, jazz), model.copy(query = "").shownEvents)
    }

    @Test
    fun `picked groups become ticket group metas in event order, counted by event`() {
        // The ids are given out of event order, yet the metas come out in event order, each with
        // its event id and ticket ids. One pick in each of two events gives a selectedEventCount
        // of 2.
        val model = BulkEventSelectionModel.Loaded(response, selectedTicketGroupIds = setOf("7002", "7001"))
        assertEquals(
            listOf(TicketGroupMeta("7001", 5001, listOf("9001", "9002")), TicketGroupMeta("7002", 5002, listOf("9011"))),
            model.selectedTicketGroupMetas,
        )
        assertEquals(2, model.selectedEventCount)
    }

    @Test
    fun `a group not eligible for resale cannot be toggled and nothing picked cannot continue`() {
        val sent = mutableListOf<BulkEventSelectionMessage>()
        // mapToProps takes the model and a send function; the cast assumes a Loaded model maps to
        // Loaded props.
        val props = BulkEventSelectionProps.mapToProps(BulkEventSelectionModel.Loaded(response), sent::add) as BulkEventSelectionProps.Loaded
        // The ineligible group gets a null toggle, and with nothing picked continue is null too;
        // the eligible group's toggle sends a toggle message carrying its own id.
        assertNull(props.events[0].ticketGroups[1].onToggle)
        assertNull(props.onContinue)
        props.events[0].ticketGroups[0].onToggle!!.invoke()
        assertEquals(listOf<BulkEventSelectionMessage>(BulkEventSelectionMessage.UserToggledTicketGroup("7001")), sent)
    }
}
