/*
 * Holds one inline video's state as process-wide singletons: the item, the ImaVideoView doing the
 * playback, the card container it sits in and the card's callbacks. A card calls init, the setters
 * and initImaController, which wires the view's listeners, and then loadPrerollConfigAndPlay,
 * which sets the URI and starts the view with the spinner showing until the video is prepared.
 * Completion, an error or an explicit stop all run stopVideoPlayBackAndReleaseResources. That
 * method pulls the view out of its container and clears both view and container, so the setters
 * must run again before the next play.
 */
package com.belravel.nba.mobile.home.recycler.inlinevideoplayer

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.video.ima.ImaVideoView

/**
 * Plays one video item inside its card. Google IMA's preroll ads are an ad service that is not
 * served here: loading the preroll config finds no ad, and the content plays at once.
 */
object ImaInlineVideoPlayer {
  @JvmStatic
  var isPlaying = false
    private set
  private var mediaItem: MediaItem? = null
  private var videoView: ImaVideoView? = null
  private var container: ViewGroup? = null
  private var showSpinner: () -> Unit = {}
  private var hideSpinner: () -> Unit = {}
  private var showFullScreenToggle: () -> Unit = {}
  private var hideFullScreenToggle: () -> Unit = {}
  private var onPause: () -> Unit = {}

  @JvmStatic
  fun getPlayingMediaItemId(): String? = if (isPlaying) mediaItem?.id else null

  /** Starts over with a new item; loadPrerollConfigAndPlay() plays it. */
  @JvmStatic
  fun init(item: MediaItem, context: Context): ImaInlineVideoPlayer {
    // A video still playing is stopped and its view removed before the new item is taken; at that
    // point the hide callbacks are still the previous card's, and its pause behaviour is not run.
    if (isPlaying) stopVideoPlayBackAndReleaseResources(false)
    mediaItem = item
    return this
  }

  fun setShowSpinnerBehavior(action: () -> Unit) = apply { showSpinner = action }

  fun setHideSpinnerBehavior(action: () -> Unit) = apply { hideSpinner = action }

  fun setShowFullScreenToggleBehavior(action: () -> Unit) = apply { showFullScreenToggle = action }

  fun setHideFullScreenToggleBehavior(action: () -> Unit) = apply { hideFullScreenToggle = action }

  fun setOnPauseBehavior(action: () -> Unit) = apply { onPause = action }

  fun setVideoView(view: ImaVideoView) = apply { videoView = view }

  fun setVideoViewContainer(view: ViewGroup) = apply { container = view }

  /** Joins the player's events to the card: spinner while loading, toggle while playing. */
  fun initImaController() = apply {
    // With no view set, nothing is wired and the chain still goes on.
    val view = videoView ?: return@apply
    // Prepared: the spinner shown in loadPrerollConfigAndPlay gives way to the full-screen toggle.
    view.setOnPreparedListener {
      hideSpinner()
      showFullScreenToggle()
    }
    view.setOnCompletionListener { stopVideoPlayBackAndReleaseResources(false) }
    view.setOnErrorListener { _, what, _ ->
      DLog.v("INLINE_VIDEO", "Playback error $what")
      stopVideoPlayBackAndReleaseResources(false)
      true
    }
    // A tap on the playing video pauses it, a second one resumes.
    view.setOnClickListener {
      if (view.isPlaying) {
        view.pause()
        onPause()
      } else {
        view.start()
      }
    }
  }

  fun loadPrerollConfigAndPlay() {
    val item = mediaItem ?: return
    val view = videoView ?: return
    // The flag is set and the toggle hidden before the URI is set, so getPlayingMediaItemId
    // already names this item during loading.
    isPlaying = true
    showSpinner()
    hideFullScreenToggle()
    view.setVideoURI(Uri.parse(item.url))
    view.start()
  }

  /**
   * Stops the video and takes its view out of the card. With notifyPause the card's pause
   * behaviour runs too.
   */
  @JvmStatic
  fun stopVideoPlayBackAndReleaseResources(notifyPause: Boolean) {
    // With no view set, only the callbacks run and the fields are reset.
    videoView?.let { view ->
      view.stopPlayback()
      container?.removeView(view)
    }
    hideSpinner()
    hideFullScreenToggle()
    if (notifyPause) onPause()
    isPlaying = false
    // With view and container cleared, a later loadPrerollConfigAndPlay returns early until
    // setVideoView is called again.
    videoView = null
    container = null
  }
}
