/*
 * Static helpers for audio recording: one picks the recording source constant, and two others
 * write the device's audio properties and a recorder's settings to the log.
 */
package com.selrodor.engine.audio;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

class AudioRecorderUtils {
  private AudioRecorderUtils() {
    // This utility class should not be instantiated.
  }

  private static final String LOG_TAG = "AudioRecorderUtils";

  /**
   * true gives MediaRecorder.AudioSource.DEFAULT. false gives UNPROCESSED, the source without the
   * platform's audio processing.
   */
  static int getAudioRecorderSource(boolean useDefault) {
    if (useDefault) {
      return MediaRecorder.AudioSource.DEFAULT;
    } else {
      return MediaRecorder.AudioSource.UNPROCESSED;
    }
  }

  /**
   * Each getProperty result is a string, or null when the device does not report that property. It
   * is logged exactly as returned.
   */
  static void dumpCuriosityValue(AudioManager audioManager) {
    String supportRaw = audioManager.getProperty(AudioManager.PROPERTY_SUPPORT_AUDIO_SOURCE_UNPROCESSED);
    String supportUltrasound = audioManager.getProperty(AudioManager.PROPERTY_SUPPORT_MIC_NEAR_ULTRASOUND);
    String supportSpeaker = audioManager.getProperty(AudioManager.PROPERTY_SUPPORT_SPEAKER_NEAR_ULTRASOUND);
    String framesPerBuffer = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);

    Log.i(LOG_TAG, "(getAudioRecord) PROPERTY_SUPPORT_AUDIO_SOURCE_UNPROCESSED:" + supportRaw);
    Log.i(LOG_TAG, "(getAudioRecord) PROPERTY_SUPPORT_MIC_NEAR_ULTRASOUND:" + supportUltrasound);
    Log.i(LOG_TAG, "(getAudioRecord) PROPERTY_SUPPORT_SPEAKER_NEAR_ULTRASOUND:" + supportSpeaker);
    Log.i(LOG_TAG, "(getAudioRecord) PROPERTY_OUTPUT_FRAMES_PER_BUFFER:" + framesPerBuffer);
  }

  static void dumpAudioRecord(AudioRecord audioRecord) {
    // Log the audioSource if we can.
    String[] AUDIO_SOURCES = {
        "DEFAULT",
        "MIC",
        "VOICE_UPLINK",
        "VOICE_DOWNLINK",
        "VOICE_CALL",
        "CAMCORDER",
        "VOICE_RECOGNITION",
        "VOICE_COMMUNICATION",
        "REMOTE_SUBMIX",
        "UNPROCESSED"
    };

    // Each table position matches the MediaRecorder.AudioSource constant value, from DEFAULT at 0
    // to UNPROCESSED at 9, so getAudioSource() indexes the table directly.
    Log.i(LOG_TAG, "(getAudioRecord) getAudioSource() = " + AUDIO_SOURCES[audioRecord.getAudioSource()]);
    Log.i(LOG_TAG, "(getAudioRecord) getSampleRate()  = " + audioRecord.getSampleRate());
    Log.i(LOG_TAG, "(getAudioRecord) getBufferSizeInFrames()  = " + audioRecord.getBufferSizeInFrames());
  }
}
