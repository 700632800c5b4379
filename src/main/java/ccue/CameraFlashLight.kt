package ccue

import android.content.Context
import android.hardware.Camera

/**
 * The torch of the back camera: on when a flash step completes, off when it is canceled.
 */
@Suppress("DEPRECATION")
class CameraFlashLight(private val context: Context, private val camera: Camera) : CompletionListener {

    override fun onComplete() = setTorch(Camera.Parameters.FLASH_MODE_TORCH)

    override fun onCancel() = setTorch(Camera.Parameters.FLASH_MODE_OFF)

    private fun setTorch(mode: String) {
        try {
            val parameters = camera.parameters
            parameters.flashMode = mode
            camera.parameters = parameters
        } catch (e: RuntimeException) {
            AnalyticsTracker.sendError(context, "Fail to set flash mode $mode", e)
        }
    }
}
