/*
 * Builds ticket card Epoxy models from ticket metas and binds them to real views inflated under
 * the app theme, then reads back text, colour, size and visibility. Every view-level check follows
 * the same order: buildView into a FrameLayout parent, bind, then handlePostBind, because some
 * state is only applied after binding. The square and rectangle controllers are checked for which
 * line models a ticket's metas produce and in what order. The single-line, ticket group, ghost
 * ticket and enhanced ticket models are checked for how their bound views look and which callbacks
 * they fire.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.android.ui.recyclerview.epoxy.SpaceEpoxyModel_
import com.galrotro.domain.common.constraint.PartyLinkUuid
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.view.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lines of a barcode ticket card: which line views a ticket's details give, and how they show. */
@RunWith(RobolectricTestRunner::class)
class TicketCardLinesTest {

    /**
     * The wrapper applies the app theme so themed attributes resolve when the card layouts
     * inflate.
     */
    private val context: Context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(),
        com.belravel.nba.mobileapp.R.style.AppTheme,
    )
    /**
     * An ARGB string; the gate test expects the bound text colour to be 0xFF336699.
     */
    private val colors = Colors(primaryText = "#FF336699")

    /**
     * Arguments are in the order type, value, display name; type may be null for a meta with no
     * known kind.
     */
    private fun meta(type: TicketMeta.Type?, value: String, name: String) = TicketMeta(type, value, name)

    @Test
    fun squareCardShowsSectionLargeAndRowSeatSideBySide() {
        // The metas are deliberately out of display order: seat, section, row.
        val ticket = EventTicket(
            id = "9001",
            _meta = listOf(
                meta(TicketMeta.Type.SEAT, "7", "Seat"),
                meta(TicketMeta.Type.SECTION, "112", "Section"),
                meta(TicketMeta.Type.ROW, "F", "Row"),
            ),
        )

        val models = SquareTicketCardEpoxyController(colors, context).convert(ticket)

        // Section first, a spacer, then row and seat side by side, whatever order the metas
        // arrived in.
        assertEquals(3, models.size)
        val section = models[0] as EventTicketsBarcodeSquareSectionViewModel_
        assertTrue(models[1] is SpaceEpoxyModel_)
        val rowSeat = models[2] as EventTicketsBarcodeSquareRowSeatViewModel_

        val sectionView = section.buildView(FrameLayout(context))
        section.bind(sectionView)
        section.handlePostBind(sectionView, 0)
        assertEquals("112", sectionView.findViewById<TextView>(R.id.number_text).text.toString())
        assertEquals("Section", sectionView.findViewById<TextView>(R.id.header_text).text.toString())

        val rowSeatView = rowSeat.buildView(FrameLayout(context))
        rowSeat.bind(rowSeatView)
        rowSeat.handlePostBind(rowSeatView, 0)
        assertEquals("F", rowSeatView.findViewById<TextView>(R.id.first_item_body).text.toString())
        assertEquals("7", rowSeatView.findViewById<TextView>(R.id.second_item_body).text.toString())
    }

    @Test
    fun longValuesOnASquareCardFallBackToSingleLines() {
        val ticket = EventTicket(
            id = "9002",
            _meta = listOf(
                meta(TicketMeta.Type.SECTION, "Grotto", "Section"),
                meta(TicketMeta.Type.ROW, "AAAA", "Row"),
                meta(TicketMeta.Type.SEAT, "1", "Seat"),
            ),
        )

        // "Grotto" and "AAAA" are too long for the large square layout, so all three metas become
        // single-line models and no spacer is added.
        val models = SquareTicketCardEpoxyController(colors, context).convert(ticket)

        assertEquals(3, models.size)
        assertTrue(models.all { it is EventTicketsBarcodeSingleLineViewModel_ })
    }

    @Test
    fun rectangleCardJoinsRowAndSeatWhereThePairCompletes() {
        // Row comes before Gate in the list, but the joined row/seat line is placed where Seat
        // completes the pair, so the Gate line comes first.
        val gate = meta(TicketMeta.Type.GATE, "C", "Gate")
        val ticket = EventTicket(
            id = "9003",
            _meta = listOf(
                meta(TicketMeta.Type.ROW, "F", "Row"),
                gate,
                meta(TicketMeta.Type.SEAT, "7", "Seat"),
            ),
        )

        // Three metas become two lines: Gate alone, then Row and Seat joined.
        val models = RectangleTicketCardEpoxyController(colors).convert(ticket)
            .map { it as EventTicketsBarcodeSingleLineViewModel_ }

        assertEquals(2, models.size)
        // A single line holds its meta in data(), while a joined line holds its values in
        // multiData().
        assertEquals(gate, models[0].data())
        assertEquals(listOf("F", "7"), models[1].multiData().map { it.value })
    }

    @Test
    fun gateLineTakesTheGroupColourAndTheSizeCap() {
        // maxFontSizeOverride caps the text size in sp.
        val model = EventTicketsBarcodeSingleLineViewModel_()
            .data(meta(TicketMeta.Type.GATE, "C", "Gate"))
            .colors(colors)
            .maxFontSizeOverride(12f)
        val view = model.buildView(FrameLayout(context))
        model.bind(view)
        model.handlePostBind(view, 0)

        val text = view.findViewById<TextView>(R.id.text)
        assertEquals(0xFF336699.toInt(), text.currentTextColor)
        // textSize is in pixels; dividing by scaledDensity gives sp, compared within 0.01.
        assertEquals(12f, text.textSize / context.resources.displayMetrics.scaledDensity, 0.01f)

        // With no data set, the line's text view must not be shown.
        val empty = EventTicketsBarcodeSingleLineViewModel_().colors(colors)
        val emptyView = empty.buildView(FrameLayout(context))
        empty.bind(emptyView)
        empty.handlePostBind(emptyView, 0)
        assertFalse(emptyView.findViewById<TextView>(R.id.text).isShown)
    }

    @Test
    fun ticketGroupCountsPagesOnlyFromTenTicketsAndAddsOneDotIndicatorBelow() {
        // handlePostBind runs twice on purpose; the final assert counts exactly one pager
        // decoration, so repeated post-binds must not stack them.
        fun bound(count: Int, ownership: String): EventTicketsSingleTicketGroupView {
            val tickets = (1..count).map { EventTicket(id = "t$it") }
            val group = EventTicketGroup(id = "g", tickets = tickets)
            val model = EventTicketsSingleTicketGroupViewModel_()
                .eventTicketsResponse(EventTicketsResponse(eventId = "5001"))
                .ticketGroup(group)
                .ticketGroupActions(listOf(EventTicketGroup.Action(type = EventTicketGroup.Action.Type.SEND)))
                .tickets(tickets.map { SpaceEpoxyModel_().height(10).id(it.id) })
                .colors(colors)
                .ownershipText(ownership)
                .partiesStatus(PartiesStatus.Disabled)
                .viewTheme(ViewTheme.LIGHT)
            val view = model.buildView(FrameLayout(context))
            model.bind(view)
            model.handlePostBind(view, 0)
            model.handlePostBind(view, 0)
            return view
        }

        // Ten tickets show the page indicator and two do not. A blank ownership text hides its
        // view, while a non-blank one is shown as given.
        val ten = bound(10, "Owned by Ana")
        assertTrue(ten.findViewById<android.view.View>(R.id.page_indicator).isVisible)
        assertEquals("Owned by Ana", ten.findViewById<TextView>(R.id.ownership_text).text.toString())

        val two = bound(2, "")
        assertFalse(two.findViewById<android.view.View>(R.id.page_indicator).isVisible)
        assertFalse(two.findViewById<android.view.View>(R.id.ownership_text).isVisible)
        val recycler = two.findViewById<RecyclerView>(R.id.tickets_recycler)
        // Counts only pager indicator decorations among everything attached to the recycler.
        val dots = (0 until recycler.itemDecorationCount).count { recycler.getItemDecorationAt(it) is CirclePagerIndicatorDecoration }
        assertEquals(1, dots)
    }

    @Test
    fun ghostTicketReportsItselfShownForThePartysEvent() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        // A dynamic proxy implements Listener by recording each call's method name and arguments
        // and returning null. Any unexpected callback would therefore show up in calls.
        val listener = java.lang.reflect.Proxy.newProxyInstance(
            javaClass.classLoader,
            arrayOf(EventTicketsEpoxyTransformer.Listener::class.java),
        ) { _, method, args -> calls += method.name to args.orEmpty().toList(); null } as EventTicketsEpoxyTransformer.Listener
        val party = PartyResponse(
            id = 77,
            eventId = 5001,
            shareUrl = "http://127.0.0.1/parties/77",
            linkUuid = PartyLinkUuid("uuid-77"),
            host = PartyUserResponse(id = 1001),
            tickets = listOf(PartyClaimResponse(ticketId = "9001")),
        )
        val model = EventTicketsGhostTicketViewModel_().party(party).listener(listener)
        val view = model.buildView(FrameLayout(context))
        model.bind(view)
        model.handlePostBind(view, 0)

        // One bind reports exactly one call, with the party's Int eventId 5001 passed as the Long
        // 5001L.
        assertEquals(listOf("onPartyGhostTicketShown" to listOf<Any?>(5001L)), calls)
    }

    @Test
    fun enhancedTicketShowsItsDetailsInTicketOrderAndOpensOnTap() {
        var opened = 0
        // Metas arrive as seat, untyped entry, section; the expected fields are section, seat,
        // then the untyped entry last.
        val model = EventTicketsEnhancedTicketViewModel_()
            .constrainedPropsContainer(
                EventTicketsEnhancedTicketView.ConstrainedPropsContainer.of(
                    listOf(
                        meta(TicketMeta.Type.SEAT, "7", "Seat"),
                        meta(null, "VIP", "Entry"),
                        meta(TicketMeta.Type.SECTION, "112", "Section"),
                    ),
                ),
            )
            .partiesClaimedPropsContainer(com.galrotro.eventtickets.presentation.props.PartiesClaimedPropsContainer(null))
            .ticketCount(1)
            .ticketClickListener { opened++ }
        val view = model.buildView(FrameLayout(context))
        model.bind(view)
        model.handlePostBind(view, 0)

        val props = view.props!!
        assertEquals(listOf("112", "7", "VIP"), props.sortedMetaFields.fields.map { it.value })
        // No info listener was set, so onInfoClicked stays null, while the ticket click forwards
        // to ticketClickListener.
        assertEquals(null, props.onInfoClicked)
        props.onTicketClicked!!.invoke()
        assertEquals(1, opened)
    }
}
