/*
 * Runs TicketsCarouselEpoxyTransformer.convert on a ContentViewModel and checks that each ticket
 * becomes one page model with the right props. content() builds a ContentViewModel for the group
 * and its own tickets, with no index or user and parties, parent events, editing and notes all
 * off. listener records every callback as a string in clicks, so a single assertion checks both
 * the order of the callbacks and the ticket and group each one received. The first test covers a
 * regular group; the second covers an EXTENDED group, which produces a different model type.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.TicketMeta
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One carousel page a ticket: extended groups get header cells and fields, others detail cells. */
@RunWith(RobolectricTestRunner::class)
class TicketsCarouselEpoxyTransformerTest {

    private val section = TicketMeta(TicketMeta.Type.SECTION, "101", "Section")
    /**
     * A barcode with a value; only withBanner carries it.
     */
    private val barcode = EventTicket.Barcode(null, "v1", null, "V1", null, null, null, null)
    /**
     * Has a barcode, a section meta and a banner with a colour. withNotes has only notes.
     */
    private val withBanner = EventTicket(id = "a", barcode = barcode, _meta = listOf(section), banner = EventTicket.Banner("VIP", "#112233", true))
    private val withNotes = EventTicket(id = "b", notes = "Gate 4")
    private val clicks = mutableListOf<String>()
    private val listener = object : TicketsCarouselEpoxyTransformer.Listener {
        override fun onTicketClick(eventTicket: EventTicket, ticketGroup: EventTicketGroup) {
            clicks += "ticket ${eventTicket.id} of ${ticketGroup.id}"
        }
        override fun onInfoClick(ticketGroup: EventTicketGroup) {
            clicks += "info ${ticketGroup.id}"
        }
        override fun onClickAvailableOffline() {
            clicks += "offline"
        }
    }

    private fun content(group: EventTicketGroup) = TicketsCarouselViewModel.ContentViewModel(
        parent = EventTicketsResponse(eventId = "1"),
        ticketGroup = group,
        tickets = group.tickets,
        index = null,
        userId = null,
        partiesStatus = PartiesStatus.Disabled,
        parentEventsEnabled = false,
        userEditing = false,
        allowAddNotes = false,
    )

    @Test
    fun `a page a ticket, aligned on the group's banners and notes, offline only with a barcode`() {
        val group = EventTicketGroup(id = "g", tickets = listOf(withBanner, withNotes))
        // The cast fails if a regular group produces any other model type.
        val pages = TicketsCarouselEpoxyTransformer.convert(content(group), listener).map { it as TicketsCarouselItemViewModel_ }

        // Text cells come from each ticket's metas: Section/101 for the banner ticket and none for
        // the notes ticket.
        assertEquals(listOf(listOf(CarouselCellTextView.Model("Section", "101")), emptyList()), pages.map { it.textCellData() })
        // These flags describe the whole group: because one ticket has a banner and another has
        // notes, every page reports both, so all pages line up.
        assertTrue(pages.all { it.groupHasTicketLevelBanners() && it.groupHasNotes() })
        // The background takes the banner colour and is null when a ticket has no banner.
        assertEquals(listOf("#112233", null), pages.map { it.backgroundColor() })
        // Only the ticket with a barcode offers the available-offline action.
        assertEquals(listOf(true, false), pages.map { it.shouldShowAvailableOffline() })

        // The listeners are called directly; the expected strings show the ticket click passes the
        // page's group along.
        pages[1].ticketClickListener().invoke(withNotes)
        pages[1].infoClickListener().invoke(group)
        pages[0].availableOfflineClickListener().invoke()
        assertEquals(listOf("ticket b of g", "info g", "offline"), clicks)
    }

    @Test
    fun `an extended group shows the ticket's details as headers and the group's as fields`() {
        // A group-level meta with no type, keyed only by its name.
        val gate = TicketMeta(null, "A", "Gate")
        val group = EventTicketGroup(
            id = "x",
            displayMode = EventTicketGroup.DisplayMode.EXTENDED,
            tickets = listOf(withNotes.copy(_meta = listOf(section))),
            ticketMeta = listOf(gate),
        )
        // An EXTENDED group yields TicketsCarouselExtendedItemViewModel_, one per ticket, so its
        // single ticket gives a single page.
        val page = TicketsCarouselEpoxyTransformer.convert(content(group), listener).single() as TicketsCarouselExtendedItemViewModel_

        // The ticket's own metas become headers and the group's metas become fields, both as name
        // then value.
        assertEquals(listOf(CarouselExtendedItemHeaderView.Model("Section", "101")), page.headerViewModels())
        assertEquals(listOf(CarouselExtendedItemFieldView.Model("Gate", "A")), page.fieldViewModels())
        // No ticket in this group has a banner.
        assertFalse(page.groupHasTicketLevelBanners())
    }
}
