/*
 * Previews the song and artist text with five inputs: a short pair, two long strings, an empty
 * artist, both strings empty, and a pair of medium-long strings. The two strings are passed
 * positionally. Padding of 10 dp or 30 dp is applied through the modifier.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun MusicPlayerSongAndArtistPreview() {
    MusicPlayerSongAndArtist("IN THE END", "Linkin Park", modifier = Modifier.padding(10.dp))
}

@Preview
@Composable
private fun MusicPlayerSongAndArtistPreviewLongTitles() {
    // Both strings are far longer than one line at preview width, so this pane shows how the
    // composable lays out text that does not fit.
    MusicPlayerSongAndArtist(
        "IN THE END THIS IS A VERY LONG SONG NAME THAT SHOULD OVERFLOW TO THE NEXT LINE",
        "Linkin Park is a great artist and this is the artists name and it should overflow",
        modifier = Modifier.padding(10.dp)
    )
}

@Preview
@Composable
private fun MusicPlayerSongAndArtistPreviewEmptyArtist() {
    MusicPlayerSongAndArtist("IN THE END", "", modifier = Modifier.padding(10.dp))
}

@Preview
@Composable
private fun MusicPlayerSongAndArtistPreviewAllEmpty() {
    // Both strings are empty and padding is 30 dp, so the pane shows what the layout draws with no
    // text at all.
    MusicPlayerSongAndArtist("", "", modifier = Modifier.padding(30.dp))
}

@Preview
@Composable
private fun MusicPlayerSongAndArtistPreviewVeryLongNames() {
    MusicPlayerSongAndArtist(
        "Hello This is the best song to listen to and it should ellipsize",
        "Hey, This is the artist that made this song and its great",
        modifier = Modifier.padding(30.dp)
    )
}
