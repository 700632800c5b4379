/*
 * Keeps one MediaPlayer and one set of inflated card controls as shared, process-wide state, so at
 * most one inline audio item plays at a time. A card inflates its controls, then calls init with
 * its item and the builder setters, then play(). play prepares the stream asynchronously; once it
 * is prepared, play starts it and begins a half-second tick on the main looper that refreshes the
 * controls. Completion, a playback error, a failed setup or a finishing parent activity all end in
 * stopCurrentAudioPlayBackIfExists, which releases the player and drops the controls. A card that
 * detaches gives up only its controls, so the audio keeps running.
 */
package com.belravel.nba.mobile.home.recycler.inlineaudioplayer

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.util.DLog
import com.belravel.nba.mobileapp.databinding.LayoutInlineAudioBinding
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Plays one audio item inside its card, with play/pause, a scrubber and the elapsed and remaining
 * times. Playback goes on while its card scrolls away; the card's controls are taken up again
 * when it comes back (maintainVHInlinePlayingState).
 */
object InlineAudioPlayer {
  /**
   * True from the moment play() starts preparing, not only once sound is heard; init and a stop
   * that finds playback running clear it.
   */
  var isPlaying = false
    private set
  private var mediaItem: MediaItem? = null
  private var player: MediaPlayer? = null
  /**
   * Binding of the controls inflated last; it is cleared when playback stops or the playing card
   * detaches, and updateControls does nothing while it is null.
   */
  private var controls: LayoutInlineAudioBinding? = null
  /**
   * These default to doing nothing, so a card need not set every callback.
   */
  private var showSpinner: () -> Unit = {}
  private var hideSpinner: () -> Unit = {}
  private var onPause: () -> Unit = {}
  /**
   * Held weakly so the player keeps no activity alive; the tick stops playback once the reference
   * is cleared or the activity is finishing.
   */
  private var parentActivity: WeakReference<Activity>? = null
  private val handler = Handler(Looper.getMainLooper())
  /**
   * Refreshes the controls every 500 ms and reposts itself; init, the stop method and
   * continueInlineAudioPlayBack remove it before anything else, so it ends with playback.
   */
  private val tick = object : Runnable {
    override fun run() {
      val activity = parentActivity?.get()
      // When parentActivity was never set the activity is null too, so setParentActivity must run
      // before play, or the first tick stops playback.
      if (activity == null || activity.isFinishing) {
        stopCurrentAudioPlayBackIfExists()
        return
      }
      updateControls()
      handler.postDelayed(this, 500)
    }
  }

  /**
   * Null while nothing plays, whatever item init set last.
   */
  @JvmStatic
  fun getPlayingMediaItemId(): String? = if (isPlaying) mediaItem?.id else null

  /** The card's audio controls, to be added to its inline container. */
  fun inflateAudioControllerView(inflater: LayoutInflater, container: ViewGroup): View {
    // attachToParent is false because the caller adds the returned root to the container itself;
    // each call replaces the held binding, so the controls inflated last get the updates.
    val binding = LayoutInlineAudioBinding.inflate(inflater, container, false)
    controls = binding
    binding.audioButtonPlay.setOnClickListener { togglePause() }
    binding.audioScrubber.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user drags seek; progress set by updateControls arrives with fromUser false, so the
        // periodic refresh never seeks.
        if (fromUser) player?.seekTo(progress)
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {}
      override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })
    return binding.root
  }

  /** Starts over with a new item and the controls just inflated; play() starts it. */
  fun init(context: Context, item: MediaItem): InlineAudioPlayer {
    // Releases any earlier player before taking the new item; the held controls stay whatever was
    // inflated last.
    handler.removeCallbacks(tick)
    player?.release()
    player = null
    isPlaying = false
    mediaItem = item
    return this
  }

  /** Keeps the item that is playing and hands its state to a card's new controls. */
  fun maintainVHInlinePlayingState(context: Context, item: MediaItem): InlineAudioPlayer {
    mediaItem = item
    return this
  }

  fun setShowSpinnerAction(action: () -> Unit): InlineAudioPlayer = apply { showSpinner = action }

  fun setHideSpinnerAction(action: () -> Unit): InlineAudioPlayer = apply { hideSpinner = action }

  fun setParentActivity(activity: WeakReference<Activity>): InlineAudioPlayer = apply { parentActivity = activity }

  fun setOnPauseBehavior(action: () -> Unit): InlineAudioPlayer = apply { onPause = action }

  fun play() {
    val item = mediaItem ?: return
    showSpinner()
    // A fresh MediaPlayer for each play; isPlaying is set before preparing, so
    // getPlayingMediaItemId already reports the item while the spinner shows.
    val mediaPlayer = MediaPlayer()
    player = mediaPlayer
    isPlaying = true
    try {
      // The setup calls here can throw, for instance on a data source that cannot be opened; the
      // catch turns any such failure into a stop.
      mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
      mediaPlayer.setDataSource(item.url)
      // Runs once prepareAsync finishes: it starts playback, refreshes once so the controls are
      // right at once, then starts the repeating tick.
      mediaPlayer.setOnPreparedListener {
        hideSpinner()
        it.start()
        updateControls()
        handler.post(tick)
      }
      mediaPlayer.setOnCompletionListener { stopCurrentAudioPlayBackIfExists() }
      mediaPlayer.setOnErrorListener { _, what, _ ->
        DLog.v("InlineAudio", "Playback error $what")
        stopCurrentAudioPlayBackIfExists()
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        true
      }
      // Returns at once; the spinner stays until the prepared listener runs.
      mediaPlayer.prepareAsync()
    } catch (e: Exception) {
      DLog.e("Inline audio cannot play ${item.url}", e)
      stopCurrentAudioPlayBackIfExists()
    }
  }

  fun continueInlineAudioPlayBack() {
    updateControls()
    // Removing the tick before posting it keeps a single tick queued when a returning card resumes
    // the refresh.
    handler.removeCallbacks(tick)
    handler.post(tick)
  }

  fun stopCurrentAudioPlayBackIfExists() {
    // With nothing playing this only clears the controls; the spinner is hidden and the view
    // removed only when isPlaying was set.
    handler.removeCallbacks(tick)
    player?.release()
    player = null
    if (isPlaying) {
      isPlaying = false
      hideSpinner()
      // Takes the controls' root out of whatever parent holds it, so the finished card no longer
      // shows the player.
      controls?.root?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }
    controls = null
  }

  /** A card that scrolls away gives up its controls; the audio goes on. */
  fun handleViewHolderDetachedAction(mediaItemId: String) {
    if (isPlaying && mediaItem?.id == mediaItemId) {
      // Only the playing item's card drops the binding, so a card of another item detaching leaves
      // the current controls alone; updateControls then skips until new controls are inflated.
      controls = null
    }
  }

  private fun togglePause() {
    // Before play() there is no player, and a tap does nothing.
    val mediaPlayer = player ?: return
    try {
      if (mediaPlayer.isPlaying) {
        mediaPlayer.pause()
        onPause()
      } else {
        mediaPlayer.start()
      }
    } catch (e: IllegalStateException) {
      DLog.e("Inline audio not ready", e)
    }
    updateControls()
  }

  private fun updateControls() {
    val binding = controls ?: return
    val mediaPlayer = player ?: return
    try {
      // Both are in milliseconds: for example, position 95,000 of 200,000 shows 1:35 elapsed and
      // -1:45 remaining.
      val position = mediaPlayer.currentPosition
      val duration = mediaPlayer.duration
      binding.audioScrubber.max = duration
      binding.audioScrubber.progress = position
      binding.audioTimeElapsed.text = time(position)
      binding.audioTimeRemaining.text = "-" + time(duration - position)
      binding.audioButtonPlay.text = if (mediaPlayer.isPlaying) "Pause" else "Play"
    } catch (e: IllegalStateException) {
      binding.audioButtonPlay.text = "Play"
    }
  }

  private fun time(millis: Int): String {
    // Negative values show as 0:00 and seconds are truncated, so 61,999 ms gives 1:01; minutes do
    // not roll into hours, so 3,725,000 ms shows 62:05. Locale.US keeps the digits ASCII.
    val seconds = millis.coerceAtLeast(0) / 1000
    return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
  }
}
