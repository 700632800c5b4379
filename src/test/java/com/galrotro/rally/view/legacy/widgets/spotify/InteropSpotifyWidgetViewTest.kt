/*
 * Decodes a two-track Spotify widget and builds its generated Epoxy model with a listener that
 * writes each callback into calls as a line of text. The view is rendered in a Robolectric
 * activity and clicked through its Compose semantics tree. The play button is found by its content
 * description, and the open-in-Spotify control by being the last clickable node. Each click is
 * followed by idling the main looper, so the listener has run before calls.last() is checked.
 */
package com.galrotro.rally.view.legacy.widgets.spotify

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause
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
class InteropSpotifyWidgetViewTest {

    private val json = """
        {"widgets": [{"type": "spotify", "id": "spotify-1", "data": {"tracks": [
          {"name": "Anthem", "artist": "The Band", "preview_url": "http://127.0.0.1:8806/anthem.mp3",
           "spotify_url": "https://open.spotify.com/track/anthem"},
          {"name": "Encore", "artist": "The Band", "preview_url": "http://127.0.0.1:8806/encore.mp3",
           "spotify_url": "https://open.spotify.com/track/encore"}]}}]}
    """

    /**
     * Listener callbacks in the order they arrive; each test checks only the latest entry.
     */
    private val calls = mutableListOf<String>()

    private val listener = object : InteropSpotifyWidgetView.Listener {
        override fun songStateChanged(state: PlayPause.State, mediaUrl: String?) {
            calls += "state $state $mediaUrl"
        }

        override fun navigateToSpotifyApp(spotifyUrl: String?, widgetData: WidgetData?) {
            calls += "open $spotifyUrl ${widgetData?.eventId}"
        }

        override fun currentSongChanged(songUrl: String, trackNum: Int) {
            calls += "song $trackNum $songUrl"
        }

        override fun viewRecycledUpdateState() {
            calls += "recycled"
        }
    }

    @Test
    fun `the Spotify widget plays the track on screen and opens it in Spotify`() {
        val widget = Json { ignoreUnknownKeys = true }.decodeFromString<WidgetsResponse>(json)
            .widgets.single() as WidgetsResponse.Widget.Spotify
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The id is built from a prefix and the widget's id. The model starts on track 0 in the
        // default play/pause state.
        val model = InteropSpotifyWidgetViewModel_()
            .id("widget", widget.id)
            .spotifyInfo(widget)
            .widgetData(WidgetData(widget, "event-1"))
            .playPauseData(InteropSpotifyWidgetView.DEFAULT_PLAY_PAUSE_STATE)
            .currentTrackNum(0)
            .rank(1L)
            .spotifyListener(listener)
        // Same build, bind, post-bind and attach order an Epoxy list would use. The view is
        // attached before idling so its Compose content appears in the semantics tree.
        val view = model.buildView(FrameLayout(activity))
        model.bind(view)
        model.handlePostBind(view, 0)
        activity.setContentView(view)
        ShadowLooper.idleMainLooper()

        // The test requires only the first track's name among the texts.
        val texts = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
        assertTrue("texts: $texts", "Anthem" in texts)

        click(activity, "play")
        // Playing reports the PLAYING state with the current track's preview URL.
        assertEquals("state PLAYING http://127.0.0.1:8806/anthem.mp3", calls.last())

        // The last clickable node in preorder is taken as the control that opens Spotify.
        nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // The open call carries the current track's Spotify URL and the event id from the
        // WidgetData.
        assertEquals("open https://open.spotify.com/track/anthem event-1", calls.last())
    }

    /**
     * Finds the first node whose content description contains the given text, then walks up its
     * parents to the nearest clickable node, since the description may sit on a child of that
     * node. first() fails the test if either search finds nothing.
     */
    private fun click(activity: ComponentActivity, description: String) {
        nodes(activity).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Reads the tree afresh on each call, so the nodes reflect the latest composition.
     */
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        collect(findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, out)
        return out
    }

    /**
     * Depth-first search for the first Compose root view; null if there is none.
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
