/*
 * Shows the player bar in a preview with no listener, no track count and no current track. The
 * PlayPause data is paused, with total 10000 and progress 20000.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState

@Preview
@Composable
private fun MusicPlayerBarPreview() {
    // The opt-in covers rememberPagerState, which belongs to the experimental Accompanist pager
    // API.
    @OptIn(ExperimentalPagerApi::class)
    MusicPlayerBar(
        listener = null,
        pagerState = rememberPagerState(),
        data = PlayPause(
            total = 10000,
            progress = 20000,
            state = PlayPause.State.PAUSED,
        ),
        numOfTracks = null,
        currentTrack = null,
    )
}
