/*
 * Runs on the plain JVM with no Android runtime. The sort logic is called as a function object,
 * and the party mapping is a set of functions on PartiesClaimedProps. Both are fed hand-built
 * models, and the tests compare their results with equals.
 */
package com.galrotro.eventtickets.core.logic

import com.galrotro.domain.common.constraint.PartyLinkUuid
import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What a ticket's face shows: its meta fields in reading order, and for a party ticket who holds
 * it, with the barcode covered on the host's device once a guest has claimed it.
 */
class TicketFaceRulesTest {

    @Test
    fun `meta fields read section, row, seat, then the untyped ones in their own order`() {
        // The untyped fields enter in the order gate, then level, and that input order must
        // survive the sort.
        val gate = TicketMeta(type = null, value = "Gate 3", displayName = "Gate")
        val level = TicketMeta(type = null, value = "Upper", displayName = "Level")
        val seat = TicketMeta(TicketMeta.Type.SEAT, "12")
        val row = TicketMeta(TicketMeta.Type.ROW, "F")
        val section = TicketMeta(TicketMeta.Type.SECTION, "104")

        // The input mixes typed and untyped fields, with seat before row and row before section,
        // so a sort that kept input order would fail.
        val sorted = SortEventTicketMetaFieldsLogic.Impl()(listOf(gate, seat, level, row, section))

        // fields is passed through toList before the comparison, so the result need not itself be
        // a List.
        assertEquals(listOf(section, row, seat, gate, level), sorted.fields.toList())
    }

    @Test
    fun `a party ticket is yours, a guest's (barcode covered) or unclaimed, and other tickets have no claim`() {
        val host = PartyUserResponse(id = 10, firstName = "Hana")
        val guest = PartyUserResponse(id = 20, firstName = "Gus", lastName = "Lee")
        val party = PartyResponse(
            id = 1,
            eventId = 5001,
            shareUrl = "https://parties.test/1",
            linkUuid = PartyLinkUuid("uuid-1"),
            host = host,
            tickets = listOf(
                PartyClaimResponse(ticketId = "t1", user = host),
                PartyClaimResponse(ticketId = "t2", user = guest),
                PartyClaimResponse(ticketId = "t3"),
            ),
        )

        // The state is decided by comparing the viewer id with the claim's user. Host 10 viewing
        // t1 gets ClaimedByYou, t2 claimed by user 20 gets ClaimedByGuest with that user, and t3,
        // which has no user, is Unclaimed.
        val mine = PartiesClaimedProps.mapToPartiesClaimedProps(party, "t1", userId = 10)
        val guests = PartiesClaimedProps.mapToPartiesClaimedProps(party, "t2", userId = 10)
        val open = PartiesClaimedProps.mapToPartiesClaimedProps(party, "t3", userId = 10)

        assertEquals(PartiesClaimedProps.ClaimedByYou, mine)
        assertEquals(PartiesClaimedProps.ClaimedByGuest(guest), guests)
        assertEquals(PartiesClaimedProps.Unclaimed, open)
        // A ticket id that is not in the party gives null, not Unclaimed.
        assertNull(PartiesClaimedProps.mapToPartiesClaimedProps(party, "t9", userId = 10))
        // seen by the guest, the guest's ticket is theirs
        assertEquals(PartiesClaimedProps.ClaimedByYou, PartiesClaimedProps.mapToPartiesClaimedProps(party, "t2", userId = 20))

        // Only a guest's claim covers the barcode; the viewer's own ticket, an unclaimed ticket
        // and null props all leave it showing.
        assertTrue(PartiesClaimedProps.shouldShowBarcodeCover(guests))
        assertFalse(PartiesClaimedProps.shouldShowBarcodeCover(mine))
        assertFalse(PartiesClaimedProps.shouldShowBarcodeCover(open))
        assertFalse(PartiesClaimedProps.shouldShowBarcodeCover(null))
    }
}
