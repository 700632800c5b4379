/*
 * Previews the whole widget with MOCK_TRACKS and every click callback set to null. The initial
 * PlayPause data is paused, with progress equal to total at 5000.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun SpotifyWidgetPreview() {
    SpotifyWidget(
        tracks = MOCK_TRACKS,
        onOpenSpotifyClicked = null,
        onSeekForwardClicked = null,
        onSeekBackwardClicked = null,
        initialPlayPauseData = PlayPause(
            total = 5000,
            progress = 5000,
            state = PlayPause.State.PAUSED
        )
    )
}
