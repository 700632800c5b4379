/*
 * Draws a centred row of back, play/pause and next controls tied to a shared pager. Back and next
 * move the pager with animated scrolls launched in a composition-bound coroutine scope. Play/pause
 * changes and the rewind-to-start case go to the optional listener along with the current track.
 * The pager position and the optional track count decide which case applies.
 */
@file:JvmName("MusicPlayerBarKt")

package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.PagerState
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.spotify.InteropSpotifyWidgetView
import kotlinx.coroutines.launch

@Composable
internal fun MusicPlayerBar(
  data: PlayPause,
  pagerState: PagerState,
  numOfTracks: Int?,
  currentTrack: String?,
  listener: InteropSpotifyWidgetView.Listener?,
  modifier: Modifier = Modifier,
) {
  // The scope lives with the composition, so pending page animations are cancelled when the bar
  // leaves it; click lambdas can't call the suspending scroll directly.
  val coroutineScope = rememberCoroutineScope()
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center,
    modifier = modifier.fillMaxWidth()
  ) {
    // REWIND
    MusicPlayerNextPrevButton(
      isEnabled = true,
      direction = PlayButtonDirection.RIGHT,
      iconSize = dimensionResource(R.dimen.sg_next_song_icon_size),
      onClick = {
        numOfTracks?.let {
          // Nothing happens while the track count is null. On the first page there is no earlier
          // page, so a restart of the current track is reported instead of a scroll.
          if (pagerState.currentPage == 0) {
            listener?.songStateChanged(PlayPause.State.REWIND_TO_START, currentTrack)
          } else {
            coroutineScope.launch {
              pagerState.animateScrollToPage(pagerState.currentPage - 1)
            }
          }
        }
      }
    )

    // PLAY_PAUSE
    MusicPlayerPlayButtonView(
      data = data,
      iconSize = dimensionResource(R.dimen.sg_play_pause_icon_size),
      modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.sg_music_buttons_spacing)),
      callback = { state ->
        listener?.songStateChanged(state, currentTrack)
      }
    )

    // NEXT
    val isNextButtonEnabled =
      if (numOfTracks != null) pagerState.currentPage != numOfTracks - 1 else true
    // With 3 tracks, page 2 disables this button and page 1 scrolls to page 2. A null count leaves
    // it enabled, but its click then does nothing.
    MusicPlayerNextPrevButton(
      isEnabled = isNextButtonEnabled,
      direction = PlayButtonDirection.LEFT,
      iconSize = dimensionResource(R.dimen.sg_next_song_icon_size),
      onClick = {
        if (numOfTracks != null && pagerState.currentPage + 1 < numOfTracks) {
          coroutineScope.launch {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
          }
        }
      }
    )
  }
}

@Preview
@Composable
fun DefaultMusicPlayerBarViewPreview() {
  SgPreview {}
}
