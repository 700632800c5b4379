package ccue

import android.content.Context
import android.view.OrientationEventListener

/**
 * Follows how the device is held, for the rotation of captured pictures.
 */
class OrientationTracker {

    private var listener: OrientationEventListener? = null
    private var degrees = 0

    fun start(context: Context) {
        if (listener != null) return
        listener = object : OrientationEventListener(context.applicationContext) {
            override fun onOrientationChanged(orientation: Int) {
                // Rounded to the nearest quarter turn; unknown keeps the last value.
                if (orientation != ORIENTATION_UNKNOWN) degrees = ((orientation + 45) / 90 * 90) % 360
            }
        }.also { if (it.canDetectOrientation()) it.enable() }
    }

    fun stop() {
        listener?.disable()
        listener = null
    }

    fun getOrientation() = Orientation(degrees)

    /** The device rotation in degrees, as each camera's picture must be turned. */
    class Orientation(private val degrees: Int) {
        fun getBackCameraRotation() = degrees

        fun getFrontCameraRotation() = (360 - degrees) % 360
    }
}
