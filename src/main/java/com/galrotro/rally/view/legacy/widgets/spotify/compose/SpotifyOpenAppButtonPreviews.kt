/*
 * Previews the open-app button with 10 dp padding, passed positionally as its first argument. The
 * click handler is empty, so taps in interactive preview do nothing.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun SpotifyOpenAppButtonPreview() {
    SpotifyOpenAppButton(Modifier.padding(10.dp), onOpenSpotifyClicked = {})
}
