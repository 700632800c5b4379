/*
 * Checks how EventTicketsResponseMapper turns the response's server sync timestamp into a
 * serverClientDiff on every ticket. A fixture with two groups and three tickets is mapped, and the
 * skew is read back from each ticket in order. The tests pin a five-second dead zone, one signed
 * skew shared by all tickets beyond it, and null when the timestamp or the groups are missing.
 */
package com.galrotro.android.dayofevent.eventtickets.api

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketGroups
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EventTicketsResponseMapperTest {

    private fun response(serverClock: Date?) = EventTicketsResponse(
        eventId = "1",
        ticketGroups = EventTicketGroups(
            data = listOf(
                EventTicketGroup(id = "g1", tickets = listOf(EventTicket(id = "a"), EventTicket(id = "b"))),
                EventTicketGroup(id = "g2", tickets = listOf(EventTicket(id = "c"))),
            ),
            displayMode = null,
            header = "Tickets",
        ),
        _syncTimestamp = serverClock,
    )

    /**
     * Flattens the groups in order, so the fixture always yields three entries: a, b, then c. The
     * non-null assertions fail the test if the mapper drops the groups or their data.
     */
    private fun skews(res: EventTicketsResponse) = res.ticketGroups!!.data!!.flatMap { it.tickets }.map { it.serverClientDiff }

    @Test
    fun `a server clock within five seconds of the device counts as no skew`() {
        // Four seconds ahead lies inside the tolerance, so every ticket reads 0 rather than about
        // 4000.
        val mapped = EventTicketsResponseMapper(response(Date(System.currentTimeMillis() + 4_000)))
        assertEquals(listOf(0L, 0L, 0L), skews(mapped))
        val behind = EventTicketsResponseMapper(response(Date(System.currentTimeMillis() - 4_000)))
        assertEquals(listOf(0L, 0L, 0L), skews(behind))
    }

    @Test
    fun `a larger skew is stamped on every ticket of every group`() {
        // The device clock is read here and again during mapping, so the exact skew is not fixed.
        // A 60-second lead is checked against the band 50000 to 60000 ms to absorb the time that
        // passes in between.
        val mapped = skews(EventTicketsResponseMapper(response(Date(System.currentTimeMillis() + 60_000))))
        // One distinct value means all three tickets, across both groups, carry the same skew.
        assertEquals(1, mapped.toSet().size)
        assertTrue(mapped.first()!! in 50_000L..60_000L)
        val behind = skews(EventTicketsResponseMapper(response(Date(System.currentTimeMillis() - 60_000)))).first()!!
        assertTrue(behind in -60_000L..-50_000L)
    }

    @Test
    fun `without the server clock the skew stays unknown`() {
        assertEquals(listOf(null, null, null), skews(EventTicketsResponseMapper(response(null))))
        // A response with no ticket groups at all maps to null groups, not to an empty list.
        assertNull(EventTicketsResponseMapper(EventTicketsResponse(eventId = "2")).ticketGroups)
    }
}
