/*
 * Shows a swipeable row of tracks, one pager page per list entry, each with its album art above
 * its song name and artist. The caller supplies the PagerState, so it can read or drive the
 * current page from outside. Each image reads its live distance from the current scroll position
 * while drawing, so its size and opacity follow the swipe.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.image.compose.SgImage
import com.galrotro.android.ui.R
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.R as RallyR
import kotlin.math.absoluteValue

@OptIn(ExperimentalPagerApi::class)
@Composable
public fun SpotifySongCarousel(
  trackImages: List<WidgetsResponse.Widget.Spotify.Data.Track>,
  pagerState: PagerState,
  modifier: Modifier = Modifier,
) {
  // The page count comes straight from the list size, and each page looks up its track by the page
  // index.
  HorizontalPager(
    count = trackImages.size,
    modifier = modifier
      .fillMaxWidth()
      .padding(top = 38.dp),
    state = pagerState,
  ) { page: Int ->
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Because graphicsLayer comes before size and clip, the scale and fade apply to the sized,
      // rounded image as a whole.
      SgImage(
        imageUrl = trackImages[page].albumArtUrl,
        contentDescription = null,
        placeholder = painterResource(id = R.drawable.sg_empty_background_pattern),
        modifier = Modifier
          // Shrink and fade pages as they move away from the center
          .graphicsLayer {
            // The offset is 0 for the centered page and grows by 1 per page of distance, and the
            // absolute value treats both sides the same.
            val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue
            // For example, an offset of 0.5 gives a fraction of 0.5 and a scale of 0.925, and any
            // offset of 1 or more clamps to the minimum scale of 0.85.
            lerp(
              start = 0.85f,
              stop = 1f,
              fraction = 1f - pageOffset.coerceIn(0f, 1f),
            ).also { scale ->
              scaleX = scale
              scaleY = scale
            }

            // This uses the same fraction as the scale, so an offset of 0.5 gives an alpha of
            // 0.75, and distant pages stop at 0.5.
            alpha = lerp(
              start = 0.5f,
              stop = 1f,
              fraction = 1f - pageOffset.coerceIn(0f, 1f),
            )
          }
          .size(
            width = dimensionResource(id = RallyR.dimen.sg_spotify_album_image_size),
            height = dimensionResource(id = RallyR.dimen.sg_spotify_album_image_size),
          )
          .clip(
            RoundedCornerShape(
              dimensionResource(id = RallyR.dimen.sg_spotify_album_image_corner_radius),
            ),
          ),
        contentScale = ContentScale.Crop,
      )
      Spacer(modifier = Modifier.height(32.dp))
      // A missing name or artist falls back to an empty string.
      MusicPlayerSongAndArtist(
        songName = trackImages[page].name ?: "",
        songArtist = trackImages[page].artist ?: "",
        modifier = Modifier
          .padding(
            horizontal = 8.dp,
          ),
      )
    }
  }
}

@Preview
@OptIn(ExperimentalPagerApi::class)
@Composable
public fun SpotifyImageCarouselPreview() {
  SgPreview {
    // An empty list gives the pager zero pages, so this preview shows no tracks.
    SpotifySongCarousel(
      trackImages = listOf(),
      pagerState = rememberPagerState(),
    )
  }
}
