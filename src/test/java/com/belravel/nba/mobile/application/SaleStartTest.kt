package com.belravel.nba.mobile.application

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.galrotro.android.sdk.anvil.activity.SdkHostActivity
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.eventtickets.view.EventTicketsFragment
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedView
import com.galrotro.ticketsale.view.TicketSaleFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** The sale jobs from the app's start: the ticketing link, My Tickets, an event's tickets, and the screen its Sell button opens. */
@RunWith(RobolectricTestRunner::class)
class SaleStartTest {

    private val start = PelicansStartTest()

    /** Bounded steps: an endless animation (the ticket screen's) keeps an unbounded idle() busy. */
    private fun await(host: SdkHostActivity, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(start.texts(host.window.decorView).toString(), condition())
    }

    private fun shown(host: SdkHostActivity): List<Fragment> =
        host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /** The clickable Compose nodes (their texts merged) on the screen. */
    private fun clickables(host: SdkHostActivity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return views(host.window.decorView).filter { it.isShown && it is RootForTest }
            .flatMap { all((it as RootForTest).semanticsOwner.rootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun click(host: SdkHostActivity, match: (SemanticsNode) -> Boolean) {
        await(host) { clickables(host).any(match) }
        clickables(host).first(match).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The paused choreographer outlives the test otherwise. */
    @After
    fun resumeChoreographer() = ShadowChoreographer.setPaused(false)

    @Test
    fun sellOnAnEventsTicketsOpensTheTicketSale() {
        val host = start.openMyTickets()
        await(host) { views(host.window.decorView).any { it is MyTicketsBuzzfeedView<*> && it.data is MyTicketsBuzzfeedContentEventTicketsPointer } }
        views(host.window.decorView).first { it is MyTicketsBuzzfeedView<*> && it.data is MyTicketsBuzzfeedContentEventTicketsPointer }.performClick()
        // the tickets screen animates without end: paused, the choreographer gives a frame only as await moves the clock
        ShadowChoreographer.setPaused(true)
        await(host) { shown(host).any { it is EventTicketsFragment } }

        click(host) { it.text() == "Sell" }
        // the sale of ana's group in section 112 (three tickets): its prelist info comes with the event's recommended price
        await(host) { shown(host).any { it is TicketSaleFragment } && start.texts(host.window.decorView).any { "120" in it } }
    }
}
