/*
 * Shows the transfer-for-credit sheet in a Robolectric host and checks three things: what the
 * Compose semantics tree shows, how often the send listener runs, and which tracker actions are
 * recorded. Each test opens the sheet through showOffer, acts on it, then idles the main looper so
 * the result settles before the checks run.
 */
package com.galrotro.eventtickets.view.legacy

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.java.tracker.TrackerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The transfer for credit offer: sending now hands the tickets to the send flow, cancelling declines it. */
@RunWith(RobolectricTestRunner::class)
class EventTicketsTransferForCreditFragmentTest {

    /** A host whose view component injects the sheet, as the SDK's UI graph does. */
    class HostActivity : FragmentActivity(), EventTicketsTransferForCreditFragment.Injector {
        /**
         * Every action the sheet tracks, in order; the tests compare its action names.
         */
        val tracked = mutableListOf<TrackerAction>()

        override fun inject(fragment: EventTicketsTransferForCreditFragment) {
            EventTicketsTransferForCreditFragment_MembersInjector.injectAnalytics(fragment) { tracked += it }
        }

        /**
         * Answers the VIEW_COMPONENT lookup with this activity, which implements the Injector
         * interface, so the sheet's injection lands in inject above; every other name goes to the
         * platform.
         */
        override fun getSystemService(name: String): Any? =
            if (name == GalroTroDaggerUtils.VIEW_COMPONENT) this else super.getSystemService(name)
    }

    /**
     * setup() takes the activity through create, start and resume, so fragments can be shown on it
     * at once.
     */
    private val host = Robolectric.buildActivity(HostActivity::class.java).setup()
    private val activity get() = host.get()
    private var sent = 0

    private fun showOffer(bucket: String): EventTicketsTransferForCreditFragment {
        // Each call of the send listener raises sent by one.
        EventTicketsTransferForCreditFragment.show(activity.supportFragmentManager, "42", bucket) { sent++ }
        // Idling lets the fragment transaction commit; single() then fails unless exactly one
        // fragment is attached.
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.fragments.single() as EventTicketsTransferForCreditFragment
    }

    @Test
    fun `sending now tracks the accept, sends the tickets and closes the offer`() {
        val sheet = showOffer("FIVE")
        val nodes = mutableListOf<SemanticsNode>()
        // Gathers every node of the dialog's Compose tree, unmerged, so that each text sits on its
        // own node.
        collect(findRoot(sheet.requireDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, nodes)
        assertTrue(nodes.flatMap(::texts).any { it.endsWith("get a \$5 credit.") })

        // Taps the first clickable node whose own texts, or its descendants' texts, include the
        // button label.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Send tickets now" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertEquals(1, sent)
        assertFalse(sheet.isAdded)
        assertEquals(listOf("user:prompt:show", "user:prompt:accept"), activity.tracked.map { it.actionName })
        val accept = activity.tracked.last().buildEventProperties()
        assertEquals("42", accept["event_id"])
        assertEquals("Send tickets now", accept["display_value"])
    }

    @Test
    fun `after recreation the sheet sends through the listener its host hands it again`() {
        showOffer("FIVE")
        // After the activity is rebuilt, single() in showOffer also checks that showing the sheet
        // again adds no second sheet. A sent count of 1 then shows that the listener called is the
        // one handed in by the second show().
        host.recreate()
        // the host's tickets load anew and it calls show() again for the restored sheet
        showOffer("FIVE").onOfferAccept()
        ShadowLooper.idleMainLooper()

        assertEquals(1, sent)
    }

    @Test
    fun `cancelling the offer is tracked once as a decline and sends nothing`() {
        val sheet = showOffer("ZERO")
        // Cancelling the dialog must be tracked as a dismiss and must not reach the send listener.
        sheet.requireDialog().cancel()
        ShadowLooper.idleMainLooper()

        assertEquals(0, sent)
        assertEquals(listOf("user:prompt:show", "user:prompt:dismiss"), activity.tracked.map { it.actionName })
        assertEquals("No thanks", activity.tracked.last().buildEventProperties()["display_value"])
    }

    /**
     * Texts of the node and then of all its descendants, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Depth-first search of the view tree for the Compose root that exposes the semantics owner;
     * returns null when the tree has none.
     */
    private fun findRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out += node
        node.children.forEach { collect(it, out) }
    }
}
