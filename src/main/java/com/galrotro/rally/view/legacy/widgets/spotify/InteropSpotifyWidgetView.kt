/*
 * Shows a Spotify widget built with Compose inside an Epoxy-managed view. Epoxy writes the
 * @ModelProp and @CallbackProp setters, then calls onChanged, which copies those values into one
 * Compose state object. The content set in init reads that state, so each reassignment recomposes
 * SpotifyWidget. The listener is copied into the state only while the stored one is null. When the
 * view turns invisible, that stored listener is asked to update its state.
 */
package com.galrotro.rally.view.legacy.widgets.spotify

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.spotify.compose.PlayPause
import com.galrotro.rally.view.legacy.widgets.spotify.compose.SpotifyWidget
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class InteropSpotifyWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Used as the play/pause value before Epoxy supplies one, and as the initial view state.
         */
        val DEFAULT_PLAY_PAUSE_STATE = PlayPause(
            0,
            0,
            PlayPause.State.INITIAL
        )
    }

    @set:ModelProp
    var rank = -1L

    @set:ModelProp
    var shouldSetBottomMargin = false

    /**
     * onChanged reads this and widgetData directly, so both must be set before AfterPropsSet runs,
     * or a lateinit access exception is thrown.
     */
    @set:ModelProp
    lateinit var spotifyInfo: WidgetsResponse.Widget.Spotify

    @set:ModelProp
    lateinit var widgetData: WidgetData

    @set:ModelProp
    var playPauseData: PlayPause = DEFAULT_PLAY_PAUSE_STATE

    @set:ModelProp
    var currentTrackNum: Int? = null

    @set:CallbackProp
    var spotifyListener: Listener? = null

    /**
     * Held in Compose state so that each assignment triggers recomposition; tracks is never filled
     * in this class.
     */
    private var viewState by mutableStateOf(
        ViewState(
            spotifyWidgetData = null,
            widgetData = null,
            playPauseData = playPauseData,
            currentTrackNum = null,
            tracks = null,
            listener = null
        )
    )

    init {
        setContent {
            // Only the track list of the widget payload is passed; it is null until onChanged has
            // stored spotifyInfo.
            SpotifyWidget(
                spotifyWidgetData = viewState.spotifyWidgetData?.data?.tracks,
                playPauseData = viewState.playPauseData,
                widgetData = viewState.widgetData,
                listener = viewState.listener,
                currentTrackNum = viewState.currentTrackNum
            )
        }
    }

    @AfterPropsSet
    fun onChanged() {
        // Runs after Epoxy has applied the props, so all four values move into the state in one
        // assignment.
        viewState = viewState.copy(
            spotifyWidgetData = spotifyInfo,
            widgetData = widgetData,
            playPauseData = playPauseData,
            currentTrackNum = currentTrackNum
        )

        // Once a listener is stored, later spotifyListener values are not copied in.
        if (viewState.listener == null) {
            viewState = viewState.copy(listener = spotifyListener)
        }
    }

    @OnVisibilityStateChanged
    fun onVisibilityChange(visibility: Int) {
        // The widget scrolled out of view; other transitions such as visible or focused are
        // ignored here.
        if (visibility == VisibilityState.INVISIBLE) {
            // Calls the listener kept in the view state, not the spotifyListener field.
            viewState.listener?.viewRecycledUpdateState()
        }
    }

    data class ViewState constructor(
        val spotifyWidgetData: WidgetsResponse.Widget.Spotify?,
        val widgetData: WidgetData?,
        val playPauseData: PlayPause,
        val currentTrackNum: Int?,
        val tracks: List<WidgetsResponse.Widget.Spotify.Data.Track>?,
        val listener: Listener?
    )

    interface Listener {
        fun songStateChanged(state: PlayPause.State, mediaUrl: String?)
        fun navigateToSpotifyApp(spotifyUrl: String?, widgetData: WidgetData?)
        fun currentSongChanged(songUrl: String, trackNum: Int)
        fun viewRecycledUpdateState()
    }
}
