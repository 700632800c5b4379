/*
 * Holds at most one VideoView; stopDockedPlayer stops it and clears the reference, and does
 * nothing when none is held.
 */
package com.belravel.nba.mobile.media.dockedplayer

import android.content.Context
import android.widget.VideoView

/**
 * The player of a media screen that keeps playing while other screens are in front of it. Inline
 * card playback stops it, so that only one player sounds at a time.
 */
object DockedMediaPlayer {
  @JvmStatic
  var player: VideoView? = null

  @JvmStatic
  fun stopDockedPlayer(context: Context) {
    player?.stopPlayback()
    player = null
  }
}
