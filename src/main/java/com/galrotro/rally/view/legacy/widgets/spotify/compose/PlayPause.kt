/*
 * Holds the player's state, with progress and total in milliseconds. The play button shows pause
 * only for PLAYING and play for every other state.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

/** Play/pause state of the Spotify widget's player, with the track's progress and total in ms. */
data class PlayPause(
    val progress: Int,
    val total: Int,
    val state: State,
) {
    enum class State {
        INITIAL,
        INITIAL_RECYCLED,
        PLAYING,
        PAUSED,
        REWIND_TO_START,
    }
}

/** Which way a next/previous button of the music player points. */
enum class PlayButtonDirection {
    LEFT,
    RIGHT,
}
