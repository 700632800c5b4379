/*
 * Gives media card holders the activity, held weakly, and the InlineAudioPlayer object.
 * showCardMediaActionSheet builds a dialog of options for one media item, and it does nothing once
 * the activity is gone.
 */
package com.belravel.nba.mobile.home.recycler

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.media.MediaActivity
import com.belravel.nba.mobile.ui.YCShareButtonView
import java.lang.ref.WeakReference

/** What media cards need from the screen that shows them: its activity and the inline audio. */
class MiscDataProvider(activity: Activity) {
  val activityRef = WeakReference(activity)
  val inlineAudioManager = InlineAudioPlayer

  /** The options of a media card: open it, or share it when it is shareable. */
  fun showCardMediaActionSheet(mediaItem: MediaItem, style: Style) {
    val activity = activityRef.get() ?: return
    // Open is always at index 0 and Share, when added, at 1. The click handler relies on this and
    // shares for any index other than 0.
    val options = mutableListOf("Open")
    if (mediaItem.social.isShareable) {
      options.add("Share")
    }
    AlertDialog.Builder(activity)
      .setTitle(mediaItem.title)
      .setItems(options.toTypedArray()) { _, which ->
        if (which == 0) {
          // Video items open with the "VOD" argument, other types with null.
          MediaActivity.playMediaItem(activity, mediaItem, if (mediaItem.type == MediaItem.Type.VIDEO) "VOD" else null, null)
        } else {
          YCShareButtonView.share(activity, mediaItem, mediaItem.resourceMajor, mediaItem.resourceMinor)
        }
      }
      .show()
  }
}
