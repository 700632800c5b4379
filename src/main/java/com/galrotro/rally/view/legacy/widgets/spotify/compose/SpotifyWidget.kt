/*
 * Lays out the music widget in Compose and keeps its carousel in step with the host's current
 * track. A pager state shared by the carousel and the player bar holds the page on screen. One
 * effect scrolls it to the track number the host reports, and another reports a swipe to a track
 * the host is not on. Nothing is drawn while the track list is null.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData

/**
 * The Spotify widget: the track carousel, the player bar (previous, play/pause, next) for the track on
 * screen and "Open Spotify". Swiping to another track reports its audio through
 * [InteropSpotifyWidgetView.Listener.currentSongChanged]; [currentTrackNum] moves the carousel to the
 * track the host plays. Nothing is shown until the tracks are known.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun SpotifyWidget(
    spotifyWidgetData: List<WidgetsResponse.Widget.Spotify.Data.Track>?,
    playPauseData: PlayPause,
    widgetData: WidgetData?,
    listener: InteropSpotifyWidgetView.Listener?,
    currentTrackNum: Int?,
) {
    val tracks = spotifyWidgetData ?: return
    // initialPage is used only when the state is first remembered; later host changes arrive
    // through the effect below.
    val pagerState = rememberPagerState(initialPage = currentTrackNum ?: 0)
    // The collector below lives as long as pagerState and tracks stay the same. It reads the
    // host's track and the listener through these holders so it sees their latest values without
    // restarting.
    val hostTrackNum = rememberUpdatedState(currentTrackNum)
    val currentListener = rememberUpdatedState(listener)

    LaunchedEffect(currentTrackNum) {
        // Track numbers outside the list, or equal to the page already shown, are ignored.
        if (currentTrackNum != null && currentTrackNum in tracks.indices && currentTrackNum != pagerState.currentPage) {
            pagerState.scrollToPage(currentTrackNum)
        }
    }
    LaunchedEffect(pagerState, tracks) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val url = tracks.getOrNull(page)?.previewUrl
            // Only a page the host is not already on is a new song.
            if (url != null && page != (hostTrackNum.value ?: 0)) {
                currentListener.value?.currentSongChanged(url, page)
            }
        }
    }

    val currentTrack = tracks.getOrNull(pagerState.currentPage)
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SpotifySongCarousel(trackImages = tracks, pagerState = pagerState)
        MusicPlayerBar(
            data = playPauseData,
            pagerState = pagerState,
            numOfTracks = tracks.size,
            currentTrack = currentTrack?.previewUrl,
            listener = listener,
            modifier = Modifier.padding(vertical = 16.dp),
        )
        SpotifyOpenAppButton {
            // Passes the current track's link, or null when the page has no track.
            listener?.navigateToSpotifyApp(currentTrack?.spotifyUrl, widgetData)
        }
    }
}
