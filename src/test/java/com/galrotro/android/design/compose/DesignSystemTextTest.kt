/*
 * Checks that design-system texts and a text button render their labels inside the SDK compose
 * host. Uppercase style is expected to change the shown text's case, while Text2 keeps it as
 * given. The content is set on an SgComposeView, the main looper is idled, and then the text of
 * every unmerged semantics node is gathered for the checks.
 */
package com.galrotro.android.design.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Style
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.text.DesignSystemText
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DesignSystemTextTest {

    @Test
    fun `design system texts show in the SDK theme, upper-cased where their style says so`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(
            SgComposeView(activity).apply {
                setContent {
                    Column {
                        DesignSystemText(text = "Section 219", style = Style.Uppercase)
                        DesignSystemText(text = "Row 27", style = Style.Text2)
                        DesignSystemTextButton(onClick = {}, text = "Sell")
                    }
                }
            },
        )
        // Runs the pending composition so that semantics exist before they are read.
        ShadowLooper.idleMainLooper()

        val texts = mutableListOf<String>()
        collect(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, texts)
        // On failure, the message shows every collected text, so a case or label mismatch is
        // visible at once.
        assertTrue("texts: $texts", "SECTION 219" in texts)
        assertTrue("texts: $texts", "Row 27" in texts)
        assertTrue("texts: $texts", "Sell" in texts)
    }

    /**
     * Depth-first search that returns the first RootForTest it finds. This is enough here because
     * the activity holds a single compose view.
     */
    private fun findRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Visits a node before its children, and adds every text entry each node carries.
     */
    private fun collect(n: SemanticsNode, out: MutableList<String>) {
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        n.children.forEach { collect(it, out) }
    }
}
