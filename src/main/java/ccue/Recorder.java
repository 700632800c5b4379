package ccue;

import android.net.Uri;

import java.io.File;

/**
 * Represent a recorder.
 * <p>
 * This can start and stop recording video of the current camera.
 */
public interface Recorder {

    /**
     * Prepare a recording.
     *
     * @param tempDir optional temporary directory.
     * @param width optional recording width.
     * @param height optional recording height.
     * @param bitrate optional recording bitrate rate.
     * @param frameRate optional recording frame rate.
     * @return true on success.
     */
    boolean prepare2(File tempDir, int width, int height, int bitrate, int frameRate);

    /**
     * Start recording.
     */
    void startRecording();

    /**
     * Stop recording.
     *
     * @return the resulting video location, if any.
     */
    Uri stopRecording();

    /**
     * Release resources associated to recording.
     */
    void release();

    /**
     * get the recording state.
     *
     * @return true if the current recorder is still recording.
     */
    boolean isRecording();
}
