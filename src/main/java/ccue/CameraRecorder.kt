/*
 * Records video and audio from an already opened Camera into a file with MediaRecorder. Calls must
 * run prepare2, then startRecording, then stopRecording. stopRecording always releases the
 * recorder and relocks the camera, so each new clip needs another prepare2. The recording flag and
 * the nullable mediaRecorder together track that lifecycle, and release is also the cleanup path
 * when preparation fails.
 */
package ccue

import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.net.Uri
import java.io.File
import java.io.IOException

class CameraRecorder(private val camera: Camera) : Recorder {

    private var mediaRecorder: MediaRecorder? = null

    private var recording = false

    private var outputFile: File? = null

    override fun prepare2(
        outputFile: File, rotation: Int, frameRate: Int, maxWidth: Int, maxHeight: Int
    ): Boolean {
        if (isRecording()) return false
        val videoSizes = camera.parameters.supportedVideoSizes
        val videoSize = CameraUtils.chooseOptimalSize(videoSizes, maxWidth, maxHeight)

        try {
            // The camera must be unlocked so MediaRecorder can take it over; a failure here is
            // only logged and preparation carries on.
            camera.unlock()
        } catch (e: RuntimeException) {
            Logger2.error(CLS_TAG, "Can't unlock camera", e)
        }

        this.outputFile = outputFile
        mediaRecorder = MediaRecorder().apply {
            setCamera(camera)
            setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            setVideoSource(MediaRecorder.VideoSource.CAMERA)
            // The profile is applied before setVideoSize so a chosen size replaces the profile's
            // size; a null size from chooseOptimalSize keeps the profile's own.
            setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH))
            if (videoSize != null) {
                setVideoSize(videoSize.width, videoSize.height)
            }
            setOrientationHint(rotation)
            setOutputFile(outputFile.path)
            // A recorder error ends the clip through stopRecording, which releases everything.
            setOnErrorListener { mr, what, extra ->
                Logger2.error(CLS_TAG, "Camera recorder failed: $what")
                stopRecording()
            }
        }

        return try {
            mediaRecorder!!.prepare()
            true
        } catch (e: IllegalStateException) {
            Logger2.error(CLS_TAG, "Can't prepare camera recorder", e)
            release()
            false
        } catch (e: IOException) {
            Logger2.error(CLS_TAG, "Can't prepare camera recorder", e)
            release()
            false
        }
    }

    override fun isRecording(): Boolean {
        return recording
    }

    override fun release() {
        // Reset comes before release, and relocking gives the camera back to this process after
        // MediaRecorder used it.
        mediaRecorder?.reset()
        mediaRecorder?.release()
        mediaRecorder = null

        try {
            camera.lock()
        } catch (e: Exception) {
            // Ignore if can't lock camera
            Logger2.error(CLS_TAG, "Can't lock camera", e)
        }
    }

    override fun startRecording() {
        if (isRecording()) return

        if (mediaRecorder == null) {
            Logger2.warn(
                CLS_TAG,
                "Recorder is not initialized. Call prepare(File) first.",
            )
            return
        }
        mediaRecorder?.start()
        recording = true
    }

    override fun stopRecording(): Uri? {
        if (!isRecording()) return null

        if (mediaRecorder == null) {
            Logger2.warn(
                CLS_TAG,
                "Recorder is not initialized. Call prepare(File) first.",
            )
            return null
        }

        // The finally block runs even when stop throws, so a failed stop still frees the recorder
        // and clears the flag, and returns null instead of the file Uri.
        return try {
            mediaRecorder?.stop()
            Uri.fromFile(outputFile!!)
        } catch (e: Exception) {
            Logger2.error(CLS_TAG, "Failed to stop recording", e)
            null
        } finally {
            release()
            recording = false
        }
    }

    companion object {
        private const val CLS_TAG = "CameraRecorder"
    }
}
