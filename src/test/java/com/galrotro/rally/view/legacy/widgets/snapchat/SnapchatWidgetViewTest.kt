/*
 * Decodes a Snapchat widget from JSON, builds its generated Epoxy view model with a click
 * listener, and renders the view in a Robolectric activity. The view hosts Compose content, so the
 * test finds the Compose root under the decor view and flattens its unmerged semantics tree. It
 * then asserts on the texts, the button text's colour and the click action. Clicking hands the
 * button's sticker meta, with width and vertical position as floats, to the listener.
 */
package com.galrotro.rally.view.legacy.widgets.snapchat

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SnapchatWidgetViewTest {

    /**
     * One widget with a header and one button whose meta carries the sticker URL, width and
     * vertical position.
     */
    private val json = """
        {"widgets": [{"type": "snapchat", "data": {"header": "Game day sticker",
          "buttons": [{"value": {"text": "Unlock sticker",
            "meta": {"sticker_url": "http://127.0.0.1:8806/sticker.png", "width": 120, "pos_y": 0.3}}}]}}]}
    """

    @Test
    fun `a Snapchat widget model from the widgets response shows its header and unlocks its sticker`() {
        val widget = Json { ignoreUnknownKeys = true }.decodeFromString<WidgetsResponse>(json)
            .widgets.single() as WidgetsResponse.Widget.Snapchat
        val clicked = mutableListOf<WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The model is built the way an Epoxy controller would build it, with an id, the widget,
        // its WidgetData and a rank.
        val model = SnapchatWidgetViewModel_()
            .id("widget_1")
            .snapchatInfo(widget)
            .widgetData(WidgetData(widget, "event-1"))
            .rank(1L)
            .snapchatClickListener(object : SnapchatWidgetView.Listener {
                override fun onSnapchatUnlockStickerButtonClicked(
                    meta: WidgetsResponse.Widget.Snapchat.Data.Button.Value.Meta?,
                    widgetData: WidgetData?,
                ) {
                    clicked += meta
                }
            })
        // buildView, bind and handlePostBind run in Epoxy's order before the view is attached to
        // the activity.
        val view = model.buildView(FrameLayout(activity))
        model.bind(view)
        model.handlePostBind(view, 0)
        activity.setContentView(view)
        // Idling the main looper runs the pending main-thread work, so the attached Compose
        // content is in place before its semantics are read.
        ShadowLooper.idleMainLooper()

        val nodes = mutableListOf<SemanticsNode>()
        // The unmerged tree keeps each text on its own node, so texts and actions are found on the
        // nodes that declare them.
        collect(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, nodes)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue("texts: $texts", "Game day sticker" in texts)
        assertTrue("texts: $texts", "Unlock sticker" in texts)
        // the button's text takes the button's content colour: white on the theme's black primary
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the laid-out text, whose input style holds the
        // colour that was actually applied.
        nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Unlock sticker" } == true }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertEquals(Color.White, layouts.single().layoutInput.style.color)

        // The first node in preorder that has a click action is taken as the unlock button.
        nodes.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("http://127.0.0.1:8806/sticker.png", clicked.single()?.stickerUrl)
        // The JSON's integer width of 120 arrives as 120f, and 0.3 arrives as 0.3f.
        assertEquals(120f, clicked.single()!!.width)
        assertEquals(0.3f, clicked.single()!!.posY)
    }

    /**
     * Depth-first search for the first view that is a Compose root; returns null if there is none.
     */
    private fun findRoot(v: View): RootForTest? {
        if (v is RootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Adds each node before its children, giving a preorder list.
     */
    private fun collect(node: SemanticsNode, out: MutableList<SemanticsNode>) {
        out += node
        node.children.forEach { collect(it, out) }
    }
}
