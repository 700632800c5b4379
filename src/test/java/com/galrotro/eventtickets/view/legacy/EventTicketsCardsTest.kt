/*
 * Builds ticket cards from their generated view models inside a Robolectric activity and drives
 * them as a user would. The listing card is a classic view whose buttons are clicked directly. The
 * party action bar, the collapsed ticket group and the helpful links render through Compose. For
 * those, each test sets the view as content, idles the main looper so composition runs, then walks
 * the semantics tree to read texts and invoke click actions. nodes and findRoot find the Compose
 * root under the window's decor view and flatten its tree.
 */
package com.galrotro.eventtickets.view.legacy

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.isVisible
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme
import com.galrotro.domain.common.constraint.PartyLinkUuid
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.view.R
import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupProps
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class EventTicketsCardsTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity; setup takes it
     * through create, start and resume, and the Compose tests replace its content view.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Every listing shares the same id, header and two typed meta fields; only the actions differ,
     * and their order decides which button gets which.
     */
    private fun listing(vararg actions: ListingTransferData.Action) = EventTicketListings.Listing(
        id = "listing-1",
        header = "Listed for sale",
        ticketMeta = listOf(TicketMeta(TicketMeta.Type.SECTION, "101", "Section"), TicketMeta(TicketMeta.Type.ROW, "B", "Row")),
        actions = actions.toList(),
    )

    /**
     * Follows the model's lifecycle: build the view under a parent, attach it, bind the data, then
     * call handlePostBind as a list host would after binding. Returns the bound view so the
     * buttons can be found.
     */
    private fun bindListing(data: ListingTransferData, listener: EventTicketsListingTransferView.Listener): EventTicketsListingTransferView {
        val parent = FrameLayout(activity)
        val model = EventTicketsListingTransferViewModel_().id("listing").data(data)
            .state(ListingTransferViewState.NONE).listener(listener)
        val view = model.buildView(parent)
        parent.addView(view)
        model.bind(view)
        model.handlePostBind(view, 0)
        return view
    }

    @Test
    fun `a listing card binds its two actions to its buttons and an options action opens its nested actions`() {
        val clicks = mutableListOf<Pair<ListingTransferData, ListingTransferData.Action?>>()
        // The collapsed-button callback records a null action, so the record tells the two
        // callbacks apart.
        val listener = object : EventTicketsListingTransferView.Listener {
            override fun onClickCollapsedButton(data: ListingTransferData) { clicks += data to null }
            override fun onClick(data: ListingTransferData, action: ListingTransferData.Action) { clicks += data to action }
        }
        val delist = ListingTransferData.Action(ListingTransferData.Action.Type.DELIST, "Delist")
        val edit = ListingTransferData.Action(ListingTransferData.Action.Type.EDIT, "Edit price")
        // An OPTIONS action carries its nested actions in meta.
        val options = ListingTransferData.Action(
            ListingTransferData.Action.Type.OPTIONS, "More",
            ListingTransferData.Action.Meta(actions = listOf(delist, edit)),
        )
        // Two actions fill the two buttons: edit goes to the first and options to the second.
        val data = listing(edit, options)
        val view = bindListing(data, listener)
        val first = view.findViewById<android.widget.Button>(R.id.button_first)
        val second = view.findViewById<android.widget.Button>(R.id.button_second)

        assertEquals("Edit price", first.text.toString())
        assertEquals("More", second.text.toString())
        first.performClick()
        second.performClick()

        // A plain action reports the listing and that action as they are.
        assertEquals(data to edit, clicks[0])
        // The options button hands on the same card holding the nested actions.
        assertEquals(listOf(delist, edit), clicks[1].first.actions)
        // The options click goes through onClickCollapsedButton, so no action is recorded with it.
        assertEquals(null, clicks[1].second)

        // With more actions than buttons, only the second button shows, and it opens them all.
        val collapsed = bindListing(listing(edit, delist, options), listener)
        assertFalse(collapsed.findViewById<View>(R.id.button_first).isVisible)
        collapsed.findViewById<View>(R.id.button_second).performClick()
        // The card handed on holds three actions, the same number as the listing's own actions.
        assertEquals(3, clicks[2].first.actions!!.size)
    }

    @Test
    fun `the party action bar opens the party overview as host only for the party's host`() {
        val opened = mutableListOf<List<Any?>>()
        // A dynamic proxy stands in for the whole Listener interface, so no other methods need
        // stubs. Every call returns null, and only openPartyOverview's arguments are recorded.
        val listener = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(EventTicketsEpoxyTransformer.Listener::class.java),
        ) { _, method, args ->
            if (method.name == "openPartyOverview") opened += args.toList()
            null
        } as EventTicketsEpoxyTransformer.Listener
        // The host has id 100; the loop below shows the bar once to the host and once to user 200.
        val party = PartyResponse(
            id = 7, eventId = 42, shareUrl = "http://127.0.0.1/p/7", linkUuid = PartyLinkUuid("uuid-7"),
            host = PartyUserResponse(id = 100, firstName = "Host"), tickets = emptyList(),
        )
        // Each pass sets a fresh bar as the activity's content, so nodes() sees only the current
        // bar.
        for (userId in listOf(100L, 200L)) {
            val model = EventTicketsActionBarViewModel_().id("bar").party(party).colors(Colors())
                .ticketGroupActions(listOf(EventTicketGroup.Action(type = EventTicketGroup.Action.Type.MANAGE_PARTY)))
                .listener(listener).userId(userId)
            val view = model.buildView(FrameLayout(activity))
            model.bind(view)
            model.handlePostBind(view, 0)
            activity.setContentView(view)
            // Idling the main looper lets composition run, so the semantics tree exists before it
            // is searched.
            ShadowLooper.idleMainLooper()
            // The first clickable node is taken as the manage party action, the only action given
            // to the bar.
            nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }

        // Each recorded call is the event id 42, the party id 7 and an is-host flag: true for user
        // 100, who hosts the party, and false for user 200.
        assertEquals(listOf(listOf<Any?>(42L, 7L, true), listOf<Any?>(42L, 7L, false)), opened)
    }

    @Test
    fun `a collapsed ticket group shows its cell and its grouped banners and reports a tap`() {
        var tapped = 0
        // banner is null, so only the two grouped ticket-level banners appear; their colours are
        // passed as hex strings.
        val model = EventTicketsCollapsedTicketGroupViewModel_().id("group")
            .banner(null)
            .callbackContent(
                listOf(
                    EventTicketGroup.GroupedTicketLevelBanner("Parking included", "#812990"),
                    EventTicketGroup.GroupedTicketLevelBanner("Club access", "#000000"),
                ),
            )
            .container(
                EventTicketsCollapsedTicketGroupPropsContainer(
                    EventTicketsCollapsedTicketGroupProps.TicketGroupView(
                        quantity = 2, title = "Section 101", body = "Row B", actions = emptyList(), iconForegroundColor = null,
                    ),
                ),
            )
            .onClickCallback { tapped++ }
        // No handlePostBind is called here; binding alone must be enough for this card to render.
        val view = model.buildView(FrameLayout(activity))
        model.bind(view)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()

        // Texts are gathered from every node of the unmerged tree, so text inside merged,
        // clickable rows is still found.
        val texts = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        // containsAll ignores order and extra texts, and the failure message lists the texts that
        // were found; quantity 2 must show as 2 tickets.
        assertTrue("texts: $texts", texts.containsAll(listOf("2 tickets", "Section 101", "Row B", "Parking included", "Club access")))
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, tapped)
    }

    @Test
    fun `the helpful links show the passes button and each link and hand a tap to its action`() {
        val tapped = mutableListOf<String?>()
        // Each action's callback records the action's own text, so the tapped list shows which tap
        // reached which action.
        fun action(type: EventTicketsResponse.Action.Type, text: String) = EventTicketsResponse.Action(type, text).let {
            EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction(it) { tapped += it.text }
        }
        val model = InteropEventTicketsHelpfulLinksViewModel_().id("links")
            .actions(listOf(action(EventTicketsResponse.Action.Type.CALENDAR, "Add to calendar"), action(EventTicketsResponse.Action.Type.SUPPORT, "Contact support")))
            .passesAction(action(EventTicketsResponse.Action.Type.GOOGLE_PAY_PASSES, "Add passes to wallet"))
            .viewTheme(ViewTheme.LIGHT)
            .colors(Colors(iconForeground = "#026CDF"))
        val view = model.buildView(FrameLayout(activity))
        model.bind(view)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()

        val texts = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue("texts: $texts", texts.containsAll(listOf("Helpful links", "Add passes to wallet", "Add to calendar", "Contact support")))
        // Every clickable node is invoked in tree order, so the expected list fixes the passes
        // button ahead of the two links in the layout.
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("Add passes to wallet", "Add to calendar", "Contact support"), tapped)
    }

    /**
     * Flattens the semantics tree depth first, each parent before its children, starting from the
     * unmerged root so no node is folded into its parent.
     */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) {
            out += node
            node.children.forEach { collect(it) }
        }
        // Throws a NullPointerException when no Compose root lies under the decor view, as happens
        // before content is set.
        collect(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    /**
     * Searches the view hierarchy depth first for the first view that is a Compose test root, and
     * returns null when there is none.
     */
    private fun findRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }
}
