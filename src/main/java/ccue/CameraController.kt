/*
 * Drives one legacy android.hardware.Camera. initCamera2 opens the requested camera and, for the
 * back camera, builds a flash controller plus a TorchHandler on its own HandlerThread;
 * bindPreviewSurface configures orientation, focus and sizes and attaches the texture;
 * startPreview then starts frames. Recording, picture capture and flash commands check the preview
 * flags that those two calls set. Flash and scheduled messages go through the handler, so they do
 * nothing when the front camera is open. release tears down the handler thread, the recorder and
 * the camera in that order, and releaseCamera clears every preview flag.
 */
package ccue

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.net.Uri
import android.os.HandlerThread
import android.util.Size
import android.view.TextureView
import java.io.File
import java.io.IOException

@Suppress("deprecation")
class CameraController {

    companion object {
        private const val TAG = "CameraController"
    }

    var camera: Camera? = null
    /**
     * Id returned by CameraUtils.findCameraId; releaseCamera sets it back to -1.
     */
    private var cameraId = -1
    private var displayOrientation = 0
    private var context: Context? = null
    private var listener: CameraEventListener? = null
    private var videoRecorder: Recorder? = null

    private var pictureSizeEnabled = false
    private var flashController: CompletionListener? = null

    /**
     * Only set after initCamera2 opened the back camera. Every flash and scheduling method checks
     * it first and returns with a warning while it is null.
     */
    private var flashHandler: TorchHandler? = null
    /**
     * previewStarted becomes true once bindPreviewSurface has attached the texture, and
     * previewRunning once startPreview succeeds; releaseCamera clears both.
     */
    private var previewStarted: Boolean = false
    private var previewRunning = false
    /**
     * Int.MIN_VALUE until initCamera2 stores the requested type; getSensorRotation treats any
     * value other than 1 as the back camera.
     */
    private var cameraType: Int = Int.MIN_VALUE
    /**
     * Requested preview size, replaced on each bindPreviewSurface call; startRecording derives the
     * recorder size from it.
     */
    private var previewWidth = 1080
    private var previewHeight = 1920
    private var orientationSensor: OrientationTracker = OrientationTracker()

    /**
     * Returns at once while a camera is open, so a second call with another cameraType keeps the
     * first camera; call release or releaseCamera before switching. Values other than -1, 0 and 1
     * open no camera. A recorder is created only when useFlash is true.
     */
    @Synchronized
    fun initCamera2(context: Context, cameraType: Int,
                    pictureSizeEnabled: Boolean, useFlash: Boolean) {

        if (camera != null) {
            // already init
            return
        }

        orientationSensor.start(context)

        this.cameraType = cameraType
        this.context = context.applicationContext
        this.listener = CameraEventListener(context)
        this.pictureSizeEnabled = pictureSizeEnabled

        when (cameraType) {
            // back camera, the only one driving the flash light
            -1, 0 -> {
                // openCamera returns null on failure, which leaves flashHandler null, so later
                // flash calls only warn.
                val camera = openCamera(0) ?: return
                flashController = CameraFlashLight(context.applicationContext, camera)
                if (useFlash) { videoRecorder = CameraRecorder(camera) }
                // The handler runs on this dedicated thread's looper, so torch messages are
                // handled off the caller's thread; release quits this looper.
                val thread = HandlerThread("cue-flashlight")
                thread.start()
                flashHandler = TorchHandler(thread.looper, flashController)
            }
            1 -> {
                val camera = openCamera(cameraType) ?: return
                if (useFlash) { videoRecorder = CameraRecorder(camera) }
            }
        }
    }

    private fun setPreviewRunning(running: Boolean) {
        previewRunning = running
        listener?.setRunning(running)
    }

    /**
     * Releases any open camera first, so at most one is held. On failure the error is reported and
     * camera stays null, while cameraId keeps whatever findCameraId returned.
     */
    @Synchronized
    private fun openCamera(cueCameraType: Int): Camera? {
        logInfo("openCamera: $cueCameraType")

        if (camera != null) {
            releaseCamera()
        } // release previous camera

        try {
            cameraId = CameraUtils.findCameraId(cueCameraType)
            camera = Camera.open(cameraId)
        } catch (e: Exception) {
            reportError("Could not instantiate camera. Currently already in use", e)
        }

        return camera
    }

    @Synchronized
    fun bindPreviewSurface(surfaceTexture: SurfaceTexture, textureView: TextureView,
                           previewWidth: Int, previewHeight: Int,
                           autofocus: Boolean, surfaceRotation: Int) {

        // Stored before the null check, so the requested size is kept even when no camera is open.
        this.previewWidth = previewWidth
        this.previewHeight = previewHeight

        val camera = camera ?: return

        try {
            val parameters = camera.parameters
            // handle orientation
            applyOrientation(surfaceRotation, parameters)
            // apply continuous autofocus feature
            if (autofocus) setContinuousFocus(parameters)
            // resolve preview to optimal size
            val previewResolutions = parameters.supportedPreviewSizes
            // The listener first gets the requested size and then, when a supported size is found,
            // the chosen one.
            listener?.setPreviewSize(this.previewWidth, this.previewHeight)
            val optimalSize = CameraUtils.chooseOptimalSize(previewResolutions, this.previewWidth, this.previewHeight)
            if (optimalSize != null) {
                listener?.setPreviewSize(optimalSize)
                // The supported size is passed height first, so applyTransform's destination is
                // that size with its sides swapped; for example 1920x1080 becomes 1080x1920.
                parameters.setPreviewSize(optimalSize.width, optimalSize.height)
                // transform video only if preview size is available
                applyTransform(textureView, optimalSize.height, optimalSize.width)
            }
            if (pictureSizeEnabled) applyPictureSize(parameters, this.previewWidth, this.previewHeight)
            // The preview size may only change while the preview is stopped, so the preview is
            // stopped and the texture detached before the new parameters are applied. The preview
            // is not restarted here; startPreview must follow. Only IOException is caught, so a
            // RuntimeException from applying parameters reaches the caller.
            camera.stopPreview()
            // assign parameters
            camera.setPreviewTexture(null)
            camera.parameters = parameters
            camera.setPreviewTexture(surfaceTexture)
            previewStarted = true
        } catch (e: IOException) {
            reportError("Fail to start preview", e)
        }
    }

    @Synchronized
    fun startPreview() {
        // Does nothing until bindPreviewSurface has succeeded. If the camera's startPreview
        // throws, previewRunning stays false, which keeps recording, pictures and flash blocked.
        if (camera == null) return
        if (!previewStarted) return
        logInfo("startPreview")
        try {
            camera?.startPreview()
            setPreviewRunning(true)
        } catch (e: RuntimeException) {
            reportError("Fail to start camera preview", e)
        }
    }

    @Synchronized
    fun startRecording(output: File): Boolean {

        // Returns false when initCamera2 created no recorder, when the preview isn't running, when
        // a recording is already active, or when preparing or starting throws.
        val videoRecorder = videoRecorder ?: return false

        if (previewStarted && previewRunning) {
            if (videoRecorder.isRecording()) { return false }
            logInfo("startRecording: ${output.absolutePath}")
            try {
                val orientation = getCaptureRotation()
                val recorderWidth: Int
                val recorderHeight: Int
                // At 0 or 180 degrees the requested width and height are used as given; at 90 or
                // 270 they are swapped for the recorder.
                if (orientation == 0 || orientation == 180) {
                    recorderWidth = previewWidth
                    recorderHeight = previewHeight
                } else {
                    // Example: a 1080x1920 preview at rotation 90 gives the recorder 1920x1080.
                    recorderWidth = previewHeight
                    recorderHeight = previewWidth
                }
                videoRecorder.prepare2(
                    output, orientation, cameraType, recorderWidth, recorderHeight)
                videoRecorder.startRecording()
                return true
            } catch (e: Exception) {
                e.printStackTrace()
                reportError("Fail to record video", e)
            }
        }

        return false
    }

    @Synchronized
    fun stopRecording(): Uri? {
        val videoRecorder = videoRecorder ?: return null
        logInfo("stopRecording")
        // Returns the recorder's Uri, or null when no recorder exists.
        return videoRecorder.stopRecording()
    }

    /**
     * Flash commands are queued on the TorchHandler rather than run here, and they are dropped
     * unless the preview is running.
     */
    fun turnFlashOn() {
        val flashHandler = flashHandler
        if (flashHandler == null) {
            logWarning("Camera is not initialized. Call initCamera(Context, int) first.")
            return
        }

        if (!previewRunning) {
            logWarning("Camera preview is not started")
            return
        }

        flashHandler.sendEmptyMessage(TorchHandler.TORCH_ON_MSG)
    }

    fun turnFlashOff() {
        val flashHandler = flashHandler
        if (flashHandler == null) {
            logWarning("Camera is not initialized. Call initCamera(Context, int) first.")
            return
        }

        if (!previewRunning) {
            logWarning("Camera preview is not started")
            return
        }

        flashHandler.sendEmptyMessage(TorchHandler.TORCH_OFF_MSG)
    }

    fun pulseFlashOn(pulseLengthMs: Long) {
        val flashHandler = flashHandler
        if (flashHandler == null) {
            logWarning("Camera is not initialized. Call initCamera(Context, int) first.")
            return
        }

        if (!previewRunning) {
            logWarning("Camera preview is not started")
            return
        }

        // Turns the torch on now and queues the off message after pulseLengthMs; pulseFlashOff
        // does the reverse.
        flashHandler.sendEmptyMessage(TorchHandler.TORCH_ON_MSG)
        flashHandler.sendEmptyMessageDelayed(TorchHandler.TORCH_OFF_MSG, pulseLengthMs)
    }

    fun pulseFlashOff(pulseLengthMs: Long) {
        val flashHandler = flashHandler
        if (flashHandler == null) {
            logWarning("Camera is not initialized. Call initCamera(Context, int) first.")
            return
        }

        if (!previewRunning) {
            logWarning("Camera preview is not started")
            return
        }

        flashHandler.sendEmptyMessage(TorchHandler.TORCH_OFF_MSG)
        flashHandler.sendEmptyMessageDelayed(TorchHandler.TORCH_ON_MSG, pulseLengthMs)
    }

    fun getCaptureRotation(): Int {
        val sensorRotation = getSensorRotation()
        val cameraOrientation = CameraUtils.getCameraOrientation(cameraId)
        // Example: a sensor rotation of 90 with a camera orientation of 270 gives 360 % 360 = 0.
        val orientation = sensorRotation + cameraOrientation
        return orientation % 360
    }

    /**
     * Sends message 1 now when delayMs is 0, otherwise after delayMs. Unlike the flash methods, it
     * does not require a running preview.
     */
    fun scheduleCapture(delayMs: Long = 0) {
        val flashHandler = flashHandler
        if (flashHandler == null) {
            logWarning("Camera is not initialized. Call initCamera(Context, int) first.")
            return
        }

        if (delayMs == 0L) {
            flashHandler.sendEmptyMessage(1)
        } else {
            flashHandler.sendEmptyMessageDelayed(1, delayMs)
        }
    }

    /**
     * Same pattern as scheduleCapture, but with message 2.
     */
    fun scheduleAutoFocus(delayMs: Long) {
        val flashHandler = flashHandler
        if (flashHandler == null) {
            logWarning("Camera is not initialized. Call initCamera(Context, int) first.")
            return
        }

        if (delayMs == 0L) {
            flashHandler.sendEmptyMessage(2)
        } else {
            flashHandler.sendEmptyMessageDelayed(2, delayMs)
        }
    }

    /**
     * Only resets the handler; unlike release, it leaves the thread, recorder and camera alive.
     */
    fun stopHandler() { flashHandler?.reset() }

    /**
     * Queues message 1 and, if the preview is running, a torch-off before quitting the looper;
     * then it stops and releases the recorder and finally the camera. Clearing flashHandler makes
     * later flash and scheduling calls warn and return. This method is not synchronized, unlike
     * releaseCamera.
     */
    fun release() {
        logInfo("release")
        scheduleCapture()
        turnFlashOff()
        orientationSensor.stop()
        flashHandler?.reset()
        flashHandler?.looper?.quit()
        flashHandler = null
        videoRecorder?.stopRecording()
        videoRecorder?.release()
        videoRecorder = null
        releaseCamera()
    }

    @Synchronized
    fun releaseCamera() {
        logInfo("releaseCamera")
        listener?.stop()
        cameraId = -1
        displayOrientation = 0
        setPreviewRunning(false)
        previewStarted = false
        camera?.stopPreview()
        camera?.setPreviewCallback(null)
        camera?.release()
        camera = null
    }

    /**
     * Passes the level straight to TorchHandler.setStrobeDelay, without any preview check.
     */
    fun setFlashLevel(flashStrengthLevel: Int) {
        val flashHandler = flashHandler
        if (flashHandler == null) {
            logWarning("Camera is not initialized. Call initCamera(Context, int) first.")
            return
        }

        flashHandler.setStrobeDelay(flashStrengthLevel)
    }

    /**
     * The parameter names shadow the fields: the source uses the requested size fields, and the
     * destination uses the swapped supported size from bindPreviewSurface.
     */
    private fun applyTransform(view: TextureView,
                               previewHeight: Int, previewWidth: Int) {
        val source = Size(this.previewWidth, this.previewHeight)
        val preview = Size(previewHeight, previewWidth)
        val matrix = VideoFitMatrix(source, preview).matrixForScaleType(ScaleType.CENTER_CROP)
        view.setTransform(matrix)
    }

    private fun applyOrientation(surfaceRotation: Int, parameters: Camera.Parameters) {
        // calculate rotation according to orientation
        var rotationDegrees = CameraUtils.getCameraOrientation(cameraId)
        // With surfaceRotation 1 the camera orientation is turned by 180 degrees: 90 becomes 270
        // and 270 becomes 90.
        if (surfaceRotation == 1) {
            rotationDegrees += 180
            rotationDegrees %= 360
        }
        // obtain motion sensor orientation
        val sensorRotation = getSensorRotation()
        // apply actual display orientation
        displayOrientation = rotationDegrees
        // The sensor rotation only goes to the listener; the display orientation depends on the
        // camera orientation and the surface rotation alone.
        camera?.setDisplayOrientation(rotationDegrees)
        listener?.setOrientation(rotationDegrees, sensorRotation)
    }

    /**
     * Prefers continuous video focus, then continuous picture focus; if neither is supported, the
     * focus mode is left unchanged.
     */
    private fun setContinuousFocus(parameters: Camera.Parameters) {
        if (parameters.supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            listener?.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
        } else {
            val focusModes = parameters.supportedFocusModes
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                listener?.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            }
        }
    }

    /**
     * Chooses the picture size with CameraUtils.chooseOptimalSize against the requested preview
     * size; when nothing is chosen, the parameters stay unchanged.
     */
    private fun applyPictureSize(parameters: Camera.Parameters, width: Int, height: Int) {
        val pictureSizes = parameters.supportedPictureSizes
        val optimalSize = CameraUtils.chooseOptimalSize(pictureSizes, width, height) ?: return
        listener?.setPictureSize(optimalSize)
        parameters.setPictureSize(optimalSize.width, optimalSize.height)
    }

    @Synchronized
    fun takePicture(callback: PictureCallback) {

        // Refused while the preview isn't running or a recording is active; failures are reported,
        // never thrown.
        if (!previewStarted || !previewRunning || camera == null) return
        if (videoRecorder?.isRecording() == true) return

        logInfo("taking picture")

        try {
            // Only the shutter and JPEG callbacks are set. Sensor rotation and camera orientation
            // are read when the JPEG data arrives, not when takePicture is called.
            camera?.takePicture(
                {
                    callback.onShutter()
                }, null, null
            ) { data, _ ->
                callback.onPictureTaken(data, getSensorRotation(),
                    CameraUtils.getCameraOrientation(cameraId))
            }
        } catch (e: Exception) {
            reportError("Fail to take picture", e)
        }
    }

    interface PictureCallback {
        fun onShutter()
        fun onPictureTaken(data: ByteArray, rotationDegrees: Int, cameraOrientation: Int)
    }

    /**
     * cameraType 1 uses the front-camera rotation; every other value, including the unset one,
     * uses the back-camera rotation.
     */
    private fun getSensorRotation(): Int {
        return if (cameraType == 1) {
            orientationSensor.getOrientation().getFrontCameraRotation()
        } else {
            orientationSensor.getOrientation().getBackCameraRotation()
        }
    }

    /**
     * Errors are dropped until initCamera2 has stored a context.
     */
    private fun reportError(message: String, e: Exception) {
        context?.let { AnalyticsTracker.sendError(it, message, e) }
    }

    private fun logInfo(text: String) {
        Logger2.info(TAG, text)
    }

    private fun logWarning(text: String) {
        Logger2.warn(TAG, text)
    }

    /**
     * Sets the flash level from cueCycle, then queues message 2 after timeoutMs and message 1
     * after timeoutMs + offsetMs. For example, 3000 and 500 send message 2 at 3000 ms and message
     * 1 at 3500 ms. Each step is skipped with a warning when no flash handler exists.
     */
    fun prepareCapture(timeoutMs: Int, offsetMs: Long, cueCycle: Int) {
        setFlashLevel(cueCycle)
        scheduleAutoFocus(timeoutMs.toLong())
        scheduleCapture(timeoutMs + offsetMs)
    }
}
