/*
 * Inflates the camera-controls layout and drives its shutter, photo/video mode switch and
 * front/back switch, sending actions to the Player listener. Each tap first passes a 500 ms
 * debounce. The shutter then captures a photo, tries to stop, or starts recording, depending on
 * mode and recording state. Recording state only changes when onRecordingStateChanged is called
 * from outside. That call starts or stops a once-a-second main-thread timer whose count is shown
 * in the mode label, and it disables the two switches while recording. The save animation hides
 * the shutter while it plays.
 */
package com.selrodor.live.view.cameracontrols

import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import ccue.AnimationSet
import ccue.CameraControlsBinding
import ccue.FU
import ccue.TimeUtils
import ccue.fade
import com.selrodor.live.R

class CameraControlsView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseCameraControlsView(context, attrs, defStyleAttr) {

  /**
   * Inflated without a parent; the first access is in init, which adds the root as this frame's
   * only child.
   */
  private val binding by lazy { CameraControlsBinding.inflate(LayoutInflater.from(context)) }
  private val animationFactory = AnimationSet(context)

  private var isPhotoMode = false
  /**
   * Starts true, so the first front/back tap flips it to false and calls pause.
   */
  private var isCameraSwapped = true
  /**
   * These tap timestamps start at 0, so the first tap of each button always passes the 500 ms
   * debounce.
   */
  private var lastModeSwitchAt = 0L
  private var lastCameraSwitchAt = 0L
  private var lastTakePhotoAt = 0L
  /**
   * Counts timer ticks, not wall-clock time; it is formatted for the label by updateElapsedText.
   */
  private var recordingSeconds: Long = 0L

  private fun setPhotoMode(isMode: Boolean) {
    // A repeat call with the same mode leaves the icons untouched; the two buttons always show
    // opposite icons.
    if (isPhotoMode == isMode) return
    isPhotoMode = isMode
    if (isPhotoMode) {
      binding.mainCameraAction.setImageResource(R.drawable.ic_take_photo_active)
      binding.switchCameraMode.setImageResource(R.drawable.ic_record_video_inactive)
    } else {
      binding.mainCameraAction.setImageResource(R.drawable.ic_record_video_inactive)
      binding.switchCameraMode.setImageResource(R.drawable.ic_take_photo_active)
    }
  }

  fun isMinRecordingTimeElapsed(): Boolean {
    // no recording has been started, nothing to wait for
    if (!hasRecordingStarted()) return true

    // Example: started 1200 ms ago gives 1200 > 1500 false, so a stop tap is ignored.
    val elapsed = System.currentTimeMillis() - videoRecordingStartedTimestamp
    return elapsed > MIN_RECORDING_TIME
  }

  /**
   * Photo mode is checked before recording state; the caption is refreshed after whichever branch
   * runs.
   */
  private fun onShutterPressed() = when {
    isPhotoMode -> capturePhoto()
    isRecordingInProgress -> stopRecordingIfAllowed()
    else -> startVideoRecording()

  }.also { updateCaptionText() }

  private fun startVideoRecording() {
    // Only sets the icon and calls resume; isRecordingInProgress stays unchanged here.
    binding.mainCameraAction.setImageResource(R.drawable.ic_record_video_active)
    listener?.resume()
  }

  private fun stopRecordingIfAllowed() {
    // A stop tap before the minimum time is dropped silently and the user must tap again.
    if (isMinRecordingTimeElapsed()) {
      listener?.stop()
      // the shutter button is hidden while the animation runs and shown
      // again after the animation ends
      binding.saveAnimation.playAnimation()
    }
  }

  private fun capturePhoto() {
    // With no listener, nothing happens.
    listener ?: return

    if (listener!!.isPlaying) {
      binding.saveAnimation.playAnimation()
    } else {
      showPhotosPermissionDialog()
    }
  }

  private var tickHandler: Handler? = null
  private var tickRunnable: Runnable? = null

  private fun scheduleTick() {
    // Reposts itself from inside the runnable, so ticks keep coming every second until the
    // runnable is removed.
    tickRunnable?.let { tickHandler?.postDelayed(it, 1000L) }
  }

  init {
    // Runs after the fields declared above it are initialised, so bindListeners sees them ready.
    addView(binding.root)
    bindListeners()
  }

  private fun bindListeners() {
    binding.switchCameraMode.setOnClickListener {
      if (!isDebounceElapsed(lastModeSwitchAt)) return@setOnClickListener
      lastModeSwitchAt = System.currentTimeMillis()

      // The mode tap still updates lastModeSwitchAt, but within 1000 ms of the last shutter tap it
      // does not switch; a tap at shutter+800 ms is ignored.
      if (lastModeSwitchAt > lastTakePhotoAt + 1000)
        switchCaptureMode()
    }

    binding.switchFrontBackCamera.setOnClickListener {
      if (!isDebounceElapsed(lastCameraSwitchAt)) return@setOnClickListener
      lastCameraSwitchAt = System.currentTimeMillis()

      toggleFacing()
    }

    binding.mainCameraAction.setOnClickListener {
      if (!isDebounceElapsed(lastTakePhotoAt)) return@setOnClickListener
      lastTakePhotoAt = System.currentTimeMillis()

      // Adds a 300 ms disabled period on top of the 500 ms debounce.
      disableViewFor(it, delayMs = 300)
      onShutterPressed()
    }

    binding.saveAnimation.addAnimatorListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        binding.mainCameraAction.isVisible = false
      }

      override fun onAnimationEnd(animation: Animator) {
        // In video mode the icon goes back to inactive after saving; photo mode keeps its icon.
        if (!isPhotoMode)
          binding.mainCameraAction.setImageResource(R.drawable.ic_record_video_inactive)

        binding.mainCameraAction.isVisible = true

        // switch caption layer after saving animation stops
        updateCaptionText()
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })
  }

  private fun startRecordingTimer() {
    // Clears the old timestamp and runnable first; removing all callbacks before creating a new
    // handler keeps a single tick chain running.
    stopRecordingTimer()
    recordingSeconds = 0
    videoRecordingStartedTimestamp = System.currentTimeMillis()
    tickHandler?.removeCallbacksAndMessages(null)
    tickHandler = Handler(Looper.getMainLooper())
    tickRunnable = Runnable {
      recordingSeconds++
      updateElapsedText()
      scheduleTick()
    }
    // The first tick fires one second after the start and shows one second.
    scheduleTick()
  }

  private fun stopRecordingTimer() {
    videoRecordingStartedTimestamp = 0
    recordingSeconds = 0
    // Only the runnable is removed; the handler is kept and replaced on the next start.
    tickRunnable?.let { tickHandler?.removeCallbacks(it) }
  }

  private fun toggleFacing() {
    // Blocked while a start timestamp is set.
    if (hasRecordingStarted()) return

    disableViewFor(binding.switchFrontBackCamera)
    isCameraSwapped = !isCameraSwapped
    if (isCameraSwapped) {
      listener?.start()
    } else {
      listener?.pause()
    }
    binding.switchFrontBackCamera.startAnimation(animationFactory.getSwitchCameraAnimation())
  }

  private fun switchCaptureMode() {
    // The main layout is swapped for the animation layout until the transition ends, and then the
    // mode flips.
    if (hasRecordingStarted()) return

    // hide main layout until animation ends
    binding.mainLayout.isVisible = false
    // show animation layout
    binding.includedLabel.animateLayout.isVisible = true

    animateModeSwitch {
      // hide animation layout
      binding.includedLabel.animateLayout.isVisible = false
      // show main layout
      binding.mainLayout.isVisible = true
      // update caption label
      setPhotoMode(!isPhotoMode).also { updateCaptionText() }
    }
  }

  override fun onRecordingStateChanged(inProgress: Boolean) {
    isRecordingInProgress = inProgress

    // show FRONT_BACK and CAMERA_MODE buttons based on state
    // while recording user will not be able to switch camera or capture mode
    updateControlsEnabled()

    if (isRecordingInProgress) {
      startRecordingTimer()
    } else {
      // These fields are also zeroed by stopRecordingTimer.
      videoRecordingStartedTimestamp = 0
      recordingSeconds = 0
      stopRecordingTimer()
    }
    // While recording in video mode the label keeps showing elapsed time; otherwise it shows the
    // mode caption.
    updateCaptionText()
  }

  private fun showPhotosPermissionDialog() {
    AlertDialog.Builder(context).apply {
      setTitle(R.string.enable_photos_permission_title)
      setMessage(R.string.enable_photos_permission_message)

      setPositiveButton(R.string.enable_photos_permission_action) { _, _ ->
        FU.openAppSettings(this@CameraControlsView.context)
      }

      show()
    }
  }

  private fun animateModeSwitch(onAnimationEnd: () -> Unit) {
    val animateLayout: ConstraintLayout = binding.includedLabel.animateLayout

    // The target constraints are chosen from the mode before it flips.
    val constraintId = if (isPhotoMode) R.layout.cue_camera_controls_ani
    else R.layout.cue_camera_controls_ani_swap

    // Posting defers the transition until the layout has been processed.
    animateLayout.post {
      ConstraintSet().clone(animateLayout)
      val constraintSet = ConstraintSet()
      constraintSet.clone(context, constraintId)
      val changeBounds = ChangeBounds()
      changeBounds.addListener(object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
          // The mode switch completes only here; the cancel callback does nothing.
          onAnimationEnd()
        }

        override fun onTransitionCancel(transition: Transition) {
        }

        override fun onTransitionPause(transition: Transition) {
        }

        override fun onTransitionResume(transition: Transition) {
        }

        override fun onTransitionStart(transition: Transition) {
        }
      })
      changeBounds.setDuration(300L)
      TransitionManager.beginDelayedTransition(animateLayout, changeBounds)
      constraintSet.applyTo(animateLayout)
    }
  }

  // disable view for delay
  private fun disableViewFor(v: View?, delayMs: Long = 300) {
    v?.isEnabled = false
    // enableView runs after the delay on the view's own handler.
    handler.postDelayed({ enableView(v) }, delayMs)
  }

  private fun enableView(v: View?) {
    v?.isEnabled = true
  }

  private fun isDebounceElapsed(timestamp: Long): Boolean {
    val elapsed = System.currentTimeMillis() - timestamp
    // Strictly greater, so a tap exactly 500 ms later is still rejected.
    return elapsed > 500
  }

  private fun updateElapsedText() {
    val text = TimeUtils.formatDuration(recordingSeconds)

    binding.modeLabel.text = text
  }

  private fun updateCaptionText() {
    if (isPhotoMode) {
      binding.modeLabel.setText(R.string.camera_action_photo)
    } else {
      // The elapsed text is written first; if not recording, the VIDEO caption replaces it.
      updateElapsedText()
      // show VIDEO caption
      if (!isRecordingInProgress) {
        binding.modeLabel.setText(R.string.camera_action_video)
      }
    }
  }

  private fun updateControlsEnabled() {
    val show = !isRecordingInProgress
    binding.switchCameraMode.isEnabled = show
    binding.switchFrontBackCamera.isEnabled = show

    // While recording, both switches are disabled and faded to alpha 0; when recording stops they
    // return to alpha 1.
    val alpha = if (isRecordingInProgress) 0f else 1f
    binding.switchCameraMode.fade(alpha)
    binding.switchFrontBackCamera.fade(alpha)
  }

}
