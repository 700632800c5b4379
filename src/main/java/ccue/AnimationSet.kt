/*
 * Loads the cue camera animations once from resources through ToastUtils.loadAnimation, so callers
 * share the same Animation instances. The recording and camera-switch animations set fillAfter,
 * which leaves the view in its end state; the take-photo animation does not.
 */
package ccue

import android.content.Context
import android.view.animation.Animation
import com.selrodor.live.R

class AnimationSet(context: Context) {

    val takePhotoPressedAnimation = ToastUtils.loadAnimation(
        context, R.anim.cue_take_photo_button_pressed_animation)

    val recordingStartedAnimation = ToastUtils.loadAnimation(
        context, R.anim.cue_video_recording_started_animation).apply { fillAfter = true }

    val recordingEndedAnimation = ToastUtils.loadAnimation(
        context, R.anim.cue_video_recording_ended_animation).apply { fillAfter = true }

    private val switchCameraAnimation: Animation = ToastUtils.loadAnimation(
        context, R.anim.cue_camera_front_back_switched_animation).apply { fillAfter = true }

    fun getSwitchCameraAnimation(): Animation {
        return switchCameraAnimation
    }
}
