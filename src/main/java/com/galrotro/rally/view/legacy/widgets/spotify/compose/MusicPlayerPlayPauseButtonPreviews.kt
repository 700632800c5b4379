/*
 * Previews the play button in two PlayPause states, INITIAL and PLAYING. The total, progress and
 * icon size are the same in both, so any visual difference between the panes comes from the state
 * alone. onSeek is a no-op in both, which means seeking in interactive preview changes nothing.
 * The icon size comes from the sg_play_pause_icon_size resource.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.rally.view.R

@Preview
@Composable
private fun PlayerPauseButtonPreviewInitial() {
    MusicPlayerPlayButtonView(
        playPauseData = PlayPause(
            total = 3000,
            progress = 10000,
            state = PlayPause.State.INITIAL
        ),
        iconSize = dimensionResource(id = R.dimen.sg_play_pause_icon_size),
        onSeek = {}
    )
}

@Preview
@Composable
private fun PlayerPauseButtonPreviewPlaying() {
    MusicPlayerPlayButtonView(
        playPauseData = PlayPause(
            total = 3000,
            progress = 10000,
            state = PlayPause.State.PLAYING
        ),
        iconSize = dimensionResource(id = R.dimen.sg_play_pause_icon_size),
        onSeek = {}
    )
}
