/*
 * Abstract camera-controls frame holding the Player listener and the recording state that
 * subclasses read and update. A zero start timestamp means no recording has begun.
 */
package com.selrodor.live.view.cameracontrols

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ccue.Player

abstract class BaseCameraControlsView(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int
) :
  FrameLayout(context, attrs, defStyleAttr) {

  var listener: Player? = null
  var isRecordingInProgress = false
  var videoRecordingStartedTimestamp: Long = 0

  fun setCameraListener(listener: Player) {
    this.listener = listener
  }

  abstract fun onRecordingStateChanged(inProgress: Boolean)

  /**
   * Subclasses must reset the timestamp to 0 on stop for this to turn false.
   */
  fun hasRecordingStarted() = videoRecordingStartedTimestamp != 0L

  companion object {

    @JvmStatic
    val MIN_RECORDING_TIME = 1500
  }
}
