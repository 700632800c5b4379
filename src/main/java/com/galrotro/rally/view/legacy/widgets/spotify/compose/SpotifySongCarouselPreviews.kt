/*
 * Previews the song carousel with MOCK_TRACKS as its track images, a freshly remembered pager
 * state and a bare Modifier. The function-level opt-in covers the experimental Accompanist pager
 * API used by rememberPagerState.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState

@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
private fun SpotifySongCarouselPreview() {
    SpotifySongCarousel(trackImages = MOCK_TRACKS, pagerState = rememberPagerState(), modifier = Modifier)
}
