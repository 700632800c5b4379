/*
 * Wraps a VideoView in a black RelativeLayout with a bottom bar holding a remaining-time label and
 * a mute checkbox, a top bar with a close icon, and a centered replay icon. setVideoURI loads the
 * video and installs the prepared, completion and error listeners. On prepare, the view keeps the
 * MediaPlayer, starts a once-a-second countdown and polls until playback has advanced before
 * dropping the video background. Touching the view slides the bars in, and a 4-second timer on the
 * main looper slides them back out. Replay-icon visibility serves as the finished state: while it
 * shows, start, seekTo and prepare callbacks do nothing.
 */
package com.melrarex.lavasdk.internal.notification

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import com.melrarex.lavasdk.LavaPIConsentFlag
import com.melrarex.lavasdk.R
import com.melrarex.lavasdk.internal.Wrapper

class LVideoView : RelativeLayout, View.OnTouchListener, View.OnClickListener {
  /**
   * Set by the animation listener between onAnimationStart and onAnimationEnd; while true,
   * animateShowCloseContainer starts no new slide, so a request made mid-animation is dropped
   * rather than queued.
   */
  var isCloseAnimating = false
  /**
   * Same guard for the details bar in animateShowDetailsContainer.
   */
  var isDetailsAnimating = false
  /**
   * Last requested seek position in milliseconds; the countdown uses it while the player still
   * reports position 0, and completion, replay and seekTo in the finished state reset it to 0.
   */
  private var seek = 0
  var videoStateListener: VideoStateListener? = null

  private var videoUri: Uri? = null

  private var mCbMute: CheckBox? = null
  private var mCloseContainer: RelativeLayout? = null
  private var mIvClose: ImageView? = null
  private var mIvReplay: ImageView? = null
  private var mMediaPlayer: MediaPlayer? = null
  private var mTvTimer: TextView? = null
  private var mVideoDetailContainer: RelativeLayout? = null
  var videoView: VideoView? = null
    private set

  /**
   * Video duration in milliseconds from the prepared MediaPlayer; stays -1 until onPrepared runs.
   */
  private var totalLength = -1L
  /**
   * Slides both bars out over one second; only resetHideRunnable posts it.
   */
  private val hideRunnable = Runnable {
    animateShowDetailsContainer(false, 1000)
    animateShowCloseContainer(false, 1000, true)
  }
  private val hideHandler = Handler(Looper.getMainLooper())
  private val remainTimeHandler = Handler(Looper.getMainLooper())
  private val remainTimeRunnable = object : Runnable {
    override fun run() {
      // A zero duration leaves nothing to count down, so the runnable stops without rescheduling.
      if (totalLength == 0L) {
        return
      }
      var secondsLeft: Long

      // Right after a seek the view can still report 0, so the stored seek is used; e.g. seek
      // 30000 with position 0 counts down from 30 s.
      val currentTimeMillis = if (seek > 0 && videoView!!.currentPosition <= 0) {
        seek.toLong()
      } else {
        (videoView?.currentPosition ?: 0).toLong()
      }

      // Integer division truncates: 12,800 ms left gives 12, and anything under 1,000 ms gives 0,
      // which ends the loop without updating the text, so the last message stays shown.
      secondsLeft = (totalLength - currentTimeMillis) / 1000

      if (secondsLeft > 0) {
        mTvTimer?.text = "This video ends in $secondsLeft ${if (secondsLeft > 1) "seconds" else "second"}"
        if (secondsLeft > 0) {
          // Reschedules itself every second only while time remains; stop and onDetachedFromWindow
          // remove it.
          remainTimeHandler.postDelayed(this, 1000)
        }
      }
    }
  }
  private var videoBGHandler: Handler? = Handler(Looper.getMainLooper())
  // Polls until playback has actually started, then clears the video background.
  private val videoBGRunnable: Runnable = object : Runnable {
    override fun run() {
      Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
        // A null player counts as position 0, so the check repeats every 100 ms; clearing the
        // resource removes the black background set in initUI.
        if (mMediaPlayer?.currentPosition ?: 0 > 0) {
          videoView?.setBackgroundResource(0)
        } else {
          videoBGHandler?.postDelayed(this, 100)
        }
      })
    }
  }

  /**
   * Each constructor builds the same child views through initUI.
   */
  constructor(context: Context) : super(context) {
    initUI(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initUI(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    initUI(context)
  }

  /**
   * Slides the close bar between its laid-out position and one bar height above it; e.g. a 60 px
   * bar being shown runs from -60 to 0. It returns early when visibility already matches the
   * request. Visibility changes only in onAnimationEnd, and hiding keeps the bar visible while the
   * replay icon shows. hideAutomatically arms the 4-second hide timer once the bar is shown.
   */
  private fun animateShowCloseContainer(
    show: Boolean,
    duration: Int,
    hideAutomatically: Boolean
  ) {
    val isVisible = mCloseContainer?.visibility == VISIBLE
    if (show && isVisible) return
    if (!show && !isVisible) return
    val delta = -(mCloseContainer?.measuredHeight ?: 0).toFloat()
    val from = if (show) delta else 0F
    val to = if (show) 0F else delta
    if (!isCloseAnimating) {
      val translateAnimation = TranslateAnimation(0f, 0f, from, to)
      translateAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
          isCloseAnimating = false
          if (show) {
            mCloseContainer?.visibility = VISIBLE
            if (hideAutomatically) {
              resetHideRunnable()
            }
          } else {
            val isReplayVisible = mIvReplay?.visibility == VISIBLE
            if (!isReplayVisible) mCloseContainer?.visibility = INVISIBLE
          }
        }

        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationStart(animation: Animation) {
          isCloseAnimating = true
        }
      })
      translateAnimation.duration = duration.toLong()
      mCloseContainer?.startAnimation(translateAnimation)
    }
  }

  /**
   * Same slide as the close bar but downward: the details bar moves between its position and one
   * height below, e.g. an 80 px bar runs from 80 to 0 when shown. Showing always arms the hide
   * timer, and hiding always ends INVISIBLE.
   */
  private fun animateShowDetailsContainer(show: Boolean, duration: Int) {
    val isVisible = mVideoDetailContainer?.visibility == VISIBLE
    if (show && isVisible) return
    if (!show && !isVisible) return
    val delta = (mVideoDetailContainer?.measuredHeight ?: 0).toFloat()
    val from = if (show) delta else 0F
    val to = if (show) 0F else delta
    if (!isDetailsAnimating) {
      val translateAnimation = TranslateAnimation(0f, 0f, from, to)
      translateAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
          isDetailsAnimating = false
          if (show) {
            mVideoDetailContainer?.visibility = VISIBLE
            resetHideRunnable()
          } else {
            mVideoDetailContainer?.visibility = INVISIBLE
          }
        }

        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationStart(animation: Animation) {
          isDetailsAnimating = true
        }
      })
      translateAnimation.duration = duration.toLong()
      mVideoDetailContainer!!.startAnimation(translateAnimation)
    }
  }

  /**
   * Builds the hierarchy in code: a centered container holds the VideoView, the details bar
   * aligned to the video's bottom edge, the close bar at the top and the replay icon centered.
   * Children added later draw on top, so the bars and replay icon draw over the video. Both bars
   * start INVISIBLE and the replay icon GONE, which is the unfinished state the other methods
   * check.
   */
  private fun initUI(context: Context) {
    setBackgroundColor(Color.BLACK)
    setGravity(Gravity.CENTER)
    val videoContainer = RelativeLayout(context)
    val videoContainerParams =
      LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    videoContainerParams.addRule(CENTER_IN_PARENT)
    videoContainer.layoutParams = videoContainerParams
    videoContainer.setBackgroundColor(Color.BLACK)
    val videoView = VideoView(context)
    val videoViewParams = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.MATCH_PARENT
    )
    videoViewParams.addRule(CENTER_IN_PARENT)
    videoView.layoutParams = videoViewParams
    videoView.setBackgroundColor(Color.BLACK)
    videoContainer.addView(videoView)
    // The details bar's ALIGN_BOTTOM rule refers to this id, so the video view must keep it.
    videoView.id = R.id.video_view_id
    this.videoView = videoView
    val detailContainer = RelativeLayout(context)
    val videoDetailContainerParams = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.WRAP_CONTENT
    )
    videoDetailContainerParams.addRule(ALIGN_BOTTOM, R.id.video_view_id)
    detailContainer.layoutParams = videoDetailContainerParams
    detailContainer.setPadding(30, 20, 30, 20)
    detailContainer.setBackgroundColor(Color.parseColor("#77000000"))
    detailContainer.gravity = Gravity.CENTER_VERTICAL
    videoContainer.addView(detailContainer)
    mVideoDetailContainer = detailContainer
    val tvTimer = TextView(context)
    tvTimer.setTextColor(Color.WHITE)
    tvTimer.textSize = 18f
    val tvTimerParams =
      LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    tvTimerParams.addRule(ALIGN_PARENT_RIGHT)
    tvTimerParams.addRule(CENTER_VERTICAL)
    tvTimer.layoutParams = tvTimerParams
    mVideoDetailContainer?.addView(tvTimer)
    mTvTimer = tvTimer
    // Inflated without a parent, so its layout params come only from cbMuteParams below.
    val inflatedView = LayoutInflater.from(context).inflate(R.layout.mute_check_box, null) as CheckBox
    val cbMuteParams =
      LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    cbMuteParams.addRule(ALIGN_PARENT_LEFT)
    cbMuteParams.addRule(CENTER_VERTICAL)
    inflatedView.layoutParams = cbMuteParams
    mVideoDetailContainer?.addView(inflatedView)
    mCbMute = inflatedView
    val closeContainer = RelativeLayout(context)
    closeContainer.setPadding(0, 15, 15, 0)
    val containerParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    containerParams.addRule(ALIGN_PARENT_TOP)
    closeContainer.layoutParams = containerParams
    mCloseContainer = closeContainer
    val closeView = ImageView(context)
    val cancelLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    cancelLayoutParams.addRule(ALIGN_PARENT_RIGHT)
    closeView.layoutParams = cancelLayoutParams
    mCloseContainer?.addView(closeView)
    videoContainer.addView(mCloseContainer)
    mIvClose = closeView
    val replayView = ImageView(context)
    val replayParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    replayParams.addRule(CENTER_IN_PARENT)
    replayView.layoutParams = replayParams
    replayView.visibility = GONE
    videoContainer.addView(replayView)
    mIvReplay = replayView
    addView(videoContainer)
    mIvClose?.setOnClickListener(this)
    mIvReplay?.setOnClickListener(this)
    // Any mute toggle restarts the hide countdown so the bar stays up while in use.
    mCbMute?.setOnCheckedChangeListener { buttonView, isChecked ->
      resetHideRunnable()
      Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
        muteAudio(isChecked)
      })
    }
    // onTouch returns false, so the view's own touch handling still runs, and being clickable lets
    // it take the whole gesture.
    isClickable = true
    setOnTouchListener(this)
    mCloseContainer?.visibility = INVISIBLE
    mVideoDetailContainer?.visibility = INVISIBLE
  }

  private fun muteAudio(mute: Boolean) {
    // Before onPrepared stores a player there is nothing to mute; onPrepared applies the checkbox
    // state once the player exists.
    val mediaPlayer = mMediaPlayer ?: return
    val volume = if (mute) 0.0f else 1.0f
    mediaPlayer.setVolume(volume, volume)
  }

  private fun resetHideRunnable() {
    // Clearing pending messages first means only the latest interaction counts: the bars hide 4 s
    // after the last touch, toggle or show.
    hideHandler.removeCallbacksAndMessages(null)
    hideHandler.postDelayed(hideRunnable, 4000)
  }

  private fun setOnCompletionListener() {
    // Showing the close bar without auto-hide and revealing the replay icon enters the finished
    // state.
    videoView?.setOnCompletionListener { mediaPlayer ->
      seek = 0
      videoStateListener?.onCompletion(mediaPlayer)
      animateShowCloseContainer(true, 100, false)
      mIvReplay?.visibility = VISIBLE
    }
  }

  private fun setOnErrorListener() {
    videoView?.setOnErrorListener { mediaPlayer, what, extra ->
      videoStateListener?.onError(mediaPlayer, what, extra)
      // Returning false leaves the error unhandled by this listener, so VideoView's own error
      // handling still runs.
      false
    }
  }

  private fun setOnPreparedListener() {
    videoView?.setOnPreparedListener { mediaPlayer ->
      if (mIvReplay?.visibility == VISIBLE) return@setOnPreparedListener
      mMediaPlayer = mediaPlayer
      mVideoDetailContainer?.requestLayout()
      totalLength = mediaPlayer.duration.toLong()
      remainTimeHandler.post(remainTimeRunnable)
      // A missing checkbox counts as checked, so audio defaults to muted.
      muteAudio(mCbMute?.isChecked ?: true)
      videoStateListener?.onPrepared(mediaPlayer)
      if (videoBGHandler == null) {
        videoBGHandler = Handler(Looper.getMainLooper())
      }
      videoBGHandler?.post(videoBGRunnable)
    }
  }

  /**
   * Only the close and replay icons register this listener, in initUI.
   */
  override fun onClick(view: View) {
    Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
      if (view === mIvClose) {
        videoStateListener?.onCloseClicked()
      } else if (view === mIvReplay) {
        // Clearing seek makes the countdown read the real position from 0 again.
        seek = 0
        val error = Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
          videoView?.seekTo(0)
          videoView?.start()
        })
        // Restarting in place failed, so reload the video instead
        if (error != null && videoUri != null) videoView?.setVideoURI(videoUri)
        // Hiding the replay icon leaves the finished state, so start, seekTo and onPrepared act
        // again.
        mIvReplay?.visibility = GONE
        videoStateListener?.onReplay()
        resetHideRunnable()
        remainTimeHandler.post(remainTimeRunnable)
      }
    })
  }

  /**
   * On each finger-down the details bar is shown only once a player exists and playback has not
   * finished; the close bar is shown in both cases and hides itself after 4 s.
   */
  override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
    if (motionEvent.action == MotionEvent.ACTION_DOWN) {
      val isReplayVisible = mIvReplay?.visibility == VISIBLE
      if (!isReplayVisible && mMediaPlayer != null) {
        animateShowDetailsContainer(true, 300)
      }
      animateShowCloseContainer(true, 300, true)
    }
    return false
  }

  /**
   * Only positive positions are applied; in the finished state the request is dropped and seek
   * cleared, e.g. seekTo(5000) after completion does nothing.
   */
  fun seekTo(millisecond: Int) {
    Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
      if (mIvReplay?.visibility == VISIBLE) {
        seek = 0
      } else if (millisecond > 0) {
        seek = millisecond
        videoView?.seekTo(millisecond)
      }
    })
  }

  /**
   * The close icon has no image until one is set here.
   */
  fun setCloseResource(res: Int) {
    mIvClose?.setImageResource(res)
    mIvClose?.requestLayout()
  }

  fun setReplayResource(res: Int) {
    mIvReplay?.setImageResource(res)
    mIvReplay?.requestLayout()
  }

  /**
   * Each call attaches the listeners again, replacing earlier ones; the URI is kept for the replay
   * reload.
   */
  fun setVideoURI(uri: Uri?) {
    videoUri = uri
    videoView?.setVideoURI(uri)
    setOnPreparedListener()
    setOnCompletionListener()
    setOnErrorListener()
  }

  /**
   * While the replay icon is visible this does nothing, so playing again after completion takes
   * the replay click.
   */
  fun start() {
    Wrapper.execWithCatch(setOf(LavaPIConsentFlag.StrictlyNecessary), false, {
      if (mIvReplay?.visibility == VISIBLE) return@execWithCatch
      videoView?.start()
    })
  }

  /**
   * Only the countdown is removed here; pending hide and background-polling posts stay queued.
   */
  fun stop() {
    remainTimeHandler.removeCallbacks(remainTimeRunnable)
    videoView?.stopPlayback()
  }

  // A reattached view prepares its video again, whose onPrepared restarts the countdown.
  override fun onDetachedFromWindow() {
    // Removing the countdown keeps it from updating the timer text while the view is detached.
    remainTimeHandler.removeCallbacks(remainTimeRunnable)
    super.onDetachedFromWindow()
  }
}
