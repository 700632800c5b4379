package ccue

import android.content.Context
import android.hardware.Camera

/**
 * Records the camera's state as analytics breadcrumbs, so that an error report shows it.
 */
@Suppress("DEPRECATION")
class CameraEventListener(context: Context) {

    private val context = context.applicationContext

    fun setRunning(running: Boolean) = crumb("camera_running", running.toString())

    fun setPreviewSize(width: Int, height: Int) = crumb("camera_preview_requested", "${width}x$height")

    fun setPreviewSize(size: Camera.Size) = crumb("camera_preview_size", "${size.width}x${size.height}")

    fun setOrientation(displayRotation: Int, sensorRotation: Int) =
        crumb("camera_orientation", "display=$displayRotation sensor=$sensorRotation")

    fun setFocusMode(mode: String) = crumb("camera_focus_mode", mode)

    fun setPictureSize(size: Camera.Size) = crumb("camera_picture_size", "${size.width}x${size.height}")

    fun stop() = crumb("camera_running", "released")

    private fun crumb(key: String, value: String) = AnalyticsTracker.sendBreadcrumb(context, key, value)
}
