/*
 * Drives two ticket composables in a real activity and reads back what they expose through the
 * Compose semantics tree. nodes() first lets pending recomposition land, then gathers every
 * Compose root under the decor view and flattens their unmerged semantics into one list. texts()
 * keeps only the text of those nodes. Inputs live in mutableStateOf holders that are read inside
 * setContent, so changing them makes the content recompose.
 */
package com.galrotro.android.dayofevent.ui.view.shared.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.galrotro.android.compose.theme.GalroTroMaterialTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TicketsComposablesTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val coverRequested = mutableStateOf(true)

    /**
     * Idling first makes each call see the latest composition, not the frame from before a state
     * change.
     */
    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        // Collects every Compose root in the view tree, not just the first one found.
        fun roots(v: View): List<RootForTest> =
            (if (v is RootForTest) listOf(v) else emptyList()) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        // Unmerged nodes keep each Text separate, rather than folded into the clickable parent
        // that holds it.
        roots(activity.window.decorView).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun coverHidesOnTapUntilItIsRequestedAgain() {
        activity.setContent {
            GalroTroMaterialTheme {
                BarcodeCoverViewComposables.BarcodeCoverViewComposable(isCoverVisible = coverRequested.value)
            }
        }
        assertEquals(listOf("Tap to show"), texts())

        // A tap fades the cover away while the caller still asks for it.
        nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Delayed tasks are run as well, so that the fade-out finishes before the text is checked.
        ShadowLooper.idleMainLooper(); ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertFalse(texts().contains("Tap to show"))

        // Once the caller stops asking, the next request shows it again.
        coverRequested.value = false
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        coverRequested.value = true
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertTrue(texts().contains("Tap to show"))
    }

    @Test
    fun actionBarShowsOneOrTwoActionsAndRunsTheTappedOne() {
        val sent = mutableListOf<String>()
        val props = mutableStateOf<TicketsActionBarProps?>(
            TicketsActionBarProps.sellAndSend({ sent += "sell" }, { sent += "send" }, isLightBackground = true)
        )
        activity.setContent { GalroTroMaterialTheme { TicketsActionBar(props.value) } }
        assertEquals(listOf("Sell", "Send"), texts())

        // Clickable nodes come in drawing order, and the texts were Sell then Send, so index 1 is
        // Send.
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("send"), sent)

        // A bar for more than two actions is not drawn at all.
        props.value = props.value!!.copy(actions = props.value!!.actions + Action.ViewParty {})
        assertTrue(texts().isEmpty())
    }
}
