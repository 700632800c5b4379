/*
 * Previews the skip button twice at the same icon size. One is disabled and points LEFT, and the
 * other is enabled and points RIGHT. Both have an empty click handler.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrotro.rally.view.R

@Preview
@Composable
internal fun MusicPlayerNextPrevButtonPreviewNext() {
    // iconSize is read from the dimension resource during composition, so the preview follows
    // whatever value sg_next_song_icon_size holds.
    MusicPlayerNextPrevButton(
        isEnabled = false,
        iconSize = dimensionResource(id = R.dimen.sg_next_song_icon_size),
        direction = PlayButtonDirection.LEFT,
        onClick = {}
    )
}

@Preview
@Composable
internal fun MusicPlayerNextPrevButtonPreviewPrev() {
    MusicPlayerNextPrevButton(
        isEnabled = true,
        iconSize = dimensionResource(id = R.dimen.sg_next_song_icon_size),
        direction = PlayButtonDirection.RIGHT,
        onClick = {}
    )
}
